/*
 * Shows in-memory Bitmaps as removable thumbnails. The adapter reads the caller's list but never
 * edits it, so onRemove has to drop the item and notify the adapter itself.
 */
package com.caltevia.app.adapters

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.databinding.ItemSelectedImageBinding

/**
 * Shows the photos picked so far; the remove button hands its row's position to onRemove.
 */
class SelectedImagesAdapter(
    private val context: Context,
    private val images: ArrayList<Bitmap>,
    private val onRemove: (Int) -> Unit
) : RecyclerView.Adapter<SelectedImagesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSelectedImageBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.imgSelected.setImageBitmap(images[position])
        // The position is read at click time, so a row that shifted after earlier removals reports
        // its current index; it can be NO_POSITION (-1) while the row is animating out.
        holder.binding.btnRemove.setOnClickListener { onRemove(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int {
        return images.size
    }

    class ViewHolder(val binding: ItemSelectedImageBinding) : RecyclerView.ViewHolder(binding.root)
}

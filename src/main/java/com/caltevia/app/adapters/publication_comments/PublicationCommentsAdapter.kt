/*
 * Lists publication comments in a RecyclerView, each row showing the author's name, the text, a
 * day-level date and a profile photo loaded with Coil. recyclerAdapter copies the given items into
 * a list the adapter owns, and addComment appends to that list and announces only the new row.
 * recyclerAdapter also sets the lateinit context and listener, so it must run before the first
 * bind.
 */
package com.caltevia.app.adapters.publication_comments

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.caltevia.app.R
import com.caltevia.app.network.responses.PublicationCommentFireStore

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.util.Locale

class PublicationCommentsAdapter :
    RecyclerView.Adapter<PublicationCommentsAdapter.ViewHolder>() {

    /**
     * A private mutable copy, so appending here never changes the list the caller passed in.
     */
    private var comments: MutableList<PublicationCommentFireStore> = mutableListOf()
    lateinit var listener: IActionsComment
    lateinit var context: Context

    fun recyclerAdapter(
        items: List<PublicationCommentFireStore>,
        context: Context,
        listener: IActionsComment
    ) {
        this.comments = items.toMutableList()
        this.context = context
        this.listener = listener
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val items: PublicationCommentFireStore = comments[position]

        holder.bind(items, listener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view  = LayoutInflater.from(parent.context).inflate(R.layout.item_publication_comment, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    /**
     * Appends at the end and inserts only that row: with three comments, the new one lands at
     * index 3, which is comments.size - 1 after the add.
     */
    fun addComment(comment: PublicationCommentFireStore) {
        comments.add(comment)
        notifyItemInserted(comments.size - 1)
    }

    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        private val userName = view.findViewById<TextView>(R.id.userName)
        private val imageUser = view.findViewById<CircleImageView>(R.id.profile_image)
        private val textDescription = view.findViewById<TextView>(R.id.textDescription)
        private val dateHumans = view.findViewById<TextView>(R.id.time)

        fun bind(item: PublicationCommentFireStore, listener: IActionsComment) {
            initUI(item, listener)
        }

        private fun initUI(item: PublicationCommentFireStore, listener: IActionsComment) {

            userName.text = item.name
            textDescription.text = item.description

            val createdDate = item.date.toDate()
            // Only day, month and year are shown, so comments from the same day get the same
            // label.
            val datePattern = "dd/MM/yyyy"
            // A new formatter is built on every bind, using the device's default locale.
            val simpleDateFormat = SimpleDateFormat(datePattern, Locale.getDefault())
            val dateFormatted = simpleDateFormat.format(createdDate)
            dateHumans.text = dateFormatted

            Log.v("TAG", "foto:: ${item.profilePhoto}")

            val image = item.profilePhoto

            val imageLoader = Coil.imageLoader(imageUser.context)
            // The preview drawable is shown while the photo loads and stays if the request fails.
            imageLoader.enqueue(
                ImageRequest.Builder(imageUser.context).data(image).target(imageUser)
                    .apply {
                        placeholder(R.drawable.preview_image)
                        error(R.drawable.preview_image)
                    }.build()
            )
        }
    }
}

/*
 * Renders news items as cards with a date, text and an image loaded through Coil, and reports card
 * taps and menu-button taps to an IEvent listener. RecyclerAdapter copies the given list into a
 * new ArrayList and sets the lateinit context and listener, so it must run before binding. Each
 * bind can make up to two image requests: the first uses the photo list or a preview fallback, and
 * the second replaces it with a fixed drawable for one special id. The menu button's visibility
 * follows the profile in Utils.dataUser, which is read again on every bind.
 */
package com.caltevia.app.adapters.noticias

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.material.card.MaterialCardView
import com.caltevia.app.R
import com.caltevia.app.models.Noticia
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.Utils

class NoticiasAdapter() : RecyclerView.Adapter<NoticiasAdapter.ViewHolder>() {

    var noticias = arrayListOf<Noticia>()
    lateinit var context: Context
    lateinit var iEvent: IEvent

    fun RecyclerAdapter(itemes: List<Noticia>, context: Context, iEvent: IEvent) {
        // Because of the copy, later changes to the caller's list do not reach the adapter, and
        // this must be called again to pick them up.
        this.noticias = ArrayList(itemes)
        this.context = context
        this.iEvent = iEvent
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val txtFecha = view.findViewById<View>(R.id.txtFecha) as TextView
        private val txtDescription = view.findViewById<View>(R.id.txtDescription) as TextView
        private val imgNoticia = view.findViewById<View>(R.id.imgNoticia) as ImageView
        private val card = view.findViewById<View>(R.id.card) as MaterialCardView
        private val dotsMenu = view.findViewById<View>(R.id.imageButton) as ImageButton

        fun bind(item: Noticia, iEvent: IEvent) {

            txtFecha.text = item.created_at
            txtDescription.text = item.noticia

            // Only the first photo is shown. A null fotos or an empty list shows
            // the preview image.
            item.fotos?.let {
                if (it.isNotEmpty()){
                    // The first photo's path is appended to the news base path. Coil shows
                    // preview_image while loading and again if the request fails.
                    imgNoticia.load(Constants.newsPath()+it[0].path){
                        placeholder(R.drawable.preview_image)
                        error(R.drawable.preview_image)
                    }
                }else{
                    imgNoticia.load(R.drawable.preview_image)
                }
            } ?: imgNoticia.load(R.drawable.preview_image)

            // This runs after the load above, so for id 999 the request for default_news replaces
            // whatever photo was requested.
            if (item.id==999){
                imgNoticia.load(R.drawable.default_news){
                    placeholder(R.drawable.preview_image)
                    error(R.drawable.preview_image)
                }
            }



            card.setOnClickListener {
                iEvent.onItemTouch(item)
            }

            // Only profile 2 gets the item menu
            if (Utils.dataUser.perfilId == 2){
                dotsMenu.visibility = View.VISIBLE
            }else{
                dotsMenu.visibility = View.GONE
            }
            // Set on every bind, but it can fire only while the button is visible. It passes the
            // tapped button view along with the item.
            dotsMenu.setOnClickListener { iEvent.onOpenMenuItem(item,it) }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder =
            ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_aviso_list, parent, false)
            )
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener is passed in because ViewHolder is a nested class, not an inner one, and
        // cannot reach the adapter's fields.
        holder.bind(noticias[position], iEvent)
    }

    override fun getItemCount(): Int {
        return noticias.size
    }


}

/*
 * Shows user connection records as rows with the full name, a role text from getProfileById, the
 * last chat login and a remote profile photo. RecyclerAdapter supplies the list and context.
 * RecyclerView then inflates item_last_connection_list rows, and ViewHolder.bind fills each one by
 * position and starts an asynchronous Coil load into the round image view.
 */
package com.caltevia.app.adapters.ultima_conexion

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.caltevia.app.R
import com.caltevia.app.models.UserConnection
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.getProfileById
import de.hdodenhof.circleimageview.CircleImageView

class LastConnectionAdapter : RecyclerView.Adapter<LastConnectionAdapter.ViewHolder>() {
    var data = listOf<UserConnection>()
    lateinit var context: Context

    /**
     * Replaces the row data and stores the context without notifying observers of the change.
     */
    fun RecyclerAdapter(user_connection: List<UserConnection>, context: Context) {
        data = user_connection
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            layoutInflater.inflate(
                R.layout.item_last_connection_list,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position ranges over 0 until data.size, as reported by getItemCount.
        val item = data[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtName = view.findViewById(R.id.txtName) as TextView
        private val imgUser = view.findViewById(R.id.imgUser) as CircleImageView
        val txtRole = view.findViewById(R.id.txtRole) as TextView
        val lastConection = view.findViewById<TextView>(R.id.lastConection)

        fun bind(user_connection: UserConnection) {
            // Joins the three name parts with single spaces, so "A", "B" and "C" become "A B C".
            txtName.text =
                user_connection.nombre + " " + user_connection.apellidoPaterno + " " + user_connection.apellidoMaterno
            txtRole.text = getProfileById(user_connection.perfilId)
            lastConection.text = "Ultima conexion: " + user_connection.lastChatLogin
            // Load the profile photo with a placeholder shown while loading and on error
            val url = Constants.fotosBig() + user_connection.foto
            val loader: ImageLoader = Coil.imageLoader(imgUser.context)
            val request = ImageRequest.Builder(imgUser.context)
                .data(url)
                .target(imgUser)
                .placeholder(R.drawable.preview_image)
                .error(R.drawable.preview_image)
                .build()
            // enqueue returns at once, and the image is set on imgUser when the request completes.
            loader.enqueue(request)
        }
    }

}

/*
 * Shows access log entries in a RecyclerView, one row per Log with its timestamp, log type and the
 * user's name. recyclerAdapter must run before the list is bound, because it sets the items and
 * the lateinit context that onBindViewHolder passes to each ViewHolder. It does not call
 * notifyDataSetChanged, so the caller decides when the list is redrawn.
 */
package com.caltevia.app.adapters.control_accesos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caltevia.app.R
import com.caltevia.app.models.Log

class LogAccesosAdapter : RecyclerView.Adapter<LogAccesosAdapter.ViewHolder>() {

    private lateinit var context: Context
    private var items: List<Log> = ArrayList()

    fun recyclerAdapter(items: List<Log>, context: Context) {
        this.items = items
        this.context = context
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            layoutInflater.inflate(
                R.layout.item_log_acceso, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val fecha = view.findViewById<TextView>(R.id.fecha)
        private val acceso = view.findViewById<TextView>(R.id.acceso)
        private val guardia = view.findViewById<TextView>(R.id.guardia)

        fun bind(item: Log, context: Context) {

            // Keeps the first 16 characters of the registration date; a string shorter than 16
            // characters throws StringIndexOutOfBoundsException.
            fecha.text = item.fechaRegistro.substring(0, 16)
            acceso.text = item.tipoLog
            // Shows nombre and apellidoPaterno joined by a space, or a fixed message when the log
            // has no usuario.
            guardia.text = if (item.usuario != null) {
                "${item.usuario!!.nombre} ${item.usuario!!.apellidoPaterno}"
            } else {
                "Usuario no disponible"
            }
        }

    }
}

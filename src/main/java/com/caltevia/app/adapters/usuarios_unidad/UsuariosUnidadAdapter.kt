/*
 * Lists a unit's contracts in a RecyclerView, one item_usuarios_unidad row per Contrato.
 * recyclerAdapter replaces the list and stores a Context; until it is called, the list is empty
 * and no rows appear. Each ViewHolder finds its views once at construction, so bind only sets
 * text.
 */
package com.caltevia.app.adapters.usuarios_unidad

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caltevia.app.R
import com.caltevia.app.models.Contrato

import java.util.ArrayList

class UsuariosUnidadAdapter : RecyclerView.Adapter<UsuariosUnidadAdapter.ViewHolder>() {
    private lateinit var context: Context
    private var items: List<Contrato> = ArrayList()


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val txtActivo = view.findViewById<TextView>(R.id.txtActivo)
        private val txtPeriodo = view.findViewById<TextView>(R.id.txtPeriodo)
        private val txtFechaInicio = view.findViewById<TextView>(R.id.txtFechaInicio)
        private val txtFechaFin = view.findViewById<TextView>(R.id.txtFechaFin)
        private val txtUsuarios = view.findViewById<TextView>(R.id.txtUsuarios)


        @SuppressLint("SetTextI18n")
        fun bind(data: Contrato) {
            // Only estatus 1 counts as active; any other value shows Inactivo.
            txtActivo.text = if (data.estatus == 1) "Activo" else "Inactivo"
            txtPeriodo.text = data.periodo.nombrePeriodo
            txtFechaInicio.text = data.fechaInicio
            txtFechaFin.text = data.fechaFin

            if (data.usuarios.isNotEmpty()) {
                // Start empty so a recycled holder does not keep the previous contract's users
                txtUsuarios.text = ""
                // Each user adds one line "▸ nombre apellidoPaterno" ending in a newline. Two
                // users give two lines plus a trailing newline.
                for (usuarios in data.usuarios) {
                    txtUsuarios.text =
                        ("${txtUsuarios.text}▸ ${usuarios.usuario.nombre} ${usuarios.usuario.apellidoPaterno}\n")
                }
            } else {
                // A contract with no users shows "Sin usuarios".
                txtUsuarios.text = "Sin usuarios"
            }
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    fun recyclerAdapter(items: List<Contrato>, context: Context) {
        this.items = items
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_usuarios_unidad, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
        holder.itemView.setOnClickListener {
        }
    }
}

/*
 * Holds one ticket linked to a user, with each property mapped to a JSON key through Gson's
 * SerializedName annotations. It implements Parcelable so a ticket can be passed between Android
 * components. writeToParcel flattens the fields in a fixed order, and Creator.createFromParcel
 * reads them back in that same order to rebuild the object. The CREATOR companion field is what
 * the framework uses to find that Creator.
 */
package com.caltevia.app.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

// Modelo de datos para representar un ticket asociado a un usuario
data class TicketUsuario(
    @SerializedName("collapse")
    var collapse: Boolean = false,
    @SerializedName("atendido")
    val atendido: Int,
    @SerializedName("atendido_tecnico")
    val atendido_tecnico: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("departamento_id")
    val departamentoId: Int,
    @SerializedName("fecha")
    val fecha: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("img_evidencia")
    val imgEvidencia: String,
    @SerializedName("img_evidencia_2")
    val imgEvidencia2: String,
    @SerializedName("img_evidencia_3")
    val imgEvidencia3: String,
    @SerializedName("mensaje")
    val mensaje: String,
    @SerializedName("nombre_departamento")
    val nombreDepartamento: String,
    @SerializedName("nombre_propiedad")
    val nombrePropiedad: String,
    @SerializedName("prioridad")
    val prioridad: String,
    @SerializedName("propiedad_id")
    val propiedadId: Int,
    @SerializedName("rubro")
    val rubro: String,
    @SerializedName("tags")
    val tags: String,
    @SerializedName("ticket_compartido")
    val ticketCompartido: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("usuario_emisor_id")
    val usuarioEmisorId: Int,
    @SerializedName("usuario_emisor_nombre")
    val usuarioEmisorNombre: String,
    @SerializedName("usuario_receptor_id")
    val usuarioReceptorId: Int,
    @SerializedName("usuario_receptor_nombre")
    val usuarioReceptorNombre: String,
    @SerializedName("fecha_atencion_tecnico")
    val fechaAtencion: String?

) : Parcelable {

    // Método para escribir el objeto en el Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel stores values by position only, with no field names, so every write here must
        // match the read at the same position in createFromParcel. The Boolean is stored as 1 or 0
        // and decoded with != 0, so any non-zero value reads back as true.
        parcel.writeInt(if (collapse) 1 else 0) // collapse
        parcel.writeInt(atendido) // atendido
        parcel.writeInt(atendido_tecnico) // atendido_tecnico
        // Every String written before fechaAtencion is read back with !!, so a null in one of
        // these properties would throw a NullPointerException on the receiving side.
        parcel.writeString(createdAt) // created_at
        parcel.writeInt(departamentoId) // departamento_id
        parcel.writeString(fecha) // fecha
        parcel.writeInt(id) // id
        parcel.writeString(imgEvidencia) // img_evidencia
        parcel.writeString(imgEvidencia2) // img_evidencia_2
        parcel.writeString(imgEvidencia3) // img_evidencia_3
        parcel.writeString(mensaje) // mensaje
        parcel.writeString(nombreDepartamento) // nombre_departamento
        parcel.writeString(nombrePropiedad) // nombre_propiedad
        parcel.writeString(prioridad) // prioridad
        parcel.writeInt(propiedadId) // propiedad_id
        parcel.writeString(rubro) // rubro
        parcel.writeString(tags) // tags
        parcel.writeInt(ticketCompartido) // ticket_compartido
        parcel.writeString(updatedAt) // updated_at
        parcel.writeInt(usuarioEmisorId) // usuario_emisor_id
        parcel.writeString(usuarioEmisorNombre) // usuario_emisor_nombre
        parcel.writeInt(usuarioReceptorId) // usuario_receptor_id
        parcel.writeString(usuarioReceptorNombre) // usuario_receptor_nombre
        // fechaAtencion is the only nullable property; writeString accepts null, and the matching
        // read keeps it nullable without !!.
        parcel.writeString(fechaAtencion) // fecha_atencion
    }

    // Sin contenido especial (descriptores de archivo)
    override fun describeContents(): Int {
        return 0
    }

    // Creator para reconstruir el objeto desde un Parcel
    class Creator : Parcelable.Creator<TicketUsuario> {
        /**
         * Each read consumes the next value in the order writeToParcel produced. Reordering or
         * adding a field means changing both methods together. If a swapped pair differs in type,
         * every later value is misread.
         */
        override fun createFromParcel(parcel: Parcel): TicketUsuario {
            // The arguments are positional, so their order must also follow the constructor's
            // parameter order, which happens to equal the write order.
            return TicketUsuario(
                parcel.readInt() != 0, // collapse
                parcel.readInt(), // atendido
                parcel.readInt(), // atendido_tecnico
                parcel.readString()!!, // created_at
                parcel.readInt(), // departamento_id
                parcel.readString()!!, // fecha
                parcel.readInt(), // id
                parcel.readString()!!, // img_evidencia
                parcel.readString()!!, // img_evidencia_2
                parcel.readString()!!, // img_evidencia_3
                parcel.readString()!!, // mensaje
                parcel.readString()!!, // nombre_departamento
                parcel.readString()!!, // nombre_propiedad
                parcel.readString()!!, // prioridad
                parcel.readInt(), // propiedad_id
                parcel.readString()!!, // rubro
                parcel.readString()!!, // tags
                parcel.readInt(), // ticket_compartido
                parcel.readString()!!, // updated_at
                parcel.readInt(), // usuario_emisor_id
                parcel.readString()!!, // usuario_emisor_nombre
                parcel.readInt(), // usuario_receptor_id
                parcel.readString()!!, // usuario_receptor_nombre
                parcel.readString() // fecha_atencion
            )
        }

        /**
         * The Parcel machinery calls this when unmarshalling arrays of tickets. For size 3 it
         * returns [null, null, null], which the caller then fills.
         */
        override fun newArray(size: Int): Array<TicketUsuario?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a public static field on TicketUsuario itself, which is
         * where Android looks for it. Without it, Kotlin would keep the value behind the Companion
         * object's getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TicketUsuario> = Creator()
    }
}

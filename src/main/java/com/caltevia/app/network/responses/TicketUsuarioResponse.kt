/*
 * Holds a ticket's messages, four optional lookup maps and contact tags decoded by Gson, and
 * flattens them into a Parcel so they can be rebuilt. writeToParcel emits the messages, then the
 * tecnicos, rubros, prioridades and departamentos maps, then the tags, and createFromParcel reads
 * that exact sequence back. Each list is written as a size followed by its elements, and each map
 * as a presence flag, a size and alternating key and value strings. A change to the order or
 * encoding must be made in both methods, or every later field is read from the wrong offset.
 */
package com.caltevia.app.network.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.caltevia.app.models.Tag
import com.caltevia.app.models.TicketUsuario

class TicketUsuarioResponse(
    @SerializedName("mensajes")
    val mensajes: List<TicketUsuario>,
    @Expose
    @SerializedName("tecnicos")
    val tecnicos: Map<String, String>? = null,
    @Expose
    @SerializedName("rubros")
    val rubros: Map<String, String>? = null,
    @Expose
    @SerializedName("prioridades")
    val prioridades: Map<String, String>? = null,
    @Expose
    @SerializedName("departamentos")
    val departamentos: Map<String, String>? = null,
    @SerializedName("contacto_tags")
    val tags: List<Tag>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mensajes.size)
        mensajes.forEach { it.writeToParcel(parcel, flags) }
        // A leading 0 or 1 marks a missing or present map, so the reader can tell null apart from
        // empty; for example, null writes just 0, while {"a":"b"} writes 1, 1, "a", "b".
        if (tecnicos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tecnicos.size)
            tecnicos.entries.forEach { entry ->
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        }
        if (rubros == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rubros.size)
            rubros.entries.forEach { entry ->
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        }
        if (prioridades == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prioridades.size)
            prioridades.entries.forEach { entry ->
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        }
        if (departamentos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(departamentos.size)
            departamentos.entries.forEach { entry ->
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        }
        // Tags go last, so the reader reaches them only after it has consumed all four map blocks.
        parcel.writeInt(tags.size)
        tags.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("UNCHECKED_CAST")
    companion object CREATOR : Parcelable.Creator<TicketUsuarioResponse> {
        override fun createFromParcel(parcel: Parcel): TicketUsuarioResponse {
            // Reads the message count and then that many TicketUsuario records, matching the first
            // block the writer emits.
            val mensajesSize = parcel.readInt()
            val mensajes = ArrayList<TicketUsuario>(mensajesSize)
            repeat(mensajesSize) {
                mensajes.add(TicketUsuario.CREATOR.createFromParcel(parcel))
            }

            // A 0 flag yields null and reads nothing more; any other value means that a size and
            // that many key and value string pairs follow.
            val tecnicosNull = parcel.readInt()
            val tecnicos = if (tecnicosNull == 0) null else {
                val tecnicosSize = parcel.readInt()
                // LinkedHashMap keeps the pairs in the order they were written, and the size
                // argument presizes it.
                val map = LinkedHashMap<String?, String?>(tecnicosSize)
                repeat(tecnicosSize) {
                    val key = parcel.readString()
                    val value = parcel.readString()
                    map[key] = value
                }
                // readString returns String?, so the map is built with nullable types and then
                // cast; the cast is unchecked and does not inspect the entries.
                map as Map<String, String>
            }

            // Uses the same flag, size and pairs layout as tecnicos, read from the position where
            // the writer put it.
            val rubrosNull = parcel.readInt()
            val rubros = if (rubrosNull == 0) null else {
                val rubrosSize = parcel.readInt()
                val map = LinkedHashMap<String?, String?>(rubrosSize)
                repeat(rubrosSize) {
                    val key = parcel.readString()
                    val value = parcel.readString()
                    map[key] = value
                }
                map as Map<String, String>
            }

            val prioridadesNull = parcel.readInt()
            val prioridades = if (prioridadesNull == 0) null else {
                val prioridadesSize = parcel.readInt()
                val map = LinkedHashMap<String?, String?>(prioridadesSize)
                repeat(prioridadesSize) {
                    val key = parcel.readString()
                    val value = parcel.readString()
                    map[key] = value
                }
                map as Map<String, String>
            }

            val departamentosNull = parcel.readInt()
            val departamentos = if (departamentosNull == 0) null else {
                val departamentosSize = parcel.readInt()
                val map = LinkedHashMap<String?, String?>(departamentosSize)
                repeat(departamentosSize) {
                    val key = parcel.readString()
                    val value = parcel.readString()
                    map[key] = value
                }
                map as Map<String, String>
            }

            val tagsSize = parcel.readInt()
            val tags = ArrayList<Tag>(tagsSize)
            repeat(tagsSize) {
                tags.add(Tag.CREATOR.createFromParcel(parcel))
            }

            return TicketUsuarioResponse(mensajes, tecnicos, rubros, prioridades, departamentos, tags)
        }

        /**
         * The framework calls this to allocate a typed array when it handles Parcelable arrays;
         * every slot starts as null.
         */
        override fun newArray(size: Int): Array<TicketUsuarioResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a ticket list plus five optional string-to-string lookup maps, filled from JSON by Gson
 * through the serialized names, and lets the whole object travel in an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel form one fixed byte layout: first the ticket count
 * and each ticket, then the maps in the order tecnicos, rubros, activos_fijos, prioridades,
 * departamentos. Any change to a field's order or encoding on one side must be made on the other
 * too, or every later value is read from the wrong position.
 */
package com.caltevia.app.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import com.caltevia.app.models.Tickets

/**
 * Only tickets is required; a null map means the data was absent, unlike an empty map, and the
 * flag written per map keeps that difference across parcelling.
 */
class TicketsTecnicoResponse(
    @SerializedName("tickets")
    val tickets: List<Tickets>,
    @Expose
    @SerializedName("tecnicos")
    val tecnicos: Map<String, String>? = null,
    @Expose
    @SerializedName("rubros")
    val rubros: Map<String, String>? = null,
    @Expose
    @SerializedName("activos_fijos")
    val activos_fijos: Map<String, String>? = null,
    @Expose
    @SerializedName("prioridades")
    val prioridades: Map<String, String>? = null,
    @Expose
    @SerializedName("departamentos")
    val departamentos: Map<String, String>? = null,
) : Parcelable
{

    // Each map is written as a presence flag (0 = null, 1 = present), then its size and key/value pairs
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many Tickets to rebuild; an empty list
        // writes 0 and nothing else.
        parcel.writeInt(tickets.size)
        // Each ticket writes its own fields inline, so the reader must consume exactly those bytes
        // through the Tickets creator before the map flags begin.
        tickets.forEach { it.writeToParcel(parcel, flags) }

        if (tecnicos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: a map with 2 entries writes 1, then 2, then key, value, key, value; a null
            // map writes only 0.
            parcel.writeInt(tecnicos.size)
            for ((key, value) in tecnicos) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

        if (rubros == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rubros.size)
            for ((key, value) in rubros) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

        if (activos_fijos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activos_fijos.size)
            for ((key, value) in activos_fijos) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

        if (prioridades == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prioridades.size)
            for ((key, value) in prioridades) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

        if (departamentos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(departamentos.size)
            for ((key, value) in departamentos) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    // Returning 0 declares that the parcelled content holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
    // rebuild Parcelable objects.
    companion object CREATOR : Parcelable.Creator<TicketsTecnicoResponse> {
        /**
         * The suppression covers the casts of each map built with nullable String types to
         * Map<String, String>.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TicketsTecnicoResponse {
            // Arguments are evaluated left to right, which matches the write order: tickets first,
            // then the five maps.
            return TicketsTecnicoResponse(
                mutableListOf<Tickets>().apply {
                    val count = parcel.readInt()
                    for (i in 0 until count) {
                        add(parcelableCreator<Tickets>().createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else mutableMapOf<String?, String?>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        // The key is read before the value, mirroring writeString(key) then
                        // writeString(value).
                        put(parcel.readString(), parcel.readString())
                    }
                } as Map<String, String>,
                if (parcel.readInt() == 0) null else mutableMapOf<String?, String?>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        put(parcel.readString(), parcel.readString())
                    }
                } as Map<String, String>,
                if (parcel.readInt() == 0) null else mutableMapOf<String?, String?>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        put(parcel.readString(), parcel.readString())
                    }
                } as Map<String, String>,
                if (parcel.readInt() == 0) null else mutableMapOf<String?, String?>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        put(parcel.readString(), parcel.readString())
                    }
                } as Map<String, String>,
                if (parcel.readInt() == 0) null else mutableMapOf<String?, String?>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        put(parcel.readString(), parcel.readString())
                    }
                } as Map<String, String>
            )
        }

        /**
         * Creates the empty array Android uses when unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<TicketsTecnicoResponse?> {
            return arrayOfNulls(size)
        }
    }
}

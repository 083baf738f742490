/*
 * Bundles an optional department map, a device list and a tag list that Gson reads from JSON and
 * that Android passes between components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same sequence: map presence flag and entries, then device
 * count and devices, then tag count and tags. Each Dispositivo and Tag writes itself inline and is
 * read back through its own CREATOR, so their layouts have to match as well.
 */
package com.caltevia.app.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ListDeptoSpinner(
    @SerializedName("departamentos")
    @Expose
    val departamentos: Map<String, String>? = null,

    @SerializedName("dipositivos")
    val dipositivos: List<Dispositivo>,

    @SerializedName("tags")
    val tags: List<Tag>,
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then size and entries
        departamentos?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        } ?: parcel.writeInt(0)

        parcel.writeInt(dipositivos.size)
        for (dispositivo in dipositivos) {
            dispositivo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(tags.size)
        for (tag in tags) {
            tag.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ListDeptoSpinner> {
        override fun createFromParcel(parcel: Parcel): ListDeptoSpinner {
            // A leading 0 means the map was null, so the block is skipped and departamentos stays
            // null; any other flag reads a size followed by that many key and value pairs.
            @Suppress("UNCHECKED_CAST")
            val departamentos = parcel.readInt().takeIf { it != 0 }?.let { _ ->
                val size = parcel.readInt()
                // LinkedHashMap keeps entries in the order they were written, so a map written as
                // keys 1 then 2 reads back as 1 then 2; the nullable types match what readString
                // returns.
                val map = LinkedHashMap<String?, String?>(size)
                repeat(size) {
                    map[parcel.readString()] = parcel.readString()
                }
                map as Map<String, String>
            }
            val dipositivosSize = parcel.readInt()
            // List(n) calls createFromParcel n times in a row, each consuming one device from the
            // shared read position; for example, a count of 2 reads two devices before the tag
            // count.
            val dipositivos = List(dipositivosSize) { Dispositivo.CREATOR.createFromParcel(parcel) }
            val tagsSize = parcel.readInt()
            val tags = List(tagsSize) { Tag.CREATOR.createFromParcel(parcel) }
            return ListDeptoSpinner(departamentos, dipositivos, tags)
        }

        override fun newArray(size: Int): Array<ListDeptoSpinner?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ListDeptoSpinner> = Creator()
    }
}

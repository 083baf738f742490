/*
 * Describes one log entry with its timestamps, type, ids and the User it belongs to, parsed by
 * Gson and carried as a Parcelable. writeToParcel emits the fields in constructor order with the
 * user nested last, and the Creator must read them back in exactly that order.
 */
package com.caltevia.app.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Log(
	@field:SerializedName("created_at")
	val createdAt: String,

	@field:SerializedName("fecha_registro")
	val fechaRegistro: String,

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("tipo_log")
	val tipoLog: String,

	@field:SerializedName("updated_at")
	val updatedAt: String,

	@field:SerializedName("usuario_id")
	val usuarioId: Int,

	@field:SerializedName("usuario")
	val usuario: User
):Parcelable{

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(createdAt)
		parcel.writeString(fechaRegistro)
		parcel.writeInt(id)
		parcel.writeString(tipoLog)
		parcel.writeString(updatedAt)
		parcel.writeInt(usuarioId)
		usuario.writeToParcel(parcel, flags)
	}
	override fun describeContents(): Int = 0

	class Creator : Parcelable.Creator<Log> {
		/**
		 * Each !! asserts that the string read back is non-null, as the non-null properties were
		 * when written; User.CREATOR then consumes the nested user data last.
		 */
		override fun createFromParcel(parcel: Parcel): Log = Log(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readInt(),
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readInt(),
			User.CREATOR.createFromParcel(parcel)
		)
		override fun newArray(size: Int): Array<Log?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Log> = Creator()
	}
}

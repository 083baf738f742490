/*
 * Carries one access record between Android components: Gson fills it from JSON using the
 * @SerializedName keys, and the Parcelable code flattens it into a Parcel and rebuilds it.
 * writeToParcel writes the fields in a fixed sequence, and Creator.createFromParcel reads them
 * back in exactly that sequence, so the two lists must change together. Each nullable nested
 * object or list is preceded by a 1/0 presence int, and lists also carry their size. Nested
 * Usuario, DepartamentoAlternative, Log and Dispositivo values are handed to their own
 * writeToParcel and CREATOR.
 */
package com.caltevia.app.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The var properties fechaFin, fechaInicio, numeroEntradas, collapsed, logs and dispositivos can
 * be reassigned after construction. Whatever value they hold when writeToParcel runs is the value
 * that gets parcelled.
 */
data class ControlAcceso(
    @SerializedName("usuario") val usuario: Usuario? = null,
    @SerializedName("accesoAutomovil") val accesoAutomovil: Int,
    @SerializedName("accesoPeatonal") val accesoPeatonal: Int,
    @SerializedName("apellido_materno_visitante") val apellidoMaternoVisitante: String,
    @SerializedName("apellido_paterno_visitante") val apellidoPaternoVisitante: String,
    @SerializedName("checar_entrada") val checarEntrada: Int,
    @SerializedName("checar_salida") val checarSalida: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("departamento_id") val departamentoId: Int? = null,
    @SerializedName("email") val email: String,
    @SerializedName("enableNotifications") val enableNotifications: Int,
    @SerializedName("entrada") val entrada: String,
    @SerializedName("enviar_qr") val enviarQr: Int,
    @SerializedName("fecha") val fecha: String,
    @SerializedName("fechaFin") var fechaFin: String,
    @SerializedName("fechaInicio") var fechaInicio: String,
    @SerializedName("foto") val foto: String,
    @SerializedName("foto_usuario") val fotoUsuario: String,
    @SerializedName("horaEntrada") val horaEntrada: String,
    @SerializedName("horaSalida") val horaSalida: String,
    @SerializedName("horarioAccesos") val horarioAccesos: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("nombre_visitante") val nombreVisitante: String,
    @SerializedName("notas") val notas: String,
    @SerializedName("numeroEntradas") var numeroEntradas: Int,
    @SerializedName("numeroSalidas") val numeroSalidas: Int,
    @SerializedName("placas") val placas: String,
    @SerializedName("restringir_acceso") val restringirAcceso: Int,
    @SerializedName("salida") val salida: String,
    @SerializedName("step") val step: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("usuario_entrada_nombre") val usuarioEntradaNombre: String,
    @SerializedName("usuario_id") val usuarioId: Int,
    @SerializedName("usuario_salida_nombre") val usuarioSalidaNombre: String,
    @SerializedName("vigenciaAccesos") val vigenciaAccesos: Int,
    @SerializedName("vigenciaCalendario") val vigenciaCalendario: Int,
    @SerializedName("departamento") val departamento: DepartamentoAlternative? = null,
    @SerializedName("user_personal_code") val userPersonalCode: Int,
    @SerializedName("tags") val tags: String,
    @SerializedName("collapsed") var collapsed: Boolean = false,
    @SerializedName("logs") var logs: List<Log>? = null,
    @SerializedName("dispositivos_usuario") var dispositivos: List<Dispositivo>? = null,
    @SerializedName("dispositivos_permiso") val dispositivosPermiso: String,
    @SerializedName("paqueteria") val paqueteria: Int,
    @SerializedName("firma_digital") val firmaDigital: String?,
    @SerializedName("random_code") val randomCode: String? = null
) : Parcelable {
    // The Parcelable framework looks up a static field named CREATOR to rebuild instances, so this
    // companion is required.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ControlAcceso> = Creator()
    }

    // Reads values positionally, so every read must mirror the matching write in writeToParcel; a
    // single mismatch shifts every later field.
    class Creator : Parcelable.Creator<ControlAcceso> {
        override fun createFromParcel(parcel: Parcel): ControlAcceso {
            return ControlAcceso(
                usuario = if (parcel.readInt() == 0) null else Usuario.CREATOR.createFromParcel(parcel),
                accesoAutomovil = parcel.readInt(),
                accesoPeatonal = parcel.readInt(),
                apellidoMaternoVisitante = parcel.readString()!!,
                apellidoPaternoVisitante = parcel.readString()!!,
                checarEntrada = parcel.readInt(),
                checarSalida = parcel.readInt(),
                createdAt = parcel.readString()!!,
                departamentoId = if (parcel.readInt() == 0) null else parcel.readInt(),
                email = parcel.readString()!!,
                enableNotifications = parcel.readInt(),
                entrada = parcel.readString()!!,
                enviarQr = parcel.readInt(),
                fecha = parcel.readString()!!,
                fechaFin = parcel.readString()!!,
                fechaInicio = parcel.readString()!!,
                foto = parcel.readString()!!,
                fotoUsuario = parcel.readString()!!,
                horaEntrada = parcel.readString()!!,
                horaSalida = parcel.readString()!!,
                horarioAccesos = parcel.readInt(),
                id = parcel.readInt(),
                nombreVisitante = parcel.readString()!!,
                notas = parcel.readString()!!,
                numeroEntradas = parcel.readInt(),
                numeroSalidas = parcel.readInt(),
                placas = parcel.readString()!!,
                restringirAcceso = parcel.readInt(),
                salida = parcel.readString()!!,
                step = parcel.readString()!!,
                updatedAt = parcel.readString()!!,
                usuarioEntradaNombre = parcel.readString()!!,
                usuarioId = parcel.readInt(),
                usuarioSalidaNombre = parcel.readString()!!,
                vigenciaAccesos = parcel.readInt(),
                vigenciaCalendario = parcel.readInt(),
                departamento = if (parcel.readInt() == 0) null else DepartamentoAlternative.CREATOR.createFromParcel(parcel),
                userPersonalCode = parcel.readInt(),
                tags = parcel.readString()!!,
                collapsed = parcel.readInt() != 0,
                logs = if (parcel.readInt() == 0) null else {
                    // The size is read only after a non-zero presence flag. A list holding two
                    // logs is laid out as 1, 2, log, log. An empty list is written as 1, 0 and
                    // comes back as an empty list, not null.
                    val size = parcel.readInt()
                    // The list is pre-sized to the element count so it does not grow while being
                    // filled.
                    val list = ArrayList<Log>(size)
                    repeat(size) { list.add(Log.CREATOR.createFromParcel(parcel)) }
                    list
                },
                dispositivos = if (parcel.readInt() == 0) null else {
                    // Uses the same flag, size and elements layout as logs, but with Dispositivo
                    // entries.
                    val size = parcel.readInt()
                    val list = ArrayList<Dispositivo>(size)
                    repeat(size) { list.add(Dispositivo.CREATOR.createFromParcel(parcel)) }
                    list
                },
                dispositivosPermiso = parcel.readString()!!,
                paqueteria = parcel.readInt(),
                firmaDigital = parcel.readString(),
                randomCode = parcel.readString()
            )
        }

        /**
         * Called when a Parcel rebuilds an array of ControlAcceso. It returns an array of the
         * requested length, filled with nulls.
         */
        override fun newArray(size: Int): Array<ControlAcceso?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0, so no special contents such as file descriptors are declared for this object.
    override fun describeContents(): Int = 0

    // The write order here defines the parcel layout that createFromParcel depends on. Any field
    // added, removed or reordered here must be changed there too.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The presence flag is written first so the reader knows whether to call Usuario.CREATOR
        // at all.
        dest.writeInt(if (usuario != null) 1 else 0)
        usuario?.writeToParcel(dest, flags)
        dest.writeInt(accesoAutomovil)
        dest.writeInt(accesoPeatonal)
        dest.writeString(apellidoMaternoVisitante)
        dest.writeString(apellidoPaternoVisitante)
        dest.writeInt(checarEntrada)
        dest.writeInt(checarSalida)
        dest.writeString(createdAt)
        dest.writeInt(if (departamentoId != null) 1 else 0)
        // The value is written only when it is non-null. This matches the reader, which reads a
        // second int only after a flag of 1.
        departamentoId?.let { dest.writeInt(it) }
        dest.writeString(email)
        dest.writeInt(enableNotifications)
        dest.writeString(entrada)
        dest.writeInt(enviarQr)
        dest.writeString(fecha)
        dest.writeString(fechaFin)
        dest.writeString(fechaInicio)
        dest.writeString(foto)
        dest.writeString(fotoUsuario)
        dest.writeString(horaEntrada)
        dest.writeString(horaSalida)
        dest.writeInt(horarioAccesos)
        dest.writeInt(id)
        dest.writeString(nombreVisitante)
        dest.writeString(notas)
        dest.writeInt(numeroEntradas)
        dest.writeInt(numeroSalidas)
        dest.writeString(placas)
        dest.writeInt(restringirAcceso)
        dest.writeString(salida)
        dest.writeString(step)
        dest.writeString(updatedAt)
        dest.writeString(usuarioEntradaNombre)
        dest.writeInt(usuarioId)
        dest.writeString(usuarioSalidaNombre)
        dest.writeInt(vigenciaAccesos)
        dest.writeInt(vigenciaCalendario)
        // Uses the same flag-then-object layout as usuario, read back through
        // DepartamentoAlternative.CREATOR.
        dest.writeInt(if (departamento != null) 1 else 0)
        departamento?.writeToParcel(dest, flags)
        dest.writeInt(userPersonalCode)
        dest.writeString(tags)
        // Parcel is written here with an int for the Boolean, which the reader turns back into
        // true or false.
        dest.writeInt(if (collapsed) 1 else 0)
        dest.writeInt(if (logs != null) 1 else 0)
        // Writes the element count first, then each Log in order, passing flags down. The reader
        // depends on this count to know how many Log objects to read.
        logs?.let { list ->
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(if (dispositivos != null) 1 else 0)
        // Uses the same layout as logs, so an empty non-null list still round-trips as an empty
        // list.
        dispositivos?.let { list ->
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(dispositivosPermiso)
        dest.writeInt(paqueteria)
        // These nullable strings are written with no presence flag, because writeString and
        // readString carry null themselves.
        dest.writeString(firmaDigital)
        dest.writeString(randomCode)
    }
}

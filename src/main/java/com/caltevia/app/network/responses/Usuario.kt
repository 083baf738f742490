/*
 * Holds one user record as the server returns it, for Gson to fill from JSON. Each @SerializedName
 * ties a snake_case key in the response to a camelCase property, so renaming a property leaves
 * parsing unchanged, but changing an annotation string changes which key is read.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class reflectively rather than through the Kotlin constructor, so a key missing
 * from the JSON leaves its property null or zero even where the type is non-null. Only
 * remembertoken is declared nullable. deletedAt is typed Any, so Gson stores whatever JSON value
 * arrives: null stays null, a string becomes a String, a number a Double and an object a map. The
 * Int fields take JSON numbers as they are, and the data class compares and hashes instances over
 * every property listed here.
 */
data class Usuario(
    @SerializedName("admins_ids")
    val adminsIds: String,
    @SerializedName("apellido_materno")
    val apellidoMaterno: String,
    @SerializedName("apellido_paterno")
    val apellidoPaterno: String,
    @SerializedName("celular")
    val celular: String,
    @SerializedName("chat_habilitado")
    val chatHabilitado: Int,
    @SerializedName("consultor")
    val consultor: Int,
    @SerializedName("correo_validado")
    val correoValidado: Int,
    @SerializedName("creado_por")
    val creadoPor: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("cuota_mensual")
    val cuotaMensual: String,
    @SerializedName("custom_background")
    val customBackground: String,
    @SerializedName("custom_background_color")
    val customBackgroundColor: String,
    @SerializedName("custom_logo")
    val customLogo: String,
    @SerializedName("deleted_at")
    val deletedAt: Any,
    @SerializedName("departamentos")
    val departamentos: String,
    @SerializedName("departamentos_contratados")
    val departamentosContratados: Int,
    @SerializedName("device_session_id")
    val deviceSessionId: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("estatus")
    val estatus: Int,
    @SerializedName("fecha_nacimiento")
    val fechaNacimiento: String,
    @SerializedName("foto")
    val foto: String,
    @SerializedName("gender")
    val gender: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("lang")
    val lang: String,
    @SerializedName("last_chat_login")
    val lastChatLogin: String,
    @SerializedName("miembro_consejo")
    val miembroConsejo: Int,
    @SerializedName("monto")
    val monto: String,
    @SerializedName("nombre")
    val nombre: String,
    @SerializedName("notas")
    val notas: String,
    @SerializedName("openpay_customer_id")
    val openpayCustomerId: String,
    @SerializedName("pago_recurente")
    val pagoRecurente: Int,
    @SerializedName("pais_id")
    val paisId: Int,
    @SerializedName("password")
    val password: String,
    @SerializedName("perfil_id")
    val perfilId: Int,
    @SerializedName("permisos_ids")
    val permisosIds: String,
    @SerializedName("propiedad_seleccionada_id")
    val propiedadSeleccionadaId: Int,
    @SerializedName("propiedades_contratadas")
    val propiedadesContratadas: Int,
    @SerializedName("registro_automatico")
    val registroAutomatico: Int,
    @SerializedName("remember_token")
    val remembertoken: String?,
    @SerializedName("rfc")
    val rfc: String,
    @SerializedName("saved_card_id")
    val savedCardId: String,
    @SerializedName("scan_unidades")
    val scanUnidades: Int,
    @SerializedName("simpplo_password")
    val simpploPassword: String,
    @SerializedName("telefono")
    val telefono: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("videotutoriales_visto")
    val videotutorialesVisto: Int,
    @SerializedName("firebase_password")
    val firebasePassword: String
)

/*
 * Mutable profile model that Gson fills from JSON and writes back to it, with each snake_case key
 * mapped to a camelCase property. Every field except propiedades starts at 0, false or an empty
 * string. Because the class has a no-argument constructor, those defaults stay in place for any
 * key the JSON leaves out.
 */
package com.caltevia.app.models

import com.google.gson.annotations.SerializedName

class Perfil {

    @SerializedName("id")
    var id : Int = 0

     @SerializedName("nombre")
     var nombre  : String = ""

    @SerializedName("apellido_paterno")
    var apellidoPaterno : String = ""

    @SerializedName("apellido_materno")
    var apellidoMaterno : String = ""

    @SerializedName("email")
    var email : String = ""

    @SerializedName("departamentos")
    var departamentos : String = ""

    @SerializedName("estatus")
    var estatus     : Int = 0

    @SerializedName("notas")
    var notas       : String = ""

    @SerializedName("foto")
    var foto        : String = ""

    @SerializedName("fecha_nacimiento")
    var fechaNacimiento : String = ""

    @SerializedName("rfc")
    var rfc         : String = ""

    /**
     * Stays uninitialized if the JSON has no propiedades key or gives null for it, and reading it
     * then throws UninitializedPropertyAccessException.
     */
    @SerializedName("propiedades")
    lateinit var propiedades : List<Propiedad>

    @SerializedName("monto")
    var monto : Int = 0

    @SerializedName("fakeLogin")
    var fakeLogin : Boolean = false

    @SerializedName("propiedad_seleccionada_id")
    var propiedadSeleccionadaId : Int = 0

    @SerializedName("perfil_id")
    var perfilId : Int = 0

    @SerializedName("lang")
    var lang : String = ""

    @SerializedName("password")
    var password: String = ""

    @SerializedName("password_confirmation")
    var passwordConfirmation : String = ""

    @SerializedName("firebase_password")
    var firebasePasdsword : String = ""

    @SerializedName("payment_service")
    var paymentService : String = ""
}

// Stand-in backend: sign-in, profile, permissions, notifications count, device info, password reset
// and registration with an invitation code.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object CoreRoutes {

    private val FLAGS = listOf("inicio.ver.calendario", "inicio.ver.chat", "inicio.ver.expedientes", "inicio.ver.noticias",
        "miembro_consejo", "scan_unidades", "ver.menu.contacto", "ver.menu.control_accesos", "ver.menu.control",
        "ver.menu.activos", "ver.menu.tickets", "licencia_premium", "app.publicaciones", "inicio.crear.qr",
        "ver.menu.transacciones", "ver.menu.pagos", "manejar.transacciones", "manejar.pagos")

    fun register(b: StandInBackend) = with(b) {
        registerShell(b)
        route("POST", "signin", open = true) { r ->
            val body = r.json()
            val user = rows("usuarios").firstOrNull {
                it.get("usuario").asString.equals(body.get("usuario")?.asString?.trim(), ignoreCase = true)
            }
            if (user == null || user.get("password").asString != body.get("password")?.asString) {
                mapOf("estatus" to false, "mensaje" to "Usuario o contraseña incorrectos", "perfil_id" to 0,
                    "token" to "", "api_token" to null, "users_count_propiedad" to 0)
            } else {
                val (cookie, token) = openSession(user)
                user.addProperty("last_login", MenuRoutes.now())
                StandInBackend.Reply(200, mapOf("estatus" to true, "mensaje" to "Bienvenido",
                    "perfil_id" to user.get("perfil_id").asInt, "token" to token, "api_token" to token,
                    "users_count_propiedad" to usersOf(b, selected(user)).size), mapOf("Set-Cookie" to cookie))
            }
        }
        route("GET", "m_getProfile") { r -> profile(b, r.user!!, r.auditor) }
        route("POST", "usuarios/set-propiedad-seleccionada") { r ->
            val id = r.json().get("propiedad_id").asInt
            val allowed = r.user!!.getAsJsonArray("propiedades").any { it.asInt == id }
            if (allowed) r.user.addProperty("propiedad_seleccionada_id", id)
            mapOf("data" to allowed, "error" to !allowed, "message" to if (allowed) "" else "Propiedad no asignada")
        }
        route("GET", "permisos_app") { r ->
            val granted = db.getAsJsonObject("permisos").getAsJsonArray(r.user!!.get("perfil_id").asString)
                ?.map { it.asString }.orEmpty()
            // licencia_premium is a licence: no seed, setting or request turns it on.
            mapOf("data" to FLAGS.associateWith { it != "licencia_premium" && it in granted }, "error" to false, "message" to "")
        }
        route("GET", "m_unreadNotifications") { r ->
            val unread = rows("notificaciones").count {
                it.get("usuario_id").asInt == r.user!!.get("id").asInt && it.get("leido")?.asInt != 1
            }
            mapOf("data" to unread, "error" to false, "message" to "", "permissions" to emptyList<Any>())
        }
        route("POST", "mobile_info") { r ->
            insert("mobile_info", r.json())
            mapOf("error" to false, "message" to "Información guardada")
        }
        route("POST", "reset_password_email", open = true) { r ->
            val email = r.json().get("email")?.asString?.trim()
            val known = rows("usuarios").any { it.get("usuario").asString.equals(email, ignoreCase = true) }
            if (known) insert("correos", JsonObject().apply { addProperty("para", email); addProperty("asunto", "reset_password") })
            mapOf("estatus" to known, "mensaje" to if (known) "Te enviamos un correo para restablecer tu contraseña"
            else "No existe una cuenta con ese correo")
        }
        route("GET", "user_code_validation/{code}", open = true) { r ->
            val code = rows("codigos").firstOrNull { it.get("code").asString == r.path["code"] }
            if (code == null) mapOf("data" to null, "error" to true, "message" to "El código no existe")
            else mapOf("data" to mapOf("propiedad_nombre" to find("propiedades", code.get("propiedad_id").asInt)!!.get("nombre_propiedad").asString,
                "admin_id" to code.get("admin_id").asInt, "contrato_id" to code.get("contrato_id")?.takeIf { !it.isJsonNull }?.asInt),
                "error" to false, "message" to "")
        }
        route("POST", "pairing_user", open = true) { r ->
            // A multipart request's fields are in its query, but its password only in a part, never in the URL.
            val data = if (r.contentType.startsWith("multipart")) JsonObject().apply { (r.query - "password" + r.form()).forEach { (k, v) -> addProperty(k, v) } } else r.json()
            val email = data.get("email").asString.trim()
            val code = rows("codigos").firstOrNull { it.get("admin_id").asInt == data.get("admin_id").asInt }
            when {
                code == null -> mapOf("error" to true, "message" to "Invitación no válida")
                rows("usuarios").any { it.get("usuario").asString.equals(email, ignoreCase = true) } ->
                    mapOf("error" to true, "message" to "El correo ya está registrado")
                else -> {
                    val foto = r.files()["foto"]?.let { (bytes, name) -> storeFile("fotos_big/", name, bytes) } ?: ""
                    insert("usuarios", JsonObject().apply {
                        addProperty("usuario", email)
                        addProperty("password", data.get("password").asString)
                        for (key in listOf("nombre", "apellido_paterno", "apellido_materno", "fecha_nacimiento", "celular", "notas", "gender", "contrato_id")) {
                            data.get(key)?.takeIf { !it.isJsonNull }?.let { add(key, it) }
                        }
                        addProperty("perfil_id", data.get("perfil_id").asInt)
                        addProperty("foto", foto)
                        add("propiedades", JsonArray().apply { add(code.get("propiedad_id").asInt) })
                    })
                    mapOf("error" to false, "message" to "Usuario registrado")
                }
            }
        }
    }

    /** The personal QR, the property's doors and opening one. */
    private fun registerShell(b: StandInBackend) = with(b) {
        route("GET", "get_access_info") { r ->
            val userId = r.user!!.get("id").asInt
            val access = rows("accesos_personales").firstOrNull { it.get("usuario_id").asInt == userId }
                ?: insert("accesos_personales", JsonObject().apply {
                    addProperty("usuario_id", userId)
                    addProperty("random_code", java.util.UUID.randomUUID().toString().take(12))
                })
            mapOf("data" to mapOf("id" to access.get("id").asInt, "random_code" to access.get("random_code").asString), "error" to false)
        }
        route("GET", "dispositivos_propiedades") { r ->
            mapOf("data" to rows("dispositivos").filter { it.get("propiedad_id").asInt == selected(r.user!!) },
                "error" to false, "message" to "")
        }
        route("POST", "m_ListaDptos") { r ->
            val propiedad = selected(r.user!!)
            // Residents get their own unit; staff every unit of the property.
            val own = r.user.get("departamento_id")?.asInt?.takeIf { r.user.get("perfil_id").asInt in listOf(3, 4) }
            mapOf("departamentos" to rows("departamentos").filter { it.get("propiedad_id").asInt == propiedad && (own == null || it.get("id").asInt == own) }
                .associate { it.get("id").asString to it.get("nombre_departamento").asString },
                "dipositivos" to rows("dispositivos").filter { it.get("propiedad_id").asInt == propiedad },
                "tags" to rows("tags").filter { it.get("modulo").asString == "accesos" })
        }
        route("GET", "m_addAccesoPersonal") { r ->
            val device = r.query["id"]?.toIntOrNull()?.let { find("dispositivos", it) }
            if (device == null || device.get("propiedad_id").asInt != selected(r.user!!) || !device.get("tiene_permiso").asBoolean) {
                mapOf("error" to true, "message" to "No tiene permiso para abrir este dispositivo")
            } else {
                insert("aperturas", JsonObject().apply {
                    addProperty("dispositivo_id", device.get("id").asInt)
                    addProperty("usuario_id", r.user.get("id").asInt)
                    addProperty("location", r.query["location"])
                })
                mapOf("error" to false, "message" to "${device.get("clave_dispositivo").asString} abierto")
            }
        }
        route("POST", "m_readNotification/{id}") { r ->
            find("notificaciones", r.path["id"]!!.toInt())?.addProperty("leido", 1)
            mapOf("error" to false, "message" to "")
        }
    }

    fun selected(user: JsonObject): Int =
        user.get("propiedad_seleccionada_id")?.asInt ?: user.getAsJsonArray("propiedades")[0].asInt

    fun usersOf(b: StandInBackend, propiedadId: Int) =
        b.rows("usuarios").filter { u -> u.getAsJsonArray("propiedades").any { it.asInt == propiedadId } }

    /** The user as the app's Perfil reads it; acting for an auditor, it keeps the auditor's profile 7 and fakeLogin. */
    fun profile(b: StandInBackend, user: JsonObject, auditor: JsonObject? = null) = mapOf(
        "id" to user.get("id").asInt,
        "nombre" to user.get("nombre").asString,
        "apellido_paterno" to (user.get("apellido_paterno")?.asString ?: ""),
        "apellido_materno" to (user.get("apellido_materno")?.asString ?: ""),
        "email" to user.get("usuario").asString,
        "departamentos" to (user.get("departamento_id")?.asString ?: ""),
        "estatus" to 1,
        "notas" to (user.get("notas")?.asString ?: ""),
        "foto" to (user.get("foto")?.asString ?: ""),
        "fecha_nacimiento" to (user.get("fecha_nacimiento")?.asString ?: ""),
        "rfc" to "",
        "propiedades" to user.getAsJsonArray("propiedades").map { b.find("propiedades", it.asInt) },
        "monto" to 0,
        "fakeLogin" to (auditor != null),
        "propiedad_seleccionada_id" to selected(user),
        "perfil_id" to (auditor ?: user).get("perfil_id").asInt,
        "lang" to "es",
        "firebase_password" to "fb-" + user.get("id").asInt + "-" + user.get("password").asString,
        "payment_service" to b.find("propiedades", selected(user))!!.get("payment_service").asString
    )
}

// Stand-in backend: the side menu's screens (profile, last connection, auditor, notifications).
package standin

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale

object MenuRoutes {

    fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date())

    fun register(b: StandInBackend) = with(b) {
        route("POST", "m_actualizarPerfil") { r ->
            val body = r.json()
            val user = r.user!!
            for (key in listOf("nombre", "apellido_paterno", "apellido_materno", "fecha_nacimiento")) {
                body.get(key)?.takeIf { !it.isJsonNull && it.asString.isNotBlank() }?.let { user.add(key, it) }
            }
            val password = body.get("password")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            if (password.isNotEmpty() && password == body.get("password_confirmation")?.asString) {
                user.addProperty("password", password)
            }
            val foto = body.get("foto")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            if (foto.startsWith("data:")) {
                val bytes = Base64.getDecoder().decode(foto.substringAfter("base64,"))
                user.addProperty("foto", storeFile("fotos_big/", "perfil.jpg", bytes))
            }
            CoreRoutes.profile(b, user, r.auditor)
        }
        route("GET", "m_getUsuariosConectados") { r ->
            CoreRoutes.usersOf(b, CoreRoutes.selected(r.user!!)).map {
                mapOf("nombre" to it.get("nombre").asString, "apellido_paterno" to (it.get("apellido_paterno")?.asString ?: ""),
                    "apellido_materno" to (it.get("apellido_materno")?.asString ?: ""), "foto" to (it.get("foto")?.asString ?: ""),
                    "last_chat_login" to (it.get("last_login")?.asString ?: ""), "perfil_id" to it.get("perfil_id").asInt)
            }
        }
        route("GET", "m_getUsersToLogin") { r ->
            val auditor = r.auditor ?: r.user!!
            if (auditor.get("perfil_id").asInt != 7) return@route emptyList<Any>()
            CoreRoutes.usersOf(b, CoreRoutes.selected(auditor)).filter { it.get("id").asInt != auditor.get("id").asInt }.map {
                mapOf("id" to it.get("id").asInt, "nombre" to it.get("nombre").asString,
                    "apellido_paterno" to (it.get("apellido_paterno")?.asString ?: ""), "apellido_materno" to (it.get("apellido_materno")?.asString ?: ""),
                    "email" to it.get("usuario").asString, "foto" to (it.get("foto")?.asString ?: ""), "perfil_id" to it.get("perfil_id").asInt,
                    "propiedad_seleccionada" to find("propiedades", CoreRoutes.selected(it)))
            }
        }
        route("POST", "m_fake_signin") { r ->
            val target = user(r.json().get("usuario_id").asInt)
            val auditor = r.auditor ?: r.user!!
            if (auditor.get("perfil_id").asInt != 7 || target == null) {
                return@route mapOf("estatus" to false, "mensaje" to "No autorizado", "perfil_id" to 0, "token" to "", "api_token" to null, "users_count_propiedad" to 0)
            }
            val (cookie, token) = openSession(target, auditor)
            StandInBackend.Reply(200, mapOf("estatus" to true, "mensaje" to "", "perfil_id" to target.get("perfil_id").asInt,
                "token" to token, "api_token" to token, "users_count_propiedad" to 0), mapOf("Set-Cookie" to cookie))
        }
        route("GET", "app_notifications") { r ->
            mapOf("data" to rows("notificaciones").filter { it.get("usuario_id").asInt == r.user!!.get("id").asInt }.reversed(),
                "error" to false, "message" to "")
        }
        route("POST", "resetAppNotifications") { r ->
            rows("notificaciones").filter { it.get("usuario_id").asInt == r.user!!.get("id").asInt }.forEach { it.addProperty("leido", 1) }
            mapOf("error" to false, "message" to "")
        }
        route("GET", "m_getDptoById/{id}") { r ->
            val unit = find("departamentos", r.path["id"]!!.toInt())
            if (unit == null || unit.get("propiedad_id").asInt != CoreRoutes.selected(r.user!!)) {
                return@route StandInBackend.Reply(404, mapOf("error" to true, "message" to "Unidad no encontrada"))
            }
            StatementRoutes.unitOut(b, unit) + FinanceRoutes.unitFigures(b, unit)
        }
        route("GET", "m_getNoticia/{id}") { r ->
            val noticia = r.path["id"]!!.toIntOrNull()?.let { find("noticias", it) }
            if (noticia == null) StandInBackend.Reply(404, mapOf("error" to true, "message" to "El aviso ya no existe"))
            else mapOf("data" to noticia, "error" to false, "message" to "")
        }
    }

    /** A notification for a user, as the push and the notification centre show it. */
    fun notify(b: StandInBackend, userId: Int, type: String, elementId: Int, title: String, body: String) {
        b.insert("notificaciones", JsonObject().apply {
            addProperty("usuario_id", userId); addProperty("type_id", type); addProperty("element_id", elementId)
            addProperty("title", title); addProperty("body", body); addProperty("leido", 0); addProperty("created_at", now())
            addProperty("propiedad_nombre", b.find("propiedades", CoreRoutes.selected(b.user(userId)!!))!!.get("nombre_propiedad").asString)
        })
    }
}

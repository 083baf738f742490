// Stand-in backend: notices with their tags and photos, the property's group chat, and the
// "invite your administrator" contact form.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object CommunityRoutes {

    /** The profiles a notice is sent to, "3, 4" as the app joins them. */
    private fun profiles(enviarA: String) = enviarA.split(',').map { it.trim() }

    fun register(b: StandInBackend) = with(b) {
        route("GET", "m_getNoticias") { r ->
            val user = r.user!!
            val perfil = user.get("perfil_id").asString
            val wanted = r.query["tags"].orEmpty().split(',').filter { it.isNotBlank() }
            val admin = perfil in setOf("1", "2", "7", "8")
            // Every tag ticked is no filter at all, so notices without tags stay listed.
            val everyTag = rows("tags").filter { it.get("modulo").asString == "noticias" }.all { it.get("tag").asString in wanted }
            mapOf("noticias" to rows("noticias").filter { n ->
                n.get("propiedad_id").asInt == CoreRoutes.selected(user) &&
                    (admin || perfil in profiles(n.get("enviar_a").asString)) &&
                    (wanted.isEmpty() || everyTag || n.getAsJsonArray("tags")?.any { it.asString in wanted } == true)
            }.reversed())
        }
        route("GET", "tags_genericos") { r ->
            mapOf("data" to rows("tags").filter { it.get("modulo").asString == r.query["modulo"] })
        }
        route("POST", "m_deleteNoticia/{id}") { r ->
            val noticia = find("noticias", r.path["id"]!!.toInt())
            if (noticia == null || r.user!!.get("perfil_id").asInt !in setOf(2, 7, 8)) {
                StandInBackend.Reply(403, mapOf("error" to true, "message" to "No autorizado"))
            } else {
                table("noticias").remove(noticia)
                mapOf("error" to false, "message" to "Noticia eliminada")
            }
        }
        route("POST", "m_saveNewsNativo") { r ->
            val q = r.query
            val noticia = insert("noticias", JsonObject().apply {
                addProperty("estatus", 1)
                addProperty("noticia", q["noticia"])
                addProperty("propiedad_id", q["propiedad_id"]!!.toInt())
                addProperty("creado_por", r.user!!.get("id").asInt)
                addProperty("enviar_a", q["enviar_a"])
                addProperty("enviar_por_correo", q["enviar_por_correo"] == "true")
                addProperty("created_at", MenuRoutes.now())
                addProperty("updated_at", MenuRoutes.now())
                add("tags", JsonArray())
            })
            noticia.add("fotos", tree(r.files().values.mapIndexed { i, (bytes, name) ->
                mapOf("id" to i + 1, "visible" to 1, "nombre" to name, "descripcion" to "", "orden" to i,
                    "noticia_id" to noticia.get("id").asInt, "created_at" to MenuRoutes.now(), "updated_at" to MenuRoutes.now(),
                    "path" to storeFile("img/noticias/", name, bytes))
            }))
            CoreRoutes.usersOf(b, q["propiedad_id"]!!.toInt())
                .filter { it.get("perfil_id").asString in profiles(q["enviar_a"].orEmpty()) }
                .forEach { MenuRoutes.notify(b, it.get("id").asInt, "noticia", noticia.get("id").asInt, "Nuevo aviso", q["noticia"].orEmpty()) }
            "ok"
        }
        route("GET", "m_getHome") { r ->
            val propiedad = CoreRoutes.selected(r.user!!)
            mapOf("chats" to rows("chats").filter { it.get("propiedad_id").asInt == propiedad }.map { chat ->
                val author = user(chat.get("usuario_id").asInt)!!
                mapOf("id" to chat.get("id").asInt, "mensaje" to chat.get("mensaje").asString, "propiedad_id" to propiedad,
                    "usuario_id" to author.get("id").asInt, "nombre" to author.get("nombre").asString,
                    "apellido_paterno" to (author.get("apellido_paterno")?.asString ?: ""),
                    "apellido_materno" to (author.get("apellido_materno")?.asString ?: ""),
                    "foto_usuario" to (author.get("foto")?.asString ?: ""),
                    "created_at" to chat.get("created_at").asString, "updated_at" to chat.get("updated_at").asString)
            }, "eventos" to "[]")
        }
        route("POST", "m_SendMsg") { r ->
            val body = r.json()
            insert("chats", JsonObject().apply {
                addProperty("propiedad_id", CoreRoutes.selected(r.user!!))
                addProperty("usuario_id", r.user.get("id").asInt)
                addProperty("mensaje", body.get("mensaje").asString)
                addProperty("created_at", MenuRoutes.now())
                addProperty("updated_at", MenuRoutes.now())
            })
            "ok"
        }
        // The wall's posts live in Firestore (its stand-in); the backend counts the group and lists it.
        route("GET", "publications") { r ->
            mapOf("data" to emptyList<Any>(), "total_users_group" to CoreRoutes.usersOf(b, CoreRoutes.selected(r.user!!)).size)
        }
        route("GET", "usuarios_propiedad") { r ->
            CoreRoutes.usersOf(b, CoreRoutes.selected(r.user!!)).map {
                mapOf("nombre" to it.get("nombre").asString, "apellido_paterno" to (it.get("apellido_paterno")?.asString ?: ""),
                    "apellido_materno" to (it.get("apellido_materno")?.asString ?: ""), "foto" to (it.get("foto")?.asString ?: ""),
                    "last_chat_login" to (it.get("last_login")?.asString ?: ""), "perfil_id" to it.get("perfil_id").asInt)
            }
        }
        route("POST", "invita_admin") { r ->
            val body = r.json()
            insert("correos", JsonObject().apply {
                addProperty("para", body.get("email").asString)
                addProperty("asunto", "invita_admin")
                addProperty("propiedad", body.get("propiedad").asString)
                addProperty("nombre", body.get("nombre").asString)
            })
            mapOf("error" to false, "message" to "Invitación enviada")
        }
    }
}

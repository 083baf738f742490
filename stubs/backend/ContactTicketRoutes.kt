// Stand-in backend: residents' contact tickets, their evidence photos, attending them and their
// chat.
package standin

import com.google.gson.JsonObject
import java.util.Base64

object ContactTicketRoutes {

    private fun fullName(u: JsonObject) = "${u.get("nombre").asString} ${u.get("apellido_paterno")?.asString ?: ""}".trim()

    fun register(b: StandInBackend) = with(b) {
        fun ticketOut(t: JsonObject) = t.deepCopy().apply {
            val unit = find("departamentos", get("departamento_id").asInt)
            addProperty("nombre_departamento", unit?.get("nombre_departamento")?.asString ?: "")
            addProperty("nombre_propiedad", find("propiedades", get("propiedad_id").asInt)!!.get("nombre_propiedad").asString)
            addProperty("usuario_emisor_nombre", fullName(user(get("usuario_emisor_id").asInt)!!))
        }
        fun visible(user: JsonObject) = rows("contactos").filter { t ->
            t.get("propiedad_id").asInt == CoreRoutes.selected(user) && when (user.get("perfil_id").asInt) {
                3, 4 -> t.get("usuario_emisor_id").asInt == user.get("id").asInt || t.get("ticket_compartido").asInt == 1
                6 -> t.get("usuario_receptor_id").asInt == user.get("id").asInt
                else -> true
            }
        }

        route("POST", "m_ListaContacto") { r ->
            val propiedad = CoreRoutes.selected(r.user!!)
            mapOf("mensajes" to visible(r.user).reversed().map { ticketOut(it) },
                "tecnicos" to CoreRoutes.usersOf(b, propiedad).filter { it.get("perfil_id").asInt == 6 }
                    .associate { it.get("id").asString to fullName(it) },
                // Contact tickets keep the category and priority as they are shown, so each is its own key.
                "rubros" to db.getAsJsonObject("rubros").entrySet().associate { it.value.asString to it.value.asString },
                "prioridades" to db.getAsJsonObject("prioridades").entrySet().associate { it.value.asString to it.value.asString },
                "departamentos" to rows("departamentos").filter { it.get("propiedad_id").asInt == propiedad }
                    .associate { it.get("id").asString to it.get("nombre_departamento").asString },
                "contacto_tags" to rows("tags").filter { it.get("modulo").asString == "contacto" })
        }
        route("POST", "m_GuardarContacto") { r ->
            val body = r.json()
            val imagen = body.get("imagen")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            insert("contactos", JsonObject().apply {
                addProperty("propiedad_id", CoreRoutes.selected(r.user!!))
                addProperty("departamento_id", body.get("departamento_id").asString.toInt())
                addProperty("usuario_emisor_id", r.user.get("id").asInt)
                addProperty("usuario_receptor_id", body.get("usuario_receptor_id").asString.toIntOrNull() ?: 0)
                addProperty("usuario_receptor_nombre", body.get("usuario_receptor_nombre").asString)
                for (key in listOf("mensaje", "rubro", "prioridad")) add(key, body.get(key))
                addProperty("tags", body.getAsJsonArray("tags").joinToString(",") { it.asString })
                addProperty("ticket_compartido", if (body.get("ticket_compartido").asBoolean) 1 else 0)
                addProperty("atendido", 0); addProperty("atendido_tecnico", 0)
                addProperty("img_evidencia", if (imagen.startsWith("data:"))
                    storeFile("img/contacto/contacto_", "contacto.jpg", Base64.getDecoder().decode(imagen.substringAfter("base64,"))) else "")
                addProperty("img_evidencia_2", ""); addProperty("img_evidencia_3", "")
                addProperty("fecha", MenuRoutes.now().take(10)); addProperty("created_at", MenuRoutes.now()); addProperty("updated_at", MenuRoutes.now())
            })
            mapOf("error" to false, "message" to "Ticket guardado")
        }
        for ((path, field) in listOf("contacto/update-atendido" to "atendido", "contacto/update-atendido-tecnico" to "atendido_tecnico")) {
            route("POST", path) { r ->
                val ticket = find("contactos", r.form()["id"]!!.toInt())!!
                ticket.addProperty(field, 1 - ticket.get(field).asInt)
                ticket.addProperty("updated_at", MenuRoutes.now())
                // The technician's attention date, cleared when the technician takes it back.
                if (field == "atendido_tecnico") ticket.addProperty("fecha_atencion_tecnico", if (ticket.get(field).asInt == 1) MenuRoutes.now() else "")
                mapOf("error" to false, "message" to "")
            }
        }
        route("POST", "contacto/imagen-evidencia-json") { r ->
            val ticket = find("contactos", r.form()["contacto_id"]!!.trim().toInt())!!
            r.files().forEach { (part, file) -> ticket.addProperty(part, storeFile("img/contacto/", file.second, file.first)) }
            mapOf("error" to false, "message" to "Evidencia guardada")
        }
        route("GET", "m_getTicketUsuario/{id}") { r ->
            val ticket = r.path["id"]!!.toIntOrNull()?.let { find("contactos", it) }
            if (ticket == null) StandInBackend.Reply(404, mapOf("error" to true, "message" to "El ticket ya no existe"))
            else mapOf("data" to ticketOut(ticket), "error" to false, "message" to "")
        }
        route("GET", "get_msgs_contacto") { r ->
            rows("mensajes_contacto").filter { it.get("id_contacto").asString == r.query["id_contacto"] }.map { m ->
                val author = user(m.get("enviado_por").asInt)!!
                m.deepCopy().apply { add("usuario", tree(mapOf("id" to author.get("id").asInt, "perfil_id" to author.get("perfil_id").asInt,
                    "nombre" to author.get("nombre").asString, "apellido_paterno" to (author.get("apellido_paterno")?.asString ?: ""),
                    "apellido_materno" to (author.get("apellido_materno")?.asString ?: ""), "foto" to (author.get("foto")?.asString ?: "")))) }
            }
        }
        route("GET", "enviar_msg_contacto") { r ->
            insert("mensajes_contacto", JsonObject().apply {
                addProperty("id_contacto", r.query["id_contacto"]!!.toInt())
                addProperty("mensaje", r.query["mensaje"])
                addProperty("enviado_por", r.user!!.get("id").asInt)
                addProperty("fecha_creacion", MenuRoutes.now())
            })
            mapOf("error" to false, "message" to "")
        }
    }
}

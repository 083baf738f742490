// Stand-in backend: fixed assets and the technician tickets raised on them, their filters, photos,
// attending, deleting and chat.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Base64

object AssetRoutes {

    private fun fullName(u: JsonObject) = "${u.get("nombre").asString} ${u.get("apellido_paterno")?.asString ?: ""}".trim()

    fun register(b: StandInBackend) = with(b) {
        fun assetOut(a: JsonObject) = a.deepCopy().apply {
            for ((k, v) in mapOf("chk_fin" to 0, "estatus" to 1, "send_notifications" to 1)) addProperty(k, v)
            addProperty("tags", ""); addProperty("created_at", "2024-01-01"); addProperty("updated_at", "2024-01-01")
        }
        fun ticketOut(t: JsonObject) = t.deepCopy().apply {
            val priority = db.getAsJsonObject("prioridades").get(get("prioridad_id").asString)?.asString ?: ""
            add("prioridad", tree(mapOf("id" to get("prioridad_id").asInt, "prioridad" to priority, "created_at" to "", "updated_at" to "")))
            addProperty("usuario_emisor_nombre", fullName(user(get("usuario_emisor_id").asInt)!!))
            addProperty("usuario_receptor_nombre", user(get("usuario_receptor_id").asInt)?.let { fullName(it) } ?: "")
            addProperty("foto", ""); addProperty("ticket_padre_id", 0); addProperty("created_at", get("fecha").asString)
            addProperty("updated_at", get("fecha").asString)
            get("activo_id")?.takeIf { !it.isJsonNull }?.let { add("activo_fijo", tree(mapOf("nombre" to find("activos", it.asInt)?.get("nombre_activo")?.asString))) }
            add("departamento", tree(mapOf("nombre_departamento" to find("departamentos", get("departamento_id").asInt)?.get("nombre_departamento")?.asString)))
        }

        route("GET", "activos_fijos") { r ->
            val now = java.util.Calendar.getInstance()
            mapOf("data" to mapOf("activos_fijos" to rows("activos").filter { it.get("propiedad_id").asInt == CoreRoutes.selected(r.user!!) }.map { assetOut(it) },
                "anio" to now.get(java.util.Calendar.YEAR).toString(), "mes" to "%02d".format(now.get(java.util.Calendar.MONTH) + 1)),
                "error" to false, "message" to "")
        }
        route("GET", "activos_fijos/{id}/edit") { r ->
            val asset = find("activos", r.path["id"]!!.toInt()) ?: return@route StandInBackend.Reply(404, mapOf("error" to true, "message" to "No existe"))
            mapOf("data" to mapOf("activo_fijo" to assetOut(asset), "tags" to emptyList<Any>()), "error" to false, "message" to "")
        }
        route("GET", "m_getTicketsByActivo/{activo_id}/{total_elements}") { r ->
            val tickets = rows("tickets").filter { it.get("activo_id")?.takeIf { v -> !v.isJsonNull }?.asString == r.path["activo_id"] }
            mapOf("data" to mapOf("tickets" to tickets.drop(r.path["total_elements"]!!.toInt()).map { ticketOut(it) }), "error" to false, "message" to "")
        }
        route("GET", "tickets_tags") { mapOf("data" to rows("tags").filter { it.get("modulo").asString == "tickets" }) }
        route("POST", "mGetTicketsTecnico/{total}") { r ->
            val user = r.user!!
            val propiedad = CoreRoutes.selected(user)
            val filter = r.json()
            val search = filter.get("search")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            // Each group of the filter (status, rubro, priority) with nothing ticked lets every ticket through.
            fun group(vararg pairs: Pair<String, String>) = pairs.filter { filter.get(it.first)?.asBoolean == true }.map { it.second }
            val status = group("statusPendiente" to "0", "statusAtendido" to "1")
            val rubros = group("rubroGarantia" to "garantia", "rubroIntendencia" to "intendencia", "rubroMantenimiento" to "mantenimiento",
                "rubroMejoras" to "mejoras", "rubroPendientes" to "pendientes", "rubroQuejas" to "quejas")
            val priorities = group("prioridadAlta" to "1", "prioridadMedia" to "2", "prioridadBaja" to "3")
            val visible = rows("tickets").filter {
                it.get("propiedad_id").asInt == propiedad && (user.get("perfil_id").asInt != 6 || it.get("usuario_receptor_id").asInt == user.get("id").asInt) &&
                    it.get("mensaje").asString.contains(search, ignoreCase = true) &&
                    (status.isEmpty() || it.get("atendido").asString in status) && (rubros.isEmpty() || it.get("rubro").asString in rubros) &&
                    (priorities.isEmpty() || it.get("prioridad_id").asString in priorities)
            }
            mapOf("tickets" to visible.reversed().drop(r.path["total"]!!.toInt()).take(20).map { ticketOut(it) },
                "tecnicos" to CoreRoutes.usersOf(b, propiedad).filter { it.get("perfil_id").asInt == 6 }.associate { it.get("id").asString to fullName(it) },
                "rubros" to db.get("rubros"), "prioridades" to db.get("prioridades"),
                "activos_fijos" to rows("activos").filter { it.get("propiedad_id").asInt == propiedad }.associate { it.get("id").asString to it.get("nombre_activo").asString },
                "departamentos" to rows("departamentos").filter { it.get("propiedad_id").asInt == propiedad }.associate { it.get("id").asString to it.get("nombre_departamento").asString })
        }
        route("GET", "m_getTicketTecnico/{id}") { r ->
            val ticket = r.path["id"]!!.toIntOrNull()?.let { find("tickets", it) }?.takeIf { it.get("propiedad_id").asInt == CoreRoutes.selected(r.user!!) }
            if (ticket == null) StandInBackend.Reply(404, mapOf("error" to true, "message" to "El ticket ya no existe"))
            else mapOf("data" to ticketOut(ticket), "error" to false, "message" to "")
        }
        route("POST", "m_guardarTicket") { r ->
            val body = r.json()
            fun text(key: String) = body.get(key)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            val ticket = insert("tickets", JsonObject().apply {
                addProperty("propiedad_id", CoreRoutes.selected(r.user!!))
                addProperty("activo_id", text("activo_fijo_id").toIntOrNull())
                addProperty("departamento_id", text("departamento_id").toIntOrNull() ?: 0)
                for (key in listOf("mensaje", "mensaje_2", "rubro", "usuario_receptor_nombre", "fecha_programada", "horario_programado")) addProperty(key, text(key))
                addProperty("prioridad_id", text("prioridad_id").toIntOrNull() ?: 2)
                addProperty("tags", body.getAsJsonArray("tags")?.joinToString(",") { it.asString }.orEmpty())
                addProperty("usuario_emisor_id", r.user.get("id").asInt)
                addProperty("usuario_receptor_id", text("usuario_receptor_id").toIntOrNull() ?: 0)
                addProperty("atendido", 0); addProperty("fecha", MenuRoutes.now().take(10)); addProperty("fecha_atencion", "")
                add("archivos", JsonArray())
            })
            val imagen = text("imagen")
            if (imagen.startsWith("data:")) ticket.getAsJsonArray("archivos").add(tree(mapOf("nombre_archivo" to
                storeFile("files/tickets/${ticket.get("id").asInt}/", "foto.jpg", Base64.getDecoder().decode(imagen.substringAfter("base64,"))))))
            mapOf("error" to false, "message" to "Ticket guardado")
        }
        route("POST", "m_updateTicket") { r ->
            val form = r.form()
            val ticket = find("tickets", form["id"]!!.toInt()) ?: return@route StandInBackend.Reply(404, mapOf("error" to true, "message" to "No existe"))
            ticket.addProperty("mensaje", form["mensaje"]); ticket.addProperty("mensaje_2", form["mensaje_2"])
            r.parts().filter { it.first == "archivos[]" }.forEach { (_, file) ->
                ticket.getAsJsonArray("archivos").add(tree(mapOf("nombre_archivo" to storeFile("files/tickets/${ticket.get("id").asInt}/", file.second, file.first))))
            }
            mapOf("error" to false, "message" to "Ticket actualizado")
        }
        route("POST", "tickets/update-atendido") { r ->
            val ticket = find("tickets", r.json().get("id").asInt)!!
            ticket.addProperty("atendido", 1 - ticket.get("atendido").asInt)
            ticket.addProperty("fecha_atencion", if (ticket.get("atendido").asInt == 1) MenuRoutes.now() else "")
            mapOf("error" to false, "message" to "")
        }
        route("POST", "m_borrarTicket") { r ->
            val id = r.json().get("id").asInt
            table("tickets").removeAll { it.asJsonObject.get("id").asInt == id }
            mapOf("error" to false, "message" to "Ticket eliminado")
        }
        route("GET", "tickets/msgs-by-ticket/{id}") { r ->
            mapOf("data" to rows("mensajes_tickets").filter { it.get("ticket_padre_id").asString == r.path["id"] }.map { m ->
                m.deepCopy().apply { addProperty("usuario_emisor_nombre", fullName(user(get("usuario_emisor_id").asInt)!!)) }
            }, "error" to false)
        }
        route("POST", "m_addMsgTecnicos") { r ->
            val body = r.json()
            insert("mensajes_tickets", JsonObject().apply {
                add("mensaje", body.get("mensaje")); add("ticket_padre_id", body.get("ticket_padre_id"))
                addProperty("usuario_emisor_id", r.user!!.get("id").asInt); addProperty("fecha", MenuRoutes.now())
            })
            mapOf("error" to false, "message" to "")
        }
    }
}

// Stand-in backend: the property's amenities and their bookings.
package standin

import com.google.gson.JsonObject

object EventRoutes {

    fun register(b: StandInBackend) = with(b) {
        fun withSpace(evento: JsonObject) = evento.deepCopy().apply { add("espacio", find("espacios", get("espacio_id").asInt)) }

        route("GET", "m_obtenerEspacios") { r ->
            rows("espacios").filter { it.get("propiedad_id").asInt == CoreRoutes.selected(r.user!!) }
        }
        route("POST", "eventos/get_eventos") { r ->
            val body = r.json()
            // The month of "desde" (yyyy-MM-dd) with the month before and after it.
            val month = body.get("desde").asString.take(7)
            val events = rows("eventos").filter {
                it.get("propiedad_id").asInt == body.get("propiedad_id").asInt && it.get("desde").asString.take(7) >= shift(month, -1) &&
                    it.get("desde").asString.take(7) <= shift(month, 1)
            }.map { withSpace(it) }
            mapOf("data" to gson.toJson(events), "error" to false)
        }
        route("POST", "m_createEvent") { r ->
            val body = r.json()
            val desde = body.get("desde").asString
            val hasta = body.get("hasta").asString
            val clash = rows("eventos").any {
                it.get("espacio_id").asInt == body.get("espacio_id").asInt && it.get("desde").asString < hasta && desde < it.get("hasta").asString
            }
            when {
                hasta <= desde -> mapOf("data" to false, "message" to "La hora de fin debe ser posterior a la de inicio")
                clash -> mapOf("data" to false, "message" to "El espacio ya está reservado en ese horario")
                else -> {
                    insert("eventos", body.apply {
                        addProperty("color", "#1F3A93"); addProperty("created_at", MenuRoutes.now()); addProperty("updated_at", MenuRoutes.now())
                    })
                    mapOf("data" to true, "message" to "Evento creado")
                }
            }
        }
        route("GET", "m_eventoById") { r ->
            val evento = find("eventos", r.query["id"]!!.toInt()) ?: return@route StandInBackend.Reply(404, mapOf("error" to true))
            withSpace(evento).apply {
                add("propiedad", find("propiedades", get("propiedad_id").asInt))
                add("usuario", user(get("usuario_id").asInt)!!.deepCopy().apply { remove("password") })
            }
        }
        route("DELETE", "eventos/{id}") { r ->
            val evento = find("eventos", r.path["id"]!!.toInt())
            if (evento != null && (evento.get("usuario_id").asInt == r.user!!.get("id").asInt || r.user.get("perfil_id").asInt in setOf(2, 8))) {
                table("eventos").remove(evento)
                mapOf("data" to true, "error" to false)
            } else StandInBackend.Reply(403, mapOf("error" to true, "message" to "No autorizado"))
        }
    }

    private fun shift(month: String, by: Int): String {
        val (y, m) = month.split('-').map { it.toInt() }
        val total = y * 12 + (m - 1) + by
        return String.format("%04d-%02d", total / 12, total % 12 + 1)
    }
}

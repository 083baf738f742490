// Stand-in backend: fixed assets and the technician tickets raised on them.
package standin

import com.google.gson.JsonObject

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
            val search = r.json().get("search")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            val visible = rows("tickets").filter {
                it.get("propiedad_id").asInt == propiedad && (user.get("perfil_id").asInt != 6 || it.get("usuario_receptor_id").asInt == user.get("id").asInt) &&
                    it.get("mensaje").asString.contains(search, ignoreCase = true)
            }
            mapOf("tickets" to visible.reversed().drop(r.path["total"]!!.toInt()).take(20).map { ticketOut(it) },
                "tecnicos" to CoreRoutes.usersOf(b, propiedad).filter { it.get("perfil_id").asInt == 6 }.associate { it.get("id").asString to fullName(it) },
                "rubros" to db.get("rubros"), "prioridades" to db.get("prioridades"),
                "activos_fijos" to rows("activos").filter { it.get("propiedad_id").asInt == propiedad }.associate { it.get("id").asString to it.get("nombre_activo").asString },
                "departamentos" to rows("departamentos").filter { it.get("propiedad_id").asInt == propiedad }.associate { it.get("id").asString to it.get("nombre_departamento").asString })
        }
    }
}

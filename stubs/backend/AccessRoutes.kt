// Stand-in backend: visitor passes (access control) — list, QR lookup with the pass's rules,
// creation and edits with photos and the parcel signature, entries and exits, the PIN pad's doors
// and each pass's chat.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AccessRoutes {

    private fun name(u: JsonObject) = "${u.get("nombre").asString} ${u.get("apellido_paterno")?.asString ?: ""}".trim()

    fun register(b: StandInBackend) = with(b) {
        fun unitOut(id: Int) = find("departamentos", id)?.let { d ->
            mapOf("creado_por" to 1, "created_at" to "", "estatus" to 1, "foto" to "", "id" to id,
                "mantenimiento_mensual" to d.get("mantenimiento_mensual").asString, "metros_cuadrados" to "",
                "nombre_departamento" to d.get("nombre_departamento").asString, "notas" to "",
                "propiedad" to d.get("propiedad_id").asInt, "tipo_departamento" to 1, "updated_at" to "")
        }
        fun logs(access: JsonObject) = rows("logs_accesos").filter { it.get("control_acceso_id").asInt == access.get("id").asInt }
        fun accessOut(a: JsonObject) = a.deepCopy().apply {
            val creator = user(get("usuario_id").asInt)!!
            add("usuario", tree(mapOf("nombre" to creator.get("nombre").asString,
                "apellido_paterno" to (creator.get("apellido_paterno")?.asString ?: ""), "apellido_materno" to "")))
            add("departamento", tree(unitOut(get("departamento_id").asInt)))
            val history = logs(a)
            add("logs", tree(history.map { l -> l.deepCopy().apply {
                add("usuario", tree(mapOf("nombre" to user(get("usuario_id").asInt)!!.get("nombre").asString,
                    "apellido_paterno" to (user(get("usuario_id").asInt)!!.get("apellido_paterno")?.asString ?: ""))))
            } }))
            for (kind in listOf("entrada", "salida")) {
                val last = history.lastOrNull { it.get("tipo_log").asString.equals(kind, ignoreCase = true) }
                addProperty(kind, last?.get("fecha_registro")?.asString ?: "")
                addProperty("usuario_${kind}_nombre", last?.let { name(user(it.get("usuario_id").asInt)!!) } ?: "")
            }
            add("dispositivos_usuario", tree(rows("dispositivos").filter { it.get("propiedad_id").asInt == get("propiedad_id").asInt }))
            // What last happened to the pass: an entry with no exit after it, or an exit.
            val lastKind = history.lastOrNull()?.get("tipo_log")?.asString
            addProperty("checar_entrada", if (lastKind == "Entrada") 1 else 0)
            addProperty("checar_salida", if (lastKind == "Salida") 1 else 0)
            for (k in listOf("enviar_qr", "restringir_acceso", "user_personal_code")) addProperty(k, 0)
            addProperty("email", ""); addProperty("step", ""); addProperty("updated_at", get("created_at").asString)
            addProperty("fecha", get("created_at").asString)
        }
        /** Passes the user may see: the whole property for staff, their own unit for residents. */
        fun visible(user: JsonObject, a: JsonObject) = a.get("propiedad_id").asInt == CoreRoutes.selected(user) &&
            (user.get("perfil_id").asInt !in listOf(3, 4) || a.get("departamento_id").asInt == user.get("departamento_id")?.asInt)
        /** Why the pass can't be used now, or null while it can: its dates, entry count and hours. */
        fun refusal(a: JsonObject): String? {
            val now = Date()
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(now)
            val hour = SimpleDateFormat("HH:mm", Locale.ROOT).format(now)
            val entries = logs(a).count { it.get("tipo_log").asString == "Entrada" }
            return when {
                a.get("vigenciaCalendario").asInt == 1 && (today < a.get("fechaInicio").asString || today > a.get("fechaFin").asString) ->
                    "El acceso no está vigente (${a.get("fechaInicio").asString} a ${a.get("fechaFin").asString})"
                a.get("vigenciaAccesos").asInt == 1 && entries >= a.get("numeroEntradas").asInt -> "El acceso ya usó todas sus entradas"
                a.get("horarioAccesos").asInt == 1 && (hour < a.get("horaEntrada").asString || hour > a.get("horaSalida").asString) ->
                    "Fuera del horario del acceso (${a.get("horaEntrada").asString} a ${a.get("horaSalida").asString})"
                else -> null
            }
        }
        fun log(a: JsonObject, user: JsonObject, kind: String) = insert("logs_accesos", JsonObject().apply {
            addProperty("control_acceso_id", a.get("id").asInt); addProperty("tipo_log", kind)
            addProperty("usuario_id", user.get("id").asInt); addProperty("fecha_registro", MenuRoutes.now())
            addProperty("created_at", MenuRoutes.now()); addProperty("updated_at", MenuRoutes.now())
        })
        fun open(device: JsonObject, user: JsonObject) = insert("aperturas", JsonObject().apply {
            addProperty("dispositivo_id", device.get("id").asInt); addProperty("usuario_id", user.get("id").asInt)
        })
        /** The request's fields: a JSON body, or the query of a multipart one (lists as name[]). */
        fun fields(r: StandInBackend.Request): JsonObject = if (r.contentType.startsWith("multipart")) JsonObject().apply {
            r.query.forEach { (k, v) -> addProperty(k, v) }
            for (list in listOf("tags", "dispositivos_permiso")) add(list, tree(r.rawQuery.split('&').filter { it.startsWith("$list%5B%5D=") || it.startsWith("$list[]=") }
                .map { java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }))
        } else r.json()
        fun flag(f: JsonObject, key: String) = f.get(key)?.asString.let { it == "true" || it == "1" }
        fun text(f: JsonObject, key: String) = f.get(key)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        fun list(f: JsonObject, key: String) = (f.get(key) as? JsonArray)?.joinToString(",") { it.asString }.orEmpty()
        /** A visitor's name part as sent, trimmed; "." is the app's default where it has no surname. */
        fun namePart(f: JsonObject, key: String) = text(f, key).trim().takeIf { it != "." }.orEmpty()
        val nameParts = listOf("nombre_visitante", "apellido_paterno_visitante", "apellido_materno_visitante")

        route("POST", "m_ListaControlAccesos") { r ->
            val codes = r.json().getAsJsonArray("filtros")?.map { it.asString }.orEmpty()
            val kind = mapOf("vehicular" to "accesoAutomovil", "peatonal" to "accesoPeatonal", "paqueteria" to "paqueteria")
            mapOf("control_accesos" to rows("accesos").filter { a ->
                visible(r.user!!, a) && (codes.isEmpty() || codes.any { kind[it]?.let { field -> a.get(field).asInt == 1 } == true })
            }.reversed().map { accessOut(it) })
        }
        route("GET", "searchCodeQr/{id}") { r ->
            val access = r.path["id"]!!.toIntOrNull()?.let { find("accesos", it) }?.takeIf { visible(r.user!!, it) }
            val refused = if (access == null) "El código no pertenece a ningún acceso de esta propiedad" else refusal(access)
            mapOf("error" to (refused != null), "message" to (refused ?: ""), "result" to access?.let { accessOut(it) })
        }
        route("POST", "m_getControlAcceso") { r ->
            val access = find("accesos", r.json().get("id").asInt)?.takeIf { visible(r.user!!, it) }
            if (access == null) StandInBackend.Reply(404, mapOf("error" to true, "message" to "El acceso ya no existe"))
            else mapOf("control_acceso" to accessOut(access))
        }
        route("POST", "m_NuevoAccesoNativo") { r ->
            val f = fields(r)
            val unit = text(f, "departamento_id").toIntOrNull()?.let { find("departamentos", it) }
                ?.takeIf { it.get("propiedad_id").asInt == CoreRoutes.selected(r.user!!) }
                ?: return@route StandInBackend.Reply(422, mapOf("error" to true, "message" to "Unidad no válida"))
            val access = insert("accesos", JsonObject().apply {
                addProperty("propiedad_id", unit.get("propiedad_id").asInt); addProperty("departamento_id", unit.get("id").asInt)
                addProperty("usuario_id", r.user!!.get("id").asInt)
                for (k in nameParts) addProperty(k, namePart(f, k))
                for (k in listOf("notas", "placas", "fechaInicio", "fechaFin", "horaEntrada", "horaSalida")) addProperty(k, text(f, k))
                for (k in listOf("accesoAutomovil", "accesoPeatonal", "enableNotifications", "horarioAccesos", "vigenciaAccesos",
                    "vigenciaCalendario", "paqueteria")) addProperty(k, if (flag(f, k)) 1 else 0)
                addProperty("numeroEntradas", text(f, "numeroEntradas").toIntOrNull() ?: 0)
                addProperty("numeroSalidas", text(f, "numeroSalidas").toIntOrNull() ?: 0)
                addProperty("tags", list(f, "tags")); addProperty("dispositivos_permiso", list(f, "dispositivos_permiso"))
                for (part in listOf("foto", "foto_usuario")) addProperty(part, r.files()[part]?.let { storeFile("fotos_big/", it.second, it.first) } ?: "")
                add("firma_digital", null); addProperty("created_at", MenuRoutes.now())
            })
            // A guard creating the pass at a door opens it and records the entry.
            text(f, "dispositivo_id").toIntOrNull()?.let { find("dispositivos", it) }?.let { open(it, r.user!!); log(access, r.user, "Entrada") }
            access.deepCopy().apply {
                add("departamento", tree(unitOut(unit.get("id").asInt)))
                add("propiedad", find("propiedades", unit.get("propiedad_id").asInt))
                for (k in listOf("accesoAutomovil", "accesoPeatonal", "enableNotifications", "horarioAccesos", "vigenciaAccesos", "vigenciaCalendario"))
                    addProperty(k, get(k).asInt == 1)
                addProperty("departamento_id", unit.get("id").asString)
            }
        }
        route("POST", "m_editAccesoNative") { r ->
            val f = fields(r)
            val access = find("accesos", text(f, "id").toInt())?.takeIf { visible(r.user!!, it) }
                ?: return@route StandInBackend.Reply(404, mapOf("error" to true, "message" to "No existe"))
            for (k in nameParts) access.addProperty(k, namePart(f, k))
            for (k in listOf("notas", "placas")) access.addProperty(k, text(f, k))
            access.addProperty("enableNotifications", if (flag(f, "enableNotifications")) 1 else 0)
            access.addProperty("tags", list(f, "tags"))
            for (part in listOf("foto", "firma_digital")) r.files()[part]?.let { access.addProperty(part, storeFile("fotos_big/", it.second, it.first)) }
            text(f, "dispositivo_id").toIntOrNull()?.let { find("dispositivos", it) }?.let { open(it, r.user!!); log(access, r.user, "Entrada") }
            mapOf("error" to false, "message" to "Acceso actualizado")
        }
        route("GET", "registroPluma/{qr}/{entrada}") { r ->
            val access = find("accesos", r.path["qr"]!!.toInt())?.takeIf { visible(r.user!!, it) }
                ?: return@route StandInBackend.Reply(404, mapOf("error" to true, "message" to "No existe"))
            log(access, r.user!!, if (r.path["entrada"] == "1") "Entrada" else "Salida")
            mapOf("error" to false, "message" to "")
        }
        route("GET", "dispositivosPin/{pin}") { r ->
            val pin = rows("pines").firstOrNull { it.get("pin").asString == r.path["pin"] && it.get("propiedad_id").asInt == CoreRoutes.selected(r.user!!) }
            val ids = pin?.getAsJsonArray("dispositivos")?.map { it.asInt }.orEmpty()
            mapOf("data" to rows("dispositivos").filter { it.get("id").asInt in ids }, "message" to "")
        }
        route("GET", "m_activaShellyPin") { r ->
            val device = r.query["id"]?.toIntOrNull()?.let { find("dispositivos", it) }?.takeIf { it.get("propiedad_id").asInt == CoreRoutes.selected(r.user!!) }
                ?: return@route mapOf("error" to true, "message" to "Dispositivo no encontrado")
            open(device, r.user!!)
            mapOf("error" to false, "message" to "${device.get("clave_dispositivo").asString} abierto")
        }
        route("GET", "control_accesos/msgs-by-acceso/{id}") { r ->
            mapOf("data" to rows("mensajes_accesos").filter { it.get("control_acceso_id").asString == r.path["id"] }, "error" to false)
        }
        route("POST", "control_accesos/add-chat") { r ->
            val body = r.json()
            val access = find("accesos", body.get("id_control_accesos").asInt)!!
            val creator = user(access.get("usuario_id").asInt)!!
            insert("mensajes_accesos", JsonObject().apply {
                addProperty("control_acceso_id", access.get("id").asInt); add("mensaje", body.get("mensaje"))
                addProperty("usuario_emisor_id", r.user!!.get("id").asInt); addProperty("usuario_emisor_nombre", name(r.user))
                addProperty("usuario_receptor_id", creator.get("id").asInt); addProperty("usuario_receptor_nombre", name(creator))
                addProperty("created_at", MenuRoutes.now()); addProperty("updated_at", MenuRoutes.now())
            })
            mapOf("error" to false, "message" to "")
        }
    }
}

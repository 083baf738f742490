// Stand-in backend: units' statements. Each active contract charges its unit's monthly fee every
// month; a bank-transfer receipt or a payment on account is recorded against a charge or contract.
package standin

import com.google.gson.JsonObject
import java.util.Base64
import java.util.Calendar

object StatementRoutes {

    private fun chargeId(contrato: Int, year: Int, month: Int) = contrato * 1_000_000 + year * 100 + month

    fun contracts(b: StandInBackend, unit: Int) = b.rows("contratos").filter { it.get("departamento_id").asInt == unit }

    /** A contract as the app's Contrato reads it, with its users. */
    fun contractOut(b: StandInBackend, c: JsonObject) = mapOf("id" to c.get("id").asInt, "estatus" to 1, "fecha_inicio" to c.get("fecha_inicio").asString,
        "fecha_fin" to c.get("fecha_fin").asString, "created_at" to c.get("fecha_inicio").asString,
        "usuarios" to c.getAsJsonArray("usuarios").map { u -> b.user(u.asInt)!!.let {
            mapOf("id" to it.get("id").asInt, "estatus" to 1, "contrato_id" to c.get("id").asInt, "usuario_id" to it.get("id").asInt,
                "usuario" to mapOf("nombre" to it.get("nombre").asString, "apellido_paterno" to (it.get("apellido_paterno")?.asString ?: ""),
                    "apellido_materno" to (it.get("apellido_materno")?.asString ?: "")))
        } },
        "periodo" to mapOf("nombre_periodo" to "Mensual"), "pagos" to emptyList<Any>(),
        "nombre_concepto" to c.get("nombre_concepto").asString, "contrato_activo" to c.get("contrato_activo").asBoolean)

    /** A unit from its row: fee, m², type, notes and contracts. */
    fun unitOut(b: StandInBackend, u: JsonObject) = mapOf("id" to u.get("id").asInt, "estatus" to 1, "nombre_departamento" to u.get("nombre_departamento").asString,
        "tipo_departamento" to 1, "foto" to "", "notas" to (u.get("notas")?.asString ?: ""), "creado_por" to 2, "created_at" to "", "updated_at" to "",
        "mantenimiento_mensual" to u.get("mantenimiento_mensual").asString, "metros_cuadrados" to u.get("metros_cuadrados").asString,
        "contratos" to contracts(b, u.get("id").asInt).map { contractOut(b, it) })

    fun register(b: StandInBackend) = with(b) {
        route("GET", "m_getDepartamentos") { r ->
            val user = r.user!!
            val units = rows("departamentos").filter { it.get("propiedad_id").asInt == CoreRoutes.selected(user) }
            // Residents see their own unit; administrators every unit of the property.
            val mine = if (user.get("perfil_id").asInt in setOf(3, 4)) units.filter { it.get("id").asInt == user.get("departamento_id")?.asInt } else units
            mapOf("departamentos" to mine.map { unitOut(b, it) })
        }
        route("GET", "control/resumen-pagos-departamento") { r ->
            val unit = r.query["departamento_id"]?.toIntOrNull()?.let { find("departamentos", it) }
                ?: return@route StandInBackend.Reply(404, mapOf("error" to true, "message" to "Unidad no encontrada"))
            val year = r.query["anio"]!!.toInt()
            val now = Calendar.getInstance()
            var balance = 0.0
            val months = (1..12).associate { m ->
                "%02d".format(m) to contracts(b, unit.get("id").asInt).flatMap { c ->
                    val id = chargeId(c.get("id").asInt, year, m)
                    val paid = rows("pagos_cargos").firstOrNull { it.get("cargo_id").asInt == id }
                    val due = year < now.get(Calendar.YEAR) || (year == now.get(Calendar.YEAR) && m <= now.get(Calendar.MONTH) + 1)
                    if (due && paid == null) balance -= unit.get("mantenimiento_mensual").asDouble
                    val charge = mapOf("contrato_id" to c.get("id").asInt, "id" to id, "nombre_concepto" to c.get("nombre_concepto").asString,
                        "monto" to unit.get("mantenimiento_mensual").asString, "pagado" to (paid?.get("pagado")?.asInt ?: 0),
                        "validado" to (paid?.get("validado")?.asInt ?: 0), "comprobante" to (paid?.get("comprobante")?.asString ?: ""),
                        "fecha_programada" to "%d-%02d-05".format(year, m), "notas" to (paid?.get("notas")?.asString ?: ""),
                        "contrato" to contractOut(b, c))
                    // Payments on account ("abonos") registered for the contract show in their month.
                    val abonos = rows("abonos").filter { a ->
                        a.get("contrato_id").asString == c.get("id").asString && a.get("fecha_programada").asString.startsWith("%d-%02d".format(year, m))
                    }.map { a ->
                        balance += a.get("monto").asString.replace(",", "").toDouble()
                        mapOf("contrato_id" to c.get("id").asInt, "id" to a.get("id").asInt, "nombre_concepto" to "ABONOS", "monto" to a.get("monto").asString,
                            "pagado" to 1, "validado" to 0, "comprobante" to (a.get("comprobante")?.asString ?: ""),
                            "fecha_programada" to a.get("fecha_programada").asString, "notas" to a.get("notas").asString, "contrato" to contractOut(b, c))
                    }
                    listOf(charge) + abonos
                }
            }
            mapOf("data" to mapOf("propiedad" to find("propiedades", unit.get("propiedad_id").asInt), "departamento" to unitOut(b, unit),
                "mes_actual" to "%02d".format(now.get(Calendar.MONTH) + 1), "saldo_global" to balance, "meses" to months,
                "cuentas" to rows("cuentas").filter { it.get("propiedad_id").asInt == unit.get("propiedad_id").asInt },
                "contratos_activos" to contracts(b, unit.get("id").asInt).filter { it.get("contrato_activo").asBoolean }.map { contractOut(b, it) }),
                "error" to false, "message" to "")
        }
        route("POST", "m_PagarConComprobante") { r ->
            val body = r.json()
            val imagen = body.get("imagen").asString
            insert("pagos_cargos", JsonObject().apply {
                addProperty("cargo_id", body.get("id").asInt)
                // Paid by transfer, awaiting the administrator's validation.
                addProperty("pagado", 1); addProperty("validado", 0)
                addProperty("comprobante", storeFile("comprobantes/", "comprobante.jpg", Base64.getDecoder().decode(imagen.substringAfter("base64,"))))
                addProperty("notas", body.get("notas")?.asString ?: "")
            })
            mapOf("error" to false, "message" to "Comprobante recibido")
        }
        route("GET", "contrato_pagos/recibo-generico/{id}") { r ->
            val id = r.path["id"]!!.toInt()
            // An ABONOS row asks with the abono's own id; a charge's id is far above any abono's.
            find("abonos", id)?.let { a ->
                val contract = find("contratos", a.get("contrato_id").asInt)!!
                return@route "<h1>Recibo de abono</h1><p>${contract.get("nombre_concepto").asString} " +
                    "${find("departamentos", contract.get("departamento_id").asInt)!!.get("nombre_departamento").asString}, " +
                    "${a.get("fecha_programada").asString}: $${a.get("monto").asString}</p><p>${a.get("notas")?.asString.orEmpty()}</p>"
            }
            val paid = rows("pagos_cargos").firstOrNull { it.get("cargo_id").asInt == id && it.get("pagado").asInt == 1 }
                ?: return@route StandInBackend.Reply(404, "<p>Sin pago registrado</p>")
            val contract = find("contratos", id / 1_000_000)!!
            val unit = find("departamentos", contract.get("departamento_id").asInt)!!
            "<h1>Recibo de pago</h1><p>${contract.get("nombre_concepto").asString} ${unit.get("nombre_departamento").asString}, " +
                "${id % 100}/${id / 100 % 10000}: $${unit.get("mantenimiento_mensual").asString}</p>" +
                "<p>${if (paid.get("validado").asInt == 1) "Validado" else "En validación"}</p>"
        }
        route("POST", "contrato_pagos/add-abono") { r ->
            val abono = insert("abonos", JsonObject().apply {
                for ((k, v) in r.query) addProperty(k, v)
                r.files().values.firstOrNull()?.let { (bytes, name) -> addProperty("comprobante", storeFile("comprobantes/", name, bytes)) }
            })
            mapOf("data" to mapOf("id" to abono.get("id").asInt), "error" to false, "message" to "Abono registrado")
        }
    }
}

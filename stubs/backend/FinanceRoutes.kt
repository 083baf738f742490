// Stand-in backend: the property's income (maintenance fees paid by its units) and expenses (its
// suppliers' monthly payments) for a year and month, and the billing services, which never take a payment.
// Seeded fees and suppliers count years back from this one ("hace_anios", "desde_hace_anios").
package standin

object FinanceRoutes {

    private val MONTHS = (1..12).map { "%02d".format(it) }

    private fun thisYear() = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)

    /** Months of fees a unit has paid in the year, this one unless given. */
    private fun paidMonths(b: StandInBackend, unit: Int, year: Int = thisYear()) =
        b.rows("cuotas_pagadas").firstOrNull { it.get("departamento_id").asInt == unit && it.get("hace_anios").asInt == thisYear() - year }
            ?.get("hasta_mes")?.asInt ?: 0

    /** A unit's property, occupancy, type and income: the given amount, or every fee paid this year. */
    fun unitFigures(b: StandInBackend, u: com.google.gson.JsonObject, income: Double = paidMonths(b, u.get("id").asInt) * u.get("mantenimiento_mensual").asDouble) = mapOf(
        "propiedad" to u.get("propiedad_id").asInt,
        "ocupado" to b.rows("usuarios").any { it.get("departamento_id")?.asInt == u.get("id").asInt },
        "tipo" to mapOf("id" to 1, "estatus" to 1, "tipo_departamento" to u.get("tipo").asString),
        "ingresos" to mapOf("total" to mapOf("monto" to income)))

    fun register(b: StandInBackend) = with(b) {
        // Card, PayPal and payment-link services are billing: here they never take a payment.
        route("POST", "api/stripe/client-secret") { mapOf("data" to "pi_standin_unpaid_secret") }
        route("GET", "api/stripe/ephemeral-key") {
            StandInBackend.Reply(503, mapOf("success" to false, "message" to "Servicio de pago no disponible"))
        }
        // The payment link opens a page of the stand-in that takes no payment: the charge stays pending.
        route("POST", "api/pento/v2/get_token") {
            mapOf("data" to mapOf("access_token" to java.util.UUID.randomUUID().toString(), "pento_customer_id" to ""), "error" to false, "httpCode" to 200, "message" to "")
        }
        route("POST", "api/pento/v2/get_link") { r ->
            val charge = r.json().get("contrato_pago_id").asInt
            mapOf("data" to mapOf("link" to mapOf("id" to "${baseUrl}pago_pento/$charge"), "message" to ""), "error" to false, "success" to true, "httpCode" to 200)
        }
        route("GET", "pago_pento/{id}", open = true) { r ->
            "<h1>Pago en línea</h1><p>Cargo ${r.path["id"]}: este servicio no cobra aquí; tu pago sigue pendiente.</p>"
        }
        route("GET", "pago_paypal") { mapOf("error" to true, "message" to "Pago no realizado") }
        // Paid only once a stored payment is validated: a receipt awaiting validation answers unpaid.
        route("POST", "m_VerPago") { r ->
            val id = r.query["id"]?.toIntOrNull() ?: 0
            val stored = rows("pagos_cargos").firstOrNull { it.get("cargo_id").asInt == id }
            val validado = stored?.get("validado")?.asInt ?: 0
            mapOf("contrato_pago" to mapOf("id" to id, "pagado" to if (stored?.get("pagado")?.asInt == 1 && validado == 1) 1 else 0, "validado" to validado))
        }
        route("GET", "m_getIngresos") { r ->
            val propiedad = r.query["propiedad"]!!.toInt()
            val mes = r.query["mes"]!!.toIntOrNull() ?: 1
            val year = r.query["anio"]?.toIntOrNull() ?: thisYear()
            val units = rows("departamentos").filter { it.get("propiedad_id").asInt == propiedad }
            val paid = units.associate { u ->
                u.get("id").asInt to if (mes <= paidMonths(b, u.get("id").asInt, year)) u.get("mantenimiento_mensual").asDouble else 0.0
            }
            val projected = units.sumOf { it.get("mantenimiento_mensual").asDouble }
            val occupied = units.count { u -> rows("usuarios").any { it.get("departamento_id")?.asInt == u.get("id").asInt } }
            mapOf("proyectado" to projected, "pagado" to paid.values.sum(), "pendiente" to projected - paid.values.sum(),
                "departamentos_disponibles" to units.size - occupied, "departamentos_ocupados" to occupied,
                "departamentos" to units.map { u -> StatementRoutes.unitOut(b, u) + unitFigures(b, u, paid[u.get("id").asInt]!!) })
        }
        route("GET", "m_getEgresos") { r ->
            val propiedad = r.query["propiedad"]!!.toInt()
            val mes = r.query["mes"].orEmpty()
            val back = thisYear() - (r.query["anio"]?.toIntOrNull() ?: thisYear())
            val suppliers = rows("proveedores").filter { it.get("propiedad_id").asInt == propiedad && back in 0..it.get("desde_hace_anios").asInt }
            val slices = suppliers.map {
                val value = if (mes in MONTHS) it.get("mensual").asDouble else it.get("mensual").asDouble * 12
                mapOf("color" to it.get("color").asString, "label" to it.get("nombre_proveedor").asString, "pago" to value.toInt(), "value" to value)
            }
            mapOf("json_dona" to gson.toJson(slices), "proveedores" to suppliers.map { s ->
                mapOf("nombre_proveedor" to s.get("nombre_proveedor").asString, "pagos" to MONTHS.associateWith { s.get("mensual").asDouble })
            })
        }
    }
}

package com.caltevia.app.models

import java.io.File

/**
 * Evidence photos of a contact ticket: the administrator's goes to img_evidencia_3 and the
 * technician's to img_evidencia_2, the slots the ticket detail shows them from.
 */
data class UpdateTicketUsuarioModel(
    val contacto_id: Int,
    val imgEvidencia3: File?,
    val imgEvidencia2: File?
)

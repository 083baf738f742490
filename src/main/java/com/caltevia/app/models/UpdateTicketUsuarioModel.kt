package com.caltevia.app.models

import java.io.File

/** Evidence photos of a contact ticket: the administrator's and the technician's. */
data class UpdateTicketUsuarioModel(
    val contacto_id: Int,
    val imgEvidencia2: File?,
    val imgEvidencia3: File?
)

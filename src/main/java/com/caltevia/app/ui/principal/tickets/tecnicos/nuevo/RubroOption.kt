/*
 * One selectable option: id drives selection, and nameDisplay is the label shown.
 */
package com.caltevia.app.ui.principal.tickets.tecnicos.nuevo

data class RubroOption(
    val id: String,
    val nameDisplay: String
)

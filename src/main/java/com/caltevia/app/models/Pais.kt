/*
 * Mutable record without annotations, so any JSON mapping uses these property names.
 */
package com.caltevia.app.models

data class Pais (
        var id: Int,
        var description: String,
        var status: Boolean,
        var key: String
        )

package com.caltevia.app.models

/** One row of a chat: type is "0" for a date header, Constants.CHAT_SENDER or Constants.CHAT_ME. */
data class ChatData(
    val type: String,
    val text: String,
    val time: String,
    val fotoUsuario: String,
    val nombre: String
)

/*
 * Gson model holding a list of ChatGeneral chats and an eventos value kept as a plain string.
 */
package com.caltevia.app.network.responses

import com.google.gson.annotations.SerializedName
import com.caltevia.app.models.ChatGeneral

class ChatGroupResponse(
        @field:SerializedName("chats") val chats: List<ChatGeneral>,
        @field:SerializedName("eventos") val eventos: String
)

/*
 * Holds the views of a row for another sender's message: time, text, the sender's name and a round
 * profile photo. The chat adapter loads that photo from the small-photo URL.
 */
package com.caltevia.app.adapters.chat_group

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.R
import de.hdodenhof.circleimageview.CircleImageView

class HolderYou(v: View) : RecyclerView.ViewHolder(v) {
    var time: TextView = v.findViewById(R.id.tv_time)
    var chatText:TextView = v.findViewById(R.id.tv_chat_text)
    var imgChat:CircleImageView = v.findViewById(R.id.imgChat)
    var txtName:TextView = v.findViewById(R.id.txtName)
}

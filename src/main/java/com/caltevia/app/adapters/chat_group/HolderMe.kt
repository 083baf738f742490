/*
 * Holds the time and text views of a row for the user's own message. Unlike the other-sender row,
 * it has no name or photo.
 */
package com.caltevia.app.adapters.chat_group

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.R

class HolderMe(v: View) : RecyclerView.ViewHolder(v) {
    var time: TextView = v.findViewById(R.id.tv_time)
    var chatText: TextView = v.findViewById(R.id.tv_chat_text)

}

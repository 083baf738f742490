/*
 * Holds the text view of a chat date-separator row, which the chat adapter fills with the message
 * text.
 */
package com.caltevia.app.adapters.chat_group

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.R

class HolderDate(v: View) : RecyclerView.ViewHolder(v) {
    var date: TextView = v.findViewById(R.id.tv_date)

}

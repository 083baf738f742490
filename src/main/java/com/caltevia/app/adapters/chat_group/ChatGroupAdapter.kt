/*
 * Shows a group chat as three kinds of rows: date separators, messages from others with name,
 * photo and time, and the user's own messages with text and time. getItemViewType turns each
 * ChatData's type string into a row kind, and that kind decides which holder is inflated and how
 * it is bound. RecyclerAdapter must run before the list is drawn, because it sets the lateinit
 * context. addItem appends one message and redraws the whole list.
 */
package com.caltevia.app.adapters.chat_group

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.caltevia.app.R
import com.caltevia.app.models.ChatData
import com.caltevia.app.utils.Constants

class ChatGroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var messages: ArrayList<ChatData> = ArrayList()
    lateinit var context: Context
    private val YOU = 1
    private val ME = 2
    private var DATE = 0

    fun RecyclerAdapter(messages: List<ChatData>, context: Context) {
        // Copies into a new ArrayList, so addItem appends to the adapter's own list and never to
        // the caller's.
        this.messages = ArrayList(messages)
        this.context = context
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    fun addItem(item : ChatData){
        messages.add( item )
        // Rebinds every row, not just the appended one.
        notifyDataSetChanged()
    }


    override fun getItemViewType(position: Int): Int {
        when (messages[position].type) {
            "1" -> {
                return YOU
            }
            "2" -> {
                return ME
            }
            "0" -> {
                return DATE
            }
        }
        // Any type other than "0", "1" or "2" returns -1. That matches neither DATE nor YOU, so
        // such a message is inflated and bound as an own-message HolderMe row.
        return -1
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view: View
        if (viewType == DATE) {
            view = inflater.inflate(R.layout.layout_holder_date, viewGroup, false)
            return HolderDate(view)
        } else if (viewType == YOU) {
            view = inflater.inflate(R.layout.layout_holder_you, viewGroup, false)
            return HolderYou(view)
        } else {
            view = inflater.inflate(R.layout.layout_holder_me, viewGroup, false)
            return HolderMe(view)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = viewHolder.itemViewType
        // The casts below hold because onCreateViewHolder built each holder for this same view
        // type.
        if (itemViewType == DATE) {
            val vh1 = viewHolder as HolderDate
            configureViewHolder1(vh1, position)
        } else if (itemViewType == YOU) {
            val vh2 = viewHolder as HolderYou
            configureViewHolder2(vh2, position)

        } else {
            val vh3 = viewHolder as HolderMe
            configureViewHolder3(vh3, position)

        }
    }

    private fun configureViewHolder1(vh1: HolderDate, position: Int) {
        vh1.date.text = messages[position].text

    }

    private fun configureViewHolder2(vh1: HolderYou, position: Int) {
        vh1.time.text = messages[position].time
        vh1.chatText.text = messages[position].text
        vh1.txtName.text = messages[position].nombre
        // Sender photos use the fotosSmall() prefix, with one drawable for both placeholder and
        // error.
        val urlJoin = Constants.fotosSmall()+messages[position].fotoUsuario
        vh1.imgChat.load(urlJoin) {
            placeholder(R.drawable.preview_image)
            error(R.drawable.preview_image)
        }
    }

    private fun configureViewHolder3(vh1: HolderMe, position: Int) {
        // An own message with an empty time shows "now" instead of a blank.
        if(messages[position].time == "") {
            vh1.time.text = "now"
        }else {
            vh1.time.text = messages[position].time
        }
        vh1.chatText.text = messages[position].text

    }

}

/*
 * Shows the chat thread with one contact and lets the user post to it. The contact id comes from
 * the launching intent, and the activity asks the presenter for the thread. It then waits for one
 * of three callbacks: showChat, messageSendSuccess or onError. Each callback hides the progress
 * animation that was shown before the request. After a send succeeds, the whole thread is fetched
 * again and handed to the adapter as a fresh list, rather than the new message being appended
 * locally.
 */
package com.caltevia.app.ui.principal.tickets.tecnicos.chat

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.R
import com.caltevia.app.adapters.chat_group.ChatGroupAdapter
import com.caltevia.app.databinding.ActivityChatUsuarioBinding
import com.caltevia.app.models.ChatData
import com.caltevia.app.models.ChatGeneral
import com.caltevia.app.network.requests.ChatTecnicoNuevoRequest
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.Utils

class ChatTecnicosActivity : BaseActivity(), Interface.View {

    private lateinit var binding: ActivityChatUsuarioBinding
    lateinit var mRecyclerView: RecyclerView
    val mAdapter: ChatGroupAdapter = ChatGroupAdapter()
    lateinit var presenter: Interface.Presenter
    /**
     * Contact id from the "id" intent extra, or 0 when the extra is absent; the same id is used
     * for both fetching and sending.
     */
    private var contacto_id: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatUsuarioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableToolbar()

        mRecyclerView = findViewById(R.id.mRecyclerView)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(this@ChatTecnicosActivity)
        contacto_id = intent.getIntExtra("id", 0)

        presenter = ChatTecnicosPresenter(this)
        showProgressAnim()
        presenter.getChats(contacto_id)

        binding.btSend.setOnClickListener {
            Utils.hideKeyboardFrom(this, binding.btSend)
            val msg = binding.txtMessage.text.toString()
            // An empty field sends nothing; any other text, including spaces only, is sent exactly
            // as typed.
            if (msg != "") {
                showProgressAnim()
                val data = Utils.getDataUser()
                presenter.sendMessage(ChatTecnicoNuevoRequest(msg, contacto_id, data.id))
                // The field is cleared as soon as the request is queued, before the server
                // answers, so the typed text is gone even if the send later fails.
                binding.txtMessage.setText("")
            }
        }
    }

    /**
     * An empty result only hides the progress animation and leaves whatever list is already shown
     * untouched.
     */
    override fun showChat(chats: List<ChatGeneral>) {
        hideProgressAnim()
        if (chats.isNotEmpty()) {
            val data = Utils.getDataUser()
            val newList: MutableList<ChatData> = ArrayList()
            // "2" marks the current user's own messages, "1" messages from others
            for (chat in chats) {
                val nombreCompleto = chat.nombre + " " + chat.apellidoPaterno
                // A message is marked as the user's own when its sender id equals the stored
                // user's id; a null photo becomes an empty string in either branch.
                if (chat.usuarioId == data.id) {
                    if (chat.fotoUsuario != null) {
                        newList.add(
                            ChatData(
                                "2",
                                chat.mensaje,
                                chat.createdAt,
                                chat.fotoUsuario,
                                nombreCompleto
                            )
                        )
                    } else {
                        newList.add(ChatData("2", chat.mensaje, chat.createdAt, "", nombreCompleto))
                    }
                } else {
                    if (chat.fotoUsuario != null) {
                        newList.add(
                            ChatData(
                                "1",
                                chat.mensaje,
                                chat.createdAt,
                                chat.fotoUsuario,
                                nombreCompleto
                            )
                        )
                    } else {
                        newList.add(ChatData("1", chat.mensaje, chat.createdAt, "", nombreCompleto))
                    }
                }
            }
            // The adapter gets the full rebuilt list each time and is reattached, then the view
            // scrolls to the last item; with 5 messages it scrolls to index 4.
            mAdapter.RecyclerAdapter(newList, this)
            mRecyclerView.adapter = mAdapter
            mRecyclerView.smoothScrollToPosition(mAdapter.itemCount - 1)
        }
    }

    /**
     * The refetch that follows runs without a progress animation, so the new message appears only
     * when showChat is called again.
     */
    override fun messageSendSuccess() {
        hideProgressAnim()
        presenter.getChats(contacto_id)
    }

    override fun onError(value: String) {
        hideProgressAnim()
        toast(value, 1)
    }

}

/*
 * Shows the chat with one contact and lets the user post to it, using a view, presenter and model
 * split. On creation it builds the presenter, shows a progress animation and requests the chat.
 * Results come back through showChat, messageSendSuccess or onError, and each of these hides the
 * animation. A successful send does not add the message locally; it reloads the whole chat from
 * the server.
 */
package com.caltevia.app.ui.principal.tickets.usuarios.chat

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.R
import com.caltevia.app.adapters.chat_group.ChatGroupAdapter
import com.caltevia.app.databinding.ActivityChatUsuarioBinding
import com.caltevia.app.models.ChatData
import com.caltevia.app.models.ChatGeneral
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.Utils

class ChatUsuarioActivity : BaseActivity(), Interface.View {

    private lateinit var binding: ActivityChatUsuarioBinding
    lateinit var presenter: Interface.Presenter
    lateinit var mRecyclerView: RecyclerView

    private var contacto_id = 0;

    val mAdapter = ChatGroupAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatUsuarioBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        enableToolbar()

        mRecyclerView = findViewById(R.id.mRecyclerView)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(this)

        // Falls back to 0 when the extra is absent, and that id is then sent with every request.
        contacto_id = intent.getIntExtra("id_contacto", 0)

        presenter = ChatUsuarioPresenter(this)
        showProgressAnim()
        presenter.getChats(contacto_id)

        binding.btSend.setOnClickListener {
            Utils.hideKeyboardFrom(this, binding.btSend)
            val mensaje = binding.txtMessage.text.toString()
            // Empty text sends nothing and leaves the field alone, but whitespace-only text still
            // passes this check.
            if(mensaje != ""){
                showProgressAnim()
                presenter.sendMessage(contacto_id, mensaje)
                // The field is cleared as soon as the request is queued, not when the send
                // succeeds.
                binding.txtMessage.setText("")
            }
        }
    }

    override fun showChat(chats: List<ChatGeneral>) {
        hideProgressAnim()
        // An empty result keeps whatever the adapter already shows and skips the scroll.
        if(chats.isNotEmpty()){
            val dataUser = Utils.getDataUser()
            val chat = arrayListOf<ChatData>()
            // "2" marks messages of the logged-in user, "1" those of other users
            chats.forEach {
                var usuario = it.nombre + " " + it.apellidoPaterno
                // A message counts as the user's own only when its usuarioId equals the id from
                // Utils.getDataUser.
                if(it.usuarioId == dataUser.id){
                    // A null photo is passed as an empty string.
                    if(it.fotoUsuario != null){
                        chat.add(ChatData("2", it.mensaje, it.createdAt, it.fotoUsuario, usuario))
                    }else{
                        chat.add(ChatData("2", it.mensaje, it.createdAt, "", usuario))
                    }
                }else{
                    if(it.fotoUsuario != null){
                        chat.add(ChatData("1", it.mensaje, it.createdAt, it.fotoUsuario, usuario))
                    }else{
                        chat.add(ChatData("1", it.mensaje, it.createdAt, "", usuario))
                    }
                }
            }
            // The list is rebuilt on every load, handed to the adapter with this context and
            // reattached.
            mAdapter.RecyclerAdapter(chat, this)
            mRecyclerView.adapter = mAdapter
            // The list is non-empty here, so for a list of 5 this targets position 4, the last
            // entry.
            mRecyclerView.smoothScrollToPosition(mAdapter.itemCount - 1)
        }
    }

    override fun messageSendSuccess() {
        hideProgressAnim()
        // The progress animation is not shown again for this reload.
        presenter.getChats(contacto_id)
    }

    override fun onError(value: String) {
        hideProgressAnim()
        toast(value, 1)
    }
}

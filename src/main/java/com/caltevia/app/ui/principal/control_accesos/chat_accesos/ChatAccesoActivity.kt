/*
 * Chat screen for one access entry. It loads the messages through ChatAccesoPresenter, turns each
 * ChatGeneral into a ChatData row marked as the user's own or someone else's, and fills the
 * RecyclerView. Sending posts a ChatAccesoNuevoRequest, and messageSendSuccess then reloads the
 * whole chat. A progress animation is shown before each request and hidden in showChat,
 * messageSendSuccess or onError.
 */
package com.caltevia.app.ui.principal.control_accesos.chat_accesos

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.R
import com.caltevia.app.adapters.chat_group.ChatGroupAdapter
import com.caltevia.app.databinding.ActivityChatAccesoBinding
import com.caltevia.app.models.ChatData
import com.caltevia.app.models.ChatGeneral
import com.caltevia.app.network.requests.ChatAccesoNuevoRequest
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.Utils

class ChatAccesoActivity : BaseActivity(), Interface.View {

    private var accesoId: Int = 0
    private lateinit var binding: ActivityChatAccesoBinding

    // components
    lateinit var mRecyclerView: RecyclerView
    val mAdapter = ChatGroupAdapter()
    lateinit var presenter: Interface.Presenter

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChatAccesoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableToolbar()
        // Lists
        mRecyclerView = findViewById<View>(R.id.mRecyclerView) as RecyclerView
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // The access id comes from the "id" extra. A missing extra gives 0, which is still passed
        // to the presenter.
        accesoId = intent.getIntExtra("id", 0)
        presenter = ChatAccesoPresenter(this)

        showProgressAnim()
        presenter.getChats(accesoId)

        binding.btSend.setOnClickListener {
            Utils.hideKeyboardFrom(this, binding.btSend)
            val message = binding.txtMessage.text.toString()

            // Only an exactly empty string is skipped, so whitespace-only text is sent.
            if (message == "") return@setOnClickListener

            showProgressAnim()
            Utils.getDataUser()
            presenter.sendMessage(ChatAccesoNuevoRequest(message, accesoId))

            // The field is cleared as soon as the request is handed off, before any result, so
            // after an error the typed text is gone.
            binding.txtMessage.setText("")
        }
    }

    override fun showChat(chats: List<ChatGeneral>) {
        hideProgressAnim()
        // An empty list leaves the previous adapter contents in place.
        if (chats.isNotEmpty()) {
            // show data
            val dataUser = Utils.getDataUser()
            val items: MutableList<ChatData> = ArrayList<ChatData>()

            for (data in chats.iterator()) {
                val nombre = "${data.nombre} ${data.apellidoPaterno}"
                // Rows from the current user get type "2" and all others get "1". A null photo
                // becomes an empty string, so no row carries a null photo.
                if (data.usuarioId == dataUser.id) {
                    if (data.fotoUsuario != null) {
                        items.add(
                            ChatData(
                                "2", data.mensaje, data.createdAt, data.fotoUsuario, nombre
                            )
                        )
                    } else {
                        items.add(ChatData("2", data.mensaje, data.createdAt, "", nombre))
                    }
                } else {
                    if (data.fotoUsuario != null) {
                        items.add(
                            ChatData(
                                "1",
                                data.mensaje,
                                data.createdAt,
                                data.fotoUsuario,
                                nombre
                            )
                        )
                    } else {
                        items.add(ChatData("1", data.mensaje, data.createdAt, "", nombre))
                    }
                }
            }
            mAdapter.RecyclerAdapter(items, this)
            mRecyclerView.adapter = mAdapter
            // Scrolls to the last row at index itemCount - 1. For example, 5 rows scroll to
            // position 4.
            mRecyclerView.smoothScrollToPosition(mAdapter.itemCount - 1)
        }
    }

    override fun messageSendSuccess() {
        hideProgressAnim()
        // Reloads the chat so the list includes the message just sent.
        presenter.getChats(accesoId)
    }

    override fun onError(value: String) {
        hideProgressAnim()
        toast(value, Toast.LENGTH_LONG)
    }
}

/*
 * Shows the group chat and sends new messages. When the view is created, it reads the current
 * user's id from the stored profile JSON, sets up the list, shows the progress view and asks the
 * presenter for chats. showChats turns each ChatGeneral into a ChatData, using "2" for the user's
 * own messages and "1" for others. Sending builds a local ChatData plus a MessageRequest, and on
 * success mensajeEnviado appends that local item. Each of showChats, showError and mensajeEnviado
 * hides the progress view shown before its request.
 */
package com.caltevia.app.ui.principal.chat_group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.caltevia.app.adapters.chat_group.ChatGroupAdapter
import com.caltevia.app.databinding.FragmentChatGroupBinding
import com.caltevia.app.models.ChatData
import com.caltevia.app.models.ChatGeneral
import com.caltevia.app.models.Perfil
import com.caltevia.app.network.requests.MessageRequest
import com.caltevia.app.ui.main_activity.MainActivity
import com.caltevia.app.utils.CustomProgressView
import com.caltevia.app.utils.ProfilePrecefences

class ChatGroupFragment : Fragment(), Interface.View {
    private var _binding: FragmentChatGroupBinding? = null
    /**
     * Throws if accessed while _binding is null, that is before onCreateView has inflated the
     * layout.
     */
    private val binding get() = _binding!!
    lateinit var presenter: Interface.Presenter
    private var userId: Int = 0
    /**
     * One adapter instance is kept: showChats reloads its contents and mensajeEnviado appends to
     * it.
     */
    val mAdapter =  ChatGroupAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChatGroupBinding.inflate(inflater, container, false)
        val profileStr = ProfilePrecefences.profile_data
        val profile = Gson().fromJson(profileStr, Perfil::class.java)
        // showChats compares each message's usuarioId against this id to decide which side it
        // belongs to.
        userId = profile.id

        binding.mRecyclerView.setHasFixedSize(true)
        binding.mRecyclerView.layoutManager = LinearLayoutManager(context)

        presenter = ChatGroupPresenter(this)
        showProgressAnim()
        presenter.getChats()


        binding.btSend.setOnClickListener {
            val message = binding.txtMessage.text.toString()
            val propertId = ProfilePrecefences.propiedad_seleccionada_id
            // Empty input sends nothing and shows no progress view.
            if (message != "") {
                showProgressAnim()
                // Uses the same "2" marker as the user's own loaded messages, with empty timestamp
                // and photo, because this is the item shown once the server accepts it.
                val chat = ChatData("2", message, "", "", profile.nombre)
                val request = MessageRequest(message, propertId, userId)
                presenter.sendMessage(request, chat)

                // The input is cleared as soon as the request is queued, not after the server
                // replies.
                binding.txtMessage.setText("")
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity; 2 is passed to changeNavBottom on every resume.
        val nav = (activity as MainActivity)
        nav.changeNavBottom(2)
    }

    override fun showChats(chats: List<ChatGeneral>) {
        hideProgressAnim()
        // An empty list leaves the current adapter and list unchanged.
        if (chats.isNotEmpty()) {
            var mensajes: ArrayList<ChatData> = ArrayList()
            var nombre: String
            for (chat in chats) {
                // For example, nombre "Ana" and apellidoPaterno "Ruiz" give "Ana Ruiz"; a null
                // nombre gives an empty name.
                nombre = if (chat.nombre != null)
                    chat.nombre + " " + chat.apellidoPaterno
                else
                    ""
                // Own messages get "2" and all others get "1"; a null photo is replaced by an
                // empty string in both cases.
                if (chat.usuarioId == userId) {
                    if (chat.fotoUsuario != null) {
                        mensajes.add(ChatData("2", chat.mensaje, chat.createdAt, chat.fotoUsuario, nombre))
                    } else {
                        mensajes.add(ChatData("2", chat.mensaje, chat.createdAt, "", nombre))
                    }
                } else {
                    if (chat.fotoUsuario != null) {
                        mensajes.add(ChatData("1", chat.mensaje, chat.createdAt, chat.fotoUsuario, nombre))
                    } else {
                        mensajes.add(ChatData("1", chat.mensaje, chat.createdAt, "", nombre))
                    }
                }
            }

            // If the fragment is detached, activity is null and the loaded messages are not shown.
            activity?.let {
                mAdapter.RecyclerAdapter(mensajes, it)
                binding.mRecyclerView.adapter = mAdapter
                // Scrolls to the last index, so the newest item is visible after loading.
                binding.mRecyclerView.smoothScrollToPosition(mAdapter.itemCount -1)

            };
        }
    }

    override fun showError(value: String) {
        Toast.makeText(context, value, Toast.LENGTH_LONG).show()
        hideProgressAnim()
    }

    /**
     * The appended item is the local copy built in the send handler, so it has no server timestamp
     * until the chats are loaded again.
     */
    override fun mensajeEnviado(message: ChatData) {
        mAdapter.addItem(message)
        binding.mRecyclerView.smoothScrollToPosition(mAdapter.itemCount -1)
        hideProgressAnim()
    }

    private fun showProgressAnim() {
        CustomProgressView.showProgress(binding.root, activity)
    }

    private fun hideProgressAnim() {
        CustomProgressView.hideProgress()
    }
}

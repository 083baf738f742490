/*
 * Opened as a bottom sheet by newInstance, which passes the post in its arguments. Comments are
 * loaded by the post's document id. Sending builds a comment map and hands it to the presenter,
 * and commentAdded then clears the field and loads the comments again. The progress bar stays
 * visible from a send until the reload or an error hides it.
 */
package com.caltevia.app.ui.principal.publications.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltevia.app.R
import com.caltevia.app.adapters.publication_comments.IActionsComment
import com.caltevia.app.adapters.publication_comments.PublicationCommentsAdapter
import com.caltevia.app.databinding.FragmentPublicationCommentsBinding
import com.caltevia.app.network.responses.PublicationCommentFireStore
import com.caltevia.app.network.responses.PublicationFireStore
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.Timestamp

/**
 * The comments of one wall post, newest first, with a field to add one.
 */
class PublicationCommentsFragment : BottomSheetDialogFragment(), Interface.View, IActionsComment {

    private var _binding: FragmentPublicationCommentsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var presenter: Interface.Presenter
    private lateinit var publication: PublicationFireStore
    private val mAdapter = PublicationCommentsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPublicationCommentsBinding.inflate(inflater, container, false)
        // Requires arguments created by newInstance; without a parcelable under this key the
        // fragment crashes.
        publication = requireArguments().getParcelable(PUBLICATION)!!
        presenter = PublicationCommentsPresenter(this)
        binding.rvComments.layoutManager = LinearLayoutManager(requireContext())
        binding.backButton.setOnClickListener { dismiss() }
        binding.btnSend.setOnClickListener { send() }
        presenter.getComments(publication.id)
        return binding.root
    }

    private fun send() {
        val text = binding.txtMessage.text.toString().trim()
        // Blank or whitespace-only text sends nothing and leaves the progress bar hidden.
        if (text.isEmpty()) return
        val user = Utils.getDataUser()
        binding.progressBarComments.visibility = View.VISIBLE
        // These keys become the comment's fields in the store, and "postId" ties the comment to
        // the open post.
        presenter.sendComment(publication.id, text, publication, hashMapOf(
            "date" to Timestamp.now(),
            "description" to text,
            "name" to "${user.nombre} ${user.apellidoPaterno}",
            "postId" to publication.id,
            "profilePhoto" to Constants.fotosBig() + user.foto,
            "propertyId" to ProfilePrecefences.propiedad_seleccionada_id,
            "userId" to user.id
        ))
    }

    override fun showComments(comments: List<PublicationCommentFireStore>) {
        binding.progressBarComments.visibility = View.GONE
        binding.layoutNoData.visibility = if (comments.isEmpty()) View.VISIBLE else View.GONE
        mAdapter.recyclerAdapter(comments, requireContext(), this)
        // The adapter is set again after each load so the list shows the new data.
        binding.rvComments.adapter = mAdapter
    }

    override fun commentAdded(commentId: String, publication: PublicationFireStore) {
        // Keeps the post returned after the send, so later sends and reloads use its current
        // state.
        this.publication = publication
        binding.txtMessage.setText("")
        presenter.getComments(publication.id)
    }

    override fun sendCommentError() {
        binding.progressBarComments.visibility = View.GONE
        Toast.makeText(requireContext(), "No se pudo enviar el comentario", Toast.LENGTH_LONG).show()
    }

    override fun onOptionsMenu(commentId: Int, publicationId: Int, view: View) {
        PopupMenu(requireContext(), view).apply {
            inflate(R.menu.noticias_item_menu)
            setOnMenuItemClickListener {
                // The clicked item is not checked, so every menu entry deletes the comment.
                presenter.onDeleteComment(commentId, publicationId)
                true
            }
        }.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    companion object {
        private const val PUBLICATION = "publication"

        /**
         * The post travels as a Parcelable in the arguments, which lets the system recreate the
         * fragment with the same post.
         */
        fun newInstance(publication: PublicationFireStore) = PublicationCommentsFragment().apply {
            arguments = Bundle().apply { putParcelable(PUBLICATION, publication) }
        }
    }
}

/*
 * The header is filled from the stored profile, and the post list comes from the presenter's
 * Firestore listener through a single adapter. The adapter's IPublications callbacks lead back
 * here and are forwarded to the presenter. The REST result contributes only the member count. Like
 * and dislike changes are computed on a copy of the post and shown only after the store accepts
 * them. The listener stays active until onDestroy.
 */
package com.caltevia.app.ui.principal.publications

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.caltevia.app.R
import com.caltevia.app.adapters.publications.IPublications
import com.caltevia.app.adapters.publications.PublicationsFirestoreAdapter
import com.caltevia.app.databinding.ActivityPublicationsBinding
import com.caltevia.app.databinding.DialogPostPublicationBinding
import com.caltevia.app.models.UserConnection
import com.caltevia.app.network.responses.Poll
import com.caltevia.app.network.responses.Publication
import com.caltevia.app.network.responses.PublicationFireStore
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.ui.principal.publications.comments.PublicationCommentsFragment
import com.caltevia.app.ui.principal.publications.new_publication.NewPollActivity
import com.caltevia.app.ui.principal.publications.new_publication.NewPublicationActivity
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.Utils

/**
 * The community wall of the selected property: posts and polls, likes and dislikes, answers,
 * deleting one's own posts, and the way to write a new one.
 */
class PublicationsActivity : BaseActivity(), Interface.View, IPublications {

    private lateinit var binding: ActivityPublicationsBinding
    private lateinit var presenter: Interface.Presenter
    /**
     * Created once and reused; each snapshot replaces its contents instead of creating a new
     * adapter.
     */
    private val mAdapter = PublicationsFirestoreAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPublicationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbar()
        val user = Utils.getDataUser()
        binding.txtUserName.text = ProfilePrecefences.profile_name
        binding.txtPropiedad.text = ProfilePrecefences.propiedad_seleccionada_name
        binding.profileImage.load(Constants.fotosBig() + user.foto) {
            placeholder(R.drawable.preview_image)
            error(R.drawable.preview_image)
        }
        binding.btnCloseHeader.setOnClickListener { binding.topCard.visibility = View.GONE }
        binding.inputAddComment.setOnClickListener { openPostDialog() }
        binding.rvPublications.layoutManager = LinearLayoutManager(this)
        binding.rvPublications.adapter = mAdapter
        presenter = PublicationsPresenter(this)
        // Starts both the REST request for the group size and the Firestore listener that delivers
        // the posts.
        presenter.getPublications()
    }

    override fun onDestroy() {
        // Called before super so that the snapshot listener cannot keep calling into a destroyed
        // screen.
        presenter.stopListening()
        super.onDestroy()
    }

    private fun openPostDialog() {
        val dialogBinding = DialogPostPublicationBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.btnPost.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, NewPublicationActivity::class.java))
        }
        dialogBinding.btnPoll.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, NewPollActivity::class.java))
        }
        dialog.show()
    }

    /**
     * Both loading indicators are hidden in every case, and the empty layout appears only when
     * there is nothing to list.
     */
    private fun showLoaded(empty: Boolean) {
        binding.progress.visibility = View.GONE
        binding.loadingAnimation.visibility = View.GONE
        binding.ltyEmpty.visibility = if (empty) View.VISIBLE else View.GONE
    }

    /**
     * The REST list itself is ignored; the posts shown come from Firestore.
     */
    override fun showPublications(data: List<Publication>, totalUsersGroup: Int) {
        binding.txtGripoPrivado.text = "$totalUsersGroup miembros"
    }

    override fun showPublicationsFireStore(data: List<PublicationFireStore>, totalUsersGroup: Int) {
        // Each snapshot holds the whole filtered list, so the adapter is given all of it and
        // redrawn completely.
        showLoaded(data.isEmpty())
        mAdapter.recyclerAdapter(data, this, this)
        mAdapter.notifyDataSetChanged()
    }

    override fun showError(value: String) {
        // Items already shown are kept on error, and the empty layout appears only if the adapter
        // holds none.
        showLoaded(mAdapter.itemCount == 0)
        toast(value, Toast.LENGTH_LONG)
    }

    override fun refreshPublicationData(data: Publication) {}

    override fun successLike(id: Int, position: Int) {}

    override fun successDislike(id: Int, position: Int) {}

    override fun deletePublicationSuccess() {
        toast("Publicación eliminada")
    }

    override fun showUsers(list: List<UserConnection>) {}

    override fun successReaction(reactionId: Int) {}

    override fun updatePublicationFirestore(id: String, publication: PublicationFireStore) {
        // Called after a poll transaction, so the post is found by its document id rather than by
        // position.
        mAdapter.updatePublicationById(id, publication)
    }

    override fun updatePublication(publication: PublicationFireStore, position: Int) {
        mAdapter.updatePublicationByPosition(publication, position)
    }

    override fun onLikeClick(id: Int, position: Int, hasLiked: Boolean) {
        // hasLiked decides whether the REST call removes the like or adds one.
        if (hasLiked) presenter.setDislike(id, position) else presenter.setLike(id, position)
    }

    override fun onOpenComments(publication: PublicationFireStore) {
        PublicationCommentsFragment.newInstance(publication).show(supportFragmentManager, "comments")
    }

    override fun onCallClick(item: PublicationFireStore) {
        // ACTION_DIAL only opens the dialer with the number filled in; nothing is called until the
        // user confirms.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.telephone)))
    }

    override fun onEmailClick(item: PublicationFireStore) {
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + item.email)))
    }

    override fun onOpenMenuItem(publication: PublicationFireStore, view: View) {
        PopupMenu(this, view).apply {
            inflate(R.menu.noticias_item_menu)
            setOnMenuItemClickListener {
                // The listener does not check which item was tapped, so every entry in this menu
                // deletes the post.
                presenter.deletePublication(publication)
                true
            }
        }.show()
    }

    override fun onAnswerReacted(answerId: String, userIds: List<Int>, poll: Poll, publication: PublicationFireStore) {
        presenter.selectAnswer(answerId, userIds, poll, publication)
    }

    /** "Like" or "Dislike": the user's choice replaces the other one, and a second tap takes it back. */
    override fun onLongClick(publication: PublicationFireStore, emojiDescription: String, position: Int) {
        val userId = Utils.getDataUser().id
        // For example, user 7 on a post with like [3, 7]: "Like" gives like [3]; any other
        // description gives like [3] and adds 7 to dislike.
        val liked = userId in publication.like
        val disliked = userId in publication.dislike
        val updated = if (emojiDescription == "Like") {
            publication.copy(like = if (liked) publication.like - userId else publication.like + userId,
                dislike = publication.dislike - userId)
        } else {
            publication.copy(dislike = if (disliked) publication.dislike - userId else publication.dislike + userId,
                like = publication.like - userId)
        }
        // The row changes only after the store accepts the write, through updatePublication.
        presenter.updateLikesOrDislikes(updated, position)
    }
}

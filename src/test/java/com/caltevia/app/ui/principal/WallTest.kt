/*
 * Runs a wall session against the publications screen and the Firestore post collection. The
 * member posts an item, likes it, comments twice, and creates a poll. Votes are checked by reading
 * the single poll post in the store. voteElsewhere writes the whole poll field straight to the
 * store, so the screen's own listener must pick up the change. Each answer's bar must show its
 * share of the votes. Votes from the owner and from another member that arrive together must all
 * be kept. After the activity is destroyed, deleting the poll in the store must not change the
 * list.
 */
package com.caltevia.app.ui.principal

import android.view.View
import com.caltevia.app.tap
import com.caltevia.app.row
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.Backend
import com.caltevia.app.R
import com.caltevia.app.network.responses.PublicationFireStore
import com.caltevia.app.ui.principal.publications.PublicationsActivity
import com.caltevia.app.ui.principal.publications.new_publication.NewPollActivity
import com.caltevia.app.ui.principal.publications.new_publication.NewPublicationActivity
import com.caltevia.app.waitUntil
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WallTest {

    @get:Rule
    val backend = Backend()

    private fun posts() = FirebaseFirestore.getInstance().collection("post")
    /**
     * single() requires exactly one post with categoryId 4, the poll, and get().result reads the
     * query's finished result.
     */
    private fun pollPost() = posts().whereEqualTo("categoryId", 4).get().result.documents.single()
    /**
     * Returns the user ids that voted for the answer at the given index.
     */
    private fun voters(answer: Int) = pollPost().toObject(PublicationFireStore::class.java).poll.answers[answer].userIds

    /** Another member's vote, sent from their own phone straight to the store. */
    private fun voteElsewhere(userId: Int, answer: Int) {
        // Reads the current poll, appends userId to one answer's voters and writes the whole poll
        // field back.
        val poll = pollPost().toObject(PublicationFireStore::class.java).poll
        posts().document(pollPost().id).update(mapOf("poll" to poll.copy(answers = poll.answers.mapIndexed { i, a ->
            if (i == answer) a.copy(userIds = a.userIds + userId) else a })))
    }

    @Test
    fun postLikeCommentAndAnswerAPollOnTheWall() {
        backend.signIn("owner@pinos.example", "owner123")
        val screen = Robolectric.buildActivity(PublicationsActivity::class.java).setup()
        val wall = screen.get()
        val list = wall.findViewById<RecyclerView>(R.id.rvPublications)
        // The item count is taken before posting, so new rows are counted from here.
        val before = list.adapter!!.itemCount

        wall.findViewById<View>(R.id.inputAddComment).tap()
        // The add dialog offers a post and a poll; btn_post opens the new publication screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_post).tap()
        val post = Robolectric.buildActivity(NewPublicationActivity::class.java, shadowOf(wall).nextStartedActivity).setup().get()
        post.findViewById<TextView>(R.id.descriptionPublication).text = "Vendo bicicleta"
        post.findViewById<TextView>(R.id.txtTelephone).text = "5512345678"
        post.findViewById<android.widget.Spinner>(R.id.spinnerCategory).setSelection(2)
        // The Publicar button is found by its text, searching the whole view tree from the root.
        post.findViewById<View>(R.id.descriptionPublication).rootView.let { root ->
            fun find(v: View): View? = if (v is android.widget.Button && v.text == "Publicar") v
                else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(root)!!.tap()
        }
        waitUntil { post.isFinishing }
        waitUntil { list.adapter!!.itemCount == before + 1 }

        list.row(0).findViewById<View>(R.id.btnLike).tap()
        // The like count is read through the holder again, since the row can be rebound after the
        // tap.
        waitUntil { (list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.countLikes)?.text) == "1" }

        list.row(0).findViewById<View>(R.id.txtComments).tap()
        // The comments sheet is a fragment tagged comments and is used once its view exists.
        waitUntil { wall.supportFragmentManager.findFragmentByTag("comments")?.view != null }
        val comments = wall.supportFragmentManager.findFragmentByTag("comments")!!.requireView()
        val rvComments = comments.findViewById<RecyclerView>(R.id.rvComments)
        for ((n, text) in listOf("¿Sigue disponible?", "¿Qué rodada es?").withIndex()) {
            comments.findViewById<EditText>(R.id.txtMessage).setText(text)
            comments.findViewById<View>(R.id.btnSend).tap()
            // The comment list must grow by one after each send, to one and then two.
            waitUntil { rvComments.adapter?.itemCount == n + 1 }
        }
        // Both comments are seen in the sheet.
        assertEquals(setOf("¿Sigue disponible?", "¿Qué rodada es?"), (0..1).map { rvComments.row(it).findViewById<TextView>(R.id.textDescription).text.toString() }.toSet())

        wall.findViewById<View>(R.id.inputAddComment).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_poll).tap()
        val poll = Robolectric.buildActivity(NewPollActivity::class.java, shadowOf(wall).nextStartedActivity).setup().get()
        poll.findViewById<TextView>(R.id.txtPregunta).text = "¿Pintamos la fachada?"
        poll.findViewById<EditText>(R.id.firstAnswer).setText("Sí")
        val answers = poll.findViewById<LinearLayout>(R.id.answersLayout)
        (answers.getChildAt(answers.childCount - 1) as EditText).setText("No")
        poll.findViewById<View>(R.id.btnCreatePoll).tap()
        // The poll gets a longer wait, and the list must then hold both new posts.
        waitUntil(10000) { poll.isFinishing && list.adapter!!.itemCount == before + 2 }
        val survey = list.row(0).findViewById<RecyclerView>(R.id.rvAnswers)
        survey.row(0).findViewById<View>(R.id.choice).tap()
        // The owner is user 3, the only voter for answer 0.
        waitUntil { voters(0) == listOf(3) }
        assertEquals(2, list.adapter!!.itemCount - before)
        // Once another member votes "No", each answer's bar shows its share of the votes.
        voteElsewhere(99, 1)
        // With one vote for each answer, the first answer's bar shows 50.
        waitUntil { list.row(0).findViewById<RecyclerView>(R.id.rvAnswers).row(0).findViewById<ProgressBar>(R.id.progress).progress == 50 }
        // A third member votes "Sí" just as the owner moves to "No": no vote is lost.
        val no = list.row(0).findViewById<RecyclerView>(R.id.rvAnswers).row(1).findViewById<View>(R.id.choice)
        voteElsewhere(98, 0)
        no.performClick()
        // Answer 0 must keep only user 98, and answer 1 must hold user 99 and then the owner, user
        // 3.
        waitUntil { voters(0) == listOf(98) && voters(1) == listOf(99, 3) }

        // Once the member leaves the wall, it stops following the store.
        screen.pause().stop().destroy()
        val shown = list.adapter!!.itemCount
        posts().document(pollPost().id).delete()
        // Idling the main looper runs any pending callbacks, so a still-active listener would show
        // up in the count below.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(shown, list.adapter!!.itemCount)
    }
}

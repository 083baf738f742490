/*
 * Shows a feed of publications in a RecyclerView, using a poll layout for entries whose categoryId
 * is 4 and a regular layout for all others. recyclerAdapter has to run before the list is
 * displayed, because it sets the lateinit context and callback that every bind reads. Each bind
 * fills the row's texts, images, poll answers, menu state, listeners and like/dislike state, and
 * sends every tap to the IPublications callback. The two update methods each replace one entry and
 * redraw only that row.
 */
package com.caltevia.app.adapters.publications

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.caltevia.app.R
import com.caltevia.app.network.responses.Poll
import com.caltevia.app.network.responses.PublicationFireStore
import com.caltevia.app.utils.SimpleDividerItemDecoration
import com.caltevia.app.utils.Utils
import com.makeramen.roundedimageview.RoundedImageView

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.util.Locale

class PublicationsFirestoreAdapter :
    RecyclerView.Adapter<PublicationsFirestoreAdapter.ViewHolder>() {

    /**
     * Backing list for all positions. recyclerAdapter replaces the whole list, and the update
     * methods swap single entries in it.
     */
    private var publications: ArrayList<PublicationFireStore> = arrayListOf()
    /**
     * If recyclerAdapter has not set this yet, reading it in onBindViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iPublications: IPublications
    lateinit var context: Context

    fun recyclerAdapter(
        items: List<PublicationFireStore>,
        context: Context,
        iPublications: IPublications
    ) {
        // Copies the items into a new ArrayList, so later changes to the caller's list do not
        // reach the adapter.
        this.publications = ArrayList(items)
        this.context = context
        this.iPublications = iPublications
    }

    /**
     * //Actualiza la publicación con el id indicado
     */
    fun updatePublicationById(id: String, newPublication: PublicationFireStore) {
        // indexOfFirst returns -1 when no entry has this id, so nothing changes. If ids repeat,
        // only the first match is replaced.
        val position = publications.indexOfFirst { it.id == id }
        if (position != -1) {
            this.publications[position] = newPublication
            notifyItemChanged(position)
        }
    }

    /**
     * //Actualiza la publicación en la posición indicada
     */
    fun updatePublicationByPosition(publication: PublicationFireStore, position: Int) {
        // There is no range check here. A position outside 0 until size throws
        // IndexOutOfBoundsException.
        this.publications[position] = publication
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(publications[position], iPublications, position, context)
    }

    override fun getItemViewType(position: Int): Int {
        // Poll entries get view type 0 and all others get 1. For example, categoryId 4 gives 0,
        // which selects item_survey_layout.
        return if (publications[position].categoryId != 4) return 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The choice must match getItemViewType: type 1 inflates the regular row and any other
        // value inflates the poll row.
        if (viewType == 1) {
            val view = inflater.inflate(R.layout.item_publications_layout, parent, false)
            return ViewHolder(view)
        } else {
            // Usar 'parent' para que inflate() cree los LayoutParams correctos para el RecyclerView
            val view = inflater.inflate(R.layout.item_survey_layout, parent, false)
            return ViewHolder(view)
        }
    }

    override fun getItemCount(): Int = publications.size

    /**
     * One holder class serves both layouts. imgPublish and rvAnswers are nullable because a layout
     * may lack them. The other views are non-null, so both layouts must contain them or
     * construction fails with a NullPointerException.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val txtComments: TextView = view.findViewById(R.id.txtComments)
        private val namePublish: TextView = view.findViewById(R.id.namePublish)
        private val txtDescription: TextView = view.findViewById(R.id.txtDescription)
        private val imgPublish: RoundedImageView? = view.findViewById(R.id.imgPublish)
        private val profileImage: CircleImageView = view.findViewById(R.id.profile_image)
        private val countLikes: TextView = view.findViewById(R.id.countLikes)
        private val countDisLikes: TextView = view.findViewById(R.id.countDisLikes)
        private val fechaPublish: TextView = itemView.findViewById(R.id.txtHour)
        private val btnLike: ImageButton = view.findViewById(R.id.btnLike)
        private val btnDisLike: ImageButton = view.findViewById(R.id.btnDisLike)
        private val btnPhone: ImageButton = view.findViewById(R.id.btnPhone)
        private val btnEmail: ImageButton = view.findViewById(R.id.btnEmail)
        private val dotsMenu: ImageButton = view.findViewById(R.id.optionsButton)
        private val rvAnswers: RecyclerView? = view.findViewById(R.id.rvAnswers)

        fun bind(
            item: PublicationFireStore,
            iPublications: IPublications,
            position: Int,
            context: Context
        ) {
            // Order matters here. setupPictureImage shows or hides imgPublish by photo, and
            // setupSurveys then hides it again for polls. Swapping these two calls would show a
            // photo on poll rows.
            initUI(item)
            setupPictureImage(item, context)
            setupSurveys(item, context, iPublications)
            enableDeletePublication(item)
            setupListeners(context, iPublications, item, position)
            setCommentsData(item)
        }


        //Configuramos los likes/dislikes y comentarios de la publicación
        private fun setCommentsData(item: PublicationFireStore) {
            val dataUser = Utils.dataUser
            // Like and dislike counts are the sizes of the id lists, not stored totals.
            countLikes.text = item.like.size.toString()
            countDisLikes.text = item.dislike.size.toString()

            // The label comes from the size of the comments list, for example 3 comments gives "3
            // commentarios".
            txtComments.text = "${item.comments.size} commentarios"
            txtComments.visibility = (View.VISIBLE)

            // Verificamos si el usuario ya dio like o dislike
            val isLiked = item.like.any { it == dataUser.id }
            val isDisliked = item.dislike.any { it == dataUser.id }

            // Actualizamos el estado visual de los botones
            setColorFilterForButton(btnLike, isLiked)
            setColorFilterForButton(btnDisLike, isDisliked)
        }

        private fun setColorFilterForButton(btn: ImageButton, isToggle: Boolean) {
            // A toggled button is tinted fb_blue_color and an untoggled one hint_text_press.
            // SRC_ATOP recolours only the icon's drawn pixels.
            val colorRes = if (isToggle) R.color.fb_blue_color else R.color.hint_text_press
            btn.setColorFilter(btn.context.resources.getColor(colorRes), PorterDuff.Mode.SRC_ATOP)
        }
        private fun enableDeletePublication(item: PublicationFireStore) {
            val dataUser = Utils.dataUser
            // The menu is enabled when the user wrote the publication or has perfilId 2 or 8. For
            // example, perfilId 5 on someone else's post leaves it visible but disabled and
            // greyed. Both branches reset visibility, enabled state and filter because holders are
            // reused for other rows.
            if (dataUser.id != item.userId && dataUser.perfilId != 2 && dataUser.perfilId != 8) {
                dotsMenu.visibility = View.VISIBLE
                dotsMenu.isEnabled = false
                dotsMenu.setColorFilter(Color.parseColor("#ECEFF1"))
            } else {
                dotsMenu.visibility = View.VISIBLE
                dotsMenu.isEnabled = true
                dotsMenu.clearColorFilter()
            }
        }

        private fun initUI(item: PublicationFireStore) {
            namePublish.text = item.name.toString()
            txtDescription.text = item.description
            // Only the day is shown, formatted with the device's default locale, so the time of
            // day is dropped.
            val date = item.date.toDate()
            fechaPublish.text = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date)

            btnPhone.visibility = (View.VISIBLE)
            btnEmail.visibility = (View.VISIBLE)

            // An empty telephone disables and greys the button. The else branch restores the
            // button because a recycled holder may still be disabled from an earlier row.
            if (item.telephone.isEmpty()) {
                btnPhone.also {
                    it.isEnabled = false
                    it.setColorFilter(Color.parseColor("#ECEFF1"))
                }
            } else {
                btnPhone.isEnabled = true
                btnPhone.clearColorFilter()
            }
            if (item.email.isEmpty()) {
                btnEmail.also {
                    it.isEnabled = false
                    it.setColorFilter(Color.parseColor("#ECEFF1"))
                }
            } else {
                btnEmail.isEnabled = true
                btnEmail.clearColorFilter()
            }
        }

        /**
         * //Eventos e interacción de la publicación con la UI
         */
        private fun setupListeners(
            context: Context,
            iPublications: IPublications,
            item: PublicationFireStore,
            position: Int
        ) {
            // Listeners are set again on every bind, replacing those of the row this holder showed
            // before. Each captures the item and position at bind time, so the position becomes
            // stale if rows move without a rebind.
            txtComments.setOnClickListener { iPublications.onOpenComments(item) }
            btnPhone.setOnClickListener { iPublications.onCallClick(item) }
            btnEmail.setOnClickListener { iPublications.onEmailClick(item) }
            dotsMenu.setOnClickListener { iPublications.onOpenMenuItem(item, it) }
            // Like and dislike both go through onLongClick, told apart only by the "Like" or
            // "Dislike" string.
            btnLike.setOnClickListener { iPublications.onLongClick(item, "Like", position) }
            btnDisLike.setOnClickListener {
                iPublications.onLongClick(
                    item,
                    "Dislike",
                    position
                )
            }
        }

        private fun setupSurveys(
            item: PublicationFireStore,
            context: Context,
            iPublications: IPublications
        ) {
            // Poll entries hide the photo and list the poll answers instead.
            if(item.categoryId == 4) {
                imgPublish?.visibility = View.GONE
                rvAnswers?.visibility = View.VISIBLE
                setUpRecyclerView(item.poll, context, iPublications, item)
            } else {
                //Alineamos la descripción al inicio
                txtDescription.gravity = (Gravity.START)
                rvAnswers?.visibility = View.GONE
            }
        }

        private fun setUpRecyclerView(poll: Poll, context: Context, iPublications: IPublications, item: PublicationFireStore) {
            rvAnswers?.apply {
                isNestedScrollingEnabled = true
                setHasFixedSize(false)
                // The divider is added only when no decoration exists yet, so rebinding a recycled
                // holder does not stack dividers.
                if (itemDecorationCount == 0) addItemDecoration(SimpleDividerItemDecoration(context))
                layoutManager = LinearLayoutManager(context)
            }

            // A new answers adapter is built on each bind. A tap sends the answer's id and user
            // ids along with the whole poll and publication.
            val adapter = SurveysAnswersAdapter { answer ->
                iPublications.onAnswerReacted(answer.answerId, answer.userIds, poll, item)
            }
            adapter.recyclerAdapter(poll.answers, context)
            rvAnswers?.adapter = adapter
        }

        private fun setupPictureImage(publicationFireStore: PublicationFireStore, context: Context) {

            val image = profileImage
            val url = publicationFireStore.profilePhoto

            // Coil shows preview_image while loading and also when loading fails, including for an
            // unusable URL.
            image.load(url) {
                placeholder(R.drawable.preview_image)
                error(R.drawable.preview_image)
            }

            // The photo is made visible first because a reused holder may have hidden it for an
            // earlier row.
            imgPublish?.visibility = View.VISIBLE
            if (publicationFireStore.photoUrl.isEmpty()) {
                imgPublish?.visibility = View.GONE
            } else {
                imgPublish?.let {
                    it.load(publicationFireStore.photoUrl) {
                        placeholder(R.drawable.preview_image)
                        error(R.drawable.preview_image)
                    }
                }

                // The full-screen click is attached only when a photo URL exists.
                imgPublish?.setOnClickListener {
                    Utils.openImageFullScreen(publicationFireStore.photoUrl, context)
                }
            }
        }
    }
}

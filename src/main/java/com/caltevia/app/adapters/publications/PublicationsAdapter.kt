/*
 * Renders feed publications in a RecyclerView. recyclerAdapter copies the items and sets the
 * lateinit context and listener, so it must run before the first bind. Each bind runs a fixed
 * sequence in the ViewHolder: text and contact buttons, the profile photo and first attached
 * photo, the welcome-post override, options-menu permission, listeners, then counters. Most steps
 * reset a view's state before branching, so recycled rows do not keep a previous publication's
 * look.
 */
package com.caltevia.app.adapters.publications

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.caltevia.app.R
import com.caltevia.app.network.responses.Publication
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.Utils
import com.makeramen.roundedimageview.RoundedImageView

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class PublicationsAdapter : RecyclerView.Adapter<PublicationsAdapter.ViewHolder>() {

    private var publications: ArrayList<Publication> = ArrayList()
    lateinit var iPublications: IPublications
    lateinit var context: Context

    /**
     * Replaces the data but calls no notify method, so visible rows change only after the adapter
     * is refreshed.
     */
    fun recyclerAdapter(
        items: List<Publication>,
        context: Context,
        iPublications: IPublications
    ) {
        this.publications = ArrayList(items)
        this.context = context
        this.iPublications = iPublications
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: Publication = publications[position]
        holder.bind(item, iPublications, position, context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_publications_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = publications.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val txtComments = view.findViewById<TextView>(R.id.txtComments)
        private val namePublish = view.findViewById<TextView>(R.id.namePublish)
        private val locationPublish = view.findViewById<TextView>(R.id.LocationPublish)
        private val txtDescription = view.findViewById<TextView>(R.id.txtDescription)
        private val imgPublish = view.findViewById<RoundedImageView>(R.id.imgPublish)
        private val profileImage = view.findViewById<CircleImageView>(R.id.profile_image)
        private val countLikes = view.findViewById<TextView>(R.id.countLikes)
        private val countDisLikes = view.findViewById<TextView>(R.id.countDisLikes)
        private val fechaPublish = view.findViewById<TextView>(R.id.txtHour)
        private val btnLike = view.findViewById<ImageButton>(R.id.btnLike)
        private val btnDisLike = view.findViewById<ImageButton>(R.id.btnDisLike)
        private val btnPhone = view.findViewById<ImageButton>(R.id.btnPhone)
        private val btnEmail = view.findViewById<ImageButton>(R.id.btnEmail)
        private val dotsMenu = view.findViewById<ImageButton>(R.id.optionsButton)

        fun bind(
            item: Publication,
            iPublications: IPublications,
            position: Int,
            context: Context
        ) {
            // Order matters here. initUI writes the description and setupWelcomePicture may then
            // replace it. setupPictureImage makes the photo visible before setupWelcomePicture can
            // hide it for category 4. Swapping these calls would let the generic values win.
            initUI(item)
            setupPictureImage(item, context)
            setupWelcomePicture(item, context)
            enableDeletePublication(item)
            setupListeners(context, iPublications, item, position)
            setCommentsData(item)
        }

        private fun setCommentsData(item: Publication) {
            countLikes.text = item.likeCount.toString()
            countDisLikes.text = item.dislikeCount.toString()
            // The number comes first, so 3 comments shows "3 commentarios".
            txtComments.text = "${item.commentsCount.toString()} commentarios"
            txtComments.visibility = View.VISIBLE
        }

        private fun enableDeletePublication(item: Publication) {
            val perfilUser = Utils.getDataUser()

            // Only the author or profiles 2 and 8 get an active options menu
            if (perfilUser.id == item.createdBy || perfilUser.perfilId == 2 || perfilUser.perfilId == 8) {
                dotsMenu.visibility = View.VISIBLE
                dotsMenu.isEnabled = true
                // Clears a grey tint that a recycled row may keep from a publication where the
                // menu was disabled.
                dotsMenu.clearColorFilter()
            } else {
                // Both branches keep the button visible, so every row has the same layout; the
                // disabled one is only tinted light grey.
                dotsMenu.visibility = View.VISIBLE
                dotsMenu.isEnabled = false
                dotsMenu.setColorFilter(Color.parseColor("#ECEFF1"))
            }
        }

        private fun initUI(item: Publication) {
            namePublish.text = item.user.nombre + " " + item.user.apellidoPaterno
            // A property with no name shows empty text instead of the word null.
            locationPublish.text = item.propiedad.nombrePropiedad ?: ""
            txtDescription.text = item.description
            fechaPublish.text = item.dateCreatedForHumans

            // Resets both buttons to enabled and untinted first, so a recycled row whose previous
            // item lacked a phone works for one that has it.
            btnPhone.visibility = View.VISIBLE
            btnEmail.visibility = View.VISIBLE
            btnPhone.isEnabled = true
            btnPhone.clearColorFilter()
            btnEmail.isEnabled = true
            btnEmail.clearColorFilter()

            // Both null and an empty string disable the button; a value of only spaces leaves it
            // enabled.
            if (item.telephone.isNullOrEmpty()) {
                btnPhone.isEnabled = false
                btnPhone.setColorFilter(Color.parseColor("#ECEFF1"))
            }
            if (item.email.isNullOrEmpty()) {
                btnEmail.isEnabled = false
                btnEmail.setColorFilter(Color.parseColor("#ECEFF1"))
            }
        }

        private fun setupListeners(
            context: Context,
            iPublications: IPublications,
            publication: Publication,
            position: Int
        ) {
            txtComments.setOnClickListener { }

            btnPhone.setOnClickListener { }

            btnEmail.setOnClickListener { }

            dotsMenu.setOnClickListener { }

            btnLike.setOnClickListener { }

            btnDisLike.setOnClickListener { }
        }

        private fun setupWelcomePicture(
            item: Publication,
            context: Context
        ) {
            // Publications with categoryId 4 hide the photo and show a fixed centred welcome text
            // in place of their description.
            if (item.categoryId == 4) {
                imgPublish.visibility = View.GONE
                txtDescription.gravity = Gravity.CENTER_HORIZONTAL
                txtDescription.text = "¡Bienvenido al grupo un nuevo usuario!"
            } else {
                // Resets the alignment a recycled row may keep from a category 4 publication.
                txtDescription.gravity = Gravity.LEFT
            }
        }


        private fun setupPictureImage(item: Publication, context: Context) {
            // The profile URL is the fotosBig prefix followed by the user's foto value.
            val image = Constants.fotosBig() + item.user.foto
            val imageLoader = Coil.imageLoader(profileImage.context)
            imageLoader.enqueue(
                ImageRequest.Builder(profileImage.context).data(image).target(profileImage)
                    .apply {
                        placeholder(R.drawable.preview_image)
                        error(R.drawable.preview_image)
                    }.build()
            )

            // Resets visibility first, so the photo is hidden only when this publication has no
            // photos.
            imgPublish.visibility = View.VISIBLE
            if (item.fotos.isEmpty()) {
                imgPublish.visibility = View.GONE
            } else {
                // Only the first photo is shown; its name joins publicationId, id and nombre with
                // underscores, so publication 12, photo 5, "a.jpg" becomes the prefix plus
                // "12_5_a.jpg".
                val imageTwo = Constants.publications() +
                        "${item.fotos[0].publicationId}_${item.fotos[0].id}_${item.fotos[0].nombre}"

                val imageLoader2 = Coil.imageLoader(imgPublish.context)
                imageLoader2.enqueue(
                    ImageRequest.Builder(imgPublish.context).data(imageTwo)
                        .target(imgPublish).apply {
                            placeholder(R.drawable.preview_image)
                            error(R.drawable.preview_image)
                        }.build()
                )

                // A tap opens the same URL full screen, using the context passed to bind.
                imgPublish.setOnClickListener { Utils.openImageFullScreen(imageTwo, context) }
            }
        }
    }
}

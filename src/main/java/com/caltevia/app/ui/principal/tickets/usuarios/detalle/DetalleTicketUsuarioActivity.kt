/*
 * Shows one user ticket received in the intent extra "item", lets a user whose profile id matches
 * a slot attach an admin or technician photo from the gallery or the camera, and saves those
 * photos through the update presenter. onCreate binds the ticket fields and loads three remote
 * images with Coil. Tapping the admin or technician image runs the profile check, the runtime
 * permission and a chooser dialog, and onActivityResult turns the result into a resized file kept
 * in fileImageAdmin or fileImageTech. imageSelected records which slot is being filled and, with
 * the pending camera paths, survives recreation through the instance state bundle. The save menu
 * action sends the ticket id and both files to presenterSave.update, and the ticketUpdated or
 * ticketUpdatedError callback ends the flow.
 */
package com.caltevia.app.ui.principal.tickets.usuarios.detalle

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import coil.Coil
import coil.request.ImageRequest

import com.caltevia.app.R
import com.caltevia.app.databinding.ActivityDetalleTicketUsuarioCopyBinding
import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.models.TicketUsuario
import com.caltevia.app.models.UpdateTicketUsuarioModel
import com.caltevia.app.network.responses.TagsResponse
import com.caltevia.app.network.responses.TicketUsuarioResponse
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.ui.principal.tickets.usuarios.chat.ChatUsuarioActivity
import com.caltevia.app.ui.principal.tickets.usuarios.lista.Interface
import com.caltevia.app.ui.principal.tickets.usuarios.lista.TicketsUsuariosPresenter
import com.caltevia.app.ui.principal.tickets.usuarios.nuevo.NuevoTicketUsuarioPresenter
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.Utils

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implements two View interfaces that share the simple name Interface: the list one is imported,
 * and the one from the nuevo package is written out in full to tell them apart.
 */
class DetalleTicketUsuarioActivity : BaseActivity(), Interface.View,
    com.caltevia.app.ui.principal.tickets.usuarios.nuevo.Interface.View {

    companion object {
        /**
         * Values stored in imageSelected to mark which slot is being filled; createImageFile,
         * onActivityResult and processGalleryImage compare against them.
         */
        const val IMG_ADMIN = "IMG_ADMIN"
        const val IMG_TECH = "IMG_TECH"
    }

    private lateinit var binding: ActivityDetalleTicketUsuarioCopyBinding
    lateinit var ticketUsuario: TicketUsuario
    lateinit var presenter: TicketsUsuariosPresenter
    private lateinit var presenterSave: com.caltevia.app.ui.principal.tickets.usuarios.nuevo.Interface.Presenter
    /**
     * Stays null until a picture is accepted for that slot, and is passed to update as it stands,
     * so an untouched slot is sent as null.
     */
    private var fileImageAdmin: File? = null
    private var fileImageTech: File? = null
    /**
     * Absolute path of the temp file handed to the camera, set in createImageFile before launch
     * and read back in onActivityResult; it is kept in the bundle because the activity can be
     * recreated while the camera app is in front.
     */
    private var mCurrentPhotoPathAdmin: String? = null
    private var mCurrentPhotoPathTech: String? = null

    /**
     * Mutable holder so processGalleryImage can hand a new file back through its parameter instead
     * of a return value.
     */
    data class FileWrapper(var file: File?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetalleTicketUsuarioCopyBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        enableToolbar()
        /**
         * The !! throws if the extra is missing, and the cast throws if it holds another
         * Parcelable type.
         */
        ticketUsuario = intent.getParcelableExtra<Parcelable>("item")!! as TicketUsuario

        presenter = TicketsUsuariosPresenter(this)
        presenterSave = NuevoTicketUsuarioPresenter(this)
        initComponents()
        /**
         * Restored after initComponents because these values only matter for later permission and
         * activity results, not for binding the ticket fields.
         */
        if (savedInstanceState != null) {
            imageSelected = savedInstanceState.getString("imageSelected") ?: ""
            mCurrentPhotoPathAdmin = savedInstanceState.getString("mCurrentPhotoPathAdmin")
            mCurrentPhotoPathTech = savedInstanceState.getString("mCurrentPhotoPathTech")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("imageSelected", imageSelected)
        outState.putString("mCurrentPhotoPathAdmin", mCurrentPhotoPathAdmin)
        outState.putString("mCurrentPhotoPathTech", mCurrentPhotoPathTech)
    }

    private fun initComponents() {

        with(binding) {

            txtMensje.text = Utils.html2text(ticketUsuario!!.mensaje)
            txtPropiedad.text = ticketUsuario.nombrePropiedad
            txtUnidad.text = ticketUsuario.nombreDepartamento
            txtFolio.text = "#${ticketUsuario.id}"
            // Keeps the first ten characters, the date part of a "yyyy-MM-dd HH:mm:ss" string; a
            // shorter string throws StringIndexOutOfBoundsException.
            txtFecha.text = ticketUsuario.fecha.substring(0, 10)

            // The admin date is only filled when atendido equals 1; otherwise the view keeps its
            // layout text.
            if (ticketUsuario.atendido == 1) {
                txtFechaAdmin.text = ticketUsuario.updatedAt.substring(0, 10)
            }

            // The all-zero timestamp counts as "no attention date"; a null value becomes "" and
            // fails the length check, so substring is never called on fewer than ten characters.
            if (ticketUsuario.fechaAtencion != "0000-00-00 00:00:00") {
                if ((ticketUsuario.fechaAtencion ?: "").length >= 10) {
                    txtFechaTecnico.text =
                        (ticketUsuario.fechaAtencion ?: "").substring(0, 10)
                }
            }


            // loadImages gives each image view a full-screen click listener; the two listeners set
            // below replace it on imgAdmin and imgTecnico, so only imgContacto keeps opening full
            // screen. Swapping this call below them would undo the photo picking.
            loadImages(ticketUsuario)

            imgAdmin.setOnClickListener {
                // The second argument is the perfilId the logged-in user must have to replace this
                // image.
                handleImageClick(IMG_ADMIN, 2)
            }
            imgTecnico.setOnClickListener {
                handleImageClick(IMG_TECH, 6)
            }

            btnChat.setOnClickListener {
                val intent = Intent(this@DetalleTicketUsuarioActivity, ChatUsuarioActivity::class.java)
                // The chat screen receives the ticket id under the key "id_contacto".
                intent.putExtra("id_contacto", ticketUsuario.id)
                startActivity(intent)
            }
        }
    }

    /* <--------------------------------------------------------------------------------------------------------------------------------

                                                            IMAGE FUNCTIONALITIES

      --------------------------------------------------------------------------------------------------------------------------------> */

    private fun loadImages(ticketUsuario: TicketUsuario) {

        // URLs are the base from Constants joined to the stored file name; the admin view shows
        // imgEvidencia3 and the technician view imgEvidencia2, both from the new-images base.
        loadImage(Constants.fotosContacto() + ticketUsuario.imgEvidencia, binding.imgContacto)
        loadImage(Constants.fotosContactoNewImages() + ticketUsuario.imgEvidencia3, binding.imgAdmin)
        loadImage(Constants.fotosContactoNewImages() + ticketUsuario.imgEvidencia2, binding.imgTecnico)
    }

    private fun loadImage(url: String, imageView: ImageView) {

        // The request is queued and loads asynchronously into the view; placeholder and error use
        // the same drawable, so a failed or bad URL looks the same as one still loading.
        val imageLoader = Coil.imageLoader(imageView.context)
        val builder = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .apply {

                placeholder(R.drawable.preview_image)
                error(R.drawable.preview_image)
            }
        val request = builder.build()
        imageLoader.enqueue(request)

        imageView.setOnClickListener {
            Utils.openImageFullScreen(url, this)
        }

    }

    /* <--------------------------------------------------------------------------------------------------------------------------------

                                                            IMAGE ATTENDED

      --------------------------------------------------------------------------------------------------------------------------------> */

    private var imageSelected = ""
    /**
     * onRequestPermissionsResult only acts on results carrying this code.
     */
    private val PERMISSION_REQUEST_CODE = 101
    /**
     * GALLERY and REQUEST_TAKE_PHOTO pick the branch taken in onActivityResult.
     */
    private val GALLERY = 100
    private val REQUEST_TAKE_PHOTO = 200

    /**
     * A profile mismatch shows a toast and leaves imageSelected unchanged. Otherwise imageSelected
     * is set before any permission prompt, because the dialog, the camera file and the result
     * handling all read it later; when permission is missing, the dialog is opened from
     * onRequestPermissionsResult instead.
     */
    private fun handleImageClick(imageId: String, requiredPermission: Int) {
        if (Utils.getDataUser().perfilId != requiredPermission) {
            Toast.makeText(this, "No cuenta con permiso para agregar una foto en este campo", Toast.LENGTH_LONG).show()
            return
        }

        imageSelected = imageId
        if (Utils.checkPersmission(this)) {
            showPictureDialog()
        } else {
            Utils.requestPermission(this)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // The first two entries of grantResults must both be granted before the dialog opens.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                showPictureDialog()
            } else {
                Toast.makeText(this, "Permiso denegado", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showPictureDialog() {
        val pictureDialog = AlertDialog.Builder(this)
        pictureDialog.setTitle("Elija una acción")
        val pictureDialogItems = arrayOf(
            "Seleccione una imagen de la galeria",
            "Capture foto con la camara"
        )
        // which is the index into pictureDialogItems, so 0 is gallery and 1 is camera.
        pictureDialog.setItems(pictureDialogItems) { _, which ->
            when (which) {
                0 -> choosePhotoFromGallary()
                1 -> dispatchTakePictureIntent()
            }
        }
        pictureDialog.show()
    }

    private fun choosePhotoFromGallary() {
        val galleryIntent = Intent()
        galleryIntent.type = "image/*"
        galleryIntent.action = Intent.ACTION_GET_CONTENT
        // The picked image comes back to onActivityResult under GALLERY, with its URI in
        // data.data.
        startActivityForResult(Intent.createChooser(galleryIntent, "Select Picture"), GALLERY)
    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            // createImageFile also stores the path for the current slot, so it must run before the
            // camera starts. An IOException from it ends here with a toast and no camera.
            val photoFile = createImageFile()
            if (photoFile != null) {
                // The authority string must match a FileProvider declared for this app, or
                // getUriForFile cannot build the URI.
                val photoURI = FileProvider.getUriForFile(this, "com.caltevia.app.fileprovider", photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // The grant flags let the camera app write the full-size photo into the content
                // URI.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        } catch (ex: IOException) {
            Toast.makeText(this, "Falló!", Toast.LENGTH_SHORT).show()
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // createTempFile adds its own random part after the prefix, so two photos in the same
        // second still get distinct names. When getExternalFilesDir returns null, createTempFile
        // falls back to the system temp directory.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)

        // Only the current slot's path is overwritten; the other slot keeps any pending path.
        if (imageSelected == IMG_ADMIN) {
            mCurrentPhotoPathAdmin = image.absolutePath
        } else if (imageSelected == IMG_TECH) {
            mCurrentPhotoPathTech = image.absolutePath
        }

        return image
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == GALLERY) {

            // Both wrappers go through processGalleryImage with the same data, and each call
            // decodes, displays and writes a file for the slot in imageSelected. Only the wrapper
            // matching imageSelected is then copied back, and the other field keeps its old file.
            // When data is null, both wrappers keep their starting files and nothing changes.
            val aux = FileWrapper(fileImageAdmin)
            val aux2 = FileWrapper(fileImageTech)

            processGalleryImage(data, aux, imageSelected)
            processGalleryImage(data, aux2, imageSelected)

            fileImageAdmin = if (imageSelected == IMG_ADMIN) aux.file else fileImageAdmin
            fileImageTech = if (imageSelected == IMG_TECH) aux2.file else fileImageTech

        } else if (requestCode == REQUEST_TAKE_PHOTO) {

            // Only the image the photo was taken for is replaced
            fileImageAdmin = if (imageSelected == IMG_ADMIN)
                // A cancelled or failed capture makes processImageResult return null. Any file
                // chosen earlier for that slot is then kept.
                processImageResult(
                    resultCode,
                    mCurrentPhotoPathAdmin,
                    binding.imgAdmin
                ) ?: fileImageAdmin else fileImageAdmin

            // Same handling as the admin slot, using the technician path and view.
            fileImageTech = if (imageSelected == IMG_TECH)
                processImageResult(
                    resultCode,
                    mCurrentPhotoPathTech,
                    binding.imgTecnico
                ) ?: fileImageTech else fileImageTech
        }
    }

    /**
     * Decodes the picked URI into a bitmap, shows it in the view for imageSelected, passes it to
     * Utils.resize with 500 by 500 and writes the result with Utils.bitmapToFile into the wrapper.
     * An IOException shows a toast and leaves the wrapper as it was; an unknown imageSelected
     * throws IllegalArgumentException, which this catch does not handle.
     */
    private fun processGalleryImage(data: Intent?, fileWrapper: FileWrapper, imageSelected: String) {
        if (data != null) {
            val contentURI = data.data
            try {
                val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, contentURI)

                val imageView = when (imageSelected) {
                    IMG_ADMIN -> binding.imgAdmin
                    IMG_TECH -> binding.imgTecnico
                    else -> throw IllegalArgumentException("Invalid imageSelected value: $imageSelected")
                }

                imageView.setImageBitmap(bitmap)

                val bitmapRes = Utils.resize(bitmap, 500, 500)
                val filePath = Utils.bitmapToFile(bitmapRes!!, this).path
                fileWrapper.file = File(filePath)
            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(this, "Falló!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Returns null unless the capture succeeded, a path was recorded and the file exists.
     * Otherwise it decodes the camera file, resizes it, rotates it with
     * Utils.rotateImageIfRequired from the file URI, displays it and returns the file written by
     * Utils.bitmapToFile, not the camera's temp file.
     */
    private fun processImageResult(resultCode: Int, photoPath: String?, imageView: ImageView): File? {
        if (resultCode == RESULT_OK) {
            if (!photoPath.isNullOrEmpty()) {
                val f = File(photoPath)
                if (f.exists()) {
                    val bitmap = BitmapFactory.decodeFile(photoPath)
                    val bitmapRes = Utils.resize(bitmap, 500, 500)
                    val scaledBitmap = if (bitmapRes != null) {
                        val contentUri = Uri.fromFile(f)
                        Utils.rotateImageIfRequired(bitmapRes, contentUri)
                    } else {
                        null
                    }
                    imageView.setImageBitmap(scaledBitmap)

                    val filePath = Utils.bitmapToFile(scaledBitmap!!, this).path
                    return File(filePath)
                }
            }
        }
        return null
    }

    /* <--------------------------------------------------------------------------------------------------------------------------------

                                                            SAVE

      --------------------------------------------------------------------------------------------------------------------------------> */

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        // Returning true makes the save menu visible.
        inflater.inflate(R.menu.save_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                // The progress animation stays up until ticketUpdated or ticketUpdatedError hides
                // it.
                showProgressAnim()
                presenterSave.update(UpdateTicketUsuarioModel(ticketUsuario.id,
                    fileImageAdmin, fileImageTech))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * This and the following empty overrides are only there to satisfy the two View interfaces;
     * the presenters used here report back through ticketUpdated and ticketUpdatedError.
     */
    override fun showDepartamentosList(departamentos: ListDeptoSpinner) {

    }

    override fun errorLoadingDepartamentos(value: String) {

    }

    /* <--------------------------------------------------------------------------------------------------------------------------------

                                                            ADMIN PROCESS

      --------------------------------------------------------------------------------------------------------------------------------> */
    override fun showTickets(data: TicketUsuarioResponse) {

    }

    override fun showTags(data: TagsResponse) {
    }

    override fun onError(value: String) {
    }

    override fun ticketSaved() {

    }

    override fun ticketErrorSaved(value: String) {

    }

    override fun ticketAttended() {

    }

    /**
     * Before closing, it leaves currentView at 1 and process_success at true in Constants, shared
     * values other code can read after this activity finishes.
     */
    override fun ticketUpdated() {
        hideProgressAnim()
        Toast.makeText(this, "Guardado correctamente", Toast.LENGTH_LONG).show()
        Constants.currentView = 1
        Constants.process_success = true
        finish()
    }

    /**
     * The activity stays open with both picked files kept, so the user can save again.
     */
    override fun ticketUpdatedError(value: String) {
        hideProgressAnim()
        Toast.makeText(this, value, Toast.LENGTH_LONG).show()
    }

    /**
     * Back navigation sets the same view value as a save but sets process_success to false, so the
     * two exits differ only in that flag.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Constants.currentView = 1
        Constants.process_success = false
    }
}

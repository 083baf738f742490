/*
 * Shows a technician ticket for editing, lets the user attach more images from the gallery or the
 * camera, and sends the edited text with those images to a presenter. onCreate reads the Tickets
 * parcelable from the "item" extra, fills the views and sets up two horizontal lists: the ticket's
 * existing archivos, and the newly picked bitmaps kept in selectedImages. The image button checks
 * permission and then opens a chooser dialog. Picked or captured images come back through
 * onActivityResult, are resized and appended to selectedImages. Saving turns those bitmaps into
 * files and calls presenter.updateTicket, which reports back through updateSuccess or updateError.
 */
package com.caltevia.app.ui.principal.tickets.tecnicos.editar

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caltevia.app.R
import com.caltevia.app.adapters.SelectedImagesAdapter
import com.caltevia.app.adapters.imagenes_tecnico.TecnicoImagesAdapter
import com.caltevia.app.databinding.ActivityEditTicketTecnicoBinding
import com.caltevia.app.models.Archivo
import com.caltevia.app.models.Tickets
import com.caltevia.app.network.requests.TicketTecnicoEditRequest
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.Utils

import java.io.File
import java.io.IOException
import java.util.ArrayList

class EditTicketTecnicoActivity : BaseActivity(), Interface.View {

    /**
     * Absolute path of the file the camera writes into; it is saved in instance state so
     * onActivityResult can still find the photo if the activity is recreated while the camera app
     * is open.
     */
    private var mCurrentPhotoPath: String? = null
    private lateinit var mRecyclerView: RecyclerView
    private val mAdapter = TecnicoImagesAdapter()
    private lateinit var presenter: Interface.Presenter
    private var imgThumb: ImageView? = null
    private lateinit var ticket: Tickets
    private lateinit var binding: ActivityEditTicketTecnicoBinding
    private lateinit var selectedImagesAdapter: SelectedImagesAdapter
    /**
     * The same list object is handed to SelectedImagesAdapter, so every add or remove here must be
     * followed by a notify call on that adapter.
     */
    private val selectedImages = ArrayList<Bitmap>()
    /**
     * Request codes that tell permission, gallery and camera results apart in the callbacks below.
     */
    private val PERMISSION_REQUEST_CODE = 101
    private val GALLERY = 100
    private val REQUEST_TAKE_PHOTO = 200

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before anything else because a camera result can arrive in a freshly recreated
        // instance.
        mCurrentPhotoPath = savedInstanceState?.getString("mCurrentPhotoPath")
        binding = ActivityEditTicketTecnicoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this,R.color.colorPrimary)
        WindowCompat.getInsetsController(window, window.decorView)?.apply {
            isAppearanceLightStatusBars = false
        }
        enableToolbar()

        // The !! throws if the launching intent did not put a Tickets under "item", so callers
        // must always supply it.
        ticket = intent.getParcelableExtra<Tickets>("item")!!
        presenter = EditarTicketTecnicoPresenter(this)

        // A recurring ticket shows both ids, for example id 15 with recurrenteId 3 gives "#15
        // (#3)"; otherwise just "#15".
        if (ticket.recurrenteId != null){
            binding.txtFolio.text = "#${ticket.id} (#${ticket.recurrenteId})"
        }else{
            binding.txtFolio.text = "#${ticket.id}"
        }

        binding.txtNombreTecnico.text = ticket.usuarioReceptorNombre
        binding.txtGarantias.text = ticket.rubro
        binding.txtPrioridad.text = ticket.prioridad?.prioridad
        binding.txtTags.text = ticket.tags
        binding.txtDetalleOne.setText(Utils.html2text(ticket.mensaje))
        binding.txtDetalleTwo.setText(Utils.html2text(ticket.mensaje2))
        setUpRecyclerView(ticket.archivos,ticket.id)
        // The safe cast leaves imgThumb null when the layout has no thumb view or it is not an
        // ImageView.
        imgThumb = findViewById<View>(R.id.thumb) as? ImageView
        setupSelectedImagesRecyclerView()
        binding.btnOpenImageOptions.setOnClickListener {
            // Without permission the dialog is not shown; the request's answer arrives in
            // onRequestPermissionsResult, which opens the dialog when it is granted.
            if (Utils.checkPersmission(this)) {
                showPictureDialog()
            } else {
                Utils.requestPermission(this)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)
    }

    private fun setupSelectedImagesRecyclerView() {
        // The adapter's remove callback gives a position that is forwarded to removeImage.
        selectedImagesAdapter = SelectedImagesAdapter(this, selectedImages) { position -> removeImage(position) }
        val recyclerView: RecyclerView = findViewById(R.id.rvSelectedImages)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = selectedImagesAdapter
    }

    private fun removeImage(position: Int) {
        // Positions outside the list, such as a stale index from a double tap, are ignored instead
        // of throwing.
        if (position >= 0 && position < selectedImages.size) {
            selectedImages.removeAt(position)
            selectedImagesAdapter.notifyItemRemoved(position)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // The dialog opens only when the first two grant results are both granted; anything
            // else shows a denial toast.
            PERMISSION_REQUEST_CODE -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                showPictureDialog()
            } else {
                Toast.makeText(this, "Permiso denegado", Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    private fun showPictureDialog() {
        val pictureDialog = AlertDialog.Builder(this)
        pictureDialog.setTitle("Elija una acción")
        val pictureDialogItems =
            arrayOf("Seleccione una imagen de la galeria", "Capture foto con la camara")
        pictureDialog.setItems(
            pictureDialogItems
        ) { _, which ->
            when (which) {
                0 -> choosePhotoFromGallary()
                1 -> dispatchTakePictureIntent()
            }
        }
        pictureDialog.show()
    }

    private fun choosePhotoFromGallary() {
        val intent = Intent()
        intent.type = "image/*"
        // With multiple selection the picker can return several images in clipData rather than one
        // in data, and onActivityResult handles both shapes.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), GALLERY)
    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var photoFile: File? = null
        try {
            // If the target file cannot be created, photoFile stays null and the camera intent is
            // never started.
            photoFile = createImageFile()
        } catch (ex: IOException) {
            // The camera is not opened when the file cannot be created
            Toast.makeText(this, "Falló!", Toast.LENGTH_SHORT).show()
        }

        if (photoFile != null) {
            // The authority string must match a FileProvider declared for this app, or
            // getUriForFile throws.
            val photoURI: Uri = FileProvider.getUriForFile(
                this, "com.caltevia.app.fileprovider",
                photoFile
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            // The grant flags let the camera app write the photo through the content URI.
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
        }
    }

    private fun createImageFile(): File {
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // A single fixed file name means each capture deletes and recreates the same file; earlier
        // photos are already decoded into selectedImages, so overwriting them loses nothing.
        val image = File(storageDir, "JPEG_edit_ticket_tecnico.jpg")
        if (image.exists()) {
            image.delete()
        }
        image.createNewFile()
        // Stored before the camera starts so the result handler knows which file to decode.
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    private fun setUpRecyclerView(
        archivos: List<Archivo>?,
        id: Int
    ) {
        mRecyclerView = findViewById(R.id.rvImages)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        // A null archivos list is passed as empty so the adapter always receives a list.
        mAdapter.RecyclerAdapter(archivos ?: emptyList(),this,id)
        mRecyclerView.adapter = mAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == GALLERY) {
            if (resultCode == Activity.RESULT_OK) {
                // Several picks arrive in clipData; each image is decoded and resized on its own,
                // a failure only skips that image, and the adapter is refreshed once after the
                // loop.
                if (data?.clipData != null) {
                    val count = data.clipData!!.itemCount
                    for (i in 0 until count) {
                        val imageUri: Uri = data.clipData!!.getItemAt(i).uri
                        try {
                            val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                            val resizeBitmap: Bitmap? = Utils.resize(bitmap, 500, 500)
                            if (resizeBitmap != null) {
                                selectedImages.add(resizeBitmap)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    selectedImagesAdapter.notifyDataSetChanged()
                } else if (data?.data != null) {
                    val imageUri: Uri? = data.data
                    try {
                        val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                        val resizeBitmap: Bitmap? = Utils.resize(bitmap, 500, 500)
                        if (resizeBitmap != null) {
                            selectedImages.add(resizeBitmap)
                        }
                        selectedImagesAdapter.notifyDataSetChanged()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this, "Falló!", Toast.LENGTH_SHORT).show()
                    }

                }
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                // Relies on mCurrentPhotoPath being set by createImageFile or restored in
                // onCreate; the photo is used only if the file exists.
                val f = File(mCurrentPhotoPath!!)
                if (f.exists()) {
                    var resizeUpdateBitmap: Bitmap? = null
                    // The file URI is passed to rotateImageIfRequired together with the resized
                    // bitmap, and the image is added only if both resize and rotation return a
                    // bitmap.
                    val contentUri = Uri.fromFile(f)
                    val path = f.path
                    val bitmap = BitmapFactory.decodeFile(path)

                    val resizeBitmap: Bitmap? = Utils.resize(bitmap, 500, 500)
                    if (resizeBitmap != null) {
                        resizeUpdateBitmap = Utils.rotateImageIfRequired(resizeBitmap, contentUri)
                    }
                    if (resizeUpdateBitmap != null) {
                        selectedImages.add(resizeUpdateBitmap)
                        selectedImagesAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.save_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                val txtDetalleOne = binding.txtDetalleOne.text.toString()
                val txtDetalleTwo = binding.txtDetalleTwo.text.toString()
                // Both detail fields must be non-empty; otherwise a toast is shown and no request
                // is sent.
                if (txtDetalleOne != "" && txtDetalleTwo != "") {
                    showProgressAnim()
                    val files = ArrayList<File>()

                    // Each selected bitmap is written to a file by Utils.bitmapToFile, and those
                    // files are sent as the request's attachments.
                    selectedImages.forEach {
                        val file = Utils.bitmapToFile(it,this)
                        val path = file.path
                        if (path != null) {
                            files.add(File(path))
                        }
                    }

                    // Only mensaje and mensaje2 come from the edit fields; the other request
                    // fields are copied unchanged from the loaded ticket, imagen is sent empty,
                    // and the new images travel separately as files.
                    presenter.updateTicket(
                        TicketTecnicoEditRequest(
                            id = ticket.id,
                            mensaje = txtDetalleOne,
                            mensaje2 = txtDetalleTwo,
                            prioridadId = ticket.prioridadId,
                            rubro = ticket.rubro,
                            tags = ticket.tags,
                            usuarioReceptorId = ticket.usuarioReceptorId,
                            usuarioReceptorNombre = ticket.usuarioReceptorNombre,
                            imagen = ""
                        ),
                        files
                    )
                } else {
                    Toast.makeText(this, "Llenar los campos obligatorios",Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        // The save item counts as handled whether or not validation passed.
        return true
    }

    /**
     * Called by the presenter when the update succeeds; it stops the progress started on save.
     */
    override fun updateSuccess() {
        hideProgressAnim()
        Toast.makeText(this, "Editado correctamente",Toast.LENGTH_LONG).show()
        // Flags are recorded in the shared Constants object before finish closes the screen.
        Constants.currentView = 2
        Constants.process_success = true
        finish()
    }

    /**
     * On failure the screen stays open with the user's edits and images, so saving can be tried
     * again.
     */
    override fun updateError(value: String) {
        hideProgressAnim()
        Toast.makeText(this, value,Toast.LENGTH_LONG).show()
    }
}

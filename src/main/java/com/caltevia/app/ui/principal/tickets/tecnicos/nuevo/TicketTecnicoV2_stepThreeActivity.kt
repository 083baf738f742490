/*
 * Runs the third step of creating a technician ticket. It collects a description and one photo,
 * taken from the gallery or the camera, and sends them to the presenter together with the choices
 * passed in by earlier steps as Intent extras. readSelectedParams fills the fields in onCreate. A
 * chosen image comes back through onActivityResult, where it is scaled, shown as a thumbnail and
 * encoded into imageBase64 as a JPEG data URI. The text watcher and the encode callbacks both call
 * updateFinalButtonsState, which enables saving only when a description and an image are both
 * present. saveTicket hands a TicketTecnicoRequest to the presenter, which answers through saved()
 * or error().
 */
package com.caltevia.app.ui.principal.tickets.tecnicos.nuevo

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.justinnguyenme.base64image.Base64Image
import com.caltevia.app.R
import com.caltevia.app.databinding.ActivityTicketTecnicoV2StepThreeBinding
import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.network.requests.TicketTecnicoRequest
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.launchInAppReview
import com.caltevia.app.utils.setBitmapClean
import java.io.File
import java.io.IOException

class TicketTecnicoV2_stepThreeActivity : BaseActivity(), Interface.View {

    private lateinit var binding: ActivityTicketTecnicoV2StepThreeBinding
    /**
     * Assigned only in setupSaveButton, so saveTicket must not run before that setup step.
     */
    private lateinit var presenter: Interface.Presenter

    private val TAG = "TicketTecnicoV2_S3"

    // Datos recibidos en el Intent
    private var tecnicoId = ""
    private var tecnicoNombre = ""
    private var rubroId = ""
    private var prioridadId = ""
    private var fechaProgramada = ""
    private var horaProgramada12 = ""
    private var horaProgramada24 = ""
    private var unidadId = ""
    private var unidadNombre = ""
    private var activoId = ""
    private var activoNombre = ""
    /**
     * Replaced by the Intent's list, or by an empty list when the extra is missing, and passed
     * into the request as is.
     */
    private var tagsValue = ArrayList<String>()

    // Imagen
    private var imageBase64 = ""
    /**
     * GALLERY and REQUEST_TAKE_PHOTO tell the two image sources apart in onActivityResult, and
     * onRequestPermissionsResult reacts only to PERMISSION_REQUEST_CODE (101).
     */
    private val GALLERY = 100
    private val REQUEST_TAKE_PHOTO = 200
    private val PERMISSION_REQUEST_CODE = 101
    /**
     * Set by createImageFile before the camera starts, because the camera result carries no image
     * data and the photo is read back from this path.
     */
    private var mCurrentPhotoPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored first so that a camera result delivered to a recreated activity can still find
        // the file it was written to.
        mCurrentPhotoPath = savedInstanceState?.getString("current_photo_path")
        binding = ActivityTicketTecnicoV2StepThreeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbar()
        binding.tvPageTitle.text = "Completa la información de tu NUEVO TRABAJO"

        // Stays disabled until updateFinalButtonsState sees both an image and a non-blank
        // description.
        binding.btnTicketTerminado.isEnabled = false

        // readSelectedParams runs before logState so the first log line already reflects the
        // extras, and setupSaveButton creates the presenter the click handler needs.
        readSelectedParams()
        setupImageSelector()
        setupSaveButton()
        setupDescriptionWatcher()
        logState("onCreate")

        // Evitar saltos de línea en descripción: se reemplazan por espacios automáticamente.
        binding.txtDescripcion.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            if (source != null && source.contains('\n')) source.toString().replace("\n", " ") else null
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the camera target path across recreation, which can happen while the camera app is
        // in front.
        outState.putString("current_photo_path", mCurrentPhotoPath)
    }

    /**
     * The lifecycle overrides only log state; onPause, onStop and onDestroy log before calling
     * super.
     */
    override fun onStart() {
        super.onStart()
        logState("onStart")
    }

    override fun onResume() {
        super.onResume()
        logState("onResume")
    }

    override fun onPause() {
        logState("onPause")
        super.onPause()
    }

    override fun onStop() {
        logState("onStop")
        super.onStop()
    }

    override fun onDestroy() {
        logState("onDestroy")
        super.onDestroy()
    }

    private fun setupSaveButton() {
        presenter = NuevoTicketTecnicoPresenter(this)
        binding.btnTicketTerminado.setOnClickListener {
            Log.d(TAG, "Click btnTicketTerminado")
            saveTicket()
        }
    }

    /**
     * Checks description and image again even though the button is normally disabled without them.
     * isBlank also rejects a description of only spaces, for example "   ".
     */
    private fun saveTicket() {
        val descripcion = binding.txtDescripcion.text.toString()
        Log.d(TAG, "saveTicket() txtDetalleOne.length=${descripcion.length}, hasImage=${imageBase64.isNotEmpty()}")

        Log.d(TAG, "Fields -> tecnicoId='$tecnicoId', prioridadId='$prioridadId', rubroId='$rubroId', activoId='$activoId', fecha='$fechaProgramada', hora24='$horaProgramada24', unidadId='$unidadId'")

        if (descripcion.isBlank() || imageBase64.isBlank()) {
            Log.w(TAG, "Validation failed (step3-only): descBlank=${descripcion.isBlank()}, imageBlank=${imageBase64.isBlank()}")
            Toast.makeText(this, "Agrega foto y descripción", Toast.LENGTH_LONG).show()
            return
        }

        // The progress animation is hidden again in saved() or error(), whichever the presenter
        // calls.
        showProgressAnim()
        presenter.save(
            TicketTecnicoRequest(
                descripcion,
                "",
                prioridadId,
                rubroId,
                tagsValue,
                tecnicoId,
                tecnicoNombre,
                imageBase64,
                activoId,
                fechaProgramada,
                horaProgramada24,
                unidadId,
            )
        )
    }

    /**
     * Re-evaluates the button on every edit, so deleting all text disables saving even when an
     * image is set.
     */
    private fun setupDescriptionWatcher() {
        binding.txtDescripcion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.d(TAG, "onTextChanged descripcion length=${s?.length ?: 0}")
                updateFinalButtonsState()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Example: with imageBase64 set and the description "  ", hasText is false and the button is
     * disabled; once the user types "a", both checks pass and it is enabled.
     */
    private fun updateFinalButtonsState() {
        val hasImage = imageBase64.isNotEmpty()
        val hasText = binding.txtDescripcion.text?.isNotBlank() == true
        binding.btnTicketTerminado.isEnabled = hasImage && hasText
    }

    /**
     * Opens the source dialog at once when Utils.checkPersmission passes; otherwise it requests
     * permission, and the dialog is opened later from onRequestPermissionsResult if access is
     * granted.
     */
    private fun setupImageSelector() {
        binding.btnFotoTicket.setOnClickListener {
            if (Utils.checkPersmission(this)) {
                showPictureDialog()
            } else {
                Utils.requestPermission(this)
            }
        }
    }

    private fun showPictureDialog() {
        val pictureDialog = android.app.AlertDialog.Builder(this)
        pictureDialog.setTitle("Elija una acción")
        val pictureDialogItems = arrayOf("Seleccione una imagen de la galeria", "Capture foto con la camara")

        // which is the index into pictureDialogItems, so 0 is the gallery and 1 is the camera;
        // changing the array order means changing these branches.
        pictureDialog.setItems(pictureDialogItems) { _, which ->
            when (which) {
                0 -> choosePhotoFromGallary()
                1 -> dispatchTakePictureIntent()
            }
        }
        pictureDialog.show()
    }

    private fun choosePhotoFromGallary() {
        val galleryIntent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }
        // The picked image's content URI comes back in onActivityResult under the GALLERY code.
        startActivityForResult(Intent.createChooser(galleryIntent, "Select Picture"), GALLERY)
    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If createImageFile throws IOException, the camera is not started and an error message
        // is shown to the user.
        try {
            val photoFile = createImageFile()
            if (photoFile != null) {
                // The authority string must match the FileProvider the app configures. The URI,
                // not a raw file path, is what the camera app is allowed to write to.
                val photoURI = FileProvider.getUriForFile(this, "com.caltevia.app.fileprovider", photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // The grant flags let the camera app write the photo through the FileProvider URI.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "No se pudo crear el archivo de la foto", Toast.LENGTH_SHORT).show()
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File(storageDir, "JPEG_nuevo_ticket_tecnico.jpg")
        if (image.exists()) {
            image.delete()
        }
        image.createNewFile()
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Gallery path: the bitmap is decoded from the content URI, scaled with Utils.resize to
        // 500 by 500 and shown. It is then encoded, and the result is prefixed with the JPEG data
        // URI header.
        if (requestCode == GALLERY) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val selectedImage = data.data
                try {
                    val bmp = MediaStore.Images.Media.getBitmap(contentResolver, selectedImage)
                    val scaledbmp = Utils.resize(bmp, 500, 500)
                    if (scaledbmp != null) {
                        // Clearing the tint lets the photo show in its own colors instead of the
                        // icon tint.
                        binding.imgTicketThumb.imageTintList = null
                        binding.imgTicketThumb.setBitmapClean(scaledbmp)

                        Base64Image.getInstance().encode(scaledbmp) { img ->
                            if (img != null) {
                                imageBase64 = "data:image/jpeg;base64,$img"
                                Log.d(TAG, "GALLERY -> imageBase64 set, length=${imageBase64.length}")
                            }
                            binding.btnFotoTicket.setCardBackgroundColor(ContextCompat.getColor(this, R.color.btn_tecnicos_panel))
                            updateFinalButtonsState()
                        }
                    } else {
                        Toast.makeText(this, "No se pudo cargar la imagen", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(this, "Falló!", Toast.LENGTH_SHORT).show()
                }
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                // Camera path: the photo is read from the file the camera wrote. If the file is
                // missing, nothing happens and no message is shown.
                val file = File(mCurrentPhotoPath!!)
                if (file.exists()) {
                    val bmp = BitmapFactory.decodeFile(file.path)
                    val scaledbmp = Utils.resize(bmp, 500, 500)
                    // Rotation is applied after scaling, using the file URI, so the thumbnail and
                    // the encoded image share the corrected orientation.
                    val rotatedbmp = scaledbmp?.let { Utils.rotateImageIfRequired(it, Uri.fromFile(file)) }
                    if (rotatedbmp != null) {
                        binding.imgTicketThumb.imageTintList = null
                        binding.imgTicketThumb.setBitmapClean(rotatedbmp)

                        Base64Image.getInstance().encode(rotatedbmp) { img ->
                            if (img != null) {
                                imageBase64 = "data:image/jpeg;base64,$img"
                                Log.d(TAG, "CAMERA -> imageBase64 set, length=${imageBase64.length}")
                            }
                            binding.btnFotoTicket.setCardBackgroundColor(ContextCompat.getColor(this, R.color.btn_tecnicos_panel))
                            updateFinalButtonsState()
                        }
                    } else {
                        Toast.makeText(this, "No se pudo procesar la foto", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // Opens the dialog only when the first two results are both granted; any other
                // outcome shows a denial message.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    showPictureDialog()
                } else {
                    Toast.makeText(this, "Permiso denegado", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * A missing extra becomes an empty string, and saveTicket does not check these ids, so it
     * would send them empty.
     */
    private fun readSelectedParams() {
        intent?.let {
            tecnicoId = it.getStringExtra("tecnico_id").orEmpty()
            tecnicoNombre = it.getStringExtra("tecnico_nombre").orEmpty()
            rubroId = it.getStringExtra("rubro_id").orEmpty()
            prioridadId = it.getStringExtra("prioridad_id").orEmpty()
            fechaProgramada = it.getStringExtra("fecha_programada").orEmpty()
            horaProgramada12 = it.getStringExtra("hora_programada_12").orEmpty()
            horaProgramada24 = it.getStringExtra("hora_programada_24").orEmpty()
            unidadId = it.getStringExtra("unidad_id").orEmpty()
            unidadNombre = it.getStringExtra("unidad_nombre").orEmpty()
            activoId = it.getStringExtra("activo_id").orEmpty()
            activoNombre = it.getStringExtra("activo_nombre").orEmpty()
            tagsValue = it.getStringArrayListExtra("tags_value") ?: arrayListOf()
            Log.d(TAG, "readSelectedParams -> tecnicoId='$tecnicoId', prioridadId='$prioridadId', rubroId='$rubroId', activoId='$activoId', fecha='$fechaProgramada', hora24='$horaProgramada24', unidadId='$unidadId'")
        }
    }

    /**
     * Success path: hides progress, launches the in-app review and sets the shared Constants flags
     * before finishing this screen.
     */
    override fun saved() {
        hideProgressAnim()
        launchInAppReview()
        Toast.makeText(this, "Guardado correctamente", Toast.LENGTH_LONG).show()
        Constants.currentView = 2
        Constants.process_success = true
        finish()
    }

    /**
     * This step shows no department list, so the callback does nothing.
     */
    override fun showDepartamentosList(departamentos: ListDeptoSpinner) {}
    /**
     * Shows the presenter's message and leaves the form and button as they are, so the user can
     * save again.
     */
    override fun error(value: String) {
        hideProgressAnim()
        Toast.makeText(this, value, Toast.LENGTH_LONG).show()
    }

    /**
     * Reads binding, so it may only run after onCreate has inflated it. It logs whether the fields
     * are blank rather than their values.
     */
    private fun logState(stage: String) {
        val descLen = binding.txtDescripcion.text?.length ?: 0
        Log.d(TAG, "$stage -> descLen=$descLen, hasImage=${imageBase64.isNotEmpty()}, tecnicoIdBlank=${tecnicoId.isBlank()}, prioridadIdBlank=${prioridadId.isBlank()}, rubroIdBlank=${rubroId.isBlank()}, activoIdBlank=${activoId.isBlank()}, fechaBlank=${fechaProgramada.isBlank()}, hora24Blank=${horaProgramada24.isBlank()}, unidadIdBlank=${unidadId.isBlank()}")
        }
}

/*
 * Builds a screen for composing a publication with an optional image taken from the gallery or the
 * camera, and sends it through presenter.createFirebasePublication. The picked image is shrunk and
 * written to a file held in fileImage, which the save step reads. mCurrentPhotoPath carries the
 * camera's target file from the capture request to its result, and it is kept in the saved state
 * so it survives recreation. The saving flag blocks repeated sends until onError clears it.
 * Success ends in succesPublicationCreated, which finishes the activity.
 */
package com.caltevia.app.ui.principal.publications.new_publication

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import coil.load

import com.google.firebase.Timestamp
import com.google.gson.Gson
import com.caltevia.app.R
import com.caltevia.app.databinding.ActivityNewPublicationBinding
import com.caltevia.app.models.Perfil
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.Utils

import java.io.File
import java.io.IOException
import java.util.Date

class NewPublicationActivity : BaseActivity(), Interface.View {
    /**
     * GALLERY and REQUEST_TAKE_PHOTO tell the two image sources apart in onActivityResult.
     */
    private val GALLERY = 1
    private val REQUEST_TAKE_PHOTO = 2
    /**
     * Set after a publication is handed to the presenter and reset only in onError, so further
     * taps on save only show progress.
     */
    var saving = false
    /**
     * onRequestPermissionsResult reacts only to results carrying this code.
     */
    private val PERMISSION_REQUEST_CODE: Int = 101
    /**
     * Path of the file the camera app writes into, set by createImageFile and read when the
     * capture result arrives.
     */
    private var mCurrentPhotoPath: String? = null
    private lateinit var presenter: Interface.Presenter
    private lateinit var binding: ActivityNewPublicationBinding
    /**
     * Image file that is sent with the publication; null means the publication has no image.
     */
    private var fileImage: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored first because the camera result can be delivered to a recreated activity that
        // needs the path.
        mCurrentPhotoPath = savedInstanceState?.getString("mCurrentPhotoPath")
        binding = ActivityNewPublicationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = NewPublicationPresenter(this)
        val scope = Utils.getDataUser()
        // The photo URL is the Constants.fotosBig() prefix followed by the user's foto value, and
        // the same drawable serves as placeholder and error image.
        binding.profileImage.load(Constants.fotosBig() + scope.foto) {
            placeholder(R.drawable.preview_image)
            error(R.drawable.preview_image)
        }
        binding.btnAddImage.setOnClickListener {
            // Without permission the request is made instead, and a grant reopens the dialog from
            // onRequestPermissionsResult.
            if (Utils.checkPersmission(this)) {
                showPictureDialog()
            } else {
                Utils.requestPermission(this)
            }
        }
        binding.namePublish.setText(scope.nombre + " " + scope.apellidoPaterno)
        // Position 1 is preselected, and savePublication saves that category without checking
        // contact or text.
        binding.spinnerCategory.setSelection(1)
    }

    private fun showPictureDialog() {
        val pictureDialog = AlertDialog.Builder(this)
        pictureDialog.setTitle("Elija una acción")
        val pictureDialogItems = arrayOf(
            "Seleccione una imagen de la galeria",
            "Capture foto con la camara"
        )
        // which is the index in pictureDialogItems: 0 is the gallery and 1 is the camera.
        pictureDialog.setItems(pictureDialogItems) { dialog, which ->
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
        intent.action = Intent.ACTION_GET_CONTENT
        // The chosen image comes back in onActivityResult under GALLERY.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), GALLERY)
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // A fixed name means each capture replaces the previous one; deleting and then creating
        // leaves an empty file for the camera to fill.
        val nombreImagen = "JPEG_publication_control.jpg"
        val file = File(storageDir, nombreImagen)

        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        mCurrentPhotoPath = file.absolutePath
        return file
    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            val photoFile: File? = createImageFile()
            // FileProvider gives the camera app a content URI into this app's external files
            // directory, and the authority string must match the provider declared in the
            // manifest.
            photoFile?.also {
                val photoURI: Uri = FileProvider.getUriForFile(
                    this,
                    "com.caltevia.app.fileprovider",
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // The camera app needs write access to store the capture at the URI and read
                // access to it.
                takePictureIntent.addFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )

                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
            Toast.makeText(this@NewPublicationActivity, "Falló!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Both the first and the second requested permission must be granted before the dialog
            // opens.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                showPictureDialog()
            } else {
                Toast.makeText(this, "Permiso denegado", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The full gallery bitmap is previewed, written to a file by Utils.bitmapToFile, decoded
        // again, passed through Utils.resize with 500 and 500, and written again; that second file
        // becomes fileImage.
        if (requestCode == GALLERY) {
            if (resultCode == RESULT_OK && data != null) {
                val contentURI = data.data
                try {
                    val originalBitmap =
                        MediaStore.Images.Media.getBitmap(this.contentResolver, contentURI)
                    binding.imgPublish.setImageBitmap(originalBitmap)
                    val imgSend = BitmapFactory.decodeFile(
                        Utils.bitmapToFile(
                            originalBitmap,
                            this
                        ).path
                    )
                    val bitmap = Utils.resize(imgSend, 500, 500)
                    fileImage =
                        File(Utils.bitmapToFile(bitmap!!, this).path!!)
                    binding.imgPublish.visibility = View.VISIBLE
                    binding.removeImage.visibility = View.VISIBLE
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(this@NewPublicationActivity, "Falló!", Toast.LENGTH_SHORT).show()
                }
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            // fileImage first points at the raw capture and is replaced by the processed file
            // below when the capture exists.
            val file = File(mCurrentPhotoPath!!)
            fileImage = file
            if (file.exists()) {
                val myBitmap = BitmapFactory.decodeFile(mCurrentPhotoPath)
                val resizeBitmap = Utils.resize(myBitmap, 500, 500)
                // Rotation is applied to the resized bitmap and uses the original capture file's
                // URI.
                val rotatedBitmap = resizeBitmap?.let {
                    Utils.rotateImageIfRequired(
                        it,
                        Uri.fromFile(file)
                    )
                }
                binding.imgPublish.setImageBitmap(rotatedBitmap)
                binding.imgPublish.visibility = View.VISIBLE
                binding.removeImage.visibility = View.VISIBLE
                fileImage = File(Utils.bitmapToFile(rotatedBitmap!!, this).path!!)
            }
        }
    }

    /**
     * INVISIBLE keeps the preview's layout space, and clearing fileImage means no image is sent.
     */
    fun removeImage(v: View) {
        binding.imgPublish.visibility = View.INVISIBLE
        binding.removeImage.visibility = View.INVISIBLE
        fileImage = null
    }

    fun backBtn(v: View) {
        finish()
    }

    /**
     * Position 0 is rejected and position 1 saves directly. Any other position needs a telephone
     * or an email plus a description; for example, category 2 with both contact fields empty stops
     * at the contact toast.
     */
    fun savePublication(v: View) {
        val category = binding.spinnerCategory.selectedItemPosition
        val telephone = binding.txtTelephone.text.toString()
        val email = binding.txtEmail.text.toString()

        when (category) {
            0 -> {
                Toast.makeText(this, "selecciona una categoría", Toast.LENGTH_SHORT).show()
                return
            }
            1 -> {
                guardar(category, telephone, email)
            }
            else -> {
                //validar mensaje
                if (telephone.isEmpty() && email.isEmpty()) {
                    Toast.makeText(this,"Agregar al menos una forma de contacto." , Toast.LENGTH_SHORT).show()
                    return
                }else if(binding.descriptionPublication.text.toString().isEmpty()){
                    Toast.makeText(this,"Escribe el texto que deseas publicar." , Toast.LENGTH_SHORT).show()
                    return
                }else guardar(category, telephone, email)
            }
        }
    }

    private fun guardar(category: Int, telephone: String, email: String) {
        // Progress is shown even when a send is already in flight, and onError or success hides
        // it.
        showProgressAnim()
        if(!saving) {
            // The profile is read as JSON from preferences and parsed with Gson to fill the author
            // fields.
            val perfilJson = ProfilePrecefences.profile_data
            val perfilData: Perfil = Gson().fromJson(perfilJson, Perfil::class.java)

            // categoryId is the spinner position, the like, dislike and comments lists start
            // empty, and photoUrl is empty, so the image travels separately as fileImage.
            val data: HashMap<String, Any?> = hashMapOf(
                "categoryId" to category,
                "comments" to emptyList<String>(),
                "date" to getCurrentTimestamp(),
                "description" to binding.descriptionPublication.text.toString(),
                "dislike" to emptyList<String>(),
                "email" to email,
                "like" to emptyList<String>(),
                "name" to perfilData.nombre + " " + perfilData.apellidoPaterno + " " + perfilData.apellidoMaterno,
                "photoUrl" to "",
                "profilePhoto" to Constants.fotosBig() + perfilData.foto,
                "propertyId" to ProfilePrecefences.propiedad_seleccionada_id,
                "telephone" to telephone,
                "userId" to perfilData.id
            )
            presenter.createFirebasePublication(data, fileImage, null)
            // The flag is raised only after the call, so a second save is ignored until onError
            // resets it.
            saving = true
        }
    }
    /**
     * Wraps the current moment in a Firebase Timestamp for the publication's date field.
     */
    private fun getCurrentTimestamp(): Timestamp {
        val date = Date()
        return Timestamp(date)
    }

    override fun succesPublicationCreated() {
        hideProgressAnim()
        Toast.makeText(this,"creado con exito." , Toast.LENGTH_SHORT).show()
        // RESULT_OK is set before finish so the launching activity receives a success result.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Clearing saving lets the user retry after the error message.
     */
    override fun onError(value: String) {
        hideProgressAnim()
        Toast.makeText(this,value , Toast.LENGTH_SHORT).show()
        saving = false
    }

}

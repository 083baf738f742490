/*
 * Shows the stored profile in a form, lets the user pick a birth date and a new photo, and sends
 * the edited fields as a profile update. onCreate parses the profile JSON from ProfilePrecefences
 * into perfil, fills the fields and loads the photo with Coil. Tapping the image checks
 * permissions and then offers gallery or camera. Both choices return through onActivityResult,
 * which passes the bitmap through Utils.resize with 500, 500, shows it and stores a base64 data
 * URI in imageBase64. login builds a Perfil from the fields and imageBase64 and hands it to
 * ProfilePresenter, whose result comes back through updateSuccess or updateError.
 */
package com.caltevia.app.ui.menu_lateral.perfil

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.google.gson.Gson
import com.justinnguyenme.base64image.Base64Image
import com.caltevia.app.R
import com.caltevia.app.databinding.ActivityPerfilBinding
import com.caltevia.app.models.Perfil
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.getProfileById

import java.io.File
import java.io.IOException
import java.util.Calendar

class PerfilActivity : BaseActivity(), Interface.View {

    /**
     * CERO and BARRA build the yyyy-MM-dd text in obtenerFecha.
     */
    private val CERO = "0"
    private val BARRA = "-"
    /**
     * GALLERY and REQUEST_TAKE_PHOTO are matched in onActivityResult to tell the two picture
     * sources apart; onRequestPermissionsResult only reacts to code 101.
     */
    private val GALLERY = 1
    private val PERMISSION_REQUEST_CODE = 101
    private val REQUEST_TAKE_PHOTO = 2
    /**
     * Stays empty until a picture has been encoded; if no new picture was chosen, login sends this
     * empty string as foto.
     */
    private var imageBase64 = ""

    private lateinit var binding: ActivityPerfilBinding
    private lateinit var presenter: Interface.Presenter
    /**
     * Set by createImageFile before the camera starts, and read back when the camera result
     * arrives.
     */
    private var mCurrentPhotoPath: String? = null
    /**
     * Only used to fill the form; the update sends a freshly built Perfil, not this object.
     */
    private lateinit var perfil: Perfil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPerfilBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        enableToolbar()
        presenter = ProfilePresenter(this)
        // The profile shown comes from the JSON saved in ProfilePrecefences, not from a server
        // call.
        perfil = Gson().fromJson(ProfilePrecefences.profile_data, Perfil::class.java )
        binding.txtNombre.setText(perfil.nombre)
        binding.txtApaterno.setText(perfil.apellidoPaterno)
        binding.txtAmaterno.setText(perfil.apellidoMaterno)
        // perfilId is shown as text through the getProfileById extension.
        binding.txtRole.setText(perfil.perfilId.getProfileById())
        val profileImage: ImageView = binding.profileImage
        val imageLoader: ImageLoader = Coil.imageLoader(profileImage.context)
        // The URL is Constants.fotosBig() followed by the stored file name; the same drawable
        // serves as placeholder and error image, so a failed load leaves the placeholder visible.
        val request = ImageRequest.Builder(profileImage.context)
            .data(Constants.fotosBig() + perfil.foto)
            .target(profileImage)
            .placeholder(R.drawable.preview_image)
            .error(R.drawable.preview_image)
            .build()
        imageLoader.enqueue(request)
        // Without permission, the request is made here, and onRequestPermissionsResult opens the
        // dialog once it is granted.
        binding.profileImage.setOnClickListener {
            if (Utils.checkPersmission(this)) {
                showPictureDialog()
            } else {
                Utils.requestPermission(this)
            }
        }
        binding.txtNacimiento.setText(perfil.fechaNacimiento)
        binding.txtNacimiento.setOnClickListener { obtenerFecha() }
    }

    /**
     * The picker opens on today's date, not on the date already in the field.
     */
    private fun obtenerFecha() {
        val calendario: Calendar = Calendar.getInstance()
        val year: Int = calendario.get(Calendar.YEAR)
        val month: Int = calendario.get(Calendar.MONTH)
        val day: Int = calendario.get(Calendar.DAY_OF_MONTH)

        // The picker's month is zero-based, so year 1990, month 2, day 5 becomes mesActual 3, and
        // the field reads "1990-03-05".
        val recogerFecha = DatePickerDialog(this, { _, year, month, day ->
            //Esta variable lo que realiza es aumentar en uno el mes ya que comienza desde 0 = enero
            val mesActual = month + 1
            //Formateo el día obtenido: antepone el 0 si son menores de 10
            val diaFormateado = if (day < 10) CERO + day.toString() else day.toString()
            //Formateo el mes obtenido: antepone el 0 si son menores de 10
            val mesFormateado =
                if (mesActual < 10) "" + CERO + mesActual.toString() else mesActual.toString()
            //Muestro la fecha con el formato deseado
            binding.txtNacimiento.setText("" + year + BARRA + mesFormateado + BARRA + diaFormateado)
        }, year, month, day)
        recogerFecha.show()

    }

    /**
     * Finishing the activity returns to the previous screen once the server has accepted the
     * change.
     */
    override fun updateSuccess() {
        hideProgressAnim()
        Toast.makeText(this, "Actualizado correctamente", Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * The activity stays open with its fields intact, so the user can correct them and send again.
     */
    override fun updateError(value: String) {
        hideProgressAnim()
        Toast.makeText(this, value, Toast.LENGTH_SHORT).show()
    }

    /**
     * Sends only when the birth-date field has text. Two empty password fields are equal, so they
     * pass the match check.
     */
    fun login(view: View) {
        // Any non-empty text counts here; the date format is not checked.
        val nacimiento = (binding.txtNacimiento.getText() as CharSequence).length
        if(nacimiento > 0) {
            val data = Perfil().apply {
                apellidoMaterno = binding.txtAmaterno.getText().toString()
                apellidoPaterno = binding.txtApaterno.getText().toString()
                foto = imageBase64
                nombre = binding.txtNombre.getText().toString()
                fechaNacimiento = binding.txtNacimiento.getText().toString()
                password = binding.txtPassword.getText().toString()
                passwordConfirmation = binding.txtPasswordConfirmation.getText().toString()
            }

            // This check comes before showProgressAnim, so returning early leaves no progress
            // animation on screen.
            if (data.password != data.passwordConfirmation) {
                Toast.makeText(this, "Las contraseñas deben coincidir", Toast.LENGTH_SHORT).show()
                return
            }

            showProgressAnim()
            presenter.update(data)
        } else {
            Toast.makeText(this, "Ingresa tu fecha de nacimiento.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Item 0 opens the gallery and item 1 the camera, matching the order of pictureDialogItems.
     */
    private fun showPictureDialog() {
        val pictureDialog: AlertDialog.Builder = AlertDialog.Builder(this)
        pictureDialog.setTitle("Elija una acción")
        val pictureDialogItems: Array<String> = arrayOf("Seleccione una imagen de la galeria",
            "Capture foto con la camara")
        pictureDialog.setItems(pictureDialogItems) { dialog, which ->
            when (which) {
                0 -> choosePhotoFromGallary()
                1 -> dispatchTakePictureIntent()
            }
        }
        pictureDialog.show()
    }

    /**
     * The chooser lets the user pick any app that returns an image, and its result arrives with
     * request code GALLERY.
     */
    private fun choosePhotoFromGallary() {
        val galleryIntent = Intent()

        galleryIntent.type = "image/*"
        galleryIntent.action = Intent.ACTION_GET_CONTENT

        startActivityForResult(Intent.createChooser(galleryIntent, "Select Picture"), GALLERY)
    }

    /**
     * The file is created first so the camera writes into it through a FileProvider URI. The
     * authority string must match the app's configured FileProvider, and the flags let the camera
     * app read and write that URI. If createImageFile throws, a toast is shown and the camera is
     * not launched.
     */
    private fun dispatchTakePictureIntent() {

        val takePictureIntent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        try {
            val photoFile: File? = createImageFile()
            if (photoFile != null) {
                val photoUri: Uri = FileProvider.getUriForFile(this,
                    "com.caltevia.app.fileprovider",
                    photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        } catch (ex: IOException) {
            Toast.makeText(this, "No se pudo crear la imagen", Toast.LENGTH_SHORT).show()
        }

    }

    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // A fixed name in the app's own pictures folder means each capture deletes and recreates
        // the same file, so only the latest photo is kept.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file = File(storageDir, "JPEG_profile.jpg")

        if ( file.exists() )
            file.delete();
        file.createNewFile();

        mCurrentPhotoPath = file.absolutePath
        return file
    }

    /**
     * Logs each permission and result pair, then opens the picture dialog only when the first two
     * results are both granted; otherwise it shows "Permiso denegado".
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSION_REQUEST_CODE) {
            for (i in permissions.indices) {
                Log.d("PermissionResult", "Permission: " + permissions[i] + ", GrantResult: " + grantResults[i])
            }
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                showPictureDialog()
            } else {
                Toast.makeText(this, "Permiso denegado", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Both branches act only on RESULT_OK, so a cancelled pick or capture leaves the current image
     * and imageBase64 unchanged.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == GALLERY) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    val contentURI: Uri? = data.data

                    try {
                        // getBitmap reads the full-size image before it is resized; an IOException
                        // here shows "Falló!" and leaves imageBase64 as it was.
                        val selectedImageBitmap: Bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), contentURI)
                        val scaleBitmap = Utils.resize(selectedImageBitmap, 500, 500)

                        binding.profileImage.setImageBitmap(scaleBitmap)
                        // imageBase64 is set only inside the encoder callback and only when the
                        // result is non-null, so a failed encoding keeps the previous value.
                        Base64Image.getInstance().encode(scaleBitmap!!) { encoded ->
                            if ( encoded != null )
                                imageBase64 = "data:image/jpeg;base64,$encoded"
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this, "Falló!", Toast.LENGTH_SHORT).show()
                    }

                }

            }
        } else if ( requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK ) {
            // mCurrentPhotoPath was set by createImageFile before the camera was launched; if the
            // activity was recreated since, the same fixed file from createImageFile is used.
            val imgFile: File = File(mCurrentPhotoPath ?: File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "JPEG_profile.jpg").absolutePath)

            // If the camera wrote no file, nothing changes; otherwise the photo is decoded,
            // resized, then passed to Utils.rotateImageIfRequired with the file's URI before being
            // shown and encoded like a gallery image.
            if (imgFile.exists()) {
                val filePath = imgFile.path
                val takenBitmap: Bitmap = BitmapFactory.decodeFile(filePath)
                val scaleBitmap = Utils.resize(takenBitmap, 500, 500)
                var rotatedBitmap: Bitmap? = null
                if ( scaleBitmap != null ) {
                    rotatedBitmap = Utils.rotateImageIfRequired(scaleBitmap, Uri.fromFile(imgFile))
                }

                binding.profileImage.setImageBitmap(rotatedBitmap)
                Base64Image.getInstance().encode(rotatedBitmap!!) { encoded ->
                    if ( encoded != null ) {
                        imageBase64 = "data:image/jpeg;base64,$encoded"
                    }
                }
            }
        }
    }
}

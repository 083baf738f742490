/*
 * Runs a sign-up screen that collects a new user's personal data and a profile photo, then creates
 * the account and logs straight into it. The gender and profile radio listeners write into shared
 * fields, and onActivityResult fills fileImage from either the gallery or the camera. guardar
 * checks all of that state before it hands an AddUserRequest to the pairing presenter. When
 * userCreatedSuccess reports back, the same email and password go to LoginPresenter, and
 * onLoginSuccess opens MainActivity. The camera path needs createImageFile to record
 * mCurrentPhotoPath before the capture starts, because the result handler reads that path.
 */
package com.caltevia.app.ui.pairing_user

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
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.caltevia.app.R
import com.caltevia.app.databinding.ActivityPairingUserBinding
import com.caltevia.app.network.requests.AddUserRequest
import com.caltevia.app.network.requests.LoginRequest
import com.caltevia.app.network.responses.ApiResponse
import com.caltevia.app.network.responses.LoginResponse
import com.caltevia.app.ui.login.LoginPresenter
import com.caltevia.app.ui.main_activity.MainActivity
import com.caltevia.app.utils.AppPreferences
import com.caltevia.app.utils.Utils

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Implements two view contracts, so this one screen receives callbacks from both the pairing
 * presenter and the login presenter.
 */
class PairingUserActivity : AppCompatActivity(), Interface.View, com.caltevia.app.ui.login.Interface.View {

    private lateinit var binding: ActivityPairingUserBinding
    lateinit var presenter: Interface.Presenter
    private lateinit var presenterLogin: LoginPresenter

    /**
     * Holds the processed profile photo; guardar will not submit while it is null, and every new
     * picture result replaces it.
     */
    private var fileImage: File? = null


    /**
     * GALLERY and REQUEST_TAKE_PHOTO tell the two results apart in onActivityResult; a permission
     * result is handled only when its code equals PERMISSION_REQUEST_CODE.
     */
    private val GALLERY = 1
    private val PERMISSION_REQUEST_CODE: Int = 101
    private val REQUEST_TAKE_PHOTO: Int = 2

    /**
     * Holds the path of the file handed to the camera; it is saved in onSaveInstanceState and
     * restored in onCreate, so it survives the activity being recreated while the camera app is in
     * front.
     */
    private var mCurrentPhotoPath: String? = null

    private var imageBase64= ""

    /**
     * Used by obtenerFecha to zero-pad and join the date as year-month-day.
     */
    private val CERO = "0"
    private val BARRA = "-"

    /**
     * A value of -1 means nothing has been selected yet, and guardar rejects that value for both
     * gender and perfil.
     */
    private var gender = -1
    private var perfil = -1
    private var admin_id = -1
    private var contrato_id: Int? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCurrentPhotoPath = savedInstanceState?.getString("mCurrentPhotoPath")
        binding = ActivityPairingUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = ParingUserPresenter(this)
        presenterLogin = LoginPresenter(this)
        val propiedad_nombre = intent.getStringExtra("propiedad_nombre")
        admin_id = intent.getIntExtra("admin_id", 0)
        val c = intent.getIntExtra("contrato_id", 0)
        // A missing extra and an explicit 0 both read as 0, and both leave contrato_id null in the
        // request.
        contrato_id = if (c == 0) null else c

        binding.welcomeTitle.text = "Bienvenido a $propiedad_nombre"
        binding.cameraBtn.setOnClickListener {
            // When permission is granted the dialog opens directly; otherwise the request is made
            // and onRequestPermissionsResult opens the dialog once access is granted.
            if (Utils.checkPersmission(this)){
                showPictureDialog()
            }else{
                Utils.requestPermission(this)
            }
        }

        binding.profileImage.setOnClickListener {
            if (Utils.checkPersmission(this)){
                showPictureDialog()
            }else{
                Utils.requestPermission(this)
            }
        }

        // ELIJIR LA FECHA DE NACIMIENTO PARA QUE LA PUEDA LLENAR DE UNA MANERA SENCILLA
        binding.containerFechanacimiento.setOnClickListener {
            obtenerFecha()
        }

        var radioGroup: RadioGroup = findViewById(R.id.radioGroup)

        // Maps radioButton to 1, radioButton2 to 0 and radioButtonOtro to 2; any other id leaves
        // gender unchanged.
        radioGroup.setOnCheckedChangeListener{ group, checkedID ->
            when(checkedID){
                R.id.radioButton -> {
                    gender = 1
                }
                R.id.radioButton2 -> {
                    gender = 0
                }
                R.id.radioButtonOtro -> {
                    gender = 2
                }
            }
        }

        var radioPerfil: RadioGroup = findViewById(R.id.profileGroup)

        // Maps profileButton to 4 and profileButton2 to 3; these values go into the request as
        // perfilId.
        radioPerfil.setOnCheckedChangeListener{ perfilCB, checkedID ->
            when(checkedID){
                R.id.profileButton -> {
                    perfil = 4
                }
                R.id.profileButton2 -> {
                    perfil = 3
                }
            }
        }


    }

    // OBTENER FECHA
    private fun obtenerFecha() {
        // The picker opens on today's date.
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        //CREACION DLE DATEPICKER PARA PODER SELECCIONAR LA FECHA
        val datePickerDialog = DatePickerDialog(
            this, DatePickerDialog.OnDateSetListener { view,mYear,mMonth,mDay->
                val mesLocal = mMonth+1
                // For example, year 2001, month index 2 and day 5 give mesLocal 3 and the text
                // "2001-03-05".
                val diaDefinitivo = if (mDay < 10) CERO + mDay else mDay.toString()
                val mesDefinitivo = if (mesLocal < 10) CERO + mesLocal else mesLocal.toString()

                binding.txtFechaNacimiento.setText("$mYear$BARRA$mesDefinitivo$BARRA$diaDefinitivo")
            }, year, month, day)
        datePickerDialog.show()
    }


    private fun showPictureDialog() {
        val pictureDialog = AlertDialog.Builder(this)
        pictureDialog.setTitle("Elija una acción")
        val pictureDialogItems = arrayOf(
            "Seleccione una imagen de la galeria",
            "Capture foto con la camara"
        )
        // The item index follows the order of pictureDialogItems: 0 opens the gallery and 1 opens
        // the camera.
        pictureDialog.setItems(pictureDialogItems) { dialogInterface, i ->
            when (i) {
                0 -> choosePhotoFromGallary()
                1 -> dispatchTakePictureIntent()
            }
        }
        pictureDialog.show()
    }

    private fun choosePhotoFromGallary() {
        var galleryIntent = Intent();
        galleryIntent.setType("image/*");
        // Asks for any image type through a chooser; the picked URI comes back in onActivityResult
        // under GALLERY.
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(
            galleryIntent, "Select Picture"
        ), GALLERY);
    }


    private fun dispatchTakePictureIntent() {
        var takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            // Besides creating the file, this call stores its path in mCurrentPhotoPath, which the
            // camera result handler depends on.
            var photoFile: File? = createImageFile()

            // getUriForFile only accepts an authority that matches a FileProvider declared by the
            // app.
            var photoUri = FileProvider.getUriForFile(
                this,
                "com.caltevia.app.fileprovider",
                photoFile!!
            )

            // EXTRA_OUTPUT makes the camera write the full image into the prepared file, and the
            // grant flags let the camera app read and write that URI.
            takePictureIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, photoUri)
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
        } catch (ex: IOException) {
            Toast.makeText(this, "No se pudo crear el archivo de imagen", Toast.LENGTH_SHORT).show()
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // createTempFile adds its own unique part after this prefix, so two captures within the
        // same second still get separate files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_$timeStamp" + "_"
        // getExternalFilesDir can return null; in that case createTempFile falls back to the
        // system temporary directory.
        val storageDir: File? = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image: File = File.createTempFile(imageFileName,  ".jpg", storageDir)

        mCurrentPhotoPath = image.absolutePath
        return image
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_CODE){
            // The dialog reopens only when both the first and second results are granted; a denial
            // or an empty result shows a toast instead.
            if (grantResults.size != 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED){
                showPictureDialog()
            }else{
                Toast.makeText(this, "Permiso denegado", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GALLERY){
            // Runs only for RESULT_OK with a non-null intent; a cancelled pick leaves fileImage as
            // it was.
            if (resultCode == Activity.RESULT_OK && data != null){
                var contentURI = data!!.data
                try {
                    // The picked image is resized to 500 by 500, shown, and written to a file.
                    // That file is then decoded, resized and written once more, and the second
                    // file becomes fileImage. Only an IOException is caught here.
                    var bitmap = MediaStore.Images.Media.getBitmap(contentResolver, contentURI)
                    bitmap = Utils.resize(bitmap!!, 500, 500)
                    binding.profileImage.setImageBitmap(bitmap)
                    val localFile = Utils.bitmapToFile(bitmap!!, this)

                    val bitmapFinal = BitmapFactory.decodeFile(localFile.path)
                    val bitmapResize = Utils.resize(bitmapFinal, 500, 500)
                    val fileLocal = Utils.bitmapToFile(bitmapResize!!, this)

                    fileImage = File(fileLocal.path)

                }catch (e: IOException){
                    e.printStackTrace()
                    Toast.makeText(this, "Falló!", Toast.LENGTH_SHORT).show()
                }
            }
        }else if(requestCode == REQUEST_TAKE_PHOTO){
            if(resultCode == Activity.RESULT_OK){
                // tomar la nueva imagen para pasarla a bitmap
                var photo:File = File(mCurrentPhotoPath!!)
                // fileImage points at the raw capture first; if the file exists it is replaced by
                // the processed copy, otherwise the raw path stays.
                fileImage = photo


                if (photo.exists()){
                    var file:File = photo
                    var bitmap:Bitmap = BitmapFactory.decodeFile(file.path)
                    val resizedBitmap = Utils.resize(bitmap, 500, 500)

                    // Stays null if resize returns null.
                    var rotatedBitmap: Bitmap? = null
                    if (resizedBitmap != null)
                        rotatedBitmap = Utils.rotateImageIfRequired(resizedBitmap, Uri.fromFile(file))

                    binding.profileImage.setImageBitmap(rotatedBitmap)
                    val fileLocal = Utils.bitmapToFile(rotatedBitmap!!, this)

                    fileImage = File(fileLocal.path)

                }
            }
        }
    }

    /**
     * Ignores the view and the boolean returned by guardar; feedback reaches the user only through
     * toasts and presenter callbacks.
     */
    fun saveUser(view: View){
        guardar()
    }


    // METODO PARA PODER GUARDAR LA PRECARGA DE USUARIOS
    private fun  guardar(): Boolean{

        val nombre = binding.txtNombre.text.toString()
        val paterno = binding.txtPaterno.text.toString()
        val materno = binding.txtMaterno.text.toString()
        val genero = gender
        val tPerfil = perfil
        val fechaNacimiento = binding.txtFechaNacimiento.text.toString()
        val email = binding.txtEmail.text.toString()
        val password = binding.txtPassword.text.toString()
        val confirm_password = binding.txtPassword2.text.toString()
        val celular = binding.txtCelular.text.toString()
        val notas = binding.txtNotas.text.toString()

        // VALIDACIONES...
        if (nombre.isEmpty()){
            Toast.makeText(this, "El nombre es obligatorio", Toast.LENGTH_LONG).show()
            return false
        }

        if (paterno.isEmpty()){
            Toast.makeText(this, "El apellido paterno es obligatorio", Toast.LENGTH_LONG).show()
            return false
        }

        if (genero == -1){
            Toast.makeText(this, "El genero es obligatorio", Toast.LENGTH_LONG).show()
            return false
        }

        if (tPerfil == -1){
            Toast.makeText(this, "El perfil es obligatorio", Toast.LENGTH_LONG).show()
            return false
        }

        if (fechaNacimiento.isEmpty()){
            Toast.makeText(this, "La fecha de nacimiento es obligatoria", Toast.LENGTH_LONG).show()
            return false
        }

        if (email.isEmpty()){
            Toast.makeText(this, "El correo es obligatorio", Toast.LENGTH_LONG).show()
            return false
        }

        // Only equality is checked, so an empty password passes when its confirmation is also
        // empty.
        if (password != confirm_password){
            Toast.makeText(this, "El password no coincide", Toast.LENGTH_LONG).show()
            return false
        }



        // SE PREPARA EL ARRAY PARA ENVIARLOS AL SERVICIO DE CREAR USUARIO
        val listImages = arrayListOf<File>()

        if (fileImage != null)
            listImages.add(fileImage!!)

        if (listImages.count() == 0) {
            Toast.makeText(this, "Debe agregar una imagen de perfil", Toast.LENGTH_LONG).show()
            return false
        }


        // INICIARA EL PROCCESO DE PREPARACION PARA ENVIAR DATOS AL SERVIDOR
        showLoginLoading()

        val data = AddUserRequest(
            adminId = admin_id,
            contratoId = contrato_id,
            nombre = nombre,
            apellidoPaterno = paterno,
            apellidoMaterno = materno,
            gender = genero,
            perfilId = tPerfil,
            fechaNacimiento = fechaNacimiento,
            email = email.replace("\\s".toRegex(),""),
            password = password,
            fotos = listImages.toList(),
            celular = celular,
            notas = notas
        )

        presenter.onCreateUser(data)

        return true
    }

    override fun userCreatedSuccess() {
        // Logs in with the values still in the form; the progress indicator stays visible until a
        // login callback arrives.
        var email = binding.txtEmail.text.toString().replace("\\s".toRegex(),"")
        var password = binding.txtPassword.text.toString()
        val data = LoginRequest(email,password)
        presenterLogin.login(data)

        Toast.makeText(this,"Se ha enviado un correo con su contraseña", Toast.LENGTH_LONG).show()


    }

    /**
     * Restores the save button so the user can correct the form and submit again.
     */
    override fun userCreatedError(message: String) {
        hideLoginLoading()
        Toast.makeText(this,message, Toast.LENGTH_LONG).show()
    }


    //
    //      LOGIN SECTION
    //

    private fun goToHome() {
        // Marks the session as logged in before leaving the screen.
        AppPreferences.logged = true;
        Toast.makeText(this, getString(R.string.lbl_welcome), Toast.LENGTH_LONG).show()
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the current task, so pressing back from
        // MainActivity cannot return to this form.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("FUE_LOGIN", true)
        startActivity(intent)
        finish()
    }

    override fun showLoginLoading() {
        binding.btnSave.visibility = View.GONE
        binding.pbLogin.visibility = View.VISIBLE
    }

    override fun hideLoginLoading() {
        binding.btnSave.visibility = View.VISIBLE
        binding.pbLogin.visibility = View.GONE
    }

    override fun onLoginSuccess(data: LoginResponse) {
        goToHome()
    }

    override fun onLoginError(data: String) {
        hideLoginLoading()
        Toast.makeText(this, data, Toast.LENGTH_LONG).show()
    }

    /**
     * The login view contract requires these password-restore callbacks; this screen leaves them
     * empty.
     */
    override fun showRestoreLoading() {

    }

    override fun hideRestoreLoading() {

    }

    override fun onResetPasswordSuccess(data: ApiResponse) {

    }

    override fun onResetPasswordError(data: String) {

    }
}

/*
 * Shows one access-control record passed in through the intent, lets the user edit its name, note,
 * plates, tags and notification flag, attach a photo or a delivery signature, and pick a device,
 * then sends all of it to the presenter as one edit request. onCreate runs the setup steps in a
 * fixed order: the record is read early, and most later steps read it. Presenter callbacks arrive
 * afterwards and fill the shared fields tags, dispositivosDigitales, dispositivosNoDigitales and
 * tieneDispositivosDigitales, which drive the tag picker and the device pager. Results from the
 * gallery, camera and signature screens land in fileImage or firmaDigitalFile, and guardar
 * includes both in the request. The entry and exit buttons and the pager are shown or hidden by
 * the profile id and the CHECAR_ACCESO permission, and several methods overwrite the same
 * visibilities, so the last one to run decides.
 */
package com.caltevia.app.ui.principal.control_accesos.detalle

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.text.InputType
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.FileProvider

import coil.load

import com.devstune.searchablemultiselectspinner.SearchableItem
import com.devstune.searchablemultiselectspinner.SearchableMultiSelectSpinner
import com.devstune.searchablemultiselectspinner.SelectionCompleteListener
import com.google.gson.Gson
import com.caltevia.app.R
import com.caltevia.app.adapters.detalle_accesos.MyPagerAdapter
import com.caltevia.app.databinding.ActivityDetalleControlAccesoBinding
import com.caltevia.app.databinding.DialogAccesCopyBinding
import com.caltevia.app.models.ControlAcceso
import com.caltevia.app.models.Dispositivo
import com.caltevia.app.models.Perfil
import com.caltevia.app.models.Tag
import com.caltevia.app.network.requests.ControlAccesoEditarRequest
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.ui.principal.control_accesos.nuevo.DevicesDigitalAdapter
import com.caltevia.app.ui.principal.control_accesos.nuevo.IEventDevice
import com.caltevia.app.ui.principal.control_accesos.nuevo.NuevoControlAccesoActivity
import com.caltevia.app.ui.principal.control_accesos.qr_template.QrTemplateActivity
import com.caltevia.app.utils.AccessPermissions
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.endlessList.AccessPermissionsReloaded
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator

import java.io.File
import java.io.IOException

/**
 * Serves as the presenter's view and receives device clicks from both the devices adapter and
 * DispositivoFragment; both click paths end in guardar.
 */
class DetalleControlAccesoActivity : BaseActivity(), Interface.View, IEventDevice,
    DispositivoFragment.OnButtonClickListener {
    private lateinit var binding: ActivityDetalleControlAccesoBinding
    /**
     * Copied from the record in loadControlAcceso, and stays 0 when the intent carries no record.
     */
    private var id = 0
    /**
     * Is null when the intent has no "control_acceso" extra or holds another type; the setup steps
     * wrapped in ?.let then do nothing.
     */
    private var control_acceso: ControlAcceso? = null
    private lateinit var presenter: Interface.Presenter
    /**
     * GALLERY and REQUEST_TAKE_PHOTO are matched in onActivityResult; the copy flow and the
     * signature screen use the literal codes 3 and 1001 instead.
     */
    private val GALLERY = 100
    private val PERMISSION_REQUEST_CODE = 101
    private val PERMISSION_REQUEST_QR = 102
    private val REQUEST_TAKE_PHOTO = 200

    private lateinit var context: Context
    private lateinit var swEnableNotifications: SwitchCompat
    /**
     * Image sent with the edit. It stays null until a gallery or camera result arrives, and then
     * points at a resized copy rather than the picked file.
     */
    private var fileImage: File? = null

    private var dispositivosDigitales: List<Dispositivo> = listOf()
    /**
     * Empty until a device is clicked, and is sent as-is in every edit request.
     */
    private var dispositivoSelected: String = ""
    private val mAdapterDevices = DevicesDigitalAdapter()

    //TAGS
    private var tags: List<Tag> = listOf()
    /**
     * Tag texts sent with the edit. They are seeded from the record's comma-separated tags and
     * replaced wholesale whenever the picker completes.
     */
    private var tagsValue: ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before any setup because a camera result can reach a recreated activity, and
        // the REQUEST_TAKE_PHOTO branch dereferences this path with !!.
        mCurrentPhotoPath = savedInstanceState?.getString("current_photo_path")

        // The order matters: binding is lateinit and is set here, presenter must exist before
        // loadControlAcceso calls it, and the steps after that read control_acceso.
        initializeViews()
        setupPresenter()
        loadControlAcceso()
        setupImages()
        setupTags()
        setupNonDigitals()
        setupImageOptionsButton()
        setupAccessPermissions()
        setupVirtualGuard()
        loadDispositivos()
        applyPaqueteriaChanges()

    }

    private fun initializeViews() {
        binding = ActivityDetalleControlAccesoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbar()
        context = this
        swEnableNotifications = findViewById(R.id.swEnableNotifications)
        // The guard photo stays hidden until setupFotoGuardia, a picked image or a signature makes
        // it visible.
        binding.thumb.visibility = View.GONE
    }

    private fun setupPresenter() {
        presenter = DetalleControlAccesoPresenter(this)
        presenter.getDepartamentos()
    }

    private fun loadControlAcceso() {
        // The safe cast turns a missing extra or a wrong type into null instead of an exception.
        control_acceso = intent.getParcelableExtra<Parcelable>("control_acceso") as? ControlAcceso

        control_acceso?.let {
            id = it.id
            // The spinner is shown before the fetch and is hidden by the presenter callbacks
            // correctAccess, error or onError.
            showProgressAnim()
            presenter.getControlAccesoById(id)
            // The fields are filled from the intent copy at once, without waiting for the fetched
            // record.
            setupControlAccesoFields(it)
            setupTagsValue(it)
            setupNotifications(it)
        }
    }

    private fun setupControlAccesoFields(control_acceso: ControlAcceso) {
        // A record without a department shows "Unidad: N/A".
        binding.txtUnidad.setText(
            "Unidad: " + (control_acceso.departamento?.nombreDepartamento ?: "N/A")
        )
        binding.txtNombre.setText("${control_acceso.nombreVisitante} ${control_acceso.apellidoPaternoVisitante}")
        binding.txtNota.setText(control_acceso.notas)
        binding.txtPlacas.setText(control_acceso.placas)
        binding.txtTags.setText(control_acceso.tags)
    }

    private fun setupTagsValue(control_acceso: ControlAcceso) {
        // An empty tags string leaves tagsValue untouched. Otherwise it is split and trimmed, for
        // example "VIP, Moto" becomes ["VIP", "Moto"].
        if (control_acceso.tags.length > 0) {
            tagsValue.clear()
            tagsValue.addAll(control_acceso.tags.split(",").map { it.trim() })
        }
    }

    private fun setupNotifications(control_acceso: ControlAcceso) {
        // Only the value 1 checks the switch; any other value leaves it off.
        swEnableNotifications.isChecked = control_acceso.enableNotifications == 1
    }

    private fun setupImages() {
        control_acceso?.let {
            setupFotoUsuario(it)
            setupFotoGuardia(it)
        }
    }

    private fun setupFotoUsuario(control_acceso: ControlAcceso) {
        // The URL is built before the check but is used only when the photo name is non-empty.
        val foto = Constants.fotosBig() + control_acceso.fotoUsuario
        if (control_acceso.fotoUsuario.isNotEmpty()) {
            binding.thumbUno.load(foto) {
                placeholder(R.drawable.preview_image)
                error(R.drawable.preview_image)
            }
            binding.thumbUno.setOnClickListener {
                Utils.openImageFullScreen(foto, this)
            }
        } else {
            // With no user photo, the placeholder drawable is loaded and no full-screen click
            // listener is set.
            binding.thumbUno.load(R.drawable.preview_image) {
                placeholder(R.drawable.preview_image)
                error(R.drawable.preview_image)
            }
        }
    }

    private fun setupFotoGuardia(control_acceso: ControlAcceso) {
        val foto = Constants.fotosBig() + control_acceso.foto
        // An empty guard photo leaves the thumbnail GONE, as initializeViews set it.
        if (control_acceso.foto.isNotEmpty()) {
            binding.thumb.load(foto) {
                placeholder(R.drawable.preview_image)
                error(R.drawable.preview_image)
            }
            binding.thumb.visibility = View.VISIBLE
            binding.txtUploadImage.visibility = View.GONE
            binding.thumb.setOnClickListener {
                Utils.openImageFullScreen(foto, this)
            }
        }
    }

    private fun setupImageOptionsButton() {
        // The user data is read once when the listener is set up, not on each click.
        val dataUser = Utils.getDataUser()
        binding.btnOpenImageOptions.setOnClickListener {
            // Profiles 5 and 10 get the picture dialog, after a permission request if needed;
            // every other profile gets the dialog from AccessPermissionsReloaded.
            when {
                (dataUser.perfilId == 5 ||
                        dataUser.perfilId == 10) -> {
                    if (Utils.checkPersmission(this)) {
                        showPictureDialog()
                    } else {
                        Utils.requestPermission(this)
                    }
                }

                else -> {
                    AccessPermissionsReloaded.showDialog(this)
                }
            }
        }
    }

    private fun setupAccessPermissions() {
        val dataUser = Utils.getDataUser()
        val boolTmp = AccessPermissions.hasAccess("CHECAR_ACCESO", this, false)

        // Without permission both layouts are hidden. With it, only entry is made visible and exit
        // keeps its current visibility.
        if (!boolTmp) {
            binding.lytEntrada.visibility = View.GONE
            binding.lytSalida.visibility = View.GONE
        } else {
            binding.lytEntrada.visibility = View.VISIBLE
        }

        // Runs after the permission check, so for any profile other than 5 all three views end up
        // hidden, whatever the permission.
        if (dataUser.perfilId != 5) {
            binding.txtNoDigitales.visibility = View.GONE
            binding.lytSalida.visibility = View.GONE
            binding.lytEntrada.visibility = View.GONE
        }
    }

    private fun loadDispositivos() {
        control_acceso?.let { controlAcceso ->
            val dispositivoIds = controlAcceso.dispositivos
            // A null device list sends no request, so neither device callback is triggered from
            // here.
            dispositivoIds?.let {
                presenter.onLoadDispositivos(controlAcceso, it)
            }
        }
    }

    private fun setupVirtualGuard() {
        // Reads the profile from preferences through Gson instead of Utils.getDataUser.
        val dataUser =
            Gson()
                .fromJson(ProfilePrecefences.profile_data, Perfil::class.java)
        when (dataUser.perfilId) {
            // Profile 10 gets read-only fields and no notification switch. The container update
            // that follows shows the pager for this profile unless the record is a package.
            10 -> {
                binding.txtNombre.isEnabled = false
                binding.txtNota.isEnabled = false
                binding.txtPlacas.isEnabled = false
                binding.txtTags.isEnabled = false
                binding.swEnableNotifications.visibility = View.GONE
                updateViewPagerContainerVisibility()
            }
        }
    }

    private fun setupTags() {
        binding.txtTags.run {
            // TYPE_NULL stops the keyboard from opening, so the field works as a picker. Both
            // focus and click open it because the first tap may only give focus.
            inputType = InputType.TYPE_NULL
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) chooseTagsListener()
            }

            setOnClickListener {
                chooseTagsListener()
            }
        }
    }

    private fun setupNonDigitals() {

    }


    private fun chooseTagsListener() {
        // tags stays empty until showTags gets a non-empty list; until then a tap only shows the
        // waiting toast.
        if (tags.isNotEmpty()) {
            val items: ArrayList<SearchableItem> = arrayListOf()
            tags.forEach {
                // Each item carries the tag name as text and the id as code; only the text is used
                // after selection.
                val item = SearchableItem(it.tag, it.id.toString())
                items.add(item)
            }

            SearchableMultiSelectSpinner.show(
                this,
                "Seleccionar tags",
                "Listo",
                items,
                object : SelectionCompleteListener {
                    override fun onCompleteSelection(items: ArrayList<SearchableItem>) {
                        setInformationTags(items)

                    }
                })
        } else {
            Toast.makeText(
                this, "espera unos segundos para gargar los tags", Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun choosenonDigitalsListener() {}

    private fun setInformationTags(items: ArrayList<SearchableItem>) {
        // Rebuilds both the list and the shown text from the selection. For example, selecting A,
        // B and C gives "A,B,C"; an empty selection clears both.
        var tagsValue2 = ""
        binding.txtTags.setText("")
        tagsValue.clear()

        items.forEachIndexed { index, item ->
            tagsValue.add(item.text)
            tagsValue2 += item.text

            if (index < items.size - 1) tagsValue2 += ","
        }

        binding.txtTags.setText(tagsValue2)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // The picture dialog opens only when the first two results are both granted.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    showPictureDialog()
                } else Toast.makeText(this, "Permiso denegado", Toast.LENGTH_SHORT).show()
            }

            PERMISSION_REQUEST_QR -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showQrDialog()
                } else Toast.makeText(this, "Permiso denegado", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // Code 3 is the copy flow started in showDialogCopy. Any result from it, even a cancel,
        // closes this screen with RESULT_OK.
        if (requestCode == 3) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (requestCode == GALLERY) {
            if (resultCode == RESULT_OK && data != null) {
                val contentURI = data.data

                try {
                    // The thumbnail shows the full-size bitmap. That bitmap is then written to a
                    // file, decoded, resized to 500 by 500 and written again, and fileImage points
                    // at that second file.
                    var bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, contentURI)
                    binding.thumb.setImageBitmap(bitmap)

                    bitmap = BitmapFactory.decodeFile(
                        Utils.bitmapToFile(bitmap!!, this).path
                    )
                    bitmap = Utils.resize(bitmap, 500, 500)
                    var auxBitMap1 = Utils.bitmapToFile(bitmap!!, this).path
                    this.fileImage = File(auxBitMap1)

                    binding.thumb.visibility = View.VISIBLE
                    binding.txtUploadImage.visibility = View.GONE

                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(this, "Falló!", Toast.LENGTH_SHORT).show()
                }
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO) {
            if (resultCode == RESULT_OK) {
                // The path was set by createImageFile before the camera opened, or restored in
                // onCreate.
                val imageFile = File(mCurrentPhotoPath!!)
                // Set to the raw capture first. It is replaced by the processed copy only when the
                // file exists, so a missing file leaves this raw path in place.
                fileImage = imageFile

                if (imageFile.exists()) {
                    var myBitmap = BitmapFactory.decodeFile(mCurrentPhotoPath)
                    myBitmap = Utils.resize(myBitmap, 500, 500)
                    // The rotation reads the original file's orientation and is applied after the
                    // resize.
                    myBitmap = myBitmap?.let { Utils.rotateImageIfRequired(it, Uri.fromFile(imageFile)) }
                    binding.thumb.setImageBitmap(myBitmap)
                    binding.thumb.visibility = View.VISIBLE
                    this.fileImage = File(Utils.bitmapToFile(myBitmap!!, this).path)
                    binding.txtUploadImage.visibility = View.GONE

                }
            }
        }else if (requestCode == 1001){ // RESULT_OK_FIRMA
            // The signature screen returns the saved image path under "firma_file"; a missing
            // extra leaves everything unchanged.
            if (resultCode == RESULT_OK && data != null) {
                val firmaPath = data.getStringExtra("firma_file")
                if (firmaPath != null) {
                    this.firmaDigitalFile = File(firmaPath)

                    // Actualizar UI
                    binding.btnEntregarPaqueteria.visibility = View.GONE
                    // Once a signature exists, the delivery button gives way to the image options
                    // button.
                    binding.btnOpenImageOptions.visibility = View.VISIBLE
                    binding.thumb.load(firmaDigitalFile!!) {
                        placeholder(R.drawable.preview_image)
                        error(R.drawable.preview_image)
                    }
                    binding.thumb.visibility = View.VISIBLE
                    binding.txtUploadImage.visibility = View.GONE

                    // Permitir ver imagen completa
                    binding.thumb.setOnClickListener {
                        Utils.openImageFullScreen(firmaDigitalFile!!.absolutePath, this)
                    }
                }
            }
        }
    }

    private fun showPictureDialog() {
        val pictureDialog = AlertDialog.Builder(this)
        pictureDialog.setTitle("Elija una acción")
        val pictureDialogItems = arrayOf(
            "Seleccione una imagen de la galeria", "Capture foto con la camara"
        )
        // Item index 0 opens the gallery and index 1 opens the camera, matching the array order
        // above.
        pictureDialog.setItems(pictureDialogItems, DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                0 -> choosePhotoFromGallary()
                1 -> dispatchTakePictureIntent()
            }
        })
        pictureDialog.show()
    }

    private fun choosePhotoFromGallary() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        // The chooser result comes back under GALLERY, and data.data holds the picked URI.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), GALLERY)
    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Create the File where the photo should go
        var photoFile: File? = null
        try {
            // If the file cannot be created, a toast is shown and the camera is not launched.
            photoFile = createImageFile()
        } catch (ex: IOException) {
            // Error occurred while creating the File
            Toast.makeText(this, "Falló!", Toast.LENGTH_SHORT).show()
        }
        // Continue only if the File was successfully created
        if (photoFile != null) {
            // The authority string must match the FileProvider declared in the manifest, or
            // getUriForFile throws.
            val photoURI = FileProvider.getUriForFile(
                this, "com.caltevia.app.fileprovider",
                photoFile
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            // The grant flags let the camera app write to the provider URI.
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
        }
    }

    /**
     * Path of the last capture file. It is saved in onSaveInstanceState so it survives recreation.
     */
    private var mCurrentPhotoPath: String? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("current_photo_path", mCurrentPhotoPath)
    }

    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // Create an image file name
        val storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The name is fixed, so each capture deletes and replaces the previous file.
        val image = File(storageDir, "JPEG" + "_detalle" + "_access_control.jpg")
        if (image.exists()) {
            image.delete()
        }
        image.createNewFile()
        // Save a file: path for use with ACTION_VIEW intents
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Requires a record with a department because both are dereferenced with !!. After launching
     * the QR screen, this screen finishes with RESULT_OK.
     */
    private fun showQrDialog() {
        hideProgressAnim()
        val profileUser = Utils.getDataProfile()!!
        val i = Intent(this, QrTemplateActivity::class.java)
        i.putExtra("key_qr_id", control_acceso!!.id)
        i.putExtra("key_qr_random_code", control_acceso!!.randomCode)

        var propiedadNombre = ""
        // Keeps the name of the last property whose id matches the selected one; with no match the
        // extra is an empty string.
        profileUser.propiedades.forEach {
            if (it.id == profileUser.propiedadSeleccionadaId) {
                propiedadNombre = it.nombrePropiedad
            }
        }
        i.putExtra("key_propiedad", propiedadNombre)
        i.putExtra("key_unidad", control_acceso!!.departamento!!.nombreDepartamento)
        i.putExtra(
            "key_visitante",
            "${control_acceso!!.nombreVisitante} ${control_acceso!!.apellidoPaternoVisitante}"
        )
        i.putExtra("key_residente", "${profileUser.nombre} ${profileUser.apellidoPaterno}")
        startActivity(i)
        closeActivitySuccess()
    }

    private fun closeActivitySuccess() {
        setResult(Activity.RESULT_OK)
        this.finish()
    }

    /**
     * The boolean is ignored: any save callback shows success and finishes with RESULT_OK.
     */
    override fun controlAccesoGuardado(data: Boolean) {
        hideProgressAnim()
        Toast.makeText(this, "Control de acceso editado correctamente", Toast.LENGTH_LONG).show()
        setResult(Activity.RESULT_OK)
        this.finish()
    }

    override fun succesEntrada() {
        hideProgressAnim()
        Toast.makeText(this, "Entrada marcada correctamente", Toast.LENGTH_LONG).show()
        setResult(Activity.RESULT_OK)
        this.finish()
    }

    override fun successSalida() {
        hideProgressAnim()
        Toast.makeText(this, "Salida marcada correctamente", Toast.LENGTH_LONG).show()
        setResult(Activity.RESULT_OK)
        this.finish()
    }

    /**
     * Unlike the success callbacks, this keeps the screen open so the user can retry.
     */
    override fun error(value: String) {
        hideProgressAnim()
        Toast.makeText(this, value, Toast.LENGTH_LONG).show()
    }

    override fun correctAccess(data: ControlAcceso) {
        hideProgressAnim()
        setMoventType(data)
    }

    /**
     * INVISIBLE keeps the buttons' layout space, unlike the GONE used elsewhere.
     */
    override fun onError(value: String) {
        hideProgressAnim()
        binding.lytSalida.visibility = View.INVISIBLE
        binding.lytEntrada.visibility = View.INVISIBLE
    }

    /**
     * Filled only by a non-empty result in showDispositivosNoDigitales.
     */
    private var dispositivosNoDigitales: List<Dispositivo> = listOf()

    /**
     * Digital devices take precedence. If there are none, any non-digital list that has already
     * arrived is shown; otherwise the container is hidden. The reverse callback order is handled
     * in showDispositivosNoDigitales.
     */
    override fun showDispositivosDigitales(dispositivos: List<Dispositivo>) {
        val disponibles = dispositivos
        dispositivosDigitales = disponibles

        if (disponibles.isNotEmpty()) {
            setupRecyclerdevices()
            mAdapterDevices.recyclerAdapter(disponibles, this, this)
            tieneDispositivosDigitales = true
            showPagerDispositivos(disponibles)
        } else if (dispositivosNoDigitales.isNotEmpty()) {
            tieneDispositivosDigitales = false
            showPagerDispositivos(dispositivosNoDigitales)
        } else {
            // Si no hay dispositivos, ocultar el ViewPager
            updateViewPagerContainerVisibility(hasDispositivos = false)
        }
    }

    /**
     * Checks run in order: a package record always hides the pager, profiles other than 5 and 10
     * hide it, profile 10 shows it, and profile 5 follows hasDispositivos. For example, profile 5
     * with true shows the pager and hides entry and exit.
     */
    private fun updateViewPagerContainerVisibility(hasDispositivos: Boolean = false) {
        val dataUser = Utils.getDataUser()

        // Verificar si es paquetería
        if (control_acceso?.paqueteria == 1) {
            binding.viewPagerContainer.visibility = View.GONE
            return
        }

        // Lógica para usuarios no autorizados
        if (dataUser.perfilId != 5 &&
            dataUser.perfilId != 10) {
            binding.viewPagerContainer.visibility = View.GONE
            return
        }

        // Lógica para personal autorizado
        if (dataUser.perfilId == 10) {
            binding.viewPagerContainer.visibility = View.VISIBLE
        } else {
            if (hasDispositivos) {
                binding.viewPagerContainer.visibility = View.VISIBLE
            } else {
                binding.viewPagerContainer.visibility = View.GONE
            }
            updateRegistrarButtonsVisibility(hasDispositivos)
        }
    }

    /**
     * For profile 5 with devices, the device pager replaces the entry and exit buttons; in every
     * other case the CHECAR_ACCESO permission decides.
     */
    private fun updateRegistrarButtonsVisibility(hasDispositivos: Boolean) {
        val perfilId = Utils.getDataUser().perfilId

        // Ocultar botón "Registrar Entrada" si es Guardia y hay dispositivos
        if (perfilId == 5 && hasDispositivos) {
            binding.lytEntrada.visibility = View.GONE
            binding.lytSalida.visibility = View.GONE
        } else {
            // Mostrar botones según permisos de usuario
            if (AccessPermissions.hasAccess("CHECAR_ACCESO", this, false)) {
                binding.lytEntrada.visibility = View.VISIBLE
            } else {
                binding.lytEntrada.visibility = View.GONE
                binding.lytSalida.visibility = View.GONE
            }
        }
    }

    /**
     * Starts true, is flipped by the toggle button or set false when only non-digital devices
     * exist, and is passed to MyPagerAdapter.
     */
    private var tieneDispositivosDigitales = true // Por defecto, mostrar digitales

    private fun showPagerDispositivos(dispositivos: List<Dispositivo>) {
        val wormDotsIndicator = findViewById<SpringDotsIndicator>(R.id.worm_dots_indicator)

        // Every call builds a new adapter, so switching lists resets the pager position.
        binding.pager.adapter = MyPagerAdapter(dispositivos, supportFragmentManager, tieneDispositivosDigitales)
        wormDotsIndicator.setViewPager(binding.pager)

        // Always passes true, so for profile 5 entry and exit are hidden whenever the pager is
        // shown.
        updateViewPagerContainerVisibility(hasDispositivos = true) // Asegurarse de que el contenedor esté visible

        // Mostrar el botón solo si hay opción para alternar
        setupCambiarDispositivosButton()
    }

    /**
     * The button appears only when both lists are non-empty, and its label names the list not
     * currently shown. The listener is set again on each call and replaces the previous one.
     */
    private fun setupCambiarDispositivosButton() {
        Log.d("Dispositivos", "Digitales: ${dispositivosDigitales.size}, No Digitales: ${dispositivosNoDigitales.size}, Actual: $tieneDispositivosDigitales")

        if (dispositivosDigitales.isNotEmpty() && dispositivosNoDigitales.isNotEmpty()) {
            binding.btnCambiarNoDigitales.visibility = View.VISIBLE
            binding.btnCambiarNoDigitales.text =
                if (tieneDispositivosDigitales) "Ver Accesos No Digitales" else "Ver Accesos Digitales"
        } else {
            binding.btnCambiarNoDigitales.visibility = View.GONE
        }

        binding.btnCambiarNoDigitales.setOnClickListener {
            tieneDispositivosDigitales = !tieneDispositivosDigitales
            setupDevices()
        }
    }


    /**
     * Shows the list matching the flag. If that list is empty, it hides both the container and the
     * toggle button.
     */
    private fun setupDevices() {
        if (tieneDispositivosDigitales) {
            if (dispositivosDigitales.isNotEmpty()) {
                showPagerDispositivos(dispositivosDigitales)
            } else {
                updateViewPagerContainerVisibility(hasDispositivos = false)
                binding.btnCambiarNoDigitales.visibility = View.GONE
            }
        } else {
            if (dispositivosNoDigitales.isNotEmpty()) {
                showPagerDispositivos(dispositivosNoDigitales)
            } else {
                updateViewPagerContainerVisibility(hasDispositivos = false)
                binding.btnCambiarNoDigitales.visibility = View.GONE
            }
        }
    }

    private fun setupRecyclerdevices() {}

    /**
     * An empty result keeps any earlier list. Both branches hide the same views, so the label and
     * field end up hidden either way.
     */
    override fun showDispositivosNoDigitales(dispositivos: List<Dispositivo>) {
        if (dispositivos.isNotEmpty()) {
            dispositivosNoDigitales = dispositivos
            binding.txtNoDigitales.visibility = View.GONE
            binding.lblNoDigitales.visibility = View.GONE

            // If the digital callback has not arrived yet, the non-digital pager is shown now and
            // is replaced later by showDispositivosDigitales when digitals exist.
            if (dispositivosDigitales.isEmpty()) {
                // Mostrar automáticamente los no digitales si no hay digitales
                tieneDispositivosDigitales = false
                showPagerDispositivos(dispositivosNoDigitales)
            } else {
                // Mostrar el botón para alternar si hay ambos
                setupCambiarDispositivosButton()
            }
        } else {
            binding.txtNoDigitales.visibility = View.GONE
            binding.lblNoDigitales.visibility = View.GONE
        }

        // Ocultar para usuarios no autorizados
        if (Utils.getDataUser().perfilId != 5) {
            binding.txtNoDigitales.visibility = View.GONE
            binding.lblNoDigitales.visibility = View.GONE
        }
    }


    /**
     * A device click from the fragment saves at once, with the device id as the selection.
     */
    override fun onDevicesClicked(value: Int) {
        dispositivoSelected = value.toString()
        guardar()
    }

    /**
     * Only a non-empty list is stored; an empty one hides the tag label and field.
     */
    override fun showTags(tags: List<Tag>) {
        if (tags.isNotEmpty()) {
            this.tags = tags
            binding.txtTags.visibility = View.VISIBLE
            binding.lblTags.visibility = View.VISIBLE
        } else {
            binding.txtTags.visibility = View.GONE
            binding.lblTags.visibility = View.GONE
        }
    }

    /**
     * Applies only to package records: it relabels the fields, hides plates, non-digitals and
     * notifications, and swaps the image button for the delivery button.
     */
    private fun applyPaqueteriaChanges() {
        if (control_acceso?.paqueteria == 1) {
            binding.txtTituloAcceso.text = "Registro Paquetería"
            binding.lblPlacas.visibility = View.GONE
            binding.txtPlacas.visibility = View.GONE
            binding.lblNoDigitales.visibility = View.GONE
            binding.txtNoDigitales.visibility = View.GONE

            // Tags are hidden only when the record's tag text is empty or blank.
            if (control_acceso?.tags?.isEmpty() == true || control_acceso!!.tags.isBlank()) {
                binding.lblTags.visibility = View.GONE
                binding.txtTags.visibility = View.GONE
            }
            binding.lblNombre.text = "Recibió:"
            binding.lblNota.text = "Para:"
            binding.swEnableNotifications.visibility = View.GONE
            binding.btnOpenImageOptions.visibility = View.GONE
            binding.btnEntregarPaqueteria.visibility = View.VISIBLE
            setupEntregarPaqueteria()
        }
    }

    /**
     * Returns true in every case, but the edit menu is inflated only for non-package records and
     * profiles other than 10.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Ocultar el menú para paqueterías
        if (control_acceso?.paqueteria == 1) {
            return true
        }

        // Mostrar el menú para otros casos
        var perfil = Gson().fromJson(ProfilePrecefences.profile_data, Perfil::class.java)
        var menuRes: Int = R.menu.editar_acceso_actions
        if (perfil.perfilId != 10) {
            this.menuInflater.inflate(menuRes, menu)
        }
        return true
    }

    /**
     * Save is consumed here, while copy also falls through to the superclass handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.copy_access -> {
                showDialogCopy()
            }

            R.id.action_save -> {
                guardar()
            }
        }

        if (item.itemId == R.id.action_save) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun copyAccessError(value: String) {}

    override fun copyAccessSuccess() {}

    private fun showDialogCopy() {
        // This local binding shadows the activity's binding, so inside the run block the names
        // refer to the dialog views.
        val binding = DialogAccesCopyBinding.inflate(layoutInflater)
        val alertDialog = AlertDialog.Builder(this).setView(binding.root).create()
        alertDialog.window!!.run {
            attributes.windowAnimations = R.style.calteviaDialogAnimation
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        alertDialog.show()
        binding.run {
            errorTitle.text = "Copiar Acceso"
            errorTxt.text = "Esta seguro de generar una copia de este acceso?"

            btnCancel.setOnClickListener { alertDialog.dismiss() }
            btnAceptar.setOnClickListener {
                alertDialog.dismiss()
                val i = Intent(this@DetalleControlAccesoActivity, NuevoControlAccesoActivity::class.java)
                i.putExtra("isNewCopy", true)
                i.putExtra("data", control_acceso)
                // The copy screen's result returns under code 3, which closes this screen.
                startActivityForResult(i, 3)
            }
        }

        // Set after show, but it still blocks dismissal by back press or an outside touch.
        alertDialog.setCancelable(false)
    }

    /**
     * A non-empty name is required. With a null record nothing is sent and no spinner is shown.
     * The request always carries fileImage and firmaDigitalFile, either of which may be null, and
     * departamentoId must not be null.
     */
    private fun guardar() {
        val nombre = binding.txtNombre.text.toString()
        val nota = binding.txtNota.text.toString()
        val placas = binding.txtPlacas.text.toString()
        Utils.getDataUser()

        if (nombre != "") {
            control_acceso?.let {
                showProgressAnim()
                presenter.crear(
                    ControlAccesoEditarRequest(
                        fileImage,
                        ".", // Valor por defecto
                        ".", // Valor por defecto
                        it.departamentoId!!,
                        it.id,
                        nombre,
                        nota,
                        placas,
                        swEnableNotifications.isChecked,
                        tagsValue,
                        dispositivoSelected,
                        firmaDigitalFile
                    )
                )
            }
        } else Toast.makeText(this, "Llenar los campos obligatorios", Toast.LENGTH_LONG).show()
    }

    /**
     * Adapter click path; it stores the device string and saves at once, like onDevicesClicked.
     */
    override fun onDeviceClicked(data: String, deviceValue: String) {
        dispositivoSelected = data
        guardar()
    }

    /**
     * Both the entry and exit buttons call guardar, which sends the same edit request.
     */
    fun btnEntrada(view: View) {
        guardar()
    }

    fun btnSalida(view: View) {
        guardar()
    }

    private fun setMoventType(data: ControlAcceso) {

    }

    fun openImageOne(view: View) {}

    fun openImageTwo(view: View) {}

    /**
     * Signature image returned by the signature screen; it stays null unless code 1001 comes back
     * with a path.
     */
    private var firmaDigitalFile: File? = null
    private fun abrirFirmaDigital() {
        val intent = Intent(this, FirmaActivity::class.java)
        // The result is handled in the 1001 branch of onActivityResult.
        startActivityForResult(intent, 1001) // RESULT_OK_FIRMA
    }

    /**
     * A stored signature is shown instead of the capture button. The literal text "null" counts as
     * no signature.
     */
    private fun setupEntregarPaqueteria() {
        control_acceso?.let { controlAcceso ->
            val firmaDigitalPath = controlAcceso.firmaDigital

            if (!firmaDigitalPath.isNullOrEmpty() && firmaDigitalPath != "null") {
                mostrarFirmaExistente(firmaDigitalPath)
            } else {
                binding.btnEntregarPaqueteria.setOnClickListener {
                    abrirFirmaDigital()
                }
            }
        }
    }
    /**
     * Uses the same image base URL as the photos, and replaces the thumbnail and its click target
     * with the stored signature.
     */
    private fun mostrarFirmaExistente(firmaDigitalPath: String) {
        binding.btnEntregarPaqueteria.visibility = View.GONE
        binding.btnOpenImageOptions.visibility = View.VISIBLE

        val firmaUrl = Constants.fotosBig() + firmaDigitalPath
        binding.thumb.load(firmaUrl) {
            placeholder(R.drawable.preview_image)
            error(R.drawable.preview_image)
        }
        binding.thumb.visibility = View.VISIBLE
        binding.txtUploadImage.visibility = View.GONE

        binding.thumb.setOnClickListener {
            Utils.openImageFullScreen(firmaUrl, this)
        }
    }
}

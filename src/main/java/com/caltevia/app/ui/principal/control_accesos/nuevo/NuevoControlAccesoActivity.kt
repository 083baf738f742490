/*
 * Builds the screen for registering a new access entry. It collects the visitor name, access type,
 * destination unit, an optional ID photo, tags and devices, plus validity rules returned by
 * ReglasQrActivity. The presenter loads departments, devices and tags and reports back through the
 * Interface.View callbacks, which fill the lists the pickers read from. Mutable fields hold every
 * choice, set by dialogs and onActivityResult, until crear() validates them and sends one
 * ControlAccesoNuevo. After a successful save the screen either closes with RESULT_OK or opens
 * QrTemplateActivity first, depending on the user's profile id.
 */
package com.caltevia.app.ui.principal.control_accesos.nuevo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.os.StrictMode
import android.provider.MediaStore
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.devstune.searchablemultiselectspinner.SearchableItem
import com.devstune.searchablemultiselectspinner.SearchableMultiSelectSpinner
import com.devstune.searchablemultiselectspinner.SearchableSingleSelectSpinner
import com.devstune.searchablemultiselectspinner.SelectionCompleteListener
import com.devstune.searchablemultiselectspinner.SingleSelectionCompleteListener
import com.google.gson.Gson
import com.caltevia.app.databinding.ActivityNuevoControlAccesoBinding
import com.caltevia.app.models.ControlAcceso
import com.caltevia.app.models.Dispositivo
import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.models.Tag
import com.caltevia.app.network.requests.ControlAccesoNuevo
import com.caltevia.app.network.responses.ControlAccesoNuevoResponse
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.ui.principal.control_accesos.qr_template.QrTemplateActivity
import com.caltevia.app.ui.principal.control_accesos.reglas_qr.ReglasQrActivity
import com.caltevia.app.ui.principal.search_unidades.SearchUnidadActivity
import com.caltevia.app.utils.ReglasQrPreferences
import com.caltevia.app.utils.SimpleDividerItemDecoration
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.setBitmapClean
import com.caltevia.app.utils.setSafeOnClickListener

import java.io.File
import java.io.IOException

/**
 * Implements Interface.View so the presenter can push loaded data and save results here, and
 * IEventDevice so the device list can start a creation directly.
 */
class NuevoControlAccesoActivity : BaseActivity(), Interface.View, IEventDevice {

    private lateinit var binding: ActivityNuevoControlAccesoBinding

    lateinit var presenter: Interface.Presenter
    /**
     * Set only in controlAccesoGuardado and read in the QR permission branch of
     * onRequestPermissionsResult, so reading it before a save completes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: ControlAccesoNuevoResponse
    private var context: Context? = null
    /**
     * Resized image file sent with the request; it stays null when no photo was chosen, and each
     * new gallery pick or camera capture replaces it.
     */
    private var fileImage: File? = null
    /**
     * The two access flags are kept mutually exclusive by the switch listeners in setupSwitches.
     */
    private var accesoAutomovil = false
    private var accesoPeatonal = false
    private var vigenciaAccesos = false
    private var vigenciaCalendario = false
    /**
     * These validity values stay at their defaults until ReglasQrActivity returns RESULT_OK, and
     * crear() sends them as they are.
     */
    private var fechaInicio = ""
    private var fechaFin = ""
    /**
     * A value of 0 means no count was chosen; validateNumberEntradas turns it into 2 before
     * sending.
     */
    private var cantidadAccesos = 0
    private var horarioAccesos = false
    /**
     * Holds tag names (item text), not tag ids, because setInformationTags stores
     * SearchableItem.text.
     */
    private val tagsValue = ArrayList<String>()
    /**
     * Holds digital device ids as strings, taken from SearchableItem.code or Dispositivo.id, so
     * lookups compare against id.toString().
     */
    private val digitalesValue = ArrayList<String>()
    private var horaInicio = ""
    private var horaFin = ""
    /**
     * Empty until a unit is picked or auto-selected; crear() rejects the form while it is empty.
     */
    private var departamentoId = ""
    /**
     * Request codes dispatched by onRequestPermissionsResult and onActivityResult; each result
     * branch matches on exactly one of them.
     */
    private val PERMISSION_REQUEST_CODE = 101
    private val PERMISSION_REQUEST_QR = 102
    private val GALLERY = 100
    private val REQUEST_TAKE_PHOTO = 200
    private val PERMISSIONS_QR = 300
    private val SELECCION_UNIDAD = 700
    /**
     * Id of the single device chosen from the non-digital picker or tapped in the device list;
     * profile id 5 cannot create while it is empty.
     */
    private var dispositivoSelected = ""
    /**
     * Absolute path of the camera target file, set by createImageFile and read back in the
     * REQUEST_TAKE_PHOTO result.
     */
    private var mCurrentPhotoPath: String? = null

    private var departamentos: ListDeptoSpinner? = null

    private var tags = listOf<Tag>()
    /**
     * Null until the presenter delivers a non-empty list; the non-digital picker shows a toast
     * while it is null or empty.
     */
    private var nonDigitales: List<Dispositivo>? = null
    private var dispositivosDigitales: List<Dispositivo>? = null


    private val mAdapterDevices = DevicesDigitalAdapter()

    /**
     * When true and a ControlAcceso parcelable arrives under "data", the form is prefilled from
     * it.
     */
    private var isNewCopy: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNuevoControlAccesoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableToolbar()

        // Inicializar y resetear ReglasQrPreferences a estado inicial
        ReglasQrPreferences.init(this)
        // Resets the stored QR rules every time this screen is created, so values from an earlier
        // entry do not carry over.
        ReglasQrPreferences.resetReglasQrToDefault()
        Log.d("NuevoControl", "Preferencias de ReglasQr reseteadas a estado inicial")

        context = this
        // Replaces the process VM policy with one built without any detections or penalties.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        // Ocultar el switch de notificaciones
        binding.swEnableNotifications.visibility = View.GONE

        // The presenter is created before any callback can arrive; its department load is
        // requested here, and the show* callbacks fill the lists later.
        presenter = NuevoControlAccesoPresenter(this)
        presenter.getDepartamentos()

        setupSwitches()
        // Runs after setupSwitches has attached the listeners, so checking this switch also sets
        // accesoAutomovil and shows the plates field that setupSwitches hid.
        binding.switchVehicular.isChecked = true

        // Starts the rules screen; its result is read in the PERMISSIONS_QR branch of
        // onActivityResult.
        binding.btnReglasQr.setOnClickListener {
            val gson = Gson()
            val intent = Intent(this, ReglasQrActivity::class.java)
            // Si tienes dispositivos digitales, pásalos al intent como referencia
            if (dispositivosDigitales != null && dispositivosDigitales!!.isNotEmpty()) {
                intent.putExtra("dispositivos_digitales", gson.toJson(dispositivosDigitales))
                // Lógica: ¿Hay algún dispositivo digital tipo 2 seleccionado?
                var tieneTipo2 = false
                // Sets the flag when any selected id belongs to a device whose esDigital equals 2;
                // for example, selection ["7"] with device 7 at esDigital 2 gives true.
                for (digitalId in digitalesValue) {
                    val dispositivo = dispositivosDigitales!!.find { it.id.toString() == digitalId && it.esDigital == 2 }
                    if (dispositivo != null) {
                        tieneTipo2 = true
                        break
                    }
                }
                // Both extras are added only when digital devices are loaded; otherwise the rules
                // screen receives neither.
                intent.putExtra("tiene_dispositivos_tipo2", tieneTipo2)
            }
            startActivityForResult(intent, PERMISSIONS_QR)
        }

        binding.btnFotoIdentificacion.setOnClickListener {
            // Opens the photo source dialog if Utils reports the permission as held; otherwise it
            // asks for it, and onRequestPermissionsResult reopens the dialog when the grant
            // succeeds.
            if(Utils.checkPersmission(this)){
                showPictureDialog()
            } else {
                Utils.requestPermission(this)
            }
        }

        // Check if is new copy
        isNewCopy = intent.getBooleanExtra("isNewCopy", false)
        // A safe cast, so a missing or differently typed "data" extra yields null and the prefill
        // is skipped.
        val controlAcceso = intent.getParcelableExtra<Parcelable>("data") as? ControlAcceso
        // Check if data is not null
        if(isNewCopy && controlAcceso != null) {
            // Copies only name, notes, plates and the notification flag; unit, devices, tags and
            // rules must be chosen again.
            binding.txtNombre.setText(controlAcceso.nombreVisitante)
            binding.txtNota.setText(controlAcceso.notas)
            binding.txtPlacas.setText(controlAcceso.placas)
            // The notification switch was hidden above, so this value is set but not shown.
            binding.swEnableNotifications.isChecked = controlAcceso.enableNotifications == 1
        }

        // Does nothing until showDepartamentosList has stored the units, since the search screen
        // needs them as an extra.
        binding.btnDestination.setSafeOnClickListener {
            if(departamentos != null) {
                val intent = Intent(this, SearchUnidadActivity::class.java)
                intent.putExtra("unidades", departamentos)
                startActivityForResult(intent, SELECCION_UNIDAD)
            }
        }

        // Manual creation passes false for checarEntrada, and so does onDevicesClicked.
        binding.btnCreate.setSafeOnClickListener {
            this.crear(false)
        }

        setupTags()
        setupNonDigitals()
        setupDigitales()

        // Si no cuenta con perfil de accesos, no mostrarle los dispositivos
        val perfil = Utils.getDataUser()
        // Users whose profile id is not 5 get the device list and the non-digital picker hidden,
        // and crear() does not require a device from them.
        if(perfil.perfilId != 5) {
            binding.devicesContainer.visibility = View.GONE
            binding.lblNoDigitales.visibility = View.GONE
            binding.txtNoDigitales.visibility = View.GONE
        }
    }

    /**
     * Makes the two switches act as a radio pair: checking one unchecks the other, whose listener
     * then clears its own flag, and plates are shown only for vehicular access.
     */
    private fun setupSwitches(){
        val my = binding
        // Unchecking the vehicular switch leaves the pedestrian one untouched, so both can end up
        // off; crear() rejects that state.
        binding.switchVehicular.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                my.switchPeatonal.isChecked = false
                accesoAutomovil = true
                accesoPeatonal = false
                binding.txtPlacas.visibility = View.VISIBLE
            } else {
                accesoAutomovil = false
                binding.txtPlacas.visibility = View.GONE
            }
        }
        binding.switchPeatonal.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                my.switchVehicular.isChecked = false
                accesoPeatonal = true
                accesoAutomovil = false
                binding.txtPlacas.visibility = View.GONE
            } else {
                accesoPeatonal = false
            }
        }
        // Plates start hidden; the check on switchVehicular in onCreate fires the listener that
        // shows them again.
        binding.txtPlacas.visibility = View.GONE
    }

    private fun setupTags() {
        // Init
        binding.txtTags.inputType = InputType.TYPE_NULL
        // TYPE_NULL suppresses the keyboard, and both focus and click open the picker, so the
        // field acts as a button for the first tap as well as later taps.
        binding.txtTags.setOnFocusChangeListener { view, bool ->
            if(bool) {
                chooseTagsListener()
            }
        }
        binding.txtTags.setOnClickListener {
            chooseTagsListener()
        }
    }

    /**
     * Builds a fresh multi-select list from the loaded tags each time with nothing preselected, so
     * a new selection replaces the previous one completely.
     */
    private fun chooseTagsListener(){
        if(tags.isNotEmpty()) {
            val items =ArrayList<SearchableItem>()
            for (t in tags) {
                // The tag id is placed in the item code but only the text is kept on completion.
                val item = SearchableItem(t.tag, t.id.toString())
                items.add(item)
            }
            SearchableMultiSelectSpinner.show(this,
                "Seleccionar tags",
                "Listo",
                items,
                object : SelectionCompleteListener {
                    override fun onCompleteSelection(selectedItems: java.util.ArrayList<SearchableItem>) {
                        setInformationTags(selectedItems)
                    }

                })
        } else {
            // Shown when the tags list is still empty, either because it has not loaded or because
            // showTags received an empty list.
            Toast.makeText(this, "espera unos segundos para gargar los tags", Toast.LENGTH_LONG).show()
        }
    }

    private fun setupNonDigitals() {
        // Init
        binding.txtNoDigitales.inputType = InputType.TYPE_NULL
        binding.txtNoDigitales.setOnFocusChangeListener { view, bool ->
            if(bool) {
                choosenonDigitalsListener()
            }
        }
        binding.txtNoDigitales.setOnClickListener {
            choosenonDigitalsListener()
        }
    }

    /**
     * Single-select picker: the chosen item's code becomes dispositivoSelected, and the field
     * shows its text with a "Device: " prefix.
     */
    private fun choosenonDigitalsListener(){
        if(nonDigitales != null && nonDigitales!!.isNotEmpty()) {
            val items =ArrayList<SearchableItem>()
            for (t in nonDigitales!!) {
                val item = SearchableItem(t.claveDispositivo, t.id.toString())
                items.add(item)
            }

            SearchableSingleSelectSpinner.show(this, "Select Item", items, object : SingleSelectionCompleteListener {
                override fun onCompleteSelection(selectedItem: SearchableItem) {
                    dispositivoSelected = selectedItem.code
                    binding.txtNoDigitales.setText("Device: ${selectedItem.text}")
                }
            })

        } else {
            Toast.makeText(this, "espera unos segundos para gargar los tags", Toast.LENGTH_LONG).show()
        }
    }

    private fun setupDigitales() {
        // Init
        binding.txtDigitales.inputType = InputType.TYPE_NULL
        binding.txtDigitales.setOnFocusChangeListener { view, bool ->
            if(bool) {
                chooseDigitalesListener()
            }
        }
        binding.txtDigitales.setOnClickListener {
            chooseDigitalesListener()
        }
    }


    /**
     * Selects every digital device by default when the list arrives; for keys "A", "B" and "C" the
     * field reads "A / B / C" and digitalesValue gets their three ids.
     */
    private fun seleccionarDigitalesTodos() {
        var text = ""
        // Recorrer cada dispositivo digital y agregarlo a la lista de seleccionados
        for (i in 0 until dispositivosDigitales!!.size) {
            val dispositivo = dispositivosDigitales!![i]
            // Ids are appended without clearing the list first.
            digitalesValue.add(dispositivo.id.toString()) // Añadir el id a la lista de seleccionados
            text += dispositivo.claveDispositivo // Concatenar la clave del dispositivo
            if (i < dispositivosDigitales!!.size - 1) {
                text += " / " // Separar con "/"
            }
        }
        binding.txtDigitales.setText(text) // Mostrar la lista de dispositivos en el campo de texto
    }

    /**
     * Items are preselected when they are already in digitalesValue, or all of them when it is
     * empty, so the picker reflects the current selection.
     */
    private fun chooseDigitalesListener(){
        if(dispositivosDigitales != null && dispositivosDigitales!!.isNotEmpty()) {
            val items =ArrayList<SearchableItem>()
            for (t in dispositivosDigitales!!) {
                // An empty selection counts as all selected, so a user who cleared every device
                // sees all of them checked again on the next open.
                val isChecked = digitalesValue.isEmpty() || digitalesValue.contains(t.id.toString())
                val item = SearchableItem(t.claveDispositivo, t.id.toString())
                item.isSelected = isChecked
                items.add(item)
            }
            SearchableMultiSelectSpinner.show(this,
                "Seleccionar Dispisitivos Digitales",
                "Listo",
                items,
                object : SelectionCompleteListener {
                    override fun onCompleteSelection(selectedItems: java.util.ArrayList<SearchableItem>) {
                        setInformationDigitales(selectedItems)
                    }

                })
        } else {
            Toast.makeText(this, "No cuentas con dispositivos digitales activos", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Rebuilds the device selection from the picker result, keeping ids in digitalesValue and
     * joining the display texts with " / ".
     */
    private fun setInformationDigitales(selectedItems: java.util.ArrayList<SearchableItem>){
        digitalesValue.clear()
        binding.txtDigitales.setText("")
        var t = ""
        for(i in selectedItems.indices){
            digitalesValue.add(selectedItems[i].code)
            t += selectedItems[i].text
            if(i < selectedItems.size - 1){
                t += " / "
            }
        }
        binding.txtDigitales.setText(t)
    }

    /**
     * Same join as the device picker, but tagsValue keeps the tag text rather than the code.
     */
    private fun setInformationTags(selectedItems: java.util.ArrayList<SearchableItem>){
        tagsValue.clear()
        binding.txtTags.setText("")
        var t = ""
        for(i in selectedItems.indices){
            tagsValue.add(selectedItems[i].text)
            t += selectedItems[i].text
            if(i < selectedItems.size - 1){
                t += " / "
            }
        }
        binding.txtTags.setText(t)
    }

    /**
     * Handles two request codes; the photo branch reopens the source dialog only when both
     * requested permissions are granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                showPictureDialog()
            } else {
                Toast.makeText(this, "Permiso denegado", Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == PERMISSION_REQUEST_QR) {
            // On a granted QR permission, users whose profile id is not 5 just close, and users
            // with profile id 5 open the QR screen built from the saved response in data.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val perfil = Utils.getDataUser()
                if(perfil.perfilId != 5) {
                    closeActivitySuccess()
                } else {
                    val control = data
                    showQrDialog(control)
                }
            } else {
                Toast.makeText(this, "Permiso denegado", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Item 0 opens the gallery and item 1 opens the camera; each leads to a different branch in
     * onActivityResult.
     */
    private fun showPictureDialog() {
        val pictureDialog = AlertDialog.Builder(this)
        pictureDialog.setTitle("Elija una acción")
        val pictureDialogItems = arrayOf(
            "Seleccione una imagen de la galeria",
            "Capture foto con la camara")
        pictureDialog.setItems(pictureDialogItems
        ) { _, which ->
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

        startActivityForResult(Intent.createChooser(galleryIntent, "Select Picture"), GALLERY)
    }

    /**
     * Has the camera write straight to a file exposed through FileProvider, granting the camera
     * app read and write access to that Uri.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
           val photoFile: File?  = createImageFile()
            if (photoFile != null) {
                // The authority string must match the provider declared for the app, or
                // getUriForFile throws IllegalArgumentException.
                val photoURI = FileProvider.getUriForFile(this,
                    "com.caltevia.app.fileprovider", photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                takePictureIntent.addFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                // Launched only when a file exists; an IOException from createNewFile goes to the
                // toast below.
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        } catch (ex: IOException) {
            Toast.makeText(this, "No se pudo crear la imagen", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Always uses the same file name in the app's external Pictures folder, so each capture
     * overwrites the last one; the path is saved because the camera result does not carry it back.
     */
    private fun createImageFile(): File? {
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File(storageDir, "JPEG_access_control.jpg")
        if (image.exists()) {
            // Deletes the old capture so createNewFile starts from an empty file, since
            // createNewFile returns false when the file already exists.
            image.delete()
        }
           image.createNewFile()

        mCurrentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Validation runs in a fixed order with one toast per failure: a device for profile id 5, then
     * an access type, then name and unit. Only after all three pass does the progress animation
     * start and the request go to the presenter.
     */
    private fun crear(checarEntrada: Boolean) {
        val nombre = binding.txtNombre.text.toString()
        val perfil = Utils.getDataUser()
        if(dispositivoSelected.isEmpty() && perfil.perfilId == 5) {
            Toast.makeText(this, "Seleccionar dispositivo", Toast.LENGTH_LONG).show()
            return
        } else if (!binding.switchVehicular.isChecked && !binding.switchPeatonal.isChecked){
            Toast.makeText(this, "Debes seleccionar un tipo de acceso (Vehicular o Peatonal)", Toast.LENGTH_LONG).show()
            return
        } else if (nombre == "" || departamentoId == "") {
            Toast.makeText(this, "Llenar los campos obligatorios", Toast.LENGTH_LONG).show()
            return
        }
        // The progress animation started here is hidden in errorLoadingDepartamentos or
        // showQrDialog; for profile id 5 the success path closes the activity without hiding it.
        showProgressAnim()
        // Sends the QR rule fields as currently stored, a fixed true and two "." strings in fixed
        // positions, and the access count converted twice through validateNumberEntradas.
        presenter.crear(
            ControlAccesoNuevo(
                fileImage,
                binding.switchVehicular.isChecked,
                binding.switchPeatonal.isChecked,
                ".",
                ".",
                departamentoId,
                true,
                fechaFin,
                fechaInicio,
                horaInicio,
                horaFin,
                horarioAccesos,
                nombre,
                binding.txtNota.text.toString(),
                validateNumberEntradas(cantidadAccesos),
                validateNumberEntradas(cantidadAccesos),
                binding.txtPlacas.text.toString(),
                vigenciaAccesos,
                vigenciaCalendario,
                tagsValue,
            dispositivoSelected,
            digitalesValue
            ),
            checarEntrada
        )
    }

    /**
     * Dispatches on request code; each branch acts only on RESULT_OK, so a cancelled picker or
     * camera leaves the earlier state unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GALLERY) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val contentURI = data.data
                    try {
                        // Loads the full image from the content Uri to show as the thumbnail
                        // before any resizing.
                        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, contentURI)
                        binding.thumbIdentification.setBitmapClean(bitmap)

                        // Writes the bitmap to a file, decodes it back and resizes it to 500 by
                        // 500 bounds, then writes the resized bitmap again; that second file is
                        // what is uploaded.
                        var file = Utils.bitmapToFile(bitmap, this)
                        val bit = BitmapFactory.decodeFile(file!!.path)
                        val resized = Utils.resize(bit, 500, 500)
                        file = Utils.bitmapToFile(resized!!, this)
                        // An IOException from reading the Uri shows the failure toast and leaves
                        // fileImage at its earlier value.
                        fileImage = File(file!!.path!!)
                        binding.thumbIdentification.visibility = View.VISIBLE
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this, "Falló!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                // Needs the path saved by createImageFile; if the activity was recreated, the
                // field is null and the capture is ignored.
                if (mCurrentPhotoPath != null) {
                    fileImage = File(mCurrentPhotoPath!!)
                    if (fileImage!!.exists()) {
                        val bitmap: Bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath)
                        val resized = Utils.resize(bitmap, 500, 500)
                        // Resizes to 500 by 500 bounds, then rotates using the Uri of the captured
                        // file, so the rotation is read from the original file rather than the
                        // resized bitmap.
                        val rotateImage = resized?.let {
                            val imageUri = Uri.fromFile(fileImage)
                            Utils.rotateImageIfRequired(it, imageUri)
                        }
                        if(rotateImage != null) {
                            binding.thumbIdentification.setBitmapClean(rotateImage)
                        }
                        binding.thumbIdentification.visibility = View.VISIBLE

                        // The rotated bitmap is written to a new file, and fileImage is moved from
                        // the raw capture to that file.
                        var file = Utils.bitmapToFile(rotateImage!!, this)
                        fileImage = File(file.path!!)
                    }
                }
            }
        } else if (requestCode == PERMISSIONS_QR) {
            // All four string extras are force-unwrapped, so the rules screen must return every
            // one of them with RESULT_OK or this throws NullPointerException.
            if (resultCode == Activity.RESULT_OK && data != null) {
                vigenciaCalendario = data.getBooleanExtra("vigencia_calendario", false)
                fechaInicio = data.getStringExtra("fecha_inicio")!!
                fechaFin = data.getStringExtra("fecha_fin")!!
                vigenciaAccesos = data.getBooleanExtra("vigencia_accesos", false)
                cantidadAccesos = data.getIntExtra("cantidad_accesos", 0)
                horarioAccesos = data.getBooleanExtra("horario_accesos", false)
                horaInicio = data.getStringExtra("hora_inicio")!!
                horaFin = data.getStringExtra("hora_fin")!!
            }
        } else if (requestCode == SELECCION_UNIDAD) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Stores the chosen unit id for crear() and shows its name; the arrow image is
                // swapped for the check image to mark the field as filled.
                departamentoId = data.getStringExtra("unitSelected")!!
                val departamento =  data.getStringExtra("unitSelectedName")!!
                binding.tvDestination.text =  "Unidad: $departamento"
                binding.tvDestinationImage.visibility = View.GONE
                binding.tvDestinationImageCheck.visibility = View.VISIBLE
            }
        }
    }

    private fun setUpDepartamentoSpinner(unidades: ListDeptoSpinner) {
        val dummyDepartamentoList: MutableList<String> = ArrayList()
        for (departamento in unidades.departamentos!!) {
            dummyDepartamentoList.add(departamento.value)
        }
    }


    /**
     * Keeps the units for the search screen; when there is exactly one, its key and value are
     * applied at once, so the user never has to open the picker.
     */
    override fun showDepartamentosList(unidades: ListDeptoSpinner) {
        departamentos = unidades
        setUpDepartamentoSpinner(unidades)

        // Si existe solo un departamento, mostrar ese como default al usuario
        if(unidades.departamentos!= null && unidades.departamentos!!.size == 1) {
            // Destructuring takes the first and only entry, and break ends the loop after it.
            for ((key, value) in unidades.departamentos!!) {
                departamentoId = key
                binding.tvDestination.text = "Unidad: $value"
                binding.tvDestinationImage.visibility = View.GONE
                binding.tvDestinationImageCheck.visibility = View.VISIBLE
                break
            }
        }

    }

    /**
     * Stores the devices, prepares the list and picker, passes the list and this activity to the
     * adapter, and selects every device by default.
     */
    override fun showDispositivosDigitales(dispositivos: List<Dispositivo>) {
        dispositivosDigitales = dispositivos
        setupRecyclerdevices()
        setupDigitales()
        mAdapterDevices.recyclerAdapter(dispositivos, this, this)
        binding.devicesContainer.adapter = mAdapterDevices

        // Runs before the visibility check, so with an empty list the field text becomes "" and no
        // ids are added.
        seleccionarDigitalesTodos()

        // Mostrar u ocultar según haya o no dispositivos digitales
        if (dispositivos.isNotEmpty()) {
            binding.lblDigitales.visibility = View.VISIBLE
            binding.txtDigitales.visibility = View.VISIBLE
        } else {
            binding.lblDigitales.visibility = View.GONE
            binding.txtDigitales.visibility = View.GONE
        }
    }

    
    /**
     * Configures the device RecyclerView with a fixed size, no nested scrolling, a divider and a
     * vertical layout.
     */
    private fun setupRecyclerdevices() {
        binding.devicesContainer.setHasFixedSize(true)
        binding.devicesContainer.isNestedScrollingEnabled = false
        binding.devicesContainer.addItemDecoration(SimpleDividerItemDecoration(this))
        binding.devicesContainer.layoutManager = LinearLayoutManager(this)
    }
    
    /**
     * An empty list leaves nonDigitales unchanged, so the picker keeps showing its toast.
     */
    override fun showDispositivosNoDigitales(dispositivos: List<Dispositivo>) {

        if (dispositivos.isNotEmpty()){
            nonDigitales = dispositivos
            binding.lblNoDigitales.visibility = View.VISIBLE
            binding.txtNoDigitales.visibility = View.VISIBLE
        }else{
            binding.lblNoDigitales.visibility = View.GONE
            binding.txtNoDigitales.visibility = View.GONE
        }

        val perfil = Utils.getDataUser()
        // Profile visibility is applied last, so it overrides the list-based visibility above.
        if(perfil.perfilId != 5) {
            binding.lblNoDigitales.visibility = View.GONE
            binding.txtNoDigitales.visibility = View.GONE
        }
    }

    /**
     * An empty list keeps the earlier tags and hides the field.
     */
    override fun showTags(tags: List<Tag>) {
        if (tags.isNotEmpty()){
            this.tags = tags
            binding.txtTags.visibility = View.VISIBLE
        }else{
            binding.txtTags.visibility = View.GONE
        }
    }

    /**
     * Handles department load errors by stopping the progress animation and showing the message.
     */
    override fun errorLoadingDepartamentos(msg: String) {
        hideProgressAnim()
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Keeps the response in data for a later QR permission result, then routes by profile id: 5
     * closes at once, any other id opens the QR screen.
     */
    override fun controlAccesoGuardado(control: ControlAccesoNuevoResponse) {
        data = control
        val perfil = Utils.getDataUser()
        if(perfil.perfilId == 5) {
            closeActivitySuccess()
        } else {
            showQrDialog(control)
        }
    }

    /**
     * Fills QrTemplateActivity with the entry id, random code, property, unit, visitor full name
     * and the current resident's name, then finishes this screen with RESULT_OK.
     */
    private fun showQrDialog(control: ControlAccesoNuevoResponse) {
        hideProgressAnim()
        // Force-unwrapped, so a missing stored profile throws NullPointerException here, after the
        // progress animation has been hidden.
        val perfil = Utils.getDataProfile()!!
        val intent = Intent(this, QrTemplateActivity::class.java)
        intent.putExtra("key_qr_id", control.id)
        intent.putExtra("key_qr_random_code", control.randomCode)
        intent.putExtra("key_propiedad", control.propiedad.nombrePropiedad)
        intent.putExtra("key_unidad", control.departamento.nombreDepartamento)
        intent.putExtra("key_visitante", "${control.nombreVisitante} ${control.apellidoPaternoVisitante}")
        intent.putExtra("key_residente", "${perfil.nombre} ${perfil.apellidoPaterno}")
        startActivity(intent)
        // The QR screen is started before finish(), so it stays on top as this activity closes.
        closeActivitySuccess()
    }

    /**
     * Reports RESULT_OK to the caller and finishes.
     */
    private fun closeActivitySuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onDevicesClicked(value: Int) {
        // The tapped device's id is stored as the selected device and creation starts at once,
        // bypassing the picker.
        dispositivoSelected = value.toString()
        crear(false)
    }

    /**
     * Turns an unset count into a default: 0 becomes 2, and any other value, such as 3 or -1,
     * passes through unchanged.
     */
    private fun validateNumberEntradas(value: Int): Int {
        return if (value == 0) {
            2
        } else {
            value
        }
    }

}

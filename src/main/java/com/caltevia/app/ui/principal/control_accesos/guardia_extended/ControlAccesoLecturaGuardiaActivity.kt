/*
 * Collects a visitor's details on one form, checks them, and sends them as a ControlAccesoNuevo
 * through the presenter, which is created and asked for departments in onCreate. The chosen unit,
 * device ids, tag texts and picture file are kept in fields: the pickers, the Interface.View
 * callbacks and onActivityResult fill them in, and crear reads them all when the record is
 * submitted. A unit can only be picked after showDepartamentosList has stored the list, and crear
 * will not submit until a unit and a name are set. When the presenter reports a saved record, the
 * activity returns RESULT_OK and finishes.
 */
package com.caltevia.app.ui.principal.control_accesos.guardia_extended

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.devstune.searchablemultiselectspinner.SearchableItem
import com.devstune.searchablemultiselectspinner.SearchableMultiSelectSpinner
import com.devstune.searchablemultiselectspinner.SearchableSingleSelectSpinner
import com.devstune.searchablemultiselectspinner.SelectionCompleteListener
import com.devstune.searchablemultiselectspinner.SingleSelectionCompleteListener
import com.caltevia.app.R
import com.caltevia.app.databinding.ActivityControlAccesoLecturaGuardiaBinding
import com.caltevia.app.models.Dispositivo
import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.models.Tag
import com.caltevia.app.network.requests.ControlAccesoNuevo
import com.caltevia.app.network.responses.ControlAccesoNuevoResponse
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.ui.principal.control_accesos.detalle.DispositivoFragment
import com.caltevia.app.ui.principal.control_accesos.nuevo.IEventDevice
import com.caltevia.app.ui.principal.control_accesos.nuevo.Interface
import com.caltevia.app.ui.principal.control_accesos.nuevo.NuevoControlAccesoPresenter
import com.caltevia.app.ui.principal.control_accesos.principal.BottomSheetDevicesDialogFragment
import com.caltevia.app.ui.principal.search_unidades.SearchUnidadActivity
import com.caltevia.app.utils.addTextChangedListenerWithDrawable
import com.caltevia.app.utils.setDrawableEndAndTint
import com.caltevia.app.utils.Utils
import java.io.File
import java.io.IOException

/**
 * The three interfaces supply the presenter's view callbacks and the two device-click callbacks
 * near the end of the class.
 */
class ControlAccesoLecturaGuardiaActivity : BaseActivity(), Interface.View, IEventDevice,
    DispositivoFragment.OnButtonClickListener {
    private lateinit var binding: ActivityControlAccesoLecturaGuardiaBinding
    lateinit var presenter: Interface.Presenter
    /**
     * Stays null until showDepartamentosList runs, and until then a tap on the unit selector does
     * nothing.
     */
    private var departamentos: ListDeptoSpinner? = null
    /**
     * Stays empty until showTags delivers a non-empty list, and the tag picker only shows a toast
     * while it is empty.
     */
    private var tags: List<Tag> = listOf()
    /**
     * The picture sent as foto_usuario; null means no picture is attached, and the result handlers
     * replace it with a resized or rotated copy.
     */
    private var fileImage: File? = null
    /**
     * Set by createImageFile just before the camera is launched, and read back when the
     * REQUEST_TAKE_PHOTO result arrives.
     */
    private var mCurrentPhotoPath: String? = null
    /**
     * Assigned only in controlAccesoGuardado, so reading it before a successful save throws
     * because it is lateinit.
     */
    lateinit var data: ControlAccesoNuevoResponse
    /**
     * Stays null until showDispositivosDigitales runs, and the digital picker shows a toast while
     * it is null or empty.
     */
    private var dispositivosDigitales: List<Dispositivo>? = null
    /**
     * Only ever set to a non-empty list, so it stays null if every delivery was empty.
     */
    private var nonDigitales: List<Dispositivo>? = null
    /**
     * GALLERY, REQUEST_TAKE_PHOTO and SELECCION_UNIDAD are distinct values, so onActivityResult
     * can tell which screen answered.
     */
    private val GALLERY = 100
    private val REQUEST_TAKE_PHOTO = 200
    /**
     * onRequestPermissionsResult opens the picture dialog only for results that come back with
     * this code.
     */
    private val PERMISSION_REQUEST_CODE = 101
    /**
     * Holds the display texts of the chosen tags, not their ids, and is sent as tags.
     */
    private val tagsValue = ArrayList<String>()
    private val SELECCION_UNIDAD = 700
    /**
     * Stays empty until a unit comes back from SearchUnidadActivity, and crear refuses to submit
     * while it is empty.
     */
    private var departamentoId = ""
    /**
     * Device id as a string, written by the non-digital picker, onDevicesClicked and
     * onDeviceClicked, so the last of these to run decides the value.
     */
    private var dispositivoSelected = ""
    /**
     * Ids of the chosen digital devices; when it is empty, the picker shows every device as
     * checked.
     */
    private val digitalesValue = ArrayList<String>()
    /**
     * Assigned only when the picker is opened from handleDigitalAccess.
     */
    lateinit var bottomSheetDialogFragment: BottomSheetDevicesDialogFragment


    /**
     * The binding has to be inflated before the setup calls, because each of them attaches
     * listeners to its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityControlAccesoLecturaGuardiaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbar()
        presenter = NuevoControlAccesoPresenter(this)
        presenter.getDepartamentos()
        setupTags()
        setupNonDigitals()
        setupDigitales()
        setupListeners()
        binding.handleImage.setOnClickListener {
            // When the permission is missing, the request is made instead, and the dialog opens
            // later from onRequestPermissionsResult if it is granted.
            if (Utils.checkPersmission(this))
                showPictureDialog()
            else
                Utils.requestPermission(this)

        }
        // Tapping this submits the form with checarEntrada set to false.
        binding.lytEntrada.setOnClickListener {
            crear(false)
        }
        setWatchers()

    }

    /**
     * Gives four text fields the same check-circle icon, tint and size through the shared
     * extension helper.
     */
    private fun setWatchers() {
        binding.txtNombre.addTextChangedListenerWithDrawable(
            R.drawable.ic_check_circle,
            R.color.negro,
            R.dimen._10sdp
        )
        binding.txtNotas.addTextChangedListenerWithDrawable(
            R.drawable.ic_check_circle,
            R.color.negro,
            R.dimen._10sdp
        )
        binding.txtPlacas.addTextChangedListenerWithDrawable(
            R.drawable.ic_check_circle,
            R.color.negro,
            R.dimen._10sdp
        )
        binding.txtAccesos.addTextChangedListenerWithDrawable(
            R.drawable.ic_check_circle,
            R.color.negro,
            R.dimen._10sdp
        )

    }

    /**
     * The checks run in order (unit, name, then device), and the first one that fails shows a
     * toast and returns before any request is made; for example, a chosen unit with a blank name
     * shows "Ingresa el Nombre".
     */
    private fun crear(checarEntrada: Boolean) {
        val nombre = binding.txtNombre.text.toString()
        if (departamentoId.isEmpty()) {
            Toast.makeText(this, "Seleccionar una Unidad", Toast.LENGTH_LONG).show()
            return
        }
        if (nombre.isEmpty()) {
            Toast.makeText(this, "Ingresa el Nombre", Toast.LENGTH_LONG).show()
            return
        }
        val user = Utils.getDataUser()
        // A device is required only when the user's perfilId equals 5; other profiles may submit
        // without one.
        if (dispositivoSelected.isEmpty() && user.perfilId == 5) {
            Toast.makeText(this, "Seleccionar un dispositivo", Toast.LENGTH_LONG).show()
            return
        }

        // The default is written into the field itself, so both later toInt reads see it: a blank
        // field becomes "2", which gives numeroEntradas 2 and numeroSalidas 2.
        if (binding.txtAccesos.text.toString().isEmpty()) {
            binding.txtAccesos.setText("2")
        }
        // The progress animation starts here, before the request, once all checks have passed.
        showProgressAnim()
        Log.d("ControlAccesoLecturaGuardiaActivity", "fileImage: $fileImage")
        Log.d("ControlAccesoLecturaGuardiaActivity", "materno: .")
        Log.d("ControlAccesoLecturaGuardiaActivity", "paterno: .")
        Log.d("ControlAccesoLecturaGuardiaActivity", "departamentoId: $departamentoId")
        Log.d("ControlAccesoLecturaGuardiaActivity", "nombre: $nombre")
        Log.d("ControlAccesoLecturaGuardiaActivity", "notas: ${binding.txtNotas.text}")
        Log.d(
            "ControlAccesoLecturaGuardiaActivity",
            "accesos (1): ${binding.txtAccesos.text.toString().toInt()}"
        )
        Log.d(
            "ControlAccesoLecturaGuardiaActivity",
            "accesos (2): ${binding.txtAccesos.text.toString().toInt()}"
        )
        Log.d("ControlAccesoLecturaGuardiaActivity", "placas: ${binding.txtPlacas.text}")
        Log.d("ControlAccesoLecturaGuardiaActivity", "tagsValue: $tagsValue")
        Log.d("ControlAccesoLecturaGuardiaActivity", "dispositivoSelected: $dispositivoSelected")
        Log.d("ControlAccesoLecturaGuardiaActivity", "digitalesValue: $digitalesValue")
        Log.d("ControlAccesoLecturaGuardiaActivity", "checarEntrada: $checarEntrada")

        // This screen always sends "." for both surnames, no vehicle, dates or hours, as a pedestrian
        // with notifications on; only the name, notes, plates, access count, picture, tags and
        // devices come from the form.
        presenter.crear(
            ControlAccesoNuevo(
                foto_usuario = fileImage,
                accesoAutomovil = false,
                horarioAccesos = false,
                apellidoPaternoVisitante = ".",
                apellidoMaternoVisitante = ".",
                departamentoId = departamentoId,
                accesoPeatonal = true,
                fechaInicio = "",
                fechaFin = "",
                horaSalida = "",
                horaEntrada = "",
                vigenciaCalendario = false,
                nombreVisitante = nombre,
                notas = binding.txtNotas.text.toString(),
                numeroEntradas = binding.txtAccesos.text.toString().toInt(),
                numeroSalidas = binding.txtAccesos.text.toString().toInt(),
                placas = binding.txtPlacas.text.toString(),
                enableNotifications = true,
                vigenciaAccesos = false,
                tags = tagsValue,
                dispositivo_id = dispositivoSelected,
                dispositivosPermiso = digitalesValue
            ),
            checarEntrada = checarEntrada
        )
    }


    /**
     * The position of each label in the array decides what it does: which 0 opens the gallery and
     * which 1 opens the camera.
     */
    private fun showPictureDialog() {
        val pictureDialog: AlertDialog.Builder = AlertDialog.Builder(this)
        pictureDialog.setTitle("Elija una acción")
        val pictureDialogItems =
            arrayOf("Seleccione una imagen de la galeria", "Capture foto con la camara")
        pictureDialog.setItems(
            pictureDialogItems
        ) { dialog, which ->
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
     * The camera app writes the full-size image straight into the file passed as EXTRA_OUTPUT, and
     * the two grant flags let it write to and read from that content URI.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var photoFile: File? = null
        try {
            photoFile = createImageFile()
            if (photoFile != null) {
                // The authority string has to match a FileProvider declared in the app's manifest,
                // or getUriForFile throws.
                val photoURI = FileProvider.getUriForFile(
                    this,
                    "com.caltevia.app.fileprovider",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
            Toast.makeText(this, "Falló!", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Uses one fixed name in the app's own pictures folder, so each capture replaces the last one:
     * the old file is deleted, and an empty file is created for the camera to fill.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val path = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File(path, "JPEG_lectura_guardia.jpg")
        if (image.exists())
            image.delete()
        image.createNewFile()

        mCurrentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Opens the picture dialog only when the results are non-empty and both the first and second
     * grants were granted; any other outcome shows "Permiso denegado".
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> if (grantResults.size != 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                showPictureDialog()
            } else {
                Toast.makeText(
                    this,
                    "Permiso denegado",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Sends the loaded department list under the "unidades" extra, and the chosen unit comes back
     * in onActivityResult under SELECCION_UNIDAD.
     */
    private fun setupListeners() {
        binding.unidadSelector.setOnClickListener {
            val unidadesTemp = departamentos ?: return@setOnClickListener
            val intent = Intent(this, SearchUnidadActivity::class.java)
            intent.putExtra("unidades", unidadesTemp)
            startActivityForResult(intent, SELECCION_UNIDAD)
        }
    }

    private fun setupTags() {
        binding.tagSelector.setOnClickListener {
            chooseTagsListener()
        }
    }

    /**
     * Each item carries the tag text as its label and the tag id as its code, and the chosen items
     * go to setInformationTags.
     */
    private fun chooseTagsListener() {
        if (tags.isNotEmpty()) {
            val items = arrayListOf<SearchableItem>()
            for (tag in tags) {
                items.add(SearchableItem(tag.tag, tag.id.toString()))
            }

            SearchableMultiSelectSpinner.show(this, "Seleccionar tags", "Listo",
                items, object : SelectionCompleteListener {
                    override fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>) {

                        setInformationTags(selectedItems)
                    }
                })
        } else {
            Toast.makeText(this, "No hay tags para mostrar", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Replaces any earlier choice and joins the chosen labels with " / ", so picking Visita and
     * Proveedor shows "Visita / Proveedor" and stores both texts.
     */
    private fun setInformationTags(selectedItems: ArrayList<SearchableItem>) {
        binding.tagSelector.setText("")
        tagsValue.clear()
        var tagsTemp = ""
        for ((index, item) in selectedItems.withIndex()) {
            tagsValue.add(item.text)
            tagsTemp += item.text
            if (index < selectedItems.size - 1)
                tagsTemp += " / "
        }
        binding.tagSelector.setText(tagsTemp)
        binding.tagSelector.setDrawableEndAndTint(
            R.drawable.ic_check_circle,
            R.color.blanco,
            R.dimen._10sdp
        )

    }


    private fun setupNonDigitals() {
        binding.handleNoDigitalAccess.setOnClickListener {
            choosenonDigitalsListener()
        }
    }

    /**
     * A single choice: the item code is the device id, which becomes dispositivoSelected, and its
     * key is shown on the button.
     */
    private fun choosenonDigitalsListener() {
        if (nonDigitales == null || nonDigitales!!.isEmpty()) {
            Toast.makeText(
                this,
                "No hay dispositivos no digitales para mostrar, contacte con su Administrador",
                Toast.LENGTH_LONG
            ).show()
            return
        }
        val items = arrayListOf<SearchableItem>()
        for (disp in nonDigitales!!) {
            items.add(SearchableItem(disp.claveDispositivo, disp.id.toString()))
        }
        SearchableSingleSelectSpinner.show(
            this,
            "Select Item", items, object : SingleSelectionCompleteListener {
                override fun onCompleteSelection(selectedItem: SearchableItem) {
                    dispositivoSelected = selectedItem.code
                    binding.handleNoDigitalAccess.setText(selectedItem.text.toString())
                    binding.handleNoDigitalAccess.setDrawableEndAndTint(
                        R.drawable.ic_check_circle,
                        R.color.blanco,
                        R.dimen._10sdp
                    )

                }
            })
    }

    /**
     * TYPE_NULL keeps the keyboard from opening, so both focus and a click open the picker, while
     * the handle button opens the bottom sheet. Running this again replaces the earlier listeners.
     */
    private fun setupDigitales() {
        binding.txtDigitales.inputType = InputType.TYPE_NULL
        binding.txtDigitales.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                chooseDigitalesListener()
        }
        binding.handleDigitalAccess.setOnClickListener {
            chooseDigitalesListener(true)
        }
        binding.txtDigitales.setOnClickListener {
            chooseDigitalesListener()
        }
    }

    /**
     * An item is checked when digitalesValue is empty or contains its id; for example, with
     * devices 3, 7 and 9 and digitalesValue ["7"], only 7 is checked.
     */
    private fun chooseDigitalesListener(showBottomSheet: Boolean = false) {
        if (dispositivosDigitales == null || dispositivosDigitales!!.isEmpty()) {
            Toast.makeText(
                this,
                "No cuentas con dispositivos digitales activos",
                Toast.LENGTH_LONG
            )
                .show()
            return
        }
        val items = arrayListOf<SearchableItem>()
        for (disp in dispositivosDigitales!!) {
            val checked = if (digitalesValue.isEmpty()) true else {
                digitalesValue.contains(disp.id.toString())
            }

            items.add(
                SearchableItem(
                    disp.claveDispositivo,
                    disp.id.toString()
                ).apply {
                    setSelected(checked)
                })
        }

        // The bottom sheet gets the raw device list, and a choice made in it comes back through
        // onDeviceClicked.
        if (showBottomSheet) {
            bottomSheetDialogFragment = BottomSheetDevicesDialogFragment(dispositivosDigitales!!)
            bottomSheetDialogFragment.show(supportFragmentManager, bottomSheetDialogFragment.tag)
        } else
            SearchableMultiSelectSpinner.show(
                this,
                "Seleccionar Dispisitivos Digitales",
                "Listo",
                items,
                object : SelectionCompleteListener {
                    override fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>) {
                        setInformationDigitales(selectedItems)
                    }
                })
    }

    /**
     * Stores the item codes (device ids), whereas setInformationTags stores texts, and shows the
     * keys joined with " / ".
     */
    private fun setInformationDigitales(selectedItems: ArrayList<SearchableItem>) {
        digitalesValue.clear()
        var dispTemp = ""
        for ((index, item) in selectedItems.withIndex()) {
            digitalesValue.add(item.code)
            dispTemp += item.text
            if (index < selectedItems.size - 1)
                dispTemp += " / "
        }
        binding.txtDigitales.setText(dispTemp)
        binding.txtDigitales.setDrawableEndAndTint(
            R.drawable.ic_check_circle,
            R.color.negro,
            R.dimen._10sdp
        )
    }

    /**
     * Adds the id of every delivered device to digitalesValue and shows their keys joined with " /
     * ", for example "A / B" for two devices. It needs dispositivosDigitales to be assigned
     * already.
     */
    private fun seleccionarDigitalesTodos() {
        var dispositivosEnum = ""
        for ((index, item) in dispositivosDigitales!!.withIndex()) {
            digitalesValue.add(item.id.toString())
            dispositivosEnum += item.claveDispositivo
            if (index < dispositivosDigitales!!.size - 1)
                dispositivosEnum += " / "
        }
        binding.txtDigitales.setText(dispositivosEnum)
        binding.txtDigitales.setDrawableEndAndTint(
            R.drawable.ic_check_circle,
            R.color.negro,
            R.dimen._10sdp
        )
    }

    private fun setUpDepartamentoSpinner(departamentos: ListDeptoSpinner) {
        val listKeys: ArrayList<String> = ArrayList()
        departamentos.departamentos!!.forEach {
            listKeys.add(it.value)
        }
    }

    /**
     * Turns the numeric id into a string and overwrites any earlier device choice.
     */
    override fun onDevicesClicked(value: Int) {
        dispositivoSelected = value.toString()
    }


    /**
     * Storing the list is what lets the unit selector open SearchUnidadActivity.
     */
    override fun showDepartamentosList(departamentos: ListDeptoSpinner) {
        this.departamentos = departamentos
        setUpDepartamentoSpinner(departamentos)
    }

    /**
     * The list has to be assigned before the next two calls, because both dereference it with !!.
     * Every delivered device starts out selected, and an empty list hides both digital controls.
     */
    override fun showDispositivosDigitales(dispositivos: List<Dispositivo>) {
        dispositivosDigitales = dispositivos
        setupDigitales()
        seleccionarDigitalesTodos()
        if (dispositivos.isNotEmpty()) {
            binding.txtDigitales.visibility = View.VISIBLE
            binding.handleDigitalAccess.visibility = View.VISIBLE
        } else {
            binding.txtDigitales.visibility = View.GONE
            binding.handleDigitalAccess.visibility = View.GONE
        }

    }

    override fun showDispositivosNoDigitales(dispositivos: List<Dispositivo>) {
        if (dispositivos.isNotEmpty())
            nonDigitales = dispositivos
    }

    /**
     * An empty list hides the selector and keeps whatever tags were stored before.
     */
    override fun showTags(tags: List<Tag>) {
        if (tags.isNotEmpty()) {
            this.tags = tags
            binding.tagSelector.visibility = View.VISIBLE
        } else {
            binding.tagSelector.visibility = View.GONE
        }
    }

    override fun errorLoadingDepartamentos(value: String) {
    }


    /**
     * The response is stored before the activity reports RESULT_OK to its caller and closes.
     */
    override fun controlAccesoGuardado(data: ControlAccesoNuevoResponse) {
        this.data = data
        closeActivitySuccess()
    }

    private fun closeActivitySuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }


    /**
     * Picks the branch by request code, and only the camera branch checks resultCode in the same
     * condition.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SELECCION_UNIDAD) {
            if (resultCode == RESULT_OK && data != null) {
                // The unit id is required in the result; the name is shown after a "Unidad: "
                // prefix.
                this.departamentoId = data.getStringExtra("unitSelected")!!
                binding.unidadSelector.setText("Unidad: ${data.getStringExtra("unitSelectedName")}")
                binding.unidadSelector.setDrawableEndAndTint(
                    R.drawable.ic_check_circle,
                    R.color.blanco,
                    R.dimen._10sdp
                )


            }
        } else if (requestCode == GALLERY) {
            // The bitmap is shown full size, written to a file, decoded again and passed to
            // Utils.resize with 500 by 500. The resized copy is written out, becomes fileImage,
            // and the picture handle is hidden.
            if (resultCode == RESULT_OK && data != null) {
                val contentURI = data.data
                try {
                    val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, contentURI)
                    binding.thumb.setImageBitmap(bitmap)
                    val file = Utils.bitmapToFile(bitmap, this).path
                    val bitmap1 = BitmapFactory.decodeFile(file)
                    val resize = Utils.resize(bitmap1, 500, 500)!!
                    val resizedFile = Utils.bitmapToFile(resize, this).path
                    fileImage = File(resizedFile)
                    binding.thumb.visibility = View.VISIBLE
                    binding.handleImage.visibility = View.GONE
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(this, "Falló!", Toast.LENGTH_SHORT).show()
                }

            }
        } else if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // A cancelled capture never gets here, so fileImage keeps its earlier value.
            if (mCurrentPhotoPath != null) {
                val imageFile = File(mCurrentPhotoPath)
                // Points at the raw capture first, then is replaced by the resized and rotated
                // copy written below.
                fileImage = imageFile
                if (imageFile.exists()) {
                    val bitmap: Bitmap
                    bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath)
                    val resizedBitmap = Utils.resize(bitmap, 500, 500)
                    // Rotation is given the URI of the original capture file, together with the
                    // resized bitmap.
                    val rotatedImage =
                        fileImage?.let { Uri.fromFile(it) }?.let {
                            resizedBitmap?.let { it1 ->
                                Utils.rotateImageIfRequired(
                                    it1,
                                    it
                                )
                            }
                        }
                    binding.thumb.setImageBitmap(rotatedImage)
                    binding.thumb.visibility = View.VISIBLE
                    binding.handleImage.visibility = View.GONE
                    val file = Utils.bitmapToFile(rotatedImage!!, this).path
                    fileImage = File(file)
                }
            }
        }
    }

    /**
     * Closes every open device bottom sheet, stores the chosen id, shows the device name, then
     * submits straight away with checarEntrada false, so picking a device here saves the record
     * without a tap on lytEntrada.
     */
    override fun onDeviceClicked(data: String, deviceValue: String) {
        supportFragmentManager.fragments.filterIsInstance<BottomSheetDevicesDialogFragment>().forEach { it.dismiss() }
        dispositivoSelected = data
        binding.handleDigitalAccess.setText(deviceValue)
        binding.handleDigitalAccess.setDrawableEndAndTint(
            R.drawable.ic_check_circle,
            R.color.blanco,
            R.dimen._10sdp
        )
        crear(false)
    }
}

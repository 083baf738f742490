/*
 * Collects the fields of a new technician ticket and hands them to a presenter to save. onCreate
 * reads tag and catalogue data from the launching intent and fills the spinners. Their listeners
 * store the chosen map keys in fields. It also asks the presenter for departments, which arrive
 * later through showDepartamentosList and feed the unit picker. A gallery or camera image is
 * resized, shown as a thumbnail and encoded into a base64 data URI. The save menu item checks the
 * required fields and sends them in a TicketTecnicoRequest, and the presenter answers through
 * saved or error.
 */
package com.caltevia.app.ui.principal.tickets.tecnicos.nuevo

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.text.InputType
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import com.devstune.searchablemultiselectspinner.SearchableItem
import com.devstune.searchablemultiselectspinner.SearchableSingleSelectSpinner
import com.devstune.searchablemultiselectspinner.SingleSelectionCompleteListener
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.justinnguyenme.base64image.Base64Image
import com.caltevia.app.R
import com.caltevia.app.databinding.ActivityNuevoTicketTecnicoBinding
import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.models.Tag
import com.caltevia.app.network.requests.TicketTecnicoRequest
import com.caltevia.app.network.responses.TagsResponse
import com.caltevia.app.network.responses.TicketsTecnicoResponse
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.time12to24
import com.michaldrabik.classicmaterialtimepicker.CmtpTimeDialogFragment
import com.michaldrabik.classicmaterialtimepicker.model.CmtpTime12
import com.michaldrabik.classicmaterialtimepicker.utilities.setOnTime12PickedListener

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar

/**
 * Implements Interface.View so the presenter can call back saved, error and showDepartamentosList
 * on this screen.
 */
class NuevoTicketTecnicoActivity : BaseActivity(), Interface.View {

    private lateinit var binding: ActivityNuevoTicketTecnicoBinding
    private lateinit var presenter: Interface.Presenter
    private lateinit var chipGroup: ChipGroup

    /**
     * onRequestPermissionsResult only reacts to permission results that carry this request code.
     */
    private val PERMISSION_REQUEST_CODE = 101

    /**
     * Tag names picked in the tag spinner, in the order they were picked. The spinner listener
     * skips a name already here, so entries are unique. Each chip's close icon removes its entry,
     * and the list is sent unchanged in the request.
     */
    private val chipValues = ArrayList<String>()
    private var tags: TagsResponse? = null
    /**
     * Stays null until the presenter delivers departments. choosenonDigitalsListener checks it
     * before opening the unit picker.
     */
    private var departamentos: ListDeptoSpinner? = null
    private var tickets_tecnico: TicketsTecnicoResponse? = null

    /**
     * Map keys of the selected técnico, rubro, prioridad and activo, plus the display names of
     * técnico and activo. An empty string means nothing has been chosen, and saving requires all
     * four keys to be non-empty.
     */
    private var tecnico = ""
    private var nombreTecnico = ""
    private var rubro = ""
    private var prioridad = ""
    private var activo = ""
    private var nombreActivo = ""

    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
     */
    private val GALLERY = 100
    private val REQUEST_TAKE_PHOTO = 200
    /**
     * Absolute path of the file the camera app writes into. It is kept in onSaveInstanceState and
     * restored in onCreate, so onActivityResult can still find the photo if the activity was
     * recreated while the camera was open.
     */
    private var mCurrentPhotoPath: String? = null
    private var imgThumb: ImageView? = null
    /**
     * Holds a "data:image/jpeg;base64,..." string once an image is encoded. It stays empty when no
     * image is attached and is sent as-is.
     */
    private var imageBase64 = ""

    /**
     * Used by obtenerFecha to zero-pad day and month and to join the date parts.
     */
    private val CERO = "0"
    private val BARRA = "-"

    /**
     * Time converted to 24-hour form by time12to24 for the request. The text field keeps the
     * 12-hour text the picker returned.
     */
    private var horaProgramada = ""
    /**
     * Code of the department chosen in the unit picker, which is required for saving.
     */
    private var unidadSelected = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before anything else so a pending camera result can still locate its file.
        mCurrentPhotoPath = savedInstanceState?.getString("mCurrentPhotoPath")
        binding = ActivityNuevoTicketTecnicoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbar()
        presenter = NuevoTicketTecnicoPresenter(this)
        // Departments load asynchronously, so the unit picker shows a toast until
        // showDepartamentosList has run.
        presenter.getDepartamentos()

        // The as? casts yield null when an extra is missing or of another type, which skips the
        // spinner and image setup below.
        tickets_tecnico = intent.getParcelableExtra<Parcelable>("tickets_tecnico") as? TicketsTecnicoResponse
        tags = intent.getParcelableExtra<Parcelable>("tags") as? TagsResponse

        chipGroup = findViewById(R.id.chipTags)
        // The spinners and the image button are only wired when both extras are present. Otherwise
        // the selection fields stay empty and the save check cannot pass.
        if (tags != null && tickets_tecnico != null) {

            setUpTagsSpinner(tags!!.data)
            setUpTecnicosSpinner(tickets_tecnico!!.tecnicos)
            setUpRubroSpinner(tickets_tecnico!!.rubros)
            setUpPrioridadSpinner(tickets_tecnico!!.prioridades)
            setUpActivosSpinner(tickets_tecnico!!.activos_fijos)

            //init image thumb
            imgThumb = findViewById<ImageView>(R.id.thumb)
            // Hidden until onActivityResult has a decoded image to show.
            imgThumb!!.visibility = View.GONE
            binding.btnOpenImageOptions.setOnClickListener {
                // The picture dialog opens right away only if permissions are already held.
                // Otherwise it opens from onRequestPermissionsResult after they are granted.
                if (Utils.checkPersmission(this)) {
                    showPictureDialog()
                } else {
                    Utils.requestPermission(this)
                }
            }
        }

        binding.btnCalendar.setOnClickListener {
            obtenerFecha()
        }

        binding.btnClock.setOnClickListener {
            obtenerHora()
        }

        setupUnidades()

    }

    private fun setupUnidades() {
        // TYPE_NULL keeps the soft keyboard from opening, so the field acts as a button. Both
        // focus and click open the picker, because the first tap on an unfocused field may only
        // give it focus.
        binding.txtUnidad.inputType = InputType.TYPE_NULL
        binding.txtUnidad.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) choosenonDigitalsListener()
        }
        binding.txtUnidad.setOnClickListener { choosenonDigitalsListener() }

    }

    private fun choosenonDigitalsListener() {
        // Opens the searchable picker only when a non-empty department map is loaded; otherwise it
        // shows a toast.
        if (departamentos != null && departamentos!!.departamentos != null && departamentos!!.departamentos!!.isNotEmpty()) {
            val array = ArrayList<SearchableItem>()
            departamentos?.departamentos?.let { del ->
                for ((key, value) in del) {
                    array.add(SearchableItem(value, key))
                }
            }
            SearchableSingleSelectSpinner.show(this, "Select Item", array,
                object : SingleSelectionCompleteListener {
                    override fun onCompleteSelection(selectedItem: SearchableItem) {
                        unidadSelected = selectedItem.code
                        binding.txtUnidad.setText(selectedItem.text.toString())
                    }
                })
        } else Toast.makeText(this, "espera unos segundos para gargar los tags", Toast.LENGTH_LONG)
            .show()

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // The picture dialog opens only when the first two permission results are both
                // granted.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    showPictureDialog()
                } else
                    Toast.makeText(this, "Permiso denegado", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun obtenerHora() {
        // The picker starts at 1:00 PM. The chosen time is stored in 24-hour form while the field
        // shows the 12-hour text.
        val tpd = CmtpTimeDialogFragment.newInstance()
        tpd.show(this@NuevoTicketTecnicoActivity.supportFragmentManager, "TIMEPICKER")
        tpd.setInitialTime12(1, 0, CmtpTime12.PmAm.PM)
        tpd.setOnTime12PickedListener { time ->
            horaProgramada = time12to24(time.toString())
            binding.txtHoraProgramada.setText(time.toString())
        }
    }

    private fun obtenerFecha() {
        // Calendario para obtener fecha & hora
        val calendario = Calendar.getInstance()
        //Variables para obtener la fecha
        val dia = calendario.get(Calendar.DAY_OF_MONTH)
        val mes = calendario.get(Calendar.MONTH)
        val ano = calendario.get(Calendar.YEAR)
        val recogerFecha = android.app.DatePickerDialog(
            this,
            android.app.DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                //Esta variable lo que realiza es aumentar en uno el mes ya que comienza desde 0 = enero
                val mesActual = month + 1
                //Formateo el día obtenido: antepone el 0 si son menores de 10
                val diaFormateado =
                    if (dayOfMonth < 10) CERO + dayOfMonth.toString() else dayOfMonth.toString()
                //Formateo el mes obtenido: antepone el 0 si son menores de 10
                val mesFormateado = if (mesActual < 10) CERO + mesActual.toString() else mesActual.toString()
                // Produces year-month-day with two-digit month and day. For example, month index 2
                // and day 5 give mesActual 3 and a text ending in "-03-05".
                binding.txtFechaProgramada.setText(year.toString() + BARRA + mesFormateado + BARRA + diaFormateado)
            }, ano, mes, dia
        )
        recogerFecha.show()
    }

    /**
     * Position 0 is the placeholder, and position p maps to entry p-1 of the map. Picking the
     * placeholder clears both activo fields.
     */
    private fun setUpActivosSpinner(activos: Map<String, String>?) {
        val activosList = ArrayList<String>()
        activosList.add("Selecciona un activo")
        for ((_, value) in activos!!)
            activosList.add(value)
        binding.spActivo.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            activosList
        )
        binding.spActivo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                if (position > 0) {
                    // toList keeps the map's iteration order, the same order used to build
                    // activosList above, so index position-1 points at the entry shown. For
                    // example, position 2 takes the second entry's key and value.
                    activo = activos.toList()[position - 1].first
                    nombreActivo = activos.toList()[position - 1].second
                }else{
                    activo = ""
                    nombreActivo = ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }

        }
    }

    /**
     * Uses the same position-1 mapping as the activos spinner. Picking the placeholder leaves the
     * earlier técnico selection in place.
     */
    private fun setUpTecnicosSpinner(tecnicos: Map<String, String>?) {
        val tecnicosList = ArrayList<String>()
        tecnicosList.add("Selecciona un tecnico")
        for ((_, value) in tecnicos!!)
            tecnicosList.add(value)
        binding.spTecnico.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            tecnicosList
        )
        binding.spTecnico.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                if (position > 0) {
                    tecnico = tecnicos.toList()[position - 1].first
                    nombreTecnico = tecnicos.toList()[position - 1].second

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }

        }
    }

    /**
     * Stores only the map key of the chosen rubro; the placeholder keeps any earlier choice.
     */
    private fun setUpRubroSpinner(rubros: Map<String, String>?) {
        val rubrosList = ArrayList<String>()
        rubrosList.add("Selecciona un rubro")
        for ((_, value) in rubros!!)
            rubrosList.add(value)
        binding.spRubro.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            rubrosList
        )
        binding.spRubro.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                if (position > 0) rubro = rubros.toList()[position - 1].first
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }

        }
    }

    /**
     * Stores only the map key of the chosen prioridad; the placeholder keeps any earlier choice.
     */
    private fun setUpPrioridadSpinner(prioridades: Map<String, String>?) {
        val prioridadesList = ArrayList<String>()
        prioridadesList.add("Selecciona una prioridad")
        for ((_, value) in prioridades!!)
            prioridadesList.add(value)
        binding.spPrioridad.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            prioridadesList
        )
        binding.spPrioridad.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                if (position > 0) prioridad = prioridades.toList()[position - 1].first
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }

        }
    }

    /**
     * Turns a single-choice spinner into a multi-select: each pick adds a chip and the spinner
     * returns to the placeholder.
     */
    private fun setUpTagsSpinner(tags: List<Tag>) {
        //setup tags spinner
        val tagsList = ArrayList<String>()
        tagsList.add("Selecciona uno o mas tags")
        for (tag in tags)
            tagsList.add(tag.tag)
        binding.spTags.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            tagsList
        )
        binding.spTags.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {

                // Resetting to the placeholder lets the same spinner row be picked again later.
                // The listener call that this reset triggers arrives with position 0 and is
                // ignored by the check below.
                binding.spTags.setSelection(0)
                if (position > 0) {
                    val tagName = tags[position - 1].tag
                    // A name already in chipValues is ignored, so a tag appears at most once.
                    val tagValue = chipValues.firstOrNull { t -> t == tagName }
                    if (!tagValue.isNullOrEmpty())
                        return
                    else {
                        // All chips are cleared before the rebuild, because setTag adds one chip
                        // for every entry in the list it gets.
                        chipGroup.removeAllViews()
                        chipValues.add(tagName)
                        setTag(chipValues)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }

        }
    }

    /**
     * Adds one closable chip per entry. The close icon removes the value from the passed list,
     * which is chipValues, and removes the chip from the group.
     */
    private fun setTag(tagList: ArrayList<String>) {
        for (value in tagList) {
            val chip = Chip(this)
            val dp = 10
            // Converts 10 dp to pixels for the display density; at density 2.0 this gives 20 px
            // padding on each side.
            val fpixels =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)
            chip.setPadding(fpixels.toInt(), fpixels.toInt(), fpixels.toInt(), fpixels.toInt())
            chip.text = value
            chip.setCloseIconResource(R.drawable.ic_close)
            chip.isCloseIconVisible = true
            chip.setOnCloseIconClickListener {
                tagList.remove(value)
                chipGroup.removeView(chip)
            }
            chipGroup.addView(chip)
        }
    }

    private fun showPictureDialog() {
        val pictureDialog = AlertDialog.Builder(this)
        pictureDialog.setTitle("Elija una acción")
        val pictureDialogItems = arrayOf(
            "Seleccione una imagen de la galeria",
            "Capture foto con la camara"
        )
        // Item index 0 opens the gallery and index 1 opens the camera, matching the order of
        // pictureDialogItems.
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
        val galleryIntent = Intent()
        galleryIntent.type = "image/*"
        galleryIntent.action = Intent.ACTION_GET_CONTENT
        // The picked image comes back in onActivityResult under the GALLERY code.
        startActivityForResult(Intent.createChooser(galleryIntent, "Select Picture"), GALLERY)
    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            // createImageFile also records mCurrentPhotoPath, which onActivityResult reads when
            // the camera returns.
            val photoFile = createImageFile()
            if (photoFile != null) {
                // The authority string must match a FileProvider the app declares, or
                // getUriForFile throws.
                val photoURI: Uri = FileProvider.getUriForFile(this, "com.caltevia.app.fileprovider", photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // These flags let the camera app write the photo through the content URI.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
            Toast.makeText(this, "Falló!", Toast.LENGTH_SHORT).show()
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Every capture uses the same file name, so each new photo replaces the last one. The old
        // file is deleted first so createNewFile starts from an empty file.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File(storageDir, "JPEG_nuevo_ticket_tecnico.jpg")
        if (image.exists())
            image.delete()
        image.createNewFile()
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery result: decodes the bitmap from the content URI, resizes it with
        // Utils.resize(500, 500), shows it and encodes it. A read failure shows a toast and leaves
        // the previous image state unchanged.
        if (requestCode == GALLERY) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val contentURI = data.data
                    try {
                        val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, contentURI)
                        val resizedPic = Utils.resize(bitmap, 500, 500)
                        binding.thumb.setImageBitmap(resizedPic)

                        // The encoder reports through a callback. imageBase64 is set only when it
                        // returns a non-null string, with a data-URI prefix added.
                        Base64Image.getInstance().encode(resizedPic!!) {
                            if (it != null) {
                                imageBase64 = "data:image/jpeg;base64,$it"
                            }
                        }

                        imgThumb!!.visibility = View.VISIBLE
                        binding.txtUploadImage.visibility = View.GONE

                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this, "Falló!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // Camera result: reads back the file the camera wrote, resizes it, rotates it if
            // Utils.rotateImageIfRequired finds that necessary, then shows and encodes it just
            // like the gallery branch.
            val file = File(mCurrentPhotoPath!!)
            if (file.exists()) {
                val imageBitmap = BitmapFactory.decodeFile(file.path)
                val resizedPic = Utils.resize(imageBitmap, 500, 500)
                val imageRotated = resizedPic?.let {
                    Utils.rotateImageIfRequired(it, Uri.fromFile(file))
                }
                binding.thumb.setImageBitmap(imageRotated)

                Base64Image.getInstance().encode(imageRotated!!) {
                    if (it != null) {
                        imageBase64 = "data:image/jpeg;base64,$it"
                    }
                }

                imgThumb!!.visibility = View.VISIBLE
                binding.txtUploadImage.visibility = View.GONE
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the camera file path for the recreation case described at mCurrentPhotoPath.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Required fields are detalle1, técnico, prioridad, rubro, activo, date, time and unit.
        // detalle2, tags and image may be empty.
        return if (item.itemId == R.id.action_save) {
            val detalle1 = binding.txtDetalleOne.text.toString()
            val detalle2 = binding.txtDetalleTwo.text.toString()
            val fechaProg = binding.txtFechaProgramada.text.toString()

            if (detalle1.isNotBlank() && tecnico.isNotBlank() && prioridad.isNotBlank() && rubro.isNotBlank() && activo != ""
                && fechaProg.isNotBlank() && horaProgramada.isNotBlank() && unidadSelected.isNotBlank()
            ) {
                //guardar
                showProgressAnim()
                presenter.save(
                    TicketTecnicoRequest(
                        detalle1, detalle2, prioridad, rubro, chipValues, tecnico, nombreTecnico,
                        imageBase64, activo, fechaProg, horaProgramada, unidadSelected
                    )
                )
            } else
                Toast.makeText(this, "Llenar todos los campos", Toast.LENGTH_LONG).show()
            // Returns true for the save item even when validation fails, so the menu event counts
            // as handled.
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Called by the presenter on success. It sets the shared flags in Constants before closing the
     * screen.
     */
    override fun saved() {
        hideProgressAnim()
        Toast.makeText(this, "Guardado correctamente", Toast.LENGTH_LONG).show()
        Constants.currentView = 2
        Constants.process_success = true
        finish()
    }

    /**
     * Called by the presenter on failure. It hides the progress animation and shows the message
     * while keeping the form open for another try.
     */
    override fun error(value: String) {
        hideProgressAnim()
        Toast.makeText(this, value, Toast.LENGTH_LONG).show()
    }

    /**
     * Receives the result of presenter.getDepartamentos and stores it, which enables the unit
     * picker.
     */
    override fun showDepartamentosList(departamentos: ListDeptoSpinner) {
        this.departamentos = departamentos
        setUpDepartamentoSpinner(departamentos)
    }

    private fun setUpDepartamentoSpinner(departamentos: ListDeptoSpinner) {
        val departamentosList = ArrayList<String>()
        for ((_, value) in departamentos.departamentos!!)
            departamentosList.add(value)
    }
}

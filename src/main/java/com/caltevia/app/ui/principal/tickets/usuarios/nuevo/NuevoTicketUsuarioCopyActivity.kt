/*
 * Lets a user create a ticket from the lists carried in a TicketUsuarioResponse passed in the
 * launching intent. Property, category, priority, technician and tags are picked from searchable
 * dialogs, and an optional photo comes from the gallery or the camera. onCreate wires each
 * read-only field to its picker, then preselects property, category and priority and ticks the
 * shared-ticket box. Picker callbacks and the image result handlers write into the activity's
 * fields, and the save menu action gathers them into a TicketUsuarioRequest for the presenter. The
 * presenter answers through ticketSaved or ticketErrorSaved, which stop the progress animation
 * that the save started.
 */
package com.caltevia.app.ui.principal.tickets.usuarios.nuevo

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
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import android.widget.Toast.LENGTH_SHORT

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.devstune.searchablemultiselectspinner.SearchableItem
import com.devstune.searchablemultiselectspinner.SearchableMultiSelectSpinner
import com.devstune.searchablemultiselectspinner.SearchableSingleSelectSpinner
import com.devstune.searchablemultiselectspinner.SelectionCompleteListener
import com.devstune.searchablemultiselectspinner.SingleSelectionCompleteListener
import com.justinnguyenme.base64image.Base64Image
import com.caltevia.app.R
import com.caltevia.app.databinding.ActivityNuevoTicketUsuarioCopyBinding
import com.caltevia.app.network.requests.TicketUsuarioRequest
import com.caltevia.app.network.responses.TicketUsuarioResponse
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.FreemiumDialog
import com.caltevia.app.utils.UserPermissionsPreferences
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.iFreemiumEvent
import com.caltevia.app.utils.launchInAppReview

import java.io.File
import java.io.IOException

/**
 * Implements Interface.View so the presenter can report the save outcome back. Every list it shows
 * is read from tickets, so most methods assume tickets is non-null.
 */
class NuevoTicketUsuarioCopyActivity : BaseActivity(), Interface.View {

    private lateinit var binding: ActivityNuevoTicketUsuarioCopyBinding
    private lateinit var presenter: Interface.Presenter
    /**
     * Read once from the intent in onCreate. Each map in it holds the choices for one picker,
     * keyed by the code that goes into the request and valued by the text shown.
     */
    private var tickets: TicketUsuarioResponse? = null
    /**
     * Key of the chosen technician, set only by the technician picker. It stays empty if the user
     * never picks one, and the save still proceeds because this field is not validated.
     */
    private var tecnicoSelected = ""
    /**
     * Display texts of the chosen tags, rebuilt from scratch on each tag selection. Nulls are
     * dropped when the request is built.
     */
    private var tagsValue = ArrayList<String?>()
    /**
     * Holds a map key, not the text shown in txtPropiedad; the same holds for rubroSelected and
     * prioridadSelected.
     */
    private var propiedadSelected = ""
    private var rubroSelected = ""
    private var prioridadSelected = ""
    /**
     * Request codes that let onActivityResult tell a gallery pick (100) from a camera capture
     * (200).
     */
    private val GALLERY = 100
    private val REQUEST_TAKE_PHOTO = 200
    /**
     * Absolute path of the file the camera writes into. It is kept across recreation through
     * onSaveInstanceState, because the activity can be rebuilt while the camera app is in front.
     */
    private var mCurrentPhotoPath: String? = null
    /**
     * Stays empty until an image is encoded; once set, it is a data URI starting with
     * "data:image/jpeg;base64,".
     */
    private var imageBase64 = ""
    /**
     * Changed only through the checkbox listener, and only for premium users.
     */
    private var ticketCompartido = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before anything else, so a camera result that arrives after recreation still
        // finds the photo file.
        mCurrentPhotoPath = savedInstanceState?.getString("mCurrentPhotoPath")
        binding = ActivityNuevoTicketUsuarioCopyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableToolbar()

        // The extra must be present and of this type. Otherwise tickets stays null and the
        // preselect calls below throw on tickets!!.
        tickets = intent.getParcelableExtra<Parcelable>("tickets_usuario") as? TicketUsuarioResponse

        // Listeners are attached before the preselection below, so checking the shared box
        // afterwards already goes through its listener.
        setupTecnicosUi()
        setupTagsUi()
        setUpPropiedadesUi()
        setUpRubrosUi()
        setUpPrioridadUi()
        setupImageListener()
        setupTicketCompartido()

        //Inicializando el presenter
        presenter = NuevoTicketUsuarioPresenter(this)

        // Runs after the pickers are wired. Each preselect fills both the stored key and the
        // visible text, so the required-field check passes without the user touching these three
        // fields.
        seleccionarPropiedadAutomaticamente()
        seleccionarRubroAutomaticamente()
        seleccionarPrioridadAutomaticamente()
        // If the box starts unchecked, checking it fires the listener from setupTicketCompartido.
        // A premium user gets ticketCompartido = true, and others see the freemium dialog as soon
        // as the screen opens.
        habilitarTicketCompartido()
    }

    private fun habilitarTicketCompartido() {
        binding.ticketCompartido.isChecked = true
    }

    private fun seleccionarPrioridadAutomaticamente() {
        val prio = tickets!!.prioridades
        if (prio != null) {
            // Prefers the key "Alta" and otherwise falls back to the map's first key; for example,
            // keys ["Baja", "Media"] give "Baja". A non-null but empty map throws here, because
            // first() has no element to return.
            prioridadSelected = prio.keys.firstOrNull { it == "Alta" } ?: prio.keys.first()
            val value: String? = prio.get(prioridadSelected)
            binding.txtPrioridad.setText(value)
            binding.txtPrioridad.setBackground(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.bg_edit_text
                )
            )
        }
    }

    private fun seleccionarRubroAutomaticamente() {
        val rubros = tickets!!.rubros
        if (rubros != null) {
            // Same rule as for priority, with "Mantenimiento" as the preferred key. The text shown
            // is the raw map value, whereas the picker shows values passed through
            // Utils.translateRubroToDisplay.
            rubroSelected = rubros.keys.firstOrNull { it == "Mantenimiento" } ?: rubros.keys.first()
            val value = rubros.get(rubroSelected)
            binding.txtRubro.setText(value)
            binding.txtRubro.setBackground(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.bg_edit_text
                )
            )

        }
    }

    private fun seleccionarPropiedadAutomaticamente() {
        val departamentos = tickets!!.departamentos
        if (departamentos != null) {
            // Properties have no preferred key, so the first entry in the map's iteration order is
            // chosen; an empty map throws.
            propiedadSelected = departamentos.keys.first()
            val value = departamentos.get(propiedadSelected)
            binding.txtPropiedad.setText(value)
            binding.txtPropiedad.setBackground(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.bg_edit_text
                )
            )
        }
    }

    private fun setupTicketCompartido(){
        // For non-premium users the dialog is shown and the lambda returns before storing b, so
        // ticketCompartido keeps its previous value.
        binding.ticketCompartido.setOnCheckedChangeListener { compoundButton, b ->
            if (!UserPermissionsPreferences._esPremium){
                FreemiumDialog.showDialog(this, object : iFreemiumEvent {
                    override fun onItemClose() {

                    }
                })
                return@setOnCheckedChangeListener
            }
            ticketCompartido = b
        }
    }

    private fun setupImageListener() {
        // Opens the picture dialog only when Utils.checkPersmission passes. Otherwise permission
        // is requested, and a grant reported with request code 101 opens the dialog from
        // onRequestPermissionsResult.
        binding.btnOpenImageOptions.setOnClickListener { view ->
            //check permission
            if (Utils.checkPersmission(this)) {
                showPictureDialog()
            } else {
                Utils.requestPermission(this)
            }
        }
    }

    private fun setupTecnicosUi() {
        // inputType 0 stops the keyboard from editing the field, so the field only triggers the
        // picker. Both focus and click are handled because the first tap on an unfocused field
        // only gives it focus, and later taps while it is focused arrive as clicks.
        binding.txtTecnico.inputType = 0
        binding.txtTecnico.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) return@setOnFocusChangeListener
            chooseTecnicosListener()
        }
        binding.txtTecnico.setOnClickListener { chooseTecnicosListener() }
    }

    /**
     * Each technician entry becomes a SearchableItem with the name as text and the map key as
     * code. The callback stores the code and shows the text, and a null or empty map shows a toast
     * instead.
     */
    private fun chooseTecnicosListener() {
        val tecnicos = tickets!!.tecnicos
        if (tecnicos != null && !tecnicos.isEmpty()) {
            val items: MutableList<SearchableItem> = ArrayList()
            for ((key, value1) in tecnicos) {
                items.add(SearchableItem(value1, key))
            }
            SearchableSingleSelectSpinner.show(
                this@NuevoTicketUsuarioCopyActivity,
                "Selecciona un tecnico",
                items,
                object : SingleSelectionCompleteListener {
                    override fun onCompleteSelection(selectedItem: SearchableItem) {
                        tecnicoSelected = selectedItem.code
                        binding.txtTecnico.setText(selectedItem.text)
                        binding.txtTecnico.setBackground(ContextCompat.getDrawable(applicationContext,
                                R.drawable.bg_edit_text))
                    }
                }
            )

        } else {
            Toast.makeText(
                this@NuevoTicketUsuarioCopyActivity,
                "espera unos segundos para gargar los tags",
                LENGTH_LONG
            )
                .show()
        }
    }

    private fun setupTagsUi() {
        binding.txtTags.inputType = 0
        binding.txtTags.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) return@setOnFocusChangeListener
            chooseTagsListener()
        }
        binding.txtTags.setOnClickListener { chooseTagsListener() }
    }

    /**
     * Unlike the other pickers, this one uses a multi-select spinner over tickets.tags, which is
     * read as a non-null list. Each tag's id becomes the item code, but setInformationTags keeps
     * only the tag text.
     */
    private fun chooseTagsListener() {
        val tags = tickets!!.tags
        if (tags.isNotEmpty()) {
            val items = ArrayList<SearchableItem>()
            for (tag in tags) {
                items.add(SearchableItem(tag.tag, tag.id.toString()))
            }
            SearchableMultiSelectSpinner.show(
                this@NuevoTicketUsuarioCopyActivity,
                "Seleccionar tags",
                "Listo",
                items,
                object : SelectionCompleteListener {
                    override fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>) {
                        setInformationTags(selectedItems)
                    }
                }
            )
        } else {
            Toast.makeText(
                this@NuevoTicketUsuarioCopyActivity,
                "espera unos segundos para gargar los tags",
                LENGTH_LONG
            )
                .show()
        }
    }

    /**
     * Replaces the previous tag selection entirely. For example, picking "Agua", "Luz" and "Gas"
     * leaves tagsValue = [Agua, Luz, Gas] and shows "Agua / Luz / Gas"; an empty selection clears
     * both.
     */
    private fun setInformationTags(selectedItems: ArrayList<SearchableItem>) {
        var tags = ""
        tagsValue.clear()
        binding.txtTags.setText("")

        selectedItems.forEachIndexed { index, searchableItem ->
            tagsValue.add(searchableItem.text)
            tags = tags + searchableItem.text

            // The separator is added after every item except the last, so no trailing " / "
            // appears.
            if (index < selectedItems.size - 1) {
                tags += " / "
            }
        }

        binding.txtTags.setText(tags)
    }

    private fun setUpPropiedadesUi() {
        binding.txtPropiedad.inputType = 0
        binding.txtPropiedad.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) return@setOnFocusChangeListener
            choosePropiedadListener()
        }
        binding.txtPropiedad.setOnClickListener { choosePropiedadListener() }
    }

    /**
     * Follows the same pattern as the technician picker; a choice made here overrides the
     * automatic property selection from onCreate.
     */
    private fun choosePropiedadListener() {
        val departamentos = tickets!!.departamentos
        if (departamentos != null && !departamentos.isEmpty()) {
            val items: MutableList<SearchableItem> = ArrayList()
            for ((key, value1) in departamentos) {
                items.add(SearchableItem(value1, key))
            }
            SearchableSingleSelectSpinner.show(
                this@NuevoTicketUsuarioCopyActivity,
                "Selecciona una propiedad",
                items,
                object : SingleSelectionCompleteListener {
                    override fun onCompleteSelection(selectedItem: SearchableItem) {
                        propiedadSelected = selectedItem.code
                        binding.txtPropiedad.setText(selectedItem.text)
                        binding.txtPropiedad.setBackground(ContextCompat.getDrawable(applicationContext,
                                R.drawable.bg_edit_text))
                    }
                }
            )
        } else {
            Toast.makeText(
                this@NuevoTicketUsuarioCopyActivity,
                "espera unos segundos para gargar los tags",
                LENGTH_LONG
            )
                .show()
        }
    }

    private fun setUpRubrosUi() {
        binding.txtRubro.inputType = 0
        binding.txtRubro.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) return@setOnFocusChangeListener
            chooseRubrosListener()
        }
        binding.txtRubro.setOnClickListener { chooseRubrosListener() }
    }

    private fun chooseRubrosListener() {
        val departamentos = tickets!!.rubros
        if (departamentos != null && !departamentos.isEmpty()) {
            val items: MutableList<SearchableItem> = ArrayList()
            for ((key, value) in departamentos) {
                // The displayed text goes through Utils.translateRubroToDisplay, while the stored
                // code is still the raw map key.
                items.add(
                    SearchableItem(
                        Utils.translateRubroToDisplay(this@NuevoTicketUsuarioCopyActivity, value),
                        key
                    )
                )
            }
            SearchableSingleSelectSpinner.show(
                this@NuevoTicketUsuarioCopyActivity,
                "Selecciona un rubro",
                items,
                object : SingleSelectionCompleteListener {
                    override fun onCompleteSelection(selectedItem: SearchableItem) {
                        rubroSelected = selectedItem.code
                        binding.txtRubro.setText(selectedItem.text)
                        binding.txtRubro.setBackground(ContextCompat.getDrawable(applicationContext,
                                R.drawable.bg_edit_text))
                    }
                }
            )
        } else {
            Toast.makeText(
                this@NuevoTicketUsuarioCopyActivity,
                "espera unos segundos para gargar los tags",
                LENGTH_LONG
            )
                .show()
        }
    }

    private fun setUpPrioridadUi() {
        binding.txtPrioridad.inputType = 0
        binding.txtPrioridad.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) return@setOnFocusChangeListener
            choosePrioridadListener()
        }
        binding.txtPrioridad.setOnClickListener { choosePrioridadListener() }
    }

    /**
     * A choice made here replaces the priority preselected in onCreate, either "Alta" or the first
     * key.
     */
    private fun choosePrioridadListener() {
        val prio = tickets!!.prioridades
        if (prio != null && !prio.isEmpty()) {
            val items: MutableList<SearchableItem> = ArrayList()
            for ((key, value) in prio) {
                items.add(SearchableItem(value, key))
            }
            SearchableSingleSelectSpinner.show(
                this@NuevoTicketUsuarioCopyActivity,
                "Selecciona una prioridad",
                items,
                object : SingleSelectionCompleteListener {
                    override fun onCompleteSelection(selectedItem: SearchableItem) {
                        prioridadSelected = selectedItem.code
                        binding.txtPrioridad.setText(selectedItem.text)
                        binding.txtPrioridad.setBackground(ContextCompat.getDrawable(applicationContext,
                                R.drawable.bg_edit_text))
                    }
                }
            )

        } else {
            Toast.makeText(
                this@NuevoTicketUsuarioCopyActivity,
                "espera unos segundos para gargar los tags",
                LENGTH_LONG
            )
                .show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                // validations returns true when something is missing, so the request is built only
                // when it returns false. In both cases the item is consumed by returning true.
                if (!validations()) {
                    val comments = binding.txtMensaje.text.toString()
                    showProgressAnim()
                    // Carries the stored map keys, not the visible texts, for property, priority
                    // and category. The technician is sent both as its key and as the field's
                    // current text.
                    presenter.save(TicketUsuarioRequest(propiedadSelected, imageBase64, comments, prioridadSelected,
                            rubroSelected, tagsValue.filterNotNull(), ticketCompartido, tecnicoSelected, binding.txtTecnico.text.toString()))
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Checks only property, category and priority. Each field's background is reset on every call,
     * so a field filled in since the last attempt loses its error style. Returns true when at
     * least one field is empty.
     */
    private fun validations(): Boolean {
        var error = false
        val camposObligatorios = arrayOf(binding.txtPropiedad, binding.txtRubro, binding.txtPrioridad)
        camposObligatorios.forEach { editText ->
            if (editText.text.isEmpty()){
                editText.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_edit_text_error))
                error = true
            }else{
                editText.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_edit_text))
            }
        }

        if (error) {
            Toast.makeText(this, "Favor de completar los campos obligatorios", LENGTH_LONG).show()
        }

        return error
    }

    private fun showPictureDialog() {
        val pictureDialog = AlertDialog.Builder(this)
        pictureDialog.setTitle("Elija una acción")
        val pictureDialogItems = arrayOf(
            "Seleccione una imagen de la galeria",
            "Capture foto con la camara"
        )
        // Item 0 starts the gallery chooser and item 1 the camera; any other index does nothing.
        pictureDialog.setItems(
            pictureDialogItems
        ) { dialog, which ->
            if (which == 0) choosePhotoFromGallary() else if (which == 1) dispatchTakePictureIntent()
        }
        pictureDialog.show()
    }

    /**
     * onRequestPermissionsResult reacts only to results carrying this code.
     */
    private val PERMISSION_REQUEST_CODE = 101
    private fun choosePhotoFromGallary() {
        val galleryIntent = Intent()
        galleryIntent.type = "image/*"
        galleryIntent.action = Intent.ACTION_GET_CONTENT
        // The result comes back in onActivityResult under GALLERY.
        startActivityForResult(Intent.createChooser(galleryIntent, "Select Picture"), GALLERY)
    }

    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // Create an image file name
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The name is fixed, so each capture replaces the previous file; deleting it first lets
        // createNewFile make an empty file.
        val image = File(storageDir, "JPEG_" + "detalle_ticket_usuario" + ".jpg")
        if (image.exists()) image.delete()
        image.createNewFile()
        // Stored so onActivityResult can find the capture, since this code reads the photo from
        // the file and not from the result intent.
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Paired with the restore at the start of onCreate.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)
    }

    /**
     * The camera app writes the photo straight into the file created here.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If creating the file throws IOException, no camera intent is started and a short
        // message is shown.
        try {
            // Create the File where the photo should go
            val photoFile = createImageFile()
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws IllegalArgumentException.
                val photoURI = FileProvider.getUriForFile(
                    this,
                    "com.caltevia.app.fileprovider",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // The grant flags let the camera app write through this content URI.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        } catch (ex: IOException) {
            // Shown when createImageFile throws, in which case no camera is started.
            Toast.makeText(this@NuevoTicketUsuarioCopyActivity, "Falló!", LENGTH_SHORT).show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Both the first and second results must be granted before the picture dialog opens;
            // any other outcome shows "Permiso denegado".
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                showPictureDialog()
            } else {
                val snack = Toast.makeText(
                    this@NuevoTicketUsuarioCopyActivity,
                    "Permiso denegado",
                    LENGTH_SHORT
                )
                snack.show()
            }
        }
    }

    /**
     * Both branches pass 500, 500 to Utils.resize, show the result as the thumbnail, replace the
     * upload hint with it, and encode it into imageBase64 as a JPEG data URI.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GALLERY) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The URI of the picked image. A cancelled pick never gets here, because
                    // resultCode is then not RESULT_OK.
                    val contentURI = data.data
                    try {
                        // Get the Image from data
                        val bitmap = MediaStore.Images.Media.getBitmap(
                            contentResolver,
                            contentURI
                        )
                        val resizeBitmap = Utils.resize(bitmap, 500, 500)
                        binding.thumb.setImageBitmap(resizeBitmap)

                        //encoding the image in base64
                        Base64Image.getInstance().encode(resizeBitmap!!) { b64 ->
                            if (b64 != null) {
                                // imageBase64 changes only when the encoder hands back a non-null
                                // string; otherwise the previous value, possibly empty, is kept.
                                imageBase64 = "data:image/jpeg;base64," + b64
                            }
                        }

                        binding.thumb.visibility = VISIBLE
                        binding.txtUploadImage.visibility = GONE
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@NuevoTicketUsuarioCopyActivity, "Falló!", LENGTH_SHORT)
                            .show()
                    }
                }
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            // Requires mCurrentPhotoPath, which is set by createImageFile or restored in onCreate.
            val f: File = File(mCurrentPhotoPath!!)
            // If the file is missing, nothing changes on screen and imageBase64 keeps its old
            // value.
            if (f.exists()) {
                //Se rota se comprime la imagen
                val bitmap = BitmapFactory.decodeFile(f.path)
                val resizeBitmap = Utils.resize(bitmap, 500, 500)
                // Rotation is applied to the already resized bitmap and is given the photo file's
                // URI; a null resize result leaves rotatedBitmap null.
                val rotatedBitmap =
                    if (resizeBitmap != null) Utils.rotateImageIfRequired(resizeBitmap, Uri.fromFile(f))
                       else null

                binding.thumb.setImageBitmap(rotatedBitmap)
                //encoding the image in base64
                Base64Image.getInstance().encode(rotatedBitmap!!) { b64 ->
                    if (b64 != null) {
                        // As in the gallery branch, the stored value is replaced only by a
                        // non-null encoding.
                        imageBase64 = "data:image/jpeg;base64," + b64
                    }
                }
                binding.thumb.visibility = VISIBLE
                binding.txtUploadImage.visibility = GONE
            }
        }
    }

    /**
     * Called by the presenter on success. It ends the progress animation, asks for an in-app
     * review, and records the outcome in Constants before closing.
     */
    override fun ticketSaved() {
        hideProgressAnim()
        launchInAppReview()
        Toast.makeText(
            this@NuevoTicketUsuarioCopyActivity,
            "Guardado correctamente",
            LENGTH_LONG
        ).show()
        // These values are left for whichever screen reads them after this one finishes.
        // onBackPressed sets the same view but with process_success false.
        Constants.currentView = 1
        Constants.process_success = true
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Constants.currentView = 1
        Constants.process_success = false
    }

    override fun ticketUpdated() {

    }

    override fun ticketUpdatedError(value: String) {

    }

    /**
     * Ends the progress animation and shows the message passed in by the presenter; the form stays
     * filled so the user can try again.
     */
    override fun ticketErrorSaved(value: String) {
        hideProgressAnim()
        Toast.makeText(this@NuevoTicketUsuarioCopyActivity, value, LENGTH_LONG).show()
    }
}

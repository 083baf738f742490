/*
 * Runs the screen for creating a user ticket. The TicketUsuarioResponse passed in the intent
 * supplies the options for the tag, department, category, priority and technician spinners. Each
 * spinner choice is stored as its map key in a field, and chosen tags pile up as removable chips
 * in chipValues. An image from the gallery or camera is scaled, shown as a thumbnail and kept as a
 * base64 data URI. The save menu item checks the required fields, builds a TicketUsuarioRequest
 * from that state and passes it to the presenter, which reports back through ticketSaved or
 * ticketErrorSaved.
 */
package com.caltevia.app.ui.principal.tickets.usuarios.nuevo

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.justinnguyenme.base64image.Base64Image
import com.caltevia.app.R
import com.caltevia.app.databinding.ActivityNuevoTicketUsuarioBinding
import com.caltevia.app.models.Tag
import com.caltevia.app.network.requests.TicketUsuarioRequest
import com.caltevia.app.network.responses.TicketUsuarioResponse
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.FreemiumDialog
import com.caltevia.app.utils.UserPermissionsPreferences
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.iFreemiumEvent
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class NuevoTicketUsuarioActivity : BaseActivity(), Interface.View {
    private lateinit var binding: ActivityNuevoTicketUsuarioBinding

    private lateinit var presenter: Interface.Presenter
    /**
     * Read from the intent in onCreate. If the extra is absent or of another type, the `as?` cast
     * yields null and the `!!` calls that fill the spinners throw.
     */
    private var tickets_usuario: TicketUsuarioResponse? = null
    private lateinit var chipGroup: ChipGroup
    private lateinit var spTags: Spinner
    private lateinit var spRubro: Spinner
    private lateinit var spPrioridad: Spinner
    /**
     * Holds the chosen tag texts. setTag receives this same list, so closing a chip also removes
     * its tag from the list that is later sent in the request.
     */
    private val chipValues: ArrayList<String> = ArrayList()

    /**
     * propiedad, rubro and prioridad hold map keys, not the labels shown in the spinners. While
     * any of them is still empty, saving is refused.
     */
    private var propiedad = ""
    private var rubro = ""
    private var prioridad = ""
    /**
     * Request codes that onActivityResult uses to tell a gallery result from a camera result.
     */
    private val GALLERY = 100
    private val REQUEST_TAKE_PHOTO = 200
    /**
     * Set by createImageFile before the camera opens. It is written to the saved state and read
     * back in onCreate, so the photo can still be found if the activity is recreated while the
     * camera is in front.
     */
    private var mCurrentPhotoPath: String? = null
    /**
     * Stays empty when no image is picked. It is then sent as is, since the image is not a
     * required field.
     */
    private var imageBase64 = ""
    private var imgThumb: ImageView? = null
    /**
     * Only changes for premium users. For other users the listener shows the freemium dialog and
     * returns before this field is set, so it stays false even though the switch itself has
     * toggled.
     */
    private var ticketCompartido: Boolean = false
    /**
     * tecnico and nombreTecnico hold the key and label of the chosen technician. They are optional
     * and are not checked before saving.
     */
    private var tecnico = ""
    private var nombreTecnico = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the views are built, so a camera result that arrives after recreation still
        // has the file path.
        mCurrentPhotoPath = savedInstanceState?.getString("mCurrentPhotoPath")

        binding = ActivityNuevoTicketUsuarioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableToolbar()

        tickets_usuario = intent.getParcelableExtra<Parcelable>("tickets_usuario") as? TicketUsuarioResponse

        chipGroup = findViewById(R.id.chipTags)
        spTags = findViewById(R.id.spTags)
        spRubro = findViewById(R.id.spRubro)
        spPrioridad = findViewById(R.id.spPrioridad)
        imgThumb = findViewById<View>(R.id.thumb) as ImageView
        // The thumbnail stays hidden until an image has been decoded in onActivityResult.
        imgThumb!!.visibility = View.GONE

        binding.btnOpenImageOptions.setOnClickListener {
            // The picture dialog opens only when the permission check passes. Otherwise a
            // permission request is made and this tap shows no dialog.
            if (Utils.checkPersmission(this)) {
                showPictureDialog()
            } else {
                Utils.requestPermission(this)
            }
        }

        // Every setup call dereferences tickets_usuario and the setup methods use `!!` on their
        // maps. A null map therefore throws here, before the presenter exists.
        setUpTagsSpinner(tickets_usuario!!.tags)
        setUpPropiedadSpinner(tickets_usuario!!.departamentos)
        setUpRubroSpinner(tickets_usuario!!.rubros)
        setUpPrioridadSpinner(tickets_usuario!!.prioridades)
        setUpTecnicosSpinner(tickets_usuario!!.tecnicos)

        binding.ticketCompartido.setOnCheckedChangeListener { _, isChecked ->

            if(!UserPermissionsPreferences._esPremium){

                FreemiumDialog.showDialog(this, object : iFreemiumEvent{
                    override fun onItemClose() {

                    }

                })
                return@setOnCheckedChangeListener
            }

            ticketCompartido = isChecked
        }

        // Created last. It is only used from the save menu action, which cannot run before
        // onCreate returns.
        presenter = NuevoTicketUsuarioPresenter(this)
    }

    /**
     * Position 0 is a prompt, so position p maps to entry p-1 of tecnicos.toList(). Labels and
     * keys come from the same map order. For example, with {"7":"x","9":"y"} the spinner shows
     * [prompt, x, y], and picking position 2 gives tecnico "9" and nombreTecnico "y".
     */
    private fun setUpTecnicosSpinner(tecnicos: Map<String, String>?) {

        var spinnerArray: ArrayList<String> = ArrayList()

        spinnerArray.add("Selecciona un tecnico")

        for (tecnico in tecnicos!!.entries) {
            spinnerArray.add(tecnico.value)
        }

        var arrayAdapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, spinnerArray)
        binding.spTecnico.adapter = arrayAdapter
        binding.spTecnico.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // Picking the prompt again does not clear an earlier choice.
                if(position > 0){
                    tecnico = tecnicos.toList()[position - 1].first
                    nombreTecnico = tecnicos.toList()[position - 1].second

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    /**
     * Adds one chip per entry of tagList. The caller clears chipGroup first, so the group ends up
     * holding exactly one chip per list entry.
     */
    private fun setTag(tagList: ArrayList<String>) {

        tagList.forEach {
            var chip = Chip(this)
            val tagValue = it
            // Turns 10dp into pixels for the current screen density.
            val paddingDp = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f, resources.displayMetrics
            ).toInt()

            chip.setPadding(paddingDp, paddingDp, paddingDp, paddingDp)
            chip.text = tagValue
            chip.setCloseIconResource(R.drawable.ic_close)
            chip.isCloseIconVisible = true
            chip.setOnCloseIconClickListener {
                // tagList is chipValues, so this removal drops the tag from the request as well as
                // from the screen.
                tagList.remove(tagValue)
                chipGroup.removeView(chip)
            }

            chipGroup.addView(chip)
        }
    }

    /**
     * Uses the same prompt-offset mapping as the technician spinner, storing the department key in
     * propiedad.
     */
    private fun setUpPropiedadSpinner(departamentos: Map<String, String>?) {
        val spinnerArray: ArrayList<String> = ArrayList()
        spinnerArray.add("Selecciona un departamento")

        for ((_, value) in departamentos!!) {
            spinnerArray.add(value)
        }

        val arrayAdapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, spinnerArray)
        binding.spPropiedad.adapter = arrayAdapter
        binding.spPropiedad.onItemSelectedListener  = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                if(position > 0){
                    propiedad = departamentos.toList()[position - 1].first
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    /**
     * Works as a picker rather than a selection. Each pick adds a chip and the spinner jumps back
     * to the prompt.
     */
    private fun setUpTagsSpinner(tags: List<Tag>){
        val spinnerArray: ArrayList<String> = ArrayList()
        spinnerArray.add("Selecciona uno o mas tags")

        tags.forEach {
            spinnerArray.add(it.tag)
        }

        spTags.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, spinnerArray)
        spTags.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // Resetting to the prompt lets the same or another tag be picked again. The
                // callback this reset triggers comes with position 0 and is ignored by the check
                // below.
                spTags.setSelection(0)
                if(position > 0) {
                    val value = tags [position - 1].tag
                    val exist = chipValues.firstOrNull { s -> s == value }
                    // A tag that is already in chipValues is not added a second time.
                    if (!exist.isNullOrEmpty()) return

                    // The chips are rebuilt from the whole list instead of one chip being added,
                    // which keeps the group and chipValues in step.
                    chipGroup.removeAllViews()
                    chipValues.add(value)
                    setTag(chipValues)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    /**
     * Uses the same pattern for categories, storing the map key in rubro.
     */
    private fun setUpRubroSpinner(rubros: Map<String, String>?) {
        val spinnerArray: ArrayList<String> = ArrayList()
        spinnerArray.add("Selecciona un rubro")

        for ((_, value) in rubros!!) {
            spinnerArray.add(value)
        }

        val arrayAdapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, spinnerArray)
        spRubro.adapter = arrayAdapter
        spRubro.onItemSelectedListener  = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                if(position > 0){
                    rubro = rubros.toList()[position - 1].first
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    /**
     * Uses the same pattern for priorities, storing the map key in prioridad.
     */
    private fun setUpPrioridadSpinner(prioridades: Map<String, String>?) {
        val spinnerArray: ArrayList<String> = ArrayList()
        spinnerArray.add("Selecciona una prioridad")

        for ((_, value) in prioridades!!) {
            spinnerArray.add(value)
        }

        val arrayAdapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, spinnerArray)
        spPrioridad.adapter = arrayAdapter
        spPrioridad.onItemSelectedListener  = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                if(position > 0){
                    prioridad = prioridades.toList()[position - 1].first
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    private fun showPictureDialog() {
        val pictureDialog = AlertDialog.Builder(this)
        pictureDialog.setTitle("Elija una acción")
        val pictureDialogItems = arrayOf(
            "Seleccione una imagen de la galeria",
            "Capture foto con la camara"
        )
        // `which` is the index in pictureDialogItems: 0 opens the gallery picker and 1 opens the
        // camera.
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
        // The chosen image comes back to onActivityResult under the GALLERY request code.
        startActivityForResult(
            Intent.createChooser(galleryIntent, "Select Picture"),
            GALLERY
        )
    }

    /**
     * The camera writes the full photo into a file the app creates, exposed through a FileProvider
     * content URI with read and write access granted. The authority must match a FileProvider
     * declared for the app, or getUriForFile throws. If creating the file fails, a toast is shown
     * and the camera is not opened.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            val photoFile = createImageFile()
            val uri = FileProvider.getUriForFile(this, "com.caltevia.app.fileprovider", photoFile)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "Falló!", Toast.LENGTH_SHORT).show()
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName: String = "JPEG_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds its own unique characters between the prefix and ".jpg", so two
        // photos taken in the same second do not collide.
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)


        // Keep the path so the captured photo can be read back in onActivityResult
        mCurrentPhotoPath = image.absolutePath
        return image
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)
    }

    //Escoger foto de galeria o tomar foto con camara
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery branch: the bitmap is read from the returned content URI, passed through
        // Utils.resize with 500, 500, shown, and then encoded.
        if (requestCode == GALLERY) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val contentURI = data.data
                try {
                    var bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, contentURI)
                    bitmap = Utils.resize(bitmap, 500, 500)
                    binding.thumb.setImageBitmap(bitmap)

                    // imageBase64 is only replaced when the encoder hands back a non-null string.
                    // Otherwise any earlier image stays set.
                    Base64Image.getInstance().encode(bitmap!!) { encodedString ->
                        //code with base64 encoded string
                        if (encodedString != null) {
                           imageBase64 = "data:image/jpeg;base64,$encodedString"
                        }
                    }

                    imgThumb!!.visibility = View.VISIBLE
                    binding.txtUploadImage.visibility = View.GONE

                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(this, "Falló!", Toast.LENGTH_SHORT).show()
                }
            }

        } else if (requestCode == REQUEST_TAKE_PHOTO) {
            // Camera branch: `data` is not read, because the photo was written to the EXTRA_OUTPUT
            // file. That file is found through mCurrentPhotoPath, which must be set or the `!!`
            // throws.
            if (resultCode == Activity.RESULT_OK) {
                val imageFile = File(mCurrentPhotoPath!!)
                if (imageFile.exists()) {
                    val path: String = imageFile.getPath()
                    var bitmap = BitmapFactory.decodeFile(path)
                    // A file that exists but cannot be decoded gives a toast and leaves the
                    // thumbnail and imageBase64 unchanged.
                    if (bitmap == null) {
                        Toast.makeText(this, "Falló!", Toast.LENGTH_SHORT).show()
                        return
                    }
                    bitmap = Utils.resize(bitmap, 500, 500)
                    if (bitmap != null) {

                        val imageUri = Uri.fromFile(imageFile)
                        // Uses the file URI so that Utils.rotateImageIfRequired can look at the
                        // original file.
                        bitmap = Utils.rotateImageIfRequired(bitmap, imageUri)

                    }
                    binding.thumb.setImageBitmap(bitmap)
                    Base64Image.getInstance().encode(bitmap!!) { encodedString ->
                        //code with base64 encoded string
                        if (encodedString != null) {
                            imageBase64 = "data:image/jpeg;base64,$encodedString"

                        }
                    }

                    imgThumb!!.visibility = View.VISIBLE
                    binding.txtUploadImage.visibility = View.GONE
                }
            }
        }
    }

    override fun ticketUpdated() {

    }

    override fun ticketUpdatedError(value: String) {

    }

    /**
     * Hides the progress shown by the save action, sets the shared Constants flags and closes the
     * screen.
     */
    override fun ticketSaved() {
        hideProgressAnim()
        Toast.makeText(this, "Guardado correctamente", Toast.LENGTH_LONG).show()
        Constants.currentView = 1
        Constants.process_success = true
        finish()
    }

    /**
     * Leaving with back sets process_success to false, unlike the true set in ticketSaved.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Constants.currentView = 1
        Constants.process_success = false
    }

    /**
     * The screen stays open with all entered values kept, so the user can try to save again.
     */
    override fun ticketErrorSaved(value: String) {
        hideProgressAnim()
        Toast.makeText(this, value, Toast.LENGTH_LONG).show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.action_save) {

            val mensaje = binding.txtMensaje.text.toString()


            // Only department, message, priority and category are required. The image, tags,
            // technician and shared flag go into the request as they stand, which may be empty or
            // false.
            if(!propiedad.isBlank() && !mensaje.isBlank() && !prioridad.isBlank() && !rubro.isBlank()){
                // The progress shown here is hidden in ticketSaved or ticketErrorSaved.
                showProgressAnim()
                presenter.save(
                    TicketUsuarioRequest(
                        propiedad,
                        imageBase64,
                        mensaje,
                        prioridad,
                        rubro,
                        chipValues,
                        ticketCompartido,
                        tecnico,
                        nombreTecnico
                    )
                )
            }
            else{
                Toast.makeText(this, "Llenar todos los campos", Toast.LENGTH_LONG).show()
            }

            // Returns true whether the save started or validation failed, so the menu click is
            // consumed either way.
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

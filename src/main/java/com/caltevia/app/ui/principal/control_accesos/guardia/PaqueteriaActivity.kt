/*
 * A screen where a guard registers a package delivery: it collects the visitor's name, a photo of
 * the package, a destination unit and one or more tags, then passes everything on to
 * DevicesListActivity. On creation it asks NuevoControlAccesoPresenter for departments, and the
 * presenter delivers data back through the Interface.View callbacks, which only store it in
 * fields. Unit selection, gallery pick and camera capture all come back through onActivityResult,
 * keyed by request code. pictureDataMap is shared state: the camera path is written before capture
 * and read when the result returns.
 */
package com.caltevia.app.ui.principal.control_accesos.guardia

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.devstune.searchablemultiselectspinner.SearchableItem
import com.devstune.searchablemultiselectspinner.SearchableMultiSelectSpinner
import com.devstune.searchablemultiselectspinner.SelectionCompleteListener
import com.caltevia.app.databinding.ActivityPaqueteriaBinding
import com.caltevia.app.models.Dispositivo
import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.models.Tag
import com.caltevia.app.network.responses.ControlAccesoNuevoResponse
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.ui.principal.control_accesos.nuevo.Interface
import com.caltevia.app.ui.principal.control_accesos.nuevo.NuevoControlAccesoPresenter
import com.caltevia.app.ui.principal.search_unidades.SearchUnidadActivity
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.setBitmapClean
import com.caltevia.app.utils.setSafeOnClickListener
import java.io.File
import java.io.IOException

/**
 * Implements Interface.View so the presenter can push departments, devices and tags back into this
 * activity's fields.
 */
class PaqueteriaActivity : BaseActivity(), Interface.View {

    private lateinit var binding: ActivityPaqueteriaBinding
    private lateinit var presenter: Interface.Presenter
    /**
     * Stays null until showDepartamentosList runs; until then tapping btnDestination does nothing.
     */
    private var departamentos: ListDeptoSpinner? = null
    private var dispositivosDigitales: List<Dispositivo> = emptyList()
    private var nonDigitales: List<Dispositivo> = emptyList()
    /**
     * Read from the launching intent and only forwarded to the next screen.
     */
    private var tipoAcceso: Int = 0
    /**
     * An empty string means no unit has been chosen, and validarYContinuar blocks on it.
     */
    private var departamentoId: String = ""
    /**
     * Holds the display text of the currently selected tags and is replaced whole on every new
     * selection.
     */
    private val tagsValue = ArrayList<String>()

    companion object {
        // Request code for SearchUnidadActivity; it lies outside the 1..4 range that
        // onActivityResult treats as image results.
        private const val SELECCION_UNIDAD: Int = 700
        private const val PERMISSION_REQUEST_CODE = 101
    }

    /**
     * Filled by showTags; if it is still empty, the tag picker shows a toast instead of opening.
     */
    private var tags: List<Tag> = emptyList()

    /**
     * Each type carries its own pair of request codes, so an image result can be mapped back to
     * its type. PAQUETE uses 3 for camera and 2 for gallery.
     */
    enum class PictureType(val cameraCode: Int, val galleryCode: Int) {
        PAQUETE(3, 2)
    }

    /**
     * currentPhotoPath is the file the camera writes into; imageFile is the resized copy that is
     * sent onward.
     */
    data class PictureData(
        var currentPhotoPath: String? = null,
        var imageFile: File? = null
    )

    /**
     * One PictureData per PictureType. Lookups use ?. so a type with no entry is simply skipped.
     */
    private val pictureDataMap = mutableMapOf(
        PictureType.PAQUETE to PictureData()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaqueteriaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbar()
        binding.tvPageTitle.text = ProfilePrecefences.propiedad_seleccionada_name

        dispositivosDigitales = emptyList()
        nonDigitales = emptyList()

        /**
         * Defaults to 0 when the extra is missing.
         */
        tipoAcceso = intent.getIntExtra("tipo_acceso", 0)

        presenter = NuevoControlAccesoPresenter(this)
        presenter.getDepartamentos()

        setupListeners()

    }

    private fun setupListeners() {
        binding.btnDestination.setSafeOnClickListener {
            departamentos?.let { departamentos ->
                Intent(this, SearchUnidadActivity::class.java).apply {
                    putExtra("unidades", departamentos)
                    startActivityForResult(this, SELECCION_UNIDAD)
                }
            }
        }

        binding.btnFotoPaquete.setSafeOnClickListener {
            // The dialog opens only when the check passes; otherwise permission is requested, and
            // the user has to tap again after granting it.
            if (Utils.checkPersmission(this)) {
                showPictureDialog(PictureType.PAQUETE)
            } else {
                Utils.requestPermission(this)
            }
        }

        binding.btnCategoria.setSafeOnClickListener {
            chooseTagsListener()
        }

        binding.btnNext.setSafeOnClickListener {
            validarYContinuar()
        }
    }

    /**
     * Turns each Tag into a SearchableItem with its text and its id as a string, then opens a
     * multi-select dialog whose result replaces the current selection.
     */
    private fun chooseTagsListener() {

        if (tags.isNotEmpty()) {
            val hintTag: String = "Seleccionar tags"
            val searchableList: ArrayList<SearchableItem> = ArrayList<SearchableItem>()
            for (tag in tags) {
                searchableList.add(SearchableItem(tag.tag, tag.id.toString()))
            }

            SearchableMultiSelectSpinner.show(
                this,
                hintTag,
                "Listo",
                searchableList,
                object : SelectionCompleteListener {
                    override fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>) {
                        setInformationTags(selectedItems)
                    }
                }
            )
        } else {
            Toast.makeText(this, "No hay tags para mostrar", Toast.LENGTH_LONG).show()
        }
    }

    private fun setInformationTags(selectedItems: ArrayList<SearchableItem>) {
        binding.tagSelector.text = ""
        tagsValue.clear()
        var tagsInsert = ""
        // Joins the texts with " / " between them, not after the last one; A, B, C becomes "A / B
        // / C". A single item gets no separator.
        selectedItems.forEachIndexed { index, item ->
            tagsValue.add(item.text)
            tagsInsert += item.text
            if (index < selectedItems.size - 1) {
                tagsInsert += " / "
            }
        }
        binding.tagSelector.text = tagsInsert
        binding.tvCategoryImage.visibility = View.GONE
        binding.tvCategoryImageCheck.visibility = View.VISIBLE
    }

    /**
     * The position of each list entry is the value of which: 0 opens the gallery and 1 opens the
     * camera.
     */
    private fun showPictureDialog(type: PictureType) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Elija una acción")
        val items =
            arrayOf("Seleccione una imagen de la galería", "Capture foto con la cámara")
        builder.setItems(items) { _, which ->
            when (which) {
                0 -> choosePhotoFromGallery(type)
                1 -> dispatchTakePictureIntent(type)
            }
        }
        builder.show()
    }

    private fun choosePhotoFromGallery(type: PictureType) {
        Intent().also {
            it.type = "image/*"
            it.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(
                Intent.createChooser(
                    it,
                    "Selecciona una imagen"
                ), type.galleryCode
            )
        }
    }

    /**
     * Creates the target file first, so the camera writes full-size output to a path that
     * handleImageResult can decode later.
     */
    private fun dispatchTakePictureIntent(type: PictureType) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            val photoFile: File = createImageFile(type)
            // Wraps the file in a content URI so the camera app can write to it; an unmatched
            // authority throws and is caught by the generic Exception branch.
            val photoURI: Uri =
                FileProvider.getUriForFile(this, "com.caltevia.app.fileprovider", photoFile)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            // Grants the receiving camera app read and write access to the URI.
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(takePictureIntent, type.cameraCode)
        } catch (ex: IOException) {
            ex.printStackTrace()
            Toast.makeText(this, "Error al crear el archivo de imagen", Toast.LENGTH_SHORT).show()
        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(this, "Error al abrir la cámara", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The name comes from the type, not the time: PAQUETE gives "JPEG_paquete.jpg" in the app's
     * external Pictures directory. Every capture therefore reuses the same path.
     */
    private fun createImageFile(type: PictureType): File {
        val timeStamp: String = type.name.lowercase()
        val imageFileName = "JPEG_$timeStamp"
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File(storageDir, "$imageFileName.jpg").apply {
            // Deletes any earlier capture, so each camera shot starts from an empty file.
            if (exists()) delete()
            createNewFile()
            pictureDataMap[type]?.let {
                it.currentPhotoPath = this.absolutePath
            }
        }
    }

    /**
     * Only reports the outcome with a toast; it does not reopen the picture dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // all() is true on an empty array, so an empty grantResults counts as granted.
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                Toast.makeText(this, "Permisos concedidos", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Permiso denegado", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Any result other than RESULT_OK is ignored, so a cancelled pick or capture keeps the
     * previously stored image and unit.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return

        // Image request codes 2 and 3 fall inside 1..4 and go to handleImageResult.
        when (requestCode) {
            SELECCION_UNIDAD -> handleUnidadResult(data)
            in 1..4 -> handleImageResult(requestCode, data)
        }
    }

    /**
     * Applies the result only when "unitSelectedName" is present. If "unitSelected" is missing,
     * departamentoId becomes empty and validation will still ask for a unit.
     */
    private fun handleUnidadResult(data: Intent?) {
        data?.extras?.let { bundle ->
            bundle.getString("unitSelectedName")?.let { name ->
                binding.tvDestination.text = "Unidad: $name"
                binding.tvDestinationImage.visibility = View.GONE
                binding.tvDestinationImageCheck.visibility = View.VISIBLE
                departamentoId = bundle.getString("unitSelected") ?: ""
            }
        }
    }

    /**
     * Finds the PictureType whose camera or gallery code matches; with request code 2 that is
     * PAQUETE, and the gallery branch is taken.
     */
    private fun handleImageResult(requestCode: Int, data: Intent?) {
        val type = PictureType.values()
            .firstOrNull { it.cameraCode == requestCode || it.galleryCode == requestCode }
            ?: return

        // Gallery results are decoded from the returned content URI, and camera results from the
        // path set in createImageFile. A missing URI or path yields null, and nothing changes.
        val bitmap: Bitmap? = when (requestCode) {
            type.galleryCode -> data?.let {
                MediaStore.Images.Media.getBitmap(contentResolver, it.data)
            }

            type.cameraCode -> pictureDataMap[type]?.currentPhotoPath?.let {
                BitmapFactory.decodeFile(it)
            }

            else -> null
        }

        bitmap?.let {
            // The resized bitmap is written to a file and stored as imageFile. The thumbnail below
            // shows the original decoded bitmap, not the resized one.
            val resizedBitmap = Utils.resize(it, 500, 500)
            val file = File(Utils.bitmapToFile(resizedBitmap!!, this).path!!)
            pictureDataMap[type]?.imageFile = file

            when (type) {
                PictureType.PAQUETE -> {
                    binding.thumbPaquete.setBitmapClean(it)
                    binding.thumbPaqueteCheck.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun errorLoadingDepartamentos(value: String) {
        Toast.makeText(this, value, Toast.LENGTH_LONG).show()
    }

    /**
     * Stored only; it is used when btnDestination opens SearchUnidadActivity.
     */
    override fun showDepartamentosList(departamentos: ListDeptoSpinner) {
        this.departamentos = departamentos
    }

    override fun showDispositivosDigitales(dispositivos: List<Dispositivo>) {
        this.dispositivosDigitales = dispositivos
    }

    override fun showDispositivosNoDigitales(dispositivos: List<Dispositivo>) {
        this.nonDigitales = dispositivos
    }

    override fun controlAccesoGuardado(data: ControlAccesoNuevoResponse) {

    }

    override fun showTags(tags: List<Tag>) {
        this.tags = tags
    }

    /**
     * Reads every input, then checks the conditions in a fixed order. The first failing check
     * shows its toast and returns, so an empty name and a missing photo produce only the name
     * message.
     */
    private fun validarYContinuar() {

        val fotoPaquete = pictureDataMap[PictureType.PAQUETE]?.imageFile != null
        val hasDepartamento = departamentoId.isNotEmpty()
        val nombreVisitante = binding.etNombreApellido.text.toString()
        val hasTags = tagsValue.isNotEmpty()

        // Validaciones en orden específico
        when {
            nombreVisitante.isEmpty() -> {
                Toast.makeText(this, "Falta el nombre y apellido", Toast.LENGTH_SHORT).show()
                return
            }
            !fotoPaquete -> {
                Toast.makeText(this, "Falta la foto del paquete", Toast.LENGTH_SHORT).show()
                return
            }
            !hasDepartamento -> {
                Toast.makeText(this, "Selecciona una unidad", Toast.LENGTH_SHORT).show()
                return
            }
            !hasTags -> {
                Toast.makeText(this, "Selecciona al menos un tag", Toast.LENGTH_SHORT).show()
                return
            }
        }

        // The device lists are copied into ArrayList instances before being put into the intent.
        val intent = Intent(this, DevicesListActivity::class.java).apply {
            putExtra("nonDigitales", ArrayList(nonDigitales))
            putExtra("dispositivosDigitales", ArrayList(dispositivosDigitales))
            putExtra("tieneDispositivosDigitales",dispositivosDigitales.isNotEmpty())
            putExtra("tipo_acceso", tipoAcceso)
            putExtra("departamento_id", departamentoId)
            putExtra("nombre_visitante", binding.etNombreApellido.text.toString())
            // Sends the resized package photo as the File object itself, which is Serializable,
            // under the key "foto_identificacion".
            putExtra("foto_identificacion", pictureDataMap[PictureType.PAQUETE]?.imageFile)
            // Sends the selected tag texts, not their ids.
            putExtra("tags", tagsValue)
            putExtra("notas", binding.txtNotas.text.toString())
        }

        startActivity(intent)
    }


}

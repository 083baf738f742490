/*
 * Runs a guard's form for registering a pedestrian visitor, which collects a name, an
 * identification photo, a destination unit and one or more tags, then opens DevicesListActivity
 * with them. onCreate builds the presenter and asks it for departments, and the Interface.View
 * callbacks store whatever the presenter delivers in fields that the click handlers read later.
 * Photo and unit choices come back through onActivityResult, which routes by request code to
 * handlers that update pictureDataMap, departamentoId and the check-mark views. validarYContinuar
 * reads all of that state and starts the next screen only when all four inputs are present.
 */
package com.caltevia.app.ui.principal.control_accesos.guardia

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
import com.caltevia.app.databinding.ActivityPeatonalBinding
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

class PeatonalActivity : BaseActivity(), Interface.View {

    private lateinit var binding: ActivityPeatonalBinding
    private lateinit var presenter: Interface.Presenter
    /**
     * Set to empty lists in onCreate, then replaced by presenter callbacks, so the next screen
     * gets empty lists if those callbacks never arrive.
     */
    private lateinit var dispositivosDigitales: List<Dispositivo>
    private lateinit var nonDigitales: List<Dispositivo>
    private var departamentos: ListDeptoSpinner? = null
    private var tipoAcceso: Int = 0
    /**
     * An empty string means no unit has been chosen yet, and validarYContinuar blocks on that.
     */
    private var departamentoId = ""
    /**
     * Holds the text of the current tag selection, is rebuilt on every selection, and is forwarded
     * as the "tags" extra.
     */
    private val tagsValue = ArrayList<String>()


    /**
     * This request code must stay outside 1..4, because onActivityResult sends that range to image
     * handling.
     */
    private val SELECCION_UNIDAD = 700
    /**
     * Only permission results with this code produce a toast; the photo dialog is not reopened
     * after a grant.
     */
    private val PERMISSION_REQUEST_CODE = 101

    private var tags: List<Tag> = emptyList()

    /**
     * onActivityResult treats codes 1..4 as image results, so any new type needs distinct camera
     * and gallery codes within that range; IDENTIFICACION uses 4 for the camera and 1 for the
     * gallery.
     */
    enum class PictureType(val cameraCode: Int, val galleryCode: Int) {
        IDENTIFICACION(4, 1)
    }

    /**
     * Holds one PictureData per type. currentPhotoPath is filled when a camera file is created,
     * and imageFile is filled only after a result is decoded and resized.
     */
    private val pictureDataMap = mutableMapOf(
        PictureType.IDENTIFICACION to PictureData()
    )

    data class PictureData(
        var currentPhotoPath: String? = null,
        var imageFile: File? = null
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPeatonalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbar()
        binding.tvPageTitle.text = ProfilePrecefences.propiedad_seleccionada_name

        dispositivosDigitales = emptyList()
        nonDigitales = emptyList()
        // Falls back to 0 when the extra is missing, and is only forwarded to the next screen.
        tipoAcceso = intent.getIntExtra("tipo_acceso", 0)

        presenter = NuevoControlAccesoPresenter(this)
        // departamentos stays null until showDepartamentosList runs, and until then the
        // destination button does nothing.
        presenter.getDepartamentos()

        setupListeners()
        setupTags()
    }

    private fun setupListeners() {
        binding.btnDestination.setSafeOnClickListener {
            // While no department list has arrived, a tap is ignored without any message.
            departamentos?.let { depto ->

                val intent = Intent(this, SearchUnidadActivity::class.java)
                intent.putExtra("unidades", depto)
                startActivityForResult(intent, SELECCION_UNIDAD)
            }
        }

        binding.btnFotoIdentificacion.setSafeOnClickListener {
            // When permission is missing it is only requested, so the user has to tap again after
            // granting it.
            if (Utils.checkPersmission(this)) {
                showPictureDialog(PictureType.IDENTIFICACION)
            } else {
                Utils.requestPermission(this)
            }
        }

        // This button and btnTagSelector open the same tag picker.
        binding.btnCategoria.setSafeOnClickListener {
            chooseTagsListener()
        }

        binding.btnNext.setSafeOnClickListener {
            // Validar campos requeridos
            validarYContinuar()
        }
    }

    private fun setupTags() {
        binding.btnTagSelector.setOnClickListener {
            chooseTagsListener()
        }
    }


    private fun chooseTagsListener() {
        // tags stays empty until showTags is called, so before that only the toast appears.
        if (tags.isNotEmpty()) {
            val arrayList = ArrayList<SearchableItem>()
            for (tag in tags) {
                arrayList.add(SearchableItem(tag.tag, tag.id.toString()))
            }

            SearchableMultiSelectSpinner.show(this, "Seleccionar tags", "Listo", arrayList, object : SelectionCompleteListener {
                override fun onCompleteSelection(selectedItems: java.util.ArrayList<SearchableItem>) {
                    setInformationTags(selectedItems)
                }
            })

        } else {
            Toast.makeText(this, "No hay tags para mostrar", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Replaces the previous selection instead of adding to it. Choosing "A", "B" and "C" gives the
     * text "A / B / C" and tagsValue [A, B, C]; an empty selection leaves tagsValue empty, so
     * validation blocks.
     */
    private fun setInformationTags(selectedItems: java.util.ArrayList<SearchableItem>) {
        binding.tagSelector.setText("")
        tagsValue.clear()
        var s = ""
        selectedItems.forEachIndexed { index, items ->
            tagsValue.add(items.text)
            s += items.text
            if (index < (selectedItems.size - 1)) {
                s += " / "
            }
        }

        binding.tagSelector.setText(s)
        binding.tvCategoryImage.visibility = View.GONE
        binding.tvCategoryImageCheck.visibility = View.VISIBLE

    }

    private fun showPictureDialog(type: PictureType) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Elija una acción")
        val dialogItems = arrayOf("Seleccione una imagen de la galería", "Capture foto con la cámara")
        // `which` is the index in dialogItems, so 0 is the gallery and 1 is the camera.
        builder.setItems(dialogItems) { _, which ->
            when (which) {
                0 -> choosePhotoFromGallery(type)
                1 -> dispatchTakePictureIntent(type)
            }
        }
        builder.show()
    }

    private fun choosePhotoFromGallery(type: PictureType) {
        val galleryIntent = Intent().apply {
            this.type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }
        startActivityForResult(Intent.createChooser(galleryIntent, "Selecciona una imagen"), type.galleryCode)
    }

    private fun dispatchTakePictureIntent(type: PictureType) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        try {
            // createImageFile can throw IOException, which the first catch handles. Other
            // failures, such as getUriForFile rejecting the path or no app handling the capture
            // intent, fall to the second catch.
            val photoFile = createImageFile(type)

            val photoURI: Uri = FileProvider.getUriForFile(
                this,
                "com.caltevia.app.fileprovider",
                photoFile
            )

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            // These flags let the camera app write the photo into the app's content URI.
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)

            startActivityForResult(takePictureIntent, type.cameraCode)

        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "Error al crear el archivo de imagen", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Error al abrir la cámara", Toast.LENGTH_SHORT).show()
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(type: PictureType): File {
        // The name comes from the type, not from a time, so IDENTIFICACION always maps to
        // "JPEG_identificacion.jpg" and each capture overwrites the previous file.
        val timeStamp = type.name.lowercase()
        val imageFileName = "JPEG_${timeStamp}"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        val imageFile = File(storageDir, "$imageFileName.jpg")
        if (imageFile.exists()) {
            imageFile.delete()
        }
        imageFile.createNewFile()

        // The path is stored because the camera result is decoded from this file, not from the
        // returned Intent.
        pictureDataMap[type]?.apply {
            currentPhotoPath = imageFile.absolutePath
        }

        return imageFile
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                Toast.makeText(this, "Permisos concedidos", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Permiso denegado", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results change nothing; a camera file that was already created stays on disk,
        // and imageFile keeps its previous value.
        if (resultCode != RESULT_OK) return

        // The range 1..4 covers both the gallery and camera codes of PictureType.
        when (requestCode) {
            SELECCION_UNIDAD -> handleUnidadResult(data)
            in 1..4 -> handleImageResult(requestCode, data)
        }
    }

    private fun handleUnidadResult(data: Intent?) {
        // The unit is accepted only when unitSelectedName is present; departamentoId falls back to
        // "" if unitSelected is missing, which validation then treats as no unit.
        data?.extras?.let { bundle ->
            bundle.getString("unitSelectedName")?.let { unidadNombre ->
                binding.tvDestination.text = "Unidad: $unidadNombre"
                binding.tvDestinationImage.visibility = View.GONE
                binding.tvDestinationImageCheck.visibility = View.VISIBLE

                departamentoId = bundle.getString("unitSelected") ?: ""
            }
        }
    }

    private fun handleImageResult(requestCode: Int, data: Intent?) {
        // Maps the request code back to its type, so both 1 and 4 resolve to IDENTIFICACION; an
        // unknown code exits.
        val type = PictureType.entries.find { it.cameraCode == requestCode || it.galleryCode == requestCode }
            ?: return

        val bitmap: Bitmap? = when {
            // A gallery result needs the returned Intent, because its data URI points to the
            // chosen image.
            requestCode == type.galleryCode && data != null -> {
                MediaStore.Images.Media.getBitmap(contentResolver, data.data)
            }

            requestCode == type.cameraCode -> {
                // If no camera file path was recorded, the handler returns and nothing changes.
                val photoPath = pictureDataMap[type]?.currentPhotoPath ?: return
                BitmapFactory.decodeFile(photoPath)
            }

            else -> null
        }

        bitmap?.let {
            // The resized copy is written to a file and stored as imageFile, which is what gets
            // sent onward.
            val resizedBitmap = Utils.resize(it, 500, 500)
            val imagePath = Utils.bitmapToFile(resizedBitmap!!, this).path!!

            pictureDataMap[type]?.imageFile = File(imagePath)

            when (type) {
                PictureType.IDENTIFICACION -> {
                    // The thumbnail shows the original decoded bitmap, not the resized one.
                    binding.thumbIdentification.setBitmapClean(it)
                    binding.tvIdentificationImageCheck.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun errorLoadingDepartamentos(value: String) {
        Toast.makeText(this, value, Toast.LENGTH_LONG).show()
    }

    /**
     * Enables the destination button by giving it a list to pass to SearchUnidadActivity.
     */
    override fun showDepartamentosList(departamentos: ListDeptoSpinner) {
        this.departamentos = departamentos
    }

    /**
     * Stored only so it can be forwarded; its emptiness also sets tieneDispositivosDigitales.
     */
    override fun showDispositivosDigitales(dispositivos: List<Dispositivo>) {
        this.dispositivosDigitales = dispositivos
    }

    override fun showDispositivosNoDigitales(dispositivos: List<Dispositivo>) {
        this.nonDigitales = dispositivos
    }

    /**
     * Feeds chooseTagsListener, which builds the picker items from the name and id of each tag.
     */
    override fun showTags(tags: List<Tag>) {
        this.tags = tags
    }

    /**
     * Checks run in a fixed order (name, photo, unit, tags) and only the first missing item is
     * reported. For example, if the name is filled but both the photo and unit are missing, only
     * the photo message appears.
     */
    private fun validarYContinuar() {
        val fotoIdentificacion = pictureDataMap[PictureType.IDENTIFICACION]?.imageFile != null
        val unidadSeleccionada = departamentoId.isNotEmpty()
        // Uses isEmpty without trimming, so a name made only of spaces passes.
        val nombreVisitante = binding.etNombreApellido.text.toString()
        val tagsSeleccionados = tagsValue.isNotEmpty()
        if (nombreVisitante.isEmpty()) {
            Toast.makeText(this, "Falta el nombre y apellido", Toast.LENGTH_SHORT).show()
        } else if (!fotoIdentificacion) {
            Toast.makeText(this, "Falta la foto de identificación", Toast.LENGTH_SHORT).show()
        } else if (!unidadSeleccionada) {
            Toast.makeText(this, "Selecciona una unidad", Toast.LENGTH_SHORT).show()
        } else if (!tagsSeleccionados) {
            Toast.makeText(this, "Selecciona al menos un tag", Toast.LENGTH_SHORT).show()
        } else {
            val intent = Intent(this, DevicesListActivity::class.java)
            // The lists are copied into ArrayList so they can go as Serializable extras.
            intent.putExtra("nonDigitales", ArrayList(nonDigitales))
            intent.putExtra("dispositivosDigitales", ArrayList(dispositivosDigitales))
            intent.putExtra("tieneDispositivosDigitales", dispositivosDigitales.isNotEmpty())
            intent.putExtra("tipo_acceso", tipoAcceso)
            intent.putExtra("departamento_id", departamentoId)
            intent.putExtra("nombre_visitante", binding.etNombreApellido.text.toString())
            // Sends the resized File itself as a Serializable extra, not a URI.
            intent.putExtra("foto_identificacion", pictureDataMap[PictureType.IDENTIFICACION]?.imageFile)
            intent.putExtra("tags", tagsValue)
            startActivity(intent)
        }
    }

    override fun controlAccesoGuardado(data: ControlAccesoNuevoResponse) {
    }

}

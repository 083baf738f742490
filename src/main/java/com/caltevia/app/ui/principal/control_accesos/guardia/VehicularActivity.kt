/*
 * Collects the data for a vehicle entry at a guard post and hands it to CategorySelectorActivity:
 * the visitor's name, an identification photo, a vehicle photo and a destination unit. On creation
 * it asks the presenter for departments. Presenter callbacks store the department list, device
 * lists and tags in fields that are read later. Photo and unit selection leave through
 * startActivityForResult and return through onActivityResult, which fills pictureDataMap and
 * departamentoId. The Next button checks these fields in a fixed order and launches the next
 * screen only when all are present.
 */
package com.caltevia.app.ui.principal.control_accesos.guardia

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.caltevia.app.databinding.ActivityVehicaularBinding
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
 * Acts as the view for NuevoControlAccesoPresenter; its Interface.View callbacks store results in
 * fields or show a toast.
 */
class VehicularActivity : BaseActivity(), Interface.View {
    private lateinit var binding: ActivityVehicaularBinding
    private lateinit var presenter: Interface.Presenter
    /**
     * Set to empty in onCreate and replaced only when the presenter calls
     * showDispositivosDigitales; it is forwarded as it stands, so it stays empty if that callback
     * never runs.
     */
    private lateinit var dispositivosDigitales: List<Dispositivo>
    private lateinit var nonDigitales: List<Dispositivo>
    private var departamentos: ListDeptoSpinner? = null
    private var tipoAcceso: Int = 0
    /**
     * Empty until a unit comes back from SearchUnidadActivity; validarYContinuar treats empty as
     * no unit chosen.
     */
    private var departamentoId: String = ""
    /**
     * Request code for the unit picker; it lies outside 1..4, so onActivityResult never takes it
     * for a photo request.
     */
    private val SELECCION_UNIDAD = 700
    /**
     * Only compared in onRequestPermissionsResult to decide whether the grant or the denial toast
     * is shown.
     */
    private val PERMISSION_REQUEST_CODE = 101

    /**
     * Each photo kind owns two request codes, one per source; together they are exactly 1 to 4,
     * the range onActivityResult checks before looking the kind up.
     */
    enum class PictureType(val cameraCode: Int, val galleryCode: Int) {
        IDENTIFICACION(4, 1),
        VEHICULO(3, 2),
    }

    /**
     * currentPhotoPath points at the file the camera writes into; imageFile is the resized copy
     * that validation checks and that is sent to the next screen.
     */
    data class PictureData(
        var currentPhotoPath: String? = null,
        var imageFile: File? = null
    )

    /**
     * Starts with one entry per PictureType, so a lookup by type finds an entry.
     */
    private val pictureDataMap: MutableMap<PictureType, PictureData> = mutableMapOf(
        PictureType.IDENTIFICACION to PictureData(),
        PictureType.VEHICULO to PictureData()
    )
    /**
     * Defaults to empty so that ArrayList(tags) in validarYContinuar works even if showTags is
     * never called.
     */
    private var tags: List<Tag> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVehicaularBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbar()
        binding.tvPageTitle.text = ProfilePrecefences.propiedad_seleccionada_name

        dispositivosDigitales = emptyList()
        nonDigitales = emptyList()
        /**
         * Read once here and forwarded unchanged to CategorySelectorActivity; it is 0 when the
         * launching intent has no such extra.
         */
        tipoAcceso = intent.getIntExtra("tipo_acceso", 0)

        presenter = NuevoControlAccesoPresenter(this)
        /**
         * Until showDepartamentosList stores a list, departamentos stays null and the destination
         * button does nothing.
         */
        presenter.getDepartamentos()

        setupListeners()
    }

    private fun setupListeners() {
        binding.btnDestination.setSafeOnClickListener {
            // Taps made before the department list has loaded are ignored without any message.
            if (departamentos != null) {
                var departamentos = departamentos as ListDeptoSpinner

                val intent = Intent(this, SearchUnidadActivity::class.java)
                intent.putExtra("unidades", departamentos)
                startActivityForResult(intent, SELECCION_UNIDAD)
            }
        }

        // Without the permission a tap only requests it; after granting, the user must tap again
        // to see the source dialog.
        binding.btnFotoIdentificacion.setSafeOnClickListener {
            if (Utils.checkPersmission(this)) showPictureDialog(PictureType.IDENTIFICACION)
            else Utils.requestPermission(this)
        }

        binding.btnFotoVehiculo.setSafeOnClickListener {
            if (Utils.checkPersmission(this)) showPictureDialog(PictureType.VEHICULO)
            else Utils.requestPermission(this)
        }
        binding.btnNext.setSafeOnClickListener {
            validarYContinuar()
        }
    }

    private fun showPictureDialog(type: PictureType) {
        val pictureDialog = AlertDialog.Builder(this)
        pictureDialog.setTitle("Elija una acción")
        val pictureDialogItems = arrayOf(
            "Seleccione una imagen de la galería",
            "Capture foto con la cámara"
        )
        // Indexes 0 and 1 follow the order of pictureDialogItems, so reordering the array requires
        // reordering these branches.
        pictureDialog.setItems(pictureDialogItems) { _, which ->
            when (which) {
                0 -> choosePhotoFromGallery(type)
                1 -> dispatchTakePictureIntent(type)
            }
        }
        pictureDialog.show()
    }

    /**
     * The result returns under the type's galleryCode, which tells onActivityResult which photo
     * slot the picked image belongs to.
     */
    private fun choosePhotoFromGallery(type: PictureType) {
        val galleryIntent = Intent()
        galleryIntent.type = "image/*"
        galleryIntent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(galleryIntent, "Selecciona una imagen"),
            type.galleryCode
        )
    }

    private fun dispatchTakePictureIntent(type: PictureType) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            // The path is stored before the camera starts because onActivityResult reads the
            // camera photo from currentPhotoPath, not from the returned intent.
            val photoFile = createImageFile(type)
            // The authority string must match a FileProvider declared for the app; otherwise
            // getUriForFile throws and the generic camera error toast is shown.
            val photoURI = FileProvider.getUriForFile(
                this,
                "com.caltevia.app.fileprovider",
                photoFile
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            // These flags let the camera app write into the content URI passed as EXTRA_OUTPUT.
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
     * The name depends only on the type, for example JPEG_vehiculo.jpg for VEHICULO, so each new
     * capture deletes and replaces the earlier file of the same kind in the app's external
     * pictures directory.
     */
    private fun createImageFile(type: PictureType): File {
        val timeStamp = "JPEG_${type.name.lowercase()}"
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File(storageDir, "$timeStamp.jpg")
        if (image.exists()) {
            image.delete()
        }
        // createNewFile throws IOException on failure, and dispatchTakePictureIntent turns that
        // into the file-creation error toast.
        image.createNewFile()
        pictureDataMap[type]?.apply {
            currentPhotoPath = image.absolutePath
        }
        return image
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty grantResults array also counts as granted, because all returns true when
            // there are no elements.
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                Toast.makeText(this, "Permisos concedidos", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Permiso denegado", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Handles results for the unit picker (700) and for the four photo requests (1 to 4); any
     * other code falls through without effect.
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker or camera leaves the earlier photo, unit and path state untouched.
        if (resultCode != Activity.RESULT_OK) {

            return
        }
        if (requestCode == SELECCION_UNIDAD) {
            if (data != null) {// Verifica si el Intent 'data' es válido.
                var extras = data.extras
                if (extras != null) {// Verifica si hay extras en el Intent.

                    val value = extras.getString("unitSelectedName")// Obtiene el valor de 'unitSelectedName' desde los extras.

                    if (value != null) {// Verifica si 'value' no es nulo
                        binding.tvDestination.text = "Unidad: $value"
                        binding.tvDestinationImage.visibility = View.GONE
                        binding.tvDestinationImageCheck.visibility = View.VISIBLE
                        // The label uses unitSelectedName while the id comes from unitSelected; if
                        // the id is missing it becomes empty, and validation still reports that no
                        // unit is chosen.
                        departamentoId = extras.getString("unitSelected") ?: ""

                    }
                }
            }
        } else if (requestCode in 1..4
        ) {
            // Maps the code back to its type; for example 3 matches VEHICULO.cameraCode and 1
            // matches IDENTIFICACION.galleryCode.
            val type = PictureType.entries.find {
                it.cameraCode == requestCode || it.galleryCode == requestCode
            }

            type?.let {
                val pictureData = pictureDataMap[it] ?: return
                var imageBitmap: Bitmap? = null

                // Request 3 takes the camera branch and decodes the file at VEHICULO's
                // currentPhotoPath; request 2 takes the gallery branch and loads the returned
                // content URI. If neither yields a bitmap, nothing changes.
                when (requestCode) {
                    it.galleryCode -> {
                        data?.data?.let { uri ->
                            imageBitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                        }
                    }
                    it.cameraCode -> {
                        pictureData.currentPhotoPath?.let { path ->
                            imageBitmap = BitmapFactory.decodeFile(path)
                        }
                    }
                }

                imageBitmap?.let { bitmap ->
                    val resizedBitmap = Utils.resize(bitmap, 500, 500)
                    // The stored file is written from the output of Utils.resize(bitmap, 500,
                    // 500), while the thumbnail below shows the full-size bitmap.
                    val uri = Utils.bitmapToFile(resizedBitmap!!, this).path!!
                    val file = File(uri)
                    // Setting imageFile is what makes validarYContinuar accept this photo.
                    pictureData.imageFile = file

                    when (type) {
                        PictureType.IDENTIFICACION -> {
                            binding.thumbIdentification.setBitmapClean(bitmap)
                            binding.tvIdentificationImageCheck.visibility = View.VISIBLE
                        }
                        PictureType.VEHICULO -> {
                            binding.thumbVehiculo.setBitmapClean(bitmap)
                            binding.thumbVehiculoCheck.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the presenter's message; departamentos stays null, so the destination button still
     * does nothing.
     */
    override fun errorLoadingDepartamentos(value: String) {
        Toast.makeText(this, value, Toast.LENGTH_LONG).show()
    }

    override fun showDepartamentosList(departamentos: ListDeptoSpinner) {
        this.departamentos = departamentos
    }

    override fun controlAccesoGuardado(data: ControlAccesoNuevoResponse) {
    }

    /**
     * Stored only to be forwarded in the next screen's intent.
     */
    override fun showDispositivosDigitales(dispositivos: List<Dispositivo>) {
        this.dispositivosDigitales = dispositivos
    }

    override fun showDispositivosNoDigitales(dispositivos: List<Dispositivo>) {
        this.nonDigitales = dispositivos
    }

    override fun showTags(tags: List<Tag>) {
        this.tags = tags
    }
    /**
     * Checks run in the order name, identification photo, vehicle photo, unit, and each tap
     * reports only the first missing item.
     */
    private fun validarYContinuar() {
        // Validar nombre y apellido
        val nombreApellidoValido = !binding.etNombreApellido.text.isNullOrEmpty()

        // Validar fotos
        val fotoIdentificacionValida = pictureDataMap[PictureType.IDENTIFICACION]?.imageFile != null
        val fotoVehiculoValida = pictureDataMap[PictureType.VEHICULO]?.imageFile != null

        // Validar unidad seleccionada
        val unidadSeleccionadaValida = !departamentoId.isNullOrEmpty()


        when {
            !nombreApellidoValido -> Toast.makeText(this, "Falta el nombre y apellido", Toast.LENGTH_SHORT).show()
            !fotoIdentificacionValida -> Toast.makeText(this, "Falta la foto de identificación", Toast.LENGTH_SHORT).show()
            !fotoVehiculoValida -> Toast.makeText(this, "Falta la foto del vehículo", Toast.LENGTH_SHORT).show()
            !unidadSeleccionadaValida -> Toast.makeText(this, "Selecciona una unidad", Toast.LENGTH_SHORT).show()
            else -> {
                val intent = Intent(this, CategorySelectorActivity::class.java)
                // Lists are copied into ArrayList instances before going into the intent; the
                // photos travel as File objects rather than as URIs.
                intent.putExtra("tags", ArrayList(tags))
                intent.putExtra("nonDigitales", ArrayList(nonDigitales))
                intent.putExtra("dispositivosDigitales", ArrayList(dispositivosDigitales))
                intent.putExtra("departamento_id", departamentoId)
                intent.putExtra("nombre_visitante", binding.etNombreApellido.text.toString())
                intent.putExtra("foto_identificacion", pictureDataMap[PictureType.IDENTIFICACION]?.imageFile)
                intent.putExtra("foto_vehiculo", pictureDataMap[PictureType.VEHICULO]?.imageFile)
                intent.putExtra("tipo_acceso", tipoAcceso)
                startActivity(intent)
            }
        }
    }
}

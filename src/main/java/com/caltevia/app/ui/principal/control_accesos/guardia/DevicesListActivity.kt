/*
 * Shows a guard the access devices passed in through the launching Intent, lets the guard switch
 * between the digital and the non-digital list, and creates an access record for the device that
 * is tapped. onCreate copies every extra into fields and then builds the adapter, the toggle
 * listener and the visible list, in that order. A tap builds a ControlAccesoNuevo from the stored
 * visitor data, today's date and the tapped device, shows the progress animation and passes it to
 * the presenter. The presenter answers through the Interface.View callbacks: controlAccesoGuardado
 * returns to PanelGuardiaActivity, and errorLoadingDepartamentos hides the progress and shows the
 * message it receives.
 */
package com.caltevia.app.ui.principal.control_accesos.guardia

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltevia.app.databinding.ActivityDevicesListBinding
import com.caltevia.app.models.Dispositivo
import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.models.Tag
import com.caltevia.app.network.requests.ControlAccesoNuevo
import com.caltevia.app.network.responses.ControlAccesoNuevoResponse
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.ui.principal.control_accesos.guardia.adapter.AccesoAdapter
import com.caltevia.app.ui.principal.control_accesos.nuevo.Interface
import com.caltevia.app.ui.principal.control_accesos.nuevo.NuevoControlAccesoPresenter
import com.caltevia.app.utils.ProfilePrecefences
import java.io.File
import java.util.Calendar

class DevicesListActivity : BaseActivity(), Interface.View {

    private lateinit var binding: ActivityDevicesListBinding
    private lateinit var accesoAdapter: AccesoAdapter
    /**
     * Picks the list that setupDevices shows: it starts from the Intent extra and the toggle
     * button flips it.
     */
    private var tieneDispositivosDigitales: Boolean = false
    private var departamentoId: String = ""
    private var nombreVisitante: String = ""
    lateinit var presenter: Interface.Presenter

    private var fotoIdentificacion: File? = null
    private var fotoVehiculo: File? = null

    private var tipoAcceso: Int = 0

    private var tags: ArrayList<String> = ArrayList()
    private var notas: String = ""
    private var placas: String = ""


    /**
     * Both lists are assigned in onCreate before any other use, and a missing extra becomes an
     * empty list, so setupDevices never meets a null list.
     */
    private lateinit var nonDigitales: List<Dispositivo>
    private lateinit var dispositivosDigitales: List<Dispositivo>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDevicesListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableToolbar()
        binding.tvPageTitle.text = ProfilePrecefences.propiedad_seleccionada_name
        presenter = NuevoControlAccesoPresenter(this)

        val receivedNoDigitales = intent.getParcelableArrayListExtra<Dispositivo>("nonDigitales")
        nonDigitales = receivedNoDigitales ?: emptyList()

        val receivedDigitales = intent.getParcelableArrayListExtra<Dispositivo>("dispositivosDigitales")
        dispositivosDigitales = receivedDigitales ?: emptyList()

        tieneDispositivosDigitales = intent.getBooleanExtra("tieneDispositivosDigitales", false)
        departamentoId = intent.getStringExtra("departamento_id") ?: ""
        nombreVisitante = intent.getStringExtra("nombre_visitante") ?: ""
        // as? gives null when the extra is missing or is not a File, and that null then goes into
        // the request unchanged.
        fotoIdentificacion =
            intent.getSerializableExtra("foto_identificacion") as? File
        fotoVehiculo =
            intent.getSerializableExtra("foto_vehiculo") as? File
        tipoAcceso = intent.getIntExtra("tipo_acceso", 0)
        tags = intent.getStringArrayListExtra("tags") ?: arrayListOf()
        notas = intent.getStringExtra("notas") ?: ""
        placas = intent.getStringExtra("placas") ?: ""

        // Order matters: setupDevices calls accesoAdapter, which only setupRecyclerView creates,
        // so swapping them would throw UninitializedPropertyAccessException.
        setupRecyclerView()
        setupListeners()
        setupDevices()
    }

    private fun setupRecyclerView() {
        // The access type is resolved once, when the adapter is built. For example, tipoAcceso 2
        // gives automovil=false, peatonal=true, paqueteria=false.
        val (automovil, peatonal, paqueteria) = obtenerTipoAccesoBoolean(tipoAcceso)

        // The adapter starts with no items and setupDevices fills it. This lambda runs on each tap
        // and receives the tapped device.
        accesoAdapter = AccesoAdapter(emptyList()) { dispositivo ->
            val calendar = Calendar.getInstance()
            // Calendar.MONTH is zero-based, hence the +1. A month index of 2 and a day of 5 format
            // as "-03-05".
            val fecha = String.format(
                "%04d-%02d-%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )

            // The same date is passed twice, and the tapped device's id is sent both as a single
            // string and as a one-element list.
            val nuevo = ControlAccesoNuevo(
                this.fotoIdentificacion,
                automovil,
                peatonal,
                ".",
                ".",
                departamentoId,
                true,
                fecha,
                fecha,
                "",
                "",
                false,
                nombreVisitante,
                notas,
                10,
                10,
                placas,
                true,
                false,
                tags,
                dispositivo.id.toString(),
                arrayListOf(dispositivo.id.toString()),
                paqueteria,
                this.fotoVehiculo
            )
            // The animation shown here is hidden only by the presenter callbacks
            // controlAccesoGuardado and errorLoadingDepartamentos.
            showProgressAnim()
            presenter.crear(nuevo,false)
        }

        binding.rvAccesos.apply {
            layoutManager = LinearLayoutManager(this@DevicesListActivity)
            adapter = accesoAdapter
        }
    }

    /**
     * Turns the numeric type into flags for automóvil, peatonal and paquetería. Any value other
     * than 1 to 3, including the default 0, gives three false flags.
     */
    private fun obtenerTipoAccesoBoolean(tipo: Int): Triple<Boolean, Boolean, Boolean> {
        return when (tipo) {
            1 -> Triple(true, false, false)   // Automóvil
            2 -> Triple(false, true, false)   // Peatonal
            3 -> Triple(false, false, true)   // Paquetería
            else -> Triple(false, false, false)
        }
    }

    private fun setupDevices() {
        // When the selected list is empty, a toast appears and the toggle button is hidden, while
        // the adapter keeps whatever items it already holds.
        if (tieneDispositivosDigitales) {
            if (dispositivosDigitales.isNotEmpty()) {
                accesoAdapter.updateList(dispositivosDigitales)
                binding.btnCambiarNoDigitales.visibility = View.VISIBLE
                // The button text names the other list, the one a tap switches to.
                binding.btnCambiarNoDigitales.text = "Ver Accesos No Digitales"
            } else {
                Toast.makeText(this, "No hay dispositivos digitales disponibles", Toast.LENGTH_SHORT)
                    .show()
                binding.btnCambiarNoDigitales.visibility = View.GONE
            }
        } else {
            if (nonDigitales.isNotEmpty()) {
                accesoAdapter.updateList(nonDigitales)
                binding.btnCambiarNoDigitales.visibility = View.VISIBLE
                binding.btnCambiarNoDigitales.text = "Ver Accesos Digitales"
            } else {
                Toast.makeText(
                    this,
                    "No hay dispositivos no digitales disponibles",
                    Toast.LENGTH_SHORT
                ).show()
                binding.btnCambiarNoDigitales.visibility = View.GONE
            }
        }
    }

    private fun setupListeners() {
        binding.btnCambiarNoDigitales.setOnClickListener {
            // The flag is flipped first so that setupDevices renders the opposite list.
            tieneDispositivosDigitales = !tieneDispositivosDigitales
            setupDevices()
        }
    }

    override fun showDispositivosDigitales(dispositivos: List<Dispositivo>) {
    }

    override fun showDispositivosNoDigitales(dispositivos: List<Dispositivo>) {
    }

    override fun showTags(tags: List<Tag>) {
    }

    override fun showDepartamentosList(departamentos: ListDeptoSpinner) {
    }

    override fun errorLoadingDepartamentos(value: String) {
        hideProgressAnim()
        Toast.makeText(this, value, Toast.LENGTH_SHORT).show()
    }

    override fun controlAccesoGuardado(data: ControlAccesoNuevoResponse) {
        hideProgressAnim()

        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing PanelGuardiaActivity in the task and closes
        // the activities above it. finish() also removes this screen if the panel is started
        // fresh.
        val intent =
            Intent(this, PanelGuardiaActivity::class.java).apply {
                putExtra("SELECTED_ITEM", true)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        startActivity(intent)
        finish()
    }
}

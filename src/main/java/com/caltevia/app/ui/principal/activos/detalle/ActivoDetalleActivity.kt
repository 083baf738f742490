/*
 * Shows one fixed asset's details and tickets, and offers a button that opens a new technician
 * ticket for that asset. onCreate starts two separate chains of loads. In the first, the asset
 * presenter fetches the asset by the "activo_id" extra, then showData asks it for that asset's
 * tickets, which showTickets binds to the list. In the second, a technician-ticket presenter
 * fetches reference data into loadTicketsList, which then requests tags. showTags stores the tags
 * and, once both responses are held, sets up the floating button; tapping it passes both objects
 * and the asset id to the new-ticket screen.
 */
package com.caltevia.app.ui.principal.activos.detalle

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.caltevia.app.R
import com.caltevia.app.adapters.activos.ActivosTicketsAdapter
import com.caltevia.app.adapters.activos.IActivosTicketEvent
import com.caltevia.app.databinding.ActivityActivoDetalleBinding
import com.caltevia.app.models.FilterTecnicos
import com.caltevia.app.models.Tickets
import com.caltevia.app.network.responses.ActivoFijo
import com.caltevia.app.network.responses.ActivoFijoModelShowResponse
import com.caltevia.app.network.responses.TagsResponse
import com.caltevia.app.network.responses.TicketsTecnicoResponse
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.ui.principal.tickets.tecnicos.editar.EditTicketTecnicoActivity
import com.caltevia.app.ui.principal.tickets.tecnicos.lista.TicketsTecnicosPresenter
import com.caltevia.app.ui.principal.tickets.tecnicos.nuevo.TicketTecnicoV2_stepOneActivity
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.endlessList.AccessPermissionsReloaded

class ActivoDetalleActivity : BaseActivity(), Interface.View, IActivosTicketEvent, com.caltevia.app.ui.principal.tickets.tecnicos.lista.Interface.View {
    lateinit var binding: ActivityActivoDetalleBinding
    private lateinit var presenter: Interface.Presenter
    /**
     * Set only by showTags. Together with ticketsTecnico, it gates the button setup and is sent as
     * an extra to the new-ticket screen.
     */
    private var tags: TagsResponse? = null
    /**
     * Set only by loadTicketsList. It has to be present before the tags arrive, because showTags
     * checks it before going on.
     */
    private var ticketsTecnico: TicketsTecnicoResponse? = null
    private lateinit var ticketsTecnicosPresenter: com.caltevia.app.ui.principal.tickets.tecnicos.lista.Interface.Presenter
    /**
     * A single adapter instance is kept; each showTickets call refills it and assigns it to the
     * list again.
     */
    val mAdapter = ActivosTicketsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivoDetalleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbar()
        setUpRecyclerView()
        
        // The shimmer keeps running until showData or onError stops it.
        Utils.startShimmer(binding.shimmer.shimmerDetailContainer)
        // When the extra is missing this is 0, and that value is still sent to the presenter.
        val activoId = intent.getIntExtra("activo_id", 0)

        presenter = ActivoDetallePresenter(this)
        presenter.getData(activoId)
        
        // Inicializar el presenter de tickets técnicos para obtener los datos necesarios
        Log.d("ActivoDetalle", "Inicializando TicketsTecnicosPresenter")
        this.ticketsTecnicosPresenter = TicketsTecnicosPresenter(this)
        
        // Obtener los datos completos de tickets técnicos
        Log.d("ActivoDetalle", "Llamando a getTicketsList() para obtener datos completos de tickets técnicos")
        // Uses an empty filter and page 0. This screen reads only the reference data that arrives
        // in loadTicketsList; showList just logs.
        ticketsTecnicosPresenter.getTicketsList(FilterTecnicos(), 0)

    }

    private fun setUpRecyclerView() {
        binding.rvTickets.setHasFixedSize(true)
        binding.rvTickets.layoutManager = LinearLayoutManager(this)
    }

    /**
     * The ticket request waits for this callback because it needs the asset's id from the
     * response.
     */
    override fun showData(data: ActivoFijoModelShowResponse) {
        val activoFijo = data.data.activoFijo
        
        binding.txtNombreActivo.text = activoFijo.nombreActivo
        // Maintenance days get a D suffix, so a value of 30 is shown as "30 D".
        binding.txtStatus.text = "${activoFijo.diasMantenimiento} D"
        binding.txtMarca.text = activoFijo.marca
        binding.txtModelo.text = activoFijo.modelo
        binding.txtCapacidad.text = activoFijo.capacidad
        binding.txtNumeroSerie.text = activoFijo.numeroSerie
        binding.txtNotas.text = activoFijo.notas
        //Cargando images
        val fotoUrl = activoFijo.foto
        // The URL is the big-photo base plus the stored name. If the name is empty, the
        // placeholder drawable is loaded and a tap does nothing.
        val imageUrl = Constants.fotosBig() + fotoUrl

        if (fotoUrl.isNotEmpty()) {
            binding.imgActivo.load(imageUrl) {
                placeholder(R.drawable.preview_image)
                error(R.drawable.preview_image)
            }
        } else {
            binding.imgActivo.load(R.drawable.preview_image)
        }
        binding.imgActivo.setOnClickListener {
            if (fotoUrl.isNotEmpty()) Utils.openImageFullScreen(imageUrl, this)
        }
        changeColorIndicator(activoFijo, binding.linearLayout2)



        Utils.stopShimmer(binding.shimmer.shimmerDetailContainer)
        presenter.getTickets(activoFijo.id, 0)

    }

    /**
     * Each call replaces the adapter's data, and the activity serves as both listener arguments.
     */
    override fun showTickets(data: List<Tickets>) {
        mAdapter.RecyclerAdapter(data, this, this)
        binding.rvTickets.adapter = mAdapter
    }

    /**
     * Maps the traffic-light value to a background colour. A null value or any string other than
     * the three listed leaves the background unchanged.
     */
    private fun changeColorIndicator(activo: ActivoFijo, linear: LinearLayout) {
        activo.semaforo?.let {
            when(it) {
                "AMARILLO" -> linear.setBackgroundColor(ContextCompat.getColor(this, R.color.amarillo))
                "ROJO" -> linear.setBackgroundColor(ContextCompat.getColor(this, R.color.rojo))
                "VERDE" -> linear.setBackgroundColor(ContextCompat.getColor(this, R.color.verde))
            }
        }
    }
    /**
     * Stopping the shimmer here keeps a failed load from leaving the placeholder animation
     * running.
     */
    override fun onError(value: String) {
        toast(value, Toast.LENGTH_LONG)
        Utils.stopShimmer(binding.shimmer.shimmerDetailContainer)

    }

    /**
     * The tapped ticket goes to the edit screen under the "item" extra.
     */
    override fun onItemTouch(item: Tickets) {
        val gotoScreen = Intent(this@ActivoDetalleActivity, EditTicketTecnicoActivity::class.java)
        gotoScreen.putExtra("item", item)
        startActivity(gotoScreen)
    }

    override fun ticketUpdated(position: Int) {
        // Implementar si es necesario
    }

    override fun ticketDeleted(position: Int) {
        // Implementar si es necesario
    }

    // Métodos de la interfaz View de tickets técnicos
    override fun showList(data: TicketsTecnicoResponse) {
        // No lo necesitamos aquí, solo necesitamos los datos que van en loadTicketsList
        Log.d("ActivoDetalle", "showList() llamado pero no se usa")
    }
    
    /**
     * Tags are requested only from loadTicketsList, so ticketsTecnico is normally set by the time
     * this runs. If it is null, this branch only logs and the button is not configured.
     */
    override fun showTags(data: TagsResponse) {
        this@ActivoDetalleActivity.tags = data
        Log.d("ActivoDetalle", "TagsResponse recibido: $data")
        // No configurar el FAB todavía, esperar a que se carguen todos los datos
        if (ticketsTecnico != null) {
            verificarDatosCompletos()
        } else {
            Log.e("ActivoDetalle", "ERROR: ticketsTecnico es null, no se pueden verificar los datos")
        }
    }
    
    /**
     * Second step of the chain: it stores the reference data first, so the check in showTags
     * passes, and then triggers getTags.
     */
    override fun loadTicketsList(data: TicketsTecnicoResponse) {
        Log.d("ActivoDetalle", "=== DATOS RECIBIDOS DE getTicketsList ===")
        Log.d("ActivoDetalle", "tecnicos: ${data.tecnicos}")
        Log.d("ActivoDetalle", "activos_fijos: ${data.activos_fijos}")
        Log.d("ActivoDetalle", "rubros: ${data.rubros}")
        Log.d("ActivoDetalle", "prioridades: ${data.prioridades}")
        Log.d("ActivoDetalle", "departamentos: ${data.departamentos}")
        Log.d("ActivoDetalle", "===============================================")
        this@ActivoDetalleActivity.ticketsTecnico = data
        // Ahora que tenemos los datos, obtenemos los tags necesarios
        // IMPORTANTE: Solo configurar el FAB DESPUÉS de que se carguen los tags
        Log.d("ActivoDetalle", "Llamando a getTags() para obtener tags")
        ticketsTecnicosPresenter.getTags()
    }
    
    /**
     * Goes on only when both responses are held; otherwise it logs which one is missing.
     */
    private fun verificarDatosCompletos() {
        if (ticketsTecnico != null && tags != null) {
            Log.d("ActivoDetalle", "Todos los datos están disponibles, configurando FAB")
            setupFloatingActionButton()
        } else {
            Log.d("ActivoDetalle", "Esperando a que se carguen todos los datos: ticketsTecnico=${ticketsTecnico != null}, tags=${tags != null}")
        }
    }
    
    /**
     * With permission, the button is made visible and wired to the click handler; without it, the
     * button is hidden. This display check passes false, while the click handler passes true to
     * the same permission call.
     */
    private fun setupFloatingActionButton() {
        if (ticketsTecnico != null && tags != null) {
            // Verificar permisos antes de mostrar el FAB
            if (AccessPermissionsReloaded.hasAccessToCreateTicketsTecnico(this@ActivoDetalleActivity, false)) {
                binding.fabAccionRapida.visibility = View.VISIBLE
                binding.fabAccionRapida.setOnClickListener {
                    onFloatingActionButtonClick()
                }
                Log.d("ActivoDetalle", "FAB configurado y visible para usuario con permisos")
            } else {
                Log.d("ActivoDetalle", "Usuario sin permisos para crear tickets técnicos, FAB oculto")
                binding.fabAccionRapida.visibility = View.GONE
            }
        }
    }
    
    /**
     * Checks the permission again on each tap and returns early if it fails. The asset id is read
     * again from the intent, so a missing extra gives 0, as in onCreate.
     */
    private fun onFloatingActionButtonClick() {
        // Verificar permisos para crear tickets técnicos
        if (!AccessPermissionsReloaded.hasAccessToCreateTicketsTecnico(this@ActivoDetalleActivity, true)) {
            return
        }
        
        // Obtener el ID del activo actual
        val activoId = intent.getIntExtra("activo_id", 0)
        
        // Estos datos deben estar disponibles ya que los obtuvimos antes
        Log.d("ActivoDetalle", "=== VERIFICACIÓN ANTES DE ABRIR NUEVO TICKET ===")
        Log.d("ActivoDetalle", "ticketsTecnico: ${ticketsTecnico != null}")
        Log.d("ActivoDetalle", "tags: ${tags != null}")
        if (ticketsTecnico != null) {
            Log.d("ActivoDetalle", "activos_fijos: ${ticketsTecnico?.activos_fijos}")
            Log.d("ActivoDetalle", "tecnicos: ${ticketsTecnico?.tecnicos}")
            Log.d("ActivoDetalle", "rubros: ${ticketsTecnico?.rubros}")
        }
        Log.d("ActivoDetalle", "===============================================")
        
        if (ticketsTecnico != null && tags != null) {
            // Verificar que los datos necesarios estén cargados
            if (ticketsTecnico?.activos_fijos == null) {
                Log.e("ActivoDetalle", "ERROR: activos_fijos es null")
                toast("Error: No se pudieron cargar los activos", Toast.LENGTH_LONG)
                return
            }
            
            // Abrir el formulario de nuevo ticket y pasar el ID del activo seleccionado
            val gotoScreen = Intent(this@ActivoDetalleActivity, TicketTecnicoV2_stepOneActivity::class.java)
            // Both objects are cast to Parcelable so that the Parcelable overload of putExtra is
            // chosen. A cast throws if the object does not implement Parcelable.
            gotoScreen.putExtra("tickets_tecnico", ticketsTecnico as Parcelable)
            gotoScreen.putExtra("tags", tags as Parcelable)
            gotoScreen.putExtra("activo_id", activoId)
            startActivity(gotoScreen)
        } else {
            toast("Error: Datos no disponibles", Toast.LENGTH_LONG)
        }
    }
    
    override fun showFilters() {
        // No implementado en esta pantalla
    }
}

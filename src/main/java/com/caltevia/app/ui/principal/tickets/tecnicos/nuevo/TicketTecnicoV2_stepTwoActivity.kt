/*
 * Runs the second screen of a technician-ticket wizard. It reads the values passed from the
 * previous screen as Intent extras and lets the user pick tags, a unit and an asset in searchable
 * dialogs. It then sends everything on to the step-three screen. If no departments set arrived as
 * an extra, a presenter loads one and hands it back through showDepartamentosList. The Next button
 * stays disabled until a unit is chosen, and onResume closes the screen based on flags shared
 * through Constants.
 */
package com.caltevia.app.ui.principal.tickets.tecnicos.nuevo

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.devstune.searchablemultiselectspinner.SearchableItem
import com.devstune.searchablemultiselectspinner.SearchableMultiSelectSpinner
import com.devstune.searchablemultiselectspinner.SearchableSingleSelectSpinner
import com.devstune.searchablemultiselectspinner.SelectionCompleteListener
import com.devstune.searchablemultiselectspinner.SingleSelectionCompleteListener
import com.google.android.material.card.MaterialCardView
import com.caltevia.app.R
import com.caltevia.app.databinding.ActivityTicketTecnicoV2StepTwoBinding
import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.network.responses.TagsResponse
import com.caltevia.app.network.responses.TicketsTecnicoResponse
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.Constants

/**
 * Implements Interface.View so the presenter can report back through saved, error and
 * showDepartamentosList.
 */
class TicketTecnicoV2_stepTwoActivity : BaseActivity(), Interface.View {

    private lateinit var binding: ActivityTicketTecnicoV2StepTwoBinding

    /**
     * Provides the unit map and, when no tags extra was passed, the tag list; null until it
     * arrives by extra or from the presenter.
     */
    private var departamentos: ListDeptoSpinner? = null
    /**
     * Only its activos_fijos map is used, to feed the asset selector; there is no fetch path if
     * this extra is absent.
     */
    private var tickets_tecnico: TicketsTecnicoResponse? = null
    private var tags: TagsResponse? = null

    /**
     * Stays null unless departamentos was missing from the Intent.
     */
    private var presenter: Interface.Presenter? = null

    // Parámetros recibidos del paso anterior
    private var tecnicoId = ""
    private var tecnicoNombre = ""
    private var rubroId = ""
    private var prioridadId = ""
    private var fechaProgramada = ""
    private var horaProgramada12 = ""
    private var horaProgramada24 = ""

    // Datos seleccionados en este paso
    private var unidadSelected = ""
    /**
     * Can be pre-filled from the "activo_id" extra, so an earlier asset id is forwarded even if
     * the selector is never opened; its name stays empty in that case.
     */
    private var activoSelected = ""
    /**
     * Holds the display texts of the chosen tags, not their ids.
     */
    private var tagsValue: ArrayList<String> = ArrayList()
    private var unidadNombreSelected = ""
    private var activoNombreSelected = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTicketTecnicoV2StepTwoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbar()
        binding.tvPageTitle.text = "Completa la información de tu NUEVO TRABAJO"
        // Only updateNextButtonState turns this on, after a unit is picked.
        binding.btnNext.isEnabled = false

        // Extras must be read before ensureDepartamentos, which checks whether departamentos
        // arrived with the Intent.
        readSelectedParams()
        readDataSets()
        ensureDepartamentos()
        setupButtons()

        binding.btnNext.setOnClickListener { goToStepThree() }
    }

    private fun readSelectedParams() {
        // Any missing extra becomes an empty string, so later code never deals with null
        // parameters.
        intent?.let {
            tecnicoId = it.getStringExtra("tecnico_id") ?: ""
            tecnicoNombre = it.getStringExtra("tecnico_nombre") ?: ""
            rubroId = it.getStringExtra("rubro_id") ?: ""
            prioridadId = it.getStringExtra("prioridad_id") ?: ""
            fechaProgramada = it.getStringExtra("fecha_programada") ?: ""
            horaProgramada12 = it.getStringExtra("hora_programada_12") ?: ""
            horaProgramada24 = it.getStringExtra("hora_programada_24") ?: ""
            activoSelected = it.getStringExtra("activo_id") ?: ""
        }
    }

    private fun readDataSets() {
        // The safe cast turns an extra of the wrong type into null instead of throwing.
        tickets_tecnico = intent.getParcelableExtra<Parcelable>("tickets_tecnico") as? TicketsTecnicoResponse
        departamentos = intent.getParcelableExtra<Parcelable>("departamentos") as? ListDeptoSpinner
        tags = intent.getParcelableExtra<Parcelable>("tags") as? TagsResponse
    }

    private fun ensureDepartamentos() {
        if (departamentos == null) {
            presenter = NuevoTicketTecnicoPresenter(this)
            // The loaded set is stored by showDepartamentosList; until then the unit selector only
            // shows a loading toast.
            presenter?.getDepartamentos()
        }
    }

    private fun setupButtons() {
        binding.btnCategoria.setOnClickListener { openTagsSelector() }
        binding.btnAsociarUnidad.setOnClickListener { openUnidadSelector() }
        binding.btnAsociarEquipo.setOnClickListener { openActivosSelector() }
    }

    private fun openTagsSelector() {
        // The tags extra wins; the tags inside departamentos are the fallback.
        val tagsList = tags?.data ?: departamentos?.tags
        // Null or empty lists are treated alike: a toast is shown and no dialog opens.
        if (tagsList.isNullOrEmpty()) {
            Toast.makeText(
                this,
                "Espera, cargando categorías...",
                Toast.LENGTH_LONG
            ).show()
            return
        }

        val searchableItems = ArrayList<SearchableItem>()
        // Each item shows tag.tag with the id as its code, but the selection handler keeps only
        // the text.
        tagsList.forEach { tag ->
            searchableItems.add(SearchableItem(tag.tag, tag.id.toString()))
        }

        SearchableMultiSelectSpinner.show(
            this,
            "Seleccionar tags",
            "Listo",
            searchableItems,
            object : SelectionCompleteListener {
                override fun onCompleteSelection(items: ArrayList<SearchableItem>) {
                    // Clearing first makes each confirmation replace the previous choice rather
                    // than add to it.
                    tagsValue.clear()
                    var itemsSelected = ""
                    items.forEachIndexed { index, item ->
                        tagsValue.add(item.text)
                        // Joins texts with a separator after every item but the last, e.g. picks
                        // A, B, C give "A, B, C".
                        itemsSelected += item.text
                        if (index != items.size - 1) itemsSelected += ", "
                    }
                    // An empty selection leaves a blank string, so the placeholder question is
                    // shown again.
                    binding.tvCategoria.text = itemsSelected.ifBlank { "¿Este trabajo aplica para una categoría?" }
                    if (items.isNotEmpty()) {
                        markPanelSelected(binding.btnCategoria, binding.imgCategoriaIcon)
                    }
                }
            }
        )
    }

    private fun openUnidadSelector() {
        val departamentosMap = departamentos?.departamentos
        if (departamentosMap.isNullOrEmpty()) {
            Toast.makeText(
                this,
                "Espera, cargando unidades...",
                Toast.LENGTH_LONG
            ).show()
            return
        }

        val searchableItems = ArrayList<SearchableItem>()
        // Map keys are ids and values are names; SearchableItem takes the display text first and
        // the code second.
        for ((id, nombre) in departamentosMap) {
            searchableItems.add(SearchableItem(nombre, id))
        }

        SearchableSingleSelectSpinner.show(
            this,
            "Selecciona una Unidad",
            searchableItems,
            object : SingleSelectionCompleteListener {
                override fun onCompleteSelection(item: SearchableItem) {
                    unidadSelected = item.code
                    unidadNombreSelected = item.text
                    binding.tvAsociarUnidad.text = item.text
                    markPanelSelected(binding.btnAsociarUnidad, binding.imgUnidadIcon)
                    // Only the unit choice affects whether the user can continue.
                    updateNextButtonState()
                }
            }
        )
    }

    private fun openActivosSelector() {
        // Picking an asset is optional and never changes the Next button.
        val activosMap = tickets_tecnico?.activos_fijos
        if (activosMap.isNullOrEmpty()) {
            Toast.makeText(
                this,
                "Espera, cargando equipos...",
                Toast.LENGTH_LONG
            ).show()
            return
        }

        val searchableItems = ArrayList<SearchableItem>()
        for ((id, nombre) in activosMap) {
            searchableItems.add(SearchableItem(nombre, id))
        }

        SearchableSingleSelectSpinner.show(
            this,
            "Selecciona un Activo",
            searchableItems,
            object : SingleSelectionCompleteListener {
                override fun onCompleteSelection(item: SearchableItem) {
                    activoSelected = item.code
                    activoNombreSelected = item.text
                    binding.tvAsociarEquipo.text = item.text
                    markPanelSelected(binding.btnAsociarEquipo, binding.imgEquipoIcon)
                }
            }
        )
    }

    private fun updateNextButtonState() {
        // Solo se puede continuar con una unidad seleccionada
        binding.btnNext.isEnabled = unidadSelected.isNotBlank()
    }

    /**
     * This screen is not finished here, so it stays on the back stack beneath step three.
     */
    private fun goToStepThree() {
        val intent = Intent(this, TicketTecnicoV2_stepThreeActivity::class.java)
        intent.putExtra("tecnico_id", tecnicoId)
        intent.putExtra("tecnico_nombre", tecnicoNombre)
        intent.putExtra("rubro_id", rubroId)
        intent.putExtra("prioridad_id", prioridadId)
        intent.putExtra("fecha_programada", fechaProgramada)
        intent.putExtra("hora_programada_12", horaProgramada12)
        intent.putExtra("hora_programada_24", horaProgramada24)
        intent.putExtra("unidad_id", unidadSelected)
        intent.putExtra("unidad_nombre", unidadNombreSelected)
        intent.putExtra("activo_id", activoSelected)
        intent.putExtra("activo_nombre", activoNombreSelected)
        // Sent even when empty; the receiver then gets an empty list rather than a missing extra.
        intent.putStringArrayListExtra("tags_value", tagsValue)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Uses state shared through Constants. When currentView equals 2 and process_success is
        // set, this screen closes as soon as it is back in the foreground, so a completed later
        // step also dismisses it.
        if (Constants.currentView == 2 && Constants.process_success) {
            finish()
        }
    }

    /**
     * Intentionally left empty; nothing is saved on this screen.
     */
    override fun saved() { }

    override fun error(value: String) {
        Toast.makeText(this, value, Toast.LENGTH_LONG).show()
    }

    /**
     * Only stores the set; the user has to tap a selector again to see the loaded data.
     */
    override fun showDepartamentosList(departamentos: ListDeptoSpinner) {
        this.departamentos = departamentos
    }

    /**
     * Tints the card and swaps the icon to a check tinted with the same color; nothing in this
     * class reverts it.
     */
    private fun markPanelSelected(panel: MaterialCardView, icon: ImageView) {
        panel.setCardBackgroundColor(
            ContextCompat.getColor(this, R.color.btn_tecnicos_panel)
        )
        icon.setImageResource(R.drawable.ic_check_circle)
        icon.setColorFilter(
            ContextCompat.getColor(this, R.color.btn_tecnicos_panel)
        )
    }
}

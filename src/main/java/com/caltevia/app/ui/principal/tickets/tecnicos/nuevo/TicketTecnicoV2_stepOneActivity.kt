/*
 * Collects the first-step choices for a new technician ticket (technician, rubro, priority,
 * scheduled date and time) and passes them to step two. onCreate reads three optional parcelables
 * and an asset id from the intent extras, then seeds defaults: today's date, the current time, the
 * "Media" priority and a preselected technician. Pickers and listeners then overwrite the
 * selection strings, and updateNextButtonState enables Next only when both a technician id and a
 * rubro are non-blank. On Next, the choices and any received parcelables are forwarded to step
 * two. onResume closes this screen once shared flags in Constants report success for view 2.
 */
package com.caltevia.app.ui.principal.tickets.tecnicos.nuevo

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.devstune.searchablemultiselectspinner.SearchableItem
import com.devstune.searchablemultiselectspinner.SearchableSingleSelectSpinner
import com.devstune.searchablemultiselectspinner.SingleSelectionCompleteListener
import com.google.gson.Gson
import com.caltevia.app.R
import com.caltevia.app.databinding.ActivityTicketTecnicoV2StepOneBinding
import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.models.Perfil
import com.caltevia.app.network.responses.TagsResponse
import com.caltevia.app.network.responses.TicketsTecnicoResponse
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.time12to24
import com.michaldrabik.classicmaterialtimepicker.CmtpTimeDialogFragment
import com.michaldrabik.classicmaterialtimepicker.model.CmtpTime12
import com.michaldrabik.classicmaterialtimepicker.utilities.setOnTime12PickedListener

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class TicketTecnicoV2_stepOneActivity : BaseActivity() {

    private lateinit var binding: ActivityTicketTecnicoV2StepOneBinding

    /**
     * These three are filled from the extras with a safe cast, so a missing or differently typed
     * extra leaves them null, and they are forwarded only when non-null.
     */
    private var departamentos: ListDeptoSpinner? = null
    private var tags: TagsResponse? = null
    private var tickets_tecnico: TicketsTecnicoResponse? = null

    /**
     * An empty string means nothing is chosen yet; Next and updateNextButtonState test only the
     * id, not the name.
     */
    private var tecnicoSelected = ""
    private var tecnicoIDSelected = ""
    /**
     * Holds a key of the prioridades map, not the displayed name; it stays empty if that map is
     * null or empty.
     */
    private var prioridadSelected = ""
    private var rubroSelected = ""

    private val CERO = "0"
    private val BARRA = "-"
    /**
     * The 24-hour form from time12to24, kept beside the 12-hour text shown in txtHoraProgramada;
     * both are sent to step two.
     */
    private var horaProgramada = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTicketTecnicoV2StepOneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableToolbar()
        binding.tvPageTitle.text = "Crea un nuevo trabajo para ${ProfilePrecefences.propiedad_seleccionada_name}"

        tickets_tecnico = intent.getParcelableExtra<Parcelable>("tickets_tecnico") as? TicketsTecnicoResponse
        departamentos = intent.getParcelableExtra<Parcelable>("departamentos") as? ListDeptoSpinner
        tags = intent.getParcelableExtra<Parcelable>("tags") as? TagsResponse
        // The asset detail's FAB names the asset this ticket is for; step two keeps it.
        val activoId = intent.getIntExtra("activo_id", 0).takeIf { it > 0 }?.toString().orEmpty()

        // The defaults are set before any listener is attached, so they come from the extras
        // alone. seleccionarTecnicoAutomaticamente needs tickets_tecnico to be assigned first.
        setFechaProgramada()
        establecerHoraActual()
        setupPrioridadUi()
        setupRubrosRecycler()
        seleccionarTecnicoAutomaticamente()

        binding.btnTecnicoCard.setOnClickListener {
            openTecnicoSelector()
        }

        // This runs after the setup calls above, so Next starts disabled even when a technician
        // was preselected; a later technician or rubro pick re-evaluates it.
        binding.btnNext.isEnabled = false

        binding.btnCalendar.setOnClickListener {
            obtenerFecha()
        }

        binding.btnClock.setOnClickListener {
            obtenerHora()
        }

        binding.btnNext.setOnClickListener {
            // Only the technician is rechecked on click; the rubro is guarded solely by the
            // button's enabled state.
            if (tecnicoIDSelected.isBlank()) {
                Toast.makeText(this, "Por favor selecciona un técnico", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            val intent = Intent(this, TicketTecnicoV2_stepTwoActivity::class.java)
            intent.putExtra("tecnico_id", tecnicoIDSelected)
            intent.putExtra("tecnico_nombre", tecnicoSelected)
            intent.putExtra("rubro_id", rubroSelected)
            intent.putExtra("prioridad_id", prioridadSelected)
            // The date text is in yyyy-MM-dd form, whether it came from setFechaProgramada or the
            // date picker.
            intent.putExtra("fecha_programada", binding.txtFechaProgramada.text.toString())
            intent.putExtra("hora_programada_12", binding.txtHoraProgramada.text.toString())
            intent.putExtra("hora_programada_24", horaProgramada)
            intent.putExtra("activo_id", activoId)
            tickets_tecnico?.let {
                intent.putExtra("tickets_tecnico", it)
            }
            departamentos?.let {
                intent.putExtra("departamentos", it)
            }
            tags?.let {
                intent.putExtra("tags", it)
            }
            startActivity(intent)
        }
    }

    /**
     * The Constants flags are shared static state. When a later step marks success while
     * currentView is 2, coming back here closes step one as well, so it is not left on the back
     * stack.
     */
    override fun onResume() {
        super.onResume()
        if (Constants.process_success && Constants.currentView == 2) {
            finish()
        }
    }

    /**
     * Shows a toast and returns while the technician map is null or empty. Otherwise each map
     * entry becomes a SearchableItem with the value as text and the key as code. The profile is
     * parsed from JSON on every call, and the entry whose key equals the profile id is pre-marked.
     */
    private fun openTecnicoSelector() {
        val source = tickets_tecnico?.tecnicos
        if (source.isNullOrEmpty()) {
            Toast.makeText(this, "Espera, cargando técnicos...", Toast.LENGTH_LONG).show()
            return
        }

        val items = ArrayList<SearchableItem>()
        val profile = Gson().fromJson(ProfilePrecefences.profile_data, Perfil::class.java)

        source.forEach { (code, title) ->
            val item = SearchableItem(title, code)
            if (code == profile.id.toString()) item.isSelected = true
            items.add(item)
        }

        SearchableSingleSelectSpinner.show(this, "Selecciona un tecnico", items,
            object : SingleSelectionCompleteListener {
                // Stores the picked code and text, then restyles the card and icon the same way
                // the automatic selection does.
                override fun onCompleteSelection(selectedItem: SearchableItem) {
                    tecnicoIDSelected = selectedItem.code
                    tecnicoSelected = selectedItem.text
                    binding.tvDestination.text = selectedItem.text
                    binding.btnTecnicoCard.setCardBackgroundColor(
                        ContextCompat.getColor(this@TicketTecnicoV2_stepOneActivity, R.color.btn_tecnicos_panel)
                    )
                    binding.imgTecnicoIcon.setImageResource(R.drawable.ic_check_circle)
                    binding.imgTecnicoIcon.setColorFilter(
                        ContextCompat.getColor(this@TicketTecnicoV2_stepOneActivity, R.color.btn_tecnicos_panel)
                    )
                    updateNextButtonState()
                }
            })
    }

    /**
     * Returns without any change if the map is null or empty. Otherwise it picks the entry
     * matching the logged-in profile id, or else the first entry in the map's iteration order.
     */
    private fun seleccionarTecnicoAutomaticamente() {
        val tecnicos = tickets_tecnico?.tecnicos ?: return
        if (tecnicos.isEmpty()) return

        val profile = Gson().fromJson(ProfilePrecefences.profile_data, Perfil::class.java)
        val perfilTecnico = profile.id.toString()
        // Keys are compared as strings: for example, profile id 42 matches only the key "42".
        val tecnicoEncontrado = tecnicos.entries.firstOrNull { it.key == perfilTecnico }

        if (tecnicoEncontrado != null) {
            tecnicoIDSelected = tecnicoEncontrado.key
            tecnicoSelected = tecnicoEncontrado.value
            binding.tvDestination.text = tecnicoEncontrado.value
            binding.btnTecnicoCard.setCardBackgroundColor(
                ContextCompat.getColor(this, R.color.btn_tecnicos_panel)
            )
            binding.imgTecnicoIcon.setImageResource(R.drawable.ic_check_circle)
            binding.imgTecnicoIcon.setColorFilter(
                ContextCompat.getColor(this, R.color.btn_tecnicos_panel)
            )
            updateNextButtonState()
        } else {
            val primerTecnico = tecnicos.entries.first()
            tecnicoIDSelected = primerTecnico.key
            tecnicoSelected = primerTecnico.value
            binding.tvDestination.text = primerTecnico.value
            binding.btnTecnicoCard.setCardBackgroundColor(
                ContextCompat.getColor(this, R.color.btn_tecnicos_panel)
            )
            binding.imgTecnicoIcon.setImageResource(R.drawable.ic_check_circle)
            binding.imgTecnicoIcon.setColorFilter(
                ContextCompat.getColor(this, R.color.btn_tecnicos_panel)
            )
            updateNextButtonState()
        }
    }

    private fun updateNextButtonState() {
        binding.btnNext.isEnabled = tecnicoIDSelected.isNotBlank() && rubroSelected.isNotBlank()
    }

    private fun setFechaProgramada() {
        // Uses the current date in the device locale, formatted like "2024-03-07", so a ticket
        // defaults to today.
        val c = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        binding.txtFechaProgramada.setText(dateFormat.format(c.time))
    }

    private fun obtenerFecha() {
        // The dialog always opens on today, not on the date already chosen.
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(this,
            { _, year, monthOfYear, dayOfMonth ->
                val month = monthOfYear + 1
                val day = if (dayOfMonth < 10) CERO + dayOfMonth else dayOfMonth.toString()
                val month_f = if (month < 10) CERO + month else month.toString()
                binding.txtFechaProgramada.setText("$year$BARRA$month_f$BARRA$day")
            }, year, month, day)
        datePickerDialog.show()
    }

    private fun obtenerHora() {
        // The picker always starts at 1:00 PM, whatever time is currently shown, and the listener
        // is attached after show.
        val timepicker = CmtpTimeDialogFragment.newInstance()
        timepicker.show(supportFragmentManager, "TIMEPICKER")
        timepicker.setInitialTime12(1, 0, CmtpTime12.PmAm.PM)
        timepicker.setOnTime12PickedListener { time ->
            horaProgramada = time12to24(time.toString())
            binding.txtHoraProgramada.setText(time.toString())
        }
    }

    private fun establecerHoraActual() {
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)

        // Converts 0–23 to a 12-hour clock: hour 0 gives 12 AM, hour 12 gives 12 PM, and hour 13
        // gives 1 PM.
        val hour12 = if (hour % 12 == 0) 12 else hour % 12
        val amPm = if (hour < 12) "AM" else "PM"

        // Produces strings like "01:05:PM", with a colon before the AM/PM marker; this is the
        // format passed to time12to24.
        val horaActual = String.format("%02d:%02d:%s", hour12, minute, amPm)
        horaProgramada = time12to24(horaActual)
        binding.txtHoraProgramada.setText(horaActual)
    }

    private fun setupPrioridadUi() {
        // Three positions (0 to 2) map to Baja, Media and Alta. Starting at 1 matches the "Media"
        // default chosen below.
        binding.seekPrioridad.max = 2
        binding.seekPrioridad.progress = 1

        // Looks up the id whose name is "Media". Failing that, it takes the first key, or an empty
        // string if there are no priorities.
        val defaultPrioridad = getPrioridadIdByNombre(tickets_tecnico?.prioridades, "Media")
            ?: tickets_tecnico?.prioridades?.keys?.firstOrNull().orEmpty()
        prioridadSelected = defaultPrioridad

        binding.seekPrioridad.setOnSeekBarChangeListener(object : android.widget.SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: android.widget.SeekBar?, progress: Int, fromUser: Boolean) {
                // Ignores programmatic progress changes, so only user drags change the priority.
                if (!fromUser) return

                val nombre = when (progress) {
                    0 -> "Baja"
                    1 -> "Media"
                    else -> "Alta"
                }

                // If the map has no entry with that name, the previous id is kept.
                prioridadSelected = getPrioridadIdByNombre(tickets_tecnico?.prioridades, nombre) ?: prioridadSelected
            }

            override fun onStartTrackingTouch(seekBar: android.widget.SeekBar?) = Unit
            override fun onStopTrackingTouch(seekBar: android.widget.SeekBar?) = Unit
        })
    }

    private fun getPrioridadIdByNombre(prioridades: Map<String, String>?, nombre: String): String? {
        // Matches on the value, ignoring case, and returns its key. It returns null when the map
        // is null or nothing matches.
        return prioridades?.entries?.firstOrNull { it.value.equals(nombre, ignoreCase = true) }?.key
    }

    private fun setupRubrosRecycler() {
        // Each rubro entry becomes a RubroOption whose label is translated for display, while the
        // id keeps the raw map key.
        val options = tickets_tecnico?.rubros
            ?.entries
            ?.map { RubroOption(it.key, Utils.translateRubroToDisplay(this, it.value)) }
            .orEmpty()

        // With no rubros, the recycler gets no adapter and rubroSelected stays blank, so Next can
        // never be enabled.
        if (options.isEmpty()) return

        binding.rvRubros.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        // A two-column vertical grid; each tap stores the rubro id and re-evaluates Next.
        binding.rvRubros.adapter = RubroAdapter(this, options, null) { selectedRubro ->
            rubroSelected = selectedRubro.id
            updateNextButtonState()
        }
    }
}

/*
 * Edits the rules for a QR access: a calendar date range, a daily hour window, a minimum count of
 * valid entries and a list of digital devices. The state of each switch, the picked dates and
 * hours, the entry count and the visibility of each section are kept in ReglasQrPreferences. They
 * are read back in onCreate, written by every switch listener, and written again in onPause and on
 * accept, so the form reopens as it was left. The launching intent supplies the devices as JSON
 * and a flag that hides the date and hour sections. btnAceptar validates the form and returns the
 * values as result extras.
 */
package com.caltevia.app.ui.principal.control_accesos.reglas_qr

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.caltevia.app.databinding.ActivityReglasQrBinding
import com.caltevia.app.models.Dispositivo
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.ReglasQrPreferences
import com.caltevia.app.utils.SimpleDividerItemDecoration
import com.michaldrabik.classicmaterialtimepicker.CmtpTimeDialogFragment
import com.michaldrabik.classicmaterialtimepicker.model.CmtpTime12
import com.michaldrabik.classicmaterialtimepicker.utilities.setOnTime12PickedListener
import java.util.Calendar

class ReglasQrActivity : BaseActivity() {

    lateinit var binding: ActivityReglasQrBinding
    /**
     * Prefix that pads single-digit days and months to two characters in obtenerFecha.
     */
    private val CERO = "0"
    /**
     * Separator between year, month and day in the date text.
     */
    private val BARRA = "-"
    private val DOS_PUNTOS = ":"
    /**
     * Hours sent back as hora_inicio and hora_fin and saved to preferences. They are filled here
     * only from preferences and are cleared by resetUI; the time picker callback receives this
     * activity.
     */
    var h_inicio: String = ""
    var h_fin: String = ""
    /**
     * Created with the activity, but it gets data and is attached to the list only when
     * loadDispositivosDigitales finds extras.
     */
    val mAdapter = DispositivosDigitalesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReglasQrBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before restoreSavedState, which reads every stored value.
        ReglasQrPreferences.init(this)

        enableToolbar()
        loadDispositivosDigitales()
        restoreSavedState()

        // This runs after the restore, so it overrides any restored state for the date and hour
        // sections. Whatever onPause saves next records them as off and hidden.
        if (intent.getBooleanExtra("tiene_dispositivos_tipo2", false)) {
            binding.swVigenciaCalendario.isChecked = false
            binding.swVigenciaCalendario.visibility = View.GONE
            binding.containerFechas.visibility = View.GONE
            binding.swHorarioAccesoTime.isChecked = false
            binding.swHorarioAccesoTime.visibility = View.GONE
            binding.containerHoras.visibility = View.GONE
        }

        // Listeners are attached last, so the isChecked assignments above do not run them. That is
        // why those steps set each section's visibility by hand and do not write the switch values
        // back to preferences.
        setupListeners()
    }

    /**
     * An empty stored string leaves the view's layout text as it is. The section visibility comes
     * from its own flags and not from the restored switch values.
     */
    private fun restoreSavedState() {
        binding.swVigenciaAccesos.isChecked = ReglasQrPreferences.vigenciaAccesos
        binding.swVigenciaCalendario.isChecked = ReglasQrPreferences.vigenciaCalendario
        binding.swHorarioAccesoTime.isChecked = ReglasQrPreferences.horarioAccesos
        binding.swDigitalAccess.isChecked = ReglasQrPreferences.digitalAccess

        if (ReglasQrPreferences.fechaInicio.isNotEmpty()) {
            binding.txtFechaInicio.text = ReglasQrPreferences.fechaInicio
        }

        if (ReglasQrPreferences.fechaFin.isNotEmpty()) {
            binding.txtFechaFin.text = ReglasQrPreferences.fechaFin
        }

        if (ReglasQrPreferences.horaInicio.isNotEmpty()) {
            binding.txtHoraInicio.text = ReglasQrPreferences.horaInicio
            h_inicio = ReglasQrPreferences.horaInicio
        }

        if (ReglasQrPreferences.horaFin.isNotEmpty()) {
            binding.txtHoraFin.text = ReglasQrPreferences.horaFin
            h_fin = ReglasQrPreferences.horaFin
        }

        if (ReglasQrPreferences.entradasValidas.isNotEmpty()) {
            binding.txtEntradasValidas.setText(ReglasQrPreferences.entradasValidas)
        }

        binding.containerFechas.visibility = if (ReglasQrPreferences.containerFechasVisible) View.VISIBLE else View.GONE
        binding.containerHoras.visibility = if (ReglasQrPreferences.containerHorasVisible) View.VISIBLE else View.GONE
        binding.containerAccesosDigitales.visibility = if (ReglasQrPreferences.containerAccesosDigitalesVisible) View.VISIBLE else View.GONE
        binding.txtEntradasValidas.visibility = if (ReglasQrPreferences.txtEntradasValidasVisible) View.VISIBLE else View.GONE
    }

    private fun setupListeners() {
        // The tag decides which field the picked value fills. obtenerFecha treats any tag other
        // than "fecha::inicio" as the end date.
        binding.eventFechaInicio.setOnClickListener { obtenerFecha("fecha::inicio") }
        binding.eventFechaFin.setOnClickListener { obtenerFecha("fecha::fin") }
        binding.eventHoraInicio.setOnClickListener { obtenerHora("hora::inicio") }
        binding.eventHoraFin.setOnClickListener { obtenerHora("hora::fin") }

        // Each switch shows or hides its section and at once stores both its checked value and the
        // matching visibility flag, so the two flags agree after a user toggle.
        binding.swVigenciaCalendario.setOnCheckedChangeListener { _, isChecked ->
            binding.containerFechas.visibility = if (isChecked) View.VISIBLE else View.GONE
            ReglasQrPreferences.vigenciaCalendario = isChecked
            ReglasQrPreferences.containerFechasVisible = isChecked
        }

        binding.swHorarioAccesoTime.setOnCheckedChangeListener { _, isChecked ->
            binding.containerHoras.visibility = if (isChecked) View.VISIBLE else View.GONE
            ReglasQrPreferences.horarioAccesos = isChecked
            ReglasQrPreferences.containerHorasVisible = isChecked
        }

        binding.swDigitalAccess.setOnCheckedChangeListener { _, isChecked ->
            binding.containerAccesosDigitales.visibility = if (isChecked) View.VISIBLE else View.GONE
            ReglasQrPreferences.digitalAccess = isChecked
            ReglasQrPreferences.containerAccesosDigitalesVisible = isChecked
        }

        // This switch controls only the entry-count field, which btnAceptar validates while the
        // switch is on.
        binding.swVigenciaAccesos.setOnCheckedChangeListener { _, isChecked ->
            binding.txtEntradasValidas.visibility = if (isChecked) View.VISIBLE else View.GONE
            ReglasQrPreferences.vigenciaAccesos = isChecked
            ReglasQrPreferences.txtEntradasValidasVisible = isChecked
        }

        binding.txtEntradasValidas.addTextChangedListener(EntradasValidasWatcher())
    }

    private fun loadDispositivosDigitales() {
        val gson = Gson()
        val bundle = intent.extras
        bundle?.let {
            val dispositivoJson = it.getString("dispositivos_digitales")
            // Parses the extra as a JSON array of Dispositivo and passes it on as a list for the
            // device list.
            val dispositivos = gson.fromJson(dispositivoJson, Array<Dispositivo>::class.java).toList()
            setupRecyclerDispositivos(dispositivos)
        }
    }

    /**
     * Called once per onCreate, with the list parsed from the intent.
     */
    private fun setupRecyclerDispositivos(dispositivosDigitales: List<Dispositivo>) {
        binding.rvDispositivosDigitales.setHasFixedSize(true)
        binding.rvDispositivosDigitales.addItemDecoration(SimpleDividerItemDecoration(this))
        binding.rvDispositivosDigitales.layoutManager = LinearLayoutManager(this)
        // The adapter gets its data before it is attached to the RecyclerView.
        mAdapter.recyclerAdapter(dispositivosDigitales, this)
        binding.rvDispositivosDigitales.adapter = mAdapter
    }

    /**
     * Opens a date dialog that starts on today's date. The choice is stored as year-month-day with
     * zero padding, both on screen and in preferences.
     */
    private fun obtenerFecha(type: String) {
        val calendario = Calendar.getInstance()
        val dia = calendario.get(Calendar.DAY_OF_MONTH)
        val mes = calendario.get(Calendar.MONTH)
        val ano = calendario.get(Calendar.YEAR)

        DatePickerDialog(this, { _, yy, mm, dd ->
            val day = if (dd < 10) CERO + dd else dd.toString()
            // The picker gives a month starting at zero, so 1 is added. For mm = 2 and dd = 5 the
            // text is the year followed by -03-05.
            val month = if (mm + 1 < 10) CERO + (mm + 1) else (mm + 1).toString()
            if (type == "fecha::inicio") {
                val fecha = "$yy$BARRA$month$BARRA$day"
                binding.txtFechaInicio.text = fecha
                ReglasQrPreferences.fechaInicio = fecha
            } else {
                val fecha = "$yy$BARRA$month$BARRA$day"
                binding.txtFechaFin.text = fecha
                ReglasQrPreferences.fechaFin = fecha
            }
        }, ano, mes, dia).show()
    }

    /**
     * Shows the 12-hour picker with 1:00 PM as its starting time. The picked time goes to
     * HoraPickedListener along with the tag and this activity.
     */
    private fun obtenerHora(type: String) {
        val c = Calendar.getInstance()
        val timePicker = CmtpTimeDialogFragment.newInstance()
        timePicker.show(supportFragmentManager, "TIMEPICKER")
        timePicker.setInitialTime12(1, 0, CmtpTime12.PmAm.PM)
        timePicker.setOnTime12PickedListener(HoraPickedListener(type, this))
    }

    /**
     * Builds the result intent, then validates the form in this order: entry count, then hours,
     * then dates. The first failure shows a toast and returns, without saving or finishing.
     */
    fun btnAceptar(view: View) {
        val intent = Intent()
        intent.putExtra("vigencia_calendario", binding.swVigenciaCalendario.isChecked)
        // The TextView's CharSequence is stored as it is, which is empty when no date was picked.
        intent.putExtra("fecha_inicio", binding.txtFechaInicio.text)
        intent.putExtra("fecha_fin", binding.txtFechaFin.text)
        intent.putExtra("vigencia_accesos", binding.swVigenciaAccesos.isChecked)

        val leng = binding.txtEntradasValidas.text.toString()
        // An empty field counts as 0. So with the switch on and the field blank, validas is 0 and
        // the minimum check below rejects it.
        val validas = if (leng != "") Integer.parseInt(binding.txtEntradasValidas.text.toString()) else 0

        // This minimum is enforced only when swVigenciaAccesos is on. It
        // is checked before the hour and date checks.
        if (binding.swVigenciaAccesos.isChecked && validas < 2) {
            Toast.makeText(this, "El numero de accesos validas no puede ser menor a 2", Toast.LENGTH_LONG).show()
            return
        }

        intent.putExtra("cantidad_accesos", validas)
        intent.putExtra("horario_accesos", binding.swHorarioAccesoTime.isChecked)
        // These come from the fields h_inicio and h_fin. The check below looks at the visible hour
        // text instead.
        intent.putExtra("hora_inicio", h_inicio)
        intent.putExtra("hora_fin", h_fin)

        if (binding.swHorarioAccesoTime.isChecked) {
            if (binding.txtHoraInicio.text.isEmpty()) {
                Toast.makeText(this, "Agregar hora inicio y fin", Toast.LENGTH_LONG).show()
                return
            }
            if (binding.txtHoraFin.text.isEmpty()) {
                Toast.makeText(this, "Agregar hora inicio y fin", Toast.LENGTH_LONG).show()
                return
            }
        }

        if (binding.swVigenciaCalendario.isChecked) {
            if (binding.txtFechaInicio.text.isEmpty()) {
                Toast.makeText(this, "Agregar fecha inicio y fin", Toast.LENGTH_LONG).show()
                return
            }
            if (binding.txtFechaFin.text.isEmpty()) {
                Toast.makeText(this, "Agregar fecha inicio y fin", Toast.LENGTH_LONG).show()
                return
            }
        }

        // Stored before finishing. onPause then runs during finish and writes the same values
        // again.
        saveFinalState()
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Writes the same keys as saveCurrentState, read from the same views.
     */
    private fun saveFinalState() {
        ReglasQrPreferences.vigenciaCalendario = binding.swVigenciaCalendario.isChecked
        ReglasQrPreferences.horarioAccesos = binding.swHorarioAccesoTime.isChecked
        ReglasQrPreferences.digitalAccess = binding.swDigitalAccess.isChecked
        ReglasQrPreferences.vigenciaAccesos = binding.swVigenciaAccesos.isChecked
        ReglasQrPreferences.fechaInicio = binding.txtFechaInicio.text.toString()
        ReglasQrPreferences.fechaFin = binding.txtFechaFin.text.toString()
        ReglasQrPreferences.horaInicio = h_inicio
        ReglasQrPreferences.horaFin = h_fin
        ReglasQrPreferences.entradasValidas = binding.txtEntradasValidas.text.toString()
        // Visibility is stored apart from the switch state, and restoreSavedState reads it back
        // from these flags.
        ReglasQrPreferences.containerFechasVisible = binding.containerFechas.visibility == View.VISIBLE
        ReglasQrPreferences.containerHorasVisible = binding.containerHoras.visibility == View.VISIBLE
        ReglasQrPreferences.containerAccesosDigitalesVisible = binding.containerAccesosDigitales.visibility == View.VISIBLE
        ReglasQrPreferences.txtEntradasValidasVisible = binding.txtEntradasValidas.visibility == View.VISIBLE
    }

    /**
     * Clears storage first and then resets the views. The switch changes inside resetUI fire the
     * listeners, which write their flags back into the preferences that were just cleared.
     */
    fun clearPreferences() {
        ReglasQrPreferences.clearAll()
        resetUI()
    }

    private fun resetUI() {
        binding.swVigenciaCalendario.isChecked = false
        binding.swHorarioAccesoTime.isChecked = false
        binding.swDigitalAccess.isChecked = false
        // This switch resets to on, unlike the other three.
        binding.swVigenciaAccesos.isChecked = true
        binding.txtFechaInicio.text = ""
        binding.txtFechaFin.text = ""
        binding.txtHoraInicio.text = ""
        binding.txtHoraFin.text = ""
        h_inicio = ""
        h_fin = ""
        binding.txtEntradasValidas.setText("")
        // These visibility lines run after the switch listeners have fired, so they decide what is
        // finally shown.
        binding.containerFechas.visibility = View.GONE
        binding.containerHoras.visibility = View.GONE
        binding.containerAccesosDigitales.visibility = View.GONE
        binding.txtEntradasValidas.visibility = View.GONE
    }

    /**
     * Saves every time the screen leaves the foreground, including after finish, so an unaccepted
     * edit is still kept for the next visit.
     */
    override fun onPause() {
        super.onPause()
        saveCurrentState()
    }

    /**
     * Takes a snapshot of every switch, text and visibility flag, using the same keys that
     * restoreSavedState reads.
     */
    private fun saveCurrentState() {
        ReglasQrPreferences.vigenciaCalendario = binding.swVigenciaCalendario.isChecked
        ReglasQrPreferences.horarioAccesos = binding.swHorarioAccesoTime.isChecked
        ReglasQrPreferences.digitalAccess = binding.swDigitalAccess.isChecked
        ReglasQrPreferences.vigenciaAccesos = binding.swVigenciaAccesos.isChecked
        ReglasQrPreferences.fechaInicio = binding.txtFechaInicio.text.toString()
        ReglasQrPreferences.fechaFin = binding.txtFechaFin.text.toString()
        ReglasQrPreferences.horaInicio = h_inicio
        ReglasQrPreferences.horaFin = h_fin
        ReglasQrPreferences.entradasValidas = binding.txtEntradasValidas.text.toString()
        ReglasQrPreferences.containerFechasVisible = binding.containerFechas.visibility == View.VISIBLE
        ReglasQrPreferences.containerHorasVisible = binding.containerHoras.visibility == View.VISIBLE
        ReglasQrPreferences.containerAccesosDigitalesVisible = binding.containerAccesosDigitales.visibility == View.VISIBLE
        ReglasQrPreferences.txtEntradasValidasVisible = binding.txtEntradasValidas.visibility == View.VISIBLE
    }
}

/*
 * Lets the user book a time slot in one of several spaces on a date passed in the intent. onCreate
 * reads the spaces, the existing events and the date from the extras, then shows the spaces in a
 * pager. Each space that is shown or touched filters the events so only that space's busy hours
 * appear in the list. Two time pickers fill inicio and fin, and the save menu item checks these,
 * the description and espacioId before handing an EventResponse to the presenter. The progress
 * animation shown at that point is hidden again by the eventSaved or error callback.
 */
package com.caltevia.app.ui.principal.eventos.evento_nuevo

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.caltevia.app.R
import com.caltevia.app.adapters.espacios.IEventEspacio
import com.caltevia.app.adapters.horarios_ocupados.HorariosOcupadosAdapter
import com.caltevia.app.databinding.ActivityEventoNuevoBinding
import com.caltevia.app.models.Espacio
import com.caltevia.app.models.Evento
import com.caltevia.app.models.Perfil
import com.caltevia.app.network.requests.EventResponse
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.ProfilePrecefences
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator

import java.util.Calendar

class EventoNuevoActivity : BaseActivity(), IEventEspacio, Interface.View {

    private lateinit var binding: ActivityEventoNuevoBinding
    /**
     * Every event passed in, for all spaces; it is only filtered here, never changed.
     */
    lateinit var eventos: ArrayList<Evento>
    private var fechaSelected: String? = null

    /**
     * Set by the time pickers; saving is refused until both are true.
     */
    private var horaInicioSeleccionada: Boolean = false
    private var horaFinSeleccionada: Boolean = false
    private val CERO = "0"
    private val DOS_PUNTOS = ":"
    /**
     * Id of the space currently selected, as text; it stays empty until a space is shown or
     * touched, and save refuses to run while it is empty.
     */
    var espacioId = ""
    /**
     * inicio and fin hold 24-hour "HH:mm" times that pegarFecha prefixes with the selected date.
     */
    private var inicio = ""
    private var fin = ""

    private lateinit var presenter: Interface.Presenter

    private val mAdapterHorarios = HorariosOcupadosAdapter();

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEventoNuevoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbar()

        presenter = EventoNuevoPresenter(this)

        // API 33 and newer use the typed overload; older versions fall back to the generic one.
        val espacios = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("espacios", Espacio::class.java)
        } else {
            intent.getParcelableArrayListExtra<Espacio>("espacios")
        }
        // The !! makes the activity fail with a NullPointerException if the "eventos" extra is
        // missing.
        eventos = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("eventos", Evento::class.java)
        } else {
            intent.getParcelableArrayListExtra<Evento>("eventos")
        })!!


        fechaSelected = intent.getStringExtra("fecha_selected")

        // With no events at all the whole day is reported free; otherwise the label keeps its
        // layout text.
        if (eventos.size == 0) {
            binding.rvEventos.visibility = View.GONE
            binding.lblDisponibilidad.text = "Todo el dia disponible."
        } else {
            binding.rvEventos.visibility = View.VISIBLE
        }
        binding.lblDisponibilidad.visibility = View.VISIBLE


        binding.btnHoraInicio.setOnClickListener {
            obtenerHora("hora::inicio")
        }

        binding.btnHoraFin.setOnClickListener {
            obtenerHora("hora::fin")
        }

        // Without a "espacios" extra no pager is built, espacioId stays empty and save is refused.
        espacios?.let { espaciosValue ->
            showPagerEspacios(espaciosValue)
        }

    }

    private fun showPagerEspacios(espacios: ArrayList<Espacio>) {
        val indicator: SpringDotsIndicator = findViewById(R.id.worm_dots_indicator)
        lateinit var viewPagerAdapter: MyEspacioAdapter

        viewPagerAdapter = MyEspacioAdapter(espacios.toList(), supportFragmentManager)
        binding.pager.adapter = viewPagerAdapter
        indicator.setViewPager(binding.pager)
        //Mostrar el primero, al entrar.
        if (espacios.size > 0) {
            val espacioFirst = espacios[0]
            changeEspacioInformation(espacioFirst)
            espacioId = espacioFirst.id.toString()
            // Keeps only the events of this space, e.g. space id 7 keeps just the events whose
            // espacioId is 7.
            setUpRecyclerViewEventos(eventos.filter { it.espacioId == espacioId.toInt() } as ArrayList<Evento>?)

        }
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // position indexes the same list that was given to the adapter.
            override fun onPageSelected(position: Int) {
                val espacio = espacios[position]
                espacioId = espacio.id.toString()
                changeEspacioInformation(espacio)
                setUpRecyclerViewEventos(eventos.filter { it.espacioId == espacioId.toInt() } as ArrayList<Evento>?)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    fun changeEspacioInformation(espacio: Espacio) {
        binding.espacioDescription.text = truncateTextIfNeeded(espacio.descripcion,250)
        binding.horasEspacio.text = "De ${espacio.apertura} hasta ${espacio.cierre}"
    }

    /**
     * Text longer than maxLength is cut to maxLength - 3 characters plus "...", so a 300-character
     * description with 250 becomes 247 characters plus "...", 250 in all; null gives "" and
     * exactly 250 stays as is.
     */
    private fun truncateTextIfNeeded(text: String?, maxLength: Int): String {
        return if (text != null && text.length > maxLength) {
            "${text.substring(0, maxLength - 3)}..."
        } else {
            text ?: ""
        }
    }

    /**
     * Each call sets a new layout manager; a null list leaves the adapter's previous rows in
     * place.
     */
    fun setUpRecyclerViewEventos(eventos: ArrayList<Evento>?) {
        binding.rvEventos.setHasFixedSize(true)
        binding.rvEventos.layoutManager = LinearLayoutManager(this)
        eventos?.let {
            // The adapter receives a fresh copy of the filtered list.
            mAdapterHorarios.recyclerAdapter(ArrayList(it), this@EventoNuevoActivity)
            binding.rvEventos.adapter = mAdapterHorarios
        }
    }

    private fun espacioSeleccionado() {
        binding.notes.visibility = View.VISIBLE
        binding.content.visibility = View.VISIBLE
    }

    /**
     * Touching a space also reveals the notes and content sections, which the pager alone does
     * not.
     */
    override fun onItemTouch(item: Espacio) {
        espacioSeleccionado()
        espacioId = item.id.toString()
        setUpRecyclerViewEventos(eventos.filter { it.espacioId == item.id } as ArrayList<Evento>?)
    }

    /**
     * Only "hora::inicio" updates the start time; any other type string updates the end time.
     */
    private fun obtenerHora(type: String) {
        val mcurrentTime = Calendar.getInstance()
        // The dialog opens at the current time and, because the last argument is false, uses a
        // 12-hour clock.
        val timePickerDialog = TimePickerDialog(
            this,
            { view, hourOfDay, minute ->
                var hora = hourOfDay.toString()
                var minutos = minute.toString()

                // Pads single digits, e.g. 9:05 becomes hora "09" and minutos "05".
                if (hourOfDay < 10) hora = CERO + hourOfDay
                if (minute < 10) minutos = CERO + minute

                // The label shows 12-hour digits with a suffix, e.g. "02:05 PM", while inicio/fin
                // store the 24-hour "14:05".
                val AM_PM = if (hourOfDay < 12) "AM" else "PM"
                // Hour 0 shows as "12 AM" and hour 12 as "12 PM"; hour 13 becomes 1, padded to
                // "01".
                val hora12 = if (hourOfDay % 12 == 0) 12 else hourOfDay % 12
                val horaLabel = if (hora12 < 10) CERO + hora12 else hora12.toString()
                if (type.equals("hora::inicio")) {
                    horaInicioSeleccionada = true
                    binding.txtHoraInicio.text = "$horaLabel$DOS_PUNTOS$minutos $AM_PM"
                    inicio = "$hora$DOS_PUNTOS$minutos"
                } else {
                    horaFinSeleccionada = true
                    binding.txtHoraFin.text = "$horaLabel$DOS_PUNTOS$minutos $AM_PM"
                    fin = "$hora$DOS_PUNTOS$minutos"
                }
            },
            mcurrentTime.get(Calendar.HOUR_OF_DAY),
            mcurrentTime.get(Calendar.MINUTE),
            false
        )
        timePickerDialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        val inflater = menuInflater
        inflater.inflate(R.menu.save_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.action_save) {

            // toInt throws NumberFormatException if the stored property id is not numeric.
            val propiedad_selected_id =
                ProfilePrecefences.propiedad_seleccionada_id.toInt()

            // The profile is stored as JSON and parsed here just to get its id.
            val perfil = Gson().fromJson(ProfilePrecefences.profile_data, Perfil::class.java)
            val perfilId = perfil.id

            val descripcion = binding.txtDescription.text.toString()

            if (horaInicioSeleccionada == true && horaFinSeleccionada == true && descripcion.length > 0 && espacioId.length > 0) {
                // The progress animation stays on until eventSaved or error hides it.
                showProgressAnim()
                presenter.saveEvent(
                    EventResponse(
                        pegarFecha(inicio),
                        espacioId.toInt(),
                        descripcion,
                        pegarFecha(fin),
                        propiedad_selected_id,
                        perfilId
                    )
                )
            } else {
                Toast.makeText(this, "Llena todos los datos.", Toast.LENGTH_LONG).show()
            }

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Joins the date and time with a space, giving "<fecha_selected> HH:mm".
     */
    private fun pegarFecha(hora: String): String {
        return "$fechaSelected $hora"
    }

    /**
     * Reports RESULT_OK with an empty Intent to the launching activity and closes this screen.
     */
    override fun eventSaved() {
        hideProgressAnim()
        setResult(
            Activity.RESULT_OK,
            Intent()
        )
        finish()
    }

    /**
     * The screen stays open on error, so the user can change the data and save again.
     */
    override fun error(value: String) {
        hideProgressAnim()
        Toast.makeText(this, value, Toast.LENGTH_LONG).show()
    }


}

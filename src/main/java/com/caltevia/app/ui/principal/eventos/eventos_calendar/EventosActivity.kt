/*
 * Shows a month calendar of events and the list of events for the selected day. onCreate asks the
 * presenter for the spaces and for the events of the current month. The presenter answers through
 * showData, showEspacios, showEventDetail, eventDeteleSuccess and showError. showData stores the
 * month's events and calls prepareSelectedDays, which keeps the selected day's events, colours the
 * other event days of that month and rebuilds the list and the menu. Tapping an event opens a
 * detail sheet that fills in when the detail arrives. Deleting an event, or a successful return
 * from the create screen, reloads the month held in calendarDate.
 */
package com.caltevia.app.ui.principal.eventos.eventos_calendar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.caltevia.app.R
import com.caltevia.app.adapters.eventos.EventosAdapter
import com.caltevia.app.adapters.eventos.IEvent
import com.caltevia.app.databinding.ActivityEventosBinding
import com.caltevia.app.databinding.DialogCalendarEventBinding
import com.caltevia.app.databinding.DialogQuestionBinding
import com.caltevia.app.models.Espacio
import com.caltevia.app.models.Evento
import com.caltevia.app.network.requests.EventHomeResponse
import com.caltevia.app.network.responses.EventDetalleResponse
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.ui.principal.eventos.evento_nuevo.EventoNuevoActivity
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.launchInAppReview
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EventosActivity : BaseActivity(), Interface.View, IEvent {

    /**
     * Captured once when the activity is built, time of day included; enableCreateButton compares
     * selected dates against it.
     */
    private val currentDate: Calendar = Calendar.getInstance()
    private lateinit var binding: ActivityEventosBinding
    lateinit var detailEventDialog: BottomSheetDialog
    lateinit var dialogViewDetailEvent: DialogCalendarEventBinding
    private val mAdapter = EventosAdapter()
    private lateinit var presenter: Interface.Presenter
    /**
     * Stays null until the first showData, so onDateClick and onMonthChange use it to tell whether
     * any load has finished.
     */
    private var eventos: List<Evento>? = null
    /**
     * Holds only the selected day's events; it is refilled in place and also handed to the create
     * screen.
     */
    private lateinit var eventosFiltered: ArrayList<Evento>
    private var espacios: List<Espacio>? = null
    /**
     * First day of the displayed month, as yyyy-MM-01; reused to reload after a delete or a
     * successful create.
     */
    lateinit var calendarDate: String
    /**
     * Read in onCreateOptionsMenu, so it only takes effect after invalidateOptionsMenu rebuilds
     * the menu.
     */
    private var SHOW_BTN_CREATE: Boolean = true
    /**
     * Selected day as yyyy-MM-dd, passed to the create screen as fecha_selected.
     */
    private var fechaSelected = ""
    private val format ="yyyy-MM-dd"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEventosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableToolbar()
        eventosFiltered = arrayListOf()
        binding.calendarView
            .shouldAnimateOnEnter(true)
            .setFirstDayOfWeek(Calendar.SUNDAY)
            .setOnDateClickListener { date -> onDateClick(date) }
            .setOnMonthChangeListener { date -> onMonthChange(date) }
            .setOnMonthTitleClickListener { date -> onMonthTitleClick(date) }

        binding.calendarView.update(Calendar.getInstance(Locale.getDefault()))

        Utils.startShimmer(binding.shimmer.shimmerViewContainer)
        setUpRecyclerView()


        presenter = EventosPresenter(this)
        presenter.getEspacios()
        // Keeps the year-month prefix of today and appends 01, so the first request covers the
        // current month from its first day.
        calendarDate = SimpleDateFormat("yyyy-MM-").format(Date()) + "01"
        presenter.getData(calendarDate)
    }

    private fun setUpRecyclerView() {
        binding.rvEventos.setHasFixedSize(true)
        binding.rvEventos.layoutManager = LinearLayoutManager(this)
    }

    fun toSimpleString(date: Date?): String {
        val formatter = SimpleDateFormat(format)
        // Throws if date is null, since the non-null assertion runs before formatting.
        return formatter.format(date!!)
    }

    fun prepareSelectedDays(
        eventos: List<Evento>,
        fechaFormatted: String?,
        dateDate: Date?
    ) {

        // One of the two arguments must be non-null: the text is parsed when given, otherwise the
        // Date is used directly.
        val date = if (fechaFormatted != null) {
            SimpleDateFormat("yyyy-MM-dd").parse(fechaFormatted)!!
        } else
            dateDate!!

        fechaSelected = toSimpleString(date)

        val color = ContextCompat.getColor(this, R.color.calendar_ocupado)
        binding.lytEmptyEvents.visibility = View.VISIBLE
        // The adapter is detached before its items are cleared, and loadData attaches it again
        // afterwards.
        binding.rvEventos.adapter = null
        mAdapter.removeAll()
        eventosFiltered.clear()

        for (item in eventos) {
            val formatter = SimpleDateFormat(format)

            // The first ten characters of desde are taken as its yyyy-MM-dd part; a shorter string
            // makes substring throw.
            val evetoWithFormat: String = item.desde.substring(0, 10)
            val date1 = formatter.parse(evetoWithFormat)
            if (date1 != null) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                val dia = calendar.get(Calendar.DAY_OF_MONTH)
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH) + 1

                val calendario2 = Calendar.getInstance()
                calendario2.time = date1
                val dia2 = calendario2.get(Calendar.DAY_OF_MONTH)
                val year2 = calendario2.get(Calendar.YEAR)
                val month2 = calendario2.get(Calendar.MONTH) + 1

                // Highlight the other days of the same month that have events
                if (year2 == year && month2 == month) {
                    // The selected day itself is left uncoloured, because it is marked separately
                    // below.
                    if (dia2 != dia) {
                        binding.calendarView.findViewByDate(date1).setBackgroundColor(color)
                    }
                }

                // Days are matched on year, month and day only, so an event at any hour of the
                // selected day is kept.
                if (year2 == year && month2 == month && dia2 == dia) {
                    eventosFiltered.add(item)
                }
            }
        }
        if (eventosFiltered.size > 0) {
            binding.lytEmptyEvents.visibility = View.GONE
        } else
            binding.lytEmptyEvents.visibility = View.VISIBLE

        loadData(eventosFiltered)
        invalidateOptionsMenu()
        enableCreateButton(date)
        // Only a Date argument gets marked; when the day came in as text, no cell is marked
        // selected.
        dateDate?.let {
            binding.calendarView.markDateAsSelected(it)
        }
    }

    private fun onDateClick(date: Date) {
        eventos?.let {
            prepareSelectedDays(it, null, date)
        } ?: run {
            Toast.makeText(this, "Espere un momento a que carguen los eventos.", Toast.LENGTH_LONG)
                .show()
        }

    }

    private fun enableCreateButton(date: Date) {
        // True when the date is at or after currentDate, so the create action is hidden for
        // earlier dates.
        SHOW_BTN_CREATE = date.compareTo(currentDate.time) >= 0
        invalidateOptionsMenu()
    }

    private fun onMonthTitleClick(date: Date) {
        eventos?.let {
            prepareSelectedDays(it, null, date)
        }
    }

    private fun onMonthChange(date: Date) {
        eventos?.let {
            var eventDate = toSimpleString(date)
            // Keeps "yyyy-MM-" from the formatted date, so appending 01 points the request at the
            // new month's first day.
            eventDate = eventDate.substring(0, 8)
            calendarDate = eventDate + "01"
            presenter.getData(calendarDate)
        } ?: run {
            toast("Aun no hay eventos cargados, espere un momento.")
        }
    }

    override fun showData(data: EventHomeResponse, fecha: String) {
        Utils.stopShimmer(binding.shimmer.shimmerViewContainer)
        // data.data holds a JSON array that Gson maps to Evento objects, replacing the previous
        // month's list.
        eventos = Gson().fromJson(data.data, Array<Evento>::class.java).toList()

        val calendar = Calendar.getInstance()
        val eventDate = SimpleDateFormat("yyyy-MM-dd").parse(fecha)!!
        calendar.setTime(eventDate)
        val month = calendar.get(Calendar.MONTH) + 1

        val year = Calendar.getInstance()
        year.time = Date()
        val currentMonth = year.get(Calendar.MONTH) + 1

        // The month number and the year are compared. A match selects today, otherwise the
        // first day of the fetched month.
        if (month == currentMonth && calendar.get(Calendar.YEAR) == year.get(Calendar.YEAR)) {
            prepareSelectedDays(eventos!!, null, Date())
        } else {
            prepareSelectedDays(eventos!!, null, eventDate)
        }
    }

    private fun loadData(eventos: ArrayList<Evento>) {
        // The adapter gets the filtered list and this activity as its context and as the IEvent
        // handler for taps.
        mAdapter.recyclerAdapter(eventos, this, this)
        binding.rvEventos.adapter = mAdapter
    }

    /**
     * Only stops the shimmer; eventos and the list keep whatever the last successful load left.
     */
    override fun showError(value: String) {
        Utils.stopShimmer(binding.shimmer.shimmerViewContainer)
    }

    override fun eventDeteleSuccess() {
        presenter.getData(calendarDate)
    }

    override fun showEspacios(espacios: List<Espacio>) {
        this.espacios = espacios

        // An empty space list swaps the empty-state image and text to say the module is not yet
        // loaded.
        if (espacios.isEmpty()) {
            binding.imgEmpty.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.caltevia_no_activado
                )
            )
            binding.textModulo.text = "Este módulo aún no ha sido cargado por tu administración"
        }
    }

    private fun deleteEvent(data: EventDetalleResponse) {
        val dialogBinding = DialogQuestionBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(dialogBinding.root)
        dialog.show()
        dialogBinding.txtTitle.text = "¿Eliminar evento?"
        dialogBinding.txtDetalle.text = "Al eliminar este registro, el evento no se podra recuperar."
        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        // After confirming, the shimmer runs until the presenter reports back; eventDeteleSuccess
        // then reloads calendarDate.
        dialogBinding.btnAccept.setOnClickListener {
            dialog.dismiss()
            Utils.startShimmer(binding.shimmer.shimmerViewContainer)
            presenter.deleteEvent(data.id)
        }
        // The sheet cannot be dismissed by back or outside taps, so one of the two buttons must be
        // pressed.
        dialog.setCancelable(false)
    }

    /**
     * Each tap builds a new sheet and reassigns both lateinit fields, so showEventDetail writes
     * into the most recent sheet. Its content stays hidden until the detail arrives.
     */
    override fun onTouchEvent(item: Evento) {
        dialogViewDetailEvent = DialogCalendarEventBinding.inflate(layoutInflater)
        detailEventDialog = BottomSheetDialog(this)
        detailEventDialog.setContentView(dialogViewDetailEvent.root)
        detailEventDialog.show()
        dialogViewDetailEvent.contentDetailEvent.visibility = View.GONE
        presenter.getEventById(item.id)
        detailEventDialog.setCancelable(false)
        dialogViewDetailEvent.dialogAcceptBtn.setOnClickListener {
            detailEventDialog.dismiss()
        }
    }

    override fun showEventDetail(data: EventDetalleResponse) {
        dialogViewDetailEvent.contentDetailEvent.visibility = View.VISIBLE
        dialogViewDetailEvent.txtTitleEvent.text = data.evento
        dialogViewDetailEvent.txtEventLocation.text = data.espacio.nombre
        dialogViewDetailEvent.txtDescription.text = data.espacio.descripcion

        val calendar = Calendar.getInstance()
        // Both times must match yyyy-MM-dd HH:mm; a mismatch makes parse throw, and a null result
        // fails the assertions below.
        val desde = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(data.desde)
        val hasta = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(data.hasta)

        calendar.time = desde!!
        // The hour part comes from the 12-hour HOUR field through Utils.getMedioDia, and the
        // suffix comes from the 24-hour HOUR_OF_DAY field through Utils.getAmPm.
        val horaDesde = "${Utils.getMedioDia(calendar.get(Calendar.HOUR))}:${
            Utils.zeroLeft(
                calendar.get(
                    Calendar.MINUTE
                ) - 1
            )
        } ${Utils.getAmPm(calendar.get(Calendar.HOUR_OF_DAY))}"
        calendar.time = hasta!!
        val horaHasta = "${Utils.getMedioDia(calendar.get(Calendar.HOUR))}:${
            Utils.zeroLeft(
                calendar.get(
                    Calendar.MINUTE
                ) - 1
            )
        } ${Utils.getAmPm(calendar.get(Calendar.HOUR_OF_DAY))}"

        dialogViewDetailEvent.txtDesde.text = horaDesde
        dialogViewDetailEvent.txtHasta.text = horaHasta

        Log.v("dev_data", Constants.fotosBig() + data.espacio.foto)
        // Coil loads the space photo from the fotosBig prefix plus the file name, and shows
        // preview_image while loading or on error.
        dialogViewDetailEvent.imgLocation.load(Constants.fotosBig() + data.espacio.foto) {
            placeholder(R.drawable.preview_image)
            error(R.drawable.preview_image)
        }

        val dataUser = Utils.getDataUser()
        // Delete is offered to the two listed profile ids, or to the user whose id matches the
        // event's usuarioId.
        if (dataUser.perfilId == 2 || dataUser.perfilId == 8 || data.usuarioId == dataUser.id)
            dialogViewDetailEvent.btnDeleteEvent.visibility = View.VISIBLE
        else
            dialogViewDetailEvent.btnDeleteEvent.visibility = View.GONE

        dialogViewDetailEvent.btnDeleteEvent.setOnClickListener {
            // The detail sheet closes before the confirmation sheet opens, so only one sheet is on
            // screen.
            detailEventDialog.dismiss()
            deleteEvent(data)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.calendar_menu, menu)
        // The create action's visibility follows SHOW_BTN_CREATE each time the menu is rebuilt.
        menu.findItem(R.id.action_create_event).isVisible = SHOW_BTN_CREATE
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_create_event) {
            // Until the spaces have loaded, the tap falls through to the superclass and nothing
            // opens.
            espacios?.let {
                val intent = Intent(this, EventoNuevoActivity::class.java)
                intent.putParcelableArrayListExtra("espacios", ArrayList(espacios!!))
                intent.putParcelableArrayListExtra("eventos", ArrayList(eventosFiltered))
                intent.putExtra("fecha_selected", fechaSelected)
                // Request code 100 is the one onActivityResult checks before reloading.
                startActivityForResult(intent, 100)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the create screen reloads the current month and prompts for an
        // in-app review.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            Utils.startShimmer(binding.shimmer.shimmerViewContainer)
            presenter.getData(calendarDate)
            launchInAppReview()
        }
    }
}

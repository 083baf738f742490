/*
 * Shows the list of access-control records and lets the user search it by text, filter it by
 * category, and open, scan or create records. The presenter does the loading and reports back
 * through the Interface.View callbacks. The stored profile decides the mode: profile 10 gets a PIN
 * pad whose four digits go to the presenter, and the devices it returns open in a bottom sheet;
 * other profiles load the list and the departments. Shared state is the last full list (for the
 * text search), the chosen category codes (reused on every reload) and the digits typed so far.
 * Request code 2 (scanner) and code 3 (detail, new or guard screens) route results in
 * onActivityResult.
 */
package com.caltevia.app.ui.principal.control_accesos.principal

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.devstune.searchablemultiselectspinner.SearchableItem
import com.devstune.searchablemultiselectspinner.SearchableMultiSelectSpinner
import com.devstune.searchablemultiselectspinner.SelectionCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.caltevia.app.R
import com.caltevia.app.adapters.control_accesos.ControlAccesosAdapter
import com.caltevia.app.adapters.control_accesos.IEvent
import com.caltevia.app.databinding.ActivityControlAccesosBinding
import com.caltevia.app.databinding.DialogAccesErrorBinding
import com.caltevia.app.models.ControlAcceso
import com.caltevia.app.models.Dispositivo
import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.models.Perfil
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.ui.principal.control_accesos.chat_accesos.ChatAccesoActivity
import com.caltevia.app.ui.principal.control_accesos.detalle.DetalleControlAccesoActivity
import com.caltevia.app.ui.principal.control_accesos.detalle.DispositivoFragment
import com.caltevia.app.ui.principal.control_accesos.guardia_extended.ControlAccesoLecturaGuardiaActivity
import com.caltevia.app.ui.principal.control_accesos.nuevo.NuevoControlAccesoActivity
import com.caltevia.app.ui.principal.scann_control_acceso.ScannAccesoActivity
import com.caltevia.app.utils.AccessPermissions
import com.caltevia.app.utils.ExitDialog
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.launchInAppReview

/**
 * Serves at once as the presenter's view, the adapter's item event sink, the popup menu listener
 * and the device sheet's button listener, so all those callbacks arrive here.
 */
class ControlAccesosActivity: BaseActivity(),
    Interface.View,
    IEvent,
    PopupMenu.OnMenuItemClickListener, DispositivoFragment.OnButtonClickListener {
    /**
     * Digits typed on the PIN pad, one character per key. It is reset to empty once four digits
     * are sent or the clear key is pressed.
     */
    private var numberSequence = ""
    /**
     * Full list from the last load, kept apart from what the adapter shows. The text filter always
     * searches this list, so widening a search brings items back. It is null until the first load,
     * and then the filter does nothing.
     */
    private var items: List<ControlAcceso>? = null
    private lateinit var presenter: Interface.Presenter
    private lateinit var binding: ActivityControlAccesosBinding
    private var shouldExecuteOnResume: Boolean = false
    /**
     * One adapter instance for the life of the screen; it is attached to the RecyclerView on the
     * first non-empty load.
     */
    private val mAdapter = ControlAccesosAdapter()
    lateinit var bottomSheetDialogFragment: BottomSheetDevicesDialogFragment

    // Lista para almacenar los filtros seleccionados
    private var currentFiltros: List<String>? = null

    /**
     * The binding must be inflated before any view is touched. The shimmer placeholder then runs
     * until a list arrives or onError stops it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shouldExecuteOnResume = false
        binding = ActivityControlAccesosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Utils.startShimmer(binding.shimmerContainer.shimmerViewContainer)
        enableToolbar()
        setUpRecyclerView()

        // This must be assigned before the mode branch below calls it. The refresh listener set
        // earlier reads presenter only when it fires, so it is already set by then.
        presenter = ControlAccesoPresenter(this)

        // ********** Aqui se valida si el usuario puede acceder o no ha registro de acceso
        if(AccessPermissions.hasAccess("CHECAR_ACCESO", this, false)){
        }else{
            // Without CHECAR_ACCESO the scan button is hidden; the listener below is still
            // attached but cannot be reached while hidden.
            binding.btnScan.visibility = View.GONE
        }
        // Request code 2 sends the scanner's result to the ID_ACCESO branch of onActivityResult.
        binding.btnScan.setOnClickListener {
            startActivityForResult(
                Intent(this, ScannAccesoActivity::class.java),
                2
            )
        }

        // Without ACCESOS the create button is hidden and gets no listener.
        if(AccessPermissions.hasAccess("ACCESOS", this, false)){
            binding.nuevoAccesoBtn.visibility = View.VISIBLE
            binding.nuevoAccesoBtn.setOnClickListener {
                nuevoControlAcceso()
            }
        }else{
            binding.nuevoAccesoBtn.visibility = View.GONE
        }

        // *************** Validación, cuando el perfil del usuario sea 10, cargara algunas vistas diferentes y desactivara otros componenetes
        if(setVirualGuard()){
            binding.scrollPin.visibility = View.VISIBLE
            setupPinControl()
        } else {
            binding.scrollPin.visibility = View.GONE
            presenter.getControlAccesos(null) //Cargara todos los datos los cargara, sin ningun filtro
            setUpSearch()
            // Departments are fetched only to tell whether the module is set up; see
            // showDepartamentosList.
            presenter.getDepartamentos()
        }
        // The category filter button is wired in both modes.
        binding.btnFilter.setOnClickListener {
            chooseCategoriaListener()
        }
    }

    /**
     * Builds the virtual-guard keypad. Each digit key appends to numberSequence and redraws the
     * four indicators; delete and clear shrink or empty it. The arrow toggles the keypad's
     * visibility.
     */
    private fun setupPinControl() {
        val btnCero: TextView = findViewById(R.id.btnCero)
        val btnOne: TextView = findViewById(R.id.btnOne)
        val btnTwo: TextView = findViewById(R.id.btnTwo)
        val btnThree: TextView = findViewById(R.id.btnThree)
        val btnFour: TextView = findViewById(R.id.btnFour)
        val btnFive: TextView = findViewById(R.id.btnFive)
        val btnSix: TextView = findViewById(R.id.btnSix)
        val btnSeven: TextView = findViewById(R.id.btnSeven)
        val btnEight: TextView = findViewById(R.id.btnEight)
        val btnNine: TextView = findViewById(R.id.btnNine)
        val btnClear: TextView = findViewById(R.id.btnClear)
        val triangle: TextView = findViewById(R.id.btnDelete)
        val triangle2: ImageView = findViewById(R.id.triangleOpenPin)
        val layout: ConstraintLayout = findViewById(R.id.buttonsPin)

        val botonesNumericos = listOf(
            btnCero,
            btnOne,
            btnTwo,
            btnThree,
            btnFour,
            btnFive,
            btnSix,
            btnSeven,
            btnEight,
            btnNine
        )

        // The list index doubles as the digit, because the list runs from zero to nine. For
        // example, tapping btnSeven appends "7". Reordering the list would change the digits sent.
        botonesNumericos.forEachIndexed { index, boton ->
            boton?.setOnClickListener {
                numberSequence += index // Agrega el dato correspondiente
                onNumberClicked(numberSequence) // Llama al evento con la nueva secuencia
            }
        }
        btnClear.setOnClickListener { clearPin() }
        // dropLast(1) on an empty sequence returns it empty, so delete on a blank PIN just redraws
        // every indicator inactive.
        triangle.setOnClickListener {
            numberSequence = numberSequence.dropLast(1)
            onNumberClicked(numberSequence)
        }
        // Toggles the keypad, then schedules a scroll of the PIN scroll view so it follows the
        // changed height.
        triangle2.setOnClickListener {
            Log.v("PinControl", "value:: ${layout.isVisible}")

            if (layout.isVisible) {
                layout.visibility = View.GONE
                scrollTo(true)
            } else {
                layout.visibility = View.VISIBLE
                scrollTo(false)
            }
        }
    }

    /**
     * Redraws the indicators from scratch: it clears them but keeps the digits, then lights one
     * circle per digit, so "39" lights the first two. At exactly four digits it sends the PIN and
     * resets. For "1234" all four circles light, sendPin("1234") runs, then the circles go
     * inactive and numberSequence becomes "".
     */
    private fun onNumberClicked(number: String) {
        clearPin(clearUI = true, clearData = false)
        val length = number.length

        for (i in 0 until length) {
            when (i) {
                0 -> binding.pinLayout.pinOne.setBackgroundResource(R.drawable.circle_indicator_active)
                1 -> binding.pinLayout.pinTwo.setBackgroundResource(R.drawable.circle_indicator_active)
                2 -> binding.pinLayout.pinThree.setBackgroundResource(R.drawable.circle_indicator_active)
                3 -> binding.pinLayout.pinFour.setBackgroundResource(R.drawable.circle_indicator_active)
            }
        }

        if (length == 4) {
            presenter.sendPin(number)
            // Resetting right after sending leaves the pad ready for a new PIN without waiting for
            // the presenter's reply.
            clearPin(clearUI = true, clearData = true)
        }
    }

    /**
     * By default both the digits and the indicators are cleared; onNumberClicked passes
     * clearData=false to keep the digits while it redraws.
     */
    private fun clearPin(clearUI: Boolean = true, clearData: Boolean = true) {
        if (clearData) {
            numberSequence = ""
        }

        if (clearUI) {
            binding.pinLayout.pinOne.setBackgroundResource(R.drawable.circle_indicator_inactive)
            binding.pinLayout.pinTwo.setBackgroundResource(R.drawable.circle_indicator_inactive)
            binding.pinLayout.pinThree.setBackgroundResource(R.drawable.circle_indicator_inactive)
            binding.pinLayout.pinFour.setBackgroundResource(R.drawable.circle_indicator_inactive)
        }
    }

    /**
     * The 200 ms post on the main looper lets the visibility change lay out before fullScroll
     * measures the content.
     */
    fun scrollTo(bottom: Boolean) {
        val scroll: ScrollView = findViewById(R.id.scrollPin)
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if (bottom) {
                scroll.fullScroll(View.FOCUS_DOWN)
            } else {
                scroll.fullScroll(View.FOCUS_DOWN)
            }
        }, 200)
    }

    /**
     * Reads the stored profile JSON through Gson and returns true only for perfilId 10, the
     * PIN-pad mode.
     */
    private fun setVirualGuard(): Boolean {
        val perfil = Gson().fromJson(ProfilePrecefences.profile_data, Perfil::class.java)
        val perfil_id = perfil.perfilId

        if(perfil_id == 10) {
            binding.visualHost.visibility = View.VISIBLE
            // The guard's scan image uses the same request code 2 as the scan button, so both
            // results take the same path.
            binding.scanImg.setOnClickListener {
                startActivityForResult(
                    Intent(this, ScannAccesoActivity::class.java),
                    2
                )
            }
            val toolbar: Toolbar = findViewById(R.id.toolbar)
            // Leaving through the toolbar goes to ExitDialog instead of the usual navigation.
            toolbar.setNavigationIcon(R.drawable.exit_to_app)
            toolbar.setNavigationOnClickListener {
                exitDialogQuestion()
            }
            return true
        }else{
            // Profile 5 cannot create or scan from this screen even when its permissions allowed
            // it above.
            if(perfil.perfilId == 5) {
                binding.nuevoAccesoBtn.visibility = View.GONE
                binding.btnScan.visibility = View.GONE
            }
        }
        return false
    }

    private fun exitDialogQuestion() {
        ExitDialog.exitApplication(this)
    }

    /**
     * Only afterTextChanged acts, so the search reruns once per edit with the full current text.
     */
    private fun setUpSearch() {
        binding.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(cs: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}

            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }
        })
    }

    /**
     * The match is a case-insensitive substring test on visitor name, plates, tags and department
     * name, and any one field keeps the item. For example, "abc" keeps a record with plates
     * "XABC12". Empty text matches every item, which restores the full list. A record with no
     * department simply fails that one test.
     */
    private fun filter(text: String) {
        val filteredList = ArrayList<ControlAcceso>()
        items?.let {
            for (item in it) {
                if (item.nombreVisitante!!.lowercase().contains(text.lowercase()) ||
                    item.placas!!.lowercase().contains(text.lowercase()) ||
                    item.tags!!.lowercase().contains(text.lowercase()) ||
                    item.departamento?.nombreDepartamento?.lowercase()
                        ?.contains(text.lowercase()) == true
                ) {
                    filteredList.add(item)
                }

            }
            // Only the adapter gets the subset; items stays whole for the next search.
            mAdapter.textFilter(filteredList)

            // A search with no matches shows the empty layout. Any matches show the list.
            // Otherwise the list shows if a load returned data, and the empty layout shows if it
            // did not.
            if (filteredList.isEmpty() && text.isNotEmpty()) {
                binding.swipeContainer.visibility = View.GONE
                binding.layoutNoData.visibility = View.VISIBLE
            } else if (filteredList.isNotEmpty()) {
                binding.swipeContainer.visibility = View.VISIBLE
                binding.layoutNoData.visibility = View.GONE
            } else if (items!!.isNotEmpty()) {
                binding.swipeContainer.visibility = View.VISIBLE
                binding.layoutNoData.visibility = View.GONE
            } else {
                binding.swipeContainer.visibility = View.GONE
                binding.layoutNoData.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both containers start hidden while the shimmer runs. Pull-to-refresh passes currentFiltros,
     * so a refresh keeps the chosen categories.
     */
    private fun setUpRecyclerView() {
        binding.rvControlAccesos.setHasFixedSize(true)
        binding.rvControlAccesos.layoutManager = LinearLayoutManager(this)
        binding.swipeContainer.setOnRefreshListener {
            presenter.getControlAccesos(currentFiltros) // Recargar los datos con los filtros actuales
        }
        binding.swipeContainer.visibility = View.GONE
        binding.layoutNoData.visibility = View.GONE
    }

    /**
     * The department list serves as a signal. A non-empty list changes nothing. An empty one hides
     * the create button and swaps the empty-state image and text to say the module is not set up.
     * A null list also changes nothing.
     */
    override fun showDepartamentosList(departamentos: ListDeptoSpinner) {
        departamentos.departamentos?.let {
            if (it.isEmpty()) {
                binding.nuevoAccesoBtn.visibility = View.GONE
                binding.imgEmpty.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.caltevia_no_activado))
                binding.moduleText.text = "Este m\u00f3dulo a\u00fan no ha sido cargado por tu administrci\u00f3n"
            }
        }
    }

    /**
     * Stops both loading indicators and keeps the full list for the text filter. The first
     * non-empty load attaches the adapter, later ones replace its contents, and an empty result
     * shows the empty layout without touching the adapter.
     */
    override fun showControlAccesosList(data: List<ControlAcceso>) {

        binding.swipeContainer.isRefreshing = false
        items = data
        Utils.stopShimmer(binding.shimmerContainer.shimmerViewContainer)

        // Agregar log para verificar los datos recibidos
        Log.d("ControlAccesos", "showControlAccesosList: ${data.size} items, filtros: $currentFiltros")

        if (data.isNotEmpty()) {
            binding.swipeContainer.visibility = View.VISIBLE
            binding.layoutNoData.visibility = View.GONE

            Log.d("ControlAccesos", "Mostrando RecyclerView con ${data.size} elementos")

            // Verificar si el adapter ya está configurado
            if (binding.rvControlAccesos.adapter == null) {
                Log.d("ControlAccesos", "Asignando adapter por primera vez")
                // This path runs on the first load and again after resetRecyclerViewState has set
                // the adapter to null, so a category change rebuilds the adapter's contents here.
                mAdapter.recyclerAdapter(data.toMutableList(), this, this)

                // RecyclerView.Adapter.setHasStableIds throws once observers are registered, and
                // attaching the adapter registers them. It is therefore called before the
                // assignment below.
                if (!mAdapter.hasObservers()) {
                    mAdapter.setHasStableIds(true)
                }
                binding.rvControlAccesos.adapter = mAdapter
            } else {
                Log.d("ControlAccesos", "Actualizando adapter existente")
                mAdapter.clearAndUpdate(data.toMutableList())
            }
        } else {
            Log.d("ControlAccesos", "No hay datos, mostrando layout vac\u00edo")
            binding.swipeContainer.visibility = View.GONE
            binding.layoutNoData.visibility = View.VISIBLE
        }
    }

    override fun errorLoadingDepartamentos(value: String) {
    }

    /**
     * A tap does not use the row's data directly: the record is fetched again by id, and
     * showControlAcceso then opens the detail screen. Scanning a code uses the same route.
     */
    override fun onItemClick(item: ControlAcceso) {
        presenter.getControlAccesoById(item.id)
    }

    private fun openDialogAccess(item: ControlAcceso) {
    }

    /**
     * The detail screen receives the fetched record. Request code 3 makes a RESULT_OK return
     * reload the list.
     */
    private fun onItemClickedAfterGetData(item: ControlAcceso) {
        Utils.getDataUser()
        val intent = Intent(this, DetalleControlAccesoActivity::class.java)
        intent.putExtra("control_acceso", item)
        startActivityForResult(intent, 3)

    }

    /**
     * The popup's clicks go to onMenuItemClick on this activity, which is not told which record
     * the menu was opened for.
     */
    override fun onOpenMenuItem(item: ControlAcceso, view: View) {
        val popupMenu = PopupMenu(this, view)
        popupMenu.setOnMenuItemClickListener(this)
        popupMenu.inflate(R.menu.noticias_item_menu)
        popupMenu.show()
    }

    /**
     * Chat opens with the record id under "id" and returns no result.
     */
    override fun onChatTouch(item: ControlAcceso) {
        val i = Intent(this, ChatAccesoActivity::class.java)
        i.putExtra("id", item.id)
        startActivity(i)
    }

    /**
     * Only action_delete is consumed; every other item returns false so default handling
     * continues.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_delete -> {
                Toast.makeText(this, "asd", Toast.LENGTH_LONG).show()
                return true
            }
        }
        return false
    }

    override fun showControlAcceso(data: ControlAcceso) {
        onItemClickedAfterGetData(data)
    }

    /**
     * Both marking callbacks reload with currentFiltros, so the category selection survives the
     * refresh.
     */
    override fun succesEntrada() {
        presenter.getControlAccesos(currentFiltros)
        Toast.makeText(this, "Entrada marcada correctamente", Toast.LENGTH_LONG).show()
    }

    override fun successSalida() {
        presenter.getControlAccesos(currentFiltros)
        Toast.makeText(this, "Salida marcada correctamente", Toast.LENGTH_LONG).show()
    }

    /**
     * Stops the shimmer and the refresh spinner so the screen does not stay in a loading state;
     * the list views keep their current visibility.
     */
    override fun onError(value: String) {
        Utils.stopShimmer(binding.shimmerContainer.shimmerViewContainer)
        binding.swipeContainer.isRefreshing = false
        Toast.makeText(this, value, Toast.LENGTH_LONG).show()
    }

    /**
     * Read errors go to a blocking dialog rather than a toast.
     */
    override fun onReadError(value: String) {
        showErrorAccessDialog(value)
    }

    /**
     * A null device list shows nothing. This is the only place bottomSheetDialogFragment is
     * assigned; openSuccess closes the sheet through the fragment manager, which also holds a
     * sheet restored after the screen was recreated.
     */
    override fun onPinSuccess(data: List<Dispositivo>?) {
        data?.let {
            bottomSheetDialogFragment = BottomSheetDevicesDialogFragment(it)
            bottomSheetDialogFragment.show(
                supportFragmentManager,
                bottomSheetDialogFragment.tag
            )
        }
    }

    override fun onPinError(value: String) {
        Toast.makeText(this, value, Toast.LENGTH_LONG).show()
    }

    /**
     * filterIsInstance finds zero or more device sheets and dismisses each, so this does nothing
     * when none is showing.
     */
    override fun openSuccess(value: String) {
        Toast.makeText(this, value, Toast.LENGTH_LONG).show()
        supportFragmentManager.fragments.filterIsInstance<BottomSheetDevicesDialogFragment>().forEach { it.dismiss() }
    }

    /**
     * setCancelable(false) means back presses and outside taps do not close the dialog; only
     * btnCancel dismisses it. The text is set after show through the binding, which still refers
     * to the shown views.
     */
    private fun showErrorAccessDialog(data: String) {
        val v = DialogAccesErrorBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this)
        dialog.setView(v.root)

        val alertDialog = dialog.create()

        // Animation and background are set before show so the first appearance uses them. The
        // transparent window leaves only the inflated layout's own background visible.
        alertDialog.window!!.attributes.windowAnimations = R.style.calteviaDialogAnimation
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        v.errorTitle.text = "\u00a1No Autorizado!"
        v.errorTxt.text = data

        v.btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.setCancelable(false)
    }

    /**
     * Profile 5 goes to the guard reading screen and the others to the new-record form. Both use
     * request code 3, so a successful return reloads the list.
     */
    fun nuevoControlAcceso() {
        val perfil =  Gson().fromJson(ProfilePrecefences.profile_data, Perfil::class.java)
        if(perfil.perfilId == 5) {
            val intent =
                Intent(this, ControlAccesoLecturaGuardiaActivity::class.java)
            startActivityForResult(intent, 3)
        }else {
            val intent =
                Intent(this, NuevoControlAccesoActivity::class.java)
            startActivityForResult(intent, 3)
        }
    }

    /**
     * Only RESULT_OK results are handled. Code 2 is the scanner, which returns ID_ACCESO as a
     * string; code 3 is a return from the detail, new or guard screens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2 -> {
                    intent?.let {
                        if (it.hasExtra("ID_ACCESO")) {
                            val vals: Bundle = it.extras!!
                            val value_id_acceso = vals.getString("ID_ACCESO")!!
                            // isDigitsOnly alone would accept "99999999999", and toIntOrNull
                            // rejects it as too large for an Int. So "123" fetches record 123,
                            // while "12a" or an over-long number shows the snackbar.
                            if (TextUtils.isDigitsOnly(value_id_acceso) && value_id_acceso.toIntOrNull() != null) {
                                presenter.getControlAccesoById(value_id_acceso.toInt())
                            } else {
                                Snackbar.make(
                                    findViewById(R.id.main_content),
                                    "Solo es posible escanear c\u00f3digos generados por el control de accesos caltevia",
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }

                // The shimmer is shown again before the reload, and the review flow starts
                // alongside it.
                3 -> {
                    Utils.startShimmer(binding.shimmerContainer.shimmerViewContainer)
                    presenter.getControlAccesos(currentFiltros) // Recargar los datos con los filtros actuales
                    launchInAppReview()    // Iniciar el flujo de InAppReview.
                }
            }
        }

    }

    /**
     * The device id arrives as text and must be numeric, because toInt throws on anything else.
     */
    override fun onDeviceClicked(data: String, deviceValue: String) {
        Log.v("BottomSheetDevicesDialogFragment", "Device clicked: " + data)
        presenter.openDevice(data.toInt())
    }

    /**
     * Detaching the adapter forces the next showControlAccesosList to take its first-load path.
     * Emptying items means a search finds nothing until the new data arrives.
     */
    private fun resetRecyclerViewState() {
        // Limpiar completamente el adapter actual
        binding.rvControlAccesos.adapter = null

        // Resetear visibilidad
        binding.swipeContainer.visibility = View.GONE
        binding.layoutNoData.visibility = View.GONE

        // Limpiar datos previos
        this.items = emptyList()

        Log.d("ControlAccesos", "Estado del RecyclerView reseteado")
    }


    /**
     * Offers three fixed categories. The label is shown to the user, and the code is what goes to
     * the presenter.
     */
    private fun chooseCategoriaListener() {
        val list = ArrayList<SearchableItem>()

        list.add(SearchableItem("Vehicular", "vehicular"))
        list.add(SearchableItem("Peatonal", "peatonal"))
        list.add(SearchableItem("Paqueter\u00eda", "paqueteria"))

        SearchableMultiSelectSpinner.show(
            this,
            "Seleccionar categor\u00eda",
            "Listo",
            list,
            object : SelectionCompleteListener {
                override fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>) {
                    // The filter sends each selected item's code. Choosing nothing clears the
                    // filter and loads everything.
                    val selectedCategories = selectedItems.map { it.code }
                    // Guardar los filtros seleccionados
                    currentFiltros = if (selectedCategories.isNotEmpty()) selectedCategories else null

                    // For example, picking Vehicular and Paquetería gives [vehicular, paqueteria].
                    // That list is stored in currentFiltros and sent to getControlAccesos, and
                    // later refreshes and returns reuse it.
                    Log.d("ControlAccesos", "Filtros seleccionados: $selectedCategories")

                    // Resetear completamente el estado del RecyclerView
                    resetRecyclerViewState()

                    // Mostrar shimmer antes de cargar datos
                    Utils.startShimmer(binding.shimmerContainer.shimmerViewContainer)

                    // Cargar datos con los filtros seleccionados
                    presenter.getControlAccesos(if (selectedCategories.isNotEmpty()) selectedCategories else null)
                }
            })
    }
}

/*
 * Hosts the app's main navigation graph, with a drawer and a bottom bar whose items are shown or
 * hidden from the stored user profile and permission flags. It also serves as the view for two
 * presenters: MainActivityPresenter (notifications count, permissions, profile, personal QR,
 * devices) and MultiScannerPresenter (unit detail, device info). onCreate wires navigation,
 * buttons and the profile-based redirects. onResume refreshes the drawer header, starts location
 * updates, checks for Play in-app updates and asks the presenter for fresh data, whose callbacks
 * then update the views. The scanner result is routed from onActivityResult. Location fixes are
 * written into latitude and longitude, which the personal QR dialog reads when it sends a
 * device-open request.
 */
package com.caltevia.app.ui.main_activity

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager

import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder

import coil.load

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.caltevia.app.R
import com.caltevia.app.adapters.unidades.DevicesAdapter
import com.caltevia.app.adapters.unidades.IEventDevice
import com.caltevia.app.databinding.ActivityMainBinding
import com.caltevia.app.databinding.DialogPersonalQrBinding
import com.caltevia.app.models.Dep
import com.caltevia.app.models.MobileInfo
import com.caltevia.app.models.Perfil
import com.caltevia.app.network.responses.DevicesListResponse
import com.caltevia.app.network.responses.UserPermissionsResponse
import com.caltevia.app.ui.commons.detalle_unidad_dialog.DetalleUnidadDialog
import com.caltevia.app.ui.menu_lateral.acerca_de.AcercaDeActivity
import com.caltevia.app.ui.menu_lateral.idiomas.IdiomasActivity
import com.caltevia.app.ui.menu_lateral.multi_scanner.Interface
import com.caltevia.app.ui.menu_lateral.multi_scanner.MultiScannerActivity
import com.caltevia.app.ui.menu_lateral.multi_scanner.MultiScannerPresenter
import com.caltevia.app.ui.menu_lateral.notificaciones.dialogs.DialogsNotification
import com.caltevia.app.ui.menu_lateral.perfil.PerfilActivity
import com.caltevia.app.ui.principal.activos.detalle.ActivoDetalleActivity
import com.caltevia.app.ui.principal.auditor.AuditorDialog
import com.caltevia.app.ui.principal.contacto.ContactoActivity
import com.caltevia.app.ui.principal.control_accesos.guardia.PanelGuardiaActivity
import com.caltevia.app.ui.principal.control_accesos.principal.ControlAccesosActivity
import com.caltevia.app.ui.principal.publications.PublicationsActivity
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.CustomProgressView
import com.caltevia.app.utils.ExitDialog
import com.caltevia.app.utils.FreemiumDialog
import com.caltevia.app.utils.NotificationPermissionManager
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.SimpleDividerItemDecoration
import com.caltevia.app.utils.UserPermissionsPreferences
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.endlessList.AccessPermissionsReloaded
import com.caltevia.app.utils.getProfileById
import com.caltevia.app.utils.iFreemiumEvent
import com.segment.analytics.Analytics
import com.segment.analytics.Traits

import de.hdodenhof.circleimageview.CircleImageView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.kosert.channelbus.EventsReceiver

/**
 * The overrides below are the callbacks that the two presenters and the devices adapter call back
 * into. Each presenter is built with this activity as its view.
 */
class MainActivity : AppCompatActivity(), Interface.View, IMain.View, IEventDevice {

    private lateinit var binding: ActivityMainBinding

    private lateinit var mainDrawerLayout: DrawerLayout
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var txtCounter: TextView
    /**
     * Holds the helper that onCreate builds and uses to ask for the notification permission when
     * needed.
     */
    private lateinit var notificationPermissionManager: NotificationPermissionManager

    private lateinit var mainNavigationView: NavigationView
    private lateinit var mainBottomNavigationView: BottomNavigationView
    private lateinit var headerView: View
    /**
     * Set to true only in onCreate and cleared by goToPublications, so the publications screen
     * opens at most once per activity instance, after the first permissions load.
     */
    private var recentLoading: Boolean = false
    /**
     * Latch for redirectIfTecnico. showBothNavigation runs on every move to an ordinary
     * destination, but the tecnico redirect must happen only once per instance.
     */
    private var redirectedTecnicoToTickets: Boolean = false
    private lateinit var presenter: IMain.Presenter
    private lateinit var presenterUnidad: Interface.Presenter
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * The bus subscription made through this receiver exists only between onStart and onStop.
     */
    private val receiver: EventsReceiver by lazy { EventsReceiver() }
    /**
     * Stays uninitialized when Utils.getDataUser throws in enableOrDisableControlsByProfile, so
     * readers check this::userData.isInitialized first.
     */
    lateinit var userData: Perfil
    /**
     * Replaced by a fresh binding each time showSharePersonalQr runs. It must be assigned before
     * showDevicesList or showPersonalQr run, and showSharePersonalQr assigns it before it asks the
     * presenter for either.
     */
    lateinit var personalQrDialogBinding: DialogPersonalQrBinding
    private lateinit var auth: FirebaseAuth
    /**
     * Text coordinates, written by locationCallback and by the lastLocation lookup in
     * onOptionsItemSelected. They are read by checkLocationPermission and onDevicesClicked, and
     * both stay null until the first fix arrives.
     */
    var latitude: String? = null
    var longitude: String? = null
    private var fusedLocationProvider: FusedLocationProviderClient? = null

    //açtualizaciones
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(this) }
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. The update flows started in
     * handleImmediateUpdateIfNeeded and promptStartFlexibleUpdate report through it, and their
     * result is ignored.
     */
    private val updateLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            // Manejo opcional del resultado
        }
    /**
     * Registered in onResume and removed in onPause or once the install finishes. A DOWNLOADED
     * status from a flexible update asks the user to install, and INSTALLED relaunches the app.
     */
    private val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> promptInstallDownloadedUpdate()
            InstallStatus.INSTALLED -> onUpdateInstalled()
            else -> Unit
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Arms the one-time publications redirect that goToPublications performs after the first
        // permissions response.
        recentLoading = true

        // Inicializar configuraciones críticas primero
        setUpToolbar()
        setUpNotificationsPermissions()
        setUpFirebase()

        // The presenter must exist before handlerNotifications, which may call setReadNotification
        // on it.
        presenter = MainActivityPresenter(this)
        fusedLocationProvider = LocationServices.getFusedLocationProviderClient(this)
        presenterUnidad = MultiScannerPresenter(this)
        // setUpNavigationDrawer relies on the support action bar set by setUpToolbar. It must also
        // run before eventButtons, enableOrDisableControlsByProfile and setupPropiedades, which
        // read headerView, mainNavigationView and mainBottomNavigationView.
        setUpNavigationDrawer()
        eventButtons()
        enableOrDisableControlsByProfile()
        handlerNotifications()
        // Utils.getDataUser is called here without a try, unlike in
        // enableOrDisableControlsByProfile, so an exception from it ends onCreate.
        verifyAuditor()
        setupPropiedades()
        redirectIfGuardia()
    }

    private fun setUpNavigationDrawer() {

        mainDrawerLayout = findViewById(R.id.drawer_layout)
        navController = findNavController(R.id.nav_host_fragment)

        mainNavigationView = findViewById(R.id.nav_view)
        mainBottomNavigationView = findViewById(R.id.main_bottom_navigation_view)

        // These destinations are top level, so the toolbar shows the drawer toggle instead of an
        // up arrow on them. setOpenableLayout lets navigateUp open the drawer.
        appBarConfiguration = AppBarConfiguration
            .Builder(
                R.id.nav_bottom_home,
                R.id.nav_bottom_tecnicos,
                R.id.nav_bottom_chat,
                R.id.nav_home,
                R.id.nav_notifications,
                R.id.nav_propiedades,
                R.id.nav_last_connection,
                R.id.nav_admin_users,
            ).setOpenableLayout(mainDrawerLayout)
            .build()

        // After this, the action bar title follows each destination's label, replacing the null
        // title set in setUpToolbar.
        setupActionBarWithNavController(navController, appBarConfiguration)

        // NavController calls a newly added destination listener right away with the current
        // destination. That means showBothNavigation, and through it setupNavControl and
        // redirectIfTecnico, already runs here for the start destination.
        visibilityNavElements(navController)
        // Index 0 is the only header the drawer layout is expected to have; eventButtons and
        // onResume look up the profile views inside it.
        headerView = mainNavigationView.getHeaderView(0)
    }


    private fun setUpToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(null)
    }
    private fun setUpFirebase() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        auth = FirebaseAuth.getInstance() // Inicializamos auth
    }

    private fun setUpNotificationsPermissions() {
        notificationPermissionManager =
            NotificationPermissionManager(activity = this, context = this)
        // Runs before any other setup, so the permission prompt can appear on first launch.
        notificationPermissionManager.requestNotificationPermissionIfNeeded()
    }

    private fun setupPropiedades() {
        // Parses the cached profile JSON. A property count of exactly one hides the property
        // switcher, while zero or several keep it visible.
        val userResponse = Gson().fromJson(ProfilePrecefences.profile_data, Perfil::class.java)

        // Identifies the user to Segment by id, with the first name and paternal surname as the
        // trait name.
        Analytics.with(this).identify(
            userResponse.id.toString(),
            Traits().putName(userResponse.nombre + " " + userResponse.apellidoPaterno),
            null
        )

        if (userResponse.propiedades.size == 1) {
            mainNavigationView.menu.findItem(R.id.nav_propiedades).isVisible = false
        }
    }

    private fun handlerNotifications() {

        // txtCounter is the hamburger badge; it must be assigned here before
        // showNotificationsCount runs from a presenter callback.
        txtCounter = findViewById(R.id.hamburger_count)

        if (intent != null) {
            val type = intent.getStringExtra("type")
            val element = intent.getStringExtra("element")
            val push_notification_id = intent.getStringExtra("notification_id")
            // A notification tap carries "element" and optionally "type" and "notification_id".
            // The id is marked read first, and a dialog opens only when both type and element are
            // present. The id is parsed with toInt, so it must be numeric.
            if (element != null) {
                if (push_notification_id != null) {
                    presenter.setReadNotification(push_notification_id.toInt())
                }
                if (type != null) prepareTouchNotificationInfo(type, element)
            }
        }

    }

    private fun setupNavControl() {
        // Each call installs NavigationUI's own item listeners. On the drawer this replaces
        // whatever listener was set before, including the one from visibilityNavElements, so
        // whichever of the two was set last handles drawer taps.
        mainNavigationView.setupWithNavController(navController)
        mainBottomNavigationView.setupWithNavController(navController)
    }

    override fun onSupportNavigateUp(): Boolean {
        // On a top-level destination this opens the drawer, because appBarConfiguration has an
        // openable layout; elsewhere it pops the back stack.
        return NavigationUI.navigateUp(navController, appBarConfiguration)
    }

    private fun visibilityNavElements(navController: NavController) {
        // Four drawer-only screens hide both the bottom bar and the drawer view; every other
        // destination shows them again.
        navController.addOnDestinationChangedListener { _: NavController, nd: NavDestination, _: Bundle? ->

            when (nd.id) {
                R.id.nav_last_connection -> {
                    hideBothNavigation()
                }

                R.id.nav_admin_users -> {
                    hideBothNavigation()
                }

                R.id.nav_notifications -> {
                    hideBothNavigation()
                }

                R.id.nav_propiedades -> {
                    hideBothNavigation()
                }

                else -> {
                    showBothNavigation()
                }
            }
        }


        // Mirrors the destination listener for drawer taps. Each branch navigates, closes the
        // drawer and sets bar visibility; returning false leaves the item unselected.
        mainNavigationView.setNavigationItemSelectedListener { item ->

            when (item.itemId) {
                R.id.nav_home -> {
                    navController.navigate(R.id.nav_home)
                    mainDrawerLayout.closeDrawer(GravityCompat.START)
                    showBothNavigation()
                    true
                }


                R.id.nav_propiedades -> {
                    navController.navigate(R.id.nav_propiedades)
                    mainDrawerLayout.closeDrawer(GravityCompat.START)
                    hideBothNavigation()
                    true
                }


                R.id.nav_last_connection -> {
                    navController.navigate(R.id.nav_last_connection)
                    mainDrawerLayout.closeDrawer(GravityCompat.START)
                    hideBothNavigation()
                    true
                }

                R.id.nav_notifications -> {
                    navController.navigate(R.id.nav_notifications)
                    mainDrawerLayout.closeDrawer(GravityCompat.START)
                    hideBothNavigation()
                    true
                }

                R.id.nav_admin_users -> {
                    navController.navigate(R.id.nav_admin_users)
                    mainDrawerLayout.closeDrawer(GravityCompat.START)
                    hideBothNavigation()
                    true
                }

                else -> false
            }
        }
    }

    private fun hideBothNavigation() {
        android.util.Log.d("tickets_debug", "hideBothNavigation() - ocultando barra inferior y drawer")
        // Hides the drawer's NavigationView itself, not the DrawerLayout, so the drawer can still
        // slide open but is empty.
        mainBottomNavigationView.visibility = View.GONE
        mainNavigationView.visibility = View.GONE
    }

    private fun showBothNavigation() {
        android.util.Log.d("tickets_debug", "showBothNavigation() - mostrando barra inferior y drawer")
        mainBottomNavigationView.visibility = View.VISIBLE
        mainNavigationView.visibility = View.VISIBLE
        // Called on every return to an ordinary destination, so the NavController bindings are
        // reattached each time.
        setupNavControl()
        redirectIfTecnico()
    }

    private fun redirectIfTecnico() {
        // A getDataUser failure aborts the redirect silently. The latch is set only for profile 6
        // without fakeLogin, and the switch only happens while on home or before any destination
        // exists.
        if (redirectedTecnicoToTickets) return
        val dataUser = try { Utils.getDataUser() } catch (e: Exception) { return }
        if (dataUser.perfilId == 6 && !dataUser.fakeLogin) {
            redirectedTecnicoToTickets = true
            val current = navController.currentDestination?.id
            if (current == null || current == R.id.nav_home || current == R.id.nav_bottom_home) {
                // Posted so the selection runs after the current navigation callback returns.
                // Setting selectedItemId triggers the bottom bar's NavController listener, which
                // performs the navigation.
                mainBottomNavigationView.post {
                    if (mainBottomNavigationView.selectedItemId != R.id.nav_bottom_tecnicos) {
                        mainBottomNavigationView.selectedItemId = R.id.nav_bottom_tecnicos
                    }
                }
            }
        }
    }

    fun changeNavBottom(actionId: Int) {
        // actionId is a position in the bottom menu, not a menu item id; for example, 1 checks the
        // second item. An index outside the menu throws.
        mainBottomNavigationView.menu.getItem(actionId).isChecked = true
    }

    private fun eventButtons() {
        headerView.findViewById<ImageView>(R.id.btnEditProfile).setOnClickListener {
            startActivity(Intent(this, PerfilActivity::class.java))
            mainDrawerLayout.closeDrawer(GravityCompat.START)
        }

        findViewById<TextView>(R.id.btnContact).setOnClickListener {
            startActivity(Intent(this, ContactoActivity::class.java))
            mainDrawerLayout.closeDrawer(GravityCompat.START)
        }

        findViewById<ImageView>(R.id.btnAbout).setOnClickListener {
            startActivity(Intent(this, AcercaDeActivity::class.java))
            mainDrawerLayout.closeDrawer(GravityCompat.START)
        }

        findViewById<ImageView>(R.id.btnScan).setOnClickListener {
            // Non-premium users get the freemium dialog and the scanner is not opened.
            if (!UserPermissionsPreferences._esPremium) {
                FreemiumDialog.showDialog(this, object : iFreemiumEvent {})
                return@setOnClickListener
            }
            // Request code 1 is the value onActivityResult checks to read the scanned text.
            startActivityForResult(Intent(this, MultiScannerActivity::class.java), 1)
            mainDrawerLayout.closeDrawer(GravityCompat.START)
        }

        findViewById<ImageView>(R.id.btnCloseApp).setOnClickListener {
            exitDialogQuestion()
        }

        findViewById<ImageView>(R.id.btnPaises).setOnClickListener {
            startActivity(Intent(this, IdiomasActivity::class.java))
            mainDrawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    override fun showNotificationsCount(count: Int) {

        // The notifications drawer item must have a TextView action view, otherwise the cast
        // throws.
        val textFiled =
            mainNavigationView.menu.findItem(R.id.nav_notifications).actionView as TextView
        textFiled.gravity = Gravity.CENTER_VERTICAL
        textFiled.setTypeface(null, Typeface.BOLD)
        textFiled.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))

        // For example, 0 hides both labels, 150 shows "99+", and 7 shows "7". The drawer label
        // then copies the badge text, so in the zero case it keeps the older text while hidden.
        when {
            count == 0 -> {
                txtCounter.visibility = View.GONE
                textFiled.visibility = View.GONE
            }

            count > 99 -> {
                txtCounter.text = "99+"
                txtCounter.visibility = View.VISIBLE
                textFiled.visibility = View.VISIBLE
            }

            else -> {
                txtCounter.text = count.toString()
                txtCounter.visibility = View.VISIBLE
                textFiled.visibility = View.VISIBLE
            }
        }
        textFiled.text = txtCounter.text
    }

    override fun loadUserAppPermissions(permissions: UserPermissionsResponse) {
        // The flags must be stored first, because loadPermissionesView and goToPublications read
        // them back from UserPermissionsPreferences.
        assignPermissions(permissions)
        android.util.Log.d("tickets_debug", "backend.verMenuTickets=${permissions.data.verMenuTickets}, SP.verMenuTickets=${UserPermissionsPreferences._verMenuTickets}")
        loadPermissionesView()
        goToPublications()
    }

    private fun loadPermissionesView() {

        val qrBtn = findViewById<ImageView>(R.id.btnScan)
        // Starts from everything hidden, then reveals each control whose permission passes. This
        // keeps the method correct when it is called twice: once from onCreate with cached flags,
        // and again after fresh permissions arrive.
        qrBtn.visibility = View.INVISIBLE

        // Bottom menu positions 1 and 2 are the tickets and chat items, judging by the log below;
        // position 0 is never hidden here.
        mainBottomNavigationView.menu.getItem(1).isVisible = false
        mainBottomNavigationView.menu.getItem(2).isVisible = false

        android.util.Log.d("tickets_debug", "SPs -> scanUnidades=${UserPermissionsPreferences._scanUnidades}, verMenuTickets=${UserPermissionsPreferences._verMenuTickets}, verMenuContacto=${UserPermissionsPreferences._verMenuContacto}, inicioVerChat=${UserPermissionsPreferences._inicioVerChat}")

        if (AccessPermissionsReloaded.hasAccess(
                UserPermissionsPreferences._scanUnidades,
                this,
                false
            )
        ) {
            qrBtn.visibility = View.VISIBLE
        }

        // The tickets item appears when either the tickets or the contact permission passes.
        if (AccessPermissionsReloaded.hasAccess(
                UserPermissionsPreferences._verMenuTickets,
                this,
                false
            ) ||
            AccessPermissionsReloaded.hasAccess(
                UserPermissionsPreferences._verMenuContacto,
                this,
                false
            )
        ) {
            mainBottomNavigationView.menu.getItem(1).isVisible = true
        }

        if (AccessPermissionsReloaded.hasAccess(
                UserPermissionsPreferences._inicioVerChat,
                this,
                false
            )
        ) {
            // Even with chat permission, profile 7 keeps the chat item hidden, which matches
            // enableOrDisableControlsByProfile.
            mainBottomNavigationView.menu.getItem(2).isVisible =
                !(this::userData.isInitialized && userData.perfilId == 7)
        }
        android.util.Log.d("tickets_debug", "BottomNav visibility -> home=${mainBottomNavigationView.menu.getItem(0).isVisible}, tickets=${mainBottomNavigationView.menu.getItem(1).isVisible}, chat=${mainBottomNavigationView.menu.getItem(2).isVisible}")
    }


    private fun prepareTouchNotificationInfo(
        type: String,
        element: String
    ) {
        DialogsNotification.openNotification(type, element, this)
    }

    private fun exitDialogQuestion() {
        mainDrawerLayout.closeDrawer(GravityCompat.START)
        // The drawer is closed first so it is not left open behind the exit dialog.
        ExitDialog.exitApplication(this)
    }

    private fun enableOrDisableControlsByProfile() {
        // The languages button is hidden for every profile.
        findViewById<ImageView>(R.id.btnPaises).visibility = View.INVISIBLE
        try {
            // When the user data cannot be read, the app is exited, and userData stays
            // uninitialized for the check below.
            userData = Utils.getDataUser()
        } catch (e: Exception) {
            Utils.exitApp(this)
        }
        if (this::userData.isInitialized) {
            loadPermissionesView()
            // The last-connection screen is shown for profiles 2, 8 and 7. User administration is
            // shown only for profile 7, which also loses the chat tab.
            mainNavigationView.menu.findItem(R.id.nav_last_connection).isVisible =
                userData.perfilId == 2 || userData.perfilId == 8 || userData.perfilId == 7
            mainNavigationView.menu.findItem(R.id.nav_admin_users).isVisible = false
            if (userData.perfilId == 7) {
                mainBottomNavigationView.menu.getItem(2).isVisible = false
                mainNavigationView.menu.findItem(R.id.nav_admin_users).isVisible = true
            }
        } else {
            Utils.exitApp(this)
        }
    }

    private fun showProgress() {
        CustomProgressView.showProgress(window.decorView.rootView, this)
    }

    private fun hideProgress() {
        CustomProgressView.hideProgress()
    }

    //Multi scanner
    override fun showDetalleUnidad(data: Dep) {
        // Closes the progress overlay that onActivityResult opened before requesting the unit.
        hideProgress()
        DetalleUnidadDialog.build(data, this)
    }

    override fun showErrorDetalleUnidad(text: String) {
        hideProgress()
        Toast.makeText(this, text, Toast.LENGTH_LONG).show()
    }

    private fun saveUserHardwareInformation(user: Perfil) {
        // Sent on every onResume with the selected property and device build details.
        presenterUnidad.setDataMobileInfo(
            MobileInfo(
                usuario_id = user.id,
                email = user.email,
                propiedad_id = user.propiedadSeleccionadaId,
                manufacturer = Build.MANUFACTURER,
                model = Build.MODEL,
                version_name = "7.0.13",
                android_version = Build.VERSION.RELEASE,
                last_usage_app = "",
                system = "ANDROID"
            )
        )
    }

    private fun verifyAuditor() {
        // Profile 7 without fakeLogin gets the auditor dialog on each creation of this activity.
        val d = Utils.getDataUser()
        val isAuditor = d.perfilId == 7
        if (isAuditor && !d.fakeLogin) {
            AuditorDialog.show(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // While the activity is started, every Notification event on the bus refreshes the unread
        // count.
        receiver.subscribeTo<Notification>() {
            presenter.getNotificationsCount()
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the subscription in onStart, so no callback reaches a stopped activity.
        receiver.unsubscribeAll()
    }

    override fun onBackPressed() {
        // Back closes an open drawer first; only a second press leaves the activity.
        if (mainDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainDrawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only handles the scanner launched from btnScan with request code 1.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            data?.let {
                val scanValue = it.getStringExtra("scann_value")
                scanValue?.let { value ->
                    if (value.contains("unit_id")) {
                        val unitId = Utils.getParamFromUrl(value, "unit_id")
                        showProgress()
                        presenterUnidad.getDetalleUnidad(unitId)
                    } else if (value.contains("activo_fijo_id")) {
                        val activoId = Utils.getParamFromUrl(value, "activo_fijo_id")
                        val intent = Intent(this, ActivoDetalleActivity::class.java)
                        intent.putExtra("activo_id", activoId!!.toInt())
                        startActivity(intent)
                    }
                }
            }

        }
    }

    private fun redirectIfGuardia() {
        val user = Utils.getDataUser()
        // Profile 5 without fakeLogin gets the guard panel stacked on top; this activity stays
        // underneath, so Back returns to it.
        if (user.perfilId == 5 && !user.fakeLogin) {
            startActivity(
                Intent(
                    this,
                    PanelGuardiaActivity::class.java
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration is undone in onPause, so install events are only handled while the activity
        // is in the foreground.
        appUpdateManager.registerListener(installStateUpdatedListener)
        handleImmediateUpdateIfNeeded()
        // This local userData shadows the property and is read fresh on each resume.
        val userData: Perfil = Utils.getDataUser()

        val txtName: TextView = headerView.findViewById(R.id.txtName)
        val txtMail: TextView = headerView.findViewById(R.id.txtEmail)
        val txtRole: TextView = headerView.findViewById(R.id.txtRole)

        txtName.text = "${userData.nombre}" +
                " ${userData.apellidoPaterno}" +
                " ${userData.apellidoMaterno}"

        txtMail.text = userData.email
        txtRole.text = userData.perfilId.getProfileById()

        val imageView = headerView.findViewById<CircleImageView>(R.id.imgProfile)
        // The photo URL is the fotosBig base followed by the file name. Coil shows the placeholder
        // while loading and also on failure.
        val imageUrl = "${Constants.fotosBig()}${userData.foto}"

        imageView.load(imageUrl) {
            placeholder(R.drawable.preview_image)
            error(R.drawable.preview_image)
        }

        imageView.setOnClickListener {
            Utils.openImageFullScreen(imageUrl, this)
            mainDrawerLayout.closeDrawer(GravityCompat.START)
        }

        // Each resume pushes device info and asks for the notification count, permissions and
        // profile. Their callbacks (showNotificationsCount, loadUserAppPermissions,
        // loadProfileData) then update the screen.
        saveUserHardwareInformation(userData)
        presenter.getNotificationsCount()
        presenter.getUserPermissions()
        presenter.onGetProfileData()

        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        // Subscribes to an FCM topic named after the user id, so pushes can target this user.
        FirebaseMessaging.getInstance().subscribeToTopic(userData.id.toString())
        FirebaseCrashlytics.getInstance().setUserId(userData.email)
        // Pairs with removeLocationUpdates in onPause.
        requestLocationUpdates()
        // Runs last, because for profile 10 it clears the task and replaces this screen.
        setVirualGuard()
    }

    private fun handleImmediateUpdateIfNeeded() {
        val info = appUpdateManager.appUpdateInfo
        // Asynchronous: the listener runs once Play returns update info. A new update is offered
        // only when FLEXIBLE is allowed, and a developer-triggered update already in progress is
        // resumed with the same options.
        info.addOnSuccessListener { appUpdateInfo ->
            val options = AppUpdateOptions
                .newBuilder(AppUpdateType.FLEXIBLE)
                .build()

            when (appUpdateInfo.updateAvailability()) {
                UpdateAvailability.UPDATE_AVAILABLE -> {
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        promptStartFlexibleUpdate(appUpdateInfo, options)
                    }
                }
                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                    // Reanudar progreso de alguna descarga previa
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        updateLauncher,
                        options
                    )
                }
                else -> Unit
            }
        }
    }

    private fun promptStartFlexibleUpdate(
        appUpdateInfo: AppUpdateInfo,
        options: AppUpdateOptions
    ) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Actualización disponible")
        builder.setMessage("Hay una nueva versión disponible. ¿Deseas descargarla ahora?")
        // Starts the Play download; progress then arrives through installStateUpdatedListener.
        builder.setPositiveButton("Actualizar") { _, _ ->
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                updateLauncher,
                options
            )
        }
        builder.setNegativeButton("Después") { dialog, _ -> dialog.dismiss() }
        builder.setCancelable(true)
        builder.show()
    }

    private fun promptInstallDownloadedUpdate() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Actualización lista")
        builder.setMessage("La actualización se descargó. ¿Instalar y reiniciar ahora?")
        // completeUpdate installs the downloaded flexible update and restarts the app.
        builder.setPositiveButton("Instalar ahora") { _, _ ->
            appUpdateManager.completeUpdate()
        }
        builder.setNegativeButton("Más tarde") { dialog, _ -> dialog.dismiss() }
        builder.setCancelable(true)
        builder.show()
    }

    private fun onUpdateInstalled() {
        try {
            // Unregistering is wrapped in a try so a failure cannot stop the relaunch.
            appUpdateManager.unregisterListener(installStateUpdatedListener)
        } catch (_: Exception) {
        }
        // Relanza la app
        restartApp()
    }

    private fun restartApp() {
        // The launcher intent with CLEAR_TASK and NEW_TASK starts a fresh task. If the package has
        // no launch intent, nothing happens and this activity stays open.
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent != null) {
            startActivity(intent)
            finish()
        }
    }

    private fun setVirualGuard() {
        val userResponse = Gson().fromJson(ProfilePrecefences.profile_data, Perfil::class.java)
        // Profile 10 is sent to access control, and CLEAR_TASK removes this activity. Because this
        // runs from onResume, it repeats on every return here.
        if (userResponse.perfilId == 10) {
            val intent = Intent(this, ControlAccesosActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            this.startActivity(intent)
        }

    }


    override fun onPause() {
        super.onPause()
        try {
            // The try keeps a failure to unregister from skipping the location cleanup below.
            appUpdateManager.unregisterListener(installStateUpdatedListener)
        } catch (_: Exception) {
        }
        // Stops the GPS callbacks while the activity is not in the foreground.
        removeLocationUpdates()
    }

    private fun requestLocationUpdates() {
        // Without fine location permission nothing is requested, and latitude and longitude keep
        // their previous values.
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fusedLocationProvider?.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    private fun removeLocationUpdates() {
        // Mirrors the permission check in requestLocationUpdates, because removeLocationUpdates
        // needs the same grant.
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fusedLocationProvider?.removeLocationUpdates(locationCallback)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.personal_qr_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returns true even when the crearQr check fails, so the tap is consumed either way.
            R.id.action_key -> {
                if (AccessPermissionsReloaded.hasAccess(
                        UserPermissionsPreferences._crearQr,
                        this
                    )
                ) {
                    // The last known fix may arrive asynchronously; the 500 ms delay below gives
                    // it time to fill latitude and longitude before the dialog checks them.
                    fusedLocationProvider?.lastLocation?.addOnSuccessListener { location ->
                        if (location != null) {
                            latitude = location.latitude.toString()
                            longitude = location.longitude.toString()
                        }
                    }
                    // The delay runs off the main thread. Showing the dialog is switched back to
                    // Main and skipped when the activity is finishing or destroyed.
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(500)
                        withContext(Dispatchers.Main) {
                            if (!isFinishing && !isDestroyed) showSharePersonalQr()
                        }
                    }
                }
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    internal fun showSharePersonalQr() {
        val userResponse = Gson().fromJson(ProfilePrecefences.profile_data, Perfil::class.java)
        // A new binding per dialog means presenter callbacks always write into the dialog that is
        // currently open.
        personalQrDialogBinding = DialogPersonalQrBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(personalQrDialogBinding.root).create()
        // create() has already built the dialog window, so the !! holds; the transparent
        // background lets the layout's own shape show.
        dialog.window!!.attributes.windowAnimations = R.style.calteviaDialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        val imageUrl = "${Constants.fotosBig()}${userResponse.foto}"
        personalQrDialogBinding.profileImage.load(imageUrl) {
            placeholder(R.drawable.preview_image)
            error(R.drawable.preview_image)
        }
        // These two requests answer through showDevicesList and showPersonalQr, which both check
        // that this dialog is still shown.
        presenter.getDevicesList()
        presenter.getPersonalQr()
        checkLocationPermission()
        personalQrDialogBinding.txtName.text = "${userResponse.nombre}" +
                " ${userResponse.apellidoPaterno}" +
                " ${userResponse.apellidoMaterno}"

        personalQrDialogBinding.txtRoleName.text = userResponse.perfilId.getProfileById()
        personalQrDialogBinding.propiedadName.text = ProfilePrecefences.propiedad_seleccionada_name
        // The dialog opens on the QR tab; the two containers switch between QR and device list.
        qrActivated()

        //setItem Listeners
        personalQrDialogBinding.containerLeft.setOnClickListener {
            qrActivated()
        }
        personalQrDialogBinding.containerRight.setOnClickListener {
            accesListActivated()

        }
    }

    internal fun checkLocationPermission() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Stops at the first unmet need: GPS off opens the system settings, a missing permission
        // requests it, and coordinates still empty show a wait notice.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            return
        }
        if (ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationPermission()
            return
        }
        if (latitude.isNullOrEmpty() || longitude.isNullOrEmpty()) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(
                "Espere unos segundos, la localizacion esta siendo procesada"
            ).setTitle("Iniciando geolocalizacion")
            builder.setPositiveButton("Aceptar") { _, _ -> }
            builder.show()
        }
    }

    private fun requestLocationPermission() {
        // Uses request code 99 from the companion object.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            MY_PERMISSIONS_REQUEST_LOCATION
        )
    }

    private fun qrActivated() {
        // The two tab methods set opposite backgrounds and visibilities, so exactly one panel
        // shows at a time.
        personalQrDialogBinding.containerLeft.setBackgroundResource(R.drawable.panel_devices_left_on)
        personalQrDialogBinding.containerRight.setBackgroundResource(R.drawable.panel_devices_rigth_off)
        personalQrDialogBinding.container.visibility = View.VISIBLE
        personalQrDialogBinding.containerDevicesLayout.visibility = View.GONE
    }

    private fun accesListActivated() {
        personalQrDialogBinding.containerLeft.setBackgroundResource(R.drawable.panel_devices_left_off)
        personalQrDialogBinding.containerRight.setBackgroundResource(R.drawable.panel_devices_rigth_on)
        personalQrDialogBinding.container.visibility = View.GONE
        personalQrDialogBinding.containerDevicesLayout.visibility = View.VISIBLE
    }

    /**
     * High-accuracy updates, delivered on the main looper by requestLocationUpdates.
     */
    private val locationRequest = LocationRequest.create().apply {
        interval = 10
        fastestInterval = 1
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        maxWaitTime = 30
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // A batch can hold several fixes; the last one is stored as the current position.
            if (locationResult.locations.isNotEmpty()) {
                val location = locationResult.locations.last()
                latitude = location.latitude.toString()
                longitude = location.longitude.toString()
            }
        }
    }

    override fun showDevicesList(data: DevicesListResponse) {
        // Ignores the response if the dialog has been closed. The item decoration is added once
        // per binding, since each dialog gets a fresh RecyclerView.
        if (personalQrDialogBinding.root.isShown) {
            setupRecyclerdevices()
            // Null or empty device data shows the no-data layout instead of a list.
            if (!data.data.isNullOrEmpty()) {
                mAdapterDevices.RecyclerAdapter(data.data, this, this)
                personalQrDialogBinding.devicesContainer.adapter = mAdapterDevices
            } else {
                personalQrDialogBinding.layoutNoData.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Signs in to Firebase Auth with the stored email and the password from
     * firebasePasdsword. On any sign-in failure it tries to create the account instead. A
     * collision error there means the account exists but sign-in still failed.
     */
    override fun loadProfileData() {
        val user = Gson().fromJson(ProfilePrecefences.profile_data, Perfil::class.java)
        // Listeners registered with this activity are scoped to it, so Play services drops them
        // when the activity stops.
        auth.signInWithEmailAndPassword(user.email, user.firebasePasdsword)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Inicio de sesión exitoso
                    Log.v("caltevia_firebase", "Inicio de sesión exitoso con email: ${user.email}")
                } else {
                    // Si el inicio de sesión falla, intentar crear la cuenta
                    auth.createUserWithEmailAndPassword(
                        user.email, user.firebasePasdsword
                    ).addOnCompleteListener(this) { createAccountTask ->
                        if (createAccountTask.isSuccessful) {
                            // Cuenta creada exitosamente
                            Log.v("caltevia_firebase", "email: ${user.email}")
                            Log.v("caltevia_firebase", "Cuenta creada exitosamente")
                        } else {
                            // Si ocurre un error al crear la cuenta, capturar la excepción
                            val exception = createAccountTask.exception

                            // Each known creation error gets its own toast. Any other exception,
                            // or a null one, uses the generic message, where a null exception
                            // prints "null".
                            when (exception) {
                                is FirebaseAuthUserCollisionException -> {
                                    Log.v("caltevia_firebase", "email: ${user.email}")
                                    Log.v(
                                        "caltevia_firebase",
                                        "Error al crear la cuenta: ${exception.message}"
                                    )
                                    Toast.makeText(
                                        this,
                                        "El correo ya está registrado.",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }

                                is FirebaseAuthWeakPasswordException -> {
                                    Log.v("caltevia_firebase", "email: ${user.email}")
                                    Log.v(
                                        "caltevia_firebase",
                                        "Error al crear la cuenta: ${exception.message}"
                                    )
                                    Toast.makeText(
                                        this,
                                        "La contraseña es demasiado débil.",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }

                                is FirebaseAuthInvalidCredentialsException -> {
                                    Log.v("caltevia_firebase", "email: ${user.email}")
                                    Log.v(
                                        "caltevia_firebase",
                                        "Error al crear la cuenta: ${exception.message}"
                                    )
                                    Toast.makeText(
                                        this,
                                        "El correo tiene un formato inválido.",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }

                                else -> {
                                    Toast.makeText(
                                        this,
                                        "Error al crear la cuenta: ${exception?.message}",
                                        Toast.LENGTH_LONG
                                    ).show()
                                    Log.v("caltevia_firebase", "email: ${user.email}")
                                    Log.v(
                                        "caltevia_firebase",
                                        "Error al crear la cuenta: ${exception?.message}"
                                    )
                                }
                            }
                        }
                    }
                }
            }
    }

    override fun profileDataFailed(value: String) {
        Toast.makeText(this, value, Toast.LENGTH_LONG).show()
    }

    private fun setupRecyclerdevices() {
        personalQrDialogBinding.devicesContainer.setHasFixedSize(true)
        personalQrDialogBinding.devicesContainer.addItemDecoration(SimpleDividerItemDecoration(this))
        personalQrDialogBinding.devicesContainer.layoutManager = LinearLayoutManager(this)
    }

    /**
     * One adapter instance is reused for every dialog opened during this activity's life.
     */
    private val mAdapterDevices = DevicesAdapter()

    override fun onDevicesClicked(value: Int) {
        // Sends coordinates as "lat,long". If no fix has arrived yet, both are null and the text
        // becomes "null,null".
        presenter.onDeviceOpen(value, "$latitude,$longitude")
    }

    override fun showPersonalQr(value: String) {
        // Skipped when the dialog is no longer on screen.
        if (personalQrDialogBinding.root.isShown) {
            setQrCode(value)
        }
    }

    override fun deviceOpenedSuccess() {
        Toast.makeText(this, "Dispositivo abierto correctamente", Toast.LENGTH_LONG).show()
    }

    override fun deviceOpenedFailure(value: String) {
        Toast.makeText(this, value, Toast.LENGTH_LONG).show()
    }

    private fun setQrCode(accessId: String) {
        var qrgEncoder: QRGEncoder? = null

        CoroutineScope(Dispatchers.Main).launch {
            val dimen = 400
            // Builds a 400-pixel text QR of the access id, in black on a transparent background so
            // the dialog shows through.
            qrgEncoder = QRGEncoder(accessId, null, QRGContents.Type.TEXT, dimen).apply {
                colorBlack = Color.BLACK
                colorWhite = Color.TRANSPARENT
            }
            val qrgBitmap = qrgEncoder?.getBitmap(0)
            personalQrDialogBinding.imgQr.setImageBitmap(qrgBitmap)
        }
    }


    private fun goToPublications() {
        try {
            val isprivilegePublications = AccessPermissionsReloaded.hasAccess(
                UserPermissionsPreferences._verPublicaciones, this, false
            )
            val userResponse =
                Gson().fromJson(ProfilePrecefences.profile_data, Perfil::class.java)
            // Opens publications once, only after the first permissions response, for profiles 3
            // or 4 that have the publications permission. Any exception while reading the profile
            // or permissions is logged and ignored.
            if (recentLoading && isprivilegePublications && (userResponse.perfilId == 3 || userResponse.perfilId == 4)
            ) {
                recentLoading = false
                val intent = Intent(this, PublicationsActivity::class.java)
                startActivity(intent)
            }
        } catch (e: Exception) {
            Log.v("caltevia", "errr: " + e.message)
        }
    }


    companion object {
        /**
         * Request code passed to requestPermissions for fine location.
         */
        private const val MY_PERMISSIONS_REQUEST_LOCATION = 99
        private const val MY_PERMISSIONS_REQUEST_BACKGROUND_LOCATION = 66
        /**
         * Kept in the companion object so other screens can store a permissions response without
         * an instance. It copies each flag into UserPermissionsPreferences; note that
         * licencia_premium is stored as _esPremium, which the scan button checks.
         */
        fun assignPermissions(permissions: UserPermissionsResponse) {
            UserPermissionsPreferences._inicioVerCalendario = permissions.data.inicioVerCalendario
            UserPermissionsPreferences._inicioVerChat = permissions.data.inicioVerChat
            UserPermissionsPreferences._inicioVerExpedientes = permissions.data.inicioVerExpedientes
            UserPermissionsPreferences._inicioVerNoticias = permissions.data.inicioVerNoticias
            UserPermissionsPreferences._miembroConsejo = permissions.data.miembroConsejo
            UserPermissionsPreferences._verMenuContacto = permissions.data.verMenuContacto
            UserPermissionsPreferences._verMenuControlAccesos = permissions.data.verMenuControlAccesos
            UserPermissionsPreferences._verMenuControl = permissions.data.verMenuControl
            UserPermissionsPreferences._scanUnidades = permissions.data.scanUnidades
            UserPermissionsPreferences._verMenuActivos = permissions.data.verMenuActivos
            UserPermissionsPreferences._verMenuTickets = permissions.data.verMenuTickets
            UserPermissionsPreferences._esPremium = permissions.data.licencia_premium
            UserPermissionsPreferences._verPublicaciones = permissions.data.verPublicaciones
            UserPermissionsPreferences._crearQr = permissions.data.crearQr
            UserPermissionsPreferences._verMenuTransacciones = permissions.data.verMenuTransacciones
            UserPermissionsPreferences._verMenuPagos = permissions.data.verMenuPagos
            UserPermissionsPreferences._manejarTransacciones = permissions.data.manejarTransacciones
            UserPermissionsPreferences._manejarPagos = permissions.data.manejarPagos
        }
    }
}

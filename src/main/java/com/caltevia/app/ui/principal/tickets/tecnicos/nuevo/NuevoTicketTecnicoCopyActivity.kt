/*
 * Runs a form screen for creating a technician ticket and sends it to the presenter for saving.
 * onCreate reads the technician catalog, the tag list and an optional asset id from the intent,
 * fills in today's date and the current time, and wires the pickers only when both parcelables
 * arrived. Each picker stores the chosen map key in a *Selected field and shows its text in the
 * matching EditText. Departments arrive later through showDepartamentosList, which assigns
 * departamentos and only then wires the unit field. An image from the gallery or the camera is
 * turned into a base64 data URI, and the save menu validates everything before building a
 * TicketTecnicoRequest.
 */
package com.caltevia.app.ui.principal.tickets.tecnicos.nuevo

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.text.InputType
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.devstune.searchablemultiselectspinner.SearchableItem
import com.devstune.searchablemultiselectspinner.SearchableMultiSelectSpinner
import com.devstune.searchablemultiselectspinner.SearchableSingleSelectSpinner
import com.devstune.searchablemultiselectspinner.SelectionCompleteListener
import com.devstune.searchablemultiselectspinner.SingleSelectionCompleteListener
import com.google.gson.Gson
import com.justinnguyenme.base64image.Base64Image
import com.caltevia.app.R
import com.caltevia.app.databinding.ActivityNuevoTicketTecnicoCopyBinding
import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.models.Perfil
import com.caltevia.app.network.requests.TicketTecnicoRequest
import com.caltevia.app.network.responses.TagsResponse
import com.caltevia.app.network.responses.TicketsTecnicoResponse
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.launchInAppReview
import com.caltevia.app.utils.time12to24
import com.michaldrabik.classicmaterialtimepicker.CmtpTimeDialogFragment
import com.michaldrabik.classicmaterialtimepicker.model.CmtpTime12
import com.michaldrabik.classicmaterialtimepicker.utilities.setOnTime12PickedListener
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class NuevoTicketTecnicoCopyActivity : BaseActivity(), Interface.View {

	/**
	 * Set in onCreate before any other use of the views, so every listener below can rely on it.
	 */
	private lateinit var binding: ActivityNuevoTicketTecnicoCopyBinding
	private lateinit var presenter: Interface.Presenter
	/**
	 * Assigned only in showDepartamentosList. The unit listeners are attached after that
	 * assignment, so the pickers never read it while it is still uninitialised.
	 */
	private lateinit var departamentos: ListDeptoSpinner

	/**
	 * Holds the technician's display text and is sent as well as the id. An empty string means no
	 * choice, and onOptionsItemSelected rejects it as blank.
	 */
	private var tecnicoSelected: String = ""
	private var tecnicoIDSelected: String = ""
	/**
	 * The unit, asset, rubro and priority fields hold map keys, not display text; the text lives
	 * only in the EditTexts.
	 */
	private var unidadSelected: String = ""
	private var activoSelected: String = ""
	private var rubroSelected: String = ""
	private var prioridadSelected: String = ""
	/**
	 * Holds tag text rather than tag ids, and is rebuilt from scratch on each multi-select
	 * confirmation.
	 */
	private val tagsValue: ArrayList<String> = arrayListOf()
	private val CERO: String = "0"
	private val BARRA: String = "-"
	/**
	 * Holds the 24-hour form that is sent, while txtHoraProgramada shows the 12-hour form the user
	 * picked.
	 */
	private var horaProgramada: String = ""

	private val GALLERY = 100
	private val REQUEST_TAKE_PHOTO: Int = 200
	/**
	 * Kept in the saved state, because the camera app can run while this activity is destroyed and
	 * the result handler needs the path afterwards.
	 */
	private var mCurrentPhotoPath: String? = null
	/**
	 * Stays empty when no image was chosen; otherwise it holds a "data:image/jpeg;base64," prefix
	 * followed by the encoded data.
	 */
	private var imageBase64: String = ""
	private val PERMISSION_REQUEST_CODE = 101

	private var tickets_tecnico: TicketsTecnicoResponse? = null
	private var tags: TagsResponse? = null
	/**
	 * 0 is the getIntExtra default and means no preselected asset; only positive ids are looked
	 * up.
	 */
	private var activoIdFromIntent: Int = 0

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Restored before anything else so that a camera result delivered after recreation can
		// still find its file.
		mCurrentPhotoPath = savedInstanceState?.getString("current_photo_path")
		binding = ActivityNuevoTicketTecnicoCopyBinding.inflate(layoutInflater)
		setContentView(binding.root)
		enableToolbar()

		presenter = NuevoTicketTecnicoPresenter(this)
		// The answer comes back through showDepartamentosList, which also sets up the unit field.
		presenter.getDepartamentos()

		// The safe casts leave the field null when an extra is missing or of another type, and the
		// guard below then skips all picker wiring.
		tickets_tecnico = intent.getParcelableExtra<Parcelable>("tickets_tecnico") as? TicketsTecnicoResponse
		tags = intent.getParcelableExtra<Parcelable>("tags") as? TagsResponse
		activoIdFromIntent = intent.getIntExtra("activo_id", 0)

		// The date and time defaults are set even when the extras are missing.
		setFechaProgramada()
		establecerHoraActual()

		if (tags != null && tickets_tecnico != null) {
			setupTecnicosUi()
			setupActivosUI()
			setupRubrosUI()
			setupPrioridadUi()
			setupTagsUi()

			binding.btnCalendar.setOnClickListener { obtenerFecha() }
			binding.btnClock.setOnClickListener { obtenerHora() }

			// Opens the source dialog only when Utils reports the permissions as held; otherwise
			// it requests them, and onRequestPermissionsResult reopens the dialog on a grant.
			binding.btnOpenImageOptions.setOnClickListener {
				if (Utils.checkPersmission(this)) {
					showPictureDialog()
				} else {
					Utils.requestPermission(this)
				}
			}

			// Defaults for asset, rubro and priority come first, then the technician is picked
			// from the stored profile.
			setInitialValues()
			seleccionarTecnicoAutomaticamente()
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putString("current_photo_path", mCurrentPhotoPath)
	}

	/**
	 * Matches the logged-in profile id, as a string, against the technician keys, so id 42 selects
	 * the entry whose key is "42". When nothing matches, the first technician is used without the
	 * normal background. An empty or null technician map leaves the fields empty.
	 */
	private fun seleccionarTecnicoAutomaticamente() {
		val profile = Gson().fromJson(ProfilePrecefences.profile_data, Perfil::class.java)
		val tecnicosList = tickets_tecnico?.tecnicos?.map { SearchableItem(it.value, it.key) } ?: return
		val tecnicoLogueado = tecnicosList.find { it.code == profile.id.toString() }

		if (tecnicoLogueado != null) {
			tecnicoIDSelected = tecnicoLogueado.code
			tecnicoSelected = tecnicoLogueado.text
			binding.txtTecnico.setText(tecnicoLogueado.text)
			binding.txtTecnico.background = ContextCompat.getDrawable(applicationContext, R.drawable.bg_edit_text)
			binding.txtTecnico.clearFocus()
		} else {
			if (tecnicosList.isEmpty()) return
			tecnicoIDSelected = tecnicosList.first().code
			tecnicoSelected = tecnicosList.first().text
			binding.txtTecnico.setText(tecnicosList.first().text)
			binding.txtTecnico.clearFocus()
		}
	}

	/**
	 * Formats as yyyy-MM-dd, the same shape obtenerFecha produces, so the sent date looks the same
	 * whether or not the user changes it.
	 */
	private fun setFechaProgramada() {
		val ahora = Calendar.getInstance()
		val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
		binding.txtFechaProgramada.setText(sdf.format(ahora.time))
	}

	/**
	 * Picks default keys from the catalog maps in their iteration order. Empty or null maps leave
	 * the field blank, which the save check later rejects.
	 */
	private fun setInitialValues() {
		tickets_tecnico!!.let { ticket ->
			ticket.activos_fijos?.let { activos ->
				if (activos.isNotEmpty()) {
					if (activoIdFromIntent > 0) {
						// Keys are parsed with toIntOrNull, so key "7" or "007" matches activo_id
						// 7, and a non-numeric key never matches.
						val selectedActivo = activos.entries.find { it.key.toIntOrNull() == activoIdFromIntent }

						if (selectedActivo != null) {
							activoSelected = selectedActivo.key
							binding.txtActivos.setText(selectedActivo.value)
							binding.txtActivos.background = ContextCompat.getDrawable(
								applicationContext,
								R.drawable.bg_edit_text
							)
						} else {
							// With no matching asset, falls back to the first entry, the same as
							// when no id was passed.
							val al = activos.toList()
							val defaultValue = activos.values.firstOrNull().toString()
							val ida = al[0].first
							activoSelected = ida
							binding.txtActivos.setText(defaultValue)
						}
					} else {
						val al = activos.toList()
						val defaultValue = activos.values.firstOrNull().toString()
						val ida = al[0].first
						activoSelected = ida
						binding.txtActivos.setText(defaultValue)
					}
				}
			}

			ticket.rubros?.let { rubros ->
				if (rubros.isNotEmpty()) {
					// Prefers the rubro whose value is exactly "Mantenimiento", else the first.
					// The key is stored; only the shown text goes through
					// translateRubroToDisplay.
					val entradaRubro = rubros.entries.firstOrNull { it.value == "Mantenimiento" }
						?: rubros.entries.first()
					rubroSelected = entradaRubro.key
					binding.txtRubro.setText(Utils.translateRubroToDisplay(this, entradaRubro.value))
				}
			}

			ticket.prioridades?.let { prioridades ->
				if (prioridades.isNotEmpty()) {
					// The first priority in map order becomes the default; there is no preferred
					// value as there is for rubros.
					val al = prioridades.toList()
					val defaultValue = prioridades.values.firstOrNull().toString()
					val ida = al[0].first
					prioridadSelected = ida
					binding.txtPrioridad.setText(defaultValue)
				}
			}
		}
	}

	private fun setupTecnicosUi() {

		// TYPE_NULL keeps the keyboard from opening. Listening to both focus and click opens the
		// picker on the first tap, which only gives focus, and on later taps while the field is
		// still focused.
		binding.txtTecnico.inputType = InputType.TYPE_NULL

		binding.txtTecnico.setOnFocusChangeListener { _, hasFocus ->
			if (hasFocus) {
				chooseTecnicosListener()
			}
		}
		binding.txtTecnico.setOnClickListener {
			chooseTecnicosListener()
		}

	}

	/**
	 * Each item's text is the map value and its code the map key. A null or empty map shows a
	 * toast instead of an empty picker.
	 */
	private fun chooseTecnicosListener() {
		val tecnicosList = tickets_tecnico!!.tecnicos?.map { SearchableItem(it.value, it.key) }

		if (!tecnicosList.isNullOrEmpty()) {

			SearchableSingleSelectSpinner.show(this, "Selecciona un tecnico", ArrayList(tecnicosList), object :
				SingleSelectionCompleteListener {
				override fun onCompleteSelection(selectedItem: SearchableItem) {
					tecnicoIDSelected = selectedItem.code
					tecnicoSelected = selectedItem.text
					binding.txtTecnico.setText(selectedItem.text)
					binding.txtTecnico.background = ContextCompat.getDrawable(applicationContext, R.drawable.bg_edit_text)
				}
			})

		} else {
			Toast.makeText(this, "espera unos segundos para gargar los tags", Toast.LENGTH_LONG).show()
		}
	}

	/**
	 * Called only from showDepartamentosList, after departamentos has been assigned.
	 */
	private fun setupUnidadesUi() {

		binding.txtUnidad.inputType = InputType.TYPE_NULL

		binding.txtUnidad.setOnFocusChangeListener { _, hasFocus ->
			if (hasFocus) {
				chooseUnidadListener()
			}
		}
		binding.txtUnidad.setOnClickListener {
			chooseUnidadListener()
		}

	}

	private fun chooseUnidadListener() {
		val unidadesList = departamentos.departamentos?.map { SearchableItem(it.value, it.key) }

		if (!unidadesList.isNullOrEmpty()) {

			SearchableSingleSelectSpinner.show(this, "Selecciona una Unidad", ArrayList(unidadesList), object :
				SingleSelectionCompleteListener {
				override fun onCompleteSelection(selectedItem: SearchableItem) {
					unidadSelected = selectedItem.code
					binding.txtUnidad.setText(selectedItem.text)
					binding.txtUnidad.background = ContextCompat.getDrawable(applicationContext, R.drawable.bg_edit_text)
				}
			})

		} else {
			Toast.makeText(this, "espera unos segundos para gargar los tags", Toast.LENGTH_LONG).show()
		}

	}

	/**
	 * Preselects the first department in map order; a null or empty map leaves the unit unset.
	 */
	private fun seleccionarUnidadAutomaticamente() {
		val unidadesList = departamentos.departamentos?.map { SearchableItem(it.value, it.key) } ?: return
		val primerDepartamento = unidadesList.firstOrNull()

		if (primerDepartamento != null) {
			unidadSelected = primerDepartamento.code
			binding.txtUnidad.setText(primerDepartamento.text)
			binding.txtUnidad.background = ContextCompat.getDrawable(applicationContext, R.drawable.bg_edit_text)
			binding.txtUnidad.clearFocus()
		}
	}

	private fun setupActivosUI() {
		binding.txtActivos.inputType = InputType.TYPE_NULL

		binding.txtActivos.setOnFocusChangeListener { _, hasFocus ->
			if (hasFocus) {
				chooseActivosListener()
			}
		}

		binding.txtActivos.setOnClickListener {
			chooseActivosListener()
		}
	}

	private fun chooseActivosListener() {
		val activosList = tickets_tecnico!!.activos_fijos?.map { SearchableItem(it.value, it.key) }

		if (!activosList.isNullOrEmpty()) {
			SearchableSingleSelectSpinner.show(this, "Selecciona un Activo", ArrayList(activosList), object :
				SingleSelectionCompleteListener {
				override fun onCompleteSelection(selectedItem: SearchableItem) {
					activoSelected = selectedItem.code
					binding.txtActivos.setText(selectedItem.text)
					binding.txtActivos.background = ContextCompat.getDrawable(applicationContext, R.drawable.bg_edit_text)
				}
			})
		} else {
			Toast.makeText(this, "espera unos segundos para gargar los tags", Toast.LENGTH_LONG).show()
		}
	}

	private fun setupRubrosUI() {

		binding.txtRubro.inputType = InputType.TYPE_NULL

		binding.txtRubro.setOnFocusChangeListener { _, hasFocus ->
			if (hasFocus) {
				chooseRubrosListener()
			}
		}
		binding.txtRubro.setOnClickListener {
			chooseRubrosListener()
		}

	}

	/**
	 * Only the shown text is translated, and the stored code stays the raw key, matching what
	 * setInitialValues stores.
	 */
	private fun chooseRubrosListener() {
		val rubrosList =
			tickets_tecnico!!.rubros?.map { (key, value) -> SearchableItem(Utils.translateRubroToDisplay(this, value), key) }

		if (!rubrosList.isNullOrEmpty()) {
			SearchableSingleSelectSpinner.show(this, "Selecciona un Rubro", ArrayList(rubrosList), object :
				SingleSelectionCompleteListener {
				override fun onCompleteSelection(selectedItem: SearchableItem) {
					rubroSelected = selectedItem.code
					binding.txtRubro.setText(selectedItem.text)
					binding.txtRubro.background = ContextCompat.getDrawable(applicationContext, R.drawable.bg_edit_text)
				}
			})
		} else {
			Toast.makeText(this, "espera unos segundos para gargar los tags", Toast.LENGTH_LONG).show()
		}
	}

	private fun setupPrioridadUi() {

		binding.txtPrioridad.inputType = InputType.TYPE_NULL

		binding.txtPrioridad.setOnFocusChangeListener { _, hasFocus ->
			if (hasFocus) {
				choosePrioridadListener()
			}
		}
		binding.txtPrioridad.setOnClickListener {
			choosePrioridadListener()
		}

	}

	private fun choosePrioridadListener() {
		val prioridadesList = tickets_tecnico!!.prioridades?.map { SearchableItem(it.value, it.key) }

		if (!prioridadesList.isNullOrEmpty()) {
			SearchableSingleSelectSpinner.show(
				this, "Selecciona una prioridad", ArrayList(prioridadesList),
				object : SingleSelectionCompleteListener {
					override fun onCompleteSelection(selectedItem: SearchableItem) {
						prioridadSelected = selectedItem.code
						binding.txtPrioridad.setText(selectedItem.text)
						binding.txtPrioridad.background = ContextCompat.getDrawable(applicationContext, R.drawable.bg_edit_text)
					}
				})
		} else {
			Toast.makeText(this, "espera unos segundos para gargar los tags", Toast.LENGTH_LONG).show()
		}
	}

	private fun setupTagsUi() {

		binding.txtTags.inputType = InputType.TYPE_NULL

		binding.txtTags.setOnFocusChangeListener { _, hasFocus ->
			if (hasFocus) {
				chooseTagsListener()
			}
		}
		binding.txtTags.setOnClickListener {
			chooseTagsListener()
		}

	}

	private fun chooseTagsListener() {
		// Uses the tag id as the code, but setInformationTags keeps only the text.
		val tagsList = tags?.data?.map { SearchableItem(it.tag, it.id.toString()) }

		if (!tagsList.isNullOrEmpty()) {
			SearchableMultiSelectSpinner.show(
				this,
				"Seleccionar tags",
				"Listo",
				ArrayList(tagsList),
				object : SelectionCompleteListener {
					override fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>) {
						setInformationTags(selectedItems)
					}
				})
		} else {
			Toast.makeText(this, "espera unos segundos para gargar los tags", Toast.LENGTH_LONG).show()
		}
	}

	/**
	 * Replaces the previous selection entirely. For selections A, B and C the field reads "A / B /
	 * C" and tagsValue becomes [A, B, C]; an empty selection clears both.
	 */
	private fun setInformationTags(selectedItems: ArrayList<SearchableItem>) {
		binding.txtTags.setText("")
		tagsValue.clear()
		var value = ""
		for (i in selectedItems.indices) {
			val selectedItem = selectedItems[i]
			tagsValue.add(selectedItem.text)
			value += selectedItem.text
			if (i < selectedItems.size - 1) {
				value += " / "
			}
		}
		binding.txtTags.setText(value)
	}

	/**
	 * The picker opens on today. DatePickerDialog reports months from 0, hence the +1, and single
	 * digits are padded, so month index 0 and day 9 become "01" and "09".
	 */
	private fun obtenerFecha() {
		val calendario = Calendar.getInstance()

		val datePickerDialog = DatePickerDialog(
			this@NuevoTicketTecnicoCopyActivity,
			{ _, year, month, day ->
				val month = month + 1
				val formattedDay = if (day < 10) {
					CERO + day
				} else {
					day.toString()
				}
				val fromattedMonth = if (month < 10) {
					CERO + month
				} else {
					month.toString()
				}
				binding.txtFechaProgramada.setText("$year" + BARRA + "$fromattedMonth" + BARRA + "$formattedDay")
			},
			calendario.get(Calendar.YEAR),
			calendario.get(Calendar.MONTH),
			calendario.get(Calendar.DAY_OF_MONTH)
		)

		datePickerDialog.show()
	}

	/**
	 * The dialog always starts at 1:00 PM, not at the current time. The 24-hour value comes from
	 * time12to24 applied to time12's string form, which the field also shows.
	 */
	private fun obtenerHora() {
		val newTimePicker = CmtpTimeDialogFragment.newInstance()
		newTimePicker.apply {
			show(supportFragmentManager, "TIMEPICKER")
			setInitialTime12(1, 0, CmtpTime12.PmAm.PM)
			setOnTime12PickedListener { time12 ->
				horaProgramada = time12.toString().time12to24()
				binding.txtHoraProgramada.setText("$time12")
			}
		}

	}

	/**
	 * Converts the current hour to 12-hour form: hour 0 gives 12 AM, hour 12 gives 12 PM and hour
	 * 13 gives 1 PM. It then builds a "hh:mm:AM/PM" string that goes through the same time12to24
	 * conversion as the picker.
	 */
	private fun establecerHoraActual() {
		val cal = Calendar.getInstance()
		val hour = cal.get(Calendar.HOUR_OF_DAY)
		val minute = cal.get(Calendar.MINUTE)

		val hour12 = if (hour % 12 == 0) 12 else hour % 12
		val amPm = if (hour >= 12) "PM" else "AM"

		val horaActual = String.format("%02d:%02d:%s", hour12, minute, amPm)

		horaProgramada = horaActual.time12to24()
		binding.txtHoraProgramada.setText(horaActual)
	}

	private fun showPictureDialog() {
		val pictureDialog: AlertDialog.Builder = AlertDialog.Builder(this)
		pictureDialog.setTitle("Elija una acción")
		val pictureDialogItems = arrayOf(
			"Seleccione una imagen de la galeria",
			"Capture foto con la camara"
		)

		// Item index 0 is the gallery and index 1 the camera, in the order of pictureDialogItems.
		pictureDialog.setItems(pictureDialogItems) { _, which ->
			when (which) {
				0 -> choosePhotoFromGallary()
				1 -> dispatchTakePictureIntent()
			}
		}
		pictureDialog.show()
	}

	/**
	 * Any image type can be picked; the result comes back to onActivityResult under the GALLERY
	 * code.
	 */
	private fun choosePhotoFromGallary() {
		val galleryIntent = Intent()

		galleryIntent.type = "image/*"
		galleryIntent.action = Intent.ACTION_GET_CONTENT

		startActivityForResult(
			Intent.createChooser(galleryIntent, "Select Picture"),
			GALLERY
		)
	}

	/**
	 * The camera writes into the file from createImageFile through a FileProvider content URI. The
	 * authority string must match a provider declared for this app, and the grant flags let the
	 * camera app write to it. An IOException while creating the file shows a toast and never
	 * launches the camera.
	 */
	private fun dispatchTakePictureIntent() {
		val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
		try {
			val photoFile = createImageFile()

			val photoURI: Uri = FileProvider.getUriForFile(
				this,
				"com.caltevia.app.fileprovider",
				photoFile
			)

			takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
			takePictureIntent.addFlags(
				Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
			)
			startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
		} catch (ex: IOException) {
			Toast.makeText(this, "Falló!", Toast.LENGTH_SHORT).show()
		}
	}

	@Throws(IOException::class)
	private fun createImageFile(): File {
		val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)

		val image = File(storageDir, "JPEG_nuevo_ticket_tecnico.jpg")

		if (image.exists() == true) {
			image.delete()
		}

		image.createNewFile()

		mCurrentPhotoPath = image.absolutePath

		return image
	}

	/**
	 * Results other than RESULT_OK are ignored, so the previous thumbnail and imageBase64 stay.
	 * Both branches pass 500, 500 to Utils.resize, show the thumbnail, and set imageBase64 only
	 * inside the encoder's callback when it delivers a non-null string.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		if (requestCode == GALLERY) {
			if (resultCode == Activity.RESULT_OK) {
				if (data != null) {
					val contentURI = data.data
					try {
						val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, contentURI)
						val bitmapReduced = Utils.resize(bitmap, 500, 500)
						binding.thumb.setImageBitmap(bitmapReduced)
						val base64 = Base64Image.getInstance()
						base64.encode(bitmapReduced!!) {
							it?.let {
								imageBase64 = "data:image/jpeg;base64,${it}"
							}
						}
						binding.thumb.visibility = View.VISIBLE
						binding.txtUploadImage.visibility = View.GONE
					} catch (e: IOException) {
						e.printStackTrace()
						Toast.makeText(this@NuevoTicketTecnicoCopyActivity, "Falló!", Toast.LENGTH_SHORT).show()
					}
				}
			}
		} else if (requestCode == REQUEST_TAKE_PHOTO) {
			if (resultCode == Activity.RESULT_OK) {
				// Reads the path saved in createImageFile, which may have come back through
				// onSaveInstanceState. The decoded photo is resized and then rotated by
				// Utils.rotateImageIfRequired using the file's URI.
				val f = File(mCurrentPhotoPath!!)
				if (f.exists()) {
					val path = f.path
					val bitmap = BitmapFactory.decodeFile(path)
					val bitmapReduced = Utils.resize(bitmap, 500, 500)
					var finalImage: Bitmap? = null
					if (bitmapReduced != null) {
						finalImage = Utils.rotateImageIfRequired(bitmapReduced, Uri.fromFile(f))
					}
					binding.thumb.setImageBitmap(finalImage)
					val base64 = Base64Image.getInstance()
					base64.encode(finalImage!!) {
						it?.let {
							imageBase64 = "data:image/jpeg;base64,${it}"
						}
					}
					binding.thumb.visibility = View.VISIBLE
					binding.txtUploadImage.visibility = View.GONE
				}
			}
		}
	}

	/**
	 * Opens the picture dialog only when results at index 0 and 1 are both granted; anything else
	 * shows "Permiso denegado".
	 */
	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>,
		grantResults: IntArray,
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)

		if (requestCode == PERMISSION_REQUEST_CODE) {
			if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
				&& grantResults[1] == PackageManager.PERMISSION_GRANTED
			) {
				showPictureDialog()
			} else {
				Toast.makeText(this, "Permiso denegado", Toast.LENGTH_SHORT).show()
			}
		}
	}

	/**
	 * Hides the progress indicator, asks for an in-app review, sets Constants.currentView to 2 and
	 * process_success to true, then closes the screen.
	 */
	override fun saved() {
		hideProgressAnim()
		launchInAppReview()
		Toast.makeText(this, "Guardado correctamente", Toast.LENGTH_LONG).show()
		Constants.currentView = 2
		Constants.process_success = true
		finish()
	}

	override fun error(value: String) {
		hideProgressAnim()
		Toast.makeText(this, value, Toast.LENGTH_LONG).show()
	}

	/**
	 * Stores the list first, because seleccionarUnidadAutomaticamente and the unit picker both
	 * read the departamentos field.
	 */
	override fun showDepartamentosList(departamentos: ListDeptoSpinner) {
		this.departamentos = departamentos
		setUpDepartamentoSpinner(departamentos)
		seleccionarUnidadAutomaticamente()
		setupUnidadesUi()
	}

	private fun setUpDepartamentoSpinner(departamentos: ListDeptoSpinner) {
		val departamentosList: MutableList<String> = ArrayList()

		for ((_, value) in departamentos.departamentos!!) {
			departamentosList.add(value)
		}
	}

	override fun onCreateOptionsMenu(menu: android.view.Menu): Boolean {
		menuInflater.inflate(R.menu.save_menu, menu)
		return true
	}

	/**
	 * validations() returns true when something is missing, hence the negation. The second check
	 * also covers description, date and time; causa, tags and the image may stay empty. The
	 * request keeps the constructor's argument order.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == R.id.action_save) {
			if (!validations()) {
				val descripcion = binding.txtDetalleOne.text.toString()
				val causa = binding.txtDetalleTwo.text.toString()
				val fechaProgramada = binding.txtFechaProgramada.text.toString()
				val hora = horaProgramada

				if (descripcion.isBlank() || tecnicoSelected.isBlank() || prioridadSelected.isBlank() || rubroSelected.isBlank() || activoSelected.isBlank() || fechaProgramada.isBlank() || hora.isBlank() || unidadSelected.isBlank()) {
					Toast.makeText(this, "Llenar todos los campos", Toast.LENGTH_LONG).show()
				} else {
					showProgressAnim()
					presenter.save(
						TicketTecnicoRequest(
							descripcion,
							causa,
							prioridadSelected,
							rubroSelected,
							tagsValue,
							tecnicoIDSelected,
							tecnicoSelected,
							imageBase64,
							activoSelected,
							fechaProgramada,
							hora,
							unidadSelected,
						)
					)
				}
			}

			return true
		}
		return super.onOptionsItemSelected(item)
	}

	/**
	 * Returns true when any of the five picker fields has empty text. Those fields get the error
	 * background, and filled ones get the normal background back. A single toast covers all empty
	 * fields.
	 */
	private fun validations(): Boolean {
		var result = false

		val checkInputs = arrayOf(
			binding.txtTecnico,
			binding.txtUnidad,
			binding.txtActivos,
			binding.txtRubro,
			binding.txtPrioridad
		)

		checkInputs.filterNotNull().map {
			if (it.text.isEmpty()) {
				it.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_edit_text_error))
				result = true
			} else {
				it.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_edit_text))
			}
		}

		if (result) {
			Toast.makeText(this, "Favor de completar los campos obligatorios", Toast.LENGTH_LONG).show()
		}

		return result
	}
}

/*
 * Builds and submits a notice from one screen: its text, an optional image from the gallery or the
 * camera, four recipient switches and a send-by-mail flag. The image button checks permission and
 * opens a picker dialog. onActivityResult turns the result into a downsized file kept in fileImage
 * and shown as a thumbnail. The save menu item validates the input, builds a NoticiaRequest and
 * hands it to the presenter. The presenter later calls onCreateSuccess or onCreateError.
 * mCurrentPhotoPath is saved and restored with the instance state, so a camera result still finds
 * its file after the activity is recreated.
 */
package com.caltevia.app.ui.principal.avisos.crear_aviso

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.caltevia.app.R
import com.caltevia.app.databinding.ActivityCrearAvisoBinding
import com.caltevia.app.network.requests.NoticiaRequest
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.FreemiumDialog
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.UserPermissionsPreferences
import com.caltevia.app.utils.Utils
import com.caltevia.app.utils.iFreemiumEvent
import java.io.File
import java.io.IOException

class CrearAvisoActivity : BaseActivity(), Interface.View {

	private lateinit var binding: ActivityCrearAvisoBinding
	private lateinit var presenter: Interface.Presenter
	/**
	 * Becomes true only for premium users, because the switch listener forces the switch back off
	 * for everyone else.
	 */
	private var sendMail: Boolean = false
	/**
	 * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
	 */
	private val GALLERY = 1
	private lateinit var imgThumb: ImageView
	private lateinit var mCurrentPhotoPath: String
	private val REQUEST_TAKE_PHOTO = 2
	private lateinit var btnOpenImageOptions: LinearLayout
	private lateinit var txtUploadImage: TextView
	/**
	 * Only permission results carrying this code can open the picture dialog.
	 */
	private val PERMISSION_REQUEST_CODE = 101
	/**
	 * The single image attached on save, with null meaning no photo. Each new pick or capture
	 * replaces it.
	 */
	private var fileImage: File? = null
	/**
	 * Never changed on this screen, so every request is built with 1.
	 */
	private var sender = 1
	/**
	 * These four flags mirror the recipient switches and are read by prepareSenders and by the
	 * save validation.
	 */
	private var mPropietario = false
	private var mInquilino = false
	private var mGuardia = false
	private var mTecnico = false
	/**
	 * Never reassigned here, so every request carries this initial value.
	 */
	private var imageBase64 = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Restored before anything else so that a camera result delivered to a recreated activity
		// can still read the path at the REQUEST_TAKE_PHOTO branch.
		savedInstanceState?.getString("mCurrentPhotoPath")?.let { mCurrentPhotoPath = it }
		binding = ActivityCrearAvisoBinding.inflate(layoutInflater)
		setContentView(binding.root)

		enableToolbar()
		txtUploadImage = findViewById(R.id.txtUploadImage)
		btnOpenImageOptions = findViewById(R.id.btnOpenImageOptions)
		imgThumb = findViewById(R.id.thumb)
		imgThumb.visibility = View.GONE
		btnOpenImageOptions.setOnClickListener {
			// When permission is missing, the dialog opens later from onRequestPermissionsResult
			// once it is granted.
			if (Utils.checkPersmission(this)) {
				showPictureDialog()
			} else {
				Utils.requestPermission(this)
			}
		}

		setEvents()

		presenter = CrearAvisoPresenter(this)
	}

	private fun setEvents() {
		// For non-premium users the switch is forced back off and the freemium dialog is shown, so
		// sendMail stays false.
		binding.sendByMail.setOnCheckedChangeListener { _, isChecked ->
			if (!UserPermissionsPreferences._esPremium) {
				binding.sendByMail.isChecked = false
				FreemiumDialog.showDialog(this, object : iFreemiumEvent {
					override fun onItemClose() {
					}
				})
			} else {
				this.sendMail = isChecked
			}
		}
		binding.swPropietario.setOnCheckedChangeListener { _, isChecked ->
			mPropietario = isChecked
		}
		binding.swInquilino.setOnCheckedChangeListener { _, isChecked ->
			mInquilino = isChecked
		}
		binding.swGuardia.setOnCheckedChangeListener { _, isChecked ->
			mGuardia = isChecked
		}
		binding.swTecnico.setOnCheckedChangeListener { _, isChecked ->
			mTecnico = isChecked
		}
	}

	private fun showPictureDialog() {
		val builder = AlertDialog.Builder(this)
		builder.setTitle("Elija una acción")
		val pictureDialogItems = arrayOf(
			"Seleccione una imagen de la galeria",
			"Capture foto con la camara"
		)
		builder.setItems(
			pictureDialogItems
		) { _, which ->
			when (which) {
				0 -> choosePhotoFromGallary()
				1 -> dispatchTakePictureIntent()
			}
		}
		builder.show()
	}

	private fun choosePhotoFromGallary() {
		val intent = Intent()
		intent.type = "image/*"
		intent.action = Intent.ACTION_GET_CONTENT
		// The picked image comes back to onActivityResult under the GALLERY code.
		startActivityForResult(Intent.createChooser(intent, "Select Picture"), GALLERY)
	}

	@Throws(IOException::class)
	private fun createImageFile(): File {
		// Create the image file, replacing any previous one
		val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
		val image = File(storageDir, "JPEG_aviso.jpg")
		if (image.exists()) {
			image.delete()
		}
		image.createNewFile()
		// Read back in onActivityResult for REQUEST_TAKE_PHOTO. Because it is lateinit, that
		// branch relies on this method having run first, or on onCreate restoring it.
		mCurrentPhotoPath = image.absolutePath
		return image
	}

	/**
	 * Guarded because reading an uninitialized lateinit throws, and no path exists until the first
	 * camera launch.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		if (::mCurrentPhotoPath.isInitialized) outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)
	}

	private fun dispatchTakePictureIntent() {
		val callCameraApplicationIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

		var photoFile: File? = null
		try {
			photoFile = createImageFile()
			// The camera app writes the full-size image to this content URI through EXTRA_OUTPUT,
			// and the grant flags let it write there. The result is therefore read back from
			// mCurrentPhotoPath rather than from the returned intent.
			val photoURI: Uri = FileProvider.getUriForFile(
				this,
				"com.caltevia.app.fileprovider",
				photoFile!!
			)

			callCameraApplicationIntent.putExtra(
				MediaStore.EXTRA_OUTPUT,
				photoURI
			)

			callCameraApplicationIntent.addFlags(
				Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
			)
			startActivityForResult(callCameraApplicationIntent, REQUEST_TAKE_PHOTO)
		} catch (e: IOException) {
			Toast.makeText(this, "Falló!", Toast.LENGTH_SHORT).show()
		}
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.save_menu, menu)
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == R.id.action_save) {

			var noticia = binding.txtNoticiaContent.text.toString()

			// Empty text only shows a toast and sends nothing.
			if (noticia != "") {

				// Recipients are required only when mailing. For example, with sendMail true and
				// all four switches off, the method returns false and sends nothing.
				if (sendMail && !mPropietario && !mInquilino && !mGuardia && !mTecnico) {
					Toast.makeText(this, "Debe seleccionar al menos un perfil.", Toast.LENGTH_SHORT)
						.show()
					return false
				}
				// Hidden again in onCreateSuccess or onCreateError once the asynchronous call
				// finishes.
				showProgressAnim()
				// Holds zero or one file, which decides whether the model sends the photo or the
				// no-photo request.
				val photos: MutableList<File> = mutableListOf()
				fileImage?.let {
					photos.add(it)
				}

				presenter.createNew(
					NoticiaRequest(
						prepareSenders(),
						sendMail,
						imageBase64,
						noticia,
						ProfilePrecefences.propiedad_seleccionada_id,
						sender,
						photos.toList()
					)
				)
			} else {
				Toast.makeText(this, "Ingresa una descripcion de la noticia", Toast.LENGTH_SHORT)
					.show()
			}
			return true
		}
		return super.onOptionsItemSelected(item)
	}

	/**
	 * Adds one code per enabled switch in a fixed order and joins them with ", ". For example,
	 * Propietario and Guardia on gives "3, 5".
	 */
	private fun prepareSenders(): String {
		var sendTo = mutableListOf<String>()
		if (mPropietario) {
			sendTo.add("3")
		}

		if (mInquilino) {
			sendTo.add("4")
		}

		if (mGuardia) {
			sendTo.add("5")
		}

		if (mTecnico) {
			sendTo.add("6")
		}

		return sendTo.joinToString()
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>,
		grantResults: IntArray
	) {
		if (requestCode == PERMISSION_REQUEST_CODE) {
			if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
				showPictureDialog()
			} else {
				Toast.makeText(this, "Permiso denegado", Toast.LENGTH_SHORT).show()
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		// The full bitmap is shown and written to a file, then decoded back and resized with
		// Utils.resize(500, 500). That second file becomes fileImage. On an IOException a toast is
		// shown and fileImage keeps its previous value.
		if (requestCode == GALLERY && null != data) {
			if (resultCode == Activity.RESULT_OK) {
				val contentURI = data!!.data
				try {
					var bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, contentURI)
					imgThumb.setImageBitmap(bitmap)
					val imgFile = Utils.bitmapToFile(bitmap!!, this)
					bitmap = BitmapFactory.decodeFile(imgFile!!.path)
					bitmap = Utils.resize(bitmap, 500, 500)
					val filetoSend = Utils.bitmapToFile(bitmap!!, this)!!.path
					fileImage = File(filetoSend)
					imgThumb.visibility = View.VISIBLE
					txtUploadImage.visibility = View.GONE
				} catch (e: IOException) {
					e.printStackTrace()
					Toast.makeText(this, "Falló!", Toast.LENGTH_SHORT).show()
				}

			}
		} else if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
			fileImage = File(mCurrentPhotoPath)
			if (fileImage!!.exists()) {
				var bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath)
				bitmap = Utils.resize(bitmap, 500, 500)
				val rotated = bitmap?.let { Utils.rotateImageIfRequired(it, Uri.fromFile(fileImage)) }

				imgThumb.setImageBitmap(rotated)
				imgThumb.visibility = View.VISIBLE
				val imgFile = Utils.bitmapToFile(rotated!!, this)
				fileImage = File(imgFile!!.path)
				txtUploadImage.visibility = View.GONE
			}
		}
	}

	/**
	 * Reached through the presenter when the server answers with status 200, and it closes the
	 * screen.
	 */
	override fun onCreateSuccess() {
		hideProgressAnim()
		Toast.makeText(this, "Noticia creada correctamente", Toast.LENGTH_LONG).show()
		finish()
	}

	/**
	 * The screen stays open with the user's input intact, so saving can be retried.
	 */
	override fun onCreateError(value: String) {
		hideProgressAnim()
		Toast.makeText(this, value, Toast.LENGTH_SHORT).show()
	}

}

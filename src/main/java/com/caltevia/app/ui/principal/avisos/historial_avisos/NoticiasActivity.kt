/*
 * Shows a news list with a tag filter, a detail dialog per item, attachment viewing and sharing,
 * and deletion from a popup menu. onCreate wires a NoticiasPresenter to this activity; replies
 * come back through showNoticias, showTags, showNoticiasError and deleteNoticiaSuccess. tagsValue
 * is the shared filter state: showTags fills it with every tag name, the picker replaces it, and
 * each reload (startup, swipe, selection, after delete) sends it to getNoticias. An empty result
 * is replaced by a placeholder item with id 999, which onItemTouch recognises to show a default
 * image.
 */
package com.caltevia.app.ui.principal.avisos.historial_avisos

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.devstune.searchablemultiselectspinner.SearchableItem
import com.devstune.searchablemultiselectspinner.SearchableMultiSelectSpinner
import com.devstune.searchablemultiselectspinner.SelectionCompleteListener
import com.caltevia.app.R
import com.caltevia.app.adapters.noticias.IEvent
import com.caltevia.app.adapters.noticias.NoticiasAdapter
import com.caltevia.app.databinding.ActivityHistorialAvisosBinding
import com.caltevia.app.databinding.DialogDetailNoticiaBinding
import com.caltevia.app.models.Noticia
import com.caltevia.app.models.Tag
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.ui.principal.avisos.crear_aviso.CrearAvisoActivity
import com.caltevia.app.utils.AccessPermissions
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.Utils
import com.rajat.pdfviewer.PdfViewerActivity
import com.rajat.pdfviewer.util.saveTo
import com.segment.analytics.Analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoticiasActivity : BaseActivity(), IEvent, Interface.View,
    PopupMenu.OnMenuItemClickListener {

    private lateinit var binding: ActivityHistorialAvisosBinding
    lateinit var presenter: Interface.Presenter
    /**
     * Created once; showNoticias refills it with each new list and reattaches it to the
     * RecyclerView.
     */
    val mAdapter = NoticiasAdapter()
    /**
     * Set by onOpenMenuItem before its popup is shown and read by onMenuItemClick, so the delete
     * acts on the item whose menu was opened.
     */
    private lateinit var noticiaMenuSeleccionado: Noticia
    /**
     * Empty until showTags runs; chooseTagsListener refuses to open the picker while it is empty.
     */
    private var tags: List<Tag> = listOf()
    /**
     * Tag names used as the news filter; it is cleared and refilled in place, never reassigned, so
     * the same list instance goes to every getNoticias call.
     */
    private var tagsValue: ArrayList<String> =
        arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistorialAvisosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableToolbar()

        presenter = NoticiasPresenter(this)
        // Runs before any tags have arrived, so the first request goes out with an empty filter.
        presenter.getNoticias(tagsValue)
        presenter.getTags()
        setUpRecyclerView()
        trackView()
        setupTags()
    }

    private fun trackView() {
        Analytics.with(this).track("Noticias")
    }

    private fun setupTags() {
        // TYPE_NULL keeps the soft keyboard from opening, so the field only acts as a trigger for
        // the tag picker.
        binding.txtTags.inputType = InputType.TYPE_NULL
        // Both focus and click open the picker because the first tap on an unfocused field gives
        // it focus instead of firing the click listener.
        binding.txtTags.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                chooseTagsListener()
        }
        binding.txtTags.setOnClickListener { chooseTagsListener() }
    }

    private fun chooseTagsListener() {
        if (tags.isNotEmpty()) {
            val items: ArrayList<SearchableItem> =
                ArrayList<SearchableItem>()
            tags.forEachIndexed { _, tag ->
                val state = if (tagsValue.isEmpty())
                    true
                else
                    tagsValue.contains(tag.tag)
                val item = SearchableItem(tag.tag, tag.id.toString())
                item.isSelected = state
                items.add(item)
            }

            SearchableMultiSelectSpinner.show(this,
                "Seleccionar tags",
                "Listo",
                items,
                object : SelectionCompleteListener {
                    override fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>) {
                        setInformationTags(selectedItems)
                    }
                })
        } else {
            Toast.makeText(
                this,
                "espera unos segundos para gargar los tags",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun setInformationTags(selectedItems: ArrayList<SearchableItem>) {
        // Rebuilds filter and label from the selection: picking A and C gives tagsValue [A, C] and
        // the label "A / C"; an empty selection leaves both empty and still reloads.
        var values = ""
        binding.txtTags.setText("")
        tagsValue.clear()
        selectedItems.forEachIndexed { index, searchableItem ->
            tagsValue.add(searchableItem.text)
            values += searchableItem.text
            if (index < selectedItems.size - 1)
                values += " / "
        }
        presenter.getNoticias(tagsValue)
        binding.txtTags.setText(values)
    }

    //Metodo para configurar el recyclerview
    private fun setUpRecyclerView() {
        binding.rvSuperheroList.setHasFixedSize(true)
        binding.rvSuperheroList.layoutManager = LinearLayoutManager(this)
        // A pull refreshes with the current filter; the spinner is stopped again in showNoticias
        // or showNoticiasError.
        binding.swipeContainer.setOnRefreshListener {
            presenter.getNoticias(tagsValue)
        }
    }

    /**
     * Builds the detail dialog for a tapped item: picks its image source, fills the text and, when
     * a first photo exists, wires sharing and full-screen viewing.
     */
    override fun onItemTouch(noticia: Noticia) {
        val mDialogView = DialogDetailNoticiaBinding.inflate(layoutInflater)
        val mBuilder = AlertDialog.Builder(this)
            .setView(mDialogView.root)
            .create()
        mBuilder.window!!.attributes.windowAnimations = R.style.calteviaDialogAnimation
        mBuilder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBuilder.show()
        // Stays empty unless the item has at least one photo, and the handlers below are only set
        // when it is not empty.
        var source = ""
        val fotos = noticia!!.fotos
        // Non-empty photos load the first one by extension; an empty list shows the preview image;
        // null photos with id 999 (the showNoticias placeholder) get the default news image, other
        // items the preview.
        if (fotos != null && fotos.isNotEmpty()) {
            source = Constants.newsPath() + fotos[0].path
            prepareResource(mDialogView, source)
        } else if (fotos != null) {

            mDialogView.imgNoticia.load(R.drawable.preview_image)
        } else {
            if (noticia.id == 999) {
                mDialogView.imgNoticia.load(R.drawable.default_news)
            } else {
                mDialogView.imgNoticia.load(R.drawable.preview_image)
            }
        }
        mDialogView.txtTitle.text = "Noticia"
        mDialogView.txtDetalle.text = noticia.noticia


        mDialogView.dialogAcceptBtn.setOnClickListener {
            mBuilder.cancel()
        }
        if (source.length > 0) {
            var bitmap: Bitmap? = null
            // The share image downloads on the IO dispatcher while the dialog is already open;
            // until it arrives, bitmap stays null and the share button only shows the retry toast.
            CoroutineScope(Dispatchers.IO).launch {
                bitmap = Utils.getBitmapFromURL(source)
            }

            mDialogView.shareButton.setOnClickListener {
                bitmap?.let {
                    mBuilder.cancel()
                    Utils.sendToWhatsap(noticia.noticia, it, this.applicationContext)


                } ?: run {
                    Toast.makeText(
                        this,
                        "Espere unos segundos para que la imagen se descargue y vuelva a intentar",
                        Toast.LENGTH_LONG
                    ).show()
                }

            }

            // Tapping the image and the resize button both close the dialog and open the same URL
            // full screen.
            mDialogView.imgNoticia.setOnClickListener {
                mBuilder.cancel()
                Utils.openImageFullScreen(source, this)
            }

            mDialogView.resizeButton.setOnClickListener {
                mBuilder.cancel()
                Utils.openImageFullScreen(source, this)
            }
        }
    }

    private fun prepareResource(mDialogView: DialogDetailNoticiaBinding, source: String) {
        // The pdf case hides the image and share row and shows a button that opens the URL in the
        // PDF viewer, saving to Downloads.
        when (obtenerTipoExtension(source)) {
            "gif" -> {
            }
            "pdf" -> {
                mDialogView.imgNoticia.visibility = View.GONE
                mDialogView.pdfContainer.visibility = View.VISIBLE
                mDialogView.shareContainer.visibility = View.GONE
                mDialogView.pdfButton.setOnClickListener {
                    val intent = PdfViewerActivity.launchPdfFromUrl(
                        this,
                        source,
                        "Caltevia PDF Reader",
                        saveTo.DOWNLOADS,
                        true
                    )
                    startActivity(intent)
                }
            }
            "imagen" -> {
                mDialogView.imgNoticia.load(source) {
                    placeholder(R.drawable.preview_image)
                    error(R.drawable.preview_image)
                }
            }
        }
    }

    fun obtenerTipoExtension(url: String): String {
        // Takes the text after the last dot, case-sensitive: "a/b.pdf" gives pdf, while "a/b.PDF"
        // or a name without a dot falls through to imagen.
        val extension = url.substringAfterLast(".", "")
        return when (extension) {
            "jpg", "jpeg", "png" -> "imagen"
            "pdf" -> "pdf"
            "gif" -> "gif"
            else -> "imagen"
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.crear_noticia, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_new -> {
                // Returns true whether or not hasAccess allows it, so the action is consumed even
                // when nothing is started.
                if (AccessPermissions.hasAccess("CREAR_NOTICIAS", this))
                    startActivity(Intent(this, CrearAvisoActivity::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onOpenMenuItem(noticia: Noticia, view: View) {
        val popup = PopupMenu(this, view)
        noticiaMenuSeleccionado = noticia
        popup.setOnMenuItemClickListener(this)
        popup.inflate(R.menu.noticias_item_menu)
        popup.show()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete -> {
                presenter.deleteNoticia(noticiaMenuSeleccionado)
                true
            }
            else -> false
        }

    }

    override fun showNoticias(data: List<Noticia>) {
        binding.swipeContainer.isRefreshing = false
        // Copies data so the placeholder can be added without changing the presenter's list; the
        // placeholder has null photos so onItemTouch takes its id 999 branch.
        val itemList = ArrayList(data)
        if (data.isEmpty()) {
            itemList.add(
                Noticia(
                    999, 1,
                    "Caltevia, la aplicación que facilita la conexión entre la administración y los usuarios de un inmueble. Facilita la conexión con tu inmueble Residencial o Comercial, conectamos la administración a sus usuarios. Nuestra app gratuita en el App Store cuenta con los siguientes módulos para facilitar la administración.",
                    1, 1, "", "", "", null
                )
            )
        }
        mAdapter.RecyclerAdapter(itemList, this, this)
        binding.rvSuperheroList.adapter = mAdapter
    }

    override fun showNoticiasError(data: String) {
        // Stops the refresh spinner on failure too, otherwise a swipe would leave it spinning.
        binding.swipeContainer.isRefreshing = false
        toast(data)
    }

    override fun deleteNoticiaSuccess() {
        presenter.getNoticias(tagsValue)
        Toast.makeText(
            this,
            "Noticia eliminada correctamente",
            Toast.LENGTH_LONG
        ).show()
    }

    override fun showTags(data: List<Tag>) {
        // Storing the list enables the picker; all names are then added to the filter.
        tags = data
        seleccionarDigitalesTodos()
    }

    /**
     * Does not reload by itself, so the filter filled here applies from the next getNoticias call;
     * with every name present, the picker still opens with all tags checked.
     */
    private fun seleccionarDigitalesTodos() {
        // Appends every tag name without clearing, so entries already in the filter are kept.
        tags.forEach { tag ->
            tagsValue.add(tag.tag)
        }

    }

}

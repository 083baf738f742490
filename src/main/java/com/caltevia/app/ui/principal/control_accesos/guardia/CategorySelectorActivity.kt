/*
 * Screen in the guard's access-control flow that takes the visitor data passed in by the launching
 * Intent, lets the guard pick tags and type plates and notes, and then forwards everything to
 * DevicesListActivity. onCreate reads the extras into fields, then wires the next button and the
 * tag selector. The tag dialog's callback fills tagsValue, and validarYContinuar requires it along
 * with the plates before it builds the next Intent. Plates are forced to uppercase as they are
 * typed.
 */
package com.caltevia.app.ui.principal.control_accesos.guardia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import com.devstune.searchablemultiselectspinner.SearchableItem
import com.devstune.searchablemultiselectspinner.SearchableMultiSelectSpinner
import com.devstune.searchablemultiselectspinner.SelectionCompleteListener
import com.caltevia.app.databinding.ActivityCategorySelectorBinding
import com.caltevia.app.models.Dispositivo
import com.caltevia.app.models.Tag
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.setSafeOnClickListener
import java.io.File
import java.util.Locale

class CategorySelectorActivity : BaseActivity() {

    private lateinit var binding: ActivityCategorySelectorBinding


    /**
     * These fields are filled from extras in onCreate; a missing extra leaves an empty string, a
     * null file, 0 or an empty list.
     */
    private var departamentoId: String = ""
    private var nombreVisitante: String = ""
    private var fotoIdentificacion: File? = null
    private var fotoVehiculo: File? = null
    private var tipoAcceso: Int = 0
    private var tags: List<Tag> = listOf()
    /**
     * Holds the text of the tags chosen in the dialog and is replaced on each completed selection;
     * while it is empty, continuing is refused.
     */
    private  var  tagsValue: ArrayList<String> = arrayListOf()
    private var nonDigitales: List<Dispositivo> = listOf()
    private var dispositivosDigitales: List<Dispositivo> = listOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategorySelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableToolbar()
        binding.tvPageTitle.text = ProfilePrecefences.propiedad_seleccionada_name
        setEditTextToUpper(binding.txtPlacas)
        // Only the Done action is consumed (returns true); other actions return false so the
        // default IME handling still runs.
        binding.txtNotas.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Ocultar el teclado
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.txtNotas.windowToken, 0)

                // Cerrar el cursor (quitar el foco)
                binding.txtNotas.clearFocus()
                true
            } else {
                false
            }
        }
        // Recibir datos del Intent
        departamentoId = intent.getStringExtra("departamento_id") ?: ""
        nombreVisitante = intent.getStringExtra("nombre_visitante") ?: ""
        // The safe cast yields null when the extra is missing or is not a File.
        fotoIdentificacion = intent.getSerializableExtra("foto_identificacion") as? File
        fotoVehiculo = intent.getSerializableExtra("foto_vehiculo") as? File
        tipoAcceso = intent.getIntExtra("tipo_acceso", 0)
        tags = intent.getParcelableArrayListExtra<Tag>("tags") ?: arrayListOf()
        nonDigitales = intent.getParcelableArrayListExtra<Dispositivo>("nonDigitales") ?: arrayListOf()
        dispositivosDigitales = intent.getParcelableArrayListExtra<Dispositivo>("dispositivosDigitales") ?: arrayListOf()


        setupListeners()
        setupTags()
    }


    private fun setEditTextToUpper(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val textoOriginal = s.toString()
                val textoMayuscula = textoOriginal.uppercase(Locale.ROOT)
                // The watcher rewrites the text only when it differs from its uppercase form, e.g.
                // "abc1" becomes "ABC1". The listener is removed first because setText would
                // otherwise fire it again. The cursor is then moved to the end.
                if (textoOriginal != textoMayuscula) {
                    // Remover listener para evitar loop infinito
                    editText.removeTextChangedListener(this)

                    // Convertir a mayúsculas
                    editText.setText(textoOriginal.uppercase(Locale.ROOT))
                    editText.setSelection(editText.text?.length ?: 0)

                    // Volver a agregar listener
                    editText.addTextChangedListener(this)
                }
            }
        })
    }
    private fun setupListeners() {
        binding.btnNext.setSafeOnClickListener {
            validarYContinuar()
        }
    }

    private fun validarYContinuar() {
        // Tags are checked before plates, and notes may be left empty.
        if (tagsValue.isEmpty()) {
            Toast.makeText(this, "Selecciona al menos un tag", Toast.LENGTH_SHORT).show()
            return
        }
        val notas = binding.txtNotas.text.toString()
        val placas = binding.txtPlacas.text.toString()

        // Only an empty string is rejected here; text made only of spaces passes.
        if (placas.isEmpty()) {
            Toast.makeText(this, "Ingresa las placas del vehículo", Toast.LENGTH_SHORT).show()
            return
        }


        val intent = Intent(this, DevicesListActivity::class.java).apply {
            putExtra("nonDigitales", ArrayList(nonDigitales))
            putExtra("dispositivosDigitales", ArrayList(dispositivosDigitales))
            // Derived flag: true when at least one digital device was received.
            putExtra("tieneDispositivosDigitales", dispositivosDigitales.isNotEmpty())
            putExtra("tipo_acceso", tipoAcceso)
            putExtra("departamento_id", departamentoId)
            putExtra("nombre_visitante", nombreVisitante)
            putExtra("foto_identificacion", fotoIdentificacion)
            putExtra("foto_vehiculo", fotoVehiculo)
            // Tags go on as the selected tag texts, not as Tag objects, even though "tags" was
            // read here as a Tag parcelable list.
            putExtra("tags",ArrayList(tagsValue))
            putExtra("notas",notas)
            putExtra("placas", placas)
        }
        startActivity(intent)

    }

    private fun setupTags() {
        binding.btnTagSelector.setOnClickListener  {
            chooseTagsListener()
        }
    }

    private fun chooseTagsListener() {
        // Each Tag becomes a dialog item made from its tag text and its id as a string. When no
        // tags were received, a toast is shown instead of the dialog.
        if(tags.isNotEmpty()) {
            val options = arrayListOf<SearchableItem>()
            tags.forEach {
                val item = SearchableItem(it.tag, it.id.toString())
                options.add(item)

            }
            SearchableMultiSelectSpinner.show(this, "Seleccionar tags", "Listo", options,  object : SelectionCompleteListener {
                override fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>) {
                    setInformationTags(selectedItems)
                }
            })
        }else{
            Toast.makeText(this, "No hay tags para mostrar", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Rebuilds both the label and tagsValue from the selection. For example, selecting "A" and "B"
     * gives the label "A / B" and tagsValue [A, B]. An empty selection leaves both blank, but the
     * icons still switch to the check state.
     */
    private fun setInformationTags(selectedItems: ArrayList<SearchableItem>) {
        binding.tagSelector.text = ""
        tagsValue.clear()
        var data = ""
        for ((index, rs) in selectedItems.withIndex()) {
            tagsValue.add(rs.text)
            data += rs.text
            // The separator is added only between items, so there is none after the last one.
            if (index < selectedItems.size - 1) {
                data += " / "
            }
        }
        binding.tagSelector.text = data
        binding.tvCategoryImage.visibility = View.GONE
        binding.tvCategoryImageCheck.visibility = View.VISIBLE
    }
}

/*
 * Shows a dialog with one unit's details: an occupancy colour, labelled text fields, a photo
 * loaded by Coil and a list of its contratos. All state lives in the companion object. build()
 * stores the unit, the context and the inflated view in shared fields, and the four helpers then
 * read those fields, so they must run only after those assignments. A single UsuariosUnidadAdapter
 * is reused by every dialog. On dismiss, the newest dialog repoints the shared fields at objects
 * made from the application context, so the caller's context is no longer referenced.
 */
package com.caltevia.app.ui.commons.detalle_unidad_dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.caltevia.app.R
import com.caltevia.app.adapters.usuarios_unidad.UsuariosUnidadAdapter
import com.caltevia.app.models.Dep
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.Utils

class DetalleUnidadDialog {

    companion object {
        /**
         * Set by build(); each helper looks up its views in it.
         */
        lateinit var mDialogView: View
        private lateinit var rvUsuariosUnidad: RecyclerView
        lateinit var context: Context
        lateinit var departamento: Dep
        /**
         * Created once with the companion and refilled through recyclerAdapter on every build and
         * dismiss.
         */
        private val mAdapter: UsuariosUnidadAdapter = UsuariosUnidadAdapter()

        fun build(
            departamento: Dep,
            context: Context
        ) {

            // This local shadows the companion field. It is copied into this.mDialogView below,
            // and the dismiss listener compares the two.
            val mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_detalle_unidad, null)
            val mBuilder = AlertDialog.Builder(context).setView(mDialogView)
            val mAlertDialog = mBuilder.create()

            // window!! assumes create() produced a window. The transparent background replaces the
            // default dialog frame, so only the inflated layout is drawn.
            mAlertDialog.window!!.attributes.windowAnimations = R.style.calteviaDialogAnimation
            mAlertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // These assignments must precede the helper calls below, which read the fields rather
            // than taking parameters.
            this.context = context
            this.departamento = departamento
            this.mDialogView = mDialogView

            busyIcon()
            textAndNotes()
            setupImageUnidad()
            setUpRecyclerView()

            // Once this dialog is gone, the shared fields point at application-scoped objects
            // so the activity and its views can be collected.
            val rvUnidad = rvUsuariosUnidad
            // rvUnidad holds this dialog's list, assigned by setUpRecyclerView, so its adapter is
            // detached even if a later build() has replaced the shared field.
            mAlertDialog.setOnDismissListener {
                rvUnidad.adapter = null
                // Only the most recent dialog resets the shared state. For example, open A, then
                // open B, then dismiss A: mDialogView is B's view, the check fails, and B keeps
                // its fields.
                if (this.mDialogView === mDialogView) {
                    this.context = context.applicationContext
                    this.mDialogView = View(this.context)
                    rvUsuariosUnidad = RecyclerView(this.context)
                    // The adapter is handed the same contratos again, with the application context
                    // in place of the one given to build().
                    mAdapter.recyclerAdapter(this.departamento.contratos, this.context)
                }
            }

            mAlertDialog.show()
            // Cancelling through back also dismisses the dialog, which runs the listener above.
            mAlertDialog.setCancelable(true)
        }

        private fun busyIcon() {

            val departmentColor: ImageView = mDialogView.findViewById(R.id.lytColor)

            // Occupied units get the green background; all others get gray.
            if(departamento.ocupado) {
                departmentColor.setBackgroundResource(R.drawable.bg_list_green)
            }else{
                departmentColor.setBackgroundResource(R.drawable.bg_list_gray)
            }
        }

        private fun textAndNotes() {
            val dptoName: TextView = mDialogView.findViewById(R.id.txtDptoName)
            val dptoType: TextView = mDialogView.findViewById(R.id.txtDptoTipo)
            val dptoMts: TextView = mDialogView.findViewById(R.id.txtDptoMts)
            val onlyForNumbers: TextView = mDialogView.findViewById(R.id.txtDptoMonto)
            val dptoNotes: TextView = mDialogView.findViewById(R.id.txtDptoNotas)

            dptoName.text = context.getString(R.string.ACCESS_CONTROL_NAME) + ": " + departamento.nombre_departamento
            dptoType.text = context.getString(R.string.INC_INIT_TYPE) + " " + departamento.tipo.tipo_departamento
            dptoMts.text = context.getString(R.string.INC_UNIT_MTS) + " " + departamento.metros_cuadrados
            // Each label is a string resource followed by the raw field value; only the monthly
            // fee goes through Utils.currencyFormat, after a literal " $".
            onlyForNumbers.text = context.getString(R.string.INC_UNIT_AMOUNT) + " $" + Utils.currencyFormat(departamento.mantenimiento_mensual)
            dptoNotes.text = departamento.notas
        }

        private fun setupImageUnidad() {

            val imageUnit = mDialogView.findViewById<ImageView>(R.id.imgDptoDetail)
            // This is plain concatenation of the unit's foto onto the base from
            // Constants.fotosBig(), with no separator added.
            val imageURL = Constants.fotosBig() + departamento.foto

            val imageLoader = Coil.imageLoader(imageUnit.context)
            val request = ImageRequest.Builder(imageUnit.context)
                .data(imageURL)
                .target(imageUnit)
                .apply {
                    placeholder(R.drawable.preview_image)
                    error(R.drawable.preview_image)
                }
                .build()

            // The load is asynchronous, so the photo can arrive after the dialog is already on
            // screen.
            imageLoader.enqueue(request)

        }

        private fun setUpRecyclerView() {

            rvUsuariosUnidad = mDialogView.findViewById(R.id.rvUsuariosUnidad)
            rvUsuariosUnidad.setHasFixedSize(true)
            rvUsuariosUnidad.layoutManager = LinearLayoutManager(context)
            rvUsuariosUnidad.isNestedScrollingEnabled = false

            // The data is handed over before the adapter is attached, so the first layout already
            // shows this unit's contratos.
            mAdapter.recyclerAdapter(departamento.contratos, context)
            rvUsuariosUnidad.adapter = mAdapter
        }

    }

}

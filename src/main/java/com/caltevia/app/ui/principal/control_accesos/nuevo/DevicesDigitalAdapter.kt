/*
 * Lists Dispositivo entries, each with its claveDispositivo label and a Lottie button. Tapping the
 * button plays the animation and sends the device id to IEventDevice. recyclerAdapter must run
 * before the RecyclerView binds any row, because onBindViewHolder reads the lateinit context and
 * iEventDevice. recyclerAdapter only stores values and sends no change notification.
 */
package com.caltevia.app.ui.principal.control_accesos.nuevo

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.caltevia.app.R
import com.caltevia.app.models.Dispositivo

class DevicesDigitalAdapter() : RecyclerView.Adapter<DevicesDigitalAdapter.ViewHolder>() {
    var noticias: List<Dispositivo> = ArrayList()
    lateinit var context: Context
    lateinit var iEventDevice: IEventDevice

    /**
     * Stores the list, context and listener. If a row is bound before this runs, reading the
     * lateinit fields throws UninitializedPropertyAccessException.
     */
    fun recyclerAdapter(
        items: List<Dispositivo>,
        context: Context,
        iEventDevice: IEventDevice
    ) {
        noticias = items
        this.context = context
        this.iEventDevice = iEventDevice
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each position maps straight to the same index in noticias.
        holder.bind(noticias.get(position), this.context, this.iEventDevice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_device_list,
                parent,
                false
            )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return noticias.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val deviceName: TextView = view.findViewById(R.id.deviceName)
        private val deviceButton: LottieAnimationView = view.findViewById(R.id.deviceButton)

        fun bind(item: Dispositivo, context: Context, iEventDevice: IEventDevice) {
            deviceName.text = item.claveDispositivo

            // A new listener is set on every bind, so the id reported matches the item the
            // recycled holder shows now.
            deviceButton.setOnClickListener { view ->
                deviceButton.playAnimation()
                iEventDevice.onDevicesClicked(item.id)
            }

            // Añadir un listener para restablecer la animación cuando termine
            deviceButton.removeAllAnimatorListeners()
            deviceButton.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Reiniciar la animación para que pueda volver a ejecutarse
                    deviceButton.progress = 0f
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })


        }
    }

}

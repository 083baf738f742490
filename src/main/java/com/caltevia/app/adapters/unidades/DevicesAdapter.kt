/*
 * Lists devices as rows that show each device's claveDispositivo next to an animated Lottie
 * button. RecyclerAdapter must run first, because onBindViewHolder reads the lateinit context and
 * iEventDevice, and reading them earlier throws. Tapping a row's button plays its animation and
 * reports the device id through IEventDevice. When the animation ends, the button is rewound to
 * its first frame.
 */
package com.caltevia.app.adapters.unidades

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.caltevia.app.R
import com.caltevia.app.network.responses.DevicesListResponse

class DevicesAdapter : RecyclerView.Adapter<DevicesAdapter.ViewHolder>() {
    var noticias = listOf<DevicesListResponse.Device>()
    lateinit var iEventDevice: IEventDevice
    lateinit var context: Context

    /**
     * Replaces the device list and stores the callback without notifying observers of the change.
     */
    fun RecyclerAdapter(
        items: List<DevicesListResponse.Device>,
        context: Context,
        iEventDevice: IEventDevice
    ) {
        noticias = items
        this.context = context
        this.iEventDevice = iEventDevice
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            layoutInflater.inflate(
                R.layout.item_device_list,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = noticias[position]
        holder.bind(item, context, iEventDevice)
    }

    override fun getItemCount(): Int = noticias.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val deviceName: TextView = view.findViewById(R.id.deviceName) as TextView
        private val deviceButton: LottieAnimationView = view.findViewById(R.id.deviceButton) as LottieAnimationView

        fun bind(
            item: DevicesListResponse.Device,
            context: Context,
            iEventDevice: IEventDevice,
        ) {
            deviceName.text = item.claveDispositivo
            // setOnClickListener replaces any listener from an earlier bind, so a recycled row
            // reports only its current item's id.
            deviceButton.setOnClickListener {
                deviceButton.playAnimation()
                iEventDevice.onDevicesClicked(item.id)
            }
            // Rows are recycled, so clearing the old listeners first leaves exactly one reset
            // listener per button, however often it is rebound.
            deviceButton.removeAllAnimatorListeners()
            deviceButton.addAnimatorListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // Setting progress back to 0 returns the button to its first frame, so the
                    // next tap plays the whole animation again.
                    deviceButton.progress = 0f
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }
    }

}

/*
 * Shows one device as a tappable card whose color and label depend on whether it is digital, and
 * reports taps to the host through OnButtonClickListener. newInstance packs the device and flag
 * into the arguments bundle, onCreate reads them back, and onCreateView inflates the binding and
 * fills the card. onAttach takes the listener from the host and onDetach clears it, so a tap after
 * detach does nothing.
 */
package com.caltevia.app.ui.principal.control_accesos.detalle

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.caltevia.app.databinding.FragmentDispositivoBinding
import com.caltevia.app.models.Dispositivo

// Argument keys
private const val PARAMS = "param1"
private const val IS_DIGITAL = "isDigital"

/**
 * A simple [Fragment] subclass.
 * Activities that contain this fragment must implement the
 * [DispositivoFragment.OnButtonClickListener] interface
 * to handle interaction events.
 * Use the [DispositivoFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DispositivoFragment : Fragment() {

    private var _binding: FragmentDispositivoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var device:Dispositivo? = null
    private var isDigital:Boolean = true
    private var buttonClickListener: OnButtonClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            device = it.getParcelable(PARAMS)
            // A missing IS_DIGITAL entry keeps the digital default of true.
            isDigital = it.getBoolean(IS_DIGITAL,true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDispositivoBinding.inflate(inflater,container,false)
        setupDeviceView()
        return binding.root
    }

    private fun setupDeviceView(){
        // With no device argument, the layout keeps its default text and color and gets no click
        // listener.
        device?.let {
            binding.deviceName.text = it.claveDispositivo
            val backgroundColor = if(isDigital){
                "#2656FE"
            } else {
                "#FA097A"
            }
            binding.digitalDevice.setCardBackgroundColor(Color.parseColor(backgroundColor))
            binding.btnClick.text = if(isDigital){
                "DISPOSITIVO DIGITAL"
            } else {
                "DISPOSITIVO NO DIGITAL"
            }
            // Inside the listener, it still refers to the device, because the inner lambda names
            // its parameter reference. The device id and key are passed as strings.
            binding.digitalDevice.setOnClickListener { _ ->
                buttonClickListener?.let {reference ->
                    reference.onDeviceClicked(it.id.toString(), it.claveDispositivo.toString())
                }
            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context, normally the activity, must implement OnButtonClickListener; otherwise
        // attaching fails with ClassCastException.
        if (context is OnButtonClickListener) {
            buttonClickListener = context
        } else {
            throw ClassCastException("$context debe implementar OnButtonClickListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        buttonClickListener = null
    }

    interface OnButtonClickListener {
        fun onDeviceClicked(data: String, deviceValue:String = "")
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment DispositivoFragment.
         */
        @JvmStatic
        fun newInstance(param1: Dispositivo, isDigital:Boolean = true) =
            DispositivoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PARAMS, param1)
                    putBoolean(IS_DIGITAL, isDigital)
                }
            }
    }
}

/*
 * Shows a list of devices as swipeable pages inside a bottom sheet dialog. The secondary
 * constructor writes the list into the fragment arguments, and onViewCreated reads it back to feed
 * the pager adapter. The dot indicator is then bound to that pager and the sheet is sized to half
 * the display. The view binding exists only between onCreateView and onDestroyView, so binding
 * must not be read outside that window.
 */
package com.caltevia.app.ui.principal.control_accesos.principal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltevia.app.R
import com.caltevia.app.adapters.detalle_accesos.MyPagerAdapter
import com.caltevia.app.databinding.DialogDevicesListBinding
import com.caltevia.app.models.Dispositivo

/**
 * The same key is used to write the list in the constructor and to read it back in
 * dispositivoList.
 */
private const val DEVICES = "dispositivos"

/**
 * Bottom sheet that pages through the given devices, with dot indicators, and opens at half the
 * screen height. The devices travel in the arguments, so the sheet comes back when it is restored.
 */
class BottomSheetDevicesDialogFragment() : BottomSheetDialogFragment() {

    /**
     * Wraps the list in an ArrayList because the Bundle call takes that type. The empty primary
     * constructor is the one used on recreation, and it finds the list already in the arguments.
     */
    constructor(dispositivoList: List<Dispositivo>) : this() {
        arguments = Bundle().apply { putParcelableArrayList(DEVICES, ArrayList(dispositivoList)) }
    }

    /**
     * Read from the arguments on every access; it throws if the fragment was built without the
     * list.
     */
    private val dispositivoList get() = requireArguments().getParcelableArrayList<Dispositivo>(DEVICES)!!

    private var _binding: DialogDevicesListBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogDevicesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewPager = binding.viewPager
        val wormDotsIndicator = binding.wormDotsIndicator

        viewPager.adapter = MyPagerAdapter(dispositivoList, childFragmentManager)
        // The indicator is bound after the adapter is set on the pager.
        wormDotsIndicator.setViewPager(viewPager)

        setHalfScreen(dialog as BottomSheetDialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Example: a display 1920 pixels tall gives 960, which becomes both the sheet's height and its
     * peek height.
     */
    private fun setHalfScreen(dialog: BottomSheetDialog) {
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        val layoutParams = bottomSheet.layoutParams

        val windowHeight = resources.displayMetrics.heightPixels
        val halfHeight = windowHeight / 2

        layoutParams.height = halfHeight
        behavior.peekHeight = halfHeight
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }
}

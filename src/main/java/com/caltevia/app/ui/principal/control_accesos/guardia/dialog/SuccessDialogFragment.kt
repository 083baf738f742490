/*
 * Shows a borderless success dialog that closes when tapped, or closes itself three seconds after
 * it starts. onStart posts the timer on the main looper, and onStop and onDestroyView remove it,
 * so a stopped or destroyed dialog is not dismissed later by a stale timer. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.caltevia.app.ui.principal.control_accesos.guardia.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.caltevia.app.databinding.DialogSuccessBinding

class SuccessDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "SuccessDialog"
        fun newInstance() = SuccessDialogFragment()
    }

    private var _binding: DialogSuccessBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val autoDismissHandler = Handler(Looper.getMainLooper())
    private var autoDismissRunnable: Runnable? = null
    private val AUTO_DISMISS_DELAY_MS = 3_000L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogSuccessBinding.inflate(inflater, container, false)

        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // With a transparent window background, only the inflated layout's own shape is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.root.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is resized to wrap its content every time the dialog starts.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        startAutoDismissTimer()
    }

    override fun onStop() {
        super.onStop()
        cancelAutoDismissTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelAutoDismissTimer()
        _binding = null
    }

    private fun startAutoDismissTimer() {
        // Cancelling first keeps at most one pending runnable when onStart runs again after the
        // dialog was stopped.
        cancelAutoDismissTimer()
        autoDismissRunnable = Runnable {
            // Nothing happens if the fragment was detached or the dialog is already hidden.
            // dismissAllowingStateLoss still works after the host state has been saved.
            if (isAdded && dialog?.isShowing == true) {
                dismissAllowingStateLoss()
            }
        }
        autoDismissHandler.postDelayed(autoDismissRunnable!!, AUTO_DISMISS_DELAY_MS)
    }

    private fun cancelAutoDismissTimer() {
        autoDismissRunnable?.let { autoDismissHandler.removeCallbacks(it) }
        autoDismissRunnable = null
    }
}

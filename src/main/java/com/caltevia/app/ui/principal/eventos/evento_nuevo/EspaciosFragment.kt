package com.caltevia.app.ui.principal.eventos.evento_nuevo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import coil.Coil
import coil.request.ImageRequest

import com.caltevia.app.R
import com.caltevia.app.databinding.FragmentEspacioBinding
import com.caltevia.app.models.Espacio
import com.caltevia.app.utils.Constants
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Shows the name and picture of one [Espacio].
 * Use the [EspaciosFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class EspaciosFragment : Fragment() {
    /**
     * Key shared by newInstance and onCreate; both must use the same string or the space is never
     * read back.
     */
    private val PARAMS = "param1"
    private var espacio: Espacio? = null

    private var _binding: FragmentEspacioBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, including from onResume.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // espacio stays null when the fragment was created without arguments, so the name and
            // picture render empty.
            espacio = it.getParcelable(PARAMS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEspacioBinding.inflate(inflater, container, false)

        binding.deviceName.text = espacio?.nombre
        val imgLocation: RoundedImageView = binding.imgLocation
        // The picture file name is appended to the base path from Constants.fotosBig().
        val url: String = Constants.fotosBig() + espacio?.foto
        val imageLoader = Coil.imageLoader(imgLocation.context)
        val req =
            ImageRequest.Builder(imgLocation.context).data(url)
                .target(imgLocation)
        req.placeholder(R.drawable.preview_image)
        // A failed load shows the same preview_image as the placeholder.
        req.error(R.drawable.preview_image)
        imageLoader.enqueue(req.build())
        return binding.root
    }

    // Re-measure the view when the page becomes visible again
    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Creates a new instance of this fragment for the given space.
         *
         * @param param1 The space to show.
         * @return A new instance of fragment EspaciosFragment.
         */
        @JvmStatic
        fun newInstance(param1: Espacio) =
            EspaciosFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PARAMS, param1)
                }
            }
    }
}

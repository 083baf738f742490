/*
 * Final tutorial page, whose single accept button marks the tutorial as seen in AppPreferences,
 * opens IntroActivity and finishes the hosting activity so the pager is not left on the back
 * stack.
 */
package com.caltevia.app.ui.app_presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.caltevia.app.R
import com.caltevia.app.ui.animated_intro.IntroActivity
import com.caltevia.app.utils.AppPreferences

class Page8Fragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_page8, container, false)
        val btnAccept: TextView = view.findViewById(R.id.btnAccept)

        btnAccept.setOnClickListener { goToMain() }

        return view
    }

    private fun goToMain() {
        // The flag is written before leaving; TutorialPagerActivity reads it on its next creation
        // and goes straight to IntroActivity.
        AppPreferences.tutorial = true
        startActivity(Intent(requireActivity(), IntroActivity::class.java))
        requireActivity().finish()
    }
}

/*
 * Tutorial pages built from one Fragment class: each subclass passes its layout's inflate
 * function, and onCreateView calls it and returns the root. Nothing else happens per page, so
 * adding a page takes one line that names another binding's inflate.
 */
package com.caltevia.app.ui.app_presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.caltevia.app.databinding.FragmentPage1Binding
import com.caltevia.app.databinding.FragmentPage2Binding
import com.caltevia.app.databinding.FragmentPage3Binding
import com.caltevia.app.databinding.FragmentPage45Binding
import com.caltevia.app.databinding.FragmentPage4Binding
import com.caltevia.app.databinding.FragmentPage5Binding
import com.caltevia.app.databinding.FragmentPage6Binding
import com.caltevia.app.databinding.FragmentPage7ExtraBinding

/**
 * A tutorial page that only shows its own layout; Page8Fragment, the last page, ends the tutorial.
 */
open class TutorialPageFragment(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
) : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is dropped once its root is returned, so pages keep no view references and
        // bind no data; attachToParent is false because the fragment manager adds the view to the
        // container itself.
        return inflate(inflater, container, false).root
    }
}

/**
 * Each page is its own subclass, so it has the no-argument constructor that fragment re-creation
 * needs.
 */
class Page1Fragment : TutorialPageFragment(FragmentPage1Binding::inflate)
class Page2Fragment : TutorialPageFragment(FragmentPage2Binding::inflate)
class Page3Fragment : TutorialPageFragment(FragmentPage3Binding::inflate)
class Page4Fragment : TutorialPageFragment(FragmentPage4Binding::inflate)
class Page4_5_Fragment : TutorialPageFragment(FragmentPage45Binding::inflate)
class Page5Fragment : TutorialPageFragment(FragmentPage5Binding::inflate)
class Page6Fragment : TutorialPageFragment(FragmentPage6Binding::inflate)
class Page7_extraFragment : TutorialPageFragment(FragmentPage7ExtraBinding::inflate)

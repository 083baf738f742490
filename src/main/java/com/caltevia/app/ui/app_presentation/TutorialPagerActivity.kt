/*
 * Entry point for the tutorial. On creation it reads two AppPreferences flags to decide whether to
 * leave at once. If tutorial is set it goes to IntroActivity; otherwise, if logged is set, it goes
 * to MainActivity. Both routes set tutorial and finish. In every case it then builds a ViewPager
 * of nine tutorial fragments with a spring dots indicator.
 */
package com.caltevia.app.ui.app_presentation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.caltevia.app.R
import com.caltevia.app.adapters.tutorial_pager.MyViewPageStateAdapter
import com.caltevia.app.ui.animated_intro.IntroActivity
import com.caltevia.app.ui.main_activity.MainActivity
import com.caltevia.app.utils.AppPreferences
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator

class TutorialPagerActivity: AppCompatActivity() {

    /**
     * Assigned in initViews and read by setStatePageAdapter, so initViews must run first.
     */
    lateinit var  viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial_pager)

        // tutorial takes precedence: once it is true, the user always lands on IntroActivity,
        // whatever logged holds.
        if(AppPreferences.tutorial){
            goToIntro()
        }else{
            if(AppPreferences.logged){
                goToMain()
            }
        }
        // These still run after goToIntro or goToMain, because finish() does not return from
        // onCreate; the pager is built even when the activity is about to close.
        initViews()
        setStatePageAdapter()
    }

    private fun goToMain() {
        // Setting the flag here too means the next launch takes the IntroActivity branch instead
        // of this one.
        AppPreferences.tutorial = true
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun goToIntro() {
        AppPreferences.tutorial = true
        startActivity(Intent(this, IntroActivity::class.java))
        finish()
    }

    private fun initViews() {
        viewPager = findViewById(R.id.pager)
    }

    private fun setStatePageAdapter(){
        val indicator = findViewById<SpringDotsIndicator>(R.id.worm_dots_indicator)

        // Pages appear in the order they are added, and the last one, Page8Fragment, ends the
        // tutorial.
        val adapter = MyViewPageStateAdapter(supportFragmentManager)
        adapter.addFragment(Page1Fragment(), "Page 1")
        adapter.addFragment(Page2Fragment(), "Page 2")
        adapter.addFragment(Page3Fragment(), "Page 3")
        adapter.addFragment(Page4Fragment(), "Page 4")
        adapter.addFragment(Page4_5_Fragment(), "Page 4")
        adapter.addFragment(Page5Fragment(), "Page 5")
        adapter.addFragment(Page6Fragment(), "Page 6")
        adapter.addFragment(Page7_extraFragment(), "Page 7 y medio")
        adapter.addFragment(Page8Fragment(), "Page 8")
        viewPager.adapter = adapter
        // Called after viewPager.adapter is assigned, so the indicator is bound to a pager that
        // already holds its pages.
        indicator.setViewPager(viewPager)

    }

}

/*
 * Shows the launch animation and then sends the user on. A user already marked as logged in goes
 * straight to the main screen; otherwise the login screen opens when the Lottie animation ends.
 * Both routes finish this activity, so pressing back does not return here.
 */
package com.caltevia.app.ui.animated_intro

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.caltevia.app.R
import com.caltevia.app.ui.login.LoginActivity
import com.caltevia.app.ui.main_activity.MainActivity
import com.caltevia.app.utils.AppPreferences

class IntroActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)

        val loading = findViewById<LottieAnimationView>(R.id.loadingAnimation)

        if (AppPreferences.logged) {
            goToMain()
        }

        loading.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            // Only the end event navigates, since the repeat, cancel and start callbacks are
            // empty, so a cancelled animation never opens the login screen.
            override fun onAnimationEnd(animation: Animator) {
                goToLogin()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }

    private fun goToMain() {
        // Sets the tutorial preference to true every time a logged-in user enters the main screen
        // from here.
        AppPreferences.tutorial = true
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun goToLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }
}

/*
 * Shows the login form and a lost-password dialog, sends both requests to LoginPresenter, and
 * reacts to its callbacks. A user already marked as logged in is sent straight to MainActivity.
 * Otherwise the presenter drives the show/hide loading methods and calls one success or error
 * method per request. A successful login sets the logged flag, so later launches skip this screen.
 */
package com.caltevia.app.ui.login

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton

import com.google.android.material.textfield.TextInputEditText
import com.caltevia.app.R
import com.caltevia.app.network.requests.LoginRequest
import com.caltevia.app.network.requests.ResetPasswordRequest
import com.caltevia.app.network.responses.ApiResponse
import com.caltevia.app.network.responses.LoginResponse
import com.caltevia.app.ui.main_activity.MainActivity
import com.caltevia.app.ui.pairing_code.PairingCodeActivity
import com.caltevia.app.utils.AppPreferences
import com.caltevia.app.utils.Utils

class LoginActivity : AppCompatActivity(), Interface.View {

    private lateinit var txtUsuario: TextView
    private lateinit var txtPassword: TextInputEditText;
    private lateinit var btnAccess: AppCompatButton;
    private lateinit var pbLogin: ProgressBar;
    /**
     * Created anew each time the lost-password dialog opens. onResetPasswordSuccess can cancel it
     * because a reset request only starts from this dialog's button.
     */
    private lateinit var mAlertDialog: AlertDialog;
    private lateinit var pbRestorePassword: ProgressBar;
    private lateinit var presenter: LoginPresenter;
    private lateinit var txtLostEmail: EditText;

    override fun onCreate(savedInstanceState: Bundle?) {
        Utils.backGroundColor(window, this)
        // goToHome sets this to true after a successful login, and a true value opens MainActivity
        // with FUE_LOGIN false.
        if(AppPreferences.logged!!) {
            goToHomeNoLoggin()
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        val txtLostPassword: TextView = findViewById(R.id.txtLostPassword)
        txtUsuario = findViewById(R.id.txtUsuario)
        txtPassword = findViewById(R.id.txtPassword)
        btnAccess = findViewById(R.id.btnAccess)
        pbLogin = findViewById(R.id.pbLogin)

        txtLostPassword.setOnClickListener {
            showDialogLostPassword()
        }
        presenter = LoginPresenter(this)
    }

    private fun showDialogLostPassword() {
        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.dialog_lost_password, null)
        mAlertDialog = AlertDialog.Builder(this).setView(view).create()
        mAlertDialog.window!!.attributes.windowAnimations = R.style.calteviaDialogAnimation
        mAlertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mAlertDialog.show()
        val btnAcceptDialog = view.findViewById<Button>(R.id.dialogAcceptBtn)
        txtLostEmail = view.findViewById(R.id.txtLostEmail)
        pbRestorePassword = view.findViewById(R.id.pbRestorePassword)

        btnAcceptDialog.setOnClickListener {
            val email = txtLostEmail.text.toString()
            // Only an empty field is rejected, so any other text, including spaces, goes to the
            // server.
            if(email != ""){
                presenter.reset_password(ResetPasswordRequest(email))
            }else{
                Toast.makeText(this,getString(R.string.lbl_empty_string), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Reads both fields as typed, with no local check, and leaves the server's reply to decide.
     * The presenter switches to the loading state before the request goes out.
     */
    fun login(v: View?) {
        val usuario = txtUsuario.text.toString();
        val password = txtPassword.text.toString();
        var request = LoginRequest(usuario, password);
        presenter.login(request)
    }

    private fun goToHomeNoLoggin()
    {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("FUE_LOGIN", false)
        startActivity(intent)
        finish()
    }
    private fun goToHome()
    {
        // Persisting this flag is what makes onCreate skip the form on later launches.
        AppPreferences.logged = true
        Toast.makeText(this,getString(R.string.lbl_welcome), Toast.LENGTH_LONG).show()
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("FUE_LOGIN", true)
        startActivity(intent)
        finish()
    }

    /**
     * Called by the presenter before the request starts. The presenter calls hideLoginLoading on
     * both the success and error paths, so the button comes back either way.
     */
    override fun showLoginLoading() {
        btnAccess.visibility=View.GONE;
        pbLogin.visibility=View.VISIBLE;
    }

    override fun hideLoginLoading() {
        btnAccess.visibility=View.VISIBLE;
        pbLogin.visibility=View.GONE;
    }

    /**
     * Reached only after the model has stored the token, cookie and profile, so MainActivity
     * starts with them already saved.
     */
    override fun onLoginSuccess(data: LoginResponse) {
        goToHome();
    }

    override fun onLoginError(data: String) {
        Toast.makeText(this,data, Toast.LENGTH_LONG).show()
    }

    /**
     * Swaps the email field for the progress bar. Both views belong to the most recently opened
     * dialog, because each opening replaces them.
     */
    override fun showRestoreLoading() {
        txtLostEmail.visibility=View.GONE;
        pbRestorePassword.visibility=View.VISIBLE;
    }

    override fun hideRestoreLoading() {
        txtLostEmail.visibility=View.VISIBLE;
        pbRestorePassword.visibility=View.GONE;
    }

    override fun onResetPasswordSuccess(data: ApiResponse) {
        // The dialog closes only on success. On error it stays open so the user can edit the
        // email.
        mAlertDialog.cancel();
        Toast.makeText(this,data.mensaje, Toast.LENGTH_LONG).show()
    }

    override fun onResetPasswordError(data: String) {
        Toast.makeText(this,data, Toast.LENGTH_LONG).show()
    }

    fun btnVerificationCode(view: View) {
        val intent = Intent(this, PairingCodeActivity::class.java)
        startActivity(intent);
    }

}

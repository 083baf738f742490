/*
 * Each answer field is registered through watch, and text typed into the newest field adds another
 * empty field below it. save trims the question and answers, drops blank answers, and requires a
 * question plus at least two answers before building the post map. The saving flag stops a second
 * submit while one is pending; an error clears it, and success closes the screen.
 */
package com.caltevia.app.ui.principal.publications.new_publication

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast
import com.caltevia.app.databinding.ActivityNewPollActivityBinding
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.ProfilePrecefences
import com.caltevia.app.utils.Utils
import com.google.firebase.Timestamp

/**
 * A poll for the wall: a question and its answers, saved as a post of category 4. Typing in the
 * last answer adds an empty one below it.
 */
class NewPollActivity : BaseActivity(), Interface.View {

    private lateinit var binding: ActivityNewPollActivityBinding
    private lateinit var presenter: Interface.Presenter
    /**
     * Kept in screen order, so the last element is always the field that triggers a new one.
     */
    private val answers = mutableListOf<EditText>()
    private var saving = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewPollActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = NewPublicationPresenter(this)
        watch(binding.firstAnswer)
        binding.bacButton.setOnClickListener { finish() }
        binding.btnCreatePoll.setOnClickListener { save() }
    }

    private fun watch(answer: EditText) {
        answers.add(answer)
        answer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Only non-blank text in the last field adds a field. For example, typing in
                // answer 2 of 2 adds "Respuesta 3", while editing answer 1 adds nothing.
                if (!s.isNullOrBlank() && answer == answers.last()) {
                    val next = EditText(this@NewPollActivity).apply { hint = "Respuesta ${answers.size + 1}" }
                    binding.answersLayout.addView(next)
                    watch(next)
                }
            }
        })
    }

    private fun save() {
        val question = binding.txtPregunta.text.toString().trim()
        // Blank fields are dropped here, so the trailing empty field is never sent as an answer.
        val options = answers.map { it.text.toString().trim() }.filter { it.isNotEmpty() }
        if (question.isEmpty() || options.size < 2) {
            Toast.makeText(this, "Escribe la pregunta y al menos dos respuestas", Toast.LENGTH_LONG).show()
            return
        }
        // Checked after validation, so a rejected form never locks the button.
        if (saving) return
        saving = true
        val user = Utils.getDataUser()
        // The answers go as a separate list next to the post map, and the map always marks the
        // post as category 4.
        presenter.createFirebasePublication(hashMapOf(
            "categoryId" to 4,
            "comments" to emptyList<String>(),
            "date" to Timestamp.now(),
            "description" to question,
            "dislike" to emptyList<String>(),
            "email" to "",
            "like" to emptyList<String>(),
            "name" to "${user.nombre} ${user.apellidoPaterno} ${user.apellidoMaterno}",
            "photoUrl" to "",
            "profilePhoto" to Constants.fotosBig() + user.foto,
            "propertyId" to ProfilePrecefences.propiedad_seleccionada_id,
            "telephone" to "",
            "userId" to user.id
        ), null, options.toMutableList())
    }

    override fun succesPublicationCreated() {
        finish()
    }

    override fun onError(value: String) {
        // Clearing the flag allows the user to try sending again.
        saving = false
        Toast.makeText(this, value, Toast.LENGTH_LONG).show()
    }
}

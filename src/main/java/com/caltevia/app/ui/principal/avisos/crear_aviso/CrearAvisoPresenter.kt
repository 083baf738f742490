/*
 * Relays the create request from the view to its own CrearAvisoModel, and relays the model's
 * success or error back to the view.
 */
package com.caltevia.app.ui.principal.avisos.crear_aviso

import com.caltevia.app.network.requests.NoticiaRequest

class CrearAvisoPresenter(var view: Interface.View) : Interface.Presenter {

	private var model: Interface.Model

	init {
		// The model receives this presenter so that its callbacks come back here.
		this.model = CrearAvisoModel(this)
	}

	override fun createNew(data: NoticiaRequest) {
		model.createNew(data)
	}

	override fun onNewCreated() {
		view.onCreateSuccess()
	}

	override fun onNewCreatedError(value: String) {
		view.onCreateError(value)
	}

}

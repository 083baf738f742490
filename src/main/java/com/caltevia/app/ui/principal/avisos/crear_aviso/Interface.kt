/*
 * Contracts for the view, presenter and model of notice creation: requests go view to presenter to
 * model, and results return model to presenter to view.
 */
package com.caltevia.app.ui.principal.avisos.crear_aviso

import com.caltevia.app.network.requests.NoticiaRequest

interface Interface {

	interface View {
		fun onCreateSuccess()
		fun onCreateError(value: String)
	}

	interface Model {
		fun createNew(data: NoticiaRequest)
	}

	interface Presenter {
		fun createNew(data: NoticiaRequest)
		fun onNewCreated()
		fun onNewCreatedError(value: String)
	}

}

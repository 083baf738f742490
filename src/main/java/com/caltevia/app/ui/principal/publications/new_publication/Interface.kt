/*
 * Declares the contracts between the model, the presenter and the view for creating a publication.
 * The presenter mirrors the model's two create calls and adds the onPublicationCreated and onError
 * callbacks. The view exposes only a success callback and an error callback.
 */
package com.caltevia.app.ui.principal.publications.new_publication

import com.caltevia.app.network.requests.CreatePublicationRequest
import java.io.File

interface Interface {
    interface Model {
        fun createPublication(data:  CreatePublicationRequest)
        /**
         * answers is nullable, and the activity in this package passes null for it.
         */
        fun createFirebasePublication(data: HashMap<String, Any?>, fileImage: File?, answers: MutableList<String?>?)
    }
    interface Presenter {
        fun createPublication(data:  CreatePublicationRequest)
        fun onPublicationCreated()
        fun onError(value: String)
        fun createFirebasePublication(data: HashMap<String, Any?>, fileImage: File?, answers: MutableList<String?>?)
    }
    interface View {
        fun succesPublicationCreated()
        fun onError(value: String)
    }
}

/*
 * Presenter that forwards publication requests from the view to a model it creates with itself as
 * the callback target. It passes the model's success or error results back to the view.
 */
package com.caltevia.app.ui.principal.publications.new_publication

import com.caltevia.app.network.requests.CreatePublicationRequest
import java.io.File
import java.util.HashMap

class NewPublicationPresenter(val view: Interface.View): Interface.Presenter {

    /**
     * Created with this presenter so that the model's callbacks return here.
     */
    val model: Interface.Model = NewPublicationModel(this)

    override fun createPublication(data: CreatePublicationRequest) {
        model.createPublication(data)
    }

    override fun createFirebasePublication(
        data: HashMap<String, Any?>,
        fileImage: File?,
        answers: MutableList<String?>?
    ) {
        model.createFirebasePublication(data, fileImage, answers)
    }

    override fun onPublicationCreated() {
        view.succesPublicationCreated()
    }

    override fun onError(value: String) {
        view.onError(value)
    }

}

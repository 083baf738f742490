/*
 * Relays between the view and NoticiasModel: view requests are forwarded to the model and model
 * callbacks are forwarded unchanged to the view.
 */
package com.caltevia.app.ui.principal.avisos.historial_avisos

import com.caltevia.app.models.Noticia
import com.caltevia.app.models.Tag

class NoticiasPresenter(val view: Interface.View): Interface.Presenter {
    /**
     * The model receives this presenter at construction, so the two hold references to each other
     * for the presenter's whole life.
     */
    private val model: Interface.Model = NoticiasModel(this)
    override fun getNoticias(tagsValue: ArrayList<String>) {
        this.model.getNoticias(tagsValue)
    }

    override fun onLoadNoticias(data: List<Noticia>) {
        this.view.showNoticias(data)
    }

    override fun onLoadNoticiasError(data: String) {
        this.view.showNoticiasError(data)
    }

    override fun deleteNoticia(item: Noticia) {
        this.model.deleteNoticia(item)
    }

    override fun onDeletedItemSuccess() {
        this.view.deleteNoticiaSuccess()
    }

    override fun getTags() {
        this.model.getTags()
    }

    override fun onLoadTags(data: List<Tag>) {
        this.view.showTags(data)
    }
}

/*
 * Declares a model-view-presenter contract for loading Noticia items filtered by tag names,
 * deleting them and loading Tag lists. The Presenter repeats the Model's three requests and adds
 * result callbacks whose data types match what the View's methods accept.
 */
package com.caltevia.app.ui.principal.avisos.historial_avisos

import com.caltevia.app.models.Noticia
import com.caltevia.app.models.Tag

interface Interface {
    interface Model {
        fun getNoticias(tagsValue: ArrayList<String>)
        fun deleteNoticia(item: Noticia)
        fun getTags()
    }

    interface Presenter {
        fun getNoticias(tagsValue: ArrayList<String>)
        fun onLoadNoticias(data: List<Noticia>)
        fun onLoadNoticiasError(data: String)
        fun deleteNoticia(item: Noticia)
        fun onDeletedItemSuccess()
        fun getTags()
        fun onLoadTags(data: List<Tag>)
    }

    interface View {

        fun showNoticias(data: List<Noticia>)
        fun showNoticiasError(data: String)
        fun deleteNoticiaSuccess()
        fun showTags(data: List<Tag>)
    }
}

/*
 * Callbacks that a news list raises for a tap on an item and for a tap on its menu button.
 */
package com.caltevia.app.adapters.noticias

import android.view.View
import com.caltevia.app.models.Noticia

interface IEvent {
    fun onItemTouch(noticia: Noticia)
    fun onOpenMenuItem(noticia: Noticia, view: View)

}

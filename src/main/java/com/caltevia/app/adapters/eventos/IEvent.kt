/*
 * Callback through which EventosAdapter reports the Evento whose card was tapped.
 */
package com.caltevia.app.adapters.eventos

import com.caltevia.app.models.Evento

interface IEvent {
    fun onTouchEvent(item: Evento)
}

/*
 * Callback through which DepartamentosAdapter reports the tapped Dep.
 */
package com.caltevia.app.adapters.departamentos

import com.caltevia.app.models.Dep

interface IEvent {
    fun onTouchDepartamentoItem(item: Dep)
}

/*
 * Callback that receives the property a user tapped in a list row.
 */
package com.caltevia.app.adapters.propiedades

import com.caltevia.app.models.Propiedad

interface IEventPropiedadList {
    fun onItemClick(item: Propiedad)

}

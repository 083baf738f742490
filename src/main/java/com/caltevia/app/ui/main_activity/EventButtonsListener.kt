/*
 * Implements iFreemiumEvent with an onItemClose callback that does nothing.
 */
package com.caltevia.app.ui.main_activity

import com.caltevia.app.utils.iFreemiumEvent

class EventButtonsListener : iFreemiumEvent {
    override fun onItemClose() {}
}

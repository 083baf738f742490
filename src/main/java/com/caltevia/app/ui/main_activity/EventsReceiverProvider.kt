/*
 * Singleton function object that builds a new EventsReceiver on every invocation.
 */
package com.caltevia.app.ui.main_activity

import me.kosert.channelbus.EventsReceiver

object EventsReceiverProvider : () -> EventsReceiver {
    override fun invoke(): EventsReceiver = EventsReceiver()
}

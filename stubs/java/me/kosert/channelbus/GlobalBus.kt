// Stand-in for channelbus (not served): posts events to the receivers subscribed to their type,
// on the main thread.
package me.kosert.channelbus

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

object GlobalBus {
    @PublishedApi
    internal val receivers = CopyOnWriteArrayList<EventsReceiver>()
    private val main = Handler(Looper.getMainLooper())

    fun post(event: Any) {
        main.post { receivers.forEach { it.deliver(event) } }
    }
}

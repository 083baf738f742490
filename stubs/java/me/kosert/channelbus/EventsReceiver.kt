// Stand-in for channelbus (not served): holds one receiver's subscriptions.
package me.kosert.channelbus

class EventsReceiver {
    @PublishedApi
    internal val subscriptions = mutableListOf<Pair<Class<*>, (Any) -> Unit>>()

    inline fun <reified T : Any> subscribeTo(noinline callback: (T) -> Unit): EventsReceiver {
        if (subscriptions.isEmpty()) GlobalBus.receivers.add(this)
        @Suppress("UNCHECKED_CAST")
        subscriptions.add(T::class.java to (callback as (Any) -> Unit))
        return this
    }

    fun unsubscribeAll() {
        subscriptions.clear()
        GlobalBus.receivers.remove(this)
    }

    internal fun deliver(event: Any) {
        subscriptions.filter { it.first.isInstance(event) }.forEach { it.second(event) }
    }
}

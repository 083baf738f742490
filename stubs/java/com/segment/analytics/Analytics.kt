// Stand-in for Segment (a telemetry service, not reachable here): keeps the events and the
// identified user on the device.
package com.segment.analytics

import android.content.Context

class Traits : HashMap<String, Any>() {
    fun putName(name: String) = apply { put("name", name) }
}

class Options

class Analytics private constructor() {
    val events = mutableListOf<String>()
    var userId: String? = null
        private set
    var traits: Traits? = null
        private set

    fun track(event: String) {
        events.add(event)
    }

    fun identify(userId: String, traits: Traits?, options: Options?) {
        this.userId = userId
        this.traits = traits
    }

    companion object {
        private val instance = Analytics()

        @JvmStatic
        fun with(context: Context) = instance
    }
}

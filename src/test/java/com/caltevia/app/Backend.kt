package com.caltevia.app

import android.os.Looper
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend

/** Runs the stand-in backend for one test, with the app pointed at it. */
class Backend : ExternalResource() {
    lateinit var server: StandInBackend

    override fun before() {
        server = StandInBackend()
        server.start()
    }

    override fun after() = server.stop()
}

/** Runs the main looper until the condition holds, as network answers arrive. */
fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

package org.talvalio.hazmat5

import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Starts MainActivity as the launcher does (Application first, then the whole activity start). */
fun launchMainActivity(): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/** Runs the main looper until idle. */
fun idle() = ShadowLooper.idleMainLooper()

/** Runs the main looper, letting background work (Room, coroutines) go on, until [done] holds. */
fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < end) {
        idle()
        Thread.sleep(20)
    }
    idle()
    assertTrue("condition not reached in $timeoutMs ms", done())
}

package org.talvalio.hazmat5

import android.content.ComponentName
import androidx.work.impl.WorkManagerImpl
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.talvalio.hazmat5.data.services.HazmatMediaPlayerService

/** Starts MainActivity as the launcher does (Application first, then the whole activity start). */
fun launchMainActivity(): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/** Robolectric creates no bound service: bindService gets the media player service's own binder. */
fun bindMediaService(service: HazmatMediaPlayerService = Robolectric.setupService(HazmatMediaPlayerService::class.java)) =
    shadowOf(AppComponent.app).setComponentNameAndServiceForBindService(
        ComponentName(AppComponent.app, HazmatMediaPlayerService::class.java), service.onBind(null))

/** WorkManager keeps its first instance (the first test's app, files and database) for the whole
 *  run; without it the app's on-demand set-up makes one for this test's app. */
fun resetWorkManager() = listOf("sDefaultInstance", "sDelegatedInstance").forEach {
    WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
}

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

package org.talvalio.hazmat5

import android.content.ComponentName
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.work.impl.WorkManagerImpl
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.talvalio.hazmat5.data.services.HazmatMediaPlayerService
import org.talvalio.hazmat5.util.ServerSettings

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

/** The device's network is up, as WorkManager's network constraint reads it. */
fun connectDevice() {
    val connectivity = AppComponent.app.getSystemService(ConnectivityManager::class.java)!!
    val manager = shadowOf(connectivity)
    manager.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    manager.setNetworkCapabilities(connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
}

/** No connection: InternetCheck and the Vimeo client point at a closed loopback port. */
fun offline() {
    val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
    ServerSettings.internetCheckHost = "127.0.0.1"
    ServerSettings.internetCheckPort = closedPort
    ServerSettings.vimeoBaseUrl = "http://127.0.0.1:$closedPort/"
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

/*
 * Shared Robolectric helpers that launch the app, bind its media service, reset WorkManager, set
 * network state and server addresses, and drive the main looper. They change global ServerSettings
 * values and shadows that persist between calls and are not restored here. waitUntil and idle are
 * the loop that the other helpers and the tests use to let main-thread and background work finish.
 */
package org.talvalio.hazmat5

import android.content.ComponentName
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.work.impl.WorkManagerImpl
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URL
import java.util.concurrent.CountDownLatch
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
    // Both static fields are cleared by reflection, so the next WorkManager request builds an
    // instance for the current app.
    WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
}

/** The device's network is up, as WorkManager's network constraint reads it. */
fun connectDevice() {
    val connectivity = AppComponent.app.getSystemService(ConnectivityManager::class.java)!!
    val manager = shadowOf(connectivity)
    // This NetworkInfo, on WiFi and connected, is for readers that use the older API.
    manager.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    // These capabilities are attached to the active network, with WiFi transport, internet and
    // validated, for readers that use NetworkCapabilities.
    manager.setNetworkCapabilities(connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
}

/** No connection: InternetCheck and the Vimeo client point at a closed loopback port. */
fun offline() {
    // Port 0 asks the system for a free port, and use closes the socket straight away, so the port
    // number is known and nothing listens on it.
    val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
    ServerSettings.internetCheckHost = "127.0.0.1"
    ServerSettings.internetCheckPort = closedPort
    // The trailing "/" keeps the form that vimeoBaseUrl requires.
    ServerSettings.vimeoBaseUrl = "http://127.0.0.1:$closedPort/"
}

/** Points the Vimeo client at a loopback server that takes each request ([asked]), holds it until
 *  [answer] is opened, then gives the answer of [standInPort]'s server ([answered]). */
class HeldVimeoAnswer(standInPort: Int) : AutoCloseable {
    val asked = CountDownLatch(1)
    val answer = CountDownLatch(1)
    val answered = CountDownLatch(1)
    /**
     * Listens on loopback only; port 0 picks a free port, and a backlog of 0 leaves the queue size
     * to the system.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            asked.countDown(); answer.await()
            // Forwards the same path and query to the server at standInPort and reads its whole
            // body.
            val body = URL("http://127.0.0.1:$standInPort${exchange.requestURI}").readBytes()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
            // Counted down only after the body is written, so if forwarding fails, answered stays
            // at 1 and release fails its wait.
            answered.countDown()
        }
        start()
        // Set after start, so the port is bound and read from the live server.
        ServerSettings.vimeoBaseUrl = "http://127.0.0.1:${address.port}/"
    }

    /** Lets the held answer go, waits until it is given and runs the main looper a second more. */
    fun release() {
        // Unblocks the handler thread that is waiting in answer.await().
        answer.countDown()
        waitUntil { answered.count == 0L }
        repeat(50) { Thread.sleep(20); idle() }
    }

    /**
     * Stops at once; vimeoBaseUrl keeps pointing at this server's port.
     */
    override fun close() = server.stop(0)
}

/** Runs the main looper until idle. */
fun idle() = ShadowLooper.idleMainLooper()

/** Runs the main looper, letting background work (Room, coroutines) go on, until [done] holds. */
fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    // done is checked before each round, so a condition that is already true costs only the final
    // idle. The default 5000 ms allows about 250 rounds of 20 ms.
    while (!done() && System.currentTimeMillis() < end) {
        idle()
        Thread.sleep(20)
    }
    // A last idle runs the work posted after the final check, before the assertion fails the test
    // with the timeout message.
    idle()
    assertTrue("condition not reached in $timeoutMs ms", done())
}

package org.talvalio.hazmat5.data.services

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

object InternetCheck {

    /**
     * Blocks for up to 2000 ms on a TCP connect to port 53. Call it off the main thread; postCheck
     * runs on the calling thread.
     */
    fun hostAvailable(postCheck: (Boolean) -> Unit) {
        try {
            Socket().use { socket ->
                socket.connect(InetSocketAddress("8.8.8.8", 53), 2000)
                postCheck(true)
            }
        } catch (e: IOException) {
            println(e)
            postCheck(false)
        }  // Either timeout or unreachable.
    }
}

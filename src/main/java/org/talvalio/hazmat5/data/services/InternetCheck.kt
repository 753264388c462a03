package org.talvalio.hazmat5.data.services

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import org.talvalio.hazmat5.util.ServerSettings

object InternetCheck {

    /**
     * Blocks for up to 2000 ms on a TCP connect to ServerSettings' check host and port (8.8.8.8:53
     * unless set). Call it off the main thread; postCheck runs on the calling thread.
     */
    fun hostAvailable(postCheck: (Boolean) -> Unit) {
        try {
            Socket().use { socket ->
                socket.connect(InetSocketAddress(ServerSettings.internetCheckHost, ServerSettings.internetCheckPort), 2000)
                postCheck(true)
            }
        } catch (e: IOException) {
            println(e)
            postCheck(false)
        }  // Either timeout or unreachable.
    }
}

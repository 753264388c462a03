/*
 * Checks InternetCheck.hostAvailable both ways: first against the running MediaStandInServer, then
 * against a loopback port with nothing listening on it.
 */
package org.talvalio.hazmat5.data.services

import java.net.InetAddress
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.talvalio.hazmat5.stubs.MediaStandInServer
import org.talvalio.hazmat5.util.ServerSettings

class InternetCheckTest {

    @Test
    fun answersTrueAtTheStandInAndFalseAtAClosedLoopbackPort() {
        var answer: Boolean? = null
        MediaStandInServer.start().use { standIn ->
            standIn.pointSettingsHere()
            // The assertion on the next line relies on the callback having run before
            // hostAvailable returns.
            InternetCheck.hostAvailable { answer = it }
            assertEquals(true, answer)
        }

        // Binding to port 0 gets a free port from the system, and use closes the socket at once,
        // so connections to that port are refused.
        ServerSettings.internetCheckPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        InternetCheck.hostAvailable { answer = it }
        assertEquals(false, answer)
    }
}

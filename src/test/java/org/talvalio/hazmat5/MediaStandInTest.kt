package org.talvalio.hazmat5

import android.os.Looper
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.talvalio.hazmat5.data.services.HazmatVideoManager
import org.talvalio.hazmat5.stubs.MediaStandInServer
import org.talvalio.hazmat5.ui.courses.CoursesWebViewFragment
import org.talvalio.hazmat5.util.AudioDataManagementTools
import org.talvalio.hazmat5.util.ServerSettings

/** The app's media addresses, pointed at the local stand-in (README "Stand-ins"). */
@RunWith(RobolectricTestRunner::class)
class MediaStandInTest {

    private val standIn = MediaStandInServer.start().apply { pointSettingsHere() }

    @After
    fun stopStandIn() = standIn.close()

    @Test
    fun videoManagerGetsAPlayableLinkThroughTheVimeoClient() {
        // The player's path: the answer comes back on the main looper.
        var link: String? = null
        HazmatVideoManager.getVideoUri("101", null, null) { link = it }
        val deadline = System.currentTimeMillis() + 10_000
        while (link == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull(link)
        // The download worker's path gives the same link.
        assertEquals(link, HazmatVideoManager.getVideoUriOnly("101"))
        assertEquals("ftyp", String(fetch(link!!), 4, 4))
    }

    @Test
    fun audioChapterIsFetchedByItsAddress() {
        val chapter = fetch(AudioDataManagementTools.getChapterUrl(3))
        assertEquals("RIFF", String(chapter, 0, 4))
        assertEquals("WAVE", String(chapter, 8, 4))
    }

    @Test
    fun coursePageIsFetchedByItsAddress() {
        // As CoursesWebViewFragment loads a part: base + "/" + relativeUrl.
        val page = String(fetch("${ServerSettings.coursesBaseUrl}/hmfr5_01_02.html"))
        assertTrue(page.contains("${CoursesWebViewFragment.JS_INTERFACE_NAME}.getVideoID('"))
    }

    private fun fetch(url: String): ByteArray = URL(url).openStream().use { it.readBytes() }
}

/*
 * Gathers the outside addresses into plain mutable properties that the rest of the code reads each
 * time it builds a URL or connection. A new value therefore only affects code that reads it
 * afterwards. Tests overwrite these properties through offline() and HeldVimeoAnswer and do not
 * restore them.
 */
package org.talvalio.hazmat5.util

import com.vimeo.networking.Vimeo

/**
 * The addresses of the outside servers the app reaches, one setting each, in one place. Each
 * defaults to what the code names (or the library's own default); tests and the start command
 * point them at the local stand-in.
 */
object ServerSettings {
    /**
     * Base of the Vimeo API that every Vimeo client configuration uses. It must end with "/".
     */
    var vimeoBaseUrl: String = Vimeo.VIMEO_BASE_URL_STRING

    /**
     * Base of the audiobook chapters, streamed and downloaded as "<base>/<chapterId>". The code
     * names no audio host, so it defaults to this machine; no trailing "/".
     */
    var audiobookBaseUrl: String = "http://127.0.0.1:8080/audiobooks"

    /**
     * Host and port that InternetCheck opens a TCP connection to, as the code names them.
     */
    var internetCheckHost: String = "8.8.8.8"
    /**
     * Paired with internetCheckHost; offline() changes both together so they point at a closed
     * loopback port.
     */
    var internetCheckPort: Int = 53

    /**
     * Base of the course pages: a part's page is "<base>/<Course.relativeUrl>". The code names no
     * course host, so it defaults to this machine; no trailing "/".
     */
    var coursesBaseUrl: String = "http://127.0.0.1:8080/courses"
}

/*
 * Answers the app's outside addresses from one HTTP server, choosing a canned reply by request
 * path. start() opens it. pointSettingsHere() writes its address into ServerSettings, so requests
 * the app builds from those settings afterwards come here. close() stops it. Each request passes
 * through answer(), which builds the body, and then send(), which writes it whole or in part and
 * closes the exchange.
 */
package org.talvalio.hazmat5.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.PI
import kotlin.math.sin
import org.talvalio.hazmat5.util.ServerSettings

/**
 * Stand-in for the outside servers the app reaches, which can't be had here: the Vimeo API
 * (GET /videos/{id}, answered as vimeo-networking 1.1.1 parses it, its `download` list holding a
 * link per file held for that id), the media files behind those links, the audiobook chapters
 * (/audiobooks/{id}), the course pages (/courses/hmfr5_CC_PP.html) and the host InternetCheck
 * connects to. A JDK HTTP server on a free loopback port; media answers carry Content-Length and
 * honour Range (206).
 * Its media are its own: each chapter is a PCM WAV tone made here, and every skill video is
 * clip.mp4 beside this file (read from the project folder, where Maven runs), made with
 * Debian's ffmpeg:
 * `ffmpeg -f lavfi -i testsrc=size=96x64:rate=10:duration=1 -c:v libx264 -profile:v baseline
 * -pix_fmt yuv420p -movflags +faststart -map_metadata -1 -fflags +bitexact clip.mp4`.
 */
class MediaStandInServer private constructor(
    private val server: HttpServer,
    private val executor: ExecutorService
) : Closeable {

    val port: Int get() = server.address.port

    /** Points every address of ServerSettings at this server. */
    fun pointSettingsHere() {
        val base = "http://127.0.0.1:$port"
        ServerSettings.vimeoBaseUrl = "$base/"
        ServerSettings.audiobookBaseUrl = "$base/audiobooks"
        ServerSettings.coursesBaseUrl = "$base/courses"
        ServerSettings.internetCheckHost = "127.0.0.1"
        ServerSettings.internetCheckPort = port
    }

    override fun close() {
        server.stop(0)
        executor.shutdownNow()
    }

    companion object {
        /** The skill videos (vimeoID of the asset data) and audiobook chapters it holds. */
        private val VIDEO_IDS = 101..140
        private val CHAPTER_IDS = 1..15
        private const val CLIP_WIDTH = 96
        private const val CLIP_HEIGHT = 64
        private val CLIP = File("stubs/org/talvalio/hazmat5/stubs/clip.mp4").readBytes()

        fun start(): MediaStandInServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
            server.executor = executor
            server.createContext("/") { exchange ->
                try { answer(exchange) } finally { exchange.close() }
            }
            server.start()
            return MediaStandInServer(server, executor)
        }

        private fun answer(exchange: HttpExchange) {
            // Only the Host and Range headers are read, so no access token is checked, whereas the
            // Vimeo API refuses calls without one.
            val path = exchange.requestURI.path
            val base = "http://" + (exchange.requestHeaders.getFirst("Host") ?: exchange.localAddress.let { "127.0.0.1:${it.port}" })
            Regex("/videos/(\\d+)").matchEntire(path)?.let {
                val id = it.groupValues[1].toInt()
                if (id in VIDEO_IDS) return send(exchange, "application/json", video(id, base).toString().toByteArray())
                val error = JsonObject().apply { addProperty("error", "The requested video couldn't be found.") }
                return send(exchange, "application/json", error.toString().toByteArray(), 404)
            }
            Regex("/media/(\\d+)\\.mp4").matchEntire(path)?.let {
                if (it.groupValues[1].toInt() in VIDEO_IDS) return send(exchange, "video/mp4", CLIP)
            }
            Regex("/audiobooks/(\\d+)").matchEntire(path)?.let {
                val id = it.groupValues[1].toInt()
                if (id in CHAPTER_IDS) return send(exchange, "audio/wav", tone(200 + 40 * id))
            }
            Regex("/courses/hmfr5_(\\d\\d)_(\\d\\d)\\.html").matchEntire(path)?.let {
                val screen = Regex("screen=(\\d+)").find(exchange.requestURI.query.orEmpty())?.groupValues?.get(1)?.toInt() ?: 1
                val page = coursePage(it.groupValues[1].toInt(), it.groupValues[2].toInt(), screen, path.substringAfterLast('/'))
                return send(exchange, "text/html; charset=utf-8", page.toByteArray())
            }
            send(exchange, "text/plain", "Not found".toByteArray(), 404)
        }

        /** The Vimeo API's video object, with the fields the app reads: one download per file held. */
        private fun video(id: Int, base: String) = JsonObject().apply {
            addProperty("uri", "/videos/$id")
            addProperty("name", "Skill video $id")
            // Duration, sizes and file are the same for every held id because all share the one
            // clip, while the Vimeo API gives each video its own.
            addProperty("duration", 1)
            addProperty("width", CLIP_WIDTH)
            addProperty("height", CLIP_HEIGHT)
            add("download", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("quality", "sd")
                    addProperty("type", "video/mp4")
                    addProperty("width", CLIP_WIDTH)
                    addProperty("height", CLIP_HEIGHT)
                    addProperty("size", CLIP.size)
                    addProperty("link", "$base/media/$id.mp4")
                })
            })
        }

        /** A 5 s mono 16-bit PCM WAV tone at 8 kHz. */
        private fun tone(hertz: Int, rate: Int = 8000, seconds: Int = 5): ByteArray {
            val samples = rate * seconds
            val wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
            wav.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray())
                .putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
                .put("data".toByteArray()).putInt(samples * 2)
            for (i in 0 until samples) wav.putShort((8000 * sin(2 * PI * hertz * i / rate)).toInt().toShort())
            return wav.array()
        }

        /** One screen of a course part: its video plays through the page's bridge, `Android.getVideoID`. */
        private fun coursePage(chapter: Int, part: Int, screen: Int, file: String): String {
            val videoId = VIDEO_IDS.first + (chapter * 10 + part) % VIDEO_IDS.count()
            return """<!DOCTYPE html><html><head><meta charset="utf-8"><title>Chapter $chapter, part $part</title></head>
                |<body><h1>Chapter $chapter, part $part, screen $screen</h1>
                |<p><button onclick="Android.getVideoID('$videoId')">Play skill video</button></p>
                |<p><a href="$file?screen=${screen + 1}">Next screen</a></p></body></html>
                |""".trimMargin()
        }

        /** Sends body whole (status) or, for a "Range: bytes=a-b" request, the part asked (206). */
        private fun send(exchange: HttpExchange, type: String, body: ByteArray, status: Int = 200) {
            exchange.responseHeaders.add("Content-Type", type)
            exchange.responseHeaders.add("Accept-Ranges", "bytes")
            var from = 0
            var to = body.size - 1
            var code = status
            val range = exchange.requestHeaders.getFirst("Range")?.let { Regex("bytes=(\\d*)-(\\d*)").matchEntire(it.trim()) }
            if (status == 200 && range != null && range.groupValues[0] != "bytes=-") {
                val (first, last) = range.destructured
                if (first.isEmpty()) {
                    from = maxOf(0, body.size - last.toInt())
                } else {
                    from = first.toInt()
                    if (last.isNotEmpty()) to = minOf(last.toInt(), to)
                }
                if (from > to) {
                    exchange.responseHeaders.add("Content-Range", "bytes */${body.size}")
                    exchange.sendResponseHeaders(416, -1)
                    return
                }
                code = 206
                exchange.responseHeaders.add("Content-Range", "bytes $from-$to/${body.size}")
            }
            exchange.sendResponseHeaders(code, (to - from + 1).toLong())
            exchange.responseBody.write(body, from, to - from + 1)
        }
    }
}

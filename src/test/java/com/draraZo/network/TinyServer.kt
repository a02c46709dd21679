/*
 * Serves HTTP on a free loopback port, records every request as a Call in a list that is safe to
 * read across threads, and answers each request with whatever the replaceable reply function
 * returns. Tests set reply, build URLs from baseUrl, then read callsTo.
 */
package com.draraZo.network

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

/** A throwaway HTTP server on 127.0.0.1 that records each request and answers from [reply]. */
class TinyServer : AutoCloseable {

    class Call(val method: String, val path: String, val query: String, val headers: Map<String, String?>, val body: String) {
        /** Form or query fields, decoded. */
        fun fields(text: String = body): Map<String, String> = text.split("&").filter { it.contains("=") }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
    }

    class Reply(val code: Int, val body: String = "{}", val location: String? = null)

    val calls = CopyOnWriteArrayList<Call>()
    /**
     * The handler runs on the server's thread while tests swap this function, so the field is
     * volatile.
     */
    @Volatile var reply: (Call) -> Reply = { Reply(404) }

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Only the Authorization, passkey and Cookie headers are kept, each one null when the
        // request lacks it.
        createContext("/") { exchange ->
            val call = Call(
                exchange.requestMethod, exchange.requestURI.path, exchange.requestURI.rawQuery ?: "",
                listOf("Authorization", "passkey", "Cookie").associateWith { exchange.requestHeaders.getFirst(it) },
                exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            )
            calls.add(call)
            val r = reply(call)
            r.location?.let { exchange.responseHeaders.add("Location", it) }
            exchange.responseHeaders.add("Content-Type", "application/json")
            val bytes = r.body.toByteArray()
            // A length of -1 tells HttpServer to send no body, so an empty reply body sends
            // nothing. A non-empty body is written with its exact byte length.
            exchange.sendResponseHeaders(r.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
            exchange.close()
        }
        start()
    }

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun callsTo(path: String) = calls.filter { it.path == path }

    override fun close() = server.stop(0)
}

/*
 * Forwards every HTTP request from a local server on a free port to target, copying method,
 * headers and body out and status, content type and body back. Requests whose path contains
 * heldPath wait on a one-shot latch, for at most 30 seconds, until release or stop counts it down;
 * from then on matching requests pass straight through.
 */
package com.tellerix.plugzy.profile

import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * A pass-through proxy in front of the stub backend that holds the requests whose path contains
 * [heldPath] until [release] is called, so that a test can see a screen while it loads.
 */
class GateProxy(private val target: String, private val heldPath: String) {

    private val gate = CountDownLatch(1)
    /**
     * Port 0 lets the system pick a free port, which url reads back.
     */
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        // A cached pool lets held requests block without holding up others.
        server.executor = Executors.newCachedThreadPool()
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.toString().removePrefix("/")
            if (path.contains(heldPath)) gate.await(30, TimeUnit.SECONDS)
            val connection = URL(target + path).openConnection() as HttpURLConnection
            connection.requestMethod = exchange.requestMethod
            exchange.requestHeaders.forEach { (name, values) ->
                if (!name.equals("Host", true) && !name.equals("Content-Length", true)) {
                    values.forEach { connection.addRequestProperty(name, it) }
                }
            }
            val body = exchange.requestBody.readBytes()
            if (body.isNotEmpty()) {
                connection.doOutput = true
                connection.outputStream.use { it.write(body) }
            }
            val code = connection.responseCode
            // For codes 400 and above the body comes from the error stream; a null stream gives an
            // empty body.
            val answer = (if (code < 400) connection.inputStream else connection.errorStream)?.readBytes() ?: ByteArray(0)
            exchange.responseHeaders.add("Content-Type", connection.contentType ?: "application/json")
            // -1 tells HttpServer that no response body follows.
            exchange.sendResponseHeaders(code, if (answer.isEmpty()) -1 else answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
    }

    fun release() = gate.countDown()

    fun stop() {
        // Counting down first frees any held handler before the server stops.
        gate.countDown()
        server.stop(0)
    }
}

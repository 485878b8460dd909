// Stand-in for the app's socket.io backend: a minimal socket.io server (protocol 5 over
// Engine.IO v4, as io.socket:socket.io-client 2.x speaks it). HTTP long-polling is answered under
// /socket.io/ of StandInServer's HTTP server; the websocket transport (which SocketManager asks
// for) is served on its own loopback port by a small RFC 6455 endpoint, whose URL StandInServer
// hands to the app as the socket URL. Connected clients are kept with the user of the token they
// sent; the server emits events to them and passes their events to registered handlers.
package com.evviren.hola.standin

import com.sun.net.httpserver.HttpExchange
import org.json.JSONArray
import org.json.JSONObject
import java.io.DataInputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

object StandInSocketIo {

    private const val PING_INTERVAL = 25000L
    private const val RECORD_SEPARATOR = '\u001e'

    /** One connected client: where its outgoing Engine.IO packets go and whose token it sent. */
    class Client(val sid: String, var token: String?) {
        internal val outbox = LinkedBlockingQueue<String>()
        internal var sendFrame: ((String) -> Unit)? = null
        val userId: String? get() = token?.let { StandInServer.sessions[it] }

        internal fun send(packet: String) {
            sendFrame?.invoke(packet) ?: outbox.put(packet)
        }

        /** Emits a socket.io event with its arguments to this client. */
        fun emit(event: String, vararg args: Any?) {
            val array = JSONArray().put(event)
            args.forEach { array.put(it ?: JSONObject.NULL) }
            send("42$array")
        }
    }

    val clients = ConcurrentHashMap<String, Client>()
    /** Event name to handler (client, arguments); an ack's arguments are returned by the handler. */
    val handlers = ConcurrentHashMap<String, (Client, JSONArray) -> JSONArray?>()
    private var webSocketServer: ServerSocket? = null

    /** Emits an event to every connected client of the user. */
    @JvmStatic
    fun emitToUser(userId: String, event: String, vararg args: Any?) =
        clients.values.filter { it.userId == userId }.forEach { it.emit(event, *args) }

    /** Starts the websocket endpoint on a free loopback port and returns its base URL. */
    @Synchronized
    fun startWebSocket(): String {
        val server = webSocketServer ?: ServerSocket(0, 50, InetAddress.getLoopbackAddress()).also { socketServer ->
            webSocketServer = socketServer
            daemon { while (!socketServer.isClosed) runCatching { socketServer.accept() }.getOrNull()?.let { s -> daemon { serveWebSocket(s) } } }
        }
        return "http://127.0.0.1:${server.localPort}/"
    }

    private fun daemon(block: () -> Unit) = Thread(block, "stand-in-socket").apply { isDaemon = true }.start()

    private fun openPacket(sid: String) = "0" + JSONObject().put("sid", sid).put("upgrades", JSONArray())
        .put("pingInterval", PING_INTERVAL).put("pingTimeout", 20000).put("maxPayload", 1000000)

    /** Handles one Engine.IO packet from a client. */
    private fun receive(client: Client, packet: String) {
        when {
            packet.startsWith("40") -> {
                // socket.io CONNECT to the main namespace, optionally with an auth object
                packet.substring(2).takeIf { it.startsWith("{") }?.let { JSONObject(it).optString("token").ifEmpty { null } }
                    ?.let { client.token = it }
                client.send("40" + JSONObject().put("sid", client.sid))
            }
            packet.startsWith("41") -> clients.remove(client.sid)
            packet.startsWith("42") -> {
                val rest = packet.substring(2)
                val ackId = rest.takeWhile { it.isDigit() }
                val array = JSONArray(rest.substring(ackId.length))
                val args = JSONArray().apply { for (i in 1 until array.length()) put(array.get(i)) }
                val reply = handlers[array.getString(0)]?.invoke(client, args)
                if (ackId.isNotEmpty()) client.send("43$ackId${reply ?: JSONArray()}")
            }
            packet == "1" -> clients.remove(client.sid)
        }
    }

    // --- HTTP long-polling (under StandInServer's HTTP server) ---

    fun handle(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split('&').associate {
            it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val sid = query["sid"]
        val answer: String = if (sid == null) {
            val client = Client(UUID.randomUUID().toString(), exchange.requestHeaders.getFirst("token"))
            clients[client.sid] = client
            openPacket(client.sid)
        } else {
            val client = clients[sid]
            if (client == null) {
                reply(exchange, 400, "{\"code\":1,\"message\":\"Session ID unknown\"}"); return
            }
            if (exchange.requestMethod == "POST") {
                exchange.requestBody.readBytes().toString(Charsets.UTF_8).split(RECORD_SEPARATOR)
                    .filter { it.isNotEmpty() }.forEach { receive(client, it) }
                "ok"
            } else {
                val first = client.outbox.poll(PING_INTERVAL - 5000, TimeUnit.MILLISECONDS) ?: "2"
                val packets = mutableListOf(first)
                client.outbox.drainTo(packets)
                packets.joinToString(RECORD_SEPARATOR.toString())
            }
        }
        reply(exchange, 200, answer)
    }

    private fun reply(exchange: HttpExchange, code: Int, text: String) {
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "text/plain; charset=UTF-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    // --- websocket transport (RFC 6455, text frames) ---

    private fun serveWebSocket(socket: Socket) = socket.use {
        val input = DataInputStream(socket.getInputStream())
        val output = socket.getOutputStream()
        val headers = HashMap<String, String>()
        readLine(input)
        while (true) {
            val header = readLine(input)
            if (header.isEmpty()) break
            headers[header.substringBefore(':').trim().lowercase()] = header.substringAfter(':').trim()
        }
        val key = headers["sec-websocket-key"] ?: return
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
        output.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
            "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray())
        output.flush()
        val client = Client(UUID.randomUUID().toString(), headers["token"])
        val lock = Any()
        client.sendFrame = { text -> synchronized(lock) { writeFrame(output, text) } }
        clients[client.sid] = client
        client.send(openPacket(client.sid))
        daemon {
            while (!socket.isClosed && clients.containsKey(client.sid)) {
                Thread.sleep(PING_INTERVAL)
                runCatching { client.send("2") }.onFailure { socket.close() }
            }
        }
        try {
            while (true) {
                val first = input.readUnsignedByte()
                val opcode = first and 0x0f
                val second = input.readUnsignedByte()
                var length = (second and 0x7f).toLong()
                if (length == 126L) length = input.readUnsignedShort().toLong()
                else if (length == 127L) length = input.readLong()
                val mask = if (second and 0x80 != 0) ByteArray(4).also { input.readFully(it) } else null
                val payload = ByteArray(length.toInt()).also { input.readFully(it) }
                mask?.let { for (i in payload.indices) payload[i] = (payload[i].toInt() xor it[i % 4].toInt()).toByte() }
                when (opcode) {
                    0x8 -> break
                    0x9 -> synchronized(lock) { writeFrame(output, String(payload), 0xA) }
                    0x1 -> receive(client, String(payload, Charsets.UTF_8))
                }
            }
        } catch (_: Exception) {
        } finally {
            clients.remove(client.sid)
        }
    }

    private fun readLine(input: DataInputStream): String {
        val sb = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0 || c == '\n'.code) break
            if (c != '\r'.code) sb.append(c.toChar())
        }
        return sb.toString()
    }

    private fun writeFrame(output: OutputStream, text: String, opcode: Int = 0x1) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        output.write(0x80 or opcode)
        when {
            bytes.size < 126 -> output.write(bytes.size)
            bytes.size < 65536 -> { output.write(126); output.write(bytes.size shr 8); output.write(bytes.size and 0xff) }
            else -> { output.write(127); for (i in 7 downTo 0) output.write(((bytes.size.toLong() shr (8 * i)) and 0xff).toInt()) }
        }
        output.write(bytes)
        output.flush()
    }
}

// Stand-in for the app's own backend, which can't be had here: a small HTTP server on 127.0.0.1
// that keeps its data in memory, seeded from stubs/backend/seed.json, and answers the endpoints of
// network/services with the JSON shapes of network/responses and models. Tests and the start
// command run it in the same JVM; start() points the app at it through Constants.BACKEND_PROPERTY.
package standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class StandInBackend(seed: File = File("stubs/backend/seed.json")) {

    class Request(
        val method: String,
        val path: Map<String, String>,
        val query: Map<String, String>,
        val body: ByteArray,
        val contentType: String,
        val user: JsonObject?,
        val rawQuery: String = "",
        /** The auditor behind a session opened by m_fake_signin, acting as [user]. */
        val auditor: JsonObject? = null
    ) {
        fun json(): JsonObject = JsonParser.parseString(String(body).ifBlank { "{}" }).asJsonObject
        fun form(): Map<String, String> = multipart().filterValues { it.second == null }.mapValues { String(it.value.first) }
        fun files(): Map<String, Pair<ByteArray, String?>> = multipart().filterValues { it.second != null }

        /** Parts of a multipart body by name: content and, for a file, its file name. */
        fun multipart(): Map<String, Pair<ByteArray, String?>> = parts().toMap()

        /** Every part in order, so parts sharing a name (name[]) are all kept. */
        fun parts(): List<Pair<String, Pair<ByteArray, String?>>> {
            val boundary = Regex("boundary=([^;]+)").find(contentType)?.groupValues?.get(1) ?: return emptyList()
            val text = String(body, Charsets.ISO_8859_1)
            return text.split("--$boundary").drop(1).filter { it.contains("\r\n\r\n") }.map { part ->
                val (head, content) = part.split("\r\n\r\n", limit = 2)
                val name = Regex("name=\"([^\"]*)\"").find(head)!!.groupValues[1]
                val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                name to (content.removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1) to fileName)
            }
        }
    }

    class Reply(val status: Int, val body: Any?, val headers: Map<String, String> = emptyMap())

    private class Route(val method: String, val pattern: Regex, val names: List<String>, val open: Boolean, val handle: (Request) -> Any?)

    val gson = Gson()
    val db: JsonObject = JsonParser.parseString(seed.readText()).asJsonObject
    private val sessions = mutableMapOf<String, Int>()
    private val apiTokens = mutableMapOf<String, Int>()
    private val auditors = mutableMapOf<String, Int>()
    private val routes = mutableListOf<Route>()
    private val files = mutableMapOf<String, ByteArray>()
    private var server: HttpServer? = null
    var baseUrl = ""
        private set

    init {
        CoreRoutes.register(this)
        MenuRoutes.register(this)
        CommunityRoutes.register(this)
        EventRoutes.register(this)
        FinanceRoutes.register(this)
        ContactTicketRoutes.register(this)
        StatementRoutes.register(this)
        AssetRoutes.register(this)
        AccessRoutes.register(this)
    }

    /** Adds an endpoint; "{name}" in the path is a path parameter. Open routes need no session. */
    fun route(method: String, path: String, open: Boolean = false, handle: (Request) -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = Regex("/" + path.trimStart('/').replace(Regex("\\{\\w+}"), "([^/]+)"))
        routes.add(Route(method, pattern, names, open, handle))
    }

    fun start(): String {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { exchange -> exchange.use { serve(it) } }
        http.start()
        server = http
        baseUrl = "http://127.0.0.1:${http.address.port}/"
        System.setProperty(com.caltevia.app.utils.Constants.BACKEND_PROPERTY, baseUrl)
        return baseUrl
    }

    fun stop() {
        server?.stop(0)
        System.clearProperty(com.caltevia.app.utils.Constants.BACKEND_PROPERTY)
    }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val stored = files[path.trimStart('/')]
        if (exchange.requestMethod == "GET" && stored != null) return send(exchange, 200, stored, "image/jpeg")
        val match = routes.firstNotNullOfOrNull { route ->
            route.pattern.matchEntire(path)?.takeIf { route.method == exchange.requestMethod }?.let { route to it }
        } ?: return send(exchange, 404, """{"error":true,"message":"Not found"}""".toByteArray())
        val (route, found) = match
        val (user, auditor) = userOf(exchange)
        if (!route.open && user == null) {
            return send(exchange, 401, """{"error":true,"message":"Sesión no válida"}""".toByteArray())
        }
        val request = Request(exchange.requestMethod,
            route.names.zip(found.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }).toMap(),
            query(exchange.requestURI.rawQuery), exchange.requestBody.readBytes(),
            exchange.requestHeaders.getFirst("Content-Type") ?: "", user, exchange.requestURI.rawQuery ?: "", auditor)
        val result = try {
            route.handle(request)
        } catch (e: Exception) {
            Reply(500, mapOf("error" to true, "message" to (e.message ?: e.toString())))
        }
        val reply = result as? Reply ?: Reply(200, result)
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        val body = reply.body as? String ?: gson.toJson(reply.body)
        send(exchange, reply.status, body.toByteArray())
    }

    private fun send(exchange: HttpExchange, status: Int, body: ByteArray, type: String = "application/json") {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun query(raw: String?): Map<String, String> = raw?.split('&')?.filter { it.isNotEmpty() }?.associate {
        val (k, v) = (it.split('=', limit = 2) + "").take(2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    } ?: emptyMap()

    /** The session's user from the Cookie header (as the app stores Set-Cookie) or the Bearer token, and its auditor. */
    private fun userOf(exchange: HttpExchange): Pair<JsonObject?, JsonObject?> {
        val cookie = exchange.requestHeaders.getFirst("Cookie") ?: ""
        val session = Regex("caltevia_session=([\\w-]+)").find(cookie)?.groupValues?.get(1)?.takeIf { it in sessions }
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val key = session ?: bearer?.takeIf { it in apiTokens } ?: return null to null
        return user(sessions[key] ?: apiTokens[key]!!) to auditors[key]?.let { user(it) }
    }

    // ----- store helpers for the route files

    fun table(name: String): JsonArray = db.getAsJsonArray(name) ?: JsonArray().also { db.add(name, it) }

    fun rows(name: String): List<JsonObject> = table(name).map { it.asJsonObject }

    fun find(name: String, id: Int): JsonObject? = rows(name).firstOrNull { it.get("id")?.asInt == id }

    fun insert(name: String, row: JsonObject): JsonObject {
        if (!row.has("id")) row.addProperty("id", (rows(name).maxOfOrNull { it.get("id").asInt } ?: 0) + 1)
        table(name).add(row)
        return row
    }

    fun user(id: Int) = find("usuarios", id)

    fun tree(value: Any?): JsonElement = gson.toJsonTree(value)

    /** Opens a session for the user, acting for the auditor if one is given: the Set-Cookie value and an API token. */
    fun openSession(user: JsonObject, auditor: JsonObject? = null): Pair<String, String> {
        val session = UUID.randomUUID().toString()
        val token = UUID.randomUUID().toString()
        sessions[session] = user.get("id").asInt
        apiTokens[token] = user.get("id").asInt
        auditor?.let { auditors[session] = it.get("id").asInt; auditors[token] = it.get("id").asInt }
        return "caltevia_session=$session; Path=/" to token
    }

    /** Keeps an uploaded file and serves it back at folder + name; returns the name. */
    fun storeFile(folder: String, fileName: String?, content: ByteArray): String {
        val name = "${UUID.randomUUID()}_${fileName ?: "file.jpg"}"
        files[folder + name] = content
        return name
    }
}

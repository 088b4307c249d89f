// Part of the stand-in for the app's server (stubs/backend): start and stop, routing, token checks, JSON and paging helpers, media.
package com.zenlevia.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import io.javalin.Javalin
import io.javalin.http.Context
import io.javalin.http.HandlerType
import org.eclipse.jetty.http.UriCompliance
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLEncoder
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/** An error answer: the status and the JSON body sent for it. */
class Halt(val status: Int, val body: Any) : RuntimeException(null, null, false, false)

fun obj(vararg pairs: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*pairs)
fun detail(text: String) = obj("detail" to text)
fun fieldError(field: String, text: String) = Halt(400, obj(field to listOf(text)))
fun notFound(): Nothing = throw Halt(404, detail("Not found."))
fun forbidden(): Nothing = throw Halt(403, detail("You do not have permission to perform this action."))

val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()!!
private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC)
fun iso(t: Instant): String = ISO.format(t)

/** One request: its context, the store, and the signed-in user if a valid token came with it. */
class Call(val ctx: Context, val store: Store) {
    var me: User? = null
    val base: String get() = "${ctx.scheme()}://${ctx.host()}"

    fun user(): User = me ?: throw Halt(401, detail("Authentication credentials were not provided."))
    fun form(name: String): String? = ctx.formParam(name)
    fun required(name: String): String = form(name) ?: throw fieldError(name, "This field is required.")
    fun formInt(name: String): Int = required(name).trim().toIntOrNull() ?: throw fieldError(name, "A valid integer is required.")
    fun path(name: String): String = ctx.pathParam(name)
    fun pathInt(name: String): Int = path(name).toIntOrNull() ?: notFound()
    fun query(name: String): String? = ctx.queryParam(name)

    /** An absolute URL for a path this server serves; full URLs pass through. */
    fun abs(path: String?): String? = if (path == null || path.startsWith("http")) path else base + path

    fun ago(t: Instant): String {
        val s = Duration.between(t, store.now()).seconds
        return when {
            s < 60 -> "just now"
            s < 3600 -> "${s / 60}m"
            s < 86400 -> "${s / 3600}h"
            s < 7 * 86400 -> "${s / 86400}d"
            else -> DateTimeFormatter.ofPattern("MMM d, yyyy").withZone(ZoneOffset.UTC).format(t)
        }
    }

    /** A page of `items` in the list shape the app reads; `?page=1` is the first page. */
    fun <T> page(items: List<T>, size: Int = PAGE_SIZE, paged: Boolean = true, view: (T) -> Any?): Map<String, Any?> {
        val number = if (paged) (query("page")?.toIntOrNull() ?: 1).coerceAtLeast(1) else 1
        val slice = if (paged) items.drop((number - 1) * size).take(size) else items
        fun link(n: Int): String {
            val params = ctx.queryParamMap().filterKeys { it != "page" }.flatMap { (k, vs) -> vs.map { "$k=${enc(it)}" } }
            return base + ctx.path() + "?" + (params + "page=$n").joinToString("&")
        }
        return obj(
            "count" to items.size,
            "next" to if (paged && number * size < items.size) link(number + 1) else null,
            "previous" to if (paged && number > 1) link(number - 1) else null,
            "results" to slice.map(view),
        )
    }

    companion object { const val PAGE_SIZE = 10 }
}

fun enc(s: String): String = URLEncoder.encode(s, Charsets.UTF_8)

/** Registers handlers; each runs under the store's lock with the caller resolved from its token. */
class Router(val app: Javalin, val store: Store, val chat: Chat) {
    fun get(path: String, auth: Boolean = false, h: Call.() -> Any?) = on(HandlerType.GET, path, auth, h)
    fun post(path: String, auth: Boolean = false, readsToken: Boolean = true, h: Call.() -> Any?) = on(HandlerType.POST, path, auth, h, readsToken)
    fun put(path: String, auth: Boolean = false, h: Call.() -> Any?) = on(HandlerType.PUT, path, auth, h)
    fun patch(path: String, auth: Boolean = false, h: Call.() -> Any?) = on(HandlerType.PATCH, path, auth, h)
    fun delete(path: String, auth: Boolean = false, h: Call.() -> Any?) = on(HandlerType.DELETE, path, auth, h)

    /** A handler with [readsToken] false ignores the Authorization header (it takes no caller from it and refuses no bad one). */
    private fun on(method: HandlerType, path: String, auth: Boolean, h: Call.() -> Any?, readsToken: Boolean = true) {
        app.addHttpHandler(method, path) { ctx ->
            val call = Call(ctx, store)
            try {
                val result = synchronized(store) {
                    if (readsToken) call.me = userFor(store, ctx.header("Authorization"))
                    if (auth) call.user()
                    call.h()
                }
                if (result != null && result != Unit) ctx.contentType("application/json").result(gson.toJson(result))
            } catch (e: Exception) {
                // A body that isn't the JSON expected (JsonParseException, or IllegalStateException from a wrong JSON type) is a bad request.
                val halt = e as? Halt ?: if (e is JsonParseException || e is IllegalStateException) Halt(400, detail("Malformed request.")) else throw e
                ctx.status(halt.status).contentType("application/json").result(gson.toJson(halt.body))
            }
        }
    }
}

/** The user a `Token <key>` header names; a header with an unknown key is refused with 401. */
fun userFor(store: Store, header: String?): User? {
    if (header.isNullOrBlank()) return null
    val key = header.removePrefix("Token").trim()
    return store.tokens[key]?.let { store.users[it] } ?: throw Halt(401, detail("Invalid token."))
}

class Backend private constructor(val store: Store, private val app: Javalin, val chat: Chat) {
    val port: Int get() = app.port()
    /** The server root, e.g. http://127.0.0.1:8000/ (the app's API base URL). */
    val url: String get() = "http://127.0.0.1:$port/"
    /** The chat WebSocket base the app appends "/{conversation_id}/" to. */
    val chatUrl: String get() = "ws://127.0.0.1:$port/ws/chat"

    fun stop() { app.stop() }

    companion object {
        /** Starts a server on 127.0.0.1 (port 0 picks a free one) with content from `dataDir`. */
        fun start(port: Int = 0, dataDir: File = defaultDataDir()): Backend {
            val store = Store(dataDir)
            val app = Javalin.create { cfg ->
                cfg.showJavalinBanner = false
                cfg.startupWatcherEnabled = false
                cfg.router.ignoreTrailingSlashes = false
                cfg.jetty.modifyHttpConfiguration { it.uriCompliance = UriCompliance.LEGACY }
            }
            val router = Router(app, store, Chat(store))
            router.accountRoutes()
            router.questionRoutes()
            router.commentRoutes()
            router.profileRoutes()
            router.messageRoutes()
            router.spaceRoutes()
            router.gameRoutes()
            router.catalogRoutes()
            router.mediaRoutes()
            app.start("127.0.0.1", port)
            return Backend(store, app, router.chat)
        }

        /** stubs/backend/data under the working directory, or the `backend.data` system property. */
        fun defaultDataDir() = File(System.getProperty("backend.data") ?: "stubs/backend/data")
    }
}

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull() ?: System.getProperty("port")?.toIntOrNull() ?: 8000
    val backend = Backend.start(port)
    println("ZenleVia backend replacement listening on ${backend.url} (chat: ${backend.chatUrl})")
}

// ---- media: uploads served back, solid-colour images for the catalogues, and plain pages

fun Call.saveUpload(bytes: ByteArray, type: String): String {
    val name = "${store.newId("upload")}." + when { type.contains("gif") -> "gif"; type.contains("png") -> "png"; else -> "jpg" }
    store.uploads[name] = Upload(type, bytes)
    return "/media/uploads/$name"
}

/** A Base64 image (as the app encodes bitmaps) stored and served back; a URL is kept as it is. */
fun Call.saveBase64(data: String?): String? {
    if (data.isNullOrBlank()) return null
    if (data.startsWith("http")) return data
    val bytes = try { java.util.Base64.getMimeDecoder().decode(data) } catch (e: IllegalArgumentException) { return null }
    return saveUpload(bytes, if (bytes.size > 3 && bytes[1] == 'P'.code.toByte()) "image/png" else "image/jpeg")
}

fun colorPath(hex: String) = "/media/color/${hex.removePrefix("#")}.png"

fun Router.mediaRoutes() {
    get("/media/uploads/{name}") {
        val upload = store.uploads[path("name")] ?: notFound()
        ctx.contentType(upload.type).result(upload.bytes); null
    }
    get("/media/color/{file}") {
        val file = path("file")
        val rgb = file.substringBefore('.').toIntOrNull(16) ?: notFound()
        if (file.endsWith(".gif")) ctx.contentType("image/gif").result(solidGif(rgb))
        else ctx.contentType("image/png").result(solidPng(rgb, 64, 64))
        null
    }
    get("/privacy-policy/") { htmlPage("Privacy Policy", "ZenleVia keeps the account details you give it (username, e-mail, profile) and what you post, to run the service. It does not sell them.") }
    get("/terms-of-service/") { htmlPage("Terms of Service", "Be kind, post only what you may share, and follow each space's rules. Accounts that break these terms may be closed.") }
}

private fun Call.htmlPage(title: String, text: String): Nothing? {
    ctx.contentType("text/html").result("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>")
    return null
}

fun solidPng(rgb: Int, w: Int, h: Int): ByteArray {
    val raw = ByteArrayOutputStream()
    repeat(h) { raw.write(0); repeat(w) { raw.write(rgb shr 16 and 255); raw.write(rgb shr 8 and 255); raw.write(rgb and 255) } }
    val z = ByteArrayOutputStream().also { DeflaterOutputStream(it).use { d -> d.write(raw.toByteArray()) } }.toByteArray()
    val out = ByteArrayOutputStream()
    out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
    fun chunk(type: String, data: ByteArray) {
        fun int(v: Int) = byteArrayOf((v shr 24).toByte(), (v shr 16).toByte(), (v shr 8).toByte(), v.toByte())
        val body = type.toByteArray() + data
        out.write(int(data.size)); out.write(body); out.write(int(CRC32().also { it.update(body) }.value.toInt()))
    }
    chunk("IHDR", byteArrayOf(0, 0, (w shr 8).toByte(), w.toByte(), 0, 0, (h shr 8).toByte(), h.toByte(), 8, 2, 0, 0, 0))
    chunk("IDAT", z)
    chunk("IEND", ByteArray(0))
    return out.toByteArray()
}

/** A one-pixel GIF of one colour (palette entry 0). */
fun solidGif(rgb: Int): ByteArray = byteArrayOf(71, 73, 70, 56, 57, 97, 1, 0, 1, 0, -128, 0, 0,
    (rgb shr 16).toByte(), (rgb shr 8).toByte(), rgb.toByte(), 0, 0, 0,
    44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 68, 1, 0, 59)

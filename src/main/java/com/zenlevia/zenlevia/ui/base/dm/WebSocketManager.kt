/*
 * Keeps one OkHttp WebSocket to a direct-message channel and hands each incoming text frame,
 * decoded as DMChannelData, to a MessageListener on the main thread. startConnection must run
 * before sendMessage or closeConnection, because the socket is a lateinit field; calling it again
 * closes the previous socket first. The inner listener runs on OkHttp's threads, drops repeated
 * frames by uid and posts the rest to the main looper.
 */
package com.zenlevia.zenlevia.ui.base.dm

import android.os.Handler
import android.os.Looper
import com.zenlevia.zenlevia.data.UserPreferences
import com.zenlevia.zenlevia.data.data.DMChannelData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class WebSocketManager(private val messageListener: MessageListener) {

    private lateinit var webSocket: WebSocket
    private var currentUID = ""

    fun startConnection(url: String, userPreferences: UserPreferences) {
        if (::webSocket.isInitialized) closeConnection()
        // runBlocking waits for the first value of the auth token flow before the request is
        // built.
        val auth = runBlocking { userPreferences.authToken.first() }
        val client = OkHttpClient()

        val baseUrl = "$url?authorization=Token $auth"
        val request = Request.Builder()
            .url(baseUrl)
            .addHeader("Authorization", "Token $auth")
            .build()

        webSocket = client.newWebSocket(request, ChatWebSocketListener())
        client.dispatcher.executorService.shutdown()
    }

    fun sendMessage(message: String) {
        webSocket.send(message)
    }

    fun closeConnection() {
        webSocket.close(1000, null)
    }

    private inner class ChatWebSocketListener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val dmData = Json.decodeFromString<DMChannelData>(text)
            // Only back-to-back repeats are dropped: uids A, A, B deliver A and B, but A, B, A
            // deliver all three.
            if (currentUID == dmData.uid) {
                return
            }
            currentUID = dmData.uid
            Handler(Looper.getMainLooper()).post {
                messageListener.onMessageReceived(dmData)
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Answers the server's close with the normal-closure code 1000 to complete the close
            // handshake.
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        }
    }

    interface MessageListener {
        fun onMessageReceived(message: DMChannelData)
    }
}

/*
 * Relays each incoming Firebase push message as an in-process local broadcast.
 */
package com.zenlevia.zenlevia

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MainFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Receivers must listen for this action; the message's data is not attached.
        val intent = Intent("FCM_MESSAGE_RECEIVED")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun onNewToken(token: String) {
    }
}

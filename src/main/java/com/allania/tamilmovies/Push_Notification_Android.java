/*
 * Receives Firebase Cloud Messaging callbacks. Each message only has its sender and data payload
 * logged under the platform ContentValues TAG. A new token is handed to the superclass and not
 * stored here.
 */
package com.allania.tamilmovies;

import static android.content.ContentValues.TAG;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class Push_Notification_Android extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        Log.d(TAG, "Message data payload: " + remoteMessage.getData());

    }
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
    }
}

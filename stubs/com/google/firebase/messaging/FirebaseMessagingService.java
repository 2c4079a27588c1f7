// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which can't be had here; no messages arrive.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    /** Called for each incoming push message; subclasses override it. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called when a new push token is issued; subclasses override it. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid), which can't be had here; nothing calls onTokenRefresh.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    /** Called when the token changes; subclasses override it. */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

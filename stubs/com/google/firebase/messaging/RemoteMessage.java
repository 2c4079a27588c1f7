// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which can't be had here.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

/** A push message: just its key/value data. */
public class RemoteMessage {
    private final Map<String, String> mData;

    public RemoteMessage(Map<String, String> data) {
        mData = data != null ? new HashMap<>(data) : new HashMap<>();
    }

    public Map<String, String> getData() {
        return mData;
    }
}

// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid), which can't be had here.
package com.google.firebase.iid;

public class InstanceIdResult {
    private final String mToken;

    public InstanceIdResult(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }
}

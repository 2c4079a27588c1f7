/*
 * Token-refresh callback: fetches the current instance ID token, and when it is non-empty and
 * differs from the stored "FCMToken", saves it and sets "TokenIsSended" to false so the new token
 * counts as not yet sent. Any exception from fetching or storing is swallowed and nothing is
 * written.
 */
package com.zallario.fapi.predictor.push;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import timber.log.Timber;

public class PushService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            String token = FirebaseInstanceId.getInstance().getToken();
            Timber.d("Token refreshed");
            if (token != null && !token.isEmpty()) {
                // An unchanged token leaves "TokenIsSended" as it was.
                if (!token.equals(sharedPreferences.getString("FCMToken", ""))) {
                    sharedPreferences.edit()
                            .putString("FCMToken", token)
                            .putBoolean("TokenIsSended", false)
                            .apply();
                }
            }
        } catch (Exception e) {
            //ignore
        }
    }

}

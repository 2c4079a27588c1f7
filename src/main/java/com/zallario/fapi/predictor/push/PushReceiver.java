/*
 * Handles Firebase Cloud Messaging callbacks. A new token is saved in default shared preferences
 * under "FCMToken". Each data message has its type read from the "pt" entry and its encoded
 * payload from "p", which is decoded and parsed into a PushPayload. Ad pushes must pass app and
 * language checks, while other pushes carry match fields. The result is handed to Notificator,
 * after Glide has loaded the image on the main thread when the payload points to one, and
 * analytics events record each step.
 */
package com.zallario.fapi.predictor.push;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zallario.fapi.predictor.util.Functions;
import com.zallario.fapi.predictor.vo.network.PushPayload;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.GsonBuilder;

import java.util.Map;

import timber.log.Timber;

public class PushReceiver extends FirebaseMessagingService {

    /**
     * Values of the "pt" entry; in this class only PUSH_ADS is tested, to choose between ad
     * filtering and match fields.
     */
    public static final int PUSH_ADS = 99;
    public static final int PUSH_START_MATCH = 1;
    public static final int PUSH_FINISH_MATCH = 2;
    public static final int PUSH_GOAL = 3;
    public static final int PUSH_START_LEAGUE = 4;

    /**
     * Writes only a non-empty token that differs from the stored one, so a repeated token causes
     * no preference write.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (token != null && !token.isEmpty()) {
            if (!token.equals(sharedPreferences.getString("FCMToken", ""))) {
                sharedPreferences.edit()
                        .putString("FCMToken", token)
                        .apply();
            }
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // Messages with no data entries are ignored entirely, and no analytics event is logged for
        // them.
        if (remoteMessage.getData().size() > 0) {
            Timber.d("Message data payload: " + remoteMessage.getData());
            int type = Functions.getIntFromString(data.get("pt"));
            // Created outside the try so the final push_data_receive event still logs whatever
            // fields were set before a failure.
            Bundle analyticBundle = new Bundle();
            // Any failure in decoding, parsing or building the notification is caught below, which
            // skips the notification but still logs push_data_receive.
            try {
                String decodedPayload = Functions.decodeResponse(data.get("p"));
                PushPayload pushPayload = new GsonBuilder().create().fromJson(decodedPayload, PushPayload.class);
                analyticBundle.putInt("type", type);
                analyticBundle.putString("title", pushPayload.getTitle(this));
                analyticBundle.putString("message", pushPayload.getMessage(this));
                // Only a marker, "hasUrl" or "null", is recorded instead of the URL itself.
                analyticBundle.putString("url", pushPayload.getUrl() != null ? "hasUrl" : "null");
                // A second bundle with the match details is passed to Notificator separately from
                // the receive-event bundle.
                Bundle analyticExtraBundle = new Bundle();
                analyticExtraBundle.putInt("type", type);
                analyticExtraBundle.putString("title", pushPayload.getTitle(this));
                analyticExtraBundle.putString("message", pushPayload.getMessage(this));
                // Non-ad pushes record tab, match and week. Ad pushes instead face two gates, and
                // a failed gate logs its own event and returns before any notification or
                // push_data_receive.
                if (type != PUSH_ADS) {
                    analyticExtraBundle.putInt("tab_id", pushPayload.getTId());
                    analyticExtraBundle.putInt("match_id", pushPayload.getMId());
                    analyticExtraBundle.putInt("week", pushPayload.getMW());
                    analyticBundle.putInt("match_id", pushPayload.getMId());
                } else {
                    // A rejected ad push is logged as a duplicate and dropped.
                    if (!pushPayload.canReceivePushApp(this)) {
                        FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("push_data_duplicate_receive", analyticBundle);
                        return;
                    }
                    // Runs only after the app check passes; a blocked language logs its own event.
                    if (!pushPayload.canReceivePushLanguage()) {
                        FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("push_data_blocked_lang_receive", analyticBundle);
                        return;
                    }
                }
                // In analytics the image URL is replaced by the placeholder "urlImage".
                if (pushPayload.isImageURL()) {
                    analyticBundle.putString("image", "urlImage");

                    // Glide's into() must run on the main thread, while this callback runs off it,
                    // so the load is posted to the main looper.
                    Handler handler = new Handler(Looper.getMainLooper());
                    // Runs later, so push_data_receive is logged before the notification appears,
                    // and exceptions thrown here are not caught by the surrounding try.
                    handler.post(() -> {
                        Glide.with(this)
                                .asBitmap()
                                .load(pushPayload.getImg())
                                .into(new SimpleTarget<Bitmap>() {
                                    // Only a successful load is handled, so a failed image load
                                    // shows no notification. PushReceiver.this is needed because
                                    // plain this means the target.
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        Notificator notificator = new Notificator(
                                                PushReceiver.this,
                                                pushPayload.getMId(),
                                                pushPayload.getTitle(PushReceiver.this),
                                                pushPayload.getMessage(PushReceiver.this),
                                                pushPayload.getUrl(),
                                                resource,
                                                analyticExtraBundle,
                                                analyticBundle,
                                                type);
                                        notificator.showPush();
                                    }
                                });
                    });
                } else {
                    // The raw img value, which may be null, goes into analytics, and the icon
                    // comes from the payload instead of a network load.
                    analyticBundle.putString("image", pushPayload.getImg());
                    Notificator notificator = new Notificator(
                            this,
                            pushPayload.getMId(),
                            pushPayload.getTitle(this),
                            pushPayload.getMessage(this),
                            pushPayload.getUrl(),
                            pushPayload.getBitmapIcon(getApplicationContext()),
                            analyticExtraBundle,
                            analyticBundle,
                            type);
                    notificator.showPush();
                }
            } catch (Exception e) {
                Timber.e(e);
            }
            // Reached after success or a caught exception, but not after the ad-gate returns.
            FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("push_data_receive", analyticBundle);
        }
    }

}

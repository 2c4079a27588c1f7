/*
 * Feeds the app's push classes what Firebase Cloud Messaging would deliver and checks the outcome
 * through Robolectric's shadows: tokens kept in default shared preferences, notifications posted
 * for goal, finish and ad pushes, and the intents their actions send. payload() builds the JSON,
 * deliver() Base64-encodes it into a RemoteMessage, and a notification's pending intents are
 * played back by handing their saved intent straight to PushActionReceiver. Each test gets a
 * freshly created PushReceiver.
 */
package com.zallario.fapi.predictor;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.zallario.fapi.predictor.push.PushActionReceiver;
import com.zallario.fapi.predictor.push.PushReceiver;
import com.zallario.fapi.predictor.push.PushService;
import com.zallario.fapi.predictor.ui.MainActivity;
import com.zallario.fapi.predictor.ui.ShareActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import static com.zallario.fapi.predictor.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What FCM delivers, handed to the app's push classes. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
    private PushReceiver receiver;

    @Before
    public void createService() {
        receiver = Robolectric.buildService(PushReceiver.class).create().get();
    }

    /**
     * Titles come in de and en, the message only in en; apps, languages and url are pasted in raw,
     * so callers pass JSON fragments, with null or a quoted package for url.
     */
    private static String payload(String title, String apps, String languages, String url) {
        return "{\"t\": [{\"l\": \"de\", \"m\": \"Tor!\"}, {\"l\": \"en\", \"m\": \"" + title + "\"}],"
                + " \"m\": [{\"l\": \"en\", \"m\": \"Turkey 1:0 Italy\"}], \"apps\": [" + apps + "],"
                + " \"allowedLanguages\": [" + languages + "], \"mId\": 7, \"mW\": 2, \"tId\": 1, \"img\": \"ball\","
                + " \"url\": " + url + "}";
    }

    private void deliver(int type, String json) {
        // pt carries the push type as text and p the Base64 of the UTF-8 JSON.
        receiver.onMessageReceived(new RemoteMessage(Map.of("pt", String.valueOf(type),
                "p", Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT))));
    }

    private List<Notification> notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void newTokensAreStoredAndEmptyOrUnchangedOnesChangeNothing() {
        receiver.onNewToken("token-a");
        assertEquals("token-a", preferences.getString("FCMToken", ""));
        // An empty token is ignored and the stored one stays.
        receiver.onNewToken("");
        assertEquals("token-a", preferences.getString("FCMToken", ""));

        Robolectric.buildService(PushService.class).create().get().onTokenRefresh();
        String token = FirebaseInstanceId.getInstance().getToken();
        // The refresh stores FirebaseInstanceId's token and sets TokenIsSended to false; the
        // default of true makes the assertion fail if the key was never written.
        assertEquals(token, preferences.getString("FCMToken", ""));
        assertFalse(preferences.getBoolean("TokenIsSended", true));

        // commit() writes synchronously, so the flag is in place before the next refresh.
        preferences.edit().putBoolean("TokenIsSended", true).commit();
        Robolectric.buildService(PushService.class).create().get().onTokenRefresh();
        // A refresh with the same token leaves the flag alone.
        assertTrue(preferences.getBoolean("TokenIsSended", false));
    }

    @Test
    public void aGoalIsShownInTheDeviceLanguageAndItsShareActionOffersTheMessage() {
        // The title APP_NAME is expected back as the app's string of that name, and the English
        // texts win over the German ones under Robolectric's default English locale.
        deliver(PushReceiver.PUSH_GOAL, payload("APP_NAME", "", "", "null"));

        Notification goal = notifications().get(0);
        assertEquals("goal", goal.getChannelId());
        assertEquals(app.getString(R.string.APP_NAME), goal.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Turkey 1:0 Italy", goal.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_notification, goal.getSmallIcon().getResId());
        assertEquals("Share", goal.actions[0].title.toString());

        // The share action's saved intent is fed to ShareActivity as if the action had fired.
        Intent share = shadowOf(goal.actions[0].actionIntent).getSavedIntent();
        ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class, share).create();
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent text = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.APP_NAME) + "\nTurkey 1:0 Italy", text.getStringExtra(Intent.EXTRA_TEXT));
        // ShareActivity starts the chooser and then finishes itself.
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aMessageThatDoesNotParseShowsNothingButIsLogged() {
        // For invalid JSON no notification is posted, yet the receive event is still logged.
        deliver(PushReceiver.PUSH_START_MATCH, "{not json");
        assertTrue(notifications().isEmpty());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith("event push_data_receive")));
    }

    @Test
    public void adPushesGoToTheLowestInstalledListedAppInAllowedLanguagesOnly() {
        String self = "{\"id\": 2, \"appPackage\": \"" + app.getPackageName() + "\"}";
        // Another listed app with the lower id 1 is installed, so the push is left to it.
        AppTestSupport.install("org.example.livescores");
        deliver(PushReceiver.PUSH_ADS, payload("New", "{\"id\": 1, \"appPackage\": \"org.example.livescores\"}, " + self, "", "\"org.example.fantasyleague\""));
        assertTrue(notifications().isEmpty());

        // Only German is allowed, so the English device shows nothing.
        deliver(PushReceiver.PUSH_ADS, payload("New", self, "\"de\"", "\"org.example.fantasyleague\""));
        assertTrue(notifications().isEmpty());

        // The advertised package is the installed one, so there is nothing to offer.
        deliver(PushReceiver.PUSH_ADS, payload("New", self, "\"en\"", "\"org.example.livescores\""));
        assertTrue(notifications().isEmpty());

        // Only this app is listed, English is allowed and the advertised package is not installed,
        // so the ad is posted, on channel other with id 99 and no actions.
        deliver(PushReceiver.PUSH_ADS, payload("New", self, "\"en\"", "\"org.example.fantasyleague\""));
        Notification ad = notifications().get(0);
        assertEquals("other", ad.getChannelId());
        assertEquals(R.drawable.ic_download, ad.getSmallIcon().getResId());
        assertNull(ad.actions);
        assertEquals(ad, shadowOf(app.getSystemService(NotificationManager.class)).getNotification(99));
    }

    /** The broadcast a notification's pending intent sends. */
    private void send(PendingIntent pendingIntent) {
        // Calls the receiver directly with the saved intent instead of firing the pending intent.
        new PushActionReceiver().onReceive(app, shadowOf(pendingIntent).getSavedIntent());
    }

    @Test
    public void openingAMatchPushOpensTheAppOnItsRound() throws Exception {
        // Clears static app state, since this test goes on to launch MainActivity.
        AppTestSupport.freshProcess();
        deliver(PushReceiver.PUSH_FINISH_MATCH, payload("Full time", "", "", "null"));
        Notification finish = notifications().get(0);
        assertEquals("finish", finish.getChannelId());

        // Dismissing the notification starts no activity.
        send(finish.deleteIntent);
        assertNull(shadowOf(app).getNextStartedActivity());

        send(finish.contentIntent);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("fromPush", false));
        // match_id carries the payload's mId of 7.
        assertEquals(7, open.getIntExtra("match_id", 0));
        assertEquals(1, open.getIntExtra("tab_id", 0));
        assertNull(open.getStringExtra("title"));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, open).setup();
        RadioGroup rounds = controller.get().findViewById(R.id.rounds);
        // -1 means no button is checked, so it is ruled out before the index is looked up.
        waitUntil("round 2 picked", () -> rounds.getCheckedRadioButtonId() != -1
                && rounds.indexOfChild(rounds.findViewById(rounds.getCheckedRadioButtonId())) == 1);
        assertEquals("Matchday 2", ((RadioButton) rounds.findViewById(rounds.getCheckedRadioButtonId())).getText().toString());
        // No @After here, so the test takes its own activity down.
        controller.pause().stop().destroy();
    }

    @Test
    public void openingAnAdPushOpensTheMarketOrElseTheWebPage() {
        // Empty apps and allowedLanguages put no limit on the ad, so it is posted.
        deliver(PushReceiver.PUSH_ADS, payload("New", "", "", "\"org.example.fantasyleague\""));
        PendingIntent open = notifications().get(0).contentIntent;

        send(open);
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The first send opens the store through the market scheme, with a referrer parameter.
        assertTrue(market.getDataString(), market.getDataString().startsWith("market://details?id=org.example.fantasyleague&referrer="));

        // From here startActivity throws when no activity resolves the intent, as on a device
        // without a store app.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        // Only the https form of the same address resolves, to the browser registered here.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(market.getDataString().replace("market://", "https://play.google.com/store/apps/"))), browser);
        send(open);
        Intent web = shadowOf(app).getNextStartedActivity();
        // The second send falls back to the web address of the same details page.
        assertTrue(web.getDataString(), web.getDataString().startsWith("https://play.google.com/store/apps/details?id=org.example.fantasyleague"));
    }
}

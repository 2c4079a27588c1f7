package com.zallario.fapi.predictor;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.Menu;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zallario.fapi.predictor.db.AppDatabase;
import com.zallario.fapi.predictor.ui.AdsActivity;
import com.zallario.fapi.predictor.ui.MainActivity;
import com.zallario.fapi.predictor.vo.model.config.BaseConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import static com.zallario.fapi.predictor.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app against a server on R.string.api_domain: config sync, its effect, and the messaging token. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    /**
     * Paths the app requests; the dispatcher compares them exactly after decoding %2F.
     */
    private static final String INCREMENTS = "/fapi/1/increments/increments_1.json";
    private static final String APP_CONFIG = "/fapi/1/config/app_config_1.json";
    private static final String ADS = "/fapi/1/config/ads_1.json";
    private static final String AD_NAMES = "/fapi/1/config/ad_names_1.json";
    private static final String TOKEN = "/token_handler.php";

    /** Served bodies by path; a path without one answers 500 once and is then served. */
    private final Map<String, String> files = new ConcurrentHashMap<>();
    /**
     * Written from the server's threads and read from the test thread, hence a concurrent list;
     * tokenReply is volatile for the same reason.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile MockResponse tokenReply = new MockResponse().setBody("JUST_ADDED");
    private final MockWebServer server = new MockWebServer();
    private ActivityController<MainActivity> controller;
    private SharedPreferences preferences;

    @Before
    public void startServer() throws Exception {
        AppTestSupport.freshProcess();
        // Config.updateTime is static and outlives a test; resetting it to 300 means the 400
        // awaited later can only come from the synced config.
        Config.updateTime = 300;
        // Each data file is listed with value 1 under cache_inc 1.
        files.put(INCREMENTS, "{\"cache_inc\": 1, \"data\": [{\"name\": \"app_config\", \"value\": 1},"
                + " {\"name\": \"ads\", \"value\": 1}, {\"name\": \"ad_names\", \"value\": 1}]}");
        files.put(APP_CONFIG, config(1, "400"));
        files.put(ADS, "{\"cache_inc\": 1, \"data\": ["
                + "{\"id\": 1, \"lang\": \"zz\", \"adPackage\": \"org.example.livescores\", \"imgUrl\": \"\", \"priority\": 1},"
                + "{\"id\": 2, \"lang\": \"zz\", \"adPackage\": \"org.example.fantasyleague\", \"imgUrl\": \"\", \"priority\": 2}]}");
        files.put(AD_NAMES, "{\"cache_inc\": 1, \"data\": ["
                + "{\"adId\": 1, \"iso_code\": \"en\", \"name\": \"Live Scores\"},"
                + "{\"adId\": 2, \"iso_code\": \"de\", \"name\": \"Fantasy-Liga\"},"
                + "{\"adId\": 2, \"iso_code\": \"en\", \"name\": \"Fantasy League\"}]}");
        server.setDispatcher(new Dispatcher() {
            // A new dispatcher is made in each @Before, so this flag is per test; after the first
            // increments request it stays true.
            private boolean failed;

            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Slashes in the request path may arrive as %2F; decoding them lets the exact
                // comparisons below match.
                String path = request.getPath().replace("%2F", "/");
                // Recorded before the reply is chosen, so the failed 500 request also appears in
                // requests; readUtf8 drains the body, which is read only here.
                requests.add(request.getMethod() + " " + path + " " + request.getBody().readUtf8());
                if (path.equals(TOKEN)) {
                    return tokenReply;
                }
                // Only the first increments request fails, which forces the retry the first test
                // checks.
                if (path.equals(INCREMENTS) && !failed) {
                    failed = true;
                    return new MockResponse().setResponseCode(500);
                }
                // Any path without an entry in files answers 404, every time.
                String json = files.get(path);
                return json == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setBody(Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 8088);
        // The default preferences file is where the token tests seed FCMToken and TokenIsSended
        // and read FCMTokenSaved.
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() throws Exception {
        // controller stays null when a test never calls launch.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.shutdown();
    }

    private static String config(int cacheInc, String updateTime) {
        // Builds the app_config file under the given cache_inc: updateTime as a string, noLogos as
        // "true" and an AdMob id.
        return "{\"cache_inc\": " + cacheInc + ", \"data\": [{\"key_name\": \"updateTime\", \"value\": \"" + updateTime + "\"},"
                + " {\"key_name\": \"noLogos\", \"value\": \"true\"},"
                + " {\"key_name\": \"ADMOB_ID\", \"value\": \"ca-app-pub-0000000000000000/2222222222\"}]}";
    }

    private MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // Robolectric does not call these callbacks by itself, so each registered one is told the
        // active network became available.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        return activity;
    }

    /** The data files fetched so far, in order. */
    private List<String> fetched() {
        // Each record is "METHOD path body", so split(" ")[1] is the path; increments requests are
        // dropped so only data files remain.
        return requests.stream().filter(r -> r.startsWith("GET") && !r.contains(INCREMENTS))
                .map(r -> r.split(" ")[1]).collect(Collectors.toList());
    }

    private List<String> tokenPosts() {
        // Whole records are kept so tests can check the posted form body.
        return requests.stream().filter(r -> r.startsWith("POST " + TOKEN)).collect(Collectors.toList());
    }

    private static String storedUpdateTime() {
        // Opens the app's own database and closes it on every exit; gives null when no updateTime
        // row exists.
        AppDatabase db = AppTestSupport.appDatabase();
        try {
            for (BaseConfig row : db.getAppConfigDao().getData()) {
                if (row.key_name.equals("updateTime")) {
                    return row.value;
                }
            }
            return null;
        } finally {
            db.close();
        }
    }

    private static int rows(String table) {
        AppDatabase db = AppTestSupport.appDatabase();
        // The cursor closes through try-with-resources before finally closes the database; table
        // names come only from this class.
        try (Cursor cursor = db.query("SELECT * FROM " + table, null)) {
            return cursor.getCount();
        } finally {
            db.close();
        }
    }

    @Test
    public void syncRetriesAFailedFetchThenLoadsConfigAdsAndNamesInOrder() throws Exception {
        launch();
        waitUntil("the ad names", () -> fetched().size() == 3 && rows("ad_names") == 3);
        // The first request is the one that got 500, the second its retry.
        assertTrue(requests.get(0).contains(INCREMENTS));
        assertTrue(requests.get(1).contains(INCREMENTS));
        assertEquals(List.of(APP_CONFIG, ADS, AD_NAMES), fetched());
        assertEquals("400", storedUpdateTime());
        assertEquals(2, rows("ads"));
        assertEquals(4, rows("increments"));

        // The server bumps the config's increment, but the file keeps its cache_inc: it is fetched, not written.
        files.put(APP_CONFIG, config(1, "500"));
        files.put(INCREMENTS, files.get(INCREMENTS).replace("{\"cache_inc\": 1", "{\"cache_inc\": 2")
                .replace("\"app_config\", \"value\": 1", "\"app_config\", \"value\": 2"));
        // The raised app_config value makes the app fetch that file a fourth time.
        waitUntil("the config fetched again", () -> fetched().size() == 4);
        // The sleep and the idle main looper give any write after that fetch time to land, so the
        // check below does not read too early.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(APP_CONFIG, fetched().get(3));
        assertEquals("400", storedUpdateTime());
    }

    @Test
    public void theConfigSetsTheTimingLogosBannerAndPromotedApps() throws Exception {
        // With org.example.livescores installed, only the other advertised app is expected in the
        // menu.
        AppTestSupport.install("org.example.livescores");
        MainActivity activity = launch();
        // Kept to detect that the banner view is replaced once the config's AdMob id arrives.
        View banner = activity.findViewById(R.id.adView);

        waitUntil("the config", () -> Config.updateTime == 400 && Config.noLogos);
        waitUntil("a renewed banner", () -> activity.findViewById(R.id.adView) != banner);
        // adMobID is private in AdsActivity, so it is read by reflection.
        Field adMobID = AdsActivity.class.getDeclaredField("adMobID");
        adMobID.setAccessible(true);
        assertEquals("ca-app-pub-0000000000000000/2222222222", adMobID.get(activity));

        // Fantasy League is the English name of ad 2; its German name is not expected under the
        // default test locale.
        waitUntil("the promoted app", () -> titles(activity).contains("Fantasy League"));
        assertFalse(titles(activity).contains("Live Scores"));
        Menu menu = new RoboMenu(activity);
        // A fresh menu is filled so its item order matches titles, whose index picks the item to
        // select.
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.getItem(titles(activity).indexOf("Fantasy League")));
        // Selecting a promoted app starts a market intent for its package.
        assertEquals("market://details?id=org.example.fantasyleague", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private static List<String> titles(MainActivity activity) {
        // A new RoboMenu on each call, so the titles reflect the promoted apps at that moment.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(String.valueOf(menu.getItem(i).getTitle()));
        }
        return titles;
    }

    @Test
    public void aStoredTokenIsPostedUntilTheServerHasIt() throws Exception {
        // commit writes synchronously, so the app finds the token when it launches.
        preferences.edit().putString("FCMToken", "token-a").commit();
        launch();
        // FCMTokenSaved takes the token once the server has replied, here with tokenReply's
        // JUST_ADDED.
        waitUntil("the token saved", () -> "token-a".equals(preferences.getString("FCMTokenSaved", "")));
        assertEquals(1, tokenPosts().size());
        assertTrue(tokenPosts().get(0), tokenPosts().get(0).contains("push_token=token-a"));

        // A pause and resume with the same token must make no second post.
        controller.pause().resume();
        // Idling the main looper and waiting lets a late post reach the server before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        assertEquals(1, tokenPosts().size());

        // From here the token path drops the connection after the request, so the post of token-b
        // fails.
        tokenReply = new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
        preferences.edit().putString("FCMToken", "token-b").commit();
        controller.pause().resume();
        // The failed post leaves FCMTokenSaved empty.
        waitUntil("the mark cleared", () -> preferences.getString("FCMTokenSaved", "").isEmpty());
    }

    @Test
    public void aTokenThatWasSentButIsMissingComesFromFirebaseFirst() throws Exception {
        // Only the flag is set, with no stored FCMToken.
        preferences.edit().putBoolean("TokenIsSended", true).commit();
        launch();
        // The token the app is expected to get from FirebaseInstanceId and post.
        String token = FirebaseInstanceId.getInstance().getToken();
        waitUntil("the token posted", () -> tokenPosts().size() == 1);
        assertTrue(tokenPosts().get(0).contains("push_token=" + token));
        assertEquals(token, preferences.getString("FCMToken", ""));
        // After the post the token is stored under FCMToken and the flag is removed.
        assertFalse(preferences.contains("TokenIsSended"));
    }
}

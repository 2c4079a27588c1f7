/*
 * Starts the app once inside Robolectric and dumps its screen: a token goes to the push receiver,
 * the launcher activity is brought up, every registered network callback is told the network is
 * available, and the paused main looper is pumped before the texts are printed and the window is
 * drawn into a PNG.
 */
package com.zallario.fapi.predictor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zallario.fapi.predictor.push.PushReceiver;
import com.zallario.fapi.predictor.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as Android would, with Robolectric as the host (see run.sh): the launcher activity
 * through AndroidApplication, the network reported as up, and a first token handed to PushReceiver
 * as FCM does. Prints what the screen shows and writes it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        // Done before the activity is built, so the token has already been handed over when the
        // screen starts.
        Robolectric.buildService(PushReceiver.class).create().get().onNewToken(FirebaseInstanceId.getInstance().getToken());

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(BuildConfig.class.getPackage().getName());
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // Robolectric's connectivity shadow lists only the callbacks registered so far, which here
        // are the ones setup() registered.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        // In PAUSED mode posted main-thread tasks run only when the looper is idled; 50 rounds
        // with 100 ms sleeps give background threads about five seconds to post back.
        for (int i = 0; i < 50; i++) {
            shadowOf(activity.getMainLooper()).idle();
            Thread.sleep(100);
        }

        System.out.println("=== " + activity.getSupportActionBar().getTitle());
        View root = activity.getWindow().getDecorView();
        AppTestSupport.texts(root).forEach(System.out::println);
        try {
            // createBitmap throws on a zero width or height, so a root that was never laid out
            // ends in the catch below.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("=== screen written to target/screen.png");
        } catch (RuntimeException | LinkageError e) {
            System.out.println("=== no screenshot: " + e);
        }
    }
}

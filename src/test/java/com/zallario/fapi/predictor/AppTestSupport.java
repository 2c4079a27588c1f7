package com.zallario.fapi.predictor;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;

import com.zallario.fapi.predictor.db.AppDatabase;
import com.zallario.fapi.predictor.viewmodels.ConfigViewModel;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the app tests: waiting for the app's background work, and reading the screen. */
final class AppTestSupport {

    /**
     * The app keeps its screen state in static LiveData and Config fields, which outlive one test in
     * Robolectric's sandbox: start each test as a fresh process would.
     */
    static void freshProcess() throws Exception {
        // Only static MutableLiveData fields are reset, each to null; other static fields keep
        // their values.
        for (Field field : ConfigViewModel.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == MutableLiveData.class) {
                field.setAccessible(true);
                ((MutableLiveData<?>) field.get(null)).setValue(null);
            }
        }
        // Config values that tests change are put back to the values every test expects at start.
        Config.updateTime = 8200;
        Config.noLogos = false;
    }

    /** The app's own database file, opened beside the app's connection. */
    static AppDatabase appDatabase() {
        // Same file name as the app's database, so it reads what the app wrote. Main-thread
        // queries are allowed because tests call it from the test thread. The caller closes it.
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "app_database.db")
                .allowMainThreadQueries().build();
    }

    /** Installs an app with that package name on the device. */
    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Makes the package visible to the PackageManager, so the app's installed-app checks find
        // it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Runs the main looper, letting the app's disk and network threads work, until the condition holds. */
    static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of 20 ms looper time and 20 ms real sleep, about 6 s, before the test
        // fails.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        // The condition is checked once more after the last sleep, so a late success still passes.
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The texts of the visible text views under the view, in screen order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Robolectric's ViewAnimator shadow keeps its own current child, so TextSwitcher.setText
        // writes the view that it then hides: a switcher's text is read whatever its visibility.
        if (view == null || view.getVisibility() != View.VISIBLE && !(view.getParent() instanceof TextSwitcher)) {
            return;
        }
        // Empty text views are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children are walked depth first, in index order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private AppTestSupport() {
    }
}

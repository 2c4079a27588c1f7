package com.zallario.fapi.predictor.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Base64;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.zallario.fapi.predictor.vo.model.BaseModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers shared by the network, database and UI code.
 */
public class Functions {

    /**
     * Server bodies and the push field "p" are Base64 text of UTF-8 JSON.
     */
    public static String decodeResponse(String response) {
        // Base64.DEFAULT accepts line breaks in the text; malformed Base64 throws
        // IllegalArgumentException.
        byte[] data = Base64.decode(response, Base64.DEFAULT);
        return new String(data, Charset.forName("UTF-8"));
    }

    /**
     * Builds the type raw&lt;arg&gt;, for example BaseData&lt;Increment&gt;, so Gson can fill the
     * generic field.
     */
    public static Type getType(Class raw, Class arg) {
        return TypeToken.getParameterized(raw, arg).getType();
    }

    /**
     * Class bound to the type argument at parameterIndex of the nearest generic superclass, for
     * example Increment.class for a class extending BaseRepo&lt;Increment, Object&gt; and index 0.
     */
    public static Class getGenericParameterClass(Class actualClass, int parameterIndex) {
        Type superclass = actualClass.getGenericSuperclass();
        // Walks up past non-generic superclasses to the first one with type arguments.
        while (!(superclass instanceof ParameterizedType)) {
            // An interface, or a class with no generic ancestor, ends here: its superclass is null
            // or Object.
            if (!(superclass instanceof Class) || superclass == Object.class) {
                throw new IllegalArgumentException(actualClass + " has no generic superclass");
            }
            superclass = ((Class) superclass).getGenericSuperclass();
        }
        // An index past the argument count throws ArrayIndexOutOfBoundsException.
        Type argument = ((ParameterizedType) superclass).getActualTypeArguments()[parameterIndex];
        if (argument instanceof ParameterizedType) {
            // A parameterized argument is reduced to its raw class, for example List<Round> gives
            // List.class.
            argument = ((ParameterizedType) argument).getRawType();
        }
        // A type variable, as when the subclass is itself still generic, lands here.
        if (!(argument instanceof Class)) {
            throw new IllegalArgumentException(actualClass + " does not bind type argument " + parameterIndex);
        }
        return (Class) argument;
    }

    /**
     * Fresh items that have no equal item in db.
     */
    public static <T> List<T> getToInsertList(List<T> db, List<T> fresh) {
        List<T> result = new ArrayList<>();
        if (fresh == null) {
            return result;
        }
        for (T item : fresh) {
            // Matching uses equals, so T's equals decides what counts as the same item; a null db
            // puts every fresh item in the result.
            if (db == null || !db.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Fresh items whose equal db item differs in content (BaseModel.isEqualTo); the fresh item is
     * the one returned.
     */
    public static <T> List<T> getToUpdateList(List<T> db, List<T> fresh) {
        List<T> result = new ArrayList<>();
        if (db == null || fresh == null) {
            return result;
        }
        for (T item : fresh) {
            // indexOf takes the first db item equal to the fresh one.
            int index = db.indexOf(item);
            if (index < 0) {
                continue;
            }
            T dbItem = db.get(index);
            boolean same;
            if (item instanceof BaseModel && dbItem instanceof BaseModel) {
                same = ((BaseModel) item).isEqualTo((BaseModel) dbItem);
            } else {
                // indexOf already matched these by equals, so items that are not BaseModel are
                // never listed.
                same = Objects.equals(item, dbItem);
            }
            if (!same) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Db items that have no equal item in fresh.
     */
    public static <T> List<T> getToDeleteList(List<T> db, List<T> fresh) {
        List<T> result = new ArrayList<>();
        if (db == null) {
            return result;
        }
        for (T item : db) {
            // A null fresh list puts every db item in the result.
            if (fresh == null || !fresh.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public static List<String> getInstalledAppsPackage(PackageManager packageManager) {
        List<String> packages = new ArrayList<>();
        for (ApplicationInfo applicationInfo : packageManager.getInstalledApplications(0)) {
            packages.add(applicationInfo.packageName);
        }
        return packages;
    }

    public static boolean isAppInstalled(PackageManager packageManager, String packageName) {
        try {
            // Only whether the lookup succeeds matters; NameNotFoundException means not installed.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Screen density, used to scale bundled bitmaps.
     */
    public static float getImageFactor(Resources resources) {
        return resources.getDisplayMetrics().density;
    }

    /**
     * 0 when the text is null or not an integer.
     */
    public static int getIntFromString(String value) {
        // For example "-12" gives -12, "1.5" gives 0, and "3000000000" gives 0 because it
        // overflows int.
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Replays the list's layout animation on its current items.
     */
    public static void runLayoutAnimation(RecyclerView recyclerView) {
        // Without a layout animation nothing is done, not even the rebind.
        if (recyclerView.getLayoutAnimation() != null) {
            if (recyclerView.getAdapter() != null) {
                // Rebinding every row gives the animation children to run on.
                recyclerView.getAdapter().notifyDataSetChanged();
            }
            recyclerView.scheduleLayoutAnimation();
        }
    }
}

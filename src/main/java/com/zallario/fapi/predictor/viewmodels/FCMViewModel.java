/*
 * Uploads the push token stored in SharedPreferences through WebService, together with the package
 * name, screen density and current locale, when it differs from the token last recorded as saved.
 * The request runs asynchronously through Retrofit's enqueue. The "FCMTokenSaved" preference
 * governs repeats: it is set to the token on a confirmed save and cleared on failure.
 */
package com.zallario.fapi.predictor.viewmodels;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.zallario.fapi.predictor.Config;
import com.zallario.fapi.predictor.api.WebService;
import com.zallario.fapi.predictor.util.Screen;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

@Singleton
public class FCMViewModel extends ViewModel {

    private final WebService webService;
    private final Screen screen;
    private final SharedPreferences sharedPreferences;

    @Inject
    public FCMViewModel(WebService webService, Screen screen, SharedPreferences sharedPreferences) {
        Timber.d("@FCMViewModel constructor");
        this.webService = webService;
        this.screen = screen;
        this.sharedPreferences = sharedPreferences;
    }

    public void saveToken(Context context){
        final String token = sharedPreferences.getString("FCMToken", "");
        final String tokenSaved = sharedPreferences.getString("FCMTokenSaved", "");

        // Skips the call when no token is stored or when it equals the saved one; for example,
        // token "abc" with saved "abc" sends nothing.
        if(!token.isEmpty() && token.compareTo(tokenSaved) != 0) {
            final Call<String> res = webService.saveToken(
                    context.getPackageName(),
                    token,
                    screen.getDensity(),
                    Config.getCurrentLocale()
            );
            res.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    final String body = response.body();
                    // Only a body of exactly JUST_ADDED records the token as saved; any other
                    // reply leaves the saved value as it was.
                    if(body != null && !body.isEmpty() && "JUST_ADDED".compareTo(body) == 0){
                        sharedPreferences.edit()
                                .putString("FCMTokenSaved", token)
                                .apply();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Clearing the saved value lets the check before the request pass on the next
                    // saveToken call, so the upload is retried.
                    sharedPreferences.edit()
                            .putString("FCMTokenSaved", "")
                            .apply();
                }
            });
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }
}

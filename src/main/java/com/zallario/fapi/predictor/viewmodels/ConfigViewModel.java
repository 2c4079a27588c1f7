/*
 * Holds app-wide UI settings: typed config values read from AppConfigDao, an ads on/off flag
 * persisted in SharedPreferences, and the current screen state, share message and round. The
 * LiveData holders are static, so every instance reads and writes the same values. The constructor
 * seeds the ad flag from preferences and the state with STATE_MATCHES only while they are unset.
 * The setters for state, share message and round skip setValue when the value is unchanged, so
 * observers are not notified of repeats.
 */
package com.zallario.fapi.predictor.viewmodels;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zallario.fapi.predictor.db.dao.config.AppConfigDao;
import com.zallario.fapi.predictor.util.Objects;
import com.zallario.fapi.predictor.vo.model.Round;
import com.zallario.fapi.predictor.vo.model.config.AppBooleanConfig;
import com.zallario.fapi.predictor.vo.model.config.AppIntConfig;
import com.zallario.fapi.predictor.vo.model.config.AppStringConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * The [ViewModel] is designed to store and manage UI-related data in a lifecycle conscious way.
 * This allows data to survive configuration changes such as screen rotations.
 * In addition, background work such as fetching network results can continue through configuration changes and deliver results after the new Activity or Fragment is available.
 *
 * The ViewModel's only responsibility is to manage the data for the UI.
 * It should never access your view hierarchy or hold a reference back to the Activity context.
 */
@Singleton
public class ConfigViewModel extends ViewModel {
    /**
     * The stored preference means ads are disabled, so its value is the inverse of the ad flag.
     */
    private static final String AdsKey = "AD_DISABLED";
    private final SharedPreferences sharedPreferences;
    private static final MutableLiveData<Boolean> isAdEnabled = new MutableLiveData<>();
    public static final int STATE_MATCHES = 1;
    public static final int STATE_TABLE = 2;
    private static final MutableLiveData<Integer> currentState = new MutableLiveData<>();
    private static final MutableLiveData<String> currentShareMessage = new MutableLiveData<>();
    private static final MutableLiveData<Round> currentRound = new MutableLiveData<>();
    private final AppConfigDao appConfigDao;

    @Inject
    ConfigViewModel(AppConfigDao appConfigDao, SharedPreferences sharedPreferences) {
        Timber.d("@ConfigViewModel constructor");
        this.appConfigDao = appConfigDao;
        this.sharedPreferences = sharedPreferences;

        // The null check keeps a value set by an earlier instance, for example through
        // changeAdsConfig, from being overwritten.
        if(isAdEnabled.getValue() == null){
            isAdEnabled.setValue(isAdsEnabled());
        }
        if(currentState.getValue() == null){
            currentState.setValue(STATE_MATCHES);
        }
    }

    public LiveData<AppStringConfig> getStringConfig(String code) {
        return appConfigDao.getStringConfig(code);
    }

    public LiveData<AppBooleanConfig> getBooleanConfig(String code) {
        return appConfigDao.getBoolConfig(code);
    }

    public LiveData<AppIntConfig> getIntConfig(String code) {
        return appConfigDao.getIntConfig(code);
    }

    public void changeAdsConfig(boolean isEnabled) {
        // Writes only when the requested value differs from the stored one; storing !isEnabled
        // keeps the key's inverted meaning, so enabling ads writes false.
        if (isAdsEnabled() != isEnabled) {
            sharedPreferences.edit().putBoolean(AdsKey, !isEnabled).apply();
            setAdEnabled( isEnabled );
        }
    }

    public boolean isAdsEnabled() {
        boolean result = false;
        try {
            // A missing key reads as false, so ads default to enabled.
            result = !sharedPreferences.getBoolean(AdsKey, false);
        } catch (ClassCastException e){
            // If the key holds a non-boolean value, it is removed and false is returned for this
            // call; the next call finds no key and reports ads as enabled.
            sharedPreferences.edit().remove(AdsKey).apply();
        }
        return result;
    }

    /**
     * Updates only the observable flag; unlike changeAdsConfig, nothing is written to preferences.
     */
    public void setAdEnabled(Boolean adEnabled) {
        isAdEnabled.setValue(adEnabled);
    }

    public MutableLiveData<Boolean> getIsAdEnabled() {
        return isAdEnabled;
    }

    public void setCurrentState(int newState){
        if(newState != getCurrentStateValue()){
            currentState.setValue(newState);
        }
    }

    public MutableLiveData<Integer> getCurrentState() {
        return currentState;
    }

    public Integer getCurrentStateValue(){
        return currentState.getValue();
    }

    public void setCurrentShareMessage(String newMessage){
        // A null current message reads as the empty string, so setting an empty message when none
        // was set is skipped.
        if(!getCurrentShareMessageValue().equals(newMessage)){
            currentShareMessage.setValue(newMessage);
        }
    }

    public MutableLiveData<String> getCurrentShareMessage() {
        return currentShareMessage;
    }

    public String getCurrentShareMessageValue(){
        return currentShareMessage.getValue() != null ? currentShareMessage.getValue() : "";
    }

    public void setCurrentRound(Round round){
        if(!Objects.equals(round, getCurrentRoundValue())){
            currentRound.setValue(round);
        }
    }

    public MutableLiveData<Round> getCurrentRound() {
        return currentRound;
    }

    public Round getCurrentRoundValue() {
        return currentRound.getValue();
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }
}

/*
 * Runs the rounds bar and options menu for the main screen and routes round choices to
 * NavigationController. onCreate injects, reads any push extras, then observes the rounds and the
 * menu ads from MainActivityViewModel; each rounds emission rebuilds the radio buttons and selects
 * one round. A push, from onCreate or onNewIntent, is parked in fromPush and used by the next
 * showRounds, then cleared. Menu ads are appended as items of MENU_ADS_GROUP whose ids are their
 * list indexes. The matches or table state lives in the inherited configViewModel.
 */
package com.zallario.fapi.predictor.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProviders;

import com.zallario.fapi.predictor.Config;
import com.zallario.fapi.predictor.R;
import com.zallario.fapi.predictor.ui.navigation.NavigationController;
import com.zallario.fapi.predictor.viewmodels.ConfigViewModel;
import com.zallario.fapi.predictor.viewmodels.MainActivityViewModel;
import com.zallario.fapi.predictor.vo.model.Round;
import com.zallario.fapi.predictor.vo.model.ui.AdUI;
import com.zallario.fapi.predictor.vo.model.ui.FromPush;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * The one screen: a bar of rounds above the matches (and, on tablets, the group tables), the
 * banner below, and the options menu.
 */
public class MainActivity extends AdsActivity {

    /**
     * Marks ad items so onOptionsItemSelected can tell them from inflated items before reading
     * their id as an index.
     */
    private static final int MENU_ADS_GROUP = 1;

    @Inject
    NavigationController navigationController;

    private MainActivityViewModel mainActivityViewModel;
    private RadioGroup roundsGroup;
    private String shareMessage;
    /**
     * Starts empty so the menu can be built before any ads arrive.
     */
    private List<AdUI> menuAds = Collections.emptyList();
    /**
     * The round a push asked for; picked once the rounds are loaded.
     */
    private FromPush fromPush;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, so fields are set before restored fragments attach.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mainActivityViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainActivityViewModel.class);
        roundsGroup = findViewById(R.id.rounds);
        readPush(getIntent());

        navigationController.initLiveData();
        mainActivityViewModel.getRounds().observe(this, this::showRounds);
        mainActivityViewModel.getMenuAds(getPackageManager()).observe(this, ads -> {
            // A null emission counts as no ads, keeping menuAds non-null for the menu loops.
            menuAds = ads != null ? ads : Collections.emptyList();
            // Makes the framework rebuild the menu through onCreateOptionsMenu with the new list.
            invalidateOptionsMenu();
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readPush(intent);
        // Rebuilds the bar so the new push week is picked; if rounds are not loaded yet this
        // returns early and fromPush waits for the observer.
        showRounds(mainActivityViewModel.getRounds().getValue());
    }

    private void readPush(Intent intent) {
        Bundle extras = intent.getExtras();
        // Only intents with the boolean extra fromPush set count; a missing tab_id, week or
        // match_id reads as 0.
        if (extras != null && extras.getBoolean("fromPush", false)) {
            fromPush = new FromPush(extras.getInt("tab_id"), extras.getInt("week"), extras.getInt("match_id"));
            configViewModel.setCurrentState(ConfigViewModel.STATE_MATCHES);
        }
    }

    /**
     * One button per round; the round a push asked for is picked, else the current one, else the
     * first.
     */
    private void showRounds(List<Round> rounds) {
        if (rounds == null || rounds.isEmpty()) {
            return;
        }
        // The listener is dropped first so clearing and re-checking buttons fire no selection;
        // selectRound is called once below instead.
        roundsGroup.setOnCheckedChangeListener(null);
        roundsGroup.removeAllViews();
        Round selected = rounds.get(0);
        for (Round round : rounds) {
            RadioButton button = new RadioButton(this);
            button.setId(View.generateViewId());
            button.setTag(round);
            button.setText(round.getRoundName(this));
            roundsGroup.addView(button);
            // A pending push matches on week alone; otherwise the last round flagged current wins,
            // and the first stays if nothing matches. Example: rounds 1, 2, 3 with 2 current pick
            // 3 for a push of week 3 and 2 without one.
            if (fromPush != null ? round.id == fromPush.getWeek() : round.isCurrent) {
                selected = round;
            }
        }
        // The push is used once; later rebuilds fall back to the current round.
        fromPush = null;
        // Buttons are found by their Round tag because their ids are regenerated on every rebuild.
        roundsGroup.check(roundsGroup.findViewWithTag(selected).getId());
        selectRound(selected);
        roundsGroup.setOnCheckedChangeListener((group, checkedId) -> selectRound((Round) group.findViewById(checkedId).getTag()));
    }

    private void selectRound(Round round) {
        navigationController.onTabSelected(round);
        // A round already flagged current is not sent back to the view model.
        if (!round.isCurrent) {
            mainActivityViewModel.setNewCurrentRound(round.id);
        }
    }

    public void setTabsVisibility(int visibility) {
        findViewById(R.id.roundsBar).setVisibility(visibility);
    }

    public void setShareMessage(String shareMessage) {
        this.shareMessage = shareMessage;
    }

    /**
     * The fragment container is constrained to the banner's top, so the layout follows by itself.
     */
    @Override
    public void onAdIsVisible() {
    }

    @Override
    public void onAdIsHided() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        for (int i = 0; i < menuAds.size(); i++) {
            // The item id i is what onOptionsItemSelected uses to read menuAds.get(i).
            menu.add(MENU_ADS_GROUP, i, Menu.NONE, menuAds.get(i).getName());
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem state = menu.findItem(R.id.menu_state);
        state.setVisible(!isSplitView());
        // The title names the state a tap switches to: Matches while the table shows, Groups
        // otherwise.
        state.setTitle(configViewModel.getCurrentStateValue() == ConfigViewModel.STATE_TABLE ? R.string.Matches : R.string.Groups);
        menu.findItem(R.id.menu_ads).setChecked(configViewModel.isAdsEnabled());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getGroupId() == MENU_ADS_GROUP) {
            openStore(menuAds.get(item.getItemId()).ad.adPackage);
            return true;
        }
        switch (item.getItemId()) {
            case R.id.menu_state:
                configViewModel.setCurrentState(configViewModel.getCurrentStateValue() == ConfigViewModel.STATE_TABLE
                        ? ConfigViewModel.STATE_MATCHES : ConfigViewModel.STATE_TABLE);
                return true;
            case R.id.menu_share:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.SHARE)));
                return true;
            case R.id.menu_reset:
                mainActivityViewModel.resetApplicationData();
                return true;
            case R.id.menu_ads:
                // Saves the inverse of the check shown before the tap; onPrepareOptionsMenu then
                // redraws the check from configViewModel.
                configViewModel.changeAdsConfig(!item.isChecked());
                return true;
            case R.id.menu_privacy:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.privacy_url)));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The store app's page for the package, or the web page when no store app answers.
     */
    private void openStore(String adPackage) {
        try {
            // startActivity throws ActivityNotFoundException when no app handles the store scheme,
            // and the catch opens the web page instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + adPackage)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + adPackage)));
        }
    }

    /**
     * Only a result of 1 from navigationController keeps the activity open and switches to the
     * matches state; any other result gets the default back handling.
     */
    @Override
    public void onBackPressed() {
        // On a phone the table goes back to the matches.
        if (navigationController.onBackPressed() == 1) {
            configViewModel.setCurrentState(ConfigViewModel.STATE_MATCHES);
        } else {
            super.onBackPressed();
        }
    }
}

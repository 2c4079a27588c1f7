/*
 * Drives MainActivity through Robolectric as a user would: each test clears the app's static
 * state, launches the activity and waits for round one's matches, then clicks rounds, rows,
 * dialogs and menu items and asserts on the texts, resources and colours the visible list shows.
 * Background work is awaited by polling with waitUntil, and group results come from GroupScores so
 * tables, third places and knockout pairings have a known outcome. Each test ends with the
 * activity taken down to destroyed.
 */
package com.zallario.fapi.predictor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.zallario.fapi.predictor.db.AppDatabase;
import com.zallario.fapi.predictor.ui.MainActivity;
import com.zallario.fapi.predictor.ui.fragments.SingleMatchesFragment;
import com.zallario.fapi.predictor.viewmodels.BaseViewModel;
import com.zallario.fapi.predictor.viewmodels.MatchesViewModel;
import com.zallario.fapi.predictor.vo.model.Fixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import static com.zallario.fapi.predictor.AppTestSupport.texts;
import static com.zallario.fapi.predictor.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        // Must run before the activity is built, or it would start from static LiveData and Config
        // values left by the previous test.
        AppTestSupport.freshProcess();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Turkey plays in round one, so its name marks that the list has been filled.
        waitUntil("the first round's matches", () -> matches().contains("Turkey"));
    }

    /** Stops the network service's polling with the activity. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private List<String> matches() {
        return texts(list());
    }

    private RadioGroup rounds() {
        return activity.findViewById(R.id.rounds);
    }

    private void pickRound(int index) {
        rounds().getChildAt(index).performClick();
    }

    /** The list of the screen that shows, matches or tables. */
    private RecyclerView list() {
        // Returns the list of the first visible fragment in the manager's order; with two visible
        // screens that is the first one, which is why the tablet test reads the containers
        // directly.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment.getView().findViewById(R.id.dataList);
            }
        }
        throw new AssertionError("no screen shows");
    }

    private Menu menu() {
        // A new menu is inflated and prepared on each call, so the checked states read from it
        // reflect the activity's state at that moment.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        return menu;
    }

    private void select(int itemId) {
        // findItem looks only in that fresh menu; an id the activity did not add gives null here.
        activity.onOptionsItemSelected(menu().findItem(itemId));
    }

    /** Opens the goal picker of the list's row at the position. */
    private AlertDialog openPicker(int position) {
        // A view holder exists only for a bound row, so the position must be on screen or this
        // throws a NullPointerException.
        list().findViewHolderForAdapterPosition(position).itemView.performClick();
        // The picker is taken to be the most recently shown dialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private Fragment matchesFragment() {
        // Picks the matches fragment by type, whether or not it is visible.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SingleMatchesFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no matches screen");
    }

    private MatchesViewModel matchesViewModel() {
        // Scoped to the fragment, so repeated calls return the same instance while the fragment
        // stays added.
        return ViewModelProviders.of(matchesFragment()).get(MatchesViewModel.class);
    }

    /** Every group match gets its GroupScores result, through the view model the goal picker uses. */
    private void enterGroupScores() throws Exception {
        // A second connection to the app's database file; it is closed before any score is set, so
        // only the app's own connection is open while it writes.
        AppDatabase db = AppTestSupport.appDatabase();
        List<Fixture> fixtures = db.getFixtureDao().getFixtures();
        db.close();
        for (Fixture fixture : fixtures) {
            // Rounds 1 to 3 are the group rounds; knockout fixtures get no score.
            if (fixture.round <= 3) {
                // Each pair resolves to one GroupScores group; for example the third against the
                // fourth of the first group gives {1, 0}, since the margin there is g + 1 = 1.
                int[] score = GroupScores.score(fixture.local_command, fixture.visitor_command);
                matchesViewModel().setNewGoals(fixture.id, score[0], score[1], 0, 0);
            }
        }
    }

    @Test
    public void startShowsRoundOneMatchesUnderDayHeadings() {
        RadioButton checked = rounds().findViewById(rounds().getCheckedRadioButtonId());
        assertEquals("Matchday 1", checked.getText().toString());
        assertEquals(7, rounds().getChildCount());
        List<String> texts = matches();
        // Index 0 is the day heading, ahead of any match row.
        assertTrue(texts.get(0), texts.get(0).contains("11 June 2021"));
        assertTrue(texts.indexOf("Turkey") < texts.indexOf("Italy"));
        assertTrue(texts.indexOf("Italy") < texts.indexOf("Wales"));
        // Position 1 is the first match row under that heading; its logos are the resources named
        // after team ids 314 and 303 from GroupScores' first group.
        View row = list().findViewHolderForAdapterPosition(1).itemView;
        ImageView local = row.findViewById(R.id.localLogo);
        ImageView visitor = row.findViewById(R.id.visitorLogo);
        assertEquals(R.drawable.logo_314, shadowOf(local.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.logo_303, shadowOf(visitor.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pickingARoundShowsItsMatches() throws Exception {
        pickRound(1);
        waitUntil("the second round", () -> matches().contains("Russia"));
        assertTrue(matches().indexOf("Finland") < matches().indexOf("Turkey"));
    }

    @Test
    public void enteringAScoreStoresItAndRecalculatesTheTable() throws Exception {
        AlertDialog dialog = openPicker(1);
        // A group match has no penalties, so the penalty pickers stay hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.penalties_layout).getVisibility());
        ((NumberPicker) dialog.findViewById(R.id.local_picker)).setValue(2);
        ((NumberPicker) dialog.findViewById(R.id.visitor_picker)).setValue(1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Only the first six texts are searched, keeping the check near the edited top row instead
        // of matching a 2 or 1 anywhere in the list.
        waitUntil("the score on the row", () -> matches().subList(0, 6).containsAll(List.of("2", "1")));

        // The same menu item switches from matches to tables here and back again further down.
        select(R.id.menu_state);
        waitUntil("the recalculated group A", () -> texts(list()).contains("Group A")
                && texts(list()).indexOf("Turkey") < texts(list()).indexOf("Italy"));
        List<String> table = texts(list());
        // A 2:1 win gives one played, one won, no draw or loss, goal difference 2 − 1 = 1 and 3
        // points in the seven cells from the name on.
        int turkey = table.indexOf("Turkey");
        // team, played, won, drawn, lost, goal difference, points
        assertEquals(List.of("Turkey", "1", "1", "0", "0", "1", "3"), table.subList(turkey, turkey + 7));

        select(R.id.menu_state);
        waitUntil("the matches again", () -> matches().contains("Turkey"));
        // The neutral button clears the row's score instead of setting one.
        openPicker(1).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        waitUntil("the score cleared", () -> !matches().subList(0, 6).contains("2"));
    }

    @Test
    public void aLevelKnockoutMatchShowsThePenaltyPickers() throws Exception {
        // Index 3 opens the round of 16, whose rows show slot labels such as 1A until teams are
        // known.
        pickRound(3);
        waitUntil("the round of 16", () -> matches().contains("1A"));
        Dialog dialog = openPicker(1);
        // Unlike the group match above, this knockout row's picker shows the penalty pickers.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.penalties_layout).getVisibility());
    }

    @Test
    public void groupsListTheTablesInOrderWithPromotionColours() throws Exception {
        enterGroupScores();
        select(R.id.menu_state);
        // In GroupScores each group finishes in listed order, with 1:0 wins except the third's win
        // over the fourth.
        waitUntil("group A ranked Turkey, Italy, Wales, Switzerland", () -> {
            List<String> table = texts(list());
            return table.contains("Group A") && table.indexOf("Turkey") < table.indexOf("Italy")
                    && table.indexOf("Italy") < table.indexOf("Wales") && table.indexOf("Wales") < table.indexOf("Switzerland");
        });

        // Adapter positions 2 and 4 are taken as the first- and third-placed rows of the first
        // table, whose position cells carry different colours.
        RecyclerView.ViewHolder first = list().findViewHolderForAdapterPosition(2);
        View position = first.itemView.findViewById(R.id.position);
        assertEquals(0xFF43A047, ((ColorDrawable) position.getBackground()).getColor());
        View third = list().findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.position);
        assertEquals(0xFF039BE5, ((ColorDrawable) third.getBackground()).getColor());
        // Tapping a coloured position cell shows a toast with text.
        position.performClick();
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());

        // Scrolling to the last item binds the third-places table at the end of the list.
        list().scrollToPosition(list().getAdapter().getItemCount() - 1);
        // Each third loses 0:1 twice and beats the fourth by g + 1, so it has 3 points and goal
        // difference g − 1, from −1 in the first group to 4 in the sixth; the four checked names
        // must follow the heading in falling order.
        waitUntil("the third places ranked", () -> {
            List<String> thirds = texts(list());
            return thirds.contains("Group 3rd") && thirds.indexOf("Group 3rd") < thirds.indexOf("France")
                    && thirds.indexOf("France") < thirds.indexOf("Poland") && thirds.indexOf("Poland") < thirds.indexOf("Scotland")
                    && thirds.indexOf("Scotland") < thirds.indexOf("Austria");
        });
    }

    @Test
    public void knockoutsTakeThePredictedTeams() throws Exception {
        enterGroupScores();
        pickRound(3);
        // 1A against 2C
        waitUntil("the predicted round of 16", () -> matches().contains("Turkey") && matches().contains("Ukraine"));
    }

    @Test
    public void resetClearsEveryScoreAndTheKnockoutTeams() throws Exception {
        enterGroupScores();
        // Most group results are 1:0, so a 1 on the first round's rows shows the scores arrived.
        waitUntil("the scores", () -> matches().contains("1"));
        select(R.id.menu_reset);
        waitUntil("no scores", () -> !matches().contains("1"));
        pickRound(3);
        // The slot labels come back and the predicted teams are gone.
        waitUntil("the round of 16 without teams", () -> matches().contains("1A") && !matches().contains("Turkey"));
    }

    @Test
    public void menuSharesTurnsAdsOffAndOnAndOpensThePrivacyPolicy() throws Exception {
        select(R.id.menu_share);
        // Takes the next recorded activity start, here the share chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.APP_NAME)));

        // Each callback the app registered is told the network is available before the banner is
        // awaited.
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        waitUntil("the banner", () -> texts(activity.findViewById(R.id.adView)).contains("Ad"));
        assertTrue(menu().findItem(R.id.menu_ads).isChecked());
        // Selecting the item twice hides and then restores the banner, with the checked state
        // following each time.
        select(R.id.menu_ads);
        waitUntil("the banner hidden", () -> activity.findViewById(R.id.adView).getVisibility() == View.GONE);
        assertFalse(menu().findItem(R.id.menu_ads).isChecked());
        select(R.id.menu_ads);
        waitUntil("the banner back", () -> activity.findViewById(R.id.adView).getVisibility() == View.VISIBLE);

        select(R.id.menu_privacy);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // Fully qualified because Config here is Robolectric's annotation imported above.
        assertEquals(com.zallario.fapi.predictor.Config.privacy_url, privacy.getDataString());
    }

    @Test
    public void theMatchesShowAgainOnARebuiltViewAndAreLetGoWithTheScreen() throws Exception {
        Fragment fragment = matchesFragment();
        FragmentManager manager = activity.getSupportFragmentManager();
        // Detach and attach rebuild the fragment's view while the fragment and its view model
        // stay, so the rows must be observed again on the new view.
        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
        waitUntil("the matches on the new view", () -> matches().contains("Turkey"));

        // The view model is fetched before the removal, since matchesFragment() throws once the
        // fragment is gone.
        Field data = BaseViewModel.class.getDeclaredField("data");
        data.setAccessible(true);
        LiveData<?> rows = (LiveData<?>) data.get(matchesViewModel());
        manager.beginTransaction().remove(fragment).commitNow();
        // Passes only if every observer on the rows was dropped when the fragment was removed.
        assertFalse(rows.hasObservers());
    }

    @Test
    public void backFromTheTableReturnsToTheMatches() throws Exception {
        select(R.id.menu_state);
        waitUntil("the tables", () -> texts(list()).contains("Group A"));
        assertEquals(View.GONE, activity.findViewById(R.id.roundsBar).getVisibility());
        // Back must switch to the matches without closing the activity, as the last assertion
        // checks.
        activity.onBackPressed();
        waitUntil("the matches", () -> matches().contains("Turkey"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.roundsBar).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void aTabletShowsMatchesAndTablesSideBySide() throws Exception {
        waitUntil("the tables beside the matches", () -> texts(activity.findViewById(R.id.fragmentContainerRight)).contains("Group A"));
        assertTrue(texts(activity.findViewById(R.id.fragmentContainer)).contains("Turkey"));
        assertFalse(texts(activity.findViewById(R.id.fragmentContainer)).contains("Group A"));
    }
}

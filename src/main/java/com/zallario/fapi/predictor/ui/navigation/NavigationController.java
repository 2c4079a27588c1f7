/*
 * Picks which fragments fill the activity's one or two containers, driven by the config view
 * model's state. The presenter is field-injected after construction, so initLiveData must be
 * called after injection; from then on every non-null state change runs checkNavigation. In split
 * view, checkNavigation puts the matches fragment on the left and the table on the right. On
 * phones, it swaps the left container between matches and table and updates the tabs and bar
 * title. Fragments are created lazily and cached in a SparseArray, so each type is reused rather
 * than recreated; navigateTo hides fragments and records which type each container shows.
 */
package com.zallario.fapi.predictor.ui.navigation;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.zallario.fapi.predictor.R;
import com.zallario.fapi.predictor.ui.MainActivity;
import com.zallario.fapi.predictor.ui.common.UiPresenter;
import com.zallario.fapi.predictor.ui.fragments.EmptyFragment;
import com.zallario.fapi.predictor.ui.fragments.FragmentWithType;
import com.zallario.fapi.predictor.ui.fragments.SingleMatchesFragment;
import com.zallario.fapi.predictor.ui.fragments.SingleTableFragment;
import com.zallario.fapi.predictor.viewmodels.ConfigViewModel;
import com.zallario.fapi.predictor.vo.model.Round;

import javax.inject.Inject;

import timber.log.Timber;

public class NavigationController {

    private static final int ID_FRAGMENT_CONTAINER = R.id.fragmentContainer;
    private static final int ID_FRAGMENT_CONTAINER_RIGHT = R.id.fragmentContainerRight;

    private static final int SINGLE_MATCHES_FRAGMENT_TYPE = FragmentWithType.SINGLE_WEEK_MATCHES;
    private static final int SINGLE_TABLE_FRAGMENT_TYPE = FragmentWithType.SINGLE_TABLE;
    private static final int EMPTY_FRAGMENT_TYPE = FragmentWithType.EMPTY_FRAGMENT;

    private final MainActivity activity;
    private final FragmentManager fragmentManager;

    private final int containerIdLeft;
    private final int containerIdRight;
    @Inject
    UiPresenter presenter;

    /**
     * Cache of created fragments keyed 0, 1, 2… in creation order; getFragmentWithType searches it
     * by type, not by key.
     */
    private SparseArray<FragmentWithType> fragments;
    /**
     * Mirrors currentFragmentLeft, being set at the same point in navigateTo; the phone logic and
     * onBackPressed read this one.
     */
    private int currentFragment;
    private int currentFragmentLeft;
    /**
     * Stays 0 until something is navigated into the right container, which only the split-view
     * path does.
     */
    private int currentFragmentRight;

    @Inject
    NavigationController(MainActivity mainActivity) {
        this.activity = mainActivity;
        containerIdLeft = ID_FRAGMENT_CONTAINER;
        containerIdRight = ID_FRAGMENT_CONTAINER_RIGHT;
        fragmentManager = mainActivity.getSupportFragmentManager();
        fragments = new SparseArray<>();
        currentFragment = 0;
    }

    public void initLiveData() {
        presenter.initLiveData();
        // The activity is the lifecycle owner, so LiveData stops delivering once the activity is
        // destroyed.
        activity.getConfigViewModel().getCurrentState().observe(activity, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
            // The emitted value itself is not used; checkNavigationForPhones reads the state again
            // from the view model.
            if (integer == null) {
                return;
            }
                checkNavigation();
            }
        });
    }

    public boolean isSingleMatchesView() {
        return currentFragmentLeft == SINGLE_MATCHES_FRAGMENT_TYPE;
    }

    public void onTabSelected(Round item) {
        activity.getConfigViewModel().setCurrentRound(item);
    }

    public void navigateToEmpty() {
        navigateTo(getFragmentWithType(EMPTY_FRAGMENT_TYPE), containerIdLeft);
    }

    /**
     * Returns the cached fragment of the given type, or creates, caches and returns a new one; an
     * unknown type yields null.
     */
    private FragmentWithType getFragmentWithType(int fragmentType) {
        FragmentWithType next = null;
        for (int i = 0; i < fragments.size(); i++) {
            int key = fragments.keyAt(i);
            FragmentWithType candidate = fragments.get(key);
            if (candidate != null && fragmentType == candidate.getType()) {
                next = candidate;
                break;
            }
        }

        if (next == null) {
            switch (fragmentType) {
                case SINGLE_MATCHES_FRAGMENT_TYPE:
                    next = new SingleMatchesFragment();
                    fragments.put(getNextKey(), next);
                    break;
                case SINGLE_TABLE_FRAGMENT_TYPE:
                    next = new SingleTableFragment();
                    fragments.put(getNextKey(), next);
                    break;
                case EMPTY_FRAGMENT_TYPE:
                    next = new EmptyFragment();
                    fragments.put(getNextKey(), next);
                    break;
            }
        }
        return next;
    }

    /**
     * Gives the cache's current size as the next key, e.g. with two cached fragments the third is
     * stored under key 2; since entries are only added, keys never collide.
     */
    private int getNextKey() {
        int nextKey = 0;
        if (fragments.size() > 0) {
            nextKey = fragments.size();
        }
        return nextKey;
    }

    private FragmentTransaction hideFragments(FragmentTransaction transaction, int containerId) {

        // the fragment shown in the other container stays visible
        int leaveVisibleId = 0;
        if (containerId == containerIdLeft) leaveVisibleId = currentFragmentRight;
        else if (containerId == containerIdRight) leaveVisibleId = currentFragmentLeft;

        for (int i = 0; i < fragments.size(); i++) {
            int key = fragments.keyAt(i);
            FragmentWithType next = fragments.get(key);

            // leaveVisibleId holds a fragment type, so every visible fragment is hidden except the
            // one whose type matches the other container's.
            if (next.getType() != leaveVisibleId) {
                if (next.isAdded() && next.isVisible()) {
                    transaction.hide(next);
                }
            }
        }

        return transaction;
    }

    private void navigateTo(FragmentWithType next, int containerId) {
        // Flushes earlier transactions so isAdded and isVisible below reflect fragments committed
        // by a previous call.
        fragmentManager.executePendingTransactions();

        Timber.d("NavigateTo:%s", next.getType());
        // The empty placeholder is not reported as a screen.
        if (next.getType() != EMPTY_FRAGMENT_TYPE) {
            activity.setScreenName(next.getScreenName(), next.getClass().getCanonicalName());
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);

        hideFragments(transaction, containerId);

        // A fragment is added to a container once; later visits only show it again, keeping its
        // state.
        if (!next.isAdded()) {
            transaction.add(containerId, next);
        } else {
            transaction.show(next);
        }

        if (containerId == containerIdLeft) {
            currentFragment = next.getType();
            currentFragmentLeft = next.getType();
        } else if (containerId == containerIdRight) {
            currentFragmentRight = next.getType();
        }

        // Commits even after the activity has saved its state, accepting that the change may be
        // lost on restore.
        transaction.commitAllowingStateLoss();
        // Runs the commit at once, so a following navigateTo (as in the tablet path, left then
        // right) sees this fragment as added.
        fragmentManager.executePendingTransactions();
    }

    private void checkNavigation() {

        if (activity.isSplitView()) {
            checkNavigationForTablets();
        } else {
            checkNavigationForPhones();
        }
    }

    private void checkNavigationForTablets() {
        // Each container is only touched when it does not already show its type, so repeated state
        // changes do nothing here.
        if (currentFragmentLeft != SINGLE_MATCHES_FRAGMENT_TYPE) {
            navigateTo(getFragmentWithType(SINGLE_MATCHES_FRAGMENT_TYPE), containerIdLeft);
        }

        if (currentFragmentRight != SINGLE_TABLE_FRAGMENT_TYPE) {
            navigateTo(getFragmentWithType(SINGLE_TABLE_FRAGMENT_TYPE), containerIdRight);
        }
    }

    private void checkNavigationForPhones() {
        int currentState = activity.getConfigViewModel().getCurrentStateValue();

        // Stays 0 for any state other than matches or table, which the check below turns into no
        // navigation.
        int newFragmentRequest = 0;
        if (currentState == ConfigViewModel.STATE_MATCHES) {
            newFragmentRequest = SINGLE_MATCHES_FRAGMENT_TYPE;
        } else if (currentState == ConfigViewModel.STATE_TABLE) {
            newFragmentRequest = SINGLE_TABLE_FRAGMENT_TYPE;
        }

        // Skips navigation when the requested type is already the one shown on the left.
        if (newFragmentRequest > 0 && currentFragment != newFragmentRequest) {

            int oldFragment = currentFragment == SINGLE_MATCHES_FRAGMENT_TYPE ? SINGLE_MATCHES_FRAGMENT_TYPE : 0;
            // oldFragment becomes 1 when the table is currently shown, which makes the tabs
            // visible before switching away.
            oldFragment = currentFragment == SINGLE_TABLE_FRAGMENT_TYPE ? 1 : oldFragment;

            if (oldFragment == 1) {//on table view
                activity.setTabsVisibility(View.VISIBLE);
            } else if (oldFragment == 2) {//on matches view
                activity.setTabsVisibility(View.GONE);
            }

            navigateTo(getFragmentWithType(newFragmentRequest), containerIdLeft);

            // Matches restore the default bar title, while the table sets it to the Groups string.
            if (currentState == ConfigViewModel.STATE_MATCHES) {//on matches view
                navigateToMatches();
            } else {//on table view
                navigateToTables();
            }
        }
    }

    private void navigateToMatches() {
        presenter.setDefaultBarLayoutTitle();
    }

    private void navigateToTables() {
        presenter.setBarLayoutTitle(activity.getResources().getString(R.string.Groups));
    }

    /**
     * Returns 1 only on a phone (not split view) while the table type is recorded as shown,
     * otherwise 0.
     */
    public int onBackPressed() {
        boolean tableFragmentOnScreen = currentFragment == SINGLE_TABLE_FRAGMENT_TYPE || currentFragmentRight == SINGLE_TABLE_FRAGMENT_TYPE;

        return !activity.isSplitView() && tableFragmentOnScreen ? 1 : 0;
    }


}

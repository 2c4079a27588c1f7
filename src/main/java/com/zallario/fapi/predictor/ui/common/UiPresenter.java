/*
 * Keeps the host activity's title bar and share message in step with app state. The constructor
 * builds a default title and a default share message from the app name resource and pushes that
 * message at once. initLiveData must be called after the activity's config view model exists; from
 * then on each non-empty message it emits replaces the share message, and null or empty restores
 * the default.
 */
package com.zallario.fapi.predictor.ui.common;

import com.zallario.fapi.predictor.R;
import com.zallario.fapi.predictor.ui.MainActivity;

import javax.inject.Inject;

public class UiPresenter {

    /**
     * Static, so it is shared by every instance and overwritten each time a presenter is
     * constructed.
     */
    private static String defaultBarTitle;

    private final static String shareLink = "https://share.example/app";

    private static String defaultShareMessage;


    private MainActivity activity;

    @Inject
    UiPresenter(MainActivity activity){
        this.activity = activity;
        defaultBarTitle = activity.getResources().getString(R.string.APP_NAME);
        defaultShareMessage = activity.getResources().getString(R.string.APP_NAME) + " " + "\n" + shareLink;
        setShareMessage(defaultShareMessage);
    }

    public void initLiveData(){
        activity.getConfigViewModel().getCurrentShareMessage().observe(activity, msg -> {
            if(msg !=null && !msg.isEmpty()){
                setShareMessage(msg);
            }else{
                setShareMessage(defaultShareMessage);
            }
        });
    }

    public void setBarLayoutTitle(String title){
        // In split view the default title is not pushed, so the title already shown is left
        // unchanged.
        if(!activity.isSplitView() || !defaultBarTitle.equals(title)){
            activity.setAppTitle(title);
        }

    }

    public void setDefaultBarLayoutTitle(){
        setBarLayoutTitle(defaultBarTitle);
    }
    private void setShareMessage(String shareMessage){activity.setShareMessage(shareMessage);}

}

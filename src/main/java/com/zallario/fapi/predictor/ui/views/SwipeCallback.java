package com.zallario.fapi.predictor.ui.views;

/**
 * Callback notified of a horizontal swipe, with a boolean flag named next describing its
 * direction.
 */
public interface SwipeCallback {
     void onHorizontalSwipe(boolean next);
}

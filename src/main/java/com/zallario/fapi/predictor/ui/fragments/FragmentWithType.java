/*
 * Base for screens that report a screen name and an integer type code, with three type constants.
 */
package com.zallario.fapi.predictor.ui.fragments;

public abstract class FragmentWithType extends BaseFragment {


    public final static int EMPTY_FRAGMENT = 100;
    public final static int SINGLE_WEEK_MATCHES = 2;
    public final static int SINGLE_TABLE = 10;

        public abstract String getScreenName();
        public abstract int getType();

}

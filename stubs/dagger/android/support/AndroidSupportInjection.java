// Stand-in for dagger-android-support 2.23.2 in its AndroidX form (see HasSupportFragmentInjector).
package dagger.android.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/** Injects a fragment through the nearest parent fragment, activity or application that has a fragment injector. */
public final class AndroidSupportInjection {

  public static void inject(Fragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("fragment");
    }
    findHasFragmentInjector(fragment).supportFragmentInjector().inject(fragment);
  }

  /**
   * Only HasSupportFragmentInjector is looked for in this stub, unlike dagger-android-support
   * 2.23.2, which also accepts HasAndroidInjector at each level.
   */
  private static HasSupportFragmentInjector findHasFragmentInjector(Fragment fragment) {
    for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
      if (parent instanceof HasSupportFragmentInjector) {
        return (HasSupportFragmentInjector) parent;
      }
    }
    Activity activity = fragment.getActivity();
    if (activity instanceof HasSupportFragmentInjector) {
      return (HasSupportFragmentInjector) activity;
    }
    if (activity != null && activity.getApplication() instanceof HasSupportFragmentInjector) {
      return (HasSupportFragmentInjector) activity.getApplication();
    }
    throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
  }

  private AndroidSupportInjection() {}
}

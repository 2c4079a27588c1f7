// Stand-in for dagger-android-support 2.23.2 in its AndroidX form: the registry serves that version
// only built against the old support library (android.support.v4.app.Fragment), and no Jetifier
// runs in this build.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** Provides the injector for the fragments that an activity or a parent fragment hosts. */
public interface HasSupportFragmentInjector {
  AndroidInjector<Fragment> supportFragmentInjector();
}

// Stand-in for dagger-android-support 2.23.2 in its AndroidX form (see HasSupportFragmentInjector).
package dagger.android.support;

import dagger.Module;

/** Named in AppComponent's modules; the injector maps it would declare are built by hand. */
@Module
public abstract class AndroidSupportInjectionModule {
  private AndroidSupportInjectionModule() {}
}

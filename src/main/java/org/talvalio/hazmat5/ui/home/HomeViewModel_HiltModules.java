/*
 * Registers HomeViewModel with Dagger. BindsModule binds it into the map of ViewModel bindings
 * under its fully qualified class name, and KeyModule contributes that same name to a set of
 * strings, so the key appears in both collections.
 */
package org.talvalio.hazmat5.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.talvalio.hazmat5.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.talvalio.hazmat5.ui.home.HomeViewModel";
    }
  }
}

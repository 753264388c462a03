/*
 * Registers MainViewModel with Hilt's view model multibindings. BindsModule puts MainViewModel
 * into a map as a ViewModel under its class-name key, and KeyModule adds the same key string to a
 * set of strings.
 */
package org.talvalio.hazmat5;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.talvalio.hazmat5.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey on binds character for character, because both entries
      // identify the same view model.
      return "org.talvalio.hazmat5.MainViewModel";
    }
  }
}

/*
 * Registers IdentifyViewModel with Dagger. BindsModule binds it into the map of ViewModel bindings
 * keyed by its fully qualified class name, and KeyModule contributes that same name to a set of
 * strings, so the key appears in both.
 */
package org.talvalio.hazmat5.ui.identify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IdentifyViewModel_HiltModules {
  private IdentifyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.talvalio.hazmat5.ui.identify.IdentifyViewModel")
    public abstract ViewModel binds(IdentifyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.talvalio.hazmat5.ui.identify.IdentifyViewModel";
    }
  }
}

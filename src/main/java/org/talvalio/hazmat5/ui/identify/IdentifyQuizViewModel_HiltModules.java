/*
 * Registers IdentifyQuizViewModel with Dagger. BindsModule binds it into the map of ViewModel
 * bindings under its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package org.talvalio.hazmat5.ui.identify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IdentifyQuizViewModel_HiltModules {
  /**
   * The outer class is not meant to be instantiated, because it only holds the nested modules.
   */
  private IdentifyQuizViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.talvalio.hazmat5.ui.identify.IdentifyQuizViewModel")
    public abstract ViewModel binds(IdentifyQuizViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.talvalio.hazmat5.ui.identify.IdentifyQuizViewModel";
    }
  }
}

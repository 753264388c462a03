/*
 * Registers VideosViewModel with Hilt's view model lookup. BindsModule puts the instance into a
 * ViewModel map under its class-name string key, and KeyModule adds that same key to a string set.
 */
package org.talvalio.hazmat5.ui.videos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideosViewModel_HiltModules {
  private VideosViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.talvalio.hazmat5.ui.videos.VideosViewModel")
    public abstract ViewModel binds(VideosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the BindsModule map key character for character, or the set and map entries
      // will not line up.
      return "org.talvalio.hazmat5.ui.videos.VideosViewModel";
    }
  }
}

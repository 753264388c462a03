/*
 * Registers VideoPlayerViewModel with Hilt's view model lookup. BindsModule adds the instance to a
 * ViewModel map keyed by its fully qualified class name, and KeyModule contributes that same name
 * to a string set.
 */
package org.talvalio.hazmat5.ui.videos.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoPlayerViewModel_HiltModules {
  private VideoPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.talvalio.hazmat5.ui.videos.player.VideoPlayerViewModel")
    public abstract ViewModel binds(VideoPlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the BindsModule string key exactly, or the set and map entries will not
      // correspond.
      return "org.talvalio.hazmat5.ui.videos.player.VideoPlayerViewModel";
    }
  }
}

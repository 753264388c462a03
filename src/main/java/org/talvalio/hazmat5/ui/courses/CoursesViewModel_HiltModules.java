/*
 * Registers CoursesViewModel with Dagger multibindings under its fully qualified class name.
 * KeyModule adds that name to a string set, and BindsModule puts the view model into a ViewModel
 * map under the same key.
 */
package org.talvalio.hazmat5.ui.courses;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoursesViewModel_HiltModules {
  private CoursesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.talvalio.hazmat5.ui.courses.CoursesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.talvalio.hazmat5.ui.courses.CoursesViewModel")
    public abstract ViewModel binds(CoursesViewModel vm);
  }
}

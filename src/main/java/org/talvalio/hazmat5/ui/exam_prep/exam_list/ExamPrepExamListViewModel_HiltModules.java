/*
 * Registers ExamPrepExamListViewModel with Dagger multibindings under its fully qualified class
 * name. KeyModule adds that name to a string set, and BindsModule puts the view model into a
 * ViewModel map keyed by the same string.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExamPrepExamListViewModel_HiltModules {
  private ExamPrepExamListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.talvalio.hazmat5.ui.exam_prep.exam_list.ExamPrepExamListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.talvalio.hazmat5.ui.exam_prep.exam_list.ExamPrepExamListViewModel")
    public abstract ViewModel binds(ExamPrepExamListViewModel vm);
  }
}

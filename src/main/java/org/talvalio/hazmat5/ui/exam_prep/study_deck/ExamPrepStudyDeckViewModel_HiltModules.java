/*
 * Registers ExamPrepStudyDeckViewModel with Hilt's view model lookup. BindsModule maps its fully
 * qualified class name to the injected instance as a ViewModel, and KeyModule contributes that
 * same name to a set of strings.
 */
package org.talvalio.hazmat5.ui.exam_prep.study_deck;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExamPrepStudyDeckViewModel_HiltModules {
  private ExamPrepStudyDeckViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("org.talvalio.hazmat5.ui.exam_prep.study_deck.ExamPrepStudyDeckViewModel")
    public abstract ViewModel binds(ExamPrepStudyDeckViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.talvalio.hazmat5.ui.exam_prep.study_deck.ExamPrepStudyDeckViewModel";
    }
  }
}

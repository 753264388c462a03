/*
 * Registers ExamPrepViewReportViewModel with Dagger through two modules. BindsModule places it
 * into a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds the
 * same name to a set of strings.
 */
package org.talvalio.hazmat5.ui.exam_prep.view_reports;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExamPrepViewReportViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class from being instantiated, since it only groups
   * the two nested modules.
   */
  private ExamPrepViewReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.talvalio.hazmat5.ui.exam_prep.view_reports.ExamPrepViewReportViewModel")
    public abstract ViewModel binds(ExamPrepViewReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.talvalio.hazmat5.ui.exam_prep.view_reports.ExamPrepViewReportViewModel";
    }
  }
}

/*
 * Supplies the ExamPrepViewReportViewModel key string to Dagger. get() and the static provide()
 * both delegate to KeyModule.provide(), and checkNotNullFromProvides fails if that returns null.
 * create() hands back one shared instance, which InstanceHolder creates on first use.
 */
package org.talvalio.hazmat5.ui.exam_prep.view_reports;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamPrepViewReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExamPrepViewReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExamPrepViewReportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExamPrepViewReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamPrepViewReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

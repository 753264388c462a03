/*
 * Supplies the ExamPrepExamListViewModel key string to Dagger as a Factory. get() and the static
 * provide() both return KeyModule.provide() after Preconditions rejects a null value. create()
 * always returns the one shared instance from InstanceHolder, which is created the first time it
 * is used.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamPrepExamListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExamPrepExamListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExamPrepExamListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExamPrepExamListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamPrepExamListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

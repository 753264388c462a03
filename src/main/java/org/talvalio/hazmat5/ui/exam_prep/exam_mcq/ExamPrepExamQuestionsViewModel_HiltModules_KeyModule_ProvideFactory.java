/*
 * Supplies the questions view model's class-name key to Dagger as a Factory of String. It
 * delegates to KeyModule.provide and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_mcq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamPrepExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExamPrepExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExamPrepExamQuestionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single shared factory until create first runs, relying on
   * the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final ExamPrepExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamPrepExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

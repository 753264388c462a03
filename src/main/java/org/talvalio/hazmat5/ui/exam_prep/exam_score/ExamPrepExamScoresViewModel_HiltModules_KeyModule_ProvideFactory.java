/*
 * Gives Dagger the scores view model's class-name key as a Factory of String. It delegates to
 * KeyModule.provide and fails on a null result through Preconditions.checkNotNullFromProvides.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamPrepExamScoresViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExamPrepExamScoresViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExamPrepExamScoresViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating the one shared factory until create first runs, using the JVM's
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final ExamPrepExamScoresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamPrepExamScoresViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

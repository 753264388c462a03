/*
 * Supplies the ExamPrepViewModel key string to Dagger as a Factory. get() and the static provide()
 * both return KeyModule.provide() after Preconditions rejects a null value. create() always hands
 * out the single instance from InstanceHolder, which is built on first use.
 */
package org.talvalio.hazmat5.ui.exam_prep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamPrepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExamPrepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExamPrepViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExamPrepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamPrepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

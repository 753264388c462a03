/*
 * Supplies the string from CoursesViewModel_HiltModules.KeyModule.provide through one shared
 * factory instance; get and the static provide return the same value, and provide fails rather
 * than hand back null.
 */
package org.talvalio.hazmat5.ui.courses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoursesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoursesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoursesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so INSTANCE is built on the first create call.
   */
  private static final class InstanceHolder {
    private static final CoursesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoursesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the IdentifyQuizViewModel key string to Dagger. get() and the static provide() delegate
 * to KeyModule.provide() and reject a null result through checkNotNullFromProvides, while create()
 * returns a single instance held in InstanceHolder.
 */
package org.talvalio.hazmat5.ui.identify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentifyQuizViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IdentifyQuizViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IdentifyQuizViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IdentifyQuizViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IdentifyQuizViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

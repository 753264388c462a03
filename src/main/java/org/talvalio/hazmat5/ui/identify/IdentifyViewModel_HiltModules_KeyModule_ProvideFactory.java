/*
 * Supplies the IdentifyViewModel key string to Dagger. get() and the static provide() delegate to
 * KeyModule.provide() and reject a null result through checkNotNullFromProvides, and create()
 * returns one shared instance from InstanceHolder.
 */
package org.talvalio.hazmat5.ui.identify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IdentifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IdentifyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IdentifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IdentifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

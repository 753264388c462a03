/*
 * Supplies the AudiobookViewModel key string to Dagger as a Factory. get() and the static
 * provide() both return KeyModule.provide() after Preconditions rejects a null value. create()
 * always returns the single instance held in InstanceHolder, which is built on first use.
 */
package org.talvalio.hazmat5.ui.audiobook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudiobookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AudiobookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AudiobookViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AudiobookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudiobookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

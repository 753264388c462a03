/*
 * Supplies one String through Dagger's Factory interface. get calls the static provide, which
 * returns KeyModule.provide's value and throws if that value is null. create always returns the
 * single lazily held instance in InstanceHolder.
 */
package org.talvalio.hazmat5.ui.videos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideosViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

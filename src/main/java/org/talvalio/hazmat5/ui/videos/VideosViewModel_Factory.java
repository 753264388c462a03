/*
 * Supplies VideosViewModel instances to Dagger from a Context provider and a VideosRepository
 * provider. create wraps the two providers, and get resolves both and hands them to newInstance.
 */
package org.talvalio.hazmat5.ui.videos;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.repository.VideosRepository;

public final class VideosViewModel_Factory implements Factory<VideosViewModel> {
  private final Provider<Context> applicationProvider;

  private final Provider<VideosRepository> repositoryProvider;

  public VideosViewModel_Factory(Provider<Context> applicationProvider,
      Provider<VideosRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideosViewModel get() {
    // Each call reads both providers again and builds a new view model, so this factory caches
    // nothing; any reuse depends on how the providers are scoped.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static VideosViewModel_Factory create(Provider<Context> applicationProvider,
      Provider<VideosRepository> repositoryProvider) {
    return new VideosViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static VideosViewModel newInstance(Context application, VideosRepository repository) {
    return new VideosViewModel(application, repository);
  }
}

/*
 * Supplies VideoPlayerViewModel instances to Dagger from a Context provider and a VideosRepository
 * provider. create wraps the providers, and get resolves both and passes them through newInstance
 * to the constructor.
 */
package org.talvalio.hazmat5.ui.videos.player;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.repository.VideosRepository;

public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  private final Provider<Context> applicationProvider;

  private final Provider<VideosRepository> repositoryProvider;

  public VideoPlayerViewModel_Factory(Provider<Context> applicationProvider,
      Provider<VideosRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    // Each call reads both providers again and builds a new view model, so this factory keeps no
    // instance; any sharing comes from the providers' own scoping.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static VideoPlayerViewModel_Factory create(Provider<Context> applicationProvider,
      Provider<VideosRepository> repositoryProvider) {
    return new VideoPlayerViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static VideoPlayerViewModel newInstance(Context application, VideosRepository repository) {
    return new VideoPlayerViewModel(application, repository);
  }
}

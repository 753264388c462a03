/*
 * Builds DownloadVideosWorker instances. get takes the runtime context and parameters and pulls a
 * VideosRepository from the provider, while newInstance runs the constructor with all three values
 * given.
 */
package org.talvalio.hazmat5.data.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.repository.VideosRepository;

public final class DownloadVideosWorker_Factory {
  private final Provider<VideosRepository> repositoryProvider;

  public DownloadVideosWorker_Factory(Provider<VideosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public DownloadVideosWorker get(Context application, WorkerParameters workerParams) {
    // The repository is fetched on every call, so whether workers share one instance depends on
    // how the provider is scoped.
    return newInstance(application, workerParams, repositoryProvider.get());
  }

  public static DownloadVideosWorker_Factory create(
      Provider<VideosRepository> repositoryProvider) {
    return new DownloadVideosWorker_Factory(repositoryProvider);
  }

  public static DownloadVideosWorker newInstance(Context application, WorkerParameters workerParams,
      VideosRepository repository) {
    return new DownloadVideosWorker(application, workerParams, repository);
  }
}

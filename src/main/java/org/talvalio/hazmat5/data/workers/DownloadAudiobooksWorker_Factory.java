/*
 * Builds DownloadAudiobooksWorker instances. get takes the runtime context and parameters and
 * pulls a repository from the provider, while newInstance runs the constructor with all three
 * values supplied by the caller.
 */
package org.talvalio.hazmat5.data.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.talvalio.hazmat5.data.repository.AudiobooksRepository;

public final class DownloadAudiobooksWorker_Factory {
  private final Provider<AudiobooksRepository> repositoryProvider;

  public DownloadAudiobooksWorker_Factory(Provider<AudiobooksRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public DownloadAudiobooksWorker get(Context application, WorkerParameters workerParams) {
    // The repository is fetched on every call, so whether workers share one instance depends on
    // how the provider is scoped.
    return newInstance(application, workerParams, repositoryProvider.get());
  }

  public static DownloadAudiobooksWorker_Factory create(Provider<AudiobooksRepository> repositoryProvider) {
    return new DownloadAudiobooksWorker_Factory(repositoryProvider);
  }

  public static DownloadAudiobooksWorker newInstance(Context application,
      WorkerParameters workerParams, AudiobooksRepository repository) {
    return new DownloadAudiobooksWorker(application, workerParams, repository);
  }
}

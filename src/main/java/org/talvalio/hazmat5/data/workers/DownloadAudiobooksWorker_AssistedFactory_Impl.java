/*
 * Implements the assisted factory by forwarding each create call to
 * DownloadAudiobooksWorker_Factory, which adds the repository itself.
 */
package org.talvalio.hazmat5.data.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DownloadAudiobooksWorker_AssistedFactory_Impl implements DownloadAudiobooksWorker_AssistedFactory {
  private final DownloadAudiobooksWorker_Factory delegateFactory;

  DownloadAudiobooksWorker_AssistedFactory_Impl(DownloadAudiobooksWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadAudiobooksWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<DownloadAudiobooksWorker_AssistedFactory> create(
      DownloadAudiobooksWorker_Factory delegateFactory) {
    // InstanceFactory wraps the new object as a Provider that returns that same instance on every
    // get.
    return InstanceFactory.create(new DownloadAudiobooksWorker_AssistedFactory_Impl(delegateFactory));
  }
}

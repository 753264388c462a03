/*
 * Implements the assisted factory by forwarding each create call to DownloadVideosWorker_Factory,
 * which adds the repository itself.
 */
package org.talvalio.hazmat5.data.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DownloadVideosWorker_AssistedFactory_Impl implements DownloadVideosWorker_AssistedFactory {
  private final DownloadVideosWorker_Factory delegateFactory;

  DownloadVideosWorker_AssistedFactory_Impl(DownloadVideosWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadVideosWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<DownloadVideosWorker_AssistedFactory> create(
      DownloadVideosWorker_Factory delegateFactory) {
    // InstanceFactory wraps the new object as a Provider that returns that same instance on every
    // get.
    return InstanceFactory.create(new DownloadVideosWorker_AssistedFactory_Impl(delegateFactory));
  }
}

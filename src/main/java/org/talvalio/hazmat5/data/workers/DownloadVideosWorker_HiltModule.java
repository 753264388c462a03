/*
 * Registers the DownloadVideosWorker assisted factory in a string-keyed map of worker factories,
 * so a lookup by the worker's fully qualified class name finds it; the key must match that name
 * exactly.
 */
package org.talvalio.hazmat5.data.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DownloadVideosWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.talvalio.hazmat5.data.workers.DownloadVideosWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      DownloadVideosWorker_AssistedFactory assistedFactory);
}

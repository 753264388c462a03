/*
 * Assisted factory type through which DownloadVideosWorker instances are built from a context and
 * worker parameters.
 */
package org.talvalio.hazmat5.data.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DownloadVideosWorker_AssistedFactory extends WorkerAssistedFactory<DownloadVideosWorker> {
}

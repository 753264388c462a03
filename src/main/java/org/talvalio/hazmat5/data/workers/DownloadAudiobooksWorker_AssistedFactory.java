/*
 * Assisted factory type through which DownloadAudiobooksWorker instances are built from a context
 * and worker parameters.
 */
package org.talvalio.hazmat5.data.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DownloadAudiobooksWorker_AssistedFactory extends WorkerAssistedFactory<DownloadAudiobooksWorker> {
}

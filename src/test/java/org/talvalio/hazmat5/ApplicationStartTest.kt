package org.talvalio.hazmat5

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.talvalio.hazmat5.data.workers.DownloadAudiobooksWorker
import org.talvalio.hazmat5.data.workers.DownloadVideosWorker
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {

    @Test
    fun applicationBuildsItsComponentAndWorkersComeFromIt() {
        val app = RuntimeEnvironment.getApplication() as Hazmat5thEditionApplication
        // Injected by the hand-written Hilt base from the committed Dagger component.
        assertTrue(app.workerFactory is HiltWorkerFactory)
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)

        // Each worker is built through the component's assisted factory, with its repository.
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), app.workerFactory,
            { _, _, _ -> Futures.immediateFuture(null) }, { _, _, _ -> Futures.immediateFuture(null) }
        )
        assertTrue(app.workerFactory.createWorker(app, DownloadAudiobooksWorker::class.java.name, params) is DownloadAudiobooksWorker)
        assertTrue(app.workerFactory.createWorker(app, DownloadVideosWorker::class.java.name, params) is DownloadVideosWorker)
    }
}

/*
 * Sets up the app process: Hilt builds the dependency graph, WorkManager gets its configuration
 * from this class, and onCreate registers the audio playback notification channel before starting
 * App Center analytics and crash reporting. Hilt injects workerFactory, and the configuration
 * hands it to WorkManager so that workers can receive injected dependencies.
 */
package org.talvalio.hazmat5

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class Hazmat5thEditionApplication : Hilt_Hazmat5thEditionApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Hilt's generated base class sets workerFactory during super.onCreate(), so this must not run
     * before then. Reading the lateinit field earlier would throw.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }


    override fun onCreate() {
        super.onCreate()

        // Android 8 and above needs a notification channel for the audio playback notification
        createNotificationChannel()
        AppCenter.start(
            this, "APP_CENTER_APP_SECRET",
            Analytics::class.java, Crashes::class.java
        )
    }

    private fun createNotificationChannel() {
        // NotificationChannel only exists on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The first argument is the channel id, which playback notifications must use.
            // IMPORTANCE_LOW shows them without sound. Running this again on each launch with the
            // same id does not add a second channel.
            val channel = NotificationChannel(
                applicationContext.resources.getString(R.string.audio_play_notification_channel),
                applicationContext.resources.getString(R.string.audio_play_notification_channel_description),
                NotificationManager.IMPORTANCE_LOW
            )

            // Register the channel with the system
            val notificationManager: NotificationManager =
                getSystemService(NotificationManager::class.java)!!
            notificationManager.createNotificationChannel(channel)
        }
    }
}

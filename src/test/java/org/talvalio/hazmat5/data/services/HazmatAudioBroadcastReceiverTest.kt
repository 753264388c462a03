/*
 * Plays chapter 1 on AudiobookScreen with the ClockedAudioTrack shadow and presses the media
 * notification's buttons by sending their pending intents. It then checks the play state, the
 * player, the saved position and the observers of the shared play state. notification() feeds the
 * most recent start request into the service's onStartCommand, because Robolectric only records
 * started services, and returns the foreground notification the service posts. tap() waits until
 * the play state reaches the expected value, and tearDown closes the screen after every test.
 */
package org.talvalio.hazmat5.data.services

import android.app.Notification
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talvalio.hazmat5.ui.audiobook.ClockedAudioTrack
import org.robolectric.Shadows.shadowOf
import org.talvalio.hazmat5.AppComponent
import org.talvalio.hazmat5.data.services.HazmatAudioManager.HazmatAudioState
import org.talvalio.hazmat5.ui.audiobook.AudiobookScreen
import org.talvalio.hazmat5.ui.audiobook.AudiobookScreen.Companion.chapter

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ClockedAudioTrack::class])
class HazmatAudioBroadcastReceiverTest {
    private lateinit var screen: AudiobookScreen

    @After
    fun tearDown() = screen.close()

    /** The notification the service posts for the last start it was asked for. */
    private fun notification(): Notification {
        // generateSequence drains the recorded service starts until one returns null, and last()
        // keeps the newest; it throws if no start was recorded.
        val start = generateSequence { shadowOf(AppComponent.app).nextStartedService }.last()
        screen.service.onStartCommand(start, 0, 1)
        return shadowOf(screen.service).lastForegroundNotification
    }

    private fun tap(action: Notification.Action, state: HazmatAudioState) {
        // Sending the action's PendingIntent does what pressing the notification button does.
        action.actionIntent.send()
        screen.await { HazmatAudioManager.isCurrentlyPlaying.value == state }
    }

    /** How many observers the play state has. */
    private fun stateObservers() = (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        .get(HazmatAudioManager.isCurrentlyPlaying) as SafeIterableMap<*, *>).size()

    @Test
    fun theRestartedServiceWatchesThePlayStateOnceAndNotAfterItEnds() {
        AudiobookScreen.placeDownload(1)
        screen = AudiobookScreen()
        screen.play(1)
        // The observer count while playing, before any restart through the notification. It must
        // be the same after the service is destroyed, so no restart may leave an observer behind.
        val screens = stateObservers()
        // actions[0] toggles pause and play and actions[1] stops, as the expected states show.
        tap(notification().actions[0], HazmatAudioState.PAUSE)
        tap(notification().actions[0], HazmatAudioState.PLAY)
        tap(notification().actions[1], HazmatAudioState.STOP)
        screen.service.onDestroy()
        assertEquals(screens, stateObservers())
    }

    @Test
    fun notificationButtonsPauseResumeAndStopSavingThePosition() {
        AudiobookScreen.placeDownload(1)
        screen = AudiobookScreen()
        screen.play(1)
        tap(notification().actions[0], HazmatAudioState.PAUSE)
        assertFalse(HazmatAudioManager.mediaPlayer!!.isPlaying)
        tap(notification().actions[0], HazmatAudioState.PLAY)
        // Taken while playing; the stop must save at least this position.
        val position = HazmatAudioManager.mediaPlayer!!.currentPosition
        tap(notification().actions[1], HazmatAudioState.STOP)
        assertNull(HazmatAudioManager.currentlyPlayingAudio.value)
        // The position is saved after the state changes, so await polls until chapter 1's
        // stopTimer reaches it.
        screen.await { chapter(1).stopTimer >= position }
        // Stopping also records chapter 1 as the last played audio.
        assertEquals(1, runBlocking { screen.viewModel.repository.getLastPlayedAudio().first() })
    }
}

/*
 * Handles play, pause and stop broadcasts for the audio held in HazmatAudioManager, and does
 * nothing when no audio is current. Play and pause drive the shared player, then restart
 * HazmatMediaPlayerService with extras naming the opposite action and its icon, so the next
 * control offered reverses the one just used. Stop saves the chapter's position and marks it last
 * played, then clears the current audio, stops the player, cancels notification 2 and stops the
 * service. The injected repository is used only for that save.
 */
package org.talvalio.hazmat5.data.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.repository.AudiobooksRepository

@AndroidEntryPoint
class HazmatAudioBroadcastReceiver: Hilt_HazmatAudioBroadcastReceiver() {

    @Inject
    lateinit var audioRepository: AudiobooksRepository
    override fun onReceive(ctx: Context?, intent: Intent?) {
        // The Hilt base class performs field injection here, so this call must come before
        // anything reads audioRepository.
        super.onReceive(ctx, intent)
        intent?.action?.apply {
            HazmatAudioManager.currentlyPlayingAudio.value?.let {
                // Inside apply, this is the action string, and actions other than the three below
                // are ignored.
                when(this){
                    "AUDIO_PLAY" -> {
                        HazmatAudioManager.mediaPlay()
                        ctx?.run {
                            // For example, after AUDIO_PLAY the service gets ACTION_KEY_HAZMAT5 =
                            // AUDIO_PAUSE together with the pause icon.
                            startServiceWitBundle(
                                ctx = this,
                                action = "AUDIO_PAUSE",
                                drawable = R.drawable.ic_pause_button
                            )
                        }
                    }
                    "AUDIO_PAUSE" -> {
                        HazmatAudioManager.mediaPause()
                        ctx?.run {
                            startServiceWitBundle(
                                ctx = this,
                                action = "AUDIO_PLAY",
                                drawable = R.drawable.ic_play_button
                            )
                        }
                    }
                    "AUDIO_STOP" -> {
                        updateChapterProgress()
                        // Once the value is null, later play and pause broadcasts fall through the
                        // check above until new audio is set.
                        HazmatAudioManager.currentlyPlayingAudio.value = null
                        HazmatAudioManager.mediaStop()
                        ctx?.run {
                            removeNotification(this)
                        }
                    }
                }
            }
        }
    }

    private fun updateChapterProgress(){
        // The player position is read at once on the main thread, before AUDIO_STOP clears the
        // chapter and stops the player; the database writes are then moved to IO.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            HazmatAudioManager.mediaPlayer?.let{
                val playerCurrentPos = it.currentPosition.toInt()
                HazmatAudioManager.currentlyPlayingAudio.value?.let {
                    // A chapterId of 0 or less is not saved.
                    if(it.chapterId > 0){
                        CoroutineScope(Dispatchers.IO).launch {
                            // Injection may not have happened yet
                            if (!::audioRepository.isInitialized) return@launch
                            // Both writes use the audio captured in it before the value was
                            // cleared, so they still target the stopped chapter.
                            audioRepository.updateProgress(playerCurrentPos, it.chapterId)
                            audioRepository.saveLastPlayedAudio(it.chapterId)
                        }
                    }
                }
            }
        }
    }

    private fun removeNotification(ctx: Context){
        val mNotificationManager = ContextCompat.getSystemService(ctx, NotificationManager::class.java)
        mNotificationManager?.cancel(2)
        ctx.stopService(Intent(ctx, HazmatMediaPlayerService::class.java))
    }

    private fun startServiceWitBundle(ctx: Context, action: String, @DrawableRes drawable: Int){
        val extras = Bundle()
        extras.putInt("DRAWABLE_KEY_HAZMAT5", drawable)
        extras.putString("ACTION_KEY_HAZMAT5", action)
        Intent(ctx, HazmatMediaPlayerService::class.java).apply {
            putExtras(extras)
        }.also { ctx.startService(it) }
    }
}

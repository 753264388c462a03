/*
 * Runs the full-screen audiobook player: it reads shared playback state from HazmatAudioManager's
 * LiveData, shows it in the seek bar, time labels, play/pause icon and the bookmark and download
 * buttons, and sends user taps back to the media player and AudiobookViewModel. onCreateView fills
 * the fixed views from the current audio, then onViewCreated hides the bookmark sheet and
 * registers observers and listeners. A post to currentlyPlayingAudio starts playback whenever its
 * nonPlaybackChangesMade flag is false. A true mediaReady value then adds a Player listener; that
 * listener starts the notification service and seeks to saved progress on STATE_READY, and moves
 * on or stops on STATE_ENDED. State is shared through the HazmatAudioManager singleton and the
 * activity-scoped view models, so other screens of the same activity see the same player, sheet
 * behaviour and service binding.
 */
package org.talvalio.hazmat5.ui.audiobook.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.Player
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.abs
import org.talvalio.hazmat5.MainViewModel
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.model.data_objects.AudiobookMedia
import org.talvalio.hazmat5.data.services.HazmatAudioManager
import org.talvalio.hazmat5.data.services.HazmatAudioManager.HazmatAudioState.PAUSE
import org.talvalio.hazmat5.data.services.HazmatAudioManager.HazmatAudioState.PLAY
import org.talvalio.hazmat5.data.services.HazmatAudioManager.HazmatAudioState.STOP
import org.talvalio.hazmat5.data.services.HazmatMediaPlayerService
import org.talvalio.hazmat5.databinding.BookmarksBottomSheetLayoutBinding
import org.talvalio.hazmat5.databinding.FragmentAudioPlayerBinding
import org.talvalio.hazmat5.ui.audiobook.AudiobookViewModel
import org.talvalio.hazmat5.ui.audiobook.adapter.InAudioBookmarksAdapter
import org.talvalio.hazmat5.util.AudioDataManagementTools
import org.talvalio.hazmat5.util.infoDialog
import org.talvalio.hazmat5.util.isNearOrHigher
import org.talvalio.hazmat5.util.showSnackBar

/**
 * Passed to the bookmarks adapter with setListener, so the adapter can call deleteBookmark and
 * jumpToPosition on this fragment.
 */
class AudioPlayerFragment : Fragment(), InAudioBookmarksAdapter.AudiobookBookmarkListener {

    /**
     * Activity-scoped, so the bookmark sheet behaviour, the service binding flag and the
     * connection live in one instance shared with any fragment of the same activity that asks for
     * it this way.
     */
    private val audiobookViewModel: AudiobookViewModel by activityViewModels()
    /**
     * Created again in every onCreateView and attached to the bookmark list only when the sheet is
     * first set up.
     */
    private lateinit var inAudioBookmarksAdapter: InAudioBookmarksAdapter
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var binding: FragmentAudioPlayerBinding
    /**
     * Taken from the included sheet layout inside binding rather than inflated on its own, so it
     * shares the player view's lifetime.
     */
    private lateinit var bookmarksBottomSheetLayoutBinding: BookmarksBottomSheetLayoutBinding

    /**
     * Hides the support action bar for the full-screen player. The safe calls skip this when there
     * is no activity or no action bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            FragmentAudioPlayerBinding.inflate(inflater, container, false)
        bookmarksBottomSheetLayoutBinding = binding.bookmarkSheetLayout
        inAudioBookmarksAdapter = InAudioBookmarksAdapter()

        // The views are filled here only when an audio is already current; otherwise the
        // currentlyPlayingAudio observer fills the same views once a track is posted.
        val ab = HazmatAudioManager.currentlyPlayingAudio.value
        if (ab != null) {
            setUpData()
            setUpAudioTrackDetails(ab)
            setUpDownloadState(ab)
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaced on every view creation so it always points at this view's sheet; every open and
        // close of the bookmark sheet below goes through this reference.
        audiobookViewModel.mBottomSheetBehaviorBookmark = BottomSheetBehavior.from(binding.bookmarkSheet)
        audiobookViewModel.mBottomSheetBehaviorBookmark.apply {
            // Starts hidden and not draggable, so the sheet opens only through the add-note button
            // and closes only from code.
            state = BottomSheetBehavior.STATE_HIDDEN
            isDraggable = false
        }

        setupObservers()
        setUpViewListeners()
    }

    /**
     * Duration, speed and seek bar range come from the view model and manager. The icon shows play
     * for any known state except PLAY, so PAUSE and STOP both show play.
     */
    private fun setUpData() {
        binding.tvTotalTime.text =
            AudioDataManagementTools.getFormattedPlayTime(audiobookViewModel.getMediaDuration())
        binding.tvAudioSpeed.text =
            "${HazmatAudioManager.currentSpeed.value}x"
        binding.sbAudiobook.max = audiobookViewModel.getMediaDuration()
        val state = HazmatAudioManager.isCurrentlyPlaying.value
        if (state != null) {
            changeButtonUI(state != PLAY)
        }
    }

    private fun setUpViewListeners() {
        // Only leaves this screen; nothing in this handler stops the player.
        binding.ibMinimizePlayer.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.ibPauseAudio.setOnClickListener {
            //for audio play or pause
            if (HazmatAudioManager.mediaPlayer != null) {
                activity?.let {
                    // Needs an attached activity, since handlePlayPause takes it as an argument.
                    audiobookViewModel.handlePlayPause(it)
                }

            }
        }

        //for add audio  notes
        binding.ibAddAudioNote.setOnClickListener {
            // The sheet is opened only while an audio is current, because its setup reads that
            // audio's chapterId and the player position.
            if (HazmatAudioManager.currentlyPlayingAudio.value != null) {
                setUpInAudioBookmarkSheet()
            }

        }

        //for downloading audio
        binding.ibDownloadAudio.setOnClickListener {
            // isDownloaded 0 starts a download chain, with the no-internet dialog as its failure
            // callback; 3 deletes the local file. Any other value does nothing, so taps while a
            // download is in progress are ignored.
            HazmatAudioManager.currentlyPlayingAudio.value?.let { ab ->
                if (ab.isDownloaded == 0) {
                    audiobookViewModel.createChainWorkAndAppend(
                        ab.chapterId,
                    ) { showNoInternetDialog() }
                } else if (ab.isDownloaded == 3) {
                    deleteThisAudio(ab)
                }
            }

        }

        //for add audio Bookmark
        binding.ibAudioBookmark.setOnClickListener {
            // abs(isBookmarked - 1) flips 1 to 0 and 0 to 1. Both blocks read the same original
            // value, because the first only persists the new value and the second applies it in
            // memory.
            HazmatAudioManager.currentlyPlayingAudio.value?.let { ab ->
                audiobookViewModel.updateBookmarkStatus(
                    abs(ab.isBookmarked.minus(1)),
                    ab.chapterId
                )
            }
            HazmatAudioManager.currentlyPlayingAudio.value?.let { ab ->
                ab.isBookmarked = abs(ab.isBookmarked.minus(1))
                // Reposting the same object makes the currentlyPlayingAudio observer redraw the
                // bookmark icon. While nonPlaybackChangesMade is true it does not restart
                // playback.
                HazmatAudioManager.currentlyPlayingAudio.value = ab
            }

        }

        binding.tvAudioSpeed.setOnClickListener {
            // Shown in childFragmentManager; a new speed reaches the label through the
            // currentSpeed observer.
            NarrationSpeedDialogFragment(
                R.layout.dialog_narration_speed
            ).show(childFragmentManager, NarrationSpeedDialogFragment.TAG)
        }

        //for forward an 30 sec
        binding.ibForwardAudio.setOnClickListener {

            // Forward seeks only when the target is before the end rather than clamping: at
            // position 100000 with duration 125000, 130000 is not less, so the tap does nothing.
            // The seek bar is moved at once instead of waiting for the next currentAudioDuration
            // update.
            audiobookViewModel.getCurrentPosition()?.let { position ->
                if (position + 30000 < audiobookViewModel.getMediaDuration()) {
                    HazmatAudioManager.mediaPlayer
                        ?.seekTo(position + 30000L)
                    binding.sbAudiobook.progress = position + 30000
                }

            }

        }

        //for reverse by 30 sec
        binding.ibRewindAudio.setOnClickListener {

            // Rewind needs the target above zero: from 20000 the target -10000 is rejected, and
            // from exactly 30000 the target 0 is rejected too, so the tap does nothing.
            audiobookViewModel.getCurrentPosition()?.let { position ->
                if (position - 30000 > 0) {
                    HazmatAudioManager.mediaPlayer
                        ?.seekTo(position - 30000L)
                    binding.sbAudiobook.progress = position - 30000
                }

            }

        }

        binding.ibNextAudio.setOnClickListener {
            // Next and previous work only when purchaseState is true; otherwise the tap is
            // ignored. The strings "next" and "prev" choose the direction inside the view model.
            if (audiobookViewModel.purchaseState.value == true) {
                audiobookViewModel.playNextOrPrevious(
                    "next",
                    { showNoInternetDialog() })
            }

        }
        binding.ibPrevAudio.setOnClickListener {
            if (audiobookViewModel.purchaseState.value == true) {
                audiobookViewModel.playNextOrPrevious(
                    "prev",
                    { showNoInternetDialog() })
            }

        }
        binding.sbAudiobook.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Only drags by the user seek the player, so progress set from code elsewhere
                    // does not loop back into seekTo.
                    if (fromUser) {
                        // The player is seeked only in PAUSE or PLAY. In STOP, or with no state
                        // yet, the bar moves but playback position is untouched.
                        if (
                            HazmatAudioManager.isCurrentlyPlaying.value == PAUSE ||
                            HazmatAudioManager.isCurrentlyPlaying.value == PLAY
                        ) {
                            HazmatAudioManager.mediaPlayer?.seekTo(progress.toLong())
                        }

                        binding.sbAudiobook.progress = progress
                    }

                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }

            }

        )
    }

    /**
     * Clears the note field, loads this chapter's bookmarks, expands the sheet and records the
     * player position once, at opening time. A note added later is saved at that recorded
     * position, not at the position when the add button is pressed.
     */
    private fun setUpInAudioBookmarkSheet() {
        bookmarksBottomSheetLayoutBinding.etBookmarkName.setText("")
        // Defaults to 0 when there is no current audio or no player position; it is captured by
        // the add-button handler below.
        var position = 0
        HazmatAudioManager.currentlyPlayingAudio.value?.let { ab ->
            audiobookViewModel.getBookmarksForChapter(ab.chapterId)
            audiobookViewModel.mBottomSheetBehaviorBookmark.state =
                BottomSheetBehavior.STATE_EXPANDED
            position = audiobookViewModel.getCurrentPosition() ?: 0
            bookmarksBottomSheetLayoutBinding.rvBookmarksList.adapter =
                inAudioBookmarksAdapter

            inAudioBookmarksAdapter.setListener(this) //set listener for adapter
            val title =
                "${getString(R.string.notes_title_audiobooks)} ${ab.chapterId}"
            bookmarksBottomSheetLayoutBinding.tvBookmarksTitle.text =
                title
        }
        // The list is shown and refreshed only when it is non-empty. An empty list hides it and
        // shows the empty-state label instead, leaving the adapter's previous contents in place.
        audiobookViewModel.bookmarkList.observe(
            viewLifecycleOwner
        ) {
            if (it.isNotEmpty()) {
                bookmarksBottomSheetLayoutBinding.tvEmptyBookmarks.visibility =
                    View.GONE
                bookmarksBottomSheetLayoutBinding.rvBookmarksList.visibility =
                    View.VISIBLE
                inAudioBookmarksAdapter.updateList(it)

            } else {
                bookmarksBottomSheetLayoutBinding.rvBookmarksList.visibility =
                    View.GONE
                bookmarksBottomSheetLayoutBinding.tvEmptyBookmarks.visibility =
                    View.VISIBLE
            }

        }
        // isHideable and a zero peekHeight let the sheet reach HIDDEN and leave no strip showing.
        // The callback pushes COLLAPSED and HALF_EXPANDED on to HIDDEN, so the sheet settles only
        // in EXPANDED or HIDDEN, and the root's visibility follows those two.
        audiobookViewModel.mBottomSheetBehaviorBookmark.apply {
            isHideable = true
            peekHeight = 0
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            bookmarksBottomSheetLayoutBinding.root.visibility =
                                View.VISIBLE
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            audiobookViewModel.mBottomSheetBehaviorBookmark.state =
                                BottomSheetBehavior.STATE_HIDDEN
                        }
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            bookmarksBottomSheetLayoutBinding.root.visibility =
                                View.GONE
                        }
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            audiobookViewModel.mBottomSheetBehaviorBookmark.state =
                                BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }

        // Hiding the sheet triggers the callback above, which sets the sheet root to GONE.
        bookmarksBottomSheetLayoutBinding.ibCloseBookmarks.setOnClickListener {
            audiobookViewModel.mBottomSheetBehaviorBookmark.state =
                BottomSheetBehavior.STATE_HIDDEN
        }
        // The hint ends with the time label's text as it stands when the sheet opens, matching the
        // recorded position.
        bookmarksBottomSheetLayoutBinding.etBookmarkName.hint =
            "${getString(R.string.add_note_hint)}${binding.tvCurrentTime.text}"
        // A blank title shows a snackbar and keeps the sheet open. A duplicate keeps it open too,
        // with isDuplicate showing its own message. Otherwise the keyboard is hidden, the bookmark
        // is inserted at the recorded position and the sheet is hidden.
        bookmarksBottomSheetLayoutBinding.ibAddBookmarkButton.setOnClickListener {
            val bMarkTitle =
                bookmarksBottomSheetLayoutBinding.etBookmarkName.text.toString()
            if (bMarkTitle.isNotBlank()) {
                if (!isDuplicate(position)) {
                    hideSoftKeyboard(it)
                    audiobookViewModel.insertBookmark(bMarkTitle, position)
                    audiobookViewModel.mBottomSheetBehaviorBookmark.state =
                        BottomSheetBehavior.STATE_HIDDEN
                }
            } else {
                showSnackBar(
                    getString(R.string.enter_title_note_audiobook),
                    binding.root, activity
                )
            }
        }
    }

    /**
     * Compares formatted times, not raw milliseconds, so two positions whose formatted text is
     * equal count as the same bookmark. bookmarkList must already hold a list, since the !! throws
     * on null.
     */
    private fun isDuplicate(position: Int): Boolean {
        //the below code will not allow to create duplicate
        val currentPosition = AudioDataManagementTools.getFormattedPlayTime(position)
        for (bookmarks in audiobookViewModel.bookmarkList.value!!) {
            if (AudioDataManagementTools.getFormattedPlayTime(bookmarks.startPosition) == currentPosition) {
                showSnackBar(
                    getString(R.string.note_already_available),
                    binding.root, activity
                )
                return true
            }
        }

        return false

    }

    /**
     * Needs an attached activity and its filesDir, which the view model uses to delete this
     * chapter's file; the result comes back through the isSuccessful callback.
     */
    private fun deleteThisAudio(ab: AudiobookMedia) {
        activity?.let { fragActivity ->
            fragActivity.filesDir?.let { file ->
                audiobookViewModel.deleteAnAudio(
                    ab.chapterId,
                    file
                ) { isSuccessful ->
                    if (isSuccessful) {
                        HazmatAudioManager.currentlyPlayingAudio.value?.let {
                            // Clearing nonPlaybackChangesMade before the repost makes the
                            // currentlyPlayingAudio observer set the track up again, now with
                            // isDownloaded 0, so it hands false to managePlayback. mediaStop is
                            // then called with the player's current position.
                            it.isDownloaded = 0
                            it.nonPlaybackChangesMade = false
                            HazmatAudioManager.currentlyPlayingAudio.value = it
                            audiobookViewModel.mediaStop(
                                HazmatAudioManager.mediaPlayer?.currentPosition?.toInt()
                            )
                        }
                        val msg = "${
                            getString(
                                R.string.chapter
                            )
                        } ${ab.chapterId} ${getString(R.string.successfully_deleted)}"
                        // Posted through the shared MainViewModel as a Triple of the message and
                        // two colour resources, rather than shown directly from this fragment.
                        mainViewModel.showSnackBar.value = Triple(
                            msg,
                            R.color.incorrect_bg,
                            R.color.white
                        )
                    } else {
                        showSnackBar(
                            getString(R.string.error_delete), binding.root, activity
                        )
                    }

                }

            }
        }

    }

    private fun setupObservers() {
        // Each true mediaReady adds a Player listener to the current player. Inside STATE_READY
        // the work runs only while mediaReady is still true, and then sets it false. That way the
        // service start and the seek to saved progress happen once per ready signal, not on every
        // later return to READY after buffering.
        HazmatAudioManager.mediaReady.observe(
            viewLifecycleOwner
        ) { isMediaReady ->
            if (isMediaReady) {
                context?.let {
                    HazmatAudioManager.mediaPlayer?.apply {
                        addListener(object : Player.Listener {
                            override fun onPlaybackStateChanged(playbackState: Int) {
                                when (playbackState) {
                                    Player.STATE_READY -> {
                                        // ExoPlayer is ready to play
                                        //start service
                                        if (HazmatAudioManager.mediaReady.value == true) {
                                            startNotificationService()
                                            startMediaPlay()
                                            HazmatAudioManager.mediaReady.value = false
                                        }
                                    }
                                    Player.STATE_ENDED -> {
                                        // ExoPlayer has finished playback. The audiobook screen
                                        // may watch it too; only the first to see the end acts.
                                        if (HazmatAudioManager.mediaPlayer?.playbackState == Player.STATE_ENDED) playNextOrStopMediaPlay()
                                    }
                                }
                                super.onPlaybackStateChanged(playbackState)
                            }
                        })
                    }
                }


            }
        }

        // The bookmark and download views are refreshed on every post. A false
        // nonPlaybackChangesMade marks a track that still has to be played: the title is set, the
        // player is stopped first when the view model's current chapter differs (for example, it
        // holds 4 and the media is chapter 5), and then managePlayback is asked to play.
        HazmatAudioManager.currentlyPlayingAudio.observe(
            viewLifecycleOwner
        ) { media ->
            media?.let {

                setUpBookmarkState(media.isBookmarked)
                setUpDownloadState(media)

                if (
                    !media.nonPlaybackChangesMade
                ) {
                    setUpAudioTrackDetails(media)
                    if (
                        audiobookViewModel.currentlyPlayingAudio.first != media.chapterId
                    ) {
                        HazmatAudioManager.mediaPlayer?.stop()
                    }
                    playAudiobook(media)
                    // Set without reposting, so later posts of this object (bookmark toggle,
                    // finished download) only refresh the views.
                    HazmatAudioManager.currentlyPlayingAudio.value?.nonPlaybackChangesMade =
                        true
                }
            }

        }

        // PLAY tells the service to show the pause drawable with action "AUDIO_PAUSE" and shows
        // the pause icon here; PAUSE sends the play drawable with "AUDIO_PLAY" and shows the play
        // icon. STOP closes the screen only when no audio is current; a STOP with audio still set
        // changes nothing here.
        HazmatAudioManager.isCurrentlyPlaying.observe(
            viewLifecycleOwner
        ) { value ->
            when (value) {
                PLAY -> {
                    startServiceWitBundle(
                        R.drawable.ic_pause_button,
                        "AUDIO_PAUSE"
                    )
                    changeButtonUI(value != PLAY)
                }
                PAUSE -> {
                    startServiceWitBundle(
                        R.drawable.ic_play_button,
                        "AUDIO_PLAY"
                    )
                    changeButtonUI(value != PLAY)
                }
                STOP -> {
                    if (HazmatAudioManager.currentlyPlayingAudio.value == null) {
                        findNavController().popBackStack()
                    }
                }
            }
        }


        // Null and zero are ignored, so a zero position does not reset the bar or labels. Time
        // left is the duration minus this value; with duration 60000 and value 61000 it is -1000,
        // which is shown as "0s left".
        audiobookViewModel.currentAudioDuration.observe(
            viewLifecycleOwner
        ) {
            if (it != null && it > 0) {
                binding.sbAudiobook.progress = it
                binding.tvCurrentTime.text =
                    AudioDataManagementTools.getFormattedPlayTime(it)
                val timeLeft =
                    audiobookViewModel.getMediaDuration().toLong() - it
                var formatted =
                    "${
                        AudioDataManagementTools.getFormattedMaxDurationWithSeconds(timeLeft)
                    } left"
                if (timeLeft < 0) formatted = "0s left"
                binding.tvTimeLeft.text = formatted
            }
        }

        // Map of chapterId to download progress, where 100 means complete. At 100 the entry is
        // removed, the chapter is marked 3 and re-posted so the button turns into delete; the loop
        // runs over a copy, so that removal does not break it. An entry for another chapter shows
        // this chapter's button only while this chapter has no entry.
        HazmatAudioManager.audioDownloadHashMap.observe(
            viewLifecycleOwner
        ) { hashMap ->
            val ab = HazmatAudioManager.currentlyPlayingAudio.value
            ab?.let {

                // The progress bar is hidden only when no download is tracked at all. The download
                // button is made visible first, and the loop below may hide it again for this
                // chapter.
                if (hashMap.isEmpty()) {
                    binding.pbDownload.visibility = View.GONE
                }
                binding.ibDownloadAudio.visibility =
                    View.VISIBLE

                for ((key, value) in hashMap.toMap()) {

                    if (key == ab.chapterId) {
                        // An entry for a chapter already marked 3 just shows the normal button,
                        // with no progress.
                        if (ab.isDownloaded == 3) {
                            notDownloadingUI()

                        } else {
                            downloadingUI()

                            binding.pbDownload.isIndeterminate =
                                false
                            binding.pbDownload.progress = value.toInt()
                            if (value.toInt() == 100) {
                                mainViewModel.showSnackBar.value =
                                    Triple(
                                        "Chapter ${ab.chapterId} download successful",
                                        R.color.green,
                                        R.color.colorPrimary
                                    )
                                HazmatAudioManager.audioDownloadHashMap.value?.remove(
                                    key
                                )

                                notDownloadingUI()


                                ab.isDownloaded =
                                    3


                                HazmatAudioManager.currentlyPlayingAudio.value =
                                    ab
                            }


                        }
                    } else if (!hashMap.containsKey(ab.chapterId)) {

                        notDownloadingUI()
                    }
                }
            }

        }

        HazmatAudioManager.currentSpeed.observe(
            viewLifecycleOwner
        ) {
            // Keeps the label in step with speed changes made in the speed dialog or anywhere
            // else.
            binding.tvAudioSpeed.text = "${it}x"
        }

        // On losing connection, the screen tears playback down only while PLAY is active for a
        // chapter not marked 3; chapters marked 3 keep playing offline.
        audiobookViewModel.isConnectionAvailable().observe(
            viewLifecycleOwner
        ) { isAvailable ->
            if (!isAvailable) {
                HazmatAudioManager.currentlyPlayingAudio.value?.let {
                    if (HazmatAudioManager.isCurrentlyPlaying.value == PLAY && it.isDownloaded != 3) {
                        showNoInternetDialog()
                        destroyAllAudiobookServices()
                    }
                }


            }
        }
    }

    /**
     * The current audio is cleared first, which the currentlyPlayingAudio observer ignores because
     * it acts only on non-null media. Resetting the pair to 0 to false makes the next posted
     * chapter compare as different, so the player is stopped before it plays.
     */
    private fun destroyAllAudiobookServices() {
        HazmatAudioManager.currentlyPlayingAudio.value = null
        audiobookViewModel.mediaStop(audiobookViewModel.getCurrentPosition())
        audiobookViewModel.clearPlayQueue()
        audiobookViewModel.currentlyPlayingAudio = 0 to false
    }

    /**
     * Public because it is also handed to the view model as the failure callback for downloads and
     * track changes.
     */
    fun showNoInternetDialog() {
        activity?.let {
            infoDialog(
                it, "No internet connection",
                "Please connect to internet to listen to audiobooks."
            )
        }
    }

    /**
     * With a purchase, the view model moves to the next track and gets lastIndexAction as its
     * second callback. Without one, playback simply stops at the end of the chapter.
     */
    fun playNextOrStopMediaPlay() {
        if (audiobookViewModel.purchaseState.value == true) {
            audiobookViewModel.playNextOrPrevious(
                "next",
                { showNoInternetDialog() },
                { lastIndexAction() })
        } else {
            lastIndexAction()
        }

    }

    /**
     * The icon is chosen from the state read after mediaStop returns, so it reflects whatever
     * state mediaStop leaves.
     */
    private fun lastIndexAction() {
        audiobookViewModel.mediaStop(audiobookViewModel.getCurrentPosition())
        changeButtonUI(
            HazmatAudioManager.isCurrentlyPlaying.value != PLAY
        )
    }

    /**
     * Runs once the player is READY: it starts position updates, sets the bar range and labels,
     * and then resumes the saved progress. Progress near or past the duration, as isNearOrHigher
     * judges it, restarts at 0. Otherwise it seeks only when progress differs from the current
     * position and is not beyond the duration; saved progress 0 with the player at 0 causes no
     * seek.
     */
    fun startMediaPlay() {
        audiobookViewModel.changeSeekValue()
        binding.sbAudiobook.max = audiobookViewModel.getMediaDuration()
        binding.tvTotalTime.text =
            AudioDataManagementTools.getFormattedPlayTime(audiobookViewModel.getMediaDuration())
        binding.tvAudioSpeed.text =
            "${HazmatAudioManager.currentSpeed.value}x"
        val ab = HazmatAudioManager.currentlyPlayingAudio.value
        ab?.let { audio ->
            val progress = audio.progress
            if (isNearOrHigher(progress, audiobookViewModel.getMediaDuration())) {
                HazmatAudioManager.mediaPlayer
                    ?.seekTo(0L)
            } else if (
                HazmatAudioManager.mediaPlayer?.currentPosition != progress.toLong() &&
                progress <= audiobookViewModel.getMediaDuration()
            ) {

                // The same progress is written back for this chapter through the view model.
                HazmatAudioManager.mediaPlayer?.seekTo(progress.toLong())
                HazmatAudioManager.currentlyPlayingAudio.value?.chapterId?.let {
                    audiobookViewModel.updateChapterProgress(
                        progress,
                        it
                    )
                }


            }
        }

    }

    /**
     * INVISIBLE keeps the download button's layout space while the progress bar stands in for it,
     * so nearby views do not shift.
     */
    private fun downloadingUI() {
        binding.pbDownload.visibility = View.VISIBLE
        binding.ibDownloadAudio.visibility =
            View.INVISIBLE
    }

    private fun notDownloadingUI() {
        binding.pbDownload.visibility = View.GONE
        binding.ibDownloadAudio.visibility =
            View.VISIBLE
    }

    /**
     * true shows the play icon and false shows pause. Without a context the drawable is null,
     * which clears the icon.
     */
    private fun changeButtonUI(showPlayIcon: Boolean) {
        if (showPlayIcon) {
            binding.ibPauseAudio.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_play_button_audio_player
                    )
                })
        } else {
            binding.ibPauseAudio.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_pause_button_audio_player
                    )
                })
        }
    }

    /**
     * Only 1 counts as bookmarked; any other value shows the unbookmarked view.
     */
    private fun setUpBookmarkState(isBookmarked: Int) {
        if (isBookmarked == 1) setUpBookmarkedView()
        else setUpNonBookmarkedView()

    }

    private fun setUpBookmarkedView() {
        binding.ibAudioBookmark.setImageDrawable(
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_bookmark_selected
                )
            })

        binding.tvAudioBookmark.text = "-Bookmark"
    }

    private fun setUpNonBookmarkedView() {
        binding.ibAudioBookmark.setImageDrawable(
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_bookmark_unselected
                )
            })

        binding.tvAudioBookmark.text = "+Bookmark"
    }

    /**
     * Only 3 shows the delete view; every other value, including a download in progress, shows the
     * download view.
     */
    private fun setUpDownloadState(ab: AudiobookMedia) {
        if (ab.isDownloaded == 3) {
            setUpDeletableView()
        } else {
            setUpDownloadableView()
        }
    }

    private fun setUpAudioTrackDetails(ab: AudiobookMedia) {
        val title = "Chapter ${ab.chapterId}: ${ab.chapterName}"

        // A marquee scrolls only while the TextView is selected and single-line, so both are set
        // before the ellipsize mode.
        binding.tvChapterName.isSelected = true
        binding.tvChapterName.isSingleLine = true
        binding.tvChapterName.ellipsize =
            TextUtils.TruncateAt.MARQUEE
        binding.tvChapterName.text = title
    }

    private fun setUpDeletableView() {
        binding.ibDownloadAudio.setImageDrawable(
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_delete_audiobook_player
                )
            })
        binding.tvDownloadDelete.text =
            "  ${getString(R.string.delete)}  "
    }

    private fun setUpDownloadableView() {
        binding.ibDownloadAudio.setImageDrawable(
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_download_audio_player
                )
            })
        binding.tvDownloadDelete.text =
            "${getString(R.string.download)} "
    }

    /**
     * Sends the drawable id and action string to the service through startService, under the keys
     * the bundle uses. The intent is sent only while mBound is true; before binding the update is
     * dropped.
     */
    private fun startServiceWitBundle(
        drawableId: Int,
        action: String
    ) {
        val bundle = Bundle().apply {
            putInt("DRAWABLE_KEY_HAZMAT5", drawableId)
            putString("ACTION_KEY_HAZMAT5", action)
        }
        val playIntent = Intent(
            activity,
            HazmatMediaPlayerService::class.java
        )
        playIntent.putExtras(bundle)
        if (audiobookViewModel.mBound) {
            activity?.let {
                it.startService(playIntent)
            }
        }
    }

    /**
     * Starts the service so it runs apart from the binding, then binds it; both are skipped once
     * mBound is true. startService throws IllegalStateException when the system refuses a
     * background start, and in that case the bind is skipped as well.
     */
    fun startNotificationService() {
        try {
            if (!audiobookViewModel.mBound) {
                activity?.startService(
                    Intent(
                        activity,
                        HazmatMediaPlayerService::class.java
                    )
                )
                bindService()
            }

        } catch (e: IllegalStateException) {
            // ignore
        }


    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running; the connection object lives in
     * the shared view model.
     */
    private fun bindService() {
        if (!audiobookViewModel.mBound) {
            activity?.let { fragActivity ->
                fragActivity.bindService(
                    Intent(
                        activity,
                        HazmatMediaPlayerService::class.java
                    ),
                    audiobookViewModel.mConnection,
                    Context.BIND_AUTO_CREATE
                )
            }
        }
    }

    private fun playAudiobook(
        ab: AudiobookMedia,
    ) {
        // The third argument tells managePlayback whether the chapter is marked 3, that is,
        // whether the downloaded file should be used.
        activity?.let {
            audiobookViewModel.managePlayback(
                ab, it,
                ab.isDownloaded == 3,
            )
        }
    }

    /**
     * Called only from the add-bookmark click, while the fragment has an activity; the !! throws
     * if the input method service cannot be obtained.
     */
    private fun hideSoftKeyboard(
        view: View,
    ) {

        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)!!.hideSoftInputFromWindow(
            view.windowToken,
            0
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The flag is cleared before unbinding so a later startNotificationService starts and
            // binds again. unbindService throws when nothing is bound, which the catch absorbs.
            audiobookViewModel.mBound = false
            activity?.unbindService(audiobookViewModel.mConnection)
        } catch (e: Exception) {
            //service not yet bind
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches this view's currentlyPlayingAudio observers, so track posts no longer touch the
        // views once the view is gone.
        HazmatAudioManager.currentlyPlayingAudio
            .removeObservers(viewLifecycleOwner)
    }

    override fun deleteBookmark(bookmarkID: Int) {
        // The sheet is hidden after deleting; the list refreshes through the bookmarkList observer
        // when the sheet is opened again.
        audiobookViewModel.deleteBookmark(bookmarkID)
        audiobookViewModel.mBottomSheetBehaviorBookmark.state =
            BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Seeks only when the player reports a position, an audio is current and the state is not
     * STOP. The seek bar is moved at once and the sheet closed, so the jump is visible straight
     * away.
     */
    override fun jumpToPosition(position: Int) {
        audiobookViewModel.getCurrentPosition()?.let { currentPosition ->
            HazmatAudioManager.currentlyPlayingAudio.value?.let {
                if (HazmatAudioManager.isCurrentlyPlaying.value != STOP) {
                    HazmatAudioManager.mediaPlayer?.seekTo(position.toLong())
                    binding.sbAudiobook.progress = position
                    audiobookViewModel.mBottomSheetBehaviorBookmark.state =
                        BottomSheetBehavior.STATE_HIDDEN
                }

            }
        }
    }
}

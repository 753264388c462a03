/*
 * Shows the audiobook chapter list with a tabbed pager, a search box, a resume card for the last
 * played chapter, download and delete buttons and a bottom-sheet mini player, and drives playback
 * through the shared HazmatAudioManager state and the view model. Observers on the manager's
 * LiveData react to chapter changes, play state, prepared media and download progress. A new
 * chapter stops the player and starts playback through managePlayback, and the next READY restores
 * saved progress and fills the mini player. The fragment is also the ServiceConnection for
 * HazmatMediaPlayerService: it binds in onViewCreated, stores the service and mBound in the view
 * model, and unbinds in onDestroy. Hiding or closing the mini player stops media, clears the queue
 * and resets the view model's chapter pair.
 */
package org.talvalio.hazmat5.ui.audiobook

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioManager
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import org.talvalio.hazmat5.MainViewModel
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.model.data_objects.AudioListType
import org.talvalio.hazmat5.data.model.data_objects.AudiobookMedia
import org.talvalio.hazmat5.data.services.HazmatAudioManager
import org.talvalio.hazmat5.data.services.HazmatAudioManager.audioDownloadHashMap
import org.talvalio.hazmat5.data.services.HazmatAudioManager.currentlyPlayingAudio
import org.talvalio.hazmat5.data.services.HazmatAudioManager.isCurrentlyPlaying
import org.talvalio.hazmat5.data.services.HazmatAudioManager.mediaPlayer
import org.talvalio.hazmat5.data.services.HazmatAudioManager.mediaReady
import org.talvalio.hazmat5.data.services.HazmatMediaPlayerService
import org.talvalio.hazmat5.databinding.AudiobookFragmentBinding
import org.talvalio.hazmat5.databinding.LayoutAudioMiniPlayerBinding
import org.talvalio.hazmat5.databinding.LayoutAudioResumePlaybackBinding
import org.talvalio.hazmat5.ui.audiobook.adapter.AudiobookFragmentPagerAdapter
import org.talvalio.hazmat5.util.AudioDataManagementTools
import org.talvalio.hazmat5.util.infoDialog
import org.talvalio.hazmat5.util.isNearOrHigher
import org.talvalio.hazmat5.util.isNearOrLower
import org.talvalio.hazmat5.util.setVisibilityForMotion
import org.talvalio.hazmat5.util.showSnackBar
import org.talvalio.hazmat5.util.toAudiobooksEntity

/**
 * Both view models are activity-scoped, so their state outlives this fragment and is shared with
 * other fragments of the same activity. Implementing ServiceConnection lets the fragment itself be
 * handed to the view model as mConnection.
 */
@AndroidEntryPoint
class AudiobookFragment : Hilt_AudiobookFragment(), Player.Listener, ServiceConnection {
    private val viewModel: AudiobookViewModel by activityViewModels()
    private val mainViewModel : MainViewModel by activityViewModels()
    /**
     * The four bindings are assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AudiobookFragmentBinding
    private lateinit var pagerAdapter: AudiobookFragmentPagerAdapter
    private lateinit var miniPlayerBinding: LayoutAudioMiniPlayerBinding
    private lateinit var lastPlayedCardBinding: LayoutAudioResumePlaybackBinding
    // The player this fragment listens to, so a ready value seen again adds no second listener.
    private var listenedPlayer: ExoPlayer? = null



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AudiobookFragmentBinding.inflate(layoutInflater, container, false)
        // The resume card and the mini player are included layouts, reached through the main
        // binding rather than inflated separately.
        lastPlayedCardBinding = binding.cardResumeAudio
        miniPlayerBinding = binding.audiobookMiniPlayer
        // LiveData hands its latest value to an observer once it becomes active, so a result
        // posted before handleObservers registers the lastPlayedAudio observer is still shown.
        viewModel.getLastPlayedAudioData()
        return binding.root
    }

    /**
     * Observers registered here do not run until the view lifecycle is started, so
     * initializeMiniPlayer has set mMiniPlayerBehavior before any observer reaches for it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewPager()
        handleListeners()
        handleObservers()
        initializeMiniPlayer()
        viewModel.apply {
            getAudioPurchaseDetails()
            setUpInternetCheck()
            HazmatAudioManager.mAudioManager =
                requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // The fragment is the ServiceConnection the view model holds. bindService and
            // onDestroy both use it. It is bound here, as mediaPrepare needs the service.
            mConnection = this@AudiobookFragment
        }
        // This must follow the mConnection assignment, because bindService passes
        // viewModel.mConnection to the activity.
        bindService()
    }

    /**
     * Creates the sheet behaviour and starts it hidden; it only expands once updateMiniPlayerData
     * finds a current chapter. When a chapter is already playing or paused, for example on
     * returning to this screen, seek tracking is restarted.
     */
    private fun initializeMiniPlayer(){
        viewModel.mMiniPlayerBehavior = BottomSheetBehavior.from(binding.audiobookMiniPlayerSheet)
        viewModel.mMiniPlayerBehavior
            .apply {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        if(isCurrentlyPlaying.value != null){
            if ((isCurrentlyPlaying.value == HazmatAudioManager.HazmatAudioState.PLAY || isCurrentlyPlaying.value == HazmatAudioManager.HazmatAudioState.PAUSE)){
                viewModel.changeSeekValue()
            }
        }
    }

    /**
     * Sends the service a drawable id and an action under fixed keys. Each state passes the
     * opposite control: PLAY sends the pause icon with "AUDIO_PAUSE". The intent is dropped while
     * mBound is false, so state changes before onServiceConnected reach no service.
     */
    private fun startServiceWitBundle(drawableId: Int, action : String){
        val bundle = Bundle()
        bundle.putInt("DRAWABLE_KEY_HAZMAT5", drawableId)
        bundle.putString("ACTION_KEY_HAZMAT5", action)
        val serviceIntent = Intent(requireActivity(), HazmatMediaPlayerService::class.java)
        serviceIntent.putExtras(bundle)
        if(viewModel.mBound) {
            requireActivity().startService(serviceIntent)
        }
    }

    private fun handleObservers(){
        // Adds one listener per new player instance. READY calls startMediaPlay, which acts only
        // while mediaReady is true and then resets it, so READY events after seeks or buffering do
        // not seek again.
        mediaReady.observe(viewLifecycleOwner){ mediaReady ->
            if(mediaReady && context != null && listenedPlayer != mediaPlayer){
                listenedPlayer = mediaPlayer
                mediaPlayer?.addListener(object : Player.Listener{
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        when(playbackState){
                            Player.STATE_READY -> {
                                startMediaPlay()
                            }
                            // The player screen may watch the same player: the end is handled
                            // once, while the player has not moved on from it yet.
                            Player.STATE_ENDED -> {
                                if (mediaPlayer?.playbackState == Player.STATE_ENDED) playNextOrStopMediaPlay()
                            }
                        }
                        super.onPlaybackStateChanged(playbackState)
                    }
                })
            }
        }

        // Null and zero values are skipped, so this observer never moves the seek bar back to 0.
        viewModel.currentAudioDuration.observe(viewLifecycleOwner){seekValue ->
            if(seekValue != null){
                if(seekValue > 0){
                    miniPlayerBinding.sbMiniPlayer.progress = seekValue
                }
            }
        }

        // nonPlaybackChangesMade marks a value as already handled. Once it is set, redelivery of
        // the same object, for example when the view is recreated, does nothing. The chapter is
        // compared with the first element of the view model's pair. If chapter 5 is posted while
        // the pair holds 4, the player stops, chapter 5 starts, the resume card gets a copy and
        // the mini player refreshes. If chapter 4 is posted, only the mini player refreshes.
        currentlyPlayingAudio.observe(viewLifecycleOwner){ audioModel ->
            if(audioModel != null && !audioModel.nonPlaybackChangesMade){
                if(viewModel.currentlyPlayingAudio.first != audioModel.chapterId){
                    mediaPlayer?.stop()
                    playAudiobook(audioModel)
                    // A copy, so marking the playing object below leaves the resume card's
                    // object playable again.
                    viewModel.lastPlayedAudio.value = audioModel.copy()
                    // Seek tracking is started only when no timer exists yet, so two updaters
                    // never run at once.
                    if(!viewModel.isTimerInitialized()){
                        viewModel.changeSeekValue()
                    }
                }
                handleMiniPlayer()

                // The flag is set on the current value without posting it again, so no observer
                // runs a second time.
                currentlyPlayingAudio.value?.nonPlaybackChangesMade = true
            }
        }

        // PLAY and PAUSE update the service notification and the mini player button. A null state,
        // or any state other than the three named, hides the sheet.
        isCurrentlyPlaying.observe(viewLifecycleOwner){ audioState ->
            when(audioState){
                HazmatAudioManager.HazmatAudioState.PLAY -> {
                    startServiceWitBundle(R.drawable.ic_pause_button, "AUDIO_PAUSE")
                    setMiniPlayerButtonDrawables()
                }

                HazmatAudioManager.HazmatAudioState.PAUSE -> {
                    startServiceWitBundle(R.drawable.ic_play_button, "AUDIO_PLAY")
                    setMiniPlayerButtonDrawables()
                }
                // Hiding the sheet reaches the STATE_HIDDEN callback above once handleMiniPlayer
                // has registered it, and that callback stops the media and clears the queue. As
                // on the player screen, only STOP with no chapter hides it: a chapter change
                // passes through STOP too.
                HazmatAudioManager.HazmatAudioState.STOP -> {
                    if (currentlyPlayingAudio.value == null) viewModel.mMiniPlayerBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
                else -> viewModel.mMiniPlayerBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        viewModel.lastPlayedAudio.observe(viewLifecycleOwner){ audioModel ->
            if(audioModel != null) {
                lastPlayedCardBinding.root.setVisibilityForMotion(View.VISIBLE)
                // The bar's maximum comes from the chapter's formatted total length converted to
                // an int, and its progress is the saved progress as stored.
                lastPlayedCardBinding.pbLastAudioProgress.max = AudioDataManagementTools.getDurationFormattedInInt(audioModel.totalLength)
                lastPlayedCardBinding.pbLastAudioProgress.progress = audioModel.progress
                lastPlayedCardBinding.tvChapterNumber.text = "${getString(R.string.chapter)} ${audioModel.chapterId}"
                lastPlayedCardBinding.tvChapterName.text = audioModel.chapterName
            } else {
                lastPlayedCardBinding.root.setVisibilityForMotion(View.GONE)
            }
        }

        // While download selection is active the download button replaces the mini player
        // container, and the container comes back when the mode ends.
        viewModel.showDownload.observe(viewLifecycleOwner){ showDownload ->
            if(showDownload){
                binding.btnDownloadAudiobooks.setVisibilityForMotion(View.VISIBLE)
                binding.clAudiobookMiniPlayerSheet.setVisibilityForMotion(View.INVISIBLE)
            } else {
                binding.btnDownloadAudiobooks.setVisibilityForMotion(View.GONE)
                binding.clAudiobookMiniPlayerSheet.setVisibilityForMotion(View.VISIBLE)
            }
        }

        // showDelete is compared with true, so a null value counts as off and shows the mini
        // player.
        viewModel.showDelete.observe(viewLifecycleOwner){ showDelete ->
            if(showDelete == true){
                binding.btnDeleteAudiobooks.setVisibilityForMotion(View.VISIBLE)
                binding.clAudiobookMiniPlayerSheet.setVisibilityForMotion(View.INVISIBLE)
            } else {
                binding.btnDeleteAudiobooks.setVisibilityForMotion(View.GONE)
                binding.clAudiobookMiniPlayerSheet.setVisibilityForMotion(View.VISIBLE)
            }
        }

        // Each entry maps a chapter id to its download progress. Every finished entry in a posted
        // map raises a snackbar.
        audioDownloadHashMap.observe(viewLifecycleOwner){ downloadHashMap ->
            if(downloadHashMap.isNotEmpty()){
                downloadHashMap.forEach{
                    // Progress above 99, that is 100, counts as a finished download. 3 is the
                    // value this file treats as downloaded, set on the current chapter if it is
                    // the one finished.
                    if(it.value > 99){
                        mainViewModel.showSnackBar.value = Triple("${getString(R.string.chapter)} ${it.key} ${getString(R.string.download_successful)}", R.color.green, R.color.colorPrimary)
                        currentlyPlayingAudio.value?.takeIf { audio -> audio.chapterId == it.key }?.isDownloaded = 3
                    }
                }
            }
        }

        // The mini player is hidden while the keyboard is up. hideSoftKeyboard also shows it again
        // after a submitted search.
        mainViewModel.keyBoardActivated.observe(viewLifecycleOwner){
            if(it){
                miniPlayerBinding.root.visibility = View.GONE
            } else {
                miniPlayerBinding.root.visibility = View.VISIBLE
            }
        }

        // Only losing the connection while playing a chapter that is not downloaded stops
        // playback. Paused or downloaded chapters keep going.
        viewModel.isConnectionAvailable().observe(viewLifecycleOwner){ isConnectionAvailable ->
            if(!isConnectionAvailable){
                val currentAudio = currentlyPlayingAudio.value
                currentAudio?.let { audioModel ->
                    if (isCurrentlyPlaying.value == HazmatAudioManager.HazmatAudioState.PLAY && audioModel.isDownloaded != 3) {
                        showNoInternetDialog()
                        destroyAllAudiobookServices()
                    }
                }
            }
        }
    }

    /**
     * activity is checked because this can run from view model callbacks after the fragment has
     * detached.
     */
    fun showNoInternetDialog() {
        activity?.let {
            infoDialog(it, getString(R.string.no_internet_connection), getString(R.string.no_connection_listen_audio_message))
        }
    }

    /**
     * Runs when a chapter ends. When purchased it advances to the next chapter: the first callback
     * reports a lost connection and the second runs lastIndexAction. When not purchased it stops
     * at the current position.
     */
    fun playNextOrStopMediaPlay() {
        if (viewModel.purchaseState.value == true) {
            viewModel.playNextOrPrevious("next",
                { showNoInternetDialog() },
                { lastIndexAction() }
            )
        } else {
            lastIndexAction()
        }
    }

    private fun lastIndexAction() {
        viewModel.mediaStop(viewModel.getCurrentPosition())
    }

    /**
     * ExoPlayer's seekTo takes milliseconds, so the saved progress is used as a millisecond
     * position. When isNearOrHigher judges the saved progress to be at the media duration, the
     * chapter restarts from 0. When the player's position is near or below the saved value, it
     * seeks there and writes that value back for the chapter.
     */
    fun startMediaPlay() {
        if(mediaReady.value == true){
            startNotificationService()
            //Reset the mediaPlayer progress if it is reaching the very end of its
            //play time
            val currentAudio = currentlyPlayingAudio.value
            currentAudio?.let {
                val progress = currentAudio.progress.toLong()
                if(progress.isNearOrHigher(viewModel.getMediaDuration())){
                    mediaPlayer?.seekTo(0)
                } else {
                    //if progress record in db is off then adjust
                    if(mediaPlayer?.currentPosition?.isNearOrLower(progress) == true) {
                        mediaPlayer?.seekTo(progress)
                        currentlyPlayingAudio.value?.chapterId?.let { chapterId ->
                            viewModel.updateChapterProgress(progress.toInt(), chapterId)
                        }
                    }
                }
            }
            updateMiniPlayerData()
            // Progress is restored once per prepared chapter, not on every later READY.
            mediaReady.value = false
        }
    }

    /**
     * Called from the chapter observer and from onResume. It refreshes the display and sets the
     * mini player's click handlers and sheet callback.
     */
    private fun handleMiniPlayer(){

        updateMiniPlayerData()

        miniPlayerBinding.ibMiniPlayerPlayPause.setOnClickListener {view->
            val audioState = isCurrentlyPlaying.value
            // Taps are ignored in STOP or with no current chapter. Only a playing or paused
            // chapter toggles.
            if (audioState != null && (audioState == HazmatAudioManager.HazmatAudioState.PLAY || audioState == HazmatAudioManager.HazmatAudioState.PAUSE) && currentlyPlayingAudio.value != null){
                viewModel.handlePlayPause(view.context)
                setMiniPlayerButtonDrawables()
            }
        }

        miniPlayerBinding.ibMiniPlayerNext.setOnClickListener {
            // Skipping works only after purchase. Unlike playNextOrStopMediaPlay, no end-of-list
            // callback is passed here.
            if (viewModel.purchaseState.value == true) {
                viewModel.playNextOrPrevious("next", { showNoInternetDialog() })
            }
        }

        miniPlayerBinding.ibMiniPlayerPrev.setOnClickListener {
            if (viewModel.purchaseState.value == true) {
                viewModel.playNextOrPrevious("prev", { showNoInternetDialog() })
            }
        }

        // The sheet can only rest expanded or hidden. A drag to collapsed is pushed on to hidden,
        // and hidden ends playback and clears the queue.
        viewModel.mMiniPlayerBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when(newState){
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        destroyAllAudiobookServices()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        viewModel.mMiniPlayerBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        })


        miniPlayerBinding.root.setOnClickListener {
            findNavController().navigate(AudiobookFragmentDirections.actionNavAudiobookFragmentToAudioPlayerFragment())
        }

        miniPlayerBinding.ibCloseMiniPlayer.setOnClickListener {
            destroyAllAudiobookServices()
        }
    }

    /**
     * Any current chapter expands the sheet, and the seek bar's maximum follows the prepared
     * media's duration. With no chapter nothing changes.
     */
    private fun updateMiniPlayerData(){
        currentlyPlayingAudio.value?.let {ab ->
            //update displayed image and text
            val chapterTitle =  "${requireContext().getString(R.string.chapter)} ${ab.chapterId}"
            miniPlayerBinding.tvCurrentChapterID.text = chapterTitle
            viewModel.mMiniPlayerBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            miniPlayerBinding.tvCurrentChapterName.text = ab.chapterName
            miniPlayerBinding.sbMiniPlayer.max = viewModel.getMediaDuration()
            setMiniPlayerButtonDrawables()
        }
    }

    /**
     * With true, the player reference is dropped and STOP is set directly, and the snackbar
     * appears only while a view exists. Otherwise mediaStop runs at the current position.
     * Resetting the pair to (0, false) makes the next posted chapter compare as new in the chapter
     * observer.
     */
    private fun destroyAllAudiobookServices(exceptionEncountered : Boolean = false) {
        // A null value is ignored by the currentlyPlayingAudio observer, so clearing it starts
        // nothing. It is cleared first, so the STOP that follows hides the mini player.
        currentlyPlayingAudio.value = null
        if(exceptionEncountered){
            mediaPlayer = null
            isCurrentlyPlaying.value = HazmatAudioManager.HazmatAudioState.STOP
            if(view != null){
                Snackbar.make(requireView(), getString(R.string.audio_steam_interrupt), Snackbar.LENGTH_SHORT).show()
            }
        } else {
            viewModel.mediaStop(viewModel.getCurrentPosition())
        }
        viewModel.clearPlayQueue()
        viewModel.currentlyPlayingAudio = Pair(0, false)
    }

    /**
     * The pause icon shows only in PLAY, and the play icon in any other state. A null state leaves
     * the icon unchanged.
     */
    private fun setMiniPlayerButtonDrawables(){
        isCurrentlyPlaying.value?.let {state ->
            if(state == HazmatAudioManager.HazmatAudioState.PLAY){
                miniPlayerBinding.ibMiniPlayerPlayPause.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_pause_button_mini_player))
            } else {
                miniPlayerBinding.ibMiniPlayerPlayPause.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_button_mini_player))
            }
        }
    }

    private fun playAudiobook(ab : AudiobookMedia){
        // Passes whether the chapter counts as downloaded, using the value 3 this file treats as
        // finished.
        return viewModel.managePlayback(ab, requireActivity(), ab.isDownloaded == 3)
    }

    /**
     * The service is started before it is bound. Under Android rules a started service keeps
     * running after unbinding until it is stopped. Nothing happens while already bound.
     */
    private fun startNotificationService(){
        //start service if not already running
        if(!viewModel.mBound){
            activity?.startService(Intent(requireActivity(), HazmatMediaPlayerService::class.java))
            bindService()
        }
    }

    private fun hideSoftKeyboard(view : View) {
        val inputMethodManager = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        miniPlayerBinding.root.visibility = View.VISIBLE
    }

    /**
     * Both submit and each text change write the query, and submit also hides the keyboard.
     * Returning true marks the events as handled.
     */
    private fun handleListeners(){
        binding.etSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let {
                    viewModel.queryText.value = query
                    hideSoftKeyboard(binding.root)
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    viewModel.queryText.value = newText
                }
                return true
            }

        })


        // The button and the whole card both resume the last played chapter.
        lastPlayedCardBinding.btnContinuePlaying.setOnClickListener {
            playAudiobookFromResumeCard()
        }

        lastPlayedCardBinding.root.setOnClickListener {
            playAudiobookFromResumeCard()
        }

        // Nothing happens without a purchase. An empty selection shows a snackbar, and the lambda
        // passed to the download runs when there is no connection.
        binding.btnDownloadAudiobooks.setOnClickListener {
            if(viewModel.purchaseState.value == true){
                if(viewModel.selectedForDownload.isNotEmpty()){
                    viewModel.downloadMultipleAudiobooks(){
                        infoDialog(requireActivity(), getString(R.string.no_internet_connection), getString(R.string.no_connection_download_audio_message))
                    }
                    binding.btnDownloadAudiobooks.setVisibilityForMotion(View.GONE)
                    binding.clAudiobookMiniPlayerSheet.setVisibilityForMotion(View.VISIBLE)
                } else {
                    showSnackBar(getString(R.string.toast_if_no_chapters_selected), binding.root, requireActivity())
                }
            }
        }
        
        // Deletion needs no purchase. Each selected chapter is deleted separately, then delete
        // mode ends and the mini player container returns.
        binding.btnDeleteAudiobooks.setOnClickListener {
            if(viewModel.selectedForDeletion.isNotEmpty()){
                viewModel.selectedForDeletion.forEach {
                    deleteAnAudiobook(it.id)
                }
                viewModel.showDelete.value = false
                binding.btnDeleteAudiobooks.setVisibilityForMotion(View.GONE)
                binding.clAudiobookMiniPlayerSheet.setVisibilityForMotion(View.VISIBLE)
            } else {
                showSnackBar(getString(R.string.toast_if_no_chapters_selected), binding.root, requireActivity())
            }
        }
    }
    
    /**
     * Posting the card's chapter triggers the chapter observer. The queue is reset to that single
     * chapter under list type ALL before moving to the full player.
     */
    private fun playAudiobookFromResumeCard(){
        viewModel.lastPlayedAudio.value?.let {audio ->
            currentlyPlayingAudio.value = audio
            viewModel.currentListType = AudioListType.ALL
            viewModel.clearPlayQueue()
            viewModel.addToQueue(audio.toAudiobooksEntity()){}
            findNavController().navigate(AudiobookFragmentDirections.actionNavAudiobookFragmentToAudioPlayerFragment())
        }
    }


    private fun deleteAnAudiobook(chapterId: Int){
        // Files are removed relative to the app's private files directory. On success the current
        // chapter is stopped if it is the one deleted.
        viewModel.deleteAnAudio(chapterId, requireActivity().filesDir){ success ->
            if(success){
                stopPlaybackIfRequired(chapterId)
                mainViewModel.showSnackBar.value = Triple(getString(R.string.files_successfully_deleted), R.color.incorrect_bg, R.color.white)
            } else {
                showSnackBar(getString(R.string.error_delete), binding.root, requireActivity())
            }
        }
    }

    private fun stopPlaybackIfRequired(chapterId: Int){
        //if currently playing then stop playback so not to have the filed directory
        //attempt to open a file that it cannot access due to being deleted
        val currentlyPlayingAudio = HazmatAudioManager.currentlyPlayingAudio.value
        // The chapter is marked as not downloaded and the same object is posted again. If its
        // nonPlaybackChangesMade flag is already set, the chapter observer ignores the post, and
        // mediaStop then ends playback.
        currentlyPlayingAudio?.let {
            if(chapterId == it.chapterId){
                it.isDownloaded = 0
                HazmatAudioManager.currentlyPlayingAudio.value = it
                viewModel.mediaStop(viewModel.getCurrentPosition())
            }
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service when it is not running. Nothing happens when mBound is
     * already true.
     */
    private fun bindService(){
        if (!viewModel.mBound) {
            activity?.bindService(
                Intent(
                    requireActivity(),
                    HazmatMediaPlayerService::class.java
                ), viewModel.mConnection, Context.BIND_AUTO_CREATE
            )
        }
    }

    /**
     * The mediator links the tab layout to the pager, so tabs follow page swipes and select pages
     * when tapped.
     */
    private fun setUpViewPager(){
        pagerAdapter = AudiobookFragmentPagerAdapter(requireActivity())
        binding.audiobookFragmentPager.adapter = pagerAdapter
        AudiobookFragmentPagerAdapter.getTabLayoutMediator(binding.audiobookTabLayout, binding.audiobookFragmentPager).attach()
    }

    /**
     * mBound is cleared before unbinding. An exception from unbindService, for example when
     * nothing is bound, or from requireActivity after detach, is swallowed so destruction
     * continues.
     */
    override fun onDestroy() {
        super.onDestroy()
        try{
            viewModel.mBound = false
            requireActivity().unbindService(viewModel.mConnection)
        } catch (_ : Exception){

        }
    }

    /**
     * The binder is cast to the service's LocalBinder, and its service instance is stored on the
     * view model so view model code can reach it.
     */
    override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
        val binder = service as HazmatMediaPlayerService.LocalBinder
        viewModel.mAudioPlayerService = binder.getService()
        viewModel.mBound = true
    }

    /**
     * Android calls this only when the connection is lost unexpectedly. Clearing mBound lets
     * startNotificationService start and bind again.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        viewModel.mBound = false
    }


    /**
     * Re-runs the mini player setup so the current chapter shows when returning, for example from
     * the full player screen.
     */
    override fun onResume() {
        super.onResume()
        handleMiniPlayer()
    }

    /**
     * Leaving the screen ends download and delete selection, so the mini player container shows on
     * return.
     */
    override fun onPause() {
        super.onPause()
        if(viewModel.showDownload.value == true){
            viewModel.showDownload.value = false
        }
        if(viewModel.showDelete.value == true){
            viewModel.showDelete.value = false
        }
    }
}

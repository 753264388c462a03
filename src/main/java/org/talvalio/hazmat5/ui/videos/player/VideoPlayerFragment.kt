/*
 * Plays one skill video and manages its bookmark, download and delete controls, along with a list
 * of related videos. Opening the screen asks the view model for the video by the chapter argument.
 * The selectedVideo observer then fills the views and calls getVideoUri, which plays a downloaded
 * copy or first asks Vimeo for a streaming link. The ExoPlayer instance lives in the view model,
 * so the fragment attaches it to playerView each time it is initialized. Download progress comes
 * from the shared HazmatVideoManager map and switches the button between download, progress and
 * delete.
 */
package org.talvalio.hazmat5.ui.videos.player

import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionManager
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.vimeo.networking.Configuration
import com.vimeo.networking.VimeoClient
import com.vimeo.networking.callbacks.ModelCallback
import com.vimeo.networking.model.Video
import com.vimeo.networking.model.VideoFile
import com.vimeo.networking.model.error.VimeoError
import dagger.hilt.android.AndroidEntryPoint
import org.talvalio.hazmat5.MainViewModel
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.model.room_db.VideosEntity
import org.talvalio.hazmat5.data.services.HazmatVideoManager
import org.talvalio.hazmat5.databinding.FragmentVideoPlayerBinding
import org.talvalio.hazmat5.databinding.LayoutExoplayerControlViewsBinding
import org.talvalio.hazmat5.ui.videos.adapter.VideosRecyclerAdapter
import org.talvalio.hazmat5.util.ServerSettings
import org.talvalio.hazmat5.util.VideoConstants
import org.talvalio.hazmat5.util.infoDialog
import org.talvalio.hazmat5.util.showSnackBar
import org.talvalio.hazmat5.util.startHandler

/**
 * Implements the adapter's listener, so taps on rows of the related list come back here as
 * download, bookmark, delete and play actions.
 */
@AndroidEntryPoint
class VideoPlayerFragment : Hilt_VideoPlayerFragment(), VideosRecyclerAdapter.VideosListener {
    /**
     * Scoped to this fragment, so the player, selected video and frozen flag survive view
     * recreation such as rotation.
     */
    private val viewModel: VideoPlayerViewModel by viewModels()
    /**
     * Shared with the activity; this screen uses it for snackbar messages and the enforceLandscape
     * flag.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val args: VideoPlayerFragmentArgs by navArgs()

    private lateinit var videosRecyclerAdapter: VideosRecyclerAdapter
    private lateinit var playerView: PlayerView
    private lateinit var playerViewBinding: LayoutExoplayerControlViewsBinding

    /**
     * Reads the orientation this screen requested, not the current physical one, so after a reset
     * to UNSPECIFIED it is false even if the device is held sideways.
     */
    private val isOrientationLandscape get() = requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

    /**
     * Not private and set only in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentVideoPlayerBinding
    private lateinit var vimeoClient: VimeoClient

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentVideoPlayerBinding.inflate(inflater, container, false)

        videosRecyclerAdapter = VideosRecyclerAdapter(this)
        binding.rvSimilarVideos.adapter = videosRecyclerAdapter

        playerView = binding.pvSkillVideo
        // The control buttons sit inside the player's layout rather than the fragment's own
        // binding, so they get a separate binding found from the player view's root.
        playerViewBinding = LayoutExoplayerControlViewsBinding.bind(playerView.rootView)


        // Listeners and observers are registered before any load starts, so the first
        // selectedVideo value is already observed.
        setUpBackButtonListener()
        setUpObservers()
        setUpListeners()
        setUpVideoPlayerControls()

        // A recreated view finds the video already in the view model and does not fetch it again,
        // because LiveData redelivers the stored value to the new observer, which restarts
        // playback setup.
        if (viewModel.selectedVideo.value == null) {
            viewModel.getSelectedVideo(args.chapterId)
        }

        return binding.root
    }

    private fun setUpVideoPlayerControls() {
        playerViewBinding.btnFullScreen.setOnClickListener {
            changeScreenOrientation()
        }

        playerViewBinding.toggleInfoIm.setOnClickListener {
            handleBackPress()
        }

        playerViewBinding.btnLoopVideo.setOnClickListener {
            // Toggles between repeating the current item and no repeat, and swaps the icon to
            // match, because the icon is the only visible sign of the mode.
            if (viewModel.videoPlayer?.repeatMode != Player.REPEAT_MODE_ONE) {
                viewModel.videoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
                playerViewBinding.btnLoopVideo.setImageDrawable(
                    ContextCompat.getDrawable(it.context, R.drawable.ic_loop_video_yellow)
                )
            } else {
                viewModel.videoPlayer?.repeatMode = Player.REPEAT_MODE_OFF
                playerViewBinding.btnLoopVideo.setImageDrawable(
                    ContextCompat.getDrawable(it.context, R.drawable.ic_loop_video)
                )
            }
        }

        playerViewBinding.btnNextVideo.setOnClickListener {
            // A tap during the freeze still restarts the freeze, so rapid taps keep being ignored
            // until 150 passes without one; each tap schedules its own unfreeze, so an earlier
            // timer can end a later freeze early.
            if (!viewModel.frozenPlayback) {
                loadNextTrack(VideoConstants.NEXT_TRACK)
            }
            freezeNextAndPrevButtons()
        }

        playerViewBinding.btnPrevVideo.setOnClickListener {
            if (!viewModel.frozenPlayback) {
                loadNextTrack(VideoConstants.PREV_TRACK)
            }
            freezeNextAndPrevButtons()
        }
    }

    private fun freezeNextAndPrevButtons() {
        viewModel.frozenPlayback = true

        startHandler(150) {
            viewModel.frozenPlayback = false
        }
    }

    private fun loadNextTrack(nextOrPrev: Int) {
        viewModel.loadNextTrack(nextOrPrev)
    }

    /**
     * With the default argument this toggles: landscape goes back to portrait, portrait goes to
     * landscape. handleBackPress passes false, so it can only leave landscape and never enter it.
     */
    private fun changeScreenOrientation(goToLandscape: Boolean = true) {

        if (isOrientationLandscape) {
            // The portrait_only resource stays locked to portrait. Otherwise portrait is requested
            // first and then UNSPECIFIED, so the screen turns back and is then left free to follow
            // the device.
            if (resources.getBoolean(R.bool.portrait_only)) {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        } else {
            if (goToLandscape){
                // Sets the shared flag before the request, so the activity can see the landscape
                // is forced.
                mainViewModel.enforceLandscape = true
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

    }


    /**
     * Tied to viewLifecycleOwner so the callback is removed with the view and is not stacked again
     * on each view recreation.
     */
    private fun setUpBackButtonListener() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            })
    }

    /**
     * In landscape, back only returns to portrait; a second back then leaves the screen.
     */
    private fun handleBackPress() {
        if (!isOrientationLandscape) {
            findNavController().popBackStack()
        } else {
            changeScreenOrientation(false)
        }
    }

    private fun setUpListeners() {

        // The title and the arrow share the same toggle. The visibility of the steps text decides
        // the direction, and beginDelayedTransition animates the resulting layout change.
        binding.ibShowSteps.setOnClickListener {
            TransitionManager.beginDelayedTransition(binding.root)

            if (binding.tvSkillVideosSteps.visibility != View.VISIBLE) {
                expandSkillDescription()
            } else {
                collapseSkillDescription()
            }
        }

        binding.tvSkillVideoTitle.setOnClickListener {
            TransitionManager.beginDelayedTransition(binding.root)

            if (binding.tvSkillVideosSteps.visibility != View.VISIBLE) {
                expandSkillDescription()
            } else {
                collapseSkillDescription()
            }
        }

        // The bookmark is updated before the animation, so a missing bounce resource skips only
        // the animation. The animation is cleared after 150 so it can run again on the next tap.
        binding.cbBookmark.setOnClickListener { view ->
            viewModel.updateBookmarkStatus()
            // Animation
            try {
                val animation = AnimationUtils.loadAnimation(view.context, R.anim.bounce)
                binding.cbBookmark.apply {
                    setAnimation(animation)
                    startAnimation(animation)
                }
            } catch (e: Resources.NotFoundException) {
            }

            startHandler(150) {
                binding.cbBookmark.clearAnimation()
            }
        }

        binding.ibDownloadVideo.setOnClickListener {
            // Only status 0 starts a download and only status 3 deletes. Statuses 1 and 2, or a
            // missing video, do nothing here.
            if (viewModel.selectedVideo.value?.downloadStatus == 0) {
                viewModel.createChainWorkAndAppend(noInternetAction = {
                    infoDialog(
                        requireActivity(),
                        getString(R.string.no_internet_connection),
                        getString(R.string.no_connection_watch_video_message),
                        R.drawable.ic_videos_24x24
                    )
                })
            } else if (viewModel.selectedVideo.value?.downloadStatus == 3) {
                deleteAVideo()
            }
        }
    }

    /**
     * Deletes the file of the currently playing video. Unlike deleteAction, it then has to rebuild
     * playback for the same screen.
     */
    private fun deleteAVideo() {
        val filesDir = requireActivity().filesDir
        // Once the local file is gone, the status is reset to 0 and the player is rebuilt from a
        // streaming link, because playback can no longer use the deleted file. A file that was not
        // removed changes nothing.
        viewModel.deleteAVideo(filesDir = filesDir, postDeleteAction = {
            if (!it) return@deleteAVideo

            mainViewModel.showSnackBar.value =
                Triple(
                    getString(R.string.skill) + " " + viewModel.selectedVideo.value?._id + " " + getString(
                        R.string.deleted
                    ),
                    R.color.incorrect_bg,
                    R.color.white
                )

            viewModel.selectedVideo.value?.downloadStatus = 0
            viewModel.setUpPlayerForNextVideo()
            getVideoUri(viewModel.selectedVideo.value?.vimeoID.toString())
            manageDownloadButton(0)
        })
    }

    /**
     * Collapsing also hides the download and bookmark row and the separator, so those controls are
     * shown only while the steps are open.
     */
    private fun collapseSkillDescription() {
        binding.tvSkillVideosSteps.visibility = View.GONE
        binding.ibShowSteps.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_down_pointer)
        )
        binding.llDownloadAndBookmark.visibility = View.GONE
        binding.horizontalLine3?.visibility = View.GONE
    }

    private fun expandSkillDescription() {
        binding.tvSkillVideosSteps.visibility = View.VISIBLE
        binding.ibShowSteps.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_up_pointer)
        )
        binding.llDownloadAndBookmark.visibility = View.VISIBLE
        binding.horizontalLine3?.visibility = View.VISIBLE
    }

    private fun setUpObservers() {

        // Fires again on every selectVideo change, including after playAction, so each new video
        // repaints the views and rebuilds its player source.
        viewModel.selectedVideo.observe(viewLifecycleOwner) { videoEntity ->
            setUpViews(videoEntity)
            videoEntity?.let { getVideoUri(it.vimeoID.toString()) }
        }

        viewModel.similarVideos.observe(viewLifecycleOwner) {
            it?.let {
                // The title is shown first and hidden again only for an empty list, so a non-empty
                // update always brings it back after an earlier empty one.
                binding.tvOtherSkillsTitle?.visibility = View.VISIBLE
                videosRecyclerAdapter.setData(it)
                if (it.isEmpty()) {
                    binding.tvOtherSkillsTitle?.visibility = View.GONE
                    binding.horizontalLine3?.visibility = View.GONE
                }
            }
        }

        // Keys are video _id values and values are progress as a Byte. The map is process-wide, so
        // an observer here sees downloads started from this screen or from a related-video row.
        HazmatVideoManager.videoDownloadHashMap.observe(viewLifecycleOwner) { downloadHashMap ->
            val selectedVideoEntity = viewModel.selectedVideo.value

            selectedVideoEntity?.let {
                // When the current video has no entry, the related list is redrawn instead, so
                // rows for other videos can pick up changed download states.
                if (downloadHashMap.containsKey(it._id)) {
                    (downloadHashMap[it._id] ?: 0.toByte()).also { progress ->
                        showProgressBar()

                        binding.pbDownload.progress = progress.toInt()
                        binding.tvDownloadAndDelete.text = getString(R.string.downloading)

                        // A progress value of 100 marks the download as finished, so the status
                        // becomes downloaded, the button switches to delete and a success message
                        // is shown.
                        if (progress == 100.toByte()) {
                            // The status is changed on the stored entity in place. Later checks in
                            // this fragment, such as getVideoUri and the download button, read the
                            // new value without a reload.
                            viewModel.selectedVideo.value?.downloadStatus = 3

                            manageDownloadButton(3)

                            mainViewModel.showSnackBar.value =
                                Triple(
                                    getString(R.string.skill) + " " + selectedVideoEntity._id + " " + getString(
                                        R.string.download_successful
                                    ),
                                    R.color.green,
                                    R.color.white
                                )
                        }
                    }
                } else videosRecyclerAdapter.notifyDataSetChanged()
            }
        }

    }


    private fun setUpViews(videoEntity: VideosEntity?) {
        videoEntity?.let {
            binding.tvSkillVideoTitle.text = videoEntity.title
            // steps is asserted non-null, so a video entity without steps text throws here.
            binding.tvSkillVideosSteps.text =
                HtmlCompat.fromHtml(videoEntity.steps!!, HtmlCompat.FROM_HTML_MODE_COMPACT)
            playerViewBinding.headerTv.text = getString(R.string.skill) + " " + videoEntity._id
            // Stored as an Int, where 1 means bookmarked and any other value shows unchecked.
            binding.cbBookmark.isChecked = videoEntity.isBookmarked == 1

            manageDownloadButton(videoEntity.downloadStatus)
        }
    }

    // 0: not downloaded, 1 and 2: in progress, 3: downloaded
    private fun manageDownloadButton(downloadStatus: Int?) {
        // A null status or a value outside 0 to 3 leaves the button as it was.
        downloadStatus?.let {
            when (it) {
                0 -> showDownloadButton()
                1, 2 -> showProgressBar()
                3 -> showDeleteButton()
            }
        }
    }

    private fun showDownloadButton() {
        binding.ibDownloadVideo.setImageDrawable(
            ContextCompat.getDrawable(binding.root.context, R.drawable.ic_download_cloud)
        )
        binding.tvDownloadAndDelete.text = getString(R.string.download)
        hideProgressBar()
    }

    private fun hideProgressBar() {
        binding.pbDownload.visibility = View.GONE
        binding.ibDownloadVideo.visibility = View.VISIBLE
    }

    private fun showProgressBar() {
        binding.pbDownload.visibility = View.VISIBLE
        binding.ibDownloadVideo.visibility = View.GONE
        // The label is set here as well, so both the observer and manageDownloadButton show the
        // same text while a download runs.
        binding.tvDownloadAndDelete.text = getString(R.string.downloading)
    }

    private fun showDeleteButton() {
        hideProgressBar()
        binding.ibDownloadVideo.setImageDrawable(
            ContextCompat.getDrawable(binding.root.context, R.drawable.ic_delete_audiobook_player)
        )
        binding.tvDownloadAndDelete.text = getString(R.string.delete)
    }

    /**
     * Configuration for the Vimeo client, pointing it at the base URL from ServerSettings.
     */
    private fun getAccessTokenBuilder(): Configuration.Builder {
        val accessToken = "YOUR_VIMEO_ACCESS_TOKEN"
        return Configuration.Builder(accessToken).setBaseUrl(ServerSettings.vimeoBaseUrl)
    }

    /**
     * Needs selectedVideo to be set, because it is asserted non-null below. The Vimeo client is
     * initialized again on every call before any check, even when the local-file branch makes no
     * request.
     */
    private fun getVideoUri(videoID: String)  {
        val uri = "/videos/$videoID"

        VimeoClient.initialize(getAccessTokenBuilder().build())
        vimeoClient = VimeoClient.getInstance()

        if (viewModel.selectedVideo.value!!.downloadStatus == 3) {
            // A downloaded video plays from its local copy, so the empty default link is passed
            // and no network request is made.
            initializePlayer()
            return
        } else {
            vimeoClient.fetchNetworkContent(
                uri,
                object : ModelCallback<Video?>(Video::class.java) {

                    override fun success(video: Video?) {
                        // Like a failure, the answer can arrive after the fragment has detached,
                        // when there is no screen left to play on.
                        if (activity == null) return
                        if (video != null) {
                            val files: ArrayList<VideoFile>? = video.download

                            if (files != null && files.isNotEmpty()) {
                                    // Takes the second download rendition when there is one and
                                    // otherwise the first. For example, a list of three picks
                                    // index 1, and a list of one picks index 0.
                                    val mobileFile = files.getOrElse(1) { files[0] }
                                    // Stored in the view model so the link outlives this callback
                                    // and can be used when the player is rebuilt.
                                    viewModel.generatedDownloadLink = mobileFile.link

                                    initializePlayer(viewModel.generatedDownloadLink)

                            } else {
                                showSnackBar(
                                    getString(R.string.unable_to_play_video),
                                    binding.root,
                                    requireActivity()
                                )
                            }
                        } else {
                            showSnackBar(
                                getString(R.string.unable_to_play_video),
                                binding.root,
                                requireActivity()
                            )
                        }
                    }

                    override fun failure(error: VimeoError) {
                        try {
                            if (activity != null) {
                                showSnackBar(
                                    getString(R.string.problem_connecting_to_server),
                                    binding.root,
                                    requireActivity()
                                )
                                // Leaves the screen after a failed lookup, because without a link
                                // there is nothing to play. The NullPointerException catch covers
                                // the view being gone while the answer was in flight.
                                findNavController().popBackStack()
                            }
                        } catch (e: NullPointerException) {
                        }
                    }
                })

        }
    }

    /**
     * An empty downloadLink means local playback. The player is made visible and attached here
     * because it stays unset until a source is known. Each initialization also records the video
     * as recent.
     */
    private fun initializePlayer(downloadLink: String = "") {

        binding.pvSkillVideo.visibility = View.VISIBLE

        viewModel.playerInitialization(requireContext(), downloadLink)
        playerView.player = viewModel.videoPlayer

        viewModel.saveAsRecentVideo()
    }

    override fun onResume() {
        super.onResume()

        // The player survives the view in the view model, but the loop icon is recreated with the
        // default image, so it is synced here from the player's real repeat mode.
        viewModel.videoPlayer?.let {
            if (it.repeatMode == Player.REPEAT_MODE_ONE) {
                playerViewBinding.btnLoopVideo.setImageDrawable(
                    ContextCompat.getDrawable(binding.root.context, R.drawable.ic_loop_video_yellow)
                )
            } else {
                playerViewBinding.btnLoopVideo.setImageDrawable(
                    ContextCompat.getDrawable(binding.root.context, R.drawable.ic_loop_video)
                )
            }
        }
    }

    override fun onPause() {
        // Pausing happens before super, so playback stops as soon as the screen loses focus.
        viewModel.pausePlayer()
        super.onPause()
    }

    /**
     * Download started from a related-video row. The link is resolved through HazmatVideoManager
     * first, and only its callback queues the work, so nothing is queued if no link is produced.
     */
    override fun downloadAction(video: VideosEntity) {
        val vimeoID = video.vimeoID.toString()

        HazmatVideoManager.getVideoUri(vimeoID, requireActivity(), binding.root) {
            viewModel.createChainWorkAndAppend(video, it,
                noInternetAction = {
                    infoDialog(
                        requireActivity(),
                        getString(R.string.no_internet_connection),
                        getString(R.string.no_connection_download_video_message),
                        R.drawable.ic_videos_24x24
                    )
                })
        }
    }

    override fun bookmarkAction(bookmarkStatus: Int, chapterId: String) {
        viewModel.updateBookmarkStatus(bookmarkStatus, chapterId)
    }

    /**
     * Deletes a related video's file. Only a successful delete shows a message, and the current
     * player is left untouched because another video was removed.
     */
    override fun deleteAction(chapterId: String, vimeoId: String) {
        val filesDir = requireActivity().filesDir
        viewModel.deleteAVideo(vimeoId, filesDir, chapterId, postDeleteAction = {


            if (it) mainViewModel.showSnackBar.value =
                Triple(
                    getString(R.string.skill) + " " + chapterId + " " + getString(R.string.deleted),
                    R.color.incorrect_bg,
                    R.color.white
                )

        })
    }

    /**
     * The player is prepared for a new video before the selection changes, because the
     * selectedVideo observer then calls getVideoUri and initializes it again.
     */
    override fun playAction(chapterId: String) {
        //  Loading the next track from recycler view (Similar videos section)

        viewModel.setUpPlayerForNextVideo()
        viewModel.getSelectedVideo(chapterId)
    }

    override fun onStop() {
        // Progress is saved on every stop, including rotation and going to the background, not
        // only when leaving the screen.
        viewModel.saveVideoProgress()
        super.onStop()
    }
}

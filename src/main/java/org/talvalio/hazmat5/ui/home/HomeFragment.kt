/*
 * Builds the home screen, which has a static grid of shortcuts and a "recent activities" panel.
 * Each shortcut posts a destination id to the activity-wide MainViewModel. The panel is fed by
 * three HomeViewModel LiveData sources: the last exam score, the last played audiobook id and the
 * recent videos list. Each source shows or hides its own section, and the first two also set
 * isRecentDataAvailable to true when they have data. The observer on isRecentDataAvailable then
 * shows or hides the whole panel. The fragment also listens to the recent-videos adapter, passing
 * bookmark changes to HomeViewModel and navigating to the player.
 */
package org.talvalio.hazmat5.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import org.talvalio.hazmat5.MainViewModel
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.model.data_objects.AudioListType
import org.talvalio.hazmat5.data.model.data_objects.LastExamScoreDataForPieChart
import org.talvalio.hazmat5.data.services.HazmatAudioManager
import org.talvalio.hazmat5.databinding.HomeFragmentBinding
import org.talvalio.hazmat5.ui.audiobook.AudiobookViewModel
import org.talvalio.hazmat5.ui.videos.adapter.RecentVideosAdapter
import org.talvalio.hazmat5.util.AudioDataManagementTools
import org.talvalio.hazmat5.util.navigate
import org.talvalio.hazmat5.util.PieChartManager
import org.talvalio.hazmat5.util.toAudiobooksEntity

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(),
    RecentVideosAdapter.VideosListener {

    private lateinit var binding: HomeFragmentBinding
    /**
     * Scoped to this fragment, while the two below are shared with the activity and with any other
     * fragment that asks for them, so their state outlives this screen.
     */
    private val viewModel: HomeViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val audiobookViewModel: AudiobookViewModel by activityViewModels()
    private lateinit var recentVideosAdapter: RecentVideosAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before the click listeners, but neither set depends on the
        // other running first.
        setUpRecentActivitiesObservers()
        setUpRecentButtonListeners()


        handleListeners()
    }

    private fun setUpRecentButtonListeners() {
        with(binding.recentActivities.audiobookRecentActivities) {
            btnContinuePlaying.setOnClickListener {
                // Read at tap time, not observed; if the last played audio has not loaded yet, the
                // value is null and the tap does nothing.
                val currentAudiobook =
                    audiobookViewModel.lastPlayedAudio.value
                if (currentAudiobook != null) {
                    // Shared player state is set before navigating so the audiobook screen opens
                    // with this track current; add appends to the queue and leaves its existing
                    // entries in place.
                    HazmatAudioManager.currentlyPlayingAudio.value = currentAudiobook
                    audiobookViewModel.currentListType = AudioListType.ALL
                    HazmatAudioManager.currentPlayQueue.add(currentAudiobook.toAudiobooksEntity())
                    // Only posts the destination id; the navigation itself happens wherever
                    // navigateTo is observed.
                    mainViewModel.navigateTo.value = R.id.nav_audiobookFragment
                }
            }
        }
    }

    // for the static home screen
    private fun handleListeners() {
        with(binding.staticHomeScreen) {
            cardBuyTalvalio.btnDownloadNow.setOnClickListener {
                val url = getString(R.string.ebook_link)
                // Opens the link from string resources with whatever app on the device handles
                // ACTION_VIEW for it.
                val ebookIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(ebookIntent)

            }

            llAudiobook.setOnClickListener {
                mainViewModel.navigateTo.value = R.id.nav_audiobookFragment
            }

            llExamPrep.setOnClickListener {
                mainViewModel.navigateTo.value = R.id.nav_examPrepFragment
            }

            llCourses.setOnClickListener {
                mainViewModel.navigateTo.value = R.id.nav_coursesFragment
            }

            llIdentify.setOnClickListener {
                mainViewModel.navigateTo.value = R.id.nav_identifyFragment
            }

            llSkillVideos.setOnClickListener {
                mainViewModel.navigateTo.value = R.id.nav_videosFragment
            }
        }

    }

    private fun setUpRecentActivitiesObservers() {
        // Drives the visibility of the whole recent panel; in this file it is only ever set to
        // true, by the three observers below.
        viewModel.isRecentDataAvailable.observe(viewLifecycleOwner) {
            if (it) {
                binding.recentActivities.root.visibility = View.VISIBLE
            } else {
                binding.recentActivities.root.visibility = View.GONE
            }
        }

        // Asks the shared AudiobookViewModel to load lastPlayedAudio, which the continue-playing
        // button reads.
        audiobookViewModel.getLastPlayedAudioData()
        // exam prep observer
        viewModel.lastExamScoreData.observe(viewLifecycleOwner) { examScoreData: LastExamScoreDataForPieChart ->
            val correctAnswers = examScoreData.correctAnswers
            val skippedAnswers = examScoreData.skippedAnswers
            val incorrectAnswers = examScoreData.incorrectAnswers

            // A score of all zeros counts as no exam taken, so only the exam section and its
            // heading are hidden and the panel flag is left alone.
            if (correctAnswers == 0 && skippedAnswers == 0 && incorrectAnswers == 0) {
                // No valid data, hide the views
                binding.recentActivities.examPrepRecentActivities.visibility = View.GONE
                binding.recentActivities.tvRecentResults.visibility = View.GONE
            } else {
                viewModel.isRecentDataAvailable.value = true
                // Show the views
                binding.recentActivities.examPrepRecentActivities.visibility = View.VISIBLE
                binding.recentActivities.tvRecentResults.visibility = View.VISIBLE

                with(binding.recentActivities) {
                    // Pads single digits to two characters, for example 7 becomes "07" while 12
                    // stays "12".
                    skippedQuestionsTextView.text =
                        if (skippedAnswers < 10) "0$skippedAnswers" else skippedAnswers.toString()
                    correctAnswersTextView.text =
                        if (correctAnswers < 10) "0$correctAnswers" else correctAnswers.toString()
                    wrongAnswersTextView.text =
                        if (incorrectAnswers < 10) "0$incorrectAnswers" else incorrectAnswers.toString()
                }

                val correctPieChart = binding.recentActivities.correctPieChart
                val incorrectPieChart = binding.recentActivities.incorrectPieChart
                val skippedPieChart = binding.recentActivities.skippedPieChart

                // A new PieChartManager is built on every emission from the three counts and the
                // three chart views, then calculatePercentages is called on it.
                PieChartManager(
                    correctAnswers,
                    incorrectAnswers,
                    skippedAnswers,
                    correctPieChart,
                    incorrectPieChart,
                    skippedPieChart
                ).calculatePercentages()
            }
        }

        // last played audiobook
        viewModel.lastPlayedAudiobookId.observe(viewLifecycleOwner) { audiobookId ->
            if (audiobookId != 0) {
                // An id of 0 means no audiobook was played; any other id marks the panel as having
                // data before the chapter details load.
                viewModel.isRecentDataAvailable.value = true
                // Each new id adds another observer on the returned LiveData, bound to the view
                // lifecycle so it ends with the view.
                viewModel.getAudiobookWithId(audiobookId).observe(viewLifecycleOwner) {
                    with(binding.recentActivities.audiobookRecentActivities) {
                        tvChapterName.text = it.chapterName
                        tvChapterNumber.text = "${getString(R.string.chapter)} ${it.id}"
                        pbLastAudioProgress.max =
                            AudioDataManagementTools.getDurationFormattedInInt(it.duration!!)
                        pbLastAudioProgress.progress = it.stopTimer
                    }
                }

            } else {
                // Hides only the audiobook card; the panel can stay visible when exam or video
                // data exists.
                binding.recentActivities.audiobookRecentActivities.root.visibility = View.GONE
            }
        }

        // recent watched videos
        recentVideosAdapter = RecentVideosAdapter(this)
        // The adapter is attached before any data arrives, so the list starts empty until the
        // first emission.
        binding.recentActivities.rvRecentSkillVideos.adapter = recentVideosAdapter
        // Collection is started before recentVideos is observed; an empty list hides both the list
        // and its heading.
        viewModel.collectRecentVideos()
        viewModel.recentVideos.observe(viewLifecycleOwner) { videos ->
            if (videos.isNotEmpty()) {
                viewModel.isRecentDataAvailable.value = true
                recentVideosAdapter.setData(videos)
                binding.recentActivities.llRecentSkillVideos.visibility = View.VISIBLE
                binding.recentActivities.tvContinueWatching.visibility = View.VISIBLE
            } else {
                binding.recentActivities.llRecentSkillVideos.visibility = View.GONE
                binding.recentActivities.tvContinueWatching.visibility = View.GONE
            }

        }
    }

    override fun bookmarkAction(
        bookmarkStatus: Int,
        chapterId: String,
    ) {
        // Forwards the bookmark change unchanged; the list refreshes only if the repository emits
        // new recentVideos.
        viewModel.updateVideoBookmarkStatus(bookmarkStatus, chapterId)
    }

    override fun playAction(chapterId: String) {
        // Safe Args directions carry the chapterId to the video player destination.
        navigate(
            HomeFragmentDirections.actionNavHomeFragmentToVideoPlayerFragment(chapterId),
        )
    }

    override fun onStop() {
        super.onStop()
        // The current binding is handed to the activity-scoped view model each time the fragment
        // stops, and onDestroyView clears it again.
        mainViewModel.bindingMore = binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The activity's view model outlives this view, so it lets go of the binding here.
        mainViewModel.bindingMore = null
    }
}

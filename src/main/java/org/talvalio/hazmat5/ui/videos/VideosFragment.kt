/*
 * Shows the videos screen: a tabbed pager, a "continue watching" row of recent videos, a search
 * box, and download and delete buttons whose visibility follows flags in the shared view model.
 * onCreateView inflates the binding, then wires the recent-videos adapter, pager, listeners and
 * observers; onViewCreated loads and observes recent videos. Search text goes into the view
 * model's query value, and download and delete act on selections held in that same view model.
 * Download-finished and deletion snackbars are raised by writing to the main view model's value.
 * onPause clears both button flags.
 */
package org.talvalio.hazmat5.ui.videos

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import org.talvalio.hazmat5.MainViewModel
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.services.HazmatVideoManager
import org.talvalio.hazmat5.databinding.VideoFragmentBinding
import org.talvalio.hazmat5.ui.videos.adapter.RecentVideosAdapter
import org.talvalio.hazmat5.ui.videos.adapter.VideosFragmentPagerAdapter
import org.talvalio.hazmat5.util.infoDialog
import org.talvalio.hazmat5.util.setVisibilityForMotion
import org.talvalio.hazmat5.util.showSnackBar

@AndroidEntryPoint
class VideosFragment: Hilt_VideosFragment(), RecentVideosAdapter.VideosListener {

    private lateinit var binding: VideoFragmentBinding
    /**
     * Activity-scoped, so this instance and its selections are shared with any fragment of the
     * same activity that also uses activityViewModels.
     */
    private val videosViewModel: VideosViewModel by activityViewModels()
    private lateinit var pagerAdapter: VideosFragmentPagerAdapter
    private lateinit var recentVideosAdapter: RecentVideosAdapter

    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment container attaches the returned root itself.
        binding = VideoFragmentBinding.inflate(inflater, container, false)

        // Passing this fragment as the listener routes the adapter's bookmark and play events to
        // bookmarkAction and playAction below.
        recentVideosAdapter = RecentVideosAdapter(this)

        binding.rvRecentSkillVideos.adapter = recentVideosAdapter

        // These three calls all touch binding views, so they must run after binding is assigned.
        setUpViewPager()
        handleListeners()
        setUpObservers()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpRecentVideos()
    }

    private fun setUpObservers() {
        // Observing with viewLifecycleOwner stops these updates once the view is destroyed.
        videosViewModel.showDownload.observe(viewLifecycleOwner) { shouldShow ->
            if(shouldShow)
                binding.btnDownloadVideos.setVisibilityForMotion(View.VISIBLE)
            else
                binding.btnDownloadVideos.setVisibilityForMotion(View.GONE)
        }

        videosViewModel.showDelete.observe(viewLifecycleOwner) { shouldShow ->
            if(shouldShow)
                binding.btnDeleteVideos.setVisibilityForMotion(View.VISIBLE)
            else
                binding.btnDeleteVideos.setVisibilityForMotion(View.GONE)
        }

        // Every emission scans the whole map, so an entry still above 99 shows the message again
        // on each later update. For example, {3: 100, 4: 40} shows the message for skill 3 only.
        HazmatVideoManager.videoDownloadHashMap.observe(viewLifecycleOwner) { map ->
            if(map.isNotEmpty()) {
                for(entry in map.entries) {
                    val progress = entry.value
                    val skill = entry.key
                    // a progress above 99 means the download has finished
                    if(progress > 99) {
                        // Built as the skill label, the skill key, then the success text.
                        val message = "${getString(R.string.skill)} $skill ${getString(R.string.download_successful)}"
                        mainViewModel.showSnackBar.value = Triple(message, R.color.green, R.color.colorPrimary)
                    }
                }
            }
        }
    }

    private fun setUpRecentVideos() {
        // Loading is requested first; the result arrives later through recentVideos.
        videosViewModel.getRecentVideos()
        videosViewModel.recentVideos.observe(viewLifecycleOwner) { videos ->
            if(videos.isNotEmpty()) {
                recentVideosAdapter.setData(videos)
                binding.tvContinueWatching.visibility = View.VISIBLE
            } else {
                binding.tvContinueWatching.visibility = View.GONE
            }
        }
    }

    private fun hideSoftKeyboard(view: View) {
        val imm: InputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Flag 0 requests no special hide behaviour.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun handleListeners() {
        binding.etSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null submit changes nothing but still returns true, so the event counts as
                // handled.
                if (query != null) {
                    videosViewModel.queryText.value = query
                    hideSoftKeyboard(binding.root)
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {

                if (newText != null)
                    // Every keystroke updates queryText, so its observers see each change, not
                    // only submitted queries.
                    videosViewModel.queryText.value = newText

                return true
            }
        })

        binding.btnDownloadVideos.setOnClickListener {
            if(videosViewModel.selectedForDownload.isNotEmpty()) {

                // The lambda only shows the no-connection dialog; downloadMultipleVideos decides
                // when to call it.
                videosViewModel.downloadMultipleVideos {
                    infoDialog(
                        requireActivity(),
                        getString(R.string.no_internet_connection),
                        getString(R.string.no_connection_download_video_message),
                        R.drawable.ic_videos_24x24
                    )
                }
                // hide downloadBtn
                binding.btnDownloadVideos.setVisibilityForMotion(View.GONE)

            } else {
                showSnackBar(
                    getString(R.string.snack_message_no_video_selected),
                    binding.root,
                    requireActivity()
                )
            }
        }

        binding.btnDeleteVideos.setOnClickListener {
            if(videosViewModel.selectedForDeletion.isNotEmpty()) {
                videosViewModel.run {
                    for (video in selectedForDeletion) {
                        // `_id` must be non-null for every selected video, or this throws. The
                        // callback runs once per video, so each deletion that removed its file
                        // sets the snackbar value again.
                        deleteAVideo(video.vimeoID.toString(), requireActivity().filesDir, video._id!!) { isDeleted ->
                            if (isDeleted) mainViewModel.showSnackBar.value = Triple(
                                "File(s) successfully deleted",
                                R.color.incorrect_bg,
                                R.color.white)
                        }
                    }
                    // The flag is cleared right after the loop is started, whether or not the
                    // deletion callbacks have run yet.
                    showDelete.value = false
                }
                binding.btnDeleteVideos.setVisibilityForMotion(View.GONE)
            }
            else {
                showSnackBar(
                    "Please select at least one video",
                    binding.root,
                    requireActivity()
                )
            }
        }
    }

    private fun setUpViewPager() {
        pagerAdapter = VideosFragmentPagerAdapter(requireActivity())
        binding.videosFragmentPager.adapter = pagerAdapter

        VideosFragmentPagerAdapter.getTabLayoutMediator(binding.videosTabLayout, binding.videosFragmentPager).attach()

    }

    override fun onPause() {
        super.onPause()
        // The value is written only when it is true, so no emission happens when it is already
        // false or null.
        if(videosViewModel.showDownload.value == true) videosViewModel.showDownload.value = false
        if(videosViewModel.showDelete.value == true) videosViewModel.showDelete.value = false
    }

    /**
     * Called by RecentVideosAdapter; the update is passed straight to the view model.
     */
    override fun bookmarkAction(bookmarkStatus: Int, chapterId: String) {
        videosViewModel.updateBookmarkStatus(bookmarkStatus, chapterId)
    }

    override fun playAction(chapterId: String) {
        // Opens the player with chapterId as the navigation argument.
        findNavController().navigate(VideosFragmentDirections.actionNavVideosFragmentToVideoPlayerFragment(chapterId))
    }
}

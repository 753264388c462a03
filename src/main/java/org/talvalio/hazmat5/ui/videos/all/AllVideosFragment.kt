/*
 * Shows every video in a list and lets the user play, bookmark, delete or download them, alone or
 * by selecting several. The list comes from the shared VideosViewModel's allVideos LiveData and
 * goes through refreshList, which filters it by the current query before handing it to the
 * adapter. The showDownload LiveData is the shared flag for selection mode: the download-all click
 * sets it to true, while cancel and onPause set it to false, which the observer turns into
 * hideSelections(false). The download map in HazmatVideoManager and the pending-download count
 * decide whether the cancel-downloads button or the download-all button is shown.
 */
package org.talvalio.hazmat5.ui.videos.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import org.talvalio.hazmat5.MainViewModel
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.model.room_db.VideosEntity
import org.talvalio.hazmat5.data.services.HazmatVideoManager
import org.talvalio.hazmat5.databinding.FragmentAllVideosBinding
import org.talvalio.hazmat5.ui.videos.VideosFragmentDirections
import org.talvalio.hazmat5.ui.videos.VideosViewModel
import org.talvalio.hazmat5.ui.videos.adapter.VideosRecyclerAdapter
import org.talvalio.hazmat5.util.infoDialog
import org.talvalio.hazmat5.util.startHandler

@AndroidEntryPoint
class AllVideosFragment: Hilt_AllVideosFragment(), VideosRecyclerAdapter.VideosListener {

    /**
     * Created in onViewCreated before setUpObservers runs, because several observers call into the
     * adapter and would fail on an uninitialized lateinit.
     */
    private lateinit var videosRecyclerAdapter: VideosRecyclerAdapter

    /**
     * Scoped to the activity, so the query, the selection flag and the lists are shared with other
     * fragments of the same activity.
     */
    private val videosViewModel: VideosViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    lateinit var binding: FragmentAllVideosBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAllVideosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        videosRecyclerAdapter = VideosRecyclerAdapter(this)
        binding.rvAllVideos.adapter = videosRecyclerAdapter

        // Runs before the observers are attached, so any pending-download state is ready when they
        // first deliver.
        videosViewModel.checkCurrentDownloads()

        setUpObservers()
        setUpListeners()
    }

    private fun setUpListeners() {
        binding.tvDownloadAll.setOnClickListener {
            // Only the true value is set here; the showDownload observer reacts only to false, so
            // these view changes are done directly.
            videosViewModel.showDownload.value = true
            videosRecyclerAdapter.showSelectionForDownload(true)
            binding.tvDownloadAll.visibility = View.GONE
            binding.tvCancelSelections.visibility = View.VISIBLE
            binding.tvSelectedVideos.visibility = View.VISIBLE

        }

        binding.tvCancelSelections.setOnClickListener {
            hideSelections()
        }

        binding.tvCancelDownloads.setOnClickListener {
            videosViewModel.cancelCurrentDownloads()
        }
    }

    /**
     * The showDownload observer passes false so that hiding does not write the same LiveData again
     * from inside its own observer.
     */
    private fun hideSelections(changeLiveData: Boolean = true) {
        if (changeLiveData) videosViewModel.showDownload.value = false
        videosRecyclerAdapter.showSelectionForDownload(false)
        binding.tvDownloadAll.visibility = View.VISIBLE
        binding.tvCancelSelections.visibility = View.GONE
        binding.tvSelectedVideos.visibility = View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every return to the screen; the result arrives through the allVideos observer
        // rather than as a return value.
        videosViewModel.getAllVideos()
    }

    private fun setUpObservers() {
        videosViewModel.allVideos.observe(viewLifecycleOwner) {
            refreshList(it)
        }

        // A new query re-filters the last loaded list; if nothing has loaded yet, filtering waits
        // for allVideos to emit.
        videosViewModel.queryText.observe(viewLifecycleOwner) {
            videosViewModel.allVideos.value?.let { list ->
                refreshList(list)
            }
        }

        // With 1 pending the singular label is used and with 2 or more the plural one; at 0 the
        // button is hidden, and download-all comes back only when selection mode is off.
        videosViewModel.noOfPendingDownloads.observe(viewLifecycleOwner) { pendingDownloads ->
            if (pendingDownloads == 1) {
                binding.tvCancelDownloads.text = getString(R.string.cancel_download)
            } else if (pendingDownloads > 1) {
                binding.tvCancelDownloads.text = getString(R.string.cancel_downloads)
            }

            if (pendingDownloads < 1) {
                binding.tvCancelDownloads.visibility = View.GONE

                if (binding.tvCancelSelections.visibility != View.VISIBLE) binding.tvDownloadAll.visibility = View.VISIBLE
            }
        }

        HazmatVideoManager.videoDownloadHashMap.observe(viewLifecycleOwner) {
            // Every change to the download map rebinds all rows, since any row may have started or
            // finished downloading.
            videosRecyclerAdapter.notifyDataSetChanged()
            if (it.isNotEmpty()) {
                binding.tvCancelDownloads.visibility = View.VISIBLE
                binding.tvDownloadAll.visibility = View.GONE
            } else {
                // Re-check after a short delay before restoring the buttons
                startHandler(300L) {
                    if (it.isEmpty()) {
                        binding.tvCancelDownloads.visibility = View.GONE
                        binding.tvDownloadAll.visibility = View.VISIBLE
                    }
                }
            }
        }

        videosRecyclerAdapter.selectedList.observe(viewLifecycleOwner) {
            // Hands the selection to the ViewModel, which keeps it in selectedForDownload; with 3
            // picked the label reads "3" followed by the selected string.
            videosViewModel.selectedForDownload = it
            binding.tvSelectedVideos.text = ("${it.size} ${getString(R.string.selected)}")
        }

        videosViewModel.showDownload.observe(viewLifecycleOwner) {
            if (!it) hideSelections(false)
        }
    }

    private fun refreshList(videos: List<VideosEntity>) {
        // Filtering is left to the ViewModel, and the count shows the filtered size: 10 videos
        // with 4 matching the query shows 4.
        val filteredList = videosViewModel.getFilteredList(videos)
        videosRecyclerAdapter.setData(filteredList)
        binding.tvNoOfVideos.text = "${filteredList.size} ${getString(R.string.skill_videos)}"
    }

    override fun downloadAction(video: VideosEntity) {
        // The lambda shows the no-internet dialog; the ViewModel decides when to call it.
        videosViewModel.createChainWorkAndAppend(video) {
            infoDialog(
                requireActivity(),
                getString(R.string.no_internet_connection),
                getString(R.string.no_connection_download_video_message),
                R.drawable.ic_videos_24x24)
        }
    }

    override fun onPause() {
        super.onPause()

        // Leaving the screen ends selection mode, and the showDownload observer resets the
        // buttons.
        if (videosViewModel.showDownload.value == true) videosViewModel.showDownload.value = false
    }

    override fun bookmarkAction(bookmarkStatus: Int, chapterId: String) {
        videosViewModel.updateBookmarkStatus(bookmarkStatus, chapterId)
    }

    override fun deleteAction(chapterId: String, vimeoId: String) {
        val filesDir = requireActivity().filesDir

        // The snackbar shows only after the ViewModel runs the callback, when the file was removed.
        videosViewModel.deleteAVideo(vimeoId, filesDir, chapterId) {
            // The Triple holds the message text plus two color resources for the snackbar.
            if (it) mainViewModel.showSnackBar.value = Triple(
                "${getString(R.string.skill)} $chapterId ${getString(R.string.deleted)}",
                R.color.incorrect_bg,
                R.color.white
            )
        }
    }

    override fun playAction(chapterId: String) {
        // The chapterId is passed to the player screen as a navigation argument.
        findNavController().navigate(
            VideosFragmentDirections.actionNavVideosFragmentToVideoPlayerFragment(chapterId)
        )
    }
}

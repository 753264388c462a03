/*
 * Shows the user's bookmarked videos in a list and keeps it in step with the activity-scoped
 * videos view model and the shared download-state map. Emissions of bookmarked videos and changes
 * to the query text both pass through refreshList. It keeps rows whose isBookmarked is 1, applies
 * the view model's text filter, and hands the result to the adapter with a count label. The
 * adapter calls back through the listener methods, which pass the work to the view model or to
 * navigation. Each time the fragment resumes, it empties the list and asks for bookmarks again.
 */
package org.talvalio.hazmat5.ui.videos.bookmarked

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
import org.talvalio.hazmat5.databinding.FragmentBookmarkedVideosBinding
import org.talvalio.hazmat5.ui.videos.VideosFragmentDirections
import org.talvalio.hazmat5.ui.videos.VideosViewModel
import org.talvalio.hazmat5.ui.videos.adapter.VideosRecyclerAdapter
import org.talvalio.hazmat5.util.infoDialog

@AndroidEntryPoint
class BookmarkedVideosFragment : Hilt_BookmarkedVideosFragment(),VideosRecyclerAdapter.VideosListener {

    /**
     * Both view models are scoped to the activity, so their state is shared with other fragments
     * of the same activity.
     */
    private val videosViewModel : VideosViewModel by activityViewModels()
    private val mainViewModel : MainViewModel by activityViewModels()

    private lateinit var binding : FragmentBookmarkedVideosBinding
    private lateinit var videosRecyclerAdapter: VideosRecyclerAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBookmarkedVideosBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built here, after the binding exists, and setUpObservers needs it, so
        // this order must stay.
        videosRecyclerAdapter = VideosRecyclerAdapter(this)
        binding.rvBookmarkedVideos.adapter = videosRecyclerAdapter

        setUpObservers()
    }

    private fun setUpObservers(){
        videosViewModel.bookmarkedVideos.observe(viewLifecycleOwner){ videosList ->
            refreshList(videosList)
        }

        videosViewModel.queryText.observe(viewLifecycleOwner){
            // A query change rebuilds the list from allVideos, not from bookmarkedVideos.
            // refreshList filters for bookmarks again, and nothing happens while allVideos has no
            // value.
            videosViewModel.allVideos.value?.let { refreshList(it) }
        }

        // redraw rows whenever the download state map changes
        HazmatVideoManager.videoDownloadHashMap.observe(viewLifecycleOwner) {
            // The map does not say which row changed, so every row is rebound.
            videosRecyclerAdapter.notifyDataSetChanged()
        }
    }

    private fun refreshList(videos: List<VideosEntity>){
        val bookmarkList = arrayListOf<VideosEntity>()
        for (video in videos){
            // For example, input with isBookmarked values 1, 0, 1 keeps two rows before the text
            // filter, and the label then shows at most 2.
            if (video.isBookmarked == 1){
                bookmarkList.add(video)
            }
        }

        val filteredList = videosViewModel.getFilteredList(bookmarkList)
        videosRecyclerAdapter.setData(filteredList)
        binding.tvNoOfVideos.text = "${filteredList.size} ${getString(R.string.skill_videos)}"
    }


    override fun downloadAction(video: VideosEntity) {
        // The trailing lambda builds the no-connection dialog, and the view model decides when to
        // call it.
        videosViewModel.createChainWorkAndAppend(video) {
            infoDialog(requireActivity(),getString(R.string.no_internet_connection),
                getString(R.string.no_connection_download_video_message),R.drawable.ic_videos_24x24)
        }
    }

    override fun bookmarkAction(bookmarkStatus: Int, chapterId: String) {
        videosViewModel.updateBookmarkStatus(bookmarkStatus,chapterId)
    }

    override fun deleteAction(chapterId: String,vimeoId:String) {
        // deleteAVideo takes vimeoId first, the reverse of this method's parameters. The snackbar
        // appears only when the deletion reports success.
        videosViewModel.deleteAVideo(vimeoId,requireActivity().filesDir,chapterId){isDeleted ->
            if (isDeleted) mainViewModel.showSnackBar.value =
                Triple("${getString(R.string.skill)} $chapterId ${getString(R.string.deleted)}",
                    R.color.incorrect_bg,R.color.white)
        }
    }

    override fun onResume() {
        super.onResume()

        // Clearing the list first means stale rows don't show while the bookmarked list reloads.
        videosRecyclerAdapter.setData(emptyList())
        videosViewModel.getBookmarkedList()

    }

    override fun playAction(chapterId: String) {
        findNavController().navigate(VideosFragmentDirections
            .actionNavVideosFragmentToVideoPlayerFragment(chapterId))
    }
}

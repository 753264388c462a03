/*
 * Lists downloaded videos from an activity-scoped videos view model and answers the list adapter's
 * bookmark, delete and play callbacks. New download data or a new query passes through
 * refreshList, which filters the videos and hands them to the adapter; the delete-all control is
 * then shown or hidden from the adapter's item count. Deletion mode lives in the shared showDelete
 * LiveData: the delete-all click turns it on, and cancel, onPause or any other writer of false
 * leads to hideSelections. The adapter's selection is mirrored into the view model on every
 * change.
 */
package org.talvalio.hazmat5.ui.videos.downloaded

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
import org.talvalio.hazmat5.databinding.FragmentDownloadedVideosBinding
import org.talvalio.hazmat5.ui.videos.VideosFragmentDirections
import org.talvalio.hazmat5.ui.videos.VideosViewModel
import org.talvalio.hazmat5.ui.videos.adapter.VideosRecyclerAdapter

@AndroidEntryPoint
class DownloadedVideosFragment : Hilt_DownloadedVideosFragment(), VideosRecyclerAdapter.VideosListener {

    /**
     * Set in onCreateView; every view access in the other callbacks depends on it being inflated
     * first.
     */
    private lateinit var binding : FragmentDownloadedVideosBinding
    /**
     * Shared with the activity, so showDelete and selectedForDeletion outlive this fragment's view
     * and can be written by other screens.
     */
    private val videosViewModel  by activityViewModels<VideosViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    private lateinit var videosRecyclerAdapter : VideosRecyclerAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDownloadedVideosBinding.inflate(inflater , container , false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the observers are registered, because they read its itemCount and observe
        // its selectedList.
        videosRecyclerAdapter = VideosRecyclerAdapter(this)
        binding.rvDownloadedVideos.adapter = videosRecyclerAdapter
        setUpObservers()
        setUpListeners()
    }

    private fun setUpListeners() {
        binding.tvDeleteAll.setOnClickListener {
            // Written as true here because the showDelete observer reacts only to false and so
            // does nothing for this click.
            videosViewModel.showDelete.value = true
            videosRecyclerAdapter.showSelectionForDeletion(true)
            binding.tvDeleteAll.visibility = View.GONE
            binding.tvCancelDeletion.visibility = View.VISIBLE
            binding.tvSelectedVideos.visibility = View.VISIBLE
        }

        binding.tvCancelDeletion.setOnClickListener {
           hideSelections()
        }

    }

    /**
     * The showDelete observer passes false because the LiveData already holds false, and writing
     * it again would notify observers a second time.
     */
    private fun hideSelections( changeLiveData : Boolean = true) {
        if (changeLiveData){
            videosViewModel.showDelete.value = false
        }
        videosRecyclerAdapter.showSelectionForDeletion(false)
        // After selection mode ends, delete-all reappears only if at least two items are listed.
        changeDeleteAllVisibility()
        binding.tvCancelDeletion.visibility = View.GONE
        // INVISIBLE keeps the label's layout space, unlike GONE.
        binding.tvSelectedVideos.visibility = View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Empties the adapter before the view model is asked to reload downloads, so the old rows
        // are not left on screen.
        videosRecyclerAdapter.setData(listOf())
        videosViewModel.getDownloadsList()
    }

    private fun setUpObservers() {

        videosViewModel.downloadedVideos.observe(viewLifecycleOwner){
            refreshList(it)
            // Runs after refreshList so that itemCount reflects the new data.
            changeDeleteAllVisibility()
        }

        // A query change re-filters allVideos; nothing happens while allVideos has no value.
        // Outside deletion mode, delete-all follows the listed count as above.
        videosViewModel.queryText.observe(viewLifecycleOwner){
            videosViewModel.allVideos.value?.let { videos ->
                refreshList(videos)
                if (videosViewModel.showDelete.value != true) changeDeleteAllVisibility()
            }
        }

        videosRecyclerAdapter.selectedList.observe(viewLifecycleOwner){
            videosViewModel.selectedForDeletion = it
            // With three items selected this reads "3 " followed by the selected string.
            binding.tvSelectedVideos.text = buildString {
                append(it.size)
                append(" ")
                append(getString(R.string.selected))
            }

        }

        videosViewModel.showDelete.observe(viewLifecycleOwner){
            if (!it){
                hideSelections( false)
            }
        }
    }

    private fun changeDeleteAllVisibility() {
        // With one item the control is GONE, with two it is VISIBLE.
        binding.tvDeleteAll.visibility = if (videosRecyclerAdapter.itemCount < 2) View.GONE else View.VISIBLE
    }

    private fun refreshList(videos : List<VideosEntity>) {
        // only videos with download status 3 are listed here
        val filteredList = videosViewModel.getFilteredList(videos.filter { it.downloadStatus == 3 })
        videosRecyclerAdapter.setData(filteredList)

        // The count comes from the filtered list, not the raw input, so it matches the rows shown.
        binding.tvNoOfVideos.text = buildString {
            append(filteredList.size)
            append(" ")
            append(getString(R.string.skill_videos))
        }
    }

    override fun bookmarkAction(bookmarkStatus: Int, chapterId: String) {
        videosViewModel.updateBookmarkStatus(bookmarkStatus, chapterId)
    }

    override fun downloadAction(video: VideosEntity) {

    }

    override fun deleteAction(chapterId: String, vimeoId : String) {
        // The snackbar is posted only through the deletion callback, when the file was removed,
        // with the skill text and two color resources.
        videosViewModel.deleteAVideo(vimeoId, requireActivity().filesDir, chapterId) {
            if (it) mainViewModel.showSnackBar.value = Triple(
                getString(R.string.skill) + " " + chapterId + " " + getString(R.string.deleted), R.color.incorrect_bg, R.color.white
            )
        }
    }

    override fun playAction(chapterId: String) {
        // Opens the player for the tapped chapter by passing its chapterId as the navigation
        // argument.
        findNavController().navigate(VideosFragmentDirections.actionNavVideosFragmentToVideoPlayerFragment(chapterId))
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen exits deletion mode, so the selection does not carry over to the next
        // visit.
        if (videosViewModel.showDelete.value == true){
            videosViewModel.showDelete.value = false
        }
    }
}

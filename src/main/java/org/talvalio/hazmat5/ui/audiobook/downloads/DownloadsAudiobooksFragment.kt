/*
 * Lists the downloaded audiobook chapters (downloadStatus 3) held in the activity-scoped
 * AudiobookViewModel, narrowed by its query text, and lets the user bookmark, queue, play or
 * delete them. Observers on the view model's list, query text and showDelete flag keep the
 * recycler adapter, the count label and the Delete All and Cancel controls in step. The adapter's
 * selectedList flows back into the view model's selectedForDeletion. showDelete works as a
 * three-state switch: true while selecting, false after a cancel, and null once the fragment
 * pauses mid-selection. onAttach has to set the bottom-sheet listener before onViewCreated builds
 * the adapter with it.
 */
package org.talvalio.hazmat5.ui.audiobook.downloads

import android.content.Context
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import org.talvalio.hazmat5.MainViewModel
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.model.data_objects.AudioListType
import org.talvalio.hazmat5.data.model.room_db.AudiobooksEntity
import org.talvalio.hazmat5.databinding.DownloadsAudiobooksFragmentBinding
import org.talvalio.hazmat5.ui.audiobook.AudiobookFragmentDirections
import org.talvalio.hazmat5.ui.audiobook.AudiobookViewModel
import org.talvalio.hazmat5.ui.audiobook.adapter.AudiobooksRecyclerAdapter
import org.talvalio.hazmat5.util.OptionsBottomSheetListener
import org.talvalio.hazmat5.util.infoDialog
import org.talvalio.hazmat5.util.safeNavigate
import org.talvalio.hazmat5.util.showSnackBar

@AndroidEntryPoint
class DownloadsAudiobooksFragment : Hilt_DownloadsAudiobooksFragment(), AudiobooksRecyclerAdapter.AudiobookListener {

    private lateinit var binding: DownloadsAudiobooksFragmentBinding
    /**
     * Both view models come from the activity, so selection and list state outlive this fragment's
     * view and are shared with other fragments of the same activity.
     */
    private val audiobookViewModel: AudiobookViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var downloadsRecyclerAdapter: AudiobooksRecyclerAdapter
    private lateinit var optionsBottomSheetListener: OptionsBottomSheetListener


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DownloadsAudiobooksFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before setUpObserver runs, because the observers read its
        // selectedList and refreshList calls setData on it.
        setUpRecyclerView()
        setUpObserver()
        setUpListeners()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement the interface, the cast failure is swallowed and the
            // lateinit field stays unset, which setUpRecyclerView then reads.
            optionsBottomSheetListener = context as OptionsBottomSheetListener
        } catch (_: ClassCastException) {
        }
    }

    private fun setUpListeners() = with(binding) {
        // Turns on selection mode: the flag is set first, and the adapter and labels then switch
        // to checkboxes, Cancel and the selected count.
        tvDeleteAll.setOnClickListener {
            audiobookViewModel.showDelete.value = true
            downloadsRecyclerAdapter.showSelectionForDeletion(true)
            tvDeleteAll.visibility = View.GONE
            tvCancelDeletion.visibility = View.VISIBLE
            tvSelectedAudiobooks.visibility = View.VISIBLE
        }

        tvCancelDeletion.setOnClickListener {
            hideSelections()
        }
    }

    private fun setUpObserver() = with(binding) {
        // The list value is ignored here because refreshList reads the latest value itself and
        // reapplies both the download filter and the query.
        audiobookViewModel.audiobooksList.observe(viewLifecycleOwner) { _ ->
            refreshList()
        }
        audiobookViewModel.queryText.observe(viewLifecycleOwner) {
            // A query change before the list has loaded is skipped, since there is nothing to
            // filter yet.
            audiobookViewModel.audiobooksList.value?.let {
                refreshList()
            }
        }
        downloadsRecyclerAdapter.selectedList.observe(viewLifecycleOwner) {
            // Keeps the view model's deletion set equal to what the adapter reports as checked, so
            // a deletion elsewhere sees the current choice.
            audiobookViewModel.selectedForDeletion = it
            tvSelectedAudiobooks.text = "${it.size} ${getString(R.string.selected)}"
        }
        audiobookViewModel.showDelete.observe(viewLifecycleOwner) {
            // The click handler has already shown the selection UI, so true needs no work here.
            if (it == true) return@observe

            if (it == false) {
                // Passing false avoids writing showDelete from inside its own observer, which
                // would dispatch to this observer again. Delete All then follows the downloads, as
                // this value comes again when the view is rebuilt.
                hideSelections(changeLiveData = false)
                changeDeleteAllVisibility(audiobookViewModel.audiobooksList.value?.filter { chapter -> chapter.downloadStatus == 3 })
            } else {
                downloadsRecyclerAdapter.showSelectionForDeletion(false)
                val downloadedAudiobooks =
                    audiobookViewModel.audiobooksList.value?.filter { chapter -> chapter.downloadStatus == 3 }
                changeDeleteAllVisibility(downloadedAudiobooks)
                tvCancelDeletion.visibility = View.GONE
                tvSelectedAudiobooks.visibility = View.INVISIBLE
            }
        }
    }

    private fun refreshList() = with(binding) {
        // The count and the adapter show the query-filtered downloads, but Delete All follows all
        // downloads. For example, with 5 downloaded and 1 matching the query, the label shows 1
        // while Delete All stays visible.
        val filteredList = audiobookViewModel.audiobooksList.value?.filter { chapter ->
            chapter.downloadStatus == 3
        }?.let {
            audiobookViewModel.getFilteredList(it)
        }

        val downloadedAudiobooks =
            audiobookViewModel.audiobooksList.value?.filter { chapter -> chapter.downloadStatus == 3 }
        changeDeleteAllVisibility(downloadedAudiobooks)
        filteredList?.let { downloadsRecyclerAdapter.setData(it) }
        tvNoOfAudiobooks.text = "${filteredList?.size} ${getString(R.string.audiobooks)}"
    }

    private fun changeDeleteAllVisibility(downloadedAudiobooks: List<AudiobooksEntity>?) =
        with(binding) {
            // Delete All appears only when two or more chapters are downloaded; a null list counts
            // as 0, so it stays hidden until the list loads.
            tvDeleteAll.visibility =
                if ((downloadedAudiobooks?.size ?: 0) < 2) View.GONE else View.VISIBLE
        }

    private fun setUpRecyclerView() = with(binding) {
        downloadsRecyclerAdapter =
            AudiobooksRecyclerAdapter(this@DownloadsAudiobooksFragment, optionsBottomSheetListener)
        downloadsRecyclerAdapter.setPurchaseState(true)
        rvAllDownloadedAudiobooks.adapter = downloadsRecyclerAdapter

    }

    private fun induceHapticFeedback() {
        // Skips feedback when the fragment is detached, where requireActivity would throw.
        if (activity == null) return
        val view = requireActivity().window.decorView
        // FLAG_IGNORE_VIEW_SETTING makes the tap fire even if the decor view has haptic feedback
        // turned off.
        view.performHapticFeedback(
            HapticFeedbackConstants.KEYBOARD_TAP,
            HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING
        )
    }


    private fun hideSelections(changeLiveData: Boolean = true) = with(binding) {
        if (changeLiveData) {
            audiobookViewModel.showDelete.value = false
        }
        downloadsRecyclerAdapter.showSelectionForDeletion(false)
        // After a user cancel, Delete All comes back. When the reset comes from the observer, it
        // is hidden here and the observer sets it from the downloads.
        tvDeleteAll.visibility = if (changeLiveData) View.VISIBLE else View.GONE
        tvCancelDeletion.visibility = View.GONE
        tvSelectedAudiobooks.visibility = View.INVISIBLE
    }

    override fun bookmarkAction(bookmarkStatus: Int, chapterId: Int) {
        // Only a status of 1 triggers the tap; every status is still passed on to the view model.
        if (bookmarkStatus == 1) induceHapticFeedback()
        audiobookViewModel.updateBookmarkStatus(bookmarkStatus, chapterId)
    }

    override fun deleteAction(chapterId: Int) {
        deleteAnAudiobook(chapterId)
    }

    override fun addToQueue(chapter: AudiobooksEntity) {
        // The lambda only shows the already-in-queue snackbar; the view model decides when to call
        // it.
        audiobookViewModel.addToQueue(chapter) {
            showSnackBar(getString(R.string.already_in_queue), binding.root, requireActivity())
        }
    }

    override fun removeFromQueue(chapterId: Int) {
        audiobookViewModel.removeFromQueue(chapterId)
    }

    override fun onPause() {
        super.onPause()

        // A pause during selection resets true to null, so the observer's null branch leaves
        // selection mode when the view returns. A value of false is left as it is.
        if (audiobookViewModel.showDelete.value == true) audiobookViewModel.showDelete.value = null

    }

    override fun noInternetAction() {
        showNoInternetDialog()
    }

    override fun downloadAction(chapterId: Int) {
        // do nothing since this an audiobook downloads list
    }

    private fun showNoInternetDialog() {
        activity?.let {
            infoDialog(
                it,
                getString(R.string.no_internet_connection),
                getString(R.string.no_connection_listen_audio_message)
            )
        }
    }

    private fun deleteAnAudiobook(chapterId: Int) {
        // there is a possibility that the chapter being deleted could be the one being played, in which case a consequence needs to follow
        audiobookViewModel.deleteAnAudio(chapterId, requireActivity().filesDir) { deletionSuccess ->
            if (deletionSuccess) {
                // check if the chapter is the one playing
                audiobookViewModel.stopPlaybackIfRequired(chapterId)
                val snackBarText: String =
                    "${getString(R.string.chapter)} $chapterId ${getString(R.string.successfully_deleted)}"
                // The success message goes through mainViewModel as text plus two color resources,
                // leaving the activity to display it.
                mainViewModel.showSnackBar.value =
                    Triple(
                        snackBarText,
                        R.color.incorrect_bg,
                        R.color.white
                    )
            } else {
                // Failure uses a local snackbar tied to this fragment's root view.
                showSnackBar(getString(R.string.error_delete), binding.root, requireActivity())
            }
        }
    }

    override fun playPauseAction(chapter: AudiobooksEntity) {
        // DOWNLOADED tells the view model which list to play from; the callback then opens the
        // player screen through safeNavigate.
        audiobookViewModel.playTrackFromList(AudioListType.DOWNLOADED, chapter) {
            findNavController().safeNavigate(AudiobookFragmentDirections.actionNavAudiobookFragmentToAudioPlayerFragment())
        }
    }
}

/*
 * Shows the bookmarked audiobook chapters in a list and passes each row action (download,
 * bookmark, delete, play, queue) to the activity-scoped AudiobookViewModel. The list is rebuilt
 * from the view model's audiobooksList whenever that list or the query text changes. Rows with
 * bookmarkEnable equal to 1 are kept, then run through getFilteredList, and the count label is
 * updated to match. Changes to the download map only redraw the existing rows. onAttach must
 * assign optionsBottomSheetListener before onViewCreated builds the adapter.
 */
package org.talvalio.hazmat5.ui.audiobook.bookmarks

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
import org.talvalio.hazmat5.data.services.HazmatAudioManager
import org.talvalio.hazmat5.databinding.BookmarksAudiobooksFragmentBinding
import org.talvalio.hazmat5.ui.audiobook.AudiobookFragmentDirections
import org.talvalio.hazmat5.ui.audiobook.AudiobookViewModel
import org.talvalio.hazmat5.ui.audiobook.adapter.AudiobooksRecyclerAdapter
import org.talvalio.hazmat5.util.OptionsBottomSheetListener
import org.talvalio.hazmat5.util.infoDialog
import org.talvalio.hazmat5.util.safeNavigate
import org.talvalio.hazmat5.util.showSnackBar

@AndroidEntryPoint
class BookmarksAudiobooksFragment : Hilt_BookmarksAudiobooksFragment(),
    AudiobooksRecyclerAdapter.AudiobookListener {

    private lateinit var binding: BookmarksAudiobooksFragmentBinding
    private lateinit var bookmarksRecyclerAdapter: AudiobooksRecyclerAdapter
    private lateinit var optionsBottomSheetListener: OptionsBottomSheetListener
    /**
     * Both view models are scoped to the activity, so bookmark and query changes made by other
     * fragments of the same activity reach this list.
     */
    private val audiobookViewModel: AudiobookViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BookmarksAudiobooksFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        setUpObserver()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A failed cast is caught and leaves the field unassigned, yet setUpRecyclerView reads
            // it, so the list relies on the hosting activity implementing the listener.
            optionsBottomSheetListener = context as OptionsBottomSheetListener
        } catch (e: ClassCastException) {
        }
    }

    private fun setUpObserver() {
        audiobookViewModel.audiobooksList.observe(viewLifecycleOwner) {
            refreshList(it)
        }
        // A query change re-filters the last list value; if no list has been emitted yet, nothing
        // happens.
        audiobookViewModel.queryText.observe(viewLifecycleOwner) {
            audiobookViewModel.audiobooksList.value?.let { it1 -> refreshList(it1) }
        }

        // Only a redraw of every row is requested here, so each row's download state refreshes
        // while the list contents stay the same.
        HazmatAudioManager.audioDownloadHashMap.observe(viewLifecycleOwner) {
            bookmarksRecyclerAdapter.notifyDataSetChanged()
        }
    }

    private fun refreshList(audiobookList: List<AudiobooksEntity>) {
        // The bookmark filter runs before the query filter. For example, 5 chapters with 2
        // bookmarked and a query matching one of those gives a label of "1" followed by the
        // audiobooks string.
        val filteredList =
            audiobookViewModel.getFilteredList(audiobookList.filter { it.bookmarkEnable == 1 })
        bookmarksRecyclerAdapter.setData(filteredList)
        binding.tvNoOfAudiobooks.text = "${filteredList.size} ${getString(R.string.audiobooks)}"
    }

    private fun setUpRecyclerView() {
        bookmarksRecyclerAdapter = AudiobooksRecyclerAdapter(this, optionsBottomSheetListener)
        bookmarksRecyclerAdapter.setPurchaseState(true)
        binding.rvAllBookmarkedAudiobooks.adapter = bookmarksRecyclerAdapter
    }

    private fun induceHapticFeedback() {
        // requireActivity would throw once the fragment is detached, so the feedback is skipped in
        // that case.
        if (activity == null) {
            return
        }
        // FLAG_IGNORE_VIEW_SETTING makes the tap play even when the view has haptic feedback
        // turned off.
        requireActivity().window.decorView.performHapticFeedback(
            HapticFeedbackConstants.KEYBOARD_TAP,
            HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING
        )
    }

    /**
     * Audiobook Listener: These functions can be done from any audiobook
     */

    /**
     * Audio download record and work call worker function
     */
    override fun downloadAction(chapterId: Int) {
        // The lambda is the view model's callback and shows the no-connection dialog for
        // downloads.
        audiobookViewModel.createChainWorkAndAppend(chapterId) {
            infoDialog(
                requireActivity(),
                title = getString(R.string.no_internet_connection),
                message = getString(R.string.no_connection_download_audio_message),
            )
        }
    }

    override fun bookmarkAction(bookmarkStatus: Int, chapterId: Int) {
        // Feedback plays only when a chapter is being bookmarked (status 1), not when the bookmark
        // is removed.
        if (bookmarkStatus == 1) {
            induceHapticFeedback()
        }
        audiobookViewModel.updateBookmarkStatus(bookmarkStatus, chapterId)
    }

    override fun deleteAction(chapterId: Int) {
        // The chapter's file is looked up under the app's internal files directory, and the
        // callback reports whether the deletion succeeded.
        audiobookViewModel.deleteAnAudio(chapterId, requireActivity().filesDir) { response ->
            if (response) {
                // On success, playback of this chapter is stopped if required, and the message is
                // posted through MainViewModel as a Triple of text, background color and text
                // color.
                audiobookViewModel.stopPlaybackIfRequired(chapterId)
                mainViewModel.showSnackBar.value = Triple(
                    getString(R.string.chapter)
                            + " " + chapterId + " " + getString(R.string.successfully_deleted),
                    R.color.incorrect_bg,
                    R.color.white
                )
            } else {
                showSnackBar(
                    msg = getString(R.string.error_delete),
                    viewRoot = binding.root,
                    activity = requireActivity()
                )
            }
        }
    }

    override fun playPauseAction(chapter: AudiobooksEntity) {
        // BOOKMARKED tells the view model which list the chapter belongs to, and the callback
        // opens the player screen.
        audiobookViewModel.playTrackFromList(AudioListType.BOOKMARKED, chapter) {
            findNavController().safeNavigate(AudiobookFragmentDirections.actionNavAudiobookFragmentToAudioPlayerFragment())
        }
    }

    override fun noInternetAction() {
        showNoInternetDialog()
    }

    private fun showNoInternetDialog() {
        // The dialog is skipped when no activity is attached.
        activity?.let {
            infoDialog(
                it,
                title = getString(R.string.no_internet_connection),
                message = getString(R.string.no_connection_listen_audio_message),
            )
        }
    }

    override fun addToQueue(chapter: AudiobooksEntity) {
        // The callback runs when the chapter is already queued and shows a snackbar saying so.
        audiobookViewModel.addToQueue(chapter) {
            showSnackBar(
                msg = getString(R.string.already_in_queue),
                viewRoot = binding.root,
                activity = requireActivity()
            )
        }
    }

    override fun removeFromQueue(chapterId: Int) {
        audiobookViewModel.removeFromQueue(chapterId)
    }
}

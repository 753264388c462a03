/*
 * Lists the audiobook chapters in two lists and handles download, purchase, bookmark, queue and
 * playback actions on them. onViewCreated builds both adapters, then the observers, then the click
 * listeners, and then asks the view model to check current downloads. Observers on the shared view
 * models and on HazmatAudioManager's download map decide which of Download All, Buy All and Cancel
 * is shown. refreshList splits the filtered list by purchase state. Row actions arrive through the
 * AudiobookListener callbacks and go to the view model, which replies through callbacks that show
 * dialogs, snack bars or navigation.
 */
package org.talvalio.hazmat5.ui.audiobook.all

import android.content.Context
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import org.talvalio.hazmat5.MainViewModel
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.model.data_objects.AudioListType
import org.talvalio.hazmat5.data.model.room_db.AudiobooksEntity
import org.talvalio.hazmat5.data.services.HazmatAudioManager
import org.talvalio.hazmat5.databinding.AllAudiobooksFragmentBinding
import org.talvalio.hazmat5.ui.audiobook.AudiobookFragmentDirections
import org.talvalio.hazmat5.ui.audiobook.AudiobookViewModel
import org.talvalio.hazmat5.ui.audiobook.adapter.AudiobooksRecyclerAdapter
import org.talvalio.hazmat5.util.OptionsBottomSheetListener
import org.talvalio.hazmat5.util.infoDialog
import org.talvalio.hazmat5.util.safeNavigate
import org.talvalio.hazmat5.util.showSnackBar
import org.talvalio.hazmat5.util.startHandler

@AndroidEntryPoint
class AllAudiobooksFragment : Hilt_AllAudiobooksFragment(),
    AudiobooksRecyclerAdapter.AudiobookListener {
    /**
     * Both view models are scoped to the host activity, so other fragments of that activity share
     * their LiveData and state with this one.
     */
    private val viewModel: AudiobookViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Holds every chapter once purchased, and every chapter except id 1 before that.
     */
    private lateinit var allAudiobooksRecyclerAdapter: AudiobooksRecyclerAdapter
    /**
     * Holds only the chapter with id 1, shown while the audiobooks are not purchased.
     */
    private lateinit var freeChapterRecyclerAdapter: AudiobooksRecyclerAdapter
    lateinit var binding: AllAudiobooksFragmentBinding
    private lateinit var optionsBottomSheetListener: OptionsBottomSheetListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AllAudiobooksFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        setUpObservers()
        setUpListeners()
        // Runs after the observers exist, so any change it makes to the observed values reaches
        // them.
        viewModel.checkCurrentDownloads()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Both adapters receive this listener in setUpRecyclerView. onAttach runs before
            // onViewCreated, so the listener is set before the adapters are built.
            optionsBottomSheetListener = context as OptionsBottomSheetListener
        } catch (e: ClassCastException) {
            // The host does not implement the listener
        }
    }

    private fun showPurchaseDialog() {
        val dialog = AlertDialog.Builder(requireActivity(), R.style.HazmatAlertDialog)
            .setTitle("Purchase")
            .setMessage("Do you want to unlock the audiobooks for $34.99?")
            .setIcon(R.drawable.ic_audio_book_24dp)
            .setPositiveButton("Yes") { dialog, _ ->
                viewModel.saveAudioPurchaseData(true)
                dialog.dismiss()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .create()

        dialog.show()
    }

    private fun setUpListeners() {
        // Enters selection mode: rows become selectable, the Download All button is hidden, and
        // the cancel button and selected count are shown.
        binding.tvDownloadAll.setOnClickListener {
            // Make the audiobooks selectable for download
            viewModel.showDownload.value = true
            allAudiobooksRecyclerAdapter.showSelectionForDownload(true)
            binding.tvDownloadAll.isVisible = false
            binding.tvCancelSelections.isVisible = true
            binding.tvSelectedAudiobooks.isVisible = true
        }

        binding.tvBuyAll.setOnClickListener {
            // Nothing happens if the fragment is no longer attached to an activity.
            activity?.let { mainViewModel.startBillingFlow(it, "audiobook") }
        }
        binding.tvCancelSelections.setOnClickListener {
            // Hide the cancel selections button and selected text
            // Make the download title show up
            // Update the live data and the recycler adapter
            hideSelections()
        }

        binding.tvCancelDownloads.setOnClickListener {
            // Cancel all downloads that are currently in progress
            viewModel.cancelCurrentDownloads()
        }
    }

    private fun setUpObservers() {
        // Every new list is filtered and split again, so the rows always follow the current query
        // and purchase state.
        viewModel.audiobooksList.observe(viewLifecycleOwner) { audiobooksList ->
            refreshList(audiobooksList)
        }

        viewModel.queryText.observe(viewLifecycleOwner) {
            // Re-filter the current list when the query changes
            viewModel.audiobooksList.value?.let { refreshList(it) }
        }

        // Reads the lateinit adapter, which is why setUpRecyclerView must run before this method.
        // The label shows the count followed by the selected string, for example "2 " plus that
        // string.
        allAudiobooksRecyclerAdapter.selectedList.observe(viewLifecycleOwner) {
            // Update the selected list of audiobooks to download
            viewModel.selectedForDownload = it
            binding.tvSelectedAudiobooks.text = "${it.size} ${getString(R.string.selected)}"
        }

        // Passing false keeps hideSelections from writing the same value this observer is reacting
        // to.
        viewModel.showDownload.observe(viewLifecycleOwner) {
            // Hide the selection for download
            // Make the title for download show back up
            if (!it) hideSelections(false)
        }

        // The 1 and greater-than-1 branches only pick the singular or plural label, for example 3
        // pending shows cancel_downloads. The download map observer below is what makes the cancel
        // button visible. At zero, the cancel button is hidden and Download All or Buy All is
        // shown depending on purchase state.
        viewModel.noOfPendingDownloads.observe(viewLifecycleOwner) { noOfDownloads ->
            // Choose between Download All, Buy All and Cancel
            when {
                noOfDownloads == 1 -> {
                    binding.tvCancelDownloads.text = getString(R.string.cancel_download)
                    binding.tvDownloadAll.isVisible = false
                }
                noOfDownloads > 1 -> {
                    binding.tvCancelDownloads.text = getString(R.string.cancel_downloads)
                    binding.tvDownloadAll.isVisible = false
                }
                noOfDownloads < 1 -> {
                    binding.tvCancelDownloads.isVisible = false
                    if (viewModel.purchaseState.value == true) {
                        binding.tvDownloadAll.isVisible = true
                        binding.tvBuyAll.isVisible = false
                    } else {
                        binding.tvDownloadAll.isVisible = false
                        binding.tvBuyAll.isVisible = true
                    }
                }
            }
        }


        // Update recycler view with progressUpdate
        HazmatAudioManager.audioDownloadHashMap.observe(viewLifecycleOwner) {

            // Update the progress value in its associated item in the recycler view
            allAudiobooksRecyclerAdapter.notifyDataSetChanged()

            // A non-empty map means something is downloading. The cancel button appears, and
            // whichever of Download All or Buy All fits the purchase state is hidden.
            if (it.isNotEmpty()) {

                binding.tvCancelDownloads.isVisible = true
                if (viewModel.purchaseState.value == true) {
                    binding.tvDownloadAll.isVisible = false
                } else {
                    binding.tvBuyAll.isVisible = false
                }

            } else { // it is now empty

                // Hide the cancel option after a short delay if nothing is downloading
                startHandler(500) {
                    // The 500 passed to startHandler delays the reset, and the size is checked
                    // again before the buttons are restored.
                    if (it.isEmpty()) {
                        binding.tvCancelDownloads.isVisible = false

                        if (viewModel.purchaseState.value == true) {
                            binding.tvDownloadAll.isVisible = true
                        } else {
                            binding.tvBuyAll.isVisible = true
                        }
                    }
                }
            }

        }

        viewModel.purchaseState.observe(viewLifecycleOwner) {
            // When the purchase is made, the list is refreshed so that chapter id 1 moves from the
            // free list into the main list, and the adapter is told the new state. Download All
            // only returns if no cancel button is showing.
            if (it) {
                // Hide the free chapter recycler view and buy all button and display only one rv
                binding.tvBuyAll.isVisible = false
                if (binding.tvCancelDownloads.isVisible.not()) binding.tvDownloadAll.isVisible =
                    true

                binding.rvFreeChapter.isVisible = false
                viewModel.audiobooksList.value?.let { audioList -> refreshList(audioList) }
                allAudiobooksRecyclerAdapter.setPurchaseState(it)
            } else {
                // The false branch does not call refreshList, so the lists keep their contents
                // until the next list or query change.
                binding.tvBuyAll.isVisible = true
                binding.tvDownloadAll.isVisible = false
                binding.rvFreeChapter.isVisible = true
            }
        }


    }

    /**
     * Leaves selection mode. Download All is restored only for purchased users with no download
     * running. INVISIBLE keeps the selected label's layout space, unlike GONE.
     */
    private fun hideSelections(changeLiveData: Boolean = true) {
        if (changeLiveData) viewModel.showDownload.value = false
        allAudiobooksRecyclerAdapter.showSelectionForDownload(false)
        if (viewModel.purchaseState.value == true) {
            if (binding.tvCancelDownloads.isVisible.not()) binding.tvDownloadAll.isVisible = true
        }
        binding.tvCancelSelections.isVisible = false
        binding.tvSelectedAudiobooks.visibility = View.INVISIBLE
    }

    private fun refreshList(audiobookList: List<AudiobooksEntity>) {
        // Example: before purchase, with filtered ids 1, 2, 3, the free adapter gets [1], the main
        // adapter gets [2, 3], and the count label says 3, because it uses the whole filtered
        // list.
        val currentList = viewModel.getFilteredList(audiobookList)

        val userHasPurchased = viewModel.purchaseState.value == true

        if (userHasPurchased) {
            allAudiobooksRecyclerAdapter.setData(currentList)
        } else {
            // The purchase check reads the current value, and a null value counts as not
            // purchased.
            val freeList = currentList.filter { it.id == 1 }
            freeChapterRecyclerAdapter.setData(freeList)

            val fullList = currentList.filter { it.id != 1 }
            allAudiobooksRecyclerAdapter.setData(fullList)
        }

        // Show the number of audiobooks
        binding.tvNoOfAudiobooks.text = "${currentList.size} ${getString(R.string.audiobooks)}"
    }

    private fun setUpRecyclerView() {
        allAudiobooksRecyclerAdapter = AudiobooksRecyclerAdapter(this, optionsBottomSheetListener)
        binding.rvAllDownloadedAudiobooks.adapter = allAudiobooksRecyclerAdapter

        freeChapterRecyclerAdapter = AudiobooksRecyclerAdapter(this, optionsBottomSheetListener)
        binding.rvFreeChapter.adapter = freeChapterRecyclerAdapter
    }

    private fun induceHapticFeedback() {
        // Returns early when detached, so requireActivity below cannot throw.
        // FLAG_IGNORE_GLOBAL_SETTING plays the tap even if system-wide haptic feedback is turned
        // off.
        activity ?: return

        requireActivity().window.decorView.performHapticFeedback(
            HapticFeedbackConstants.KEYBOARD_TAP,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
    }

    override fun downloadAction(chapterId: Int) {
        // The view model decides when to call the lambda. The dialog uses requireActivity, so it
        // assumes the fragment is still attached at that moment.
        viewModel.createChainWorkAndAppend(chapterId) {
            // Show a dialog that says the audio can't be downloaded because
            // - there is no internet connection
            infoDialog(
                requireActivity(),
                getString(R.string.no_internet_connection),
                getString(R.string.no_connection_download_audio_message)
            )
        }
    }

    override fun bookmarkAction(bookmarkStatus: Int, chapterId: Int) {
        // Show a haptic feedback when item is bookmarked as opposed to unbookmarked
        if (bookmarkStatus == 1) induceHapticFeedback()

        viewModel.updateBookmarkStatus(bookmarkStatus, chapterId)
    }


    /**
     * The file is removed from the app's internal files directory. The callback gets true only
     * when the deletion succeeded.
     */
    override fun deleteAction(chapterId: Int) {
        // Try deleting the file
        viewModel.deleteAnAudio(chapterId, requireActivity().filesDir) { deleted ->
            if (deleted) {
                // Stop the audio playback if it is currently playing and the user wants to delete it
                viewModel.stopPlaybackIfRequired(chapterId)

                // The shared snack bar value carries the message text, a background color and a
                // text color, and the activity-scoped MainViewModel delivers it.
                mainViewModel.showSnackBar.value = Triple(
                    "${getString(R.string.chapter)} $chapterId ${getString(R.string.successfully_deleted)}",
                    R.color.incorrect_bg, R.color.white
                )
            } else {
                // Inform the user that the file can't be deleted
                showSnackBar(getString(R.string.error_delete), binding.root, requireActivity())
            }
        }
    }

    override fun playPauseAction(chapter: AudiobooksEntity) {
        // AudioListType.ALL tells the view model which list the track was started from. The lambda
        // navigates to the player through safeNavigate.
        viewModel.playTrackFromList(AudioListType.ALL, chapter) {
            // Navigate to the player fragment
            findNavController().safeNavigate(
                AudiobookFragmentDirections.actionNavAudiobookFragmentToAudioPlayerFragment()
            )
        }
    }

    override fun addToQueue(chapter: AudiobooksEntity) {
        // Add the chapter to the queue
        viewModel.addToQueue(chapter) {
            // Show a message letting the user know that this item has already been added to the queue
            showSnackBar(getString(R.string.already_in_queue), binding.root, requireActivity())
        }
    }

    override fun removeFromQueue(chapterId: Int) {
        // Remove the item from the queue
        viewModel.removeFromQueue(chapterId)
    }

    override fun noInternetAction() {
        // Show an alert dialog telling the user that
        // they need an internet connection to listen to the audio
        showNoInternetDialog()
    }

    private fun showNoInternetDialog() {
        // Unlike downloadAction, shows nothing if the fragment has been detached.
        activity?.let {
            infoDialog(
                it,
                getString(R.string.no_internet_connection),
                getString(R.string.no_connection_listen_audio_message)
            )
        }
    }

    override fun onPause() {
        super.onPause()

        // Leaving the screen ends selection mode, and the showDownload observer then hides the
        // selection UI. The value is written only when it is true, which avoids a needless
        // notification.
        if (viewModel.showDownload.value == true) viewModel.showDownload.value = false
    }


}

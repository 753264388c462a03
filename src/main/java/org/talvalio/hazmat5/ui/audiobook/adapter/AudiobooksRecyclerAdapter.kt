/*
 * Binds audiobook chapter rows in a RecyclerView and locks most controls unless a purchase flag is
 * set, leaving only chapter id 1 usable without it. setData replaces the list, and each bind
 * rebuilds a row from its entity and three adapter flags: delete selection, download selection and
 * purchase. In a selection mode, taps toggle a check mark and add or remove the entity in a
 * LiveData list the host observes. Outside selection, taps start playback through
 * AudiobookListener after a host reachability check. The options button builds a bottom sheet
 * whose labels depend on HazmatAudioManager's playback state and queue, and
 * OptionsBottomSheetListener shows and hides that sheet.
 */
package org.talvalio.hazmat5.ui.audiobook.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.model.data_objects.AudiobookMedia
import org.talvalio.hazmat5.data.model.room_db.AudiobooksEntity
import org.talvalio.hazmat5.data.services.HazmatAudioManager
import org.talvalio.hazmat5.data.services.HazmatAudioManager.HazmatAudioState
import org.talvalio.hazmat5.data.services.InternetCheck
import org.talvalio.hazmat5.databinding.AudiobookOptionsBottomSheetLayoutBinding
import org.talvalio.hazmat5.databinding.ItemAudiobooksListBinding
import org.talvalio.hazmat5.util.AudioDataManagementTools
import org.talvalio.hazmat5.util.OptionsBottomSheetListener
import org.talvalio.hazmat5.util.OptionsBottomSheetType
import org.talvalio.hazmat5.util.startHandler

/**
 * Receives user actions through audiobookListener. The host displays the options sheet view passed
 * through optionsBottomSheetListener.
 */
class AudiobooksRecyclerAdapter(
    private val audiobookListener: AudiobookListener,
    private val optionsBottomSheetListener: OptionsBottomSheetListener
) : RecyclerView.Adapter<AudiobooksRecyclerAdapter.AudiobooksRecyclerViewHolder>() {
    /**
     * Starts as an empty list, so the non-null reads below never see null. It is changed in place
     * and then reassigned, so LiveData observers see each change. Lookups use the entity's equals.
     */
    private var _selectedList = MutableLiveData<MutableList<AudiobooksEntity>>(mutableListOf())
    private var list: List<AudiobooksEntity> = ArrayList()
    /**
     * Either this flag or showSelectionForDownload turns on selection behaviour in binding and
     * taps. Both are set independently.
     */
    private var showSelectionForDeletion: Boolean = false
    private var showSelectionForDownload: Boolean = false
    private var purchaseDone = false
    /**
     * Holds the last state sent to the host. Active carries the sheet's root view, and InActive
     * asks the host to close it.
     */
    private var optionsBottomSheetType: OptionsBottomSheetType = OptionsBottomSheetType.InActive()

    val selectedList: LiveData<MutableList<AudiobooksEntity>>
        get() = _selectedList

    /**
     * Whether delete mode is turned on or off, the selection is reset to every chapter in the
     * current list. All rows are then rebound so their check marks match.
     */
    fun showSelectionForDeletion(showSelectionForDeletion: Boolean) {
        _selectedList.value = list.toMutableList()
        this.showSelectionForDeletion = showSelectionForDeletion
        notifyDataSetChanged()
    }

    /**
     * Only turning download mode on resets the selection, and it keeps just the chapters with
     * downloadStatus 0. For example, statuses [0, 3, 0] select the first and third. Turning the
     * mode off keeps the previous selection.
     */
    fun showSelectionForDownload(showSelectionForDownload: Boolean) {
        if (showSelectionForDownload)
            _selectedList.value = list.filter { it.downloadStatus == 0 }.toMutableList()
        this.showSelectionForDownload = showSelectionForDownload
        notifyDataSetChanged()
    }

    fun setPurchaseState(purchaseDone: Boolean) {
        this.purchaseDone = purchaseDone
        notifyDataSetChanged()
    }

    /**
     * Uses LiveData setValue, so it must run on the main thread. Removing an absent entity changes
     * nothing. Adding skips entities already present, so the selection never holds duplicates.
     */
    private fun handleSelectedListOperation(audiobook: AudiobooksEntity, toRemove: Boolean) {
        if (toRemove) {
            val list = _selectedList.value!!
            list.remove(audiobook)
            _selectedList.value = list
        } else if (!selectedList.value!!.contains(audiobook)) {
            val list = selectedList.value!!
            list.add(audiobook)
            _selectedList.value = list
        }
    }


    /**
     * The list reference is swapped with no diffing, and every row is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<AudiobooksEntity>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AudiobooksRecyclerViewHolder {
        return AudiobooksRecyclerViewHolder(
            ItemAudiobooksListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Views are set before listeners. The listeners capture the entity at this position at bind
     * time.
     */
    override fun onBindViewHolder(holder: AudiobooksRecyclerViewHolder, position: Int) {
        setUpViews(holder.binding, position)
        handleListeners(holder.binding, position)
    }

    private fun setUpViews(
        binding: ItemAudiobooksListBinding,
        position: Int
    ) {
        val entity = list[position]
        binding.tvChapterName.text = entity.chapterName
        // The label shows the chapter id, not its place in the list.
        binding.tvChapterNumber.text = "Chapter ${entity.id}"
        binding.tvDuration.text = entity.duration

        // Without a purchase only the first chapter is usable
        if (!purchaseDone && entity.id != 1) {
            binding.ivAudiobookEntity.visibility = View.GONE
            binding.cbBookmark.visibility = View.GONE
            binding.btnAudioOptions.visibility = View.GONE
        } else {
            binding.ivAudiobookEntity.visibility = View.VISIBLE
            binding.cbBookmark.visibility = View.VISIBLE
            binding.btnAudioOptions.visibility = View.VISIBLE
        }

        // Only bookmarkEnable 1 shows as checked. Any other value is unchecked.
        binding.cbBookmark.isChecked = entity.bookmarkEnable == 1

        // Download state is applied before the selection logic. This lets showSelections override
        // the alpha and the downloaded icon afterwards.
        setDownloadStatus(binding, entity)
        setProgress(binding, entity)
        // Without a purchase, selection modes show no check marks, and locked rows dim to 0.4.
        // With a purchase, showSelections decides alpha and checks by download status.
        if (showSelectionForDownload || showSelectionForDeletion) {
            if (purchaseDone)
                showSelections(binding, entity)
            else {
                binding.ivSelectedAudiobook.visibility = View.GONE
                binding.root.alpha = if (entity.id != 1) 0.4F else 1f
            }
        } else {
            binding.ivSelectedAudiobook.visibility = View.GONE
            if (!purchaseDone && entity.id != 1) {
                binding.root.alpha = 0.4F
            } else {
                binding.root.alpha = 1f
            }
        }
    }

    private fun handleListeners(binding: ItemAudiobooksListBinding, position: Int) {
        val entity = list[position]

        // The root stays clickable even on locked rows, so every listener repeats the purchase or
        // chapter-1 check before acting.
        binding.ivAudiobookEntity.setOnClickListener {
            if (purchaseDone || entity.id == 1)
                handleTouchAction(entity, binding, audiobookListener)
        }
        binding.root.setOnClickListener {
            if (purchaseDone || entity.id == 1)
                handleTouchAction(entity, binding, audiobookListener)
        }
        binding.ivSelectedAudiobook.setOnClickListener {
            if (purchaseDone || entity.id == 1)
                handleSelectionAction(entity, binding)
        }
        binding.btnAudioOptions.setOnClickListener {
            if (purchaseDone || entity.id == 1) {
                // Status 3 counts as downloaded, so the sheet offers delete. Every other status
                // offers download.
                if (entity.downloadStatus == 3)
                    showOptionsBottomSheet("delete", entity, audiobookListener, it.context)
                else
                    showOptionsBottomSheet("download", entity, audiobookListener, it.context)
            }
        }
        binding.cbBookmark.setOnClickListener {
            if (purchaseDone || entity.id == 1)
                // Sends the opposite of the bookmark value read at bind time: 0 becomes 1, and
                // anything else becomes 0.
                audiobookListener.bookmarkAction(
                    if (entity.bookmarkEnable == 0)
                        1
                    else 0,
                    entity.id
                )
            // If the bounce animation resource cannot be found, the error is swallowed so the tap
            // does not crash.
            try {
                val myAnim: Animation =
                    AnimationUtils.loadAnimation(binding.cbBookmark.context, R.anim.bounce)
                binding.cbBookmark.animation = myAnim
                binding.cbBookmark.startAnimation(myAnim)
            } catch (e: Resources.NotFoundException) {
            }

            // Clears the animation after the 150 value passed to startHandler. This leaves the
            // checkbox ready for the next bounce.
            startHandler(150) {
                binding.cbBookmark.clearAnimation()
            }
        }

    }

    /**
     * A stopTimer of 0 hides the bar. Otherwise its maximum is the duration converted by
     * AudioDataManagementTools, and its progress is stopTimer. A null duration throws here.
     */
    private fun setProgress(binding: ItemAudiobooksListBinding, currentElement: AudiobooksEntity) {
        if (currentElement.stopTimer == 0) {
            binding.pbAudioProgress.visibility = View.INVISIBLE
        } else if (!purchaseDone && currentElement.id != 1)
            binding.pbAudioProgress.visibility = View.INVISIBLE
        else {
            binding.pbAudioProgress.visibility = View.VISIBLE
            binding.pbAudioProgress.max =
                AudioDataManagementTools.getDurationFormattedInInt(currentElement.duration!!)
            binding.pbAudioProgress.progress = currentElement.stopTimer
        }
    }

    private fun setDownloadStatus(
        binding: ItemAudiobooksListBinding,
        currentElement: AudiobooksEntity
    ) {
        // Statuses 1 and 2 show the ring with the progress stored in audioDownloadHashMap under
        // the chapter id, or 0 if there is none, and hide the downloaded icon. The options button
        // is INVISIBLE so the row keeps its layout. Any other status matches no branch, so a
        // recycled row keeps the views from its last bind.
        when (currentElement.downloadStatus) {
            1 -> {
                binding.circularProgressbar.visibility = View.VISIBLE
                binding.btnAudioOptions.visibility = View.INVISIBLE
                binding.ivDownloadedAudiobook.visibility = View.GONE
                binding.circularProgressbar.progress =
                    HazmatAudioManager.audioDownloadHashMap.value?.get(currentElement.id)?.toInt() ?: 0
            }
            2 -> {
                binding.circularProgressbar.visibility = View.VISIBLE
                binding.btnAudioOptions.visibility = View.INVISIBLE
                binding.ivDownloadedAudiobook.visibility = View.GONE
                binding.circularProgressbar.progress =
                    HazmatAudioManager.audioDownloadHashMap.value?.get(currentElement.id)?.toInt() ?: 0
            }
            // In selection modes the options button is INVISIBLE so the row keeps its spacing. On
            // a locked row it is GONE. This branch only runs for status 0, so the icon expression
            // below always yields GONE.
            0 -> {
                binding.circularProgressbar.visibility = View.GONE
                if (showSelectionForDownload || showSelectionForDeletion) {
                    binding.btnAudioOptions.visibility = View.INVISIBLE
                } else {
                    if (purchaseDone || currentElement.id == 1)
                        binding.btnAudioOptions.visibility = View.VISIBLE
                    else
                        binding.btnAudioOptions.visibility = View.GONE
                }

                binding.ivDownloadedAudiobook.visibility =
                    if (currentElement.downloadStatus == 3) View.VISIBLE else View.GONE
            }
            // Same button rules as status 0. Because the status here is 3, the downloaded icon
            // becomes visible.
            3 -> {
                binding.circularProgressbar.visibility = View.GONE
                if (showSelectionForDownload || showSelectionForDeletion) {
                    binding.btnAudioOptions.visibility = View.INVISIBLE
                } else {
                    if (purchaseDone || currentElement.id == 1)
                        binding.btnAudioOptions.visibility = View.VISIBLE
                    else
                        binding.btnAudioOptions.visibility = View.GONE
                }



                binding.ivDownloadedAudiobook.visibility =
                    if (currentElement.downloadStatus == 3) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * One tap handler serves both the row and the cover image. In a selection mode it toggles
     * selection, and otherwise it starts playback.
     */
    private fun handleTouchAction(
        currentElement: AudiobooksEntity,
        binding: ItemAudiobooksListBinding,
        audiobookListener: AudiobookListener
    ) {
        if (showSelectionForDownload || showSelectionForDeletion)
            handleSelectionAction(currentElement, binding)
        else
            playAudiobooks(audiobookListener, currentElement)
    }

    /**
     * Not-downloaded rows (0) toggle in either mode. Downloaded rows (3) toggle only in delete
     * mode. Rows with status 1 or 2 ignore selection taps.
     */
    private fun handleSelectionAction(
        currentElement: AudiobooksEntity,
        binding: ItemAudiobooksListBinding
    ) {
        when (currentElement.downloadStatus) {
            0 -> {
                hideShowWhiteChecks(binding, currentElement)
            }
            3 -> {
                if (showSelectionForDeletion)
                    hideShowWhiteChecks(binding, currentElement)
            }
        }
    }

    /**
     * The check icon's current visibility decides the toggle. A visible check is hidden and
     * removed from the selection, and a hidden one is shown and added.
     */
    private fun hideShowWhiteChecks(
        binding: ItemAudiobooksListBinding,
        currentElement: AudiobooksEntity
    ) {
        if (binding.ivSelectedAudiobook.isVisible) {
            binding.ivSelectedAudiobook.visibility = View.GONE
            handleSelectedListOperation(currentElement, true)
        } else {
            binding.ivSelectedAudiobook.visibility = View.VISIBLE
            handleSelectedListOperation(currentElement, false)
        }
    }


    /**
     * Rows with status 1 or 2 dim to 0.55 and show no check. Downloaded rows dim the same way in
     * download mode but are selectable in delete mode, and they always show the downloaded icon.
     */
    private fun showSelections(
        binding: ItemAudiobooksListBinding,
        currentElement: AudiobooksEntity
    ) {

        when (currentElement.downloadStatus) {
            0 -> {
                setWhiteCheckTheme(binding, currentElement)
            }
            1 -> {
                binding.ivSelectedAudiobook.visibility = View.GONE
                binding.root.alpha = 0.55f
            }
            2 -> {
                binding.ivSelectedAudiobook.visibility = View.GONE
                binding.root.alpha = 0.55f
            }
            3 -> {
                if (!showSelectionForDeletion) {
                    binding.ivSelectedAudiobook.visibility = View.GONE
                    binding.root.alpha = 0.55f
                } else {
                    setWhiteCheckTheme(binding, currentElement)
                }
                binding.ivDownloadedAudiobook.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The check is rebuilt from membership in the selection list, not from earlier view state.
     * Recycled rows therefore show the correct mark after rebinding.
     */
    private fun setWhiteCheckTheme(
        binding: ItemAudiobooksListBinding,
        currentElement: AudiobooksEntity
    ) {
        if (selectedList.value!!.contains(currentElement))
            binding.ivSelectedAudiobook.visibility = View.VISIBLE
        else
            binding.ivSelectedAudiobook.visibility = View.GONE

        binding.root.alpha = 1f
    }

    /**
     * A new sheet is inflated on every options tap and passed to the host as Active. Either action
     * then sends InActive to close it.
     */
    private fun showOptionsBottomSheet(
        menuString: String,
        chapter: AudiobooksEntity,
        audiobookListener: AudiobookListener, context: Context
    ) {
        val sheetBinding =
            AudiobookOptionsBottomSheetLayoutBinding.inflate(LayoutInflater.from(context))
        createBottomSheetBinding(menuString, chapter, context, sheetBinding)

        optionsBottomSheetType = OptionsBottomSheetType.Active(sheetBinding.root)
        optionsBottomSheetListener.onShowOptionsBottomSheet(optionsBottomSheetType)

        sheetBinding.tvDownloadDelete.setOnClickListener {
            // The action is chosen by comparing the label against string resources. The labels set
            // in createBottomSheetBinding therefore decide what each tap does.
            if (sheetBinding.tvDownloadDelete.text == context.getString(R.string.download))
                audiobookListener.downloadAction(chapter.id)
            else
                audiobookListener.deleteAction(chapter.id)
            optionsBottomSheetType = OptionsBottomSheetType.InActive()
            optionsBottomSheetListener.onShowOptionsBottomSheet(optionsBottomSheetType)
        }
        sheetBinding.tvAddRemoveQueue.setOnClickListener {
            if (sheetBinding.tvAddRemoveQueue.text == context.getString(R.string.add_to_queue))
                audiobookListener.addToQueue(chapter)
            else
                audiobookListener.removeFromQueue(chapter.id)
            optionsBottomSheetType = OptionsBottomSheetType.InActive()
            optionsBottomSheetListener.onShowOptionsBottomSheet(optionsBottomSheetType)
        }
    }


    /**
     * If the playback state is null or STOP, the queue row is hidden and only the download or
     * delete label is set from menuString. During any other state, the queue row is shown and its
     * label depends on the current chapter and the queue.
     */
    private fun createBottomSheetBinding(
        menuString: String,
        chapter: AudiobooksEntity,
        context: Context,
        sheetBinding: AudiobookOptionsBottomSheetLayoutBinding
    ) {
        if (HazmatAudioManager.isCurrentlyPlaying.value != null && HazmatAudioManager.isCurrentlyPlaying.value != HazmatAudioState.STOP) {
            sheetBinding.tvAddRemoveQueue.visibility = View.VISIBLE
            // The label reads "remove from queue" only when this chapter is not the one playing
            // and is already in currentPlayQueue. For example, if chapter 2 plays and chapter 5 is
            // queued, chapter 5 gets remove and chapter 2 gets add.
            if (HazmatAudioManager.currentlyPlayingAudio.value?.chapterId != chapter.id && !notInQueue(
                    chapter
                )
            ) {
                if (menuString == "download") {
                    sheetBinding.tvDownloadDelete.text = context.getString(R.string.download)
                    sheetBinding.tvAddRemoveQueue.text =
                        context.getString(R.string.remove_from_queue)
                } else {
                    sheetBinding.tvDownloadDelete.text = context.getString(R.string.delete)
                    sheetBinding.tvAddRemoveQueue.text =
                        context.getString(R.string.remove_from_queue)
                }
            } else {
                if (menuString == "download") {
                    sheetBinding.tvDownloadDelete.text = context.getString(R.string.download)
                    sheetBinding.tvAddRemoveQueue.text = context.getString(R.string.add_to_queue)
                } else {
                    sheetBinding.tvDownloadDelete.text = context.getString(R.string.delete)
                    sheetBinding.tvAddRemoveQueue.text = context.getString(R.string.add_to_queue)
                }
            }

        } else {
            if (menuString == "download") {
                sheetBinding.tvDownloadDelete.text = context.getString(R.string.download)
                sheetBinding.tvAddRemoveQueue.visibility = View.GONE
            } else {
                sheetBinding.tvDownloadDelete.text = context.getString(R.string.delete)
                sheetBinding.tvAddRemoveQueue.visibility = View.GONE
            }
        }
    }

    /**
     * Matches by chapter id, not by entity equality, so a queued copy with different field values
     * still counts as queued.
     */
    private fun notInQueue(chapter: AudiobooksEntity): Boolean {
        return HazmatAudioManager.currentPlayQueue.filter { it.id == chapter.id }.isEmpty()
    }

    /**
     * The reachability check starts on the IO dispatcher. Its callback result is handled on Main,
     * because the code sets LiveData values and calls the listener.
     */
    private fun playAudiobooks(
        audiobookListener: AudiobookListener,
        currentElement: AudiobooksEntity
    ) {
        CoroutineScope(IO).launch {
            InternetCheck.hostAvailable { value ->
                CoroutineScope(Main).launch {
                    // Playback goes ahead if the host is reachable or the chapter is already
                    // downloaded. Otherwise only noInternetAction is sent.
                    if (value || currentElement.downloadStatus == 3) {
                        // The play queue is cleared first, so tapping a row always starts from an
                        // empty queue.
                        HazmatAudioManager.clearPlayQueue()

                        // The second argument is true only when the current state is PLAY. It is
                        // computed before playPauseAction runs, so it reflects the state from
                        // before this tap.
                        val media = AudiobookMedia(
                            currentElement.id,
                            (HazmatAudioManager.isCurrentlyPlaying.value != null && HazmatAudioManager.isCurrentlyPlaying.value == HazmatAudioState.PLAY),
                            currentElement.bookmarkEnable,
                            currentElement.chapterName!!,
                            false,
                            currentElement.downloadStatus,
                            currentElement.stopTimer,
                            currentElement.duration!!
                        )
                        // The listener is called before currentlyPlayingAudio is updated. Code
                        // inside the listener still sees the previously playing chapter.
                        audiobookListener.playPauseAction(currentElement)
                        HazmatAudioManager.currentlyPlayingAudio.value = media
                    } else
                        audiobookListener.noInternetAction()

                }
            }
        }
    }

    /**
     * Counts every chapter, locked ones included. Locked rows are dimmed rather than removed.
     */
    override fun getItemCount() = list.size

    /**
     * Implemented by the host to carry out the actions this adapter cannot perform itself.
     * bookmarkAction receives the new 0 or 1 value, not the old one.
     */
    interface AudiobookListener {
        fun playPauseAction(chapter: AudiobooksEntity)
        fun bookmarkAction(bookmarkStatus: Int, chapterId: Int)
        fun downloadAction(chapterId: Int)
        fun deleteAction(chapterId: Int)
        fun noInternetAction()
        fun addToQueue(chapter: AudiobooksEntity)
        fun removeFromQueue(chapterId: Int)
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. The binding is exposed for
     * onBindViewHolder to read.
     */
    inner class AudiobooksRecyclerViewHolder(val binding: ItemAudiobooksListBinding) :
        RecyclerView.ViewHolder(binding.root)
}

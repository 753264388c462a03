/*
 * Shows a list of video entities in a RecyclerView, each row holding a skill label, title,
 * duration, a thumbnail looked up by resource name, a bookmark checkbox and a download/delete
 * button or progress bar. Taps are forwarded to a VideosListener, except while a deletion or
 * download selection mode is on, when they toggle a green check instead. The checked entities live
 * in one LiveData-held list that observers can read. The selection modes seed that list from the
 * current data, so setData should come first, and every data or mode change rebinds all rows
 * through notifyDataSetChanged.
 */
package org.talvalio.hazmat5.ui.videos.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.model.room_db.VideosEntity
import org.talvalio.hazmat5.data.services.HazmatVideoManager
import org.talvalio.hazmat5.databinding.VideosListItemBinding
import org.talvalio.hazmat5.util.startHandler
import kotlin.math.abs

/**
 * Resource type passed to getIdentifier when resolving thumbnail drawables by name.
 */
private const val DRAWABLE = "drawable"

class VideosRecyclerAdapter(private val videoListener: VideosListener) :
    RecyclerView.Adapter<VideosRecyclerAdapter.VideosRecyclerViewHolder>() {

    /**
     * Replaced whole by setData; bind positions index straight into it.
     */
    private var list: List<VideosEntity> = mutableListOf()
    /**
     * When either mode flag is true, taps on a row select it instead of playing it, and the check
     * and cover views are shown.
     */
    private var showSelectionForDeletion = false
    private var showSelectionForDownload = false


    /**
     * Starts empty and is the same MutableList mutated in place, then re-set as the value so
     * observers are notified.
     */
    private val _selectedList = MutableLiveData<MutableList<VideosEntity>>(mutableListOf())
    val selectedList: LiveData<MutableList<VideosEntity>>
        get() = _selectedList

    fun setData(list: List<VideosEntity>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun showSelectionForDeletion(showSelectionForDeletion: Boolean) {
        // Runs whether the flag is true or false, so the selection is reset to every entity in the
        // list regardless of download status.
        _selectedList.value = list.toMutableList()
        this.showSelectionForDeletion = showSelectionForDeletion
        notifyDataSetChanged()
    }

    fun showSelectionForDownload(showSelectionForDownload: Boolean) {
        // Only entering download mode preselects, and only entities with downloadStatus 0; leaving
        // the mode keeps the current selection.
        if (showSelectionForDownload) {
            _selectedList.value =
                list.filter { it.downloadStatus == 0 }.toMutableList()
        }
        this.showSelectionForDownload = showSelectionForDownload
        notifyDataSetChanged()
    }

    /**
     * The `!!` holds because the LiveData starts with a non-null list. Removing an absent entity
     * changes nothing, and adding skips duplicates; either way the value is re-set to push the
     * change.
     */
    private fun handleSelectedListOperation(video: VideosEntity, toRemove: Boolean) {
        if (toRemove) {
            _selectedList.value!!.let {
                it.remove(video)
                _selectedList.value = it
            }
        } else {
            selectedList.value!!.let {
                if (!it.contains(video)) {
                    it.add(video)
                    _selectedList.value = it
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideosRecyclerViewHolder {
        val binding = VideosListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return VideosRecyclerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideosRecyclerViewHolder, position: Int) {
        setUpViews(holder.binding, position)
        handleListeners(holder.binding, position)
    }

    /**
     * Handles listeners for View Binding Object
     */
    private fun handleListeners(binding: VideosListItemBinding, position: Int) {
        // Listeners are set again on every bind, so a recycled row always acts on the entity at
        // its current position.
        val entity = list[position]

        binding.cbVideoSkillBookmark.setOnClickListener {
            // Flips the stored flag instead of reading the checkbox: isBookmarked 1 gives abs(0) =
            // 0, and 0 gives abs(-1) = 1.
            val bookmarkStatus = abs(entity.isBookmarked - 1)
            videoListener.bookmarkAction(bookmarkStatus, entity._id!!)
            // Animation for Bookmark
            try {
                val animation =
                    AnimationUtils.loadAnimation(binding.cbVideoSkillBookmark.context, R.anim.bounce)
                binding.cbVideoSkillBookmark.animation = animation
                binding.cbVideoSkillBookmark.startAnimation(animation)
            } catch (e: Resources.NotFoundException) {

            }
            // The block passed to startHandler with 150L clears the bounce from the checkbox.
            startHandler(150L) { binding.cbVideoSkillBookmark.clearAnimation() }
        }

        // Click on Root View to Play Video
        binding.root.setOnClickListener {
            // Root, play button and thumbnail all route through handleTouchAction, so they play or
            // select alike.
            handleTouchAction(entity, binding, videoListener)
        }

        // Play Button or Video Thumbnail
        binding.ibPlayButtonVideo.setOnClickListener {
            handleTouchAction(entity, binding, videoListener)
        }
        binding.ivVideoThumbnail.setOnClickListener {
            handleTouchAction(entity, binding, videoListener)
        }


        // The check view is GONE outside the selection modes, so this only fires while one is on.
        binding.ivSelectedVideo.setOnClickListener {
            handleSelectionAction(entity, binding)

        }

        binding.ibVideoSkillDownload.setOnClickListener {
            // Status 0 requests a download and any other status asks for deletion;
            // handleDownloadButtonView leaves this button visible only for statuses 0 and 3.
            if (entity.downloadStatus == 0) {
                videoListener.downloadAction(entity)
            } else {
                videoListener.deleteAction(entity._id!!, entity.vimeoID.toString())
            }
        }
    }

    /* *
    * Set up views
    * involves setting background image for skills
    * Also set up progress functionality
    * */
    private fun setUpViews(binding: VideosListItemBinding, position: Int) {
        // Fills every view of the row from the entity, including resetting visibilities, because
        // recycled rows keep the previous entity's state.
        val entity = list[position]

        // Set Video ID
        binding.tvVideoSkillID.text = binding.root.context.getString(
            R.string.skill
        ) + " ${entity._id}"

        // Title
        binding.tvVideoSkillName.text = entity.title

        // Duration of video
        binding.tvVideoSkillDuration.text = entity.playTime

        // Build the drawable resource name from the video id
        val resourceName =
            "skill_${entity._id?.replaceFirst("-", "_")}".replace(".png", "")

        // Load the image
        val identifier = binding.root.context.resources.getIdentifier(
            /* name = */ resourceName,
            /* defType = */ DRAWABLE,
            /* defPackage = */ binding.root.context.packageName
        )
        // getIdentifier returns 0 when no drawable has that name.
        binding.ivVideoThumbnail.setImageResource(identifier)

        // Set Bookmark Checked
        binding.cbVideoSkillBookmark.isChecked = entity.isBookmarked == 1

        // Set image of Download Button
        handleDownloadButtonView(binding, entity)

        // Select For deletion / Download
        if (!showSelectionForDownload && !showSelectionForDeletion) {
            binding.ivSelectedVideo.visibility = View.GONE
            binding.vThumbBlackCover.visibility = View.GONE
        } else {
            showSelections(binding, entity)
        }

    }

    private fun handleTouchAction(
        currentElement: VideosEntity,
        binding: VideosListItemBinding,
        videoListener: VideosListener
    ) {
        // Plays outside the selection modes and toggles selection inside them.
        if (!showSelectionForDownload && !showSelectionForDeletion) {
            videoListener.playAction(currentElement._id!!)
        } else {
            handleSelectionAction(currentElement, binding)
        }
    }

    private fun handleSelectionAction(
        currentElement: VideosEntity,
        binding: VideosListItemBinding
    ) {
        // Status 0 is selectable in both modes, status 3 only when deleting, and any other status,
        // such as 1 or 2, ignores the tap.
        when (currentElement.downloadStatus) {
            0 -> {
                // Toggle selection
                hideShowGreenChecks(binding, currentElement)
            }
            3 -> {
                if (showSelectionForDeletion) {
                    hideShowGreenChecks(binding, currentElement)
                }
            }

            else -> {/* Do Nothing Do not delete when in progress*/
            }
        }
    }


    private fun hideShowGreenChecks(
        binding: VideosListItemBinding,
        currentElement: VideosEntity
    ) {
        // The check's visibility decides the toggle, so it stays in step with selectedList because
        // binding sets it from that list.
        if (binding.ivSelectedVideo.visibility == View.VISIBLE) {
            binding.ivSelectedVideo.visibility = View.GONE
            handleSelectedListOperation(currentElement, toRemove = true)
        } else {
            binding.ivSelectedVideo.visibility = View.VISIBLE
            handleSelectedListOperation(currentElement, toRemove = false)
        }
    }


    /**
     * Displays Black Background and Green Checks for Video Selection
     */
    private fun showSelections(binding: VideosListItemBinding, currentElement: VideosEntity) {
        // There is no branch for statuses outside 0 to 3, so those rows keep whatever check and
        // cover visibility the view already had.
        when (currentElement.downloadStatus) {
            0 -> {
                setGreenCheckTheme(binding, currentElement)
            }
            1, 2 -> {
                // Download Button -> Not Selected, Background Black
                binding.ivSelectedVideo.visibility = View.GONE
                binding.vThumbBlackCover.visibility = View.VISIBLE
            }
            3 -> {
                if (!showSelectionForDeletion) {
                    binding.ivSelectedVideo.visibility = View.GONE
                    binding.vThumbBlackCover.visibility = View.VISIBLE
                } else {
                    setGreenCheckTheme(binding, currentElement)
                }
            }
        }
    }

    private fun setGreenCheckTheme(
        binding: VideosListItemBinding,
        currentElement: VideosEntity
    ) {
        // The check mirrors membership in selectedList, so rebinding after notifyDataSetChanged
        // restores it.
        if (selectedList.value!!.contains(currentElement)) {
            binding.ivSelectedVideo.visibility = View.VISIBLE
        } else {
            binding.ivSelectedVideo.visibility = View.GONE
        }
        binding.vThumbBlackCover.visibility = View.GONE
    }

    private fun handleDownloadButtonView(
        binding: VideosListItemBinding,
        currentElement: VideosEntity
    ) {
        // Status 0 shows the download icon unless download mode is on. Statuses 1 and 2 show the
        // progress bar. Status 3 shows the delete icon only outside both modes and always shows
        // the downloaded mark.
        when (currentElement.downloadStatus) {
            0 -> {
                // Hide Delete Button Show Download
                if (!showSelectionForDownload) {
                    showDownloadButton(binding)
                } else {
                    // INVISIBLE keeps the button's layout space, while the progress bar is removed
                    // with GONE.
                    binding.ibVideoSkillDownload.visibility = View.INVISIBLE
                    binding.pbDownload.visibility = View.GONE
                }
                binding.ivDownloadedVideo.visibility = View.GONE
            }
            1, 2 -> {
                binding.pbDownload.visibility = View.VISIBLE
                binding.ivDownloadedVideo.visibility = View.GONE
                binding.ibVideoSkillDownload.visibility = View.INVISIBLE

                // Set progress from the download map, keyed by video id
                val value = HazmatVideoManager.videoDownloadHashMap.value?.get(currentElement._id!!)
                // A video missing from the map shows 0 progress; the bar only changes when the row
                // is rebound.
                binding.pbDownload.progress = value?.toInt() ?: 0
            }
            3 -> {
                // Hide Download Button Show Delete
                if (!showSelectionForDownload && !showSelectionForDeletion) {
                    showDeleteButton(binding)
                } else {
                    binding.ibVideoSkillDownload.visibility = View.INVISIBLE
                    binding.pbDownload.visibility = View.GONE
                }
                binding.ivDownloadedVideo.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The same button swaps icons, and the click handler picks the action from downloadStatus, not
     * from the icon.
     */
    private fun showDownloadButton(binding: VideosListItemBinding) {
        binding.ibVideoSkillDownload.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_download_cloud
            )
        )
        hideProgressBar(binding)
    }

    /**
     * Makes the button visible and removes the progress bar; both icon helpers use it.
     */
    private fun hideProgressBar(binding: VideosListItemBinding) {
        binding.pbDownload.visibility = View.GONE
        binding.ibVideoSkillDownload.visibility = View.VISIBLE

    }

    private fun showDeleteButton(binding: VideosListItemBinding) {
        hideProgressBar(binding = binding)
        binding.ibVideoSkillDownload.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_delete_audiobook_player
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Keeps the generated binding so binding code reaches views without lookups.
     */
    inner class VideosRecyclerViewHolder(val binding: VideosListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Every chapterId argument receives the entity's _id.
     */
    interface VideosListener {
        fun bookmarkAction(bookmarkStatus: Int, chapterId: String)
        fun playAction(chapterId: String)
        fun downloadAction(video: VideosEntity)
        fun deleteAction(chapterId: String, vimeoId: String)
    }
}

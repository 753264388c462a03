/*
 * Shows recent videos as rows, each with a skill label, title, drawable thumbnail, bookmark
 * checkbox and progress bar. setData replaces the whole list, and onBindViewHolder first fills a
 * row's views and then wires its click handlers, both reading the same list position. A bookmark
 * tap reports the flipped flag to the listener and also flips it on the held entity. Taps on the
 * row, the thumbnail or the play button all call playAction with the entity's _id.
 */
package org.talvalio.hazmat5.ui.videos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.model.room_db.VideosEntity
import org.talvalio.hazmat5.databinding.LayoutVideoRecentsBinding
import org.talvalio.hazmat5.util.AudioDataManagementTools
import org.talvalio.hazmat5.util.startHandler
import kotlin.math.abs

/**
 * Resource type passed to getIdentifier, so the thumbnail lookup only matches drawables.
 */
private const val DRAWABLE = "drawable"

class RecentVideosAdapter(private val videoListener: VideosListener) : RecyclerView.Adapter<RecentVideosAdapter.VideosRecyclerViewHolder>() {

    /**
     * Callbacks the host implements; chapterId is always the bound entity's _id.
     */
    interface VideosListener {
        fun bookmarkAction(bookmarkStatus: Int, chapterId: String)
        fun playAction(chapterId: String)
    }

    private var list: List<VideosEntity> = ArrayList()

    /**
     * Keeps the caller's list by reference and redraws every row without diffing; bookmark taps
     * later mutate entities inside this same list.
     */
    fun setData(list: List<VideosEntity>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class VideosRecyclerViewHolder(val binding: LayoutVideoRecentsBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideosRecyclerViewHolder {

        val binding = LayoutVideoRecentsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return VideosRecyclerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideosRecyclerViewHolder, position: Int) {
        setUpViews(holder.binding, position)
        handleListeners(holder.binding, position)
    }

    private fun handleListeners(binding: LayoutVideoRecentsBinding, position: Int) {
        binding.apply {
            // Handlers are replaced on every bind, so a recycled holder acts on the entity at its
            // current position, not an earlier one.
            val entity = list[position]
            cbBookmark.setOnClickListener {
                // Toggles the bookmark state between 0 and 1
                videoListener.bookmarkAction(abs(entity.isBookmarked - 1), entity._id!!)
                // Home loads its recents once, so the row keeps the new state for the next tap.
                entity.isBookmarked = abs(entity.isBookmarked - 1)
                startHandler(150) {
                    cbBookmark.clearAnimation()
                }
            }
            root.setOnClickListener {
                videoListener.playAction(entity._id!!)
            }
            ivVideoThumb.setOnClickListener {
                videoListener.playAction(entity._id!!)
            }
            ibPlayButtonVideo.setOnClickListener {
                videoListener.playAction(entity._id!!)
            }
        }
    }

    private fun setUpViews(binding: LayoutVideoRecentsBinding, position: Int) {
        binding.apply {
            val entity = list[position]
            tvSkillVideoID.text = binding.root.context.getString(R.string.skill) + " " + entity._id
            tvSkillVideoName.text = entity.title

            // For an _id of "1-2.png" the name is "skill_1_2"; only the first dash is replaced, so
            // "1-2-3" gives "skill_1_2-3", and a null _id gives "skill_null".
            val resName = "skill_" + entity._id?.replaceFirst("-", "_")?.replace(".png", "")
            // getIdentifier returns 0 when no drawable has that name.
            val resID: Int = binding.root.context.resources.getIdentifier(resName, DRAWABLE, binding.root.context.packageName)
            ivVideoThumb.setImageResource(resID)

            // Any flag value other than 1 shows as unchecked.
            cbBookmark.isChecked = entity.isBookmarked == 1
            // Max is set before progress because ProgressBar clamps progress to the current max;
            // playTime must be non-null or the !! throws during binding.
            pbVideoProgress.max = AudioDataManagementTools.getDurationFormattedInInt(entity.playTime!!)
            pbVideoProgress.progress = entity.progress
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

/*
 * Shows the bookmarks of an audiobook in a RecyclerView and forwards taps on them to a listener.
 * Each row shows the bookmark's name and its start position formatted as a play time. Tapping the
 * row asks the listener to jump to that position, and tapping the delete button passes the
 * bookmark's id. Callers set the listener with setListener and push data through updateList.
 */
package org.talvalio.hazmat5.ui.audiobook.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.talvalio.hazmat5.data.model.room_db.AudiobookBookmarksEntity
import org.talvalio.hazmat5.databinding.ItemBookmarkListBinding
import org.talvalio.hazmat5.util.AudioDataManagementTools

class InAudioBookmarksAdapter: RecyclerView.Adapter<InAudioBookmarksAdapter.TaskListViewHolder>() {

    private var list: List<AudiobookBookmarksEntity> = emptyList()

    /**
     * This stays null until setListener is called, and the row click handlers dereference it with
     * !!, so it must be set before any row is tapped.
     */
    private var audiobookBookmarkListener: AudiobookBookmarkListener?=null

    fun setListener(audiobookBookmarkListener: AudiobookBookmarkListener){
        this.audiobookBookmarkListener = audiobookBookmarkListener
    }

    fun updateList(list: List<AudiobookBookmarksEntity>) {
        this.list= list
        // Every row is rebound because no difference from the old list is computed.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskListViewHolder{
        return TaskListViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: TaskListViewHolder, position: Int){
        // The listener is read at bind time, so rows bound before setListener keep the listener
        // they were given.
        holder.bind(audiobookBookmarkListener,list[position])
    }


    override fun getItemCount(): Int {
        return list.size
    }


    class TaskListViewHolder private constructor(private val binding: ItemBookmarkListBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(audiobookBookmarkListener: AudiobookBookmarkListener?, item: AudiobookBookmarksEntity){

            binding.tvBookmarkTimetamp.text = AudioDataManagementTools.getFormattedPlayTime(item.startPosition)
            binding.ibDeleteBookmark.setOnClickListener {
                audiobookBookmarkListener!!.deleteBookmark(item.id)
            }
            binding.tvBookmarkName.text = item.bookmarkName

            binding.root.setOnClickListener{
                audiobookBookmarkListener!!.jumpToPosition(item.startPosition)
            }
        }

        companion object {
            fun from(parent: ViewGroup): TaskListViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                val binding = ItemBookmarkListBinding.inflate(layoutInflater, parent, false)
                return  TaskListViewHolder(binding)
            }
        }
    }

    interface AudiobookBookmarkListener {
        fun deleteBookmark(bookmarkID: Int)
        fun jumpToPosition(position: Int)
    }
}

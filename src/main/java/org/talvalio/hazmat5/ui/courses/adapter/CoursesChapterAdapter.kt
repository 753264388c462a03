/*
 * Shows course chapters in a RecyclerView, one row per CoursesChapters item, and reports a tap on
 * a row to the listener as that chapter's id. Two setters feed the adapter: setCoursesChapters
 * replaces the list, and setPurchaseStatus switches every row between the clickable look and the
 * locked look. Each setter redraws all rows. Rows read the current list and status when they are
 * bound, so the setters may be called in either order.
 */
package org.talvalio.hazmat5.ui.courses.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.model.room_db.CoursesChapters
import org.talvalio.hazmat5.databinding.ItemCoursesListBinding

class CoursesChapterAdapter(
    private val listener: CoursesChapterClickListener,
) : RecyclerView.Adapter<CoursesChapterAdapter.CoursesListViewHolder>() {


    private var listOfChapters = emptyList<CoursesChapters>()
    /**
     * False until setPurchaseStatus is called, so rows start locked, with the overlay showing and
     * no click handler set.
     */
    private var purchaseStatus:Boolean = false


    fun setCoursesChapters(list:List<CoursesChapters>){
        listOfChapters = list
        notifyDataSetChanged()
    }

    inner class CoursesListViewHolder(val binding: ItemCoursesListBinding) :
        RecyclerView.ViewHolder(binding.root)


    interface CoursesChapterClickListener {
        fun onCoursesChapterCLicked(chapterId: Int)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoursesListViewHolder {
        val binding = ItemCoursesListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CoursesListViewHolder(binding)
    }



    @SuppressLint("SetTextI18n", "ResourceType")
    override fun onBindViewHolder(holder: CoursesListViewHolder, position: Int) {
        with(holder.binding) {
            tvChapterName.text = listOfChapters[position].chapterName
            // Builds the chapter string resource, a space and the chapter id; an id of 3 gives
            // that label followed by " 3".
            tvChapterNumber.text = root.context.getString(R.string.chapter) + " " + listOfChapters[position].id
            tvPartNo.text = root.context.getString(R.string.parts) + ": " + listOfChapters[position].parts

            if(purchaseStatus){
                // A row recycled from the locked list loses its overlay.
                disabledOverlay.visibility = View.GONE
                root.setOnClickListener {
                    listener.onCoursesChapterCLicked(listOfChapters[position].id)
                }
            }else{
                disabledOverlay.visibility = View.VISIBLE
                // Locked rows only get the overlay and a grey chapter number; nothing in this
                // branch sets a click listener.
                tvChapterNumber.setTextColor(ContextCompat.getColor(holder.binding.root.context,R.color.sub_text_grey))
            }

        }
    }

    override fun getItemCount(): Int {
        return listOfChapters.size
    }

    fun setPurchaseStatus(status:Boolean){
        purchaseStatus = status
        notifyDataSetChanged()
    }
}

/*
 * Lists the parts of a course in a RecyclerView, one row per CoursesEntity, and hands the tapped
 * entity itself to the listener. setCoursesList replaces the list, and setPurchaseStatus locks or
 * unlocks every row; both redraw all rows. Each bind derives a part label from the entity's _id
 * and shows the screen count. It then picks a progress icon from the started and completed flags,
 * and finally applies the locked or unlocked look.
 */
package org.talvalio.hazmat5.ui.courses.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.model.room_db.CoursesEntity
import org.talvalio.hazmat5.databinding.ItemCoursesListBinding

class CoursesListAdapter(private val listener: CoursesItemClickListener) : RecyclerView.Adapter<CoursesListAdapter.CoursesListViewHolder>() {



    private var listOfCourses = emptyList<CoursesEntity>()
    /**
     * Starts false, so rows stay locked until setPurchaseStatus(true) is called.
     */
    private var purchaseStatus:Boolean = false


    inner class CoursesListViewHolder(val binding: ItemCoursesListBinding) :
        RecyclerView.ViewHolder(binding.root)

 fun setCoursesList(list: List<CoursesEntity>) {
     listOfCourses = list
     notifyDataSetChanged()
 }

    interface CoursesItemClickListener {
        fun onCoursesItemCLicked(coursesEntity: CoursesEntity)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoursesListViewHolder {
        val binding = ItemCoursesListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CoursesListViewHolder(binding)
    }

    @SuppressLint("SetTextI18n", "ResourceType")
    override fun onBindViewHolder(holder: CoursesListViewHolder, position: Int) {

        with(holder.binding) {
            tvChapterName.text = listOfCourses[position].title
            // The part number is the last two characters of the id
            tvChapterNumber.text = root.context.getString(R.string.part) + " " + StringBuilder().apply {
                // After the "hmfr5_" prefix is removed, this line takes the second-to-last
                // character and the next line takes the last. For an _id of "hmfr5_0412", the
                // remainder is "0412" and the label ends in "12". An id without the prefix is used
                // whole. A remainder shorter than two characters makes the index negative and
                // throws.
                append(listOfCourses[position]._id.removePrefix("hmfr5_")[listOfCourses[position]._id.removePrefix("hmfr5_").lastIndex-1])
                append(listOfCourses[position]._id.removePrefix("hmfr5_")[listOfCourses[position]._id.removePrefix("hmfr5_").lastIndex])
            }
            tvPartNo.text = root.context.getString(R.string.screens) + ": " + listOfCourses[position].pageCount

            // The progress icon shows only when isChapterStarted is 1. Completion is checked only
            // inside that branch, so a completed entity that is not marked started gets the
            // layout's (empty) icon, as does a recycled row.
            if(listOfCourses[position].isChapterStarted==1){
                if(listOfCourses[position].isChapterCompleted==1){
                    ivExamEntity.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_courses_entity_completed))

                }else{
                    ivExamEntity.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_courses_entity_started))

                }
            } else {
                // Clearing the drawable stops a recycled row from showing the icon of the entity
                // it held before.
                ivExamEntity.setImageDrawable(null)
            }

            if(purchaseStatus){
                // A row recycled from the locked list loses its overlay.
                disabledOverlay.visibility = View.GONE
                root.setOnClickListener {
                    // Unlike the chapter adapter, which passes only an id, this hands over the
                    // whole entity.
                    listener.onCoursesItemCLicked(listOfCourses[position])
                }
            }else{
                disabledOverlay.visibility = View.VISIBLE
                tvChapterNumber.setTextColor(ContextCompat.getColor(holder.binding.root.context,R.color.sub_text_grey))
            }

        }
    }

    override fun getItemCount(): Int = listOfCourses.size

    fun setPurchaseStatus(status:Boolean){
        purchaseStatus = status
        notifyDataSetChanged()
    }

}

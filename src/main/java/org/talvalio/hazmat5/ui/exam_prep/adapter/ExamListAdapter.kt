/*
 * Lists exam-prep chapters as rows that show the chapter number, the name and a question count,
 * and lets purchased users tick chapters. Callers push state in through the setters, and each one
 * except setExamType calls notifyDataSetChanged so that every visible row rebinds with the new
 * values. onBindViewHolder passes the current list entry and the adapter-wide flags to the
 * holder's bind. When purchased, bind wires checkbox and row clicks to the ExamListClickListener;
 * otherwise it greys the row out.
 */
package org.talvalio.hazmat5.ui.exam_prep.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.model.room_db.ExamPrepChaptersEntity
import org.talvalio.hazmat5.databinding.ItemExamPrepListBinding

class ExamListAdapter : RecyclerView.Adapter<ExamListAdapter.ExamListViewHolder>() {
    private var purchaseStatus = false
    private var list: List<ExamPrepChaptersEntity> = listOf()
    private var examType: ExamType = ExamType.MAIN_EXAM

    private var examListListener: ExamListClickListener? = null

    private var isCheckBoxVisible = false

    interface ExamListClickListener {
        fun onItemClick(isChecked: Boolean, id: Int)
    }

    enum class ExamType {
        STUDY_DECK,
        MAIN_EXAM
    }

    inner class ExamListViewHolder(private val binding: ItemExamPrepListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Rows report through the listener only when purchaseStatus is true; otherwise they get
         * the disabled overlay and this method assigns no click handlers.
         */
        fun bind(
            item: ExamPrepChaptersEntity,
            purchaseStatus: Boolean,
            isCheckBoxVisible: Boolean,
            examType: ExamType,
            examListListener: ExamListClickListener?
        ) {
            binding.tvChapterNumber.text =
                "${binding.root.context.getString(R.string.chapter)} ${item._id}"
            binding.tvChapterName.text = item.name
            // The count depends on examType: STUDY_DECK uses studyDeckCount and MAIN_EXAM uses
            // questionsCount, so a chapter with 12 and 40 shows 12 or 40 followed by the questions
            // string.
            binding.tvNoOfQuestions.text = if (examType == ExamType.STUDY_DECK) {
                "${item.studyDeckCount} ${binding.root.context.getString(R.string.questions)}"
            } else {
                "${item.questionsCount} ${binding.root.context.getString(R.string.questions)}"
            }

            if (purchaseStatus) {
                val checkBox = binding.checkBox
                // The box is ticked only when isChecked is exactly 1; 0 or any other value leaves
                // it unticked.
                checkBox.isChecked = item.isChecked == 1
                checkBox.visibility = if (!isCheckBoxVisible) View.GONE else View.VISIBLE
                // The CheckBox has already toggled itself by the time this runs, so the listener
                // receives the new state.
                binding.checkBox.setOnClickListener {
                    examListListener?.onItemClick(binding.checkBox.isChecked, item._id)
                }
                // Tapping the row flips the box by hand before reporting, so both paths send the
                // same new state, and this still happens while the checkbox is GONE.
                binding.root.setOnClickListener {
                    binding.checkBox.isChecked = !binding.checkBox.isChecked
                    examListListener?.onItemClick(binding.checkBox.isChecked, item._id)
                }
            } else {
                binding.disabledOverlay.visibility = View.VISIBLE
                binding.tvChapterNumber.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.sub_text_grey
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamListViewHolder {
        val binding = ItemExamPrepListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ExamListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExamListViewHolder, position: Int) {
        holder.bind(list[position], purchaseStatus, isCheckBoxVisible, examType, examListListener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setPurchaseStatus(purchaseStatus: Boolean) {
        this.purchaseStatus = purchaseStatus
        this.notifyDataSetChanged()
    }

    fun setCheckBoxVisibility(checkBoxVisibility: Boolean) {
        this.isCheckBoxVisible = checkBoxVisibility
        this.notifyDataSetChanged()
    }

    fun setStaticListData(list: List<ExamPrepChaptersEntity>) {
        this.list = list
        this.notifyDataSetChanged()
    }

    /**
     * This setter does not call notifyDataSetChanged, so a new type only appears in rows bound
     * afterwards, for example after setStaticListData or another setter.
     */
    fun setExamType(examType: ExamType) {
        this.examType = examType
    }

    fun setOnCheckChangedListener(listener: ExamListClickListener) {
        this.examListListener = listener
        this.notifyDataSetChanged()
    }

}

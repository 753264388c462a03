/*
 * Shows one report row per chapter, with the share of correct answers as text and as a progress
 * bar. Rows are gated behind purchaseStatus, except chapter 1. setChapters and setPurchaseStatus
 * store state and refresh all rows. Each bind recomputes the percentage and installs a click
 * handler that forwards to the ExamReportsClickListener given to the constructor.
 */
package org.talvalio.hazmat5.ui.exam_prep.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.model.room_db.ExamPrepChaptersEntity
import org.talvalio.hazmat5.databinding.ExamReportItemBinding
import java.util.Locale

class ExamReportsAdapter(private val examReportsClickListener: ExamReportsClickListener) :
    RecyclerView.Adapter<ExamReportsAdapter.TaskListViewHolder>() {

    /**
     * This stays null until setChapters is called, so getItemCount returns 0 and nothing binds
     * before then.
     */
    private var chapters: List<ExamPrepChaptersEntity>? = null
    private var purchaseStatus: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskListViewHolder {
        return TaskListViewHolder.from(parent)
    }

    fun setChapters(list: List<ExamPrepChaptersEntity>) {
        this.chapters = list
        notifyDataSetChanged()
    }

    fun setPurchaseStatus(purchaseStatus: Boolean) {
        this.purchaseStatus = purchaseStatus
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return chapters?.size ?: 0
    }

    override fun onBindViewHolder(holder: TaskListViewHolder, position: Int) {
        chapters?.get(position)?.let { holder.bind(it, examReportsClickListener, purchaseStatus) }
    }

    class TaskListViewHolder private constructor(val binding: ExamReportItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: ExamPrepChaptersEntity,
            examReportsClickListener: ExamReportsClickListener,
            purchaseStatus: Boolean
        ) {
            // The chapter with _id 1 stays fully opaque and clickable even without a purchase.
            // Alpha is set in both branches so that a recycled, dimmed row is restored.
            if (!purchaseStatus && item._id != 1) {
                binding.root.alpha = 0.5f
            } else {
                binding.root.alpha = 1f
            }
            // This is float division, so 7 correct out of 20 gives 35.0; with a questionsCount of
            // 0 it does not throw but yields NaN or Infinity.
            val percentage: Float =
                (item.correctAnswersCount.toFloat() / item.questionsCount) * 100

            // The value is rounded to one decimal through a US-locale string so that the dot
            // separator parses back, turning 66.666 into 66.7; if that fails, the text shows 0.0%.
            var decimalFormat = 0.0
            try {
                decimalFormat = String.format(Locale.US, "%.1f", percentage).toDouble()
            } catch (_: Exception) {
            }

            // The bar is hidden for anything under 1 percent, because 0.8 truncates to 0.
            binding.pbReports.alpha = if (percentage.toInt() < 1) 0f else 1f
            binding.tvChapterNumber.text =
                "${binding.root.context.getString(R.string.chapter)} ${item._id}"
            binding.tvReportPercentage.text = "$decimalFormat%"
            binding.pbReports.progress = percentage.toInt()

            binding.tvReportPercentage.setTextColor(ContextCompat.getColor(binding.tvReportPercentage.context, R.color.white))

            binding.tvChapterNumber.setTextColor(ContextCompat.getColor(binding.tvChapterNumber.context, R.color.white))

            binding.root.setOnClickListener {
                if (purchaseStatus || item._id == 1) {
                    examReportsClickListener.onExamReportItemClicked(item)
                }
            }
        }

        companion object {
            /**
             * The private constructor makes this the only way to get a holder. The binding is
             * inflated unattached because RecyclerView adds the view itself.
             */
            fun from(parent: ViewGroup): TaskListViewHolder {
                val binding = ExamReportItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )


                return TaskListViewHolder(binding)
            }
        }
    }
}

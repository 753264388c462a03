/*
 * Shows exam-report chapters in a RecyclerView, and a tapped chapter starts a new exam. It
 * observes the view model's chapter data and purchase status and feeds both into one adapter built
 * in onViewCreated. A tap clears all selections, checks only that chapter, then navigates to the
 * exam settings screen.
 */
package org.talvalio.hazmat5.ui.exam_prep.view_reports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.model.room_db.ExamPrepChaptersEntity
import org.talvalio.hazmat5.databinding.ExamPrepViewReportFragmentBinding
import org.talvalio.hazmat5.ui.exam_prep.adapter.ExamReportsAdapter
import org.talvalio.hazmat5.ui.exam_prep.adapter.ExamReportsClickListener
import org.talvalio.hazmat5.util.navigate

@AndroidEntryPoint
class ExamPrepViewReportFragment : Hilt_ExamPrepViewReportFragment(), ExamReportsClickListener {

    private lateinit var binding: ExamPrepViewReportFragmentBinding
    private val viewModel: ExamPrepViewReportViewModel by viewModels()
    /**
     * Holds the last non-empty chapter list, so setUpViews can hand it to the adapter again.
     */
    private var listOfExamPrepEntity: List<ExamPrepChaptersEntity>? = null
    private lateinit var reportsAdapter: ExamReportsAdapter

    companion object {
        /**
         * Used as the fragment tag when the info dialog is shown.
         */
        const val TAG = "Reports"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExamPrepViewReportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is created first because both the observers and setUpViews use it.
        reportsAdapter = ExamReportsAdapter(this)
        initiateData()
        // Attaches the adapter at once, and the chapter list may still be null here, so chapters
        // are supplied later by the data observer.
        setUpViews()

        // Without this, onCreateOptionsMenu is not called and the info action never appears.
        setHasOptionsMenu(true)
    }

    private fun initiateData() {
        viewModel.data.observe(viewLifecycleOwner) { listOfEntities ->
            // store the list, and then update our views
            if (listOfEntities.isNotEmpty()) {
                // Empty emissions are ignored, so the adapter keeps showing the previous chapters
                // instead of clearing.
                listOfExamPrepEntity = listOfEntities
                setUpViews()
            }
        }

        viewModel.purchaseStatus.observe(viewLifecycleOwner) {
            // A null purchase status is treated as false.
            reportsAdapter.setPurchaseStatus(it ?: false)

        }
    }

    private fun setUpViews() {

        // Runs again on every non-empty emission, reassigning the same adapter and passing it the
        // whole list.
        binding.rVExamReports.adapter = reportsAdapter

        listOfExamPrepEntity?.let {
            reportsAdapter.setChapters(
                it
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.exam_prep_info, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_exam_info) {
            ReportsInfoDialogFragment.newInstance().show(childFragmentManager, TAG)
        }
        // The superclass result is returned even when the info item was handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onExamReportItemClicked(examPrepEntity: ExamPrepChaptersEntity) {

        // Clearing every selection and then checking this chapter's _id makes the exam settings
        // screen start from this single chapter.
        viewModel.deSelectAllExams()
        viewModel.updateCheckStatusForChapter(examPrepEntity._id)

        navigate(
            ExamPrepViewReportFragmentDirections
                .actionExamPrepViewReportFragmentToExamPrepExamSettingsFragment(
                    false
                )
        )

    }
}

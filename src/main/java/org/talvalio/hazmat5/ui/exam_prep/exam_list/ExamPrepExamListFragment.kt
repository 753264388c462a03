/*
 * Shows the exam-prep chapter list and splits it by purchase state. With no stored purchases, the
 * first chapter appears alone as a free card, the rest go to the adapter as a locked list and a
 * buy button is shown. A purchase record with state 1 and sku "examprep" unlocks the full list for
 * selection. The chapter list, the selection set and the isNextVisible selection-mode flag live in
 * ExamPrepExamListViewModel; the fragment observes both LiveData streams and sends checkbox
 * changes back through onItemClick. Billing starts through the activity-scoped MainViewModel.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import org.talvalio.hazmat5.MainViewModel
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.model.room_db.ExamPrepChaptersEntity
import org.talvalio.hazmat5.data.model.room_db.billing.ExamPrepEntitlementEntity
import org.talvalio.hazmat5.databinding.ExamPrepExamListFragmentBinding
import org.talvalio.hazmat5.ui.exam_prep.adapter.ExamListAdapter
import org.talvalio.hazmat5.util.navigate
import org.talvalio.hazmat5.util.showSnackBar

@AndroidEntryPoint
class ExamPrepExamListFragment : Hilt_ExamPrepExamListFragment(),
    ExamListAdapter.ExamListClickListener {
    /**
     * Assigned in onCreateView and read by every later method, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: ExamPrepExamListFragmentBinding
    private lateinit var examAdapter: ExamListAdapter
    /**
     * The fragment-scoped view model keeps the chapter list, the selection and isNextVisible
     * across view recreation. mainViewModel below is shared at activity scope.
     */
    private val viewModel by viewModels<ExamPrepExamListViewModel>()
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExamPrepExamListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * setUpViews must create examAdapter before observeData, because LiveData delivers any cached
     * value as soon as the view is observed, and those observers call into the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        observeData()
        handleListeners()
    }

    private fun setUpViews() {
        examAdapter = ExamListAdapter().apply {
            setExamType(ExamListAdapter.ExamType.MAIN_EXAM)
            // Checkboxes stay hidden until selection mode has been entered. The label follows the
            // same flag: "select exams" before selection mode, "select all" once in it.
            setCheckBoxVisibility(viewModel.isNextVisible)
            setOnCheckChangedListener(this@ExamPrepExamListFragment)
        }
        binding.tvSelectExams.text =
            if (!viewModel.isNextVisible) getString(R.string.select_exams) else getString(R.string.select_all)
        binding.recyclerViewTakeExam.apply {
            adapter = examAdapter
        }
    }

    private fun observeData() {
        viewModel.examList.observe(viewLifecycleOwner) {
            // The purchase check runs inside the exam-list observer, so `it` below is always the
            // exam list being shown; the observer of the previous list is removed first.
            viewModel.examPrepPurchaseData.removeObservers(viewLifecycleOwner)
            viewModel.examPrepPurchaseData.observe(viewLifecycleOwner) { purchaseData ->
                if (purchaseData.isEmpty()) {
                    // Show a Free chapter and lock the remaining chapters with option to buy
                    setUpFreeChapter(it[0])
                    // The count leaves out the free chapter. A list of 10 chapters shows "9 exams"
                    // and passes items 1 to 9 to the adapter.
                    binding.tvUnPurchasedNoOfExams.text =
                        it.size.minus(1).toString() + " " + getString(R.string.exams)
                    examAdapter.setStaticListData(it.subList(1, it.size))

                } else {
                    // show all chapters and allow selections
                    for (purchaseEntity in purchaseData) {
                        // Only a record with state 1 and sku "examprep" unlocks. If several
                        // records match, the same setup runs again with the same result; if none
                        // match, no branch changes the views.
                        if (purchaseEntity?.purchaseState == 1 && purchaseEntity?.sku == "examprep") {
                            examAdapter.setStaticListData(it)
                            examAdapter.setPurchaseStatus(true)
                            binding.freeChapter.root.visibility = View.GONE
                            binding.rlBuyExamPrep.visibility = View.GONE
                            binding.clSelectExam.visibility = View.VISIBLE
                            binding.tvNoOfExams.text =
                                it.size.toString() + " " + getString(R.string.exams)
                        }
                    }
                }
            }
        }
        // Keeps the Next button and the toggle label in step with how many chapters are selected.
        viewModel.selectedExamList.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.btnNext.visibility = View.INVISIBLE
                binding.tvSelectedChapters.visibility = View.INVISIBLE
            } else {
                // Compares against the full list size. With 12 of 12 selected it shows "all
                // selected" and switches the toggle to "unselect all"; with 5 of 12 it shows "5
                // selected" and "select all".
                if (it.size == viewModel.examList.value?.size) {
                    binding.btnNext.visibility = View.VISIBLE
                    binding.tvSelectedChapters.visibility = View.VISIBLE
                    binding.tvSelectedChapters.text = resources.getString(R.string.all_selected)
                    binding.tvSelectExams.text = resources.getString(R.string.unselect_all)
                } else {
                    binding.btnNext.visibility = View.VISIBLE
                    binding.tvSelectedChapters.visibility = View.VISIBLE
                    binding.tvSelectedChapters.text = it.size.toString() + " " +
                            getString(R.string.selected)
                    binding.tvSelectExams.text = resources.getString(R.string.select_all)
                }
            }
        }
    }

    private fun setUpFreeChapter(examPrepChapter: ExamPrepChaptersEntity) {
        binding.freeChapter.root.visibility = View.VISIBLE
        binding.rlBuyExamPrep.visibility = View.VISIBLE
        binding.clSelectExam.visibility = View.GONE
        // Starts billing for "examprep" with the host activity; activity?.run skips the call when
        // the fragment is detached.
        binding.tvBuyAll.setOnClickListener {
            activity?.run {
                mainViewModel.startBillingFlow(this, "examprep")
            }
        }
        binding.freeChapter.tvChapterNumber.text = getString(R.string.chapter) + " " +
                examPrepChapter._id
        binding.freeChapter.tvChapterName.text = examPrepChapter.name
        binding.freeChapter.tvNoOfQuestions.text =
            examPrepChapter.questionsCount.toString() + " " + getString(R.string.questions)
        binding.freeChapter.checkBox.isChecked = examPrepChapter.isChecked == 1
        // A tap on the checkbox has already toggled it, so its new state is forwarded as is. A tap
        // on the card row toggles the box by hand, makes it visible, then forwards.
        binding.freeChapter.checkBox.setOnClickListener {
            onItemClick(binding.freeChapter.checkBox.isChecked, examPrepChapter._id)
        }
        binding.freeChapter.root.setOnClickListener {
            binding.freeChapter.checkBox.isChecked = !binding.freeChapter.checkBox.isChecked
            binding.freeChapter.checkBox.visibility = View.VISIBLE
            onItemClick(binding.freeChapter.checkBox.isChecked, examPrepChapter._id)
        }
    }

    private fun showPurchaseDialog() {
        AlertDialog.Builder(requireActivity())
            .setTitle(getString(R.string.purchase))
            .setMessage("Do you want to unlock the exam prep for $19.99?")
            .setIcon(R.drawable.ic_exam_prep_entity)
            .setPositiveButton(getString(R.string.yes)) { dialog, _->
                postPurchaseSetup()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Stores an "examprep" entitlement, hides the locked views and recreates the activity so the
     * list is built again from the updated purchase data.
     */
    private fun postPurchaseSetup() {
        viewModel.updatePurchaseStatus(
            ExamPrepEntitlementEntity(
                "examprep",
                true,
                1,
                0L
            )
        )
        binding.freeChapter.root.visibility = View.GONE
        binding.rlBuyExamPrep.visibility = View.GONE
        binding.clSelectExam.visibility = View.VISIBLE
        requireActivity().recreate()
    }

    private fun handleListeners() {
        // Navigates to the settings screen only when at least one chapter is selected; otherwise a
        // snackbar is shown.
        binding.btnNext.setOnClickListener {
            if (viewModel.selectedExamList.value?.isNotEmpty() == true) navigate(ExamPrepExamListFragmentDirections.actionExamPrepExamListFragmentToExamPrepExamSettingsFragment(false)) else showSnackBar(
                getString(R.string.toast_if_no_chapters_selected),
                binding.root,
                activity
            )
        }
        binding.tvSelectExams.setOnClickListener {
            // The toggle's state is its own label text. "select all" selects every chapter,
            // "unselect all" clears the selection, and any other label, such as the initial
            // "select exams", only enters selection mode.
            if (binding.tvSelectExams.text == resources.getString(R.string.select_all)) {
                binding.tvSelectExams.text = resources.getString(R.string.unselect_all)
                viewModel.selectAllExams()
                updateCheckBoxVisibility()
            } else if (binding.tvSelectExams.text == resources.getString(R.string.unselect_all)) {
                binding.tvSelectExams.text = resources.getString(R.string.select_all)
                viewModel.deSelectAllExams()
            } else {
                updateCheckBoxVisibility()
            }
        }
    }

    /**
     * Only the first call has an effect: it sets isNextVisible, shows Next and the adapter
     * checkboxes, and sets the label to "select all". Later calls change nothing.
     */
    private fun updateCheckBoxVisibility() {
        if (!viewModel.isNextVisible) {
            viewModel.isNextVisible = true
            binding.btnNext.visibility = View.VISIBLE
            binding.tvSelectExams.text = resources.getString(R.string.select_all)
            examAdapter.setCheckBoxVisibility(true)
        }
    }

    /**
     * Called by the adapter and the free card. Selection mode is entered before the chapter's
     * check status is updated in the view model.
     */
    override fun onItemClick(isChecked: Boolean, id: Int) {
        updateCheckBoxVisibility()
        viewModel.updateCheckStatus(isChecked, id)
    }
}

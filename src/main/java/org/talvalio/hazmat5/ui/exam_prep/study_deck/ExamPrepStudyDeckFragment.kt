/*
 * Shows the study-deck exams as a list, lets the user reveal checkboxes and pick exams one by one
 * or all at once, then opens exam settings. Selection state lives in the view model: taps go out
 * through updateCheckStatus, selectAllExams and deSelectAllExams, and the selectedExamList
 * observer redraws the Next button, the counter and the label. The tvSelectExams label also acts
 * as a mode switch, because its current text decides what a tap does. setUpViews must run before
 * observeData, since the observers use examAdapter.
 */
package org.talvalio.hazmat5.ui.exam_prep.study_deck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.databinding.ExamPrepStudyDeckFragmentBinding
import org.talvalio.hazmat5.ui.exam_prep.adapter.ExamListAdapter
import org.talvalio.hazmat5.util.navigate
import org.talvalio.hazmat5.util.showSnackBar

@AndroidEntryPoint
class ExamPrepStudyDeckFragment : Hilt_ExamPrepStudyDeckFragment(), ExamListAdapter.ExamListClickListener {

    private lateinit var binding: ExamPrepStudyDeckFragmentBinding
    private val viewModel : ExamPrepStudyDeckViewModel by viewModels()
    private lateinit var examAdapter: ExamListAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ExamPrepStudyDeckFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        observeData()
        handleListeners()
    }
    private fun setUpViews(){
        examAdapter = ExamListAdapter().apply {
            setExamType(ExamListAdapter.ExamType.STUDY_DECK)
            setCheckBoxVisibility(viewModel.isNextVisible)
            setOnCheckChangedListener(this@ExamPrepStudyDeckFragment)
            setPurchaseStatus(true)
        }
        // The label depends on isNextVisible, which is kept in the view model. While checkboxes
        // are hidden, the label offers select_exams. Once they are shown, it offers select_all.
        binding.tvSelectExams.text = if(!viewModel.isNextVisible) resources.getString(R.string.select_exams) else resources.getString(R.string.select_all)
        binding.recyclerViewTakeExam.adapter = examAdapter
    }

    private fun observeData(){
        viewModel.examList.observe(viewLifecycleOwner) {
            examAdapter.setStaticListData(it)
            binding.tvNoOfExams.text = "${it.size} Exams"
        }

        viewModel.selectedExamList.observe(viewLifecycleOwner){
            // With nothing selected, Next and the counter are hidden instead of left showing a
            // stale count.
            if(it.isEmpty()){
                binding.btnNext.visibility = View.INVISIBLE
                binding.tvSelectedChapters.visibility = View.INVISIBLE
            }else{
                val selectedSize = it.size
                    // The selection count is compared with the full list. For example, 5 of 5
                    // selected shows all_selected and flips the label to unselect_all, while 3 of
                    // 5 shows "3 Selected" and offers select_all.
                    if(viewModel.examList.value != null&& selectedSize==viewModel.examList.value!!.size){
                        binding.btnNext.visibility = View.VISIBLE
                        binding.tvSelectedChapters.visibility = View.VISIBLE
                        binding.tvSelectedChapters.text = resources.getString(R.string.all_selected)
                        binding.tvSelectExams.text = resources.getString(R.string.unselect_all)
                    }else{
                        binding.btnNext.visibility = View.VISIBLE
                        binding.tvSelectedChapters.visibility = View.VISIBLE
                        binding.tvSelectedChapters.text = "${it.size} Selected"
                        binding.tvSelectExams.text = resources.getString(R.string.select_all)
                    }

            }

        }

    }

    private fun handleListeners(){
        binding.btnNext.setOnClickListener{
            // This guard stops navigation with an empty or missing selection, even though Next is
            // hidden when the selection is empty.
            if(viewModel.selectedExamList.value != null && viewModel.selectedExamList.value!!.isNotEmpty()){
                navigate(this,ExamPrepStudyDeckFragmentDirections.actionExamPrepStudyDeckFragmentToExamPrepExamSettingsFragment(true))
            }else{
                showSnackBar("Please select at least one chapter",binding.root,activity)
            }
        }
        binding.tvSelectExams.setOnClickListener {
            // The tap action comes from matching the label against string resources. Any other
            // text, such as select_exams, falls to the last branch, which only reveals the
            // checkboxes.
            val text = binding.tvSelectExams.text
            if(text == resources.getString(R.string.select_all)){
                binding.tvSelectExams.text = resources.getString(R.string.unselect_all)
                viewModel.selectAllExams()
                updateCheckBoxVisibility()
            }else if(text == resources.getString(R.string.unselect_all)){
                binding.tvSelectExams.text = resources.getString(R.string.select_all)
                viewModel.deSelectAllExams()
            }else{
                updateCheckBoxVisibility()
            }
        }
    }


    /**
     * This is a one-way switch: only the first call, made while checkboxes are hidden, changes
     * anything, and nothing here hides them again.
     */
    private fun updateCheckBoxVisibility(){
        if(!viewModel.isNextVisible) {
            viewModel.isNextVisible = true
            binding.btnNext.visibility = View.VISIBLE
            binding.tvSelectExams.text = resources.getString(R.string.select_all)
            examAdapter.setCheckBoxVisibility(true)
        }
    }

    /**
     * The checkboxes are revealed before the check is recorded, so a tap on an item also enters
     * selection mode.
     */
    override fun onItemClick(isChecked : Boolean, id: Int) {
        updateCheckBoxVisibility()
        viewModel.updateCheckStatus(isChecked,id)
    }

}

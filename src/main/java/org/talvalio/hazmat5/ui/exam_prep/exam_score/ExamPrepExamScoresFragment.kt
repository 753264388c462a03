/*
 * Shows the outcome of a finished exam-prep run. It counts correct and incorrect answers from the
 * navigation arguments, takes the skipped count from them as given, and records all three through
 * the view model. It then shows the counts as text, in pie charts and in a list of questions.
 * onViewCreated sets up back handling, counts the data, then builds the views, because the views
 * read the counts. Leaving by back press or by the exit item first passes the adapter's question
 * list to updateChaptersStudyCount, and navigation runs only inside the lambda given to it.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_score

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.model.data_objects.ExamScoreDTO
import org.talvalio.hazmat5.databinding.ExamPrepExamScoreFragmentBinding
import org.talvalio.hazmat5.ui.exam_prep.adapter.ExamScoreAdapter
import org.talvalio.hazmat5.util.PieChartManager
import org.talvalio.hazmat5.util.navigate

@AndroidEntryPoint
class ExamPrepExamScoresFragment : Hilt_ExamPrepExamScoresFragment(), ExamScoreAdapter.ExamScoreStudyDeckListener {

    companion object {
        const val TAG = "ResultView"
    }

    private lateinit var binding: ExamPrepExamScoreFragmentBinding
    private val viewModel: ExamPrepExamScoresViewModel by viewModels()
    private val args: ExamPrepExamScoresFragmentArgs by navArgs()
    private lateinit var recyclerAdapter: ExamScoreAdapter
    /**
     * These totals start at zero and are only ever incremented, in initiateData. totalSkipped is
     * then overwritten from the arguments.
     */
    private var totalCorrect = 0
    private var totalIncorrect = 0
    private var totalSkipped = 0
    private lateinit var listOfQuestions: List<ExamScoreDTO>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExamPrepExamScoreFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the exit item does not appear.
        setHasOptionsMenu(true)
        setUpBackButtonListener()
        initiateData()
        setUpViews()
    }

    private fun initiateData() {
        // The argument arrives as an Array and is converted to a List, because the adapter is
        // built from this list.
        listOfQuestions = args.userInputList.toList()
        listOfQuestions.forEach {
            // A question counts as correct only when wrongAnswer is empty and it is not skipped.
            // Skipped questions go into neither total. Example: entries {empty, not skipped},
            // {"B", not skipped} and {empty, skipped} give 1 correct and 1 incorrect.
            if (it.wrongAnswer.isEmpty() && !it.isSkipped) {
                totalCorrect++
            } else if (!it.isSkipped) {
                totalIncorrect++
            }
        }
        totalSkipped = args.noOfSkippedQuestions
        viewModel.updateRecentExamPrepActivities(totalCorrect, totalIncorrect, totalSkipped)
    }

    // Customizing the back button
    private fun setUpBackButtonListener() {
        // The cast assumes the host is an AppCompatActivity. Hiding the up arrow leaves this
        // callback as the only back path from the screen.
        val activity = requireActivity() as AppCompatActivity
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // Registering with viewLifecycleOwner removes the callback when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back leads to the exam prep screen instead of returning to the exam that was
                    // just finished. Deck ticks made here are counted first, as for the exit item.
                    viewModel.updateChaptersStudyCount(recyclerAdapter.listOfQuestions) {
                        navigate(
                            this@ExamPrepExamScoresFragment,
                            ExamPrepExamScoresFragmentDirections.actionExamPrepExamScoresFragmentToNavExamPrepFragment()
                        )
                    }
                }
            }
        )
    }

    private fun setUpViews() {
        recyclerAdapter = ExamScoreAdapter(listOfQuestions, this)

        // Counts below ten get a leading zero, so 7 shows as "07" and 12 stays "12".
        binding.completedQuestionsTextView.text =
            if (totalSkipped < 10) "0$totalSkipped" else "$totalSkipped"
        binding.correctAnswersTextView.text = if (totalCorrect < 10) "0$totalCorrect" else "$totalCorrect"
        binding.wrongAnswersTextView.text =
            if (totalIncorrect < 10) "0$totalIncorrect" else "$totalIncorrect"

        with(binding.questionsRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = recyclerAdapter
        }

        setUpPieChart()
    }

    private fun setUpPieChart() {
        // The three totals and the three chart views are handed to PieChartManager.
        PieChartManager(
            totalCorrect = totalCorrect,
            totalIncorrect = totalIncorrect,
            totalSkipped = totalSkipped,
            correctPieChart = binding.correctPieChart,
            incorrectPieChart = binding.incorrectPieChart,
            skippedPieChart = binding.skippedPieChart
        ).calculatePercentages()
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        menuInflater.inflate(R.menu.exam_prep_exit, menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.action_exit_exam -> {
                // The adapter's current list is passed, so study-deck ticks made on this screen
                // are included.
                viewModel.updateChaptersStudyCount(recyclerAdapter.listOfQuestions) {
                    // Passing false pops everything above nav_examPrepFragment and leaves that
                    // screen on top.
                    findNavController().popBackStack(R.id.nav_examPrepFragment, false)
                }
            }
        }
        // The result of super is returned even when the exit item was handled here.
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * The adapter calls this for each checkbox change. The question id and the new state go
     * straight to the view model.
     */
    override fun onExamScoreStudyDeckCheckboxClicked(questionId: Int, isEnabled: Boolean) {
        viewModel.updateStudyDeckForQuestions(questionId, isEnabled)
    }
}

/*
 * Drives the exam-prep home screen. Each time its view is created it first deselects every exam in
 * the view model, then wires the buttons. The three main buttons either navigate onward or, when
 * the view model has no deck or results, show an info dialog instead. The settings button inflates
 * a fresh options sheet and passes it to the host context through the listener cast in onAttach.
 * The sheet's two clear actions check the view model for data, ask for confirmation, clear the
 * data and confirm with a snack bar.
 */
package org.talvalio.hazmat5.ui.exam_prep

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.databinding.ExamPrepFragmentBinding
import org.talvalio.hazmat5.databinding.ExamPrepOptionsBottomSheetLayoutBinding
import org.talvalio.hazmat5.util.OptionsBottomSheetListener
import org.talvalio.hazmat5.util.OptionsBottomSheetType
import org.talvalio.hazmat5.util.navigate
import org.talvalio.hazmat5.util.showSnackBar

@AndroidEntryPoint
class ExamPrepFragment : Hilt_ExamPrepFragment() {
    lateinit var binding: ExamPrepFragmentBinding
    private val viewModel: ExamPrepViewModel by viewModels()
    /**
     * Set to InActive in onAttach, to Active carrying the sheet view when the sheet is shown, and
     * back to a new InActive on hide.
     */
    private lateinit var optionsBottomSheetType: OptionsBottomSheetType
    /**
     * Holds the attaching context itself; both sheet helpers call it, so they depend on the cast
     * in onAttach.
     */
    private lateinit var optionsBottomSheetListener: OptionsBottomSheetListener
    /**
     * Reinflated on every settings click, so each click gets a new sheet view whose listeners are
     * attached right after it is built.
     */
    private lateinit var sheetBinding: ExamPrepOptionsBottomSheetLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ExamPrepFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            optionsBottomSheetType = OptionsBottomSheetType.InActive()
            // The host context is expected to implement the listener that the sheet show and hide
            // calls go through.
            optionsBottomSheetListener = context as OptionsBottomSheetListener
        } catch (e: ClassCastException) {
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the listeners are wired, so the screen always starts with no exam selected
        // when its view is rebuilt.
        resetAllSelectedExamData()
        handleListeners()
    }

    private fun resetAllSelectedExamData() {
        viewModel.deselectAllExams()
    }

    /**
     * Shared by both clear actions. The action runs only on the positive button, before the dialog
     * is dismissed, and cancel just dismisses.
     */
    private fun showConfirmationDialogBox(message: String,action: () -> Unit) {
        val alertDialog = AlertDialog.Builder(requireActivity(), R.style.HazmatAlertDialog)
            .setTitle(getString(R.string.clear))
            .setMessage(message)
            .setIcon(R.drawable.ic_delete)
            .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                action()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        alertDialog.show()
        // The buttons are coloured after show(), once the dialog's views exist.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.app_yellow))
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.app_yellow))
    }

    private fun handleListeners() {
        binding.ibSettings.setOnClickListener {
            showOptionsBottomSheet()
            // These listeners use the sheetBinding assigned by the call above, so they must be set
            // after it.
            sheetBinding.tvClearStudyDeck.setOnClickListener {
                // An empty deck gets a snack bar and no dialog, because there is nothing to clear.
                if (viewModel.studyDeckList.isEmpty()) {
                    showSnackBar(
                        msg = getString(R.string.study_deck_already_empty),
                        viewRoot = binding.root,
                        activity = requireActivity()
                    )
                } else {
                    showConfirmationDialogBox(getString(R.string.clear_study_deck_confirmation)) {
                        viewModel.clearStudyDeck()
                        showSnackBar(
                            msg = getString(R.string.study_deck_cleared),
                            viewRoot = binding.root,
                            activity = requireActivity()
                        )
                    }
                }
                // Runs as soon as the dialog opens, not after the user answers, so the sheet
                // closes either way.
                hideOptionsBottomSheet()
            }
            sheetBinding.tvClearTestResults.setOnClickListener {
                // Zero correct answers is treated as having no results, matching the guard on the
                // reports button.
                if (viewModel.noOfCorrectQuestions == 0) {
                    showSnackBar(
                        msg = getString(R.string.test_results_empty),
                        viewRoot = binding.root,
                        activity = requireActivity()
                    )
                } else {
                    showConfirmationDialogBox(getString(R.string.test_results_clear_warning)) {
                        viewModel.clearTestResults()
                        showSnackBar(
                            msg = getString(R.string.test_results_cleared),
                            viewRoot = binding.root,
                            activity = requireActivity()
                        )
                    }
                }
                // Closes the sheet right away, as in the study-deck action above.
                hideOptionsBottomSheet()
            }
        }

        binding.takePracticeExam.setOnClickListener {
            navigate(ExamPrepFragmentDirections.actionNavExamPrepFragmentToExamPrepExamListFragment())
        }

        binding.reviewMyStudyDeck.setOnClickListener {

            // With an empty deck, an info dialog replaces navigation so the user never reaches an
            // empty study-deck screen.
            if (viewModel.studyDeckList.isEmpty()) {
                showEmptyDialogBox(
                    R.string.study_deck,
                    R.string.no_questions_in_study_deck,
                    R.string.okay,
                    R.drawable.ic_study_deck
                )
            } else {
                navigate(ExamPrepFragmentDirections.actionNavExamPrepFragmentToExamPrepStudyDeckFragment())
            }
        }

        binding.viewReports.setOnClickListener {

            // Uses the same zero-correct check as the clear action to decide whether reports
            // exist.
            if (viewModel.noOfCorrectQuestions == 0) {
                showEmptyDialogBox(
                    R.string.view_reports,
                    R.string.no_test_results,
                    R.string.okay,
                    R.drawable.ic_view_reports
                )
            } else {
                navigate(ExamPrepFragmentDirections.actionNavExamPrepFragmentToExamPrepViewReportFragment())
            }
        }
    }

    /**
     * Builds a new binding, wraps its root view in an Active type and passes that to the host
     * listener.
     */
    private fun showOptionsBottomSheet() {
        sheetBinding =
            ExamPrepOptionsBottomSheetLayoutBinding.inflate(LayoutInflater.from(context))

        val bottomSheetView = sheetBinding.root

        optionsBottomSheetType = OptionsBottomSheetType.Active(view = bottomSheetView)

        optionsBottomSheetListener.onShowOptionsBottomSheet(optionsBottomSheetType)
    }

    private fun hideOptionsBottomSheet() {
        // Hiding reuses the show callback and only changes the type passed to it.
        optionsBottomSheetType = OptionsBottomSheetType.InActive()
        optionsBottomSheetListener.onShowOptionsBottomSheet(optionsBottomSheetType)
    }

    /**
     * A single-button info dialog used when the deck or the results are empty. Every argument is a
     * resource id resolved here.
     */
    private fun showEmptyDialogBox(
        @StringRes titleStringId: Int,
        @StringRes messageStringId: Int,
        @StringRes positiveButtonStringId: Int,
        @DrawableRes drawableId: Int
    ) {
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.HazmatAlertDialog)
            .setTitle(resources.getString(titleStringId))
            .setMessage(resources.getString(messageStringId))
            .setIcon(ContextCompat.getDrawable(requireContext(), drawableId))
            .setPositiveButton(resources.getString(positiveButtonStringId)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        alertDialog.show()
        // Coloured after show(), as in the confirmation dialog.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.app_yellow))
    }
}

/*
 * Runs one multiple-choice exam session: it shows questions one at a time, checks each picked
 * option against the question's correct index, allows a limited number of wrong attempts, records
 * each finished or skipped question in the view model's userInputTrack, and hands that track plus
 * the skip count to the scores screen. Navigation arguments are copied into the view model once
 * and a load is started; the listReady observer then draws the first question and attaches the
 * listeners. Per-question state such as attempts, painted option indices, button mode and study
 * deck state is kept in the view model, so a recreated view can repaint the same screen. Leaving
 * goes through dialogs that may update stored counts or question states before navigating.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_mcq

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.model.data_objects.ExamScoreDTO
import org.talvalio.hazmat5.databinding.ExamExitOptionsDialogBinding
import org.talvalio.hazmat5.databinding.ExamPrepExamQuestionsFragmentBinding
import org.talvalio.hazmat5.util.capitalizeFirstLetter
import org.talvalio.hazmat5.util.navigate

/**
 * The fragment holds only view code. Every value that must outlive a recreated view, from
 * currentIndex to the study deck button visibility, is written to the view model, and the restore
 * path reads it back instead of recomputing it.
 */
@AndroidEntryPoint
class ExamPrepExamQuestionsFragment: Hilt_ExamPrepExamQuestionsFragment() {

    /**
     * Assigned in onCreateView and used by every helper below, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: ExamPrepExamQuestionsFragmentBinding
    /**
     * Scoped to this fragment, so the question list, progress and per-question flags survive a
     * configuration change while the view is rebuilt.
     */
    private val viewModel: ExamPrepExamQuestionsViewModel by viewModels()
    /**
     * Navigation arguments carrying the exam settings; they are read only on first creation, in
     * initiateData.
     */
    private val args: ExamPrepExamQuestionsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExamPrepExamQuestionsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so onCreateOptionsMenu runs and the exit action appears in the action bar.
        setHasOptionsMenu(true)
        setUpBackButtonAndActionBar()
        // Runs before the observer is attached, so the view model already holds its settings by
        // the time the list becomes ready.
        initiateData(savedInstanceState)
        // The observer captures this savedInstanceState, so a recreated view repaints the saved
        // question instead of advancing to the next one.
        setUpObservers(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu supplies action_exit_exam, which onOptionsItemSelected handles.
        inflater.inflate(R.menu.exam_prep_exit, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // Both the exit item and the Up arrow lead here. With an empty track nothing would be
            // scored, so a plain yes/cancel confirmation is shown; otherwise exitOptions offers
            // scoring, exiting without scoring, or cancelling. The system back button skips this
            // check and always opens exitOptions.
            item.itemId == R.id.action_exit_exam || item.itemId == android.R.id.home -> {
                if (viewModel.userInputTrack.isEmpty()) {
                    exitWithoutScoring()
                }
                else {
                  exitOptions(getString(R.string.exit))
                }
            }
        }
        // The super result is returned whatever item was tapped, so these items are not reported
        // as consumed here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Confirmation used when no question has been finished or skipped; on yes it navigates back to
     * the exam prep screen without calling any view model update, since nothing was recorded.
     */
    private fun exitWithoutScoring() {
        val builder = AlertDialog.Builder(requireActivity(), R.style.HazmatAlertDialog)
            .setTitle(getString(R.string.exit))
            .setMessage(getString(R.string.no_attempts_exit_confirmation))
            .setIcon(R.drawable.ic_exit_exam)
            .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                navigate(this, ExamPrepExamQuestionsFragmentDirections.actionExamPrepExamQuestionsFragmentToNavExamPrepFragment())
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Hides the Up arrow and replaces the default back behaviour. The callback is tied to the view
     * lifecycle, so it is removed with the view and added again each time the view is recreated,
     * and back never pops the fragment directly.
     */
    private fun setUpBackButtonAndActionBar() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitOptions(resources.getString(R.string.exit))
            }
        })
    }

    private fun initiateData(savedInstanceState: Bundle?) {
        // After recreation the view model keeps its list and progress, so no new load is started.
        if (savedInstanceState == null) {
            // The settings go first: a load whose queries return before it suspends cuts the list
            // at once, by selectedListSize.
            viewModel.apply {
                isFeedbackEnabled = args.isFeedbackEnabled
                isStudyDeckEnabled = args.isStudyDeckEnabled
                maxAttempts = args.noOfAttempts
                fromStudyDeck = args.fromStudyDeck
                selectedListSize = args.numberOfQuestions
            }
            // Picks the source by fromStudyDeck. The observer in setUpObservers draws nothing
            // until listReady reports true.
            if (!args.fromStudyDeck) viewModel.getAllSelectedQuestions()
            else viewModel.getSelectedStudyDeckQuestions()
        }
    }

    private fun setUpObservers(savedInstanceState: Bundle?) {
        // LiveData hands its latest value to a new observer, so after recreation a list that is
        // already ready triggers this again at once, now with a non-null savedInstanceState.
        // Setting the listeners again replaces the previous ones rather than adding more.
        viewModel.listReady.observe(viewLifecycleOwner){ isListRetrieved ->
            if (isListRetrieved) {
                setUpViewsForNextQuestion(savedInstanceState)
                setUpListeners()
            }
        }
    }

    /**
     * Draws the question at currentIndex. Called with null, it first advances: each fresh call
     * moves currentIndex by one and restores the full attempt budget, so two calls skip a
     * question. Called with a saved state, it redraws the current question unchanged.
     */
    private fun setUpViewsForNextQuestion(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            viewModel.currentIndex++
            viewModel.currentAttempts = viewModel.maxAttempts
            // Cleared so options disabled by wrong attempts on the previous question are not
            // disabled again on a later restore.
            viewModel.attemptedAnswersIndices = null
        }
        questionTextResizer()
        // Hidden on every draw. The restore branch below copies the saved visibility back, and a
        // fresh question keeps it hidden until the first wrong attempt.
        binding.noOfAttempts.visibility = View.INVISIBLE
        // The text is filled in while hidden, so it is already correct when a wrong attempt
        // reveals it.
        binding.noOfAttempts.text = "${getString(R.string.attempts_left)} ${viewModel.currentAttempts}"
        binding.tvQuestion.text = viewModel.questionsList[viewModel.currentIndex].question
        binding.option1.run {
            // Clears the tick or cross left by a previous answer theme; assigning new text also
            // drops the white span added in assignAnswerTheme.
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            text = viewModel.questionsList[viewModel.currentIndex].possible0?.capitalizeFirstLetter()
        }
        binding.option2.run {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            text = viewModel.questionsList[viewModel.currentIndex].possible1?.capitalizeFirstLetter()
        }
        binding.option3.run{
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            text = viewModel.questionsList[viewModel.currentIndex].possible2?.capitalizeFirstLetter()
        }
        binding.option4.run {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            text = viewModel.questionsList[viewModel.currentIndex].possible3?.capitalizeFirstLetter()
        }
        // Shown one-based: with 10 questions and currentIndex 2 it reads "Question 3 of 10".
        val questionNumberText = "${getString(R.string.question)} ${viewModel.currentIndex+1} of ${viewModel.questionsList.size}"
        binding.currentQuestionNumber.text = questionNumberText
        binding.pageNumberReference.text = viewModel.formattedReferenceText()
        binding.scrollView.smoothScrollTo(0,0) // to reset layout to its default start position

        loadSavedDataOrRefreshUI(savedInstanceState)
    }

    /**
     * Restores the answer state of the current question from the view model after recreation, or
     * resets that state for a newly shown question. Both paths end by checking whether the last
     * question is already answered.
     */
    private fun loadSavedDataOrRefreshUI(savedInstanceState: Bundle?){

        if (savedInstanceState != null) {

            // isNextButtonVisible is true in both next and check-results modes. Here it picks next
            // and locks the options; the check at the end of this method turns the label into
            // check results on the last question.
            if (viewModel.isNextButtonVisible) {
                changeSkipButtonLayout(resources.getString(R.string.next)) // When any answer is clicked, the skip button toggles to next
                changeRadioButtons(false)
            }
            else {
                changeSkipButtonLayout(resources.getString(R.string.skip)) // Question not answered yet, so the button stays on skip

                changeRadioButtons(true)
            }
            // Visibility comes from the view model. Passing isBtnVisible false keeps that restored
            // value while redrawing the icon for the saved study deck state.
            binding.addToStudyDeck.visibility = viewModel.studyDeckVisibility
            setUpStudyDeckAvailability(isBtnVisible = false)
            binding.noOfAttempts.visibility = viewModel.noOfAttemptsVisibility
            // Must follow changeRadioButtons. That call enables every option and resets
            // backgrounds, and only afterwards are the options used by wrong attempts disabled and
            // painted again.
            showAttemptedSelections()

            // Answered questions are repainted from the saved indices, and any index outside 0 to
            // 3 paints option1. Without feedback both use the hidden theme, so the result stays
            // unrevealed. These calls also set isQuestionAnswered and show the study deck button.
            if (viewModel.isQuestionAnswered) {
                viewModel.correctAnswerButtonIndex?.let {
                    val correctOption = when (it) {
                        0 -> binding.option1
                        1 -> binding.option2
                        2 -> binding.option3
                        3 -> binding.option4
                        else -> binding.option1
                    }
                    assignAnswerTheme(correctOption, if(viewModel.isFeedbackEnabled) AnswerOptionType.CORRECT else AnswerOptionType.HIDDEN)
                }
                // Only a wrong final attempt sets this. With feedback on, showCorrectAnswer also
                // stored the correct index, so both options are painted.
                viewModel.wrongAnswerButtonIndex?.let {
                    val wrongOption = when (it) {
                        0 -> binding.option1
                        1 -> binding.option2
                        2 -> binding.option3
                        3 -> binding.option4
                        else -> binding.option1
                    }
                    assignAnswerTheme(wrongOption, if(viewModel.isFeedbackEnabled) AnswerOptionType.INCORRECT else AnswerOptionType.HIDDEN)
                }
            }
        }
        else {
            // Fresh question: clears every per-question flag so nothing from the previous question
            // survives a later restore.
            viewModel.isNextButtonVisible = false
            viewModel.apply {
                studyDeckVisibility = View.INVISIBLE
                noOfAttemptsVisibility = View.INVISIBLE
                correctAnswerButtonIndex = null
                wrongAnswerButtonIndex = null
                isQuestionAnswered = false
            }
            binding.addToStudyDeck.visibility = viewModel.studyDeckVisibility
            binding.noOfAttempts.visibility = viewModel.noOfAttemptsVisibility
            changeSkipButtonLayout(resources.getString(R.string.skip)) // A new question starts with the skip button
            changeRadioButtons(true)
        }
        // Only a restored, answered last question reaches this, since the fresh branch has just
        // cleared isQuestionAnswered.
        if (viewModel.currentIndex == viewModel.questionsList.lastIndex && viewModel.isQuestionAnswered) {
            changeSkipButtonLayout(resources.getString(R.string.check_results)) // Last question answered, so offer the results
        }
    }

    /**
     * Re-applies the effect of earlier wrong attempts on a restored question: each listed index is
     * disabled and painted with the hidden theme. enableStudyDeck false keeps these repaints from
     * marking the question answered. Indices outside 0 to 3 fall back to option1.
     */
    private fun showAttemptedSelections() {
        if (viewModel.attemptedAnswersIndices == null){
            // An answered question keeps its options disabled.
            if (!viewModel.isNextButtonVisible) changeRadioButtons(true)
            return
        }
        for (index in viewModel.attemptedAnswersIndices!!) {
            val attemptedChoice = when (index) {
                0 -> binding.option1
                1 -> binding.option2
                2 -> binding.option3
                3 -> binding.option4
                else -> binding.option1
            }
            changeRadioButtonState(listOf(attemptedChoice), enabled = false)
            assignAnswerTheme(attemptedChoice, AnswerOptionType.HIDDEN, enableStudyDeck = false)
        }
    }

    /**
     * Picks a smaller font for long questions: 181 characters or more gives 16, and 180 or fewer
     * gives 20, in scaled pixels. The !! throws if the question text is null.
     */
    private fun questionTextResizer() {
        (viewModel.questionsList[viewModel.currentIndex].question?.length!!)
            .also {
                if (it > 180) binding.tvQuestion.textSize = 16F
                else binding.tvQuestion.textSize = 20F
            }
    }

    private fun setUpListeners() {
        // The button's label decides what a tap means. Every label is set through
        // changeSkipButtonLayout, which keeps isNextButtonVisible in step with it.
        binding.btnNextQuestion.setOnClickListener {
            when {
                binding.btnNextQuestion.text == resources.getString(R.string.next) -> {
                    // Next: the question was already recorded in selectChoice, so only the check
                    // is cleared. The resulting callback with id -1 matches no option and is
                    // ignored.
                    binding.examPrepTestRadioGroup.clearCheck()
                }
                // The lastOrNull test matters when skip is tapped again on the last question after
                // the finish dialog was cancelled: the entry already exists, so the count is not
                // raised twice.
                binding.btnNextQuestion.text == resources.getString(R.string.skip) -> {
                    // A skip is counted once per question and recorded with an empty wrong answer
                    // and isSkipped set, so the results screen receives it as skipped.
                    if (viewModel.userInputTrack.lastOrNull()?.questionId != viewModel.questionsList[viewModel.currentIndex].id) viewModel.noOfSkippedQuestions++
                    // Add the current question to user track as it's a skipped question
                    addQuestionToUserTrack(getCorrectAnswer().toString(), "", true)
                }
            }
            // A check-results tap falls through both branches above and reaches here, because that
            // label is only shown on the last question. With 10 questions lastIndex is 9, so index
            // 8 advances to 9, and index 9 opens the finish dialog.
            if (viewModel.currentIndex != viewModel.questionsList.lastIndex) setUpViewsForNextQuestion(null)
            else {
              showDialogBox()
            }
        }

        // evaluate the option the user picked
        binding.examPrepTestRadioGroup.setOnCheckedChangeListener{ _, checkedId ->
            when (checkedId) {
                // Option ids map to the 0-based indices compared with correctAnswers, so option_1
                // is index 0.
                R.id.option_1 -> selectChoice(binding.option1, 0)
                R.id.option_2 -> selectChoice(binding.option2, 1)
                R.id.option_3 -> selectChoice(binding.option3, 2)
                R.id.option_4 -> selectChoice(binding.option4, 3)
            }
        }

        binding.addToStudyDeck.setOnClickListener {
            // Toggles the saved state, then redraws the icon, which also makes the button visible,
            // and writes the new value for the current question to the database.
            when (viewModel.studyDeckState) {
                // SDSTATE.CHECKED - means it was checked, so set it to un-checked on click
                SDSTATE.CHECKED -> {
                    viewModel.studyDeckState = SDSTATE.UNCHECKED
                }
                // SDSTATE.UNCHECKED - means it is un-checked already, so set it to checked on click
                SDSTATE.UNCHECKED -> {
                    // The haptic tick fires only when adding to the deck, not when removing.
                    induceHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    viewModel.studyDeckState = SDSTATE.CHECKED
                }
            }
            setUpStudyDeckAvailability()
            // updating the change made in the view to the database, to reflect the same in the 'My Study Deck'
            studyDeckStatusUpdateInDB()
        }

    }

    private fun studyDeckStatusUpdateInDB() {
        // Sends true for CHECKED and false for UNCHECKED, with the current question's id; the view
        // model performs the write.
        viewModel.updateQuestionStudyDeckStatus(viewModel.studyDeckState == SDSTATE.CHECKED, viewModel.questionsList[viewModel.currentIndex].id)
    }

    /**
     * Evaluates one picked option. A correct pick, or a wrong pick on the last remaining attempt,
     * finishes the question: it is recorded, the options are locked and the button switches mode.
     * Any other wrong pick only uses up one attempt. With maxAttempts 3, two wrong picks bring
     * currentAttempts to 2 and then 1, and a third takes the currentAttempts == 1 branch; with
     * maxAttempts 1, the first wrong pick finishes the question.
     */
    private fun selectChoice(option: RadioButton, optionIndex: Int) {
        // return if the question is already answered (next / check results button shown)
        if (viewModel.isNextButtonVisible) return

        // get the correct answer text for the user track
        val correctAnswer = getCorrectAnswer()

        // Setup the answer theme based on the selected answer
        if (optionIndex == viewModel.questionsList[viewModel.currentIndex].correctAnswers) {
            // Saved so a restored view can repaint this option.
            viewModel.correctAnswerButtonIndex = optionIndex
            // If it's a correct answer, hide the attempts count
            binding.noOfAttempts.visibility = View.INVISIBLE
            // set to unchecked when answered correctly
            viewModel.studyDeckState = SDSTATE.UNCHECKED

            assignAnswerTheme(option, if(viewModel.isFeedbackEnabled) AnswerOptionType.CORRECT else AnswerOptionType.HIDDEN)
            addQuestionToUserTrack(correctAnswer.toString(), "", false)

            if (viewModel.currentIndex != viewModel.questionsList.lastIndex) changeSkipButtonLayout(resources.getString(R.string.next)) // when answered correctly, then change the state to next but not on last question
            else changeSkipButtonLayout(resources.getString(R.string.check_results))

            // Locks all four options. The answer theme stays, because disabling does not reset
            // backgrounds.
            changeRadioButtons(false)

            // In a study deck session, a correct answer writes the unchecked state set above to
            // the database. In other sessions the state stays in memory until the user taps the
            // deck button.
            if (viewModel.fromStudyDeck) {
                studyDeckStatusUpdateInDB()
            }
        }
        // When answered wrong on the last attempt, mark the answer and change the button state
        else if (viewModel.currentAttempts == 1) {
            // Failed questions go into the deck automatically only when both study deck and
            // feedback are on; otherwise the state is set to unchecked in memory, with no database
            // write.
            if (viewModel.isStudyDeckEnabled && viewModel.isFeedbackEnabled) {
                viewModel.studyDeckState = SDSTATE.CHECKED
                // updating the change made in the view to the database, to reflect the same in the 'My Study Deck'
                studyDeckStatusUpdateInDB()
            }
            else viewModel.studyDeckState = SDSTATE.UNCHECKED

            binding.noOfAttempts.visibility = View.INVISIBLE
            viewModel.wrongAnswerButtonIndex = optionIndex

            // The displayed, already capitalised text is what the results screen receives as the
            // wrong answer.
            val wrongAnswer = option.text.toString()

            assignAnswerTheme(option, if(viewModel.isFeedbackEnabled) AnswerOptionType.INCORRECT else AnswerOptionType.HIDDEN)
            // Based on preference, either show the correct answer or not
            if (viewModel.isFeedbackEnabled) showCorrectAnswer()

            addQuestionToUserTrack(correctAnswer.toString(), wrongAnswer, false)

            if (viewModel.currentIndex != viewModel.questionsList.lastIndex) changeSkipButtonLayout(resources.getString(R.string.next)) // when answered wrongly with no attempts left, then change the state to next but not on last question
            else changeSkipButtonLayout(resources.getString(R.string.check_results))

            changeRadioButtons(false)
        }
        else {
            // Revealed from the first wrong attempt on, and saved so a restore shows it.
            binding.noOfAttempts.visibility = View.VISIBLE
            viewModel.noOfAttemptsVisibility = View.VISIBLE // this is same as binding.visibility

            assignAnswerTheme(option, AnswerOptionType.HIDDEN, enableStudyDeck = false)
            changeRadioButtonState(listOf(option), false) // disable the selected radio button so that it can't be checked again

            // add the attempted answer index to the list
            if (viewModel.attemptedAnswersIndices != null) viewModel.attemptedAnswersIndices?.add(optionIndex)
            else viewModel.attemptedAnswersIndices = arrayListOf(optionIndex)

            // Decremented after the picked index is stored, so the label below shows the new
            // count; for example, 3 attempts drop to 2.
            viewModel.currentAttempts--
            // if attempts is still greater than 0, then induce haptic feedback
            if (viewModel.currentAttempts > 0) induceHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            binding.noOfAttempts.text = "${getString(R.string.attempts_left)} ${viewModel.currentAttempts}"
            // clear the check so the wrong answer doesn't stay selected
            binding.examPrepTestRadioGroup.clearCheck()
        }
    }

    /**
     * Builds a results entry from the current question and its reference text. Correct and wrong
     * answers arrive as strings, and an empty wrong answer means none was given.
     */
    private fun addQuestionToUserTrack(correctAnswer: String, wrongAnswer: String,  isSkipped: Boolean) {
        val question = viewModel.questionsList[viewModel.currentIndex]
        val currentQuestion = ExamScoreDTO(
            question.id,
            question.question.toString(),
            isSkipped,
            correctAnswer,
            wrongAnswer,
            question.chapterId,
            viewModel.formattedReferenceText()
        )
        // An entry is added only when the track is empty or its last entry is another question.
        // A second call for the same question therefore adds no duplicate entry.
        if (viewModel.userInputTrack.isEmpty() || viewModel.userInputTrack.last().questionId != question.id) viewModel.userInputTrack.add(currentQuestion)
    }

    /**
     * Maps correctAnswers to the matching option text: 0 to 3 select possible0 to possible3, and
     * any other value falls back to possible0. Returns null when that option text is null.
     */
    private fun getCorrectAnswer(): String? {
        return when (viewModel.questionsList[viewModel.currentIndex].correctAnswers) {
            1 -> viewModel.questionsList[viewModel.currentIndex].possible1
            2 -> viewModel.questionsList[viewModel.currentIndex].possible2
            3 -> viewModel.questionsList[viewModel.currentIndex].possible3
            0 -> viewModel.questionsList[viewModel.currentIndex].possible0
            else -> viewModel.questionsList[viewModel.currentIndex].possible0
        }?.capitalizeFirstLetter()
    }

    /**
     * Study deck toggle state for the current question. It drives the button icon and the value
     * written by studyDeckStatusUpdateInDB.
     */
    enum class SDSTATE {
        CHECKED, UNCHECKED
    }

    /**
     * Paint styles for an option. CORRECT and INCORRECT add an icon and a coloured background;
     * HIDDEN marks a pick without revealing whether it was right.
     */
    enum class AnswerOptionType {
        CORRECT, INCORRECT, HIDDEN
    }

    /**
     * Label and isNextButtonVisible change together. Any label other than skip counts as answered,
     * so next and check results both block further picks in selectChoice.
     */
    private fun changeSkipButtonLayout(text: String) {
        viewModel.isNextButtonVisible = text != resources.getString(R.string.skip)
        binding.btnNextQuestion.text = text
    }

    /**
     * Paints the correct option and stores its index for restore. A correctAnswers value outside 0
     * to 3 paints nothing.
     */
    private fun showCorrectAnswer() {
        viewModel.correctAnswerButtonIndex = viewModel.questionsList[viewModel.currentIndex].correctAnswers

        when (viewModel.correctAnswerButtonIndex) {
            0 -> assignAnswerTheme(binding.option1, AnswerOptionType.CORRECT)
            1 -> assignAnswerTheme(binding.option2, AnswerOptionType.CORRECT)
            2 -> assignAnswerTheme(binding.option3, AnswerOptionType.CORRECT)
            3 -> assignAnswerTheme(binding.option4, AnswerOptionType.CORRECT)
        }
    }

    /**
     * Enabling also resets backgrounds, so a new or unanswered question starts unpainted;
     * disabling leaves the answer themes in place.
     */
    private fun changeRadioButtons(enableClicks: Boolean) {
        if (enableClicks) {
            resetRadioButtonBackground(binding.option1, binding.option2, binding.option3, binding.option4) // on skip, no selections exist, so reset their background theme
        }
        changeRadioButtonState(listOf(binding.option1,binding.option2,binding.option3,binding.option4), enableClicks)
    }

    /**
     * Restores the default option drawable and clears the selected flag. Compound icons and text
     * colour are not touched here; setUpViewsForNextQuestion clears those.
     */
    private fun resetRadioButtonBackground(vararg radioButtons: RadioButton) {
        radioButtons.forEach { radioButton ->
            radioButton.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.radio_button_style,
                requireActivity().theme
            )
            radioButton.isSelected = false
        }
    }

    // to enable / disable the radio buttons based on 'boolean' enabled
    private fun changeRadioButtonState(radioButtons: List<RadioButton>, enabled: Boolean) {
        radioButtons.forEach {
            it.isEnabled = enabled
        }
    }

    /**
     * Paints one option. With enableStudyDeck true it also marks the question answered, which
     * brings up the study deck button; wrong non-final attempts pass false, so the deck button
     * stays hidden. Each call also fires a haptic effect and replaces the option text with a
     * white-coloured copy.
     */
    private fun assignAnswerTheme(radioButton: RadioButton, answerOptionType: AnswerOptionType, enableStudyDeck: Boolean = true) {
        if (enableStudyDeck) viewModel.isQuestionAnswered = true

        when (answerOptionType) {
            // Correct answer theme
            AnswerOptionType.CORRECT -> {
                induceHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)

                radioButton.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_correct),
                    null
                )

                radioButton.setBackgroundResource(
                    R.drawable.answer_correct_bg
                )
            }

            // Incorrect answer theme
            AnswerOptionType.INCORRECT -> {
                induceHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                radioButton.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_incorrect
                    ),
                    null
                )

                radioButton.setBackgroundResource(
                    R.drawable.answer_incorrect_bg
                )
            }

            // Hidden theme
            AnswerOptionType.HIDDEN -> {
                induceHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)

                radioButton.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )

                radioButton.setBackgroundResource(
                    R.drawable.answer_hidden_bg
                )
            }
        }

        // The span covers the whole text, from 0 to its length, so every character is drawn white
        // on the painted background.
        val wrapTextInWhite = SpannableString(radioButton.text.toString()).apply {
            setSpan(
                ForegroundColorSpan(Color.WHITE),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        radioButton.text = wrapTextInWhite

        // Reads the flag rather than enableStudyDeck, so a hidden repaint on an already answered
        // question still refreshes the deck icon.
        if (viewModel.isQuestionAnswered) setUpStudyDeckAvailability()
    }


    /**
     * Sets the icon for the current state and, by default, shows the button. The resulting
     * visibility is copied into the view model in either case, so the restore path reproduces it.
     */
    private fun setUpStudyDeckAvailability(isBtnVisible: Boolean = true) {
        when (viewModel.studyDeckState) {
            SDSTATE.CHECKED -> {
                binding.addToStudyDeck.apply {
                    setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.img_add_to_study_deck_checked,
                            requireActivity().theme
                        )
                    )
                }
            }
            SDSTATE.UNCHECKED -> {
                binding.addToStudyDeck.apply {
                    setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.img_add_to_study_deck_unchecked,
                            requireActivity().theme
                        )
                    )
                }
            }
        }
        if (isBtnVisible) binding.addToStudyDeck.visibility = View.VISIBLE
        viewModel.studyDeckVisibility = binding.addToStudyDeck.visibility
    }

    private fun induceHapticFeedback(feedbackType: Int){
        // Returns quietly when the fragment is not attached, so a late call does not reach
        // requireActivity, which throws without an activity.
        if (activity == null) return
        // Feedback is performed on the window's decor view rather than on a particular widget.
        val view = requireActivity().window.decorView
        view.performHapticFeedback(
            feedbackType,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
    }

    /**
     * Finish confirmation shown after the last question; yes goes to results through
     * navigateToResults.
     */
    private fun showDialogBox(){
        val builder = AlertDialog.Builder(requireActivity(), R.style.HazmatAlertDialog)
            .setTitle(getString(R.string.exit))
            .setMessage(getString(R.string.finish_exam_confirmation))
            .setIcon(R.drawable.ic_exit_exam)
            .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                navigateToResults()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
        val dialog = builder.create()
        dialog.show()
        // The dialog buttons exist only once show has run, so they are recoloured after it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.app_yellow))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.app_yellow))
    }

    /**
     * Three-choice exit dialog built from a custom layout: score and exit, exit without scoring,
     * or cancel. Passing the end string hides the cancel choice.
     */
    private fun exitOptions(exitMessage: String){
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(context)
        val dialogBinding = ExamExitOptionsDialogBinding.inflate(inflater, binding.root, false)
        builder.setView(dialogBinding.root)
        if (exitMessage == resources.getString(R.string.end)) dialogBinding.tvCancel.visibility = View.GONE

        val dialog = builder.create()
        dialog.show()

        dialogBinding.tvScoreAndExit.setOnClickListener {
            navigateToResults()
            dialog.dismiss()
        }

        dialogBinding.tvExitWithoutScoring.setOnClickListener {
            // With recorded answers, the chapter study counts are updated first and navigation
            // happens in the callback; the dialog is dismissed right after the update is
            // requested.
            if (viewModel.userInputTrack.isNotEmpty()) {
                viewModel.updateChaptersStudyCount {
                    navigate(this, ExamPrepExamQuestionsFragmentDirections.actionExamPrepExamQuestionsFragmentToNavExamPrepFragment())
                }
            }
            else {
                navigate(this, ExamPrepExamQuestionsFragmentDirections.actionExamPrepExamQuestionsFragmentToNavExamPrepFragment())
            }
            dialog.dismiss()
        }

        dialogBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Passes the track as an array, together with the skip count, to the scores screen. With a
     * non-empty track, the question states are updated first and navigation waits for the view
     * model's callback; an empty track navigates at once with an empty array.
     */
    private fun navigateToResults() {
        if (viewModel.userInputTrack.isNotEmpty()) {
            viewModel.updateAllQuestionsState {
                navigate(
                    this@ExamPrepExamQuestionsFragment,
                    ExamPrepExamQuestionsFragmentDirections.actionExamPrepExamQuestionsFragmentToExamPrepExamScoresFragment(
                        viewModel.userInputTrack.toTypedArray(),
                        viewModel.noOfSkippedQuestions
                    )
                )
            }
        }
        else {
            navigate(
                this@ExamPrepExamQuestionsFragment,
                ExamPrepExamQuestionsFragmentDirections.actionExamPrepExamQuestionsFragmentToExamPrepExamScoresFragment(
                    viewModel.userInputTrack.toTypedArray(),
                    viewModel.noOfSkippedQuestions
                )
            )
        }
    }
}

package org.talvalio.hazmat5.ui.identify

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.databinding.IdentifyQuizFragmentBinding
import org.talvalio.hazmat5.util.capitalizeFirstLetter
import org.talvalio.hazmat5.util.navigate

private const val DRAWABLE = "drawable"

@AndroidEntryPoint
class IdentifyQuizFragment : Hilt_IdentifyQuizFragment() {

    private val viewModel: IdentifyQuizViewModel by viewModels()
    private lateinit var binding: IdentifyQuizFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IdentifyQuizFragmentBinding.inflate(inflater, container, false)
        // System back goes to the identify screen, while the exit item and Up pop the back stack.
        setUpBackButtonListener()
        // Set up menu
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.exam_prep_exit, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both the exit item and Up pop the back stack; super's result is returned either way.
        if (item.itemId == R.id.action_exit_exam || item.itemId == android.R.id.home) {
            findNavController().popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setUpBackButtonListener() {
        // This callback will only be called when this fragment's view is at least Started.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handles the back button by taking the user to the identify screen
                navigate(IdentifyQuizFragmentDirections.actionIdentifyQuizFragmentToNavIdentifyFragment())
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // Hides the Up arrow on this screen.
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The question is shown only once listReady emits.
        if (savedInstanceState == null) viewModel.getAllUnansweredIdentifyQuizList()
        setUpObserver(savedInstanceState)
    }

    private fun setUpObserver(savedInstanceState: Bundle?) {
        // Populates the question once the quiz list has been loaded.
        viewModel.listReady.observe(viewLifecycleOwner, {
            populateQuestion(savedInstanceState)
            setUpListeners()
        })
    }

    private fun populateQuestion(savedInstanceState: Bundle?) {
        // Advances to the next question unless restoring from a saved state.
        if (savedInstanceState == null && viewModel.currentQuestion < viewModel.identifyQuizList.lastIndex) {
            viewModel.currentQuestion++
        }

        // Getting Values
        val item = viewModel.identifyQuizList[viewModel.currentQuestion]
        // Grabbing drawable int from resource name
        val drawableString =
            ("identify_" + item.qPicture).replace(".jpg", "")
        // The picture name becomes a drawable name, e.g. "abc.jpg" gives "identify_abc". If no
        // such drawable exists, getIdentifier returns 0.
        val resID =
            resources.getIdentifier(drawableString, DRAWABLE, requireContext().packageName)

        // Setting Values
        binding.ivPicture.setImageResource(resID)
        // The label uses the item's _id, not its list position: _id 0 shows "Q : 1".
        binding.tvQuestionNumber.text = "Q : ${item._id.plus(1)}"
        binding.tvPictureCourtesy.text = item.qPictureCourtesy

        // Setting 1st answer
        binding.option1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.option1.text = item.option1?.let { capitalizeFirstLetter(it) }

        // Setting 2nd answer
        binding.option2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.option2.text = item.option2?.let { capitalizeFirstLetter(it) }

        // Setting 3rd answer
        binding.option3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.option3.text = item.option3?.let { capitalizeFirstLetter(it) }

        // Setting 4th answer
        binding.option4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.option4.text = item.option4?.let { capitalizeFirstLetter(it) }

        loadSavedDataOrRefreshUI(savedInstanceState)
    }

    private fun loadSavedDataOrRefreshUI(savedInstanceState: Bundle?) {
        // Only resets the UI when not restoring from a saved state.
        if (savedInstanceState == null) {
            // Restoring from saved state leaves nextButtonVisible untouched.
            viewModel.isNextButtonVisible = false

            changeSkipButtonLayout(resources.getString(R.string.skip))

            // Enable the radio buttons since we're initializing
            changeRadioButtons(true)
        } else if (viewModel.isNextButtonVisible) {
            // The question was answered: the restored checked option gets its marks, the button
            // label and the disabled options back.
            val options = listOf(binding.option1, binding.option2, binding.option3, binding.option4)
            options.indexOfFirst { it.isChecked }.let { if (it >= 0) selectChoice(options[it], it) }
        }
    }

    private fun setUpListeners() {
        // Sets up listener for binding.identifyTestRadioGroup.
        binding.identifyTestRadioGroup.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.option_1 -> {
                    // These indices 0..3 are compared directly with correctAnswers.
                    selectChoice(binding.option1, 0)
                }
                R.id.option_2 -> {
                    selectChoice(binding.option2, 1)
                }
                R.id.option_3 -> {
                    selectChoice(binding.option3, 2)
                }
                R.id.option_4 -> {
                    selectChoice(binding.option4, 3)
                }
            }
        }
        binding.questionNext.setOnClickListener {
            // Clearing radio group selection
            if (binding.questionNext.text == getString(R.string.next)) {
                binding.identifyTestRadioGroup.clearCheck()
            }

            // On the last question, Skip, Next or Finish leaves the quiz instead of advancing.
            if (viewModel.currentQuestion == viewModel.identifyQuizList.lastIndex) {
                findNavController().popBackStack()
            } else {
                populateQuestion(null)
            }
        }
    }

    private fun selectChoice(option: RadioButton, optionIndex: Int) {
        // Checks if 1st option is enabled, if not, exit function because there's probably an answer already selected.
        if (!binding.option1.isEnabled) {
            return
        }

        val correctAnswer =
            viewModel.identifyQuizList[viewModel.currentQuestion].correctAnswers

        if (optionIndex == correctAnswer) {
            // Selected answer IS CORRECT

            // Vibrate the device and mark the answer as correct
            assignAnswerTheme(option, AnswerType.CORRECT)

            // Updating database to reflect question has been answered correctly.
            viewModel.updateQuestionInDB(
                viewModel.identifyQuizList[viewModel.currentQuestion]._id,
                1
            )
        } else {
            // Selected answer IS NOT CORRECT

            // Changing specific layout & text for the radio group that was chosen by the user.
            assignAnswerTheme(option, AnswerType.INCORRECT)

            // Changing specific layout & text for the correct radio group.
            when (correctAnswer) {
                0 -> assignAnswerTheme(binding.option1, AnswerType.CORRECT)
                1 -> assignAnswerTheme(binding.option2, AnswerType.CORRECT)
                2 -> assignAnswerTheme(binding.option3, AnswerType.CORRECT)
                3 -> assignAnswerTheme(binding.option4, AnswerType.CORRECT)
            }
        }

        // Changing the question skip button to say 'Finish' IF the user has reached the last question.
        if (viewModel.currentQuestion == viewModel.identifyQuizList.lastIndex) {
            changeSkipButtonLayout(resources.getString(R.string.finish))
        } else {
            changeSkipButtonLayout(resources.getString(R.string.next))
        }

        // Options stay disabled until populateQuestion re-enables them for a fresh question.
        changeRadioButtons(false)
    }

    /**
     * A wrong pick themes two buttons, so it plays LONG_PRESS and then CONTEXT_CLICK.
     */
    private fun assignAnswerTheme(radioButton: RadioButton?, answerType: AnswerType) {
        if (answerType == AnswerType.CORRECT) {
            // Vibrate the device
            induceHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)

            // Changing up layout for radio group
            radioButton?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_correct),
                null
            )
            radioButton?.setBackgroundResource(R.drawable.answer_correct_bg)
        } else {
            // Vibrate the device
            induceHapticFeedback(HapticFeedbackConstants.LONG_PRESS)

            // Changing up layout for radio group
            radioButton?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_incorrect),
                null
            )
            radioButton?.setBackgroundResource(R.drawable.answer_incorrect_bg)
        }
    }

    private fun induceHapticFeedback(feedbackType: Int) {
        // The activity may be null; exit the method rather than crash the app.
        if (activity == null) {
            return
        }
        val view = requireActivity().window.decorView
        view.performHapticFeedback(
            feedbackType,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
    }

    private fun changeSkipButtonLayout(title: String) {
        // Visibility is derived from the label: Skip gives false, Next or Finish gives true.
        viewModel.isNextButtonVisible = title != resources.getString(R.string.skip)
        binding.questionNext.text = title
    }

    private fun changeRadioButtons(value: Boolean) {
        // When the radio buttons become enabled again, reset all radio button backgrounds. This would be the case when the user clicks the Next or Skip button.
        if (value) {
            // Restores the default style, dropping any correct/incorrect background from the last
            // answer.
            changeRadioButtonBackground(
                binding.option1,
                binding.option2,
                binding.option3,
                binding.option4
            )
        }

        changeRadioButtonState(
            arrayOf(binding.option1, binding.option2, binding.option3, binding.option4),
            enabled = value
        )
    }

    private fun changeRadioButtonBackground(vararg radioButton: RadioButton?) {
        radioButton.forEach { button ->
            button?.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.radio_button_style,
                requireActivity().theme
            )
            button?.isSelected = false
        }
    }

    private fun changeRadioButtonState(radioButton: Array<out RadioButton?>, enabled: Boolean) {
        radioButton.forEach { button ->
            button?.isEnabled = enabled
        }
    }

    enum class AnswerType {
        CORRECT,
        INCORRECT
    }
}

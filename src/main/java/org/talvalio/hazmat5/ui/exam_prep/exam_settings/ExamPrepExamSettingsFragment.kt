/*
 * Shows an exam settings screen where the user chooses how many questions to take, whether
 * feedback and the study deck are on, and how many attempts to allow; it then starts the exam with
 * those choices. The chosen values live in the view model, and the widgets only display and change
 * them. On view creation, the view model is asked for chapter question counts, using exam or
 * study-deck chapters depending on the navigation argument. When that list arrives, it fixes the
 * maximum and fills the widgets. The seek bar and the text field keep each other in step through
 * their listeners.
 */
package org.talvalio.hazmat5.ui.exam_prep.exam_settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.databinding.ExamPrepExamSettingsFragmentBinding
import org.talvalio.hazmat5.util.navigate

/**
 * Hilt injects this fragment, and the view model comes from viewModels(), so it is scoped to the
 * fragment and its values outlive view recreation.
 */
@AndroidEntryPoint
class ExamPrepExamSettingsFragment : Hilt_ExamPrepExamSettingsFragment() {

    private lateinit var binding: ExamPrepExamSettingsFragmentBinding
    private val viewModel: ExamPrepExamSettingViewModel by viewModels()

    private val args : ExamPrepExamSettingsFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExamPrepExamSettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are registered here before LiveData delivers, because delivery waits until the
        // view lifecycle is started, so the setText and check calls in setUpViews reach the
        // listeners.
        initiateData()
        setUpObservers()
        setUpListeners()
    }

    private fun initiateData() {
        if(!args.fromStudyDeck){
            viewModel.getNoOfQuestionsBasedOnSelectedExamChapters()
        }else{
            viewModel.getNoOfQuestionsBasedOnSelectedStudyDeckChapters()
        }

    }

    private fun setUpObservers() {
        viewModel.examList.observe(viewLifecycleOwner) { list ->
            viewModel.maxQuestions = list.sum()
            // With counts [10, 5, 7], maxQuestions becomes 22, and both the seek bar and the text
            // field are capped at 22.
            setUpViews()
        }
    }

    private fun setUpViews() {
        binding.tvMaxQuestions.text = viewModel.maxQuestions.toString()
        binding.seekbarNumberOfQuestions.max = viewModel.maxQuestions
        // A zero here means nothing has been chosen yet, so defaults are shown. setText fires the
        // text watcher, which stores the clamped maximum, and check fires the group listener,
        // which stores 1 attempt.
        if (viewModel.currentlySelectedNumber == 0) {
            binding.editTextQuestionNumber.setText(viewModel.maxQuestions.toString())
            binding.seekbarNumberOfQuestions.progress = viewModel.maxQuestions
            binding.rgExamAttempts.check(R.id.option1)
        } else {
            binding.seekbarNumberOfQuestions.progress = viewModel.currentlySelectedNumber
            binding.editTextQuestionNumber.setText(viewModel.currentlySelectedNumber.toString())

            // The else branch restores earlier choices, such as after the view is recreated; a
            // value outside 1 to 4 leaves the radio buttons unchanged.
            when (viewModel.noOfAttempts) {
                1 -> binding.option1.isChecked = true
                2 -> binding.option2.isChecked = true
                3 -> binding.option3.isChecked = true
                4 -> binding.option4.isChecked = true

            }
        }
    }

    private fun setUpListeners() {
        with(binding) {
            seekbarNumberOfQuestions.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        // A drag to 0 is stored as 1. The setText below triggers onTextChanged,
                        // which sets the progress again; that is a programmatic change with
                        // fromUser false, so the listeners do not loop.
                        viewModel.currentlySelectedNumber = if (progress < 1) 1 else progress
                        editTextQuestionNumber.setText(viewModel.currentlySelectedNumber.toString())
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
            feedbackOnOffSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.isFeedbackEnabled = isChecked
                // Turning feedback off also unchecks the study deck switch, which fires its
                // listener and clears isStudyDeckEnabled, so the study deck can only be on while
                // feedback is on.
                if (!isChecked) {
                    studyDeckOnOffSwitch.isChecked = false
                    studyDeckOnOffSwitch.isEnabled = false
                } else {
                    studyDeckOnOffSwitch.isEnabled = true
                }
            }

            studyDeckOnOffSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.isStudyDeckEnabled = isChecked
            }

            startExam.setOnClickListener {
                navigate(
                    ExamPrepExamSettingsFragmentDirections.actionExamPrepExamSettingsFragmentToExamPrepExamQuestionsFragment(
                        numberOfQuestions = viewModel.currentlySelectedNumber,
                        isFeedbackEnabled = viewModel.isFeedbackEnabled,
                        isStudyDeckEnabled = viewModel.isStudyDeckEnabled,
                        noOfAttempts = viewModel.noOfAttempts,
                        fromStudyDeck = args.fromStudyDeck
                    )
                )
            }

            editTextQuestionNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Empty input counts as 1, a number too long for an Int as the maximum; the value
                    // is then kept between 1 and the maximum
                    val number =
                        (if (editTextQuestionNumber.text.toString().isEmpty()) 1 else
                            editTextQuestionNumber.text.toString().toIntOrNull() ?: viewModel.maxQuestions)
                            .let { if (it < 1) 1 else it }
                            .let { if (it > viewModel.maxQuestions) viewModel.maxQuestions else it }
                    // Typing 50 with a maximum of 22 stores 22 and moves the seek bar to 22, but
                    // the field still shows 50 because the text is not rewritten.
                    viewModel.currentlySelectedNumber = number
                    seekbarNumberOfQuestions.progress = number
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            // Selecting a radio button stores its position, from 1 to 4, as the attempt count; any
            // other id leaves the earlier value.
            rgExamAttempts.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.option1 -> viewModel.noOfAttempts = 1

                    R.id.option2 -> viewModel.noOfAttempts = 2

                    R.id.option3 -> viewModel.noOfAttempts = 3

                    R.id.option4 -> viewModel.noOfAttempts = 4

                }
            }
        }

    }
}

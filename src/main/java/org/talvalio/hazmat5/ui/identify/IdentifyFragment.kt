/*
 * Shows identify-quiz progress as "unanswered / total" and offers buttons to start the quiz or
 * reset progress. Each of two LiveData streams from the view model stores its latest value in a
 * field and re-runs one shared render, so the screen reflects whatever values have arrived so far.
 * Reset only reaches the view model after the user confirms in a dialog. The binding is inflated
 * in onCreateView and must exist before onViewCreated wires observers and listeners.
 */
package org.talvalio.hazmat5.ui.identify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.databinding.IdentifyFragmentBinding
import org.talvalio.hazmat5.util.navigate

@AndroidEntryPoint
class IdentifyFragment : Hilt_IdentifyFragment() {

    /**
     * Both counters start at 0, so before either stream emits, the render shows "0 / 0" and hides
     * both buttons.
     */
    private var totalIdentifyQuiz: Int = 0
    private var unansweredIdentifyQuiz: Int = 0

    private lateinit var binding: IdentifyFragmentBinding
    private val viewModel: IdentifyViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =  IdentifyFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeIdentifyData()
        handleListeners()
    }

    private fun handleListeners(){
        binding.btnStartIdentifyQuiz.setOnClickListener {
            navigate(IdentifyFragmentDirections.actionNavIdentifyFragmentToIdentifyQuizFragment())
        }

        binding.btnResetIdentifyQuiz.setOnClickListener {
            val message = getString(R.string.reset_progress_confirmation)
            showConfirmationDialogBox(message){ viewModel.resetIdentifyProgress() }
        }
    }

    private fun showConfirmationDialogBox(message: String,  action: () -> Unit){
        // The positive button runs the supplied action before dismissing. Cancel only dismisses.
        val alertDialog = AlertDialog.Builder(requireActivity(), R.style.HazmatAlertDialog)
            .setTitle(getString(R.string.reset_progress))
            .setMessage(message)
            .setIcon(R.drawable.ic_identify_24x24)
            .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                action()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()

        alertDialog.show()

        // Buttons are only available once the dialog is shown, so coloring must follow show().
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.app_yellow))
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.app_yellow))
    }

    private fun observeIdentifyData(){
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is never touched after that.
        viewModel.totalQuestions.observe(viewLifecycleOwner){
            totalIdentifyQuiz = it
            setCurrentQuestionsLeft()
        }

        viewModel.totalUnAttemptedQuestions.observe(viewLifecycleOwner){
            unansweredIdentifyQuiz = it
            setCurrentQuestionsLeft()
        }
    }

    private fun setCurrentQuestionsLeft(){
        binding.tvCurrentLeftOutOfTotal.text = "$unansweredIdentifyQuiz / $totalIdentifyQuiz"

        // With nothing left unanswered, e.g. "0 / 10", there is no quiz to start.
        binding.btnStartIdentifyQuiz.visibility = if (unansweredIdentifyQuiz == 0)
            View.GONE
        else
            View.VISIBLE

        // With everything still unanswered, e.g. "10 / 10", there is no progress to reset.
        binding.btnResetIdentifyQuiz.visibility = if (unansweredIdentifyQuiz == totalIdentifyQuiz)
            View.GONE
        else
            View.VISIBLE
    }
}

/*
 * Shows a bottom sheet whose content is only the inflated reports-info layout, with no logic
 * beyond keeping the view binding alive for the life of the view.
 */
package org.talvalio.hazmat5.ui.exam_prep.view_reports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.talvalio.hazmat5.databinding.FragmentReportsInfoDialogListDialogBinding

class ReportsInfoDialogFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentReportsInfoDialogListDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentReportsInfoDialogListDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

   companion object {
        fun newInstance()  = ReportsInfoDialogFragment()
    }
}

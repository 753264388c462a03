/*
 * Provides a fragment whose layout binding is created in onCreateView and which removes itself in
 * onResume. Because onCreateView always runs before onResume, binding is set by the time the
 * fragment closes.
 */
package org.talvalio.hazmat5.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import org.talvalio.hazmat5.databinding.OptionsBottomSheetBinding

@AndroidEntryPoint
class MoreFragment: Hilt_MoreFragment() {

    /**
     * Reading this before onCreateView has run throws, because the lateinit property has no value
     * yet.
     */
    lateinit var binding: OptionsBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The sheet is kept invisible and dismisses itself once resumed
        container?.visibility = View.GONE
        binding = OptionsBottomSheetBinding.inflate(inflater,container,false)
        binding.root.alpha = 0f
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dismiss()
    }

}

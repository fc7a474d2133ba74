/*
 * A full-screen help dialog about the reading screen's tap actions. Tapping either the dismiss
 * area or the close button closes it, and nothing else in it responds to touch.
 */
package com.pelsazo.everread.model.read.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.pelsazo.everread.R
import com.pelsazo.everread.databinding.DialogClickActionConfigBinding
import com.pelsazo.everread.lib.base.ui.BsDialogFragment
import com.pelsazo.everread.lib.utils.viewbindingdelegate.viewBinding

class ClickActionConfigDialog : BsDialogFragment() {

    /**
     * The binding is made from the view inflated in onCreateView, so it can only be used after
     * that view exists, as in initView.
     */
    private val binding by viewBinding(DialogClickActionConfigBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_click_action_config, container)
    }

    /**
     * initView is the base class hook that runs once the view is created, and is where both
     * listeners get attached.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        setupClickListeners()
    }

    /**
     * The window size is set in onStart because the dialog window exists by then; this overrides
     * the default dialog size so the layout covers the whole screen.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.color.background)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    private fun setupClickListeners() {
        binding.dismissArea.setOnClickListener {
            // Dismissing while allowing state loss keeps the tap from throwing if the activity has
            // already saved its state.
            dismissAllowingStateLoss()
        }
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}

/*
 * Shows a bottom sheet with one tappable row per label and action pair, plus a cancel view.
 * onCreateDialog stretches the window across the bottom of the screen, and onCreateView inflates
 * the container. onViewCreated then either fills the container with rows or dismisses at once when
 * the list is null or empty. Tapping a row runs its action, if it has one, and then dismisses the
 * sheet.
 */
package com.pelsazo.everread.lib.base.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelsazo.everread.R
import com.pelsazo.everread.databinding.DialogBottomSelectorBinding
import com.pelsazo.everread.databinding.ViewBottomItemBinding
import com.pelsazo.everread.lib.utils.ktUtils.DimensionUtils.dpToPx

class BottomSelectorDialog(
    private val pairs: MutableList<Pair<String, (() -> Unit)?>>?
) : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.bookinfo_progress_dialog
    }

    @SuppressLint("ResourceType")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.apply {
            val layoutParams = attributes
            // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values, so the sheet spans the full
            // width and is only as tall as its rows.
            layoutParams.width = -1
            layoutParams.height = -2
            layoutParams.gravity = Gravity.BOTTOM
            attributes = layoutParams
        }
        return dialog
    }

    lateinit var binding: DialogBottomSelectorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cancel listener is set only in this branch, because a null or empty list dismisses
        // the sheet without building any rows.
        if(!pairs.isNullOrEmpty()){
            binding.tvCancel.setOnClickListener {
                dismissDialog()
            }
            // Reversed in place because each row is inserted at index 0
            pairs.reverse()
            // For example, [A, B, C] becomes [C, B, A]. C is added at index 0, then B goes above
            // it and A above that, so the rows show as A, B, C. Each row is 44dp high.
            pairs.forEach {
                val rowBinding = ViewBottomItemBinding.inflate(LayoutInflater.from(context))
                rowBinding.tvItem.text = it.first
                rowBinding.tvItem.setOnClickListener { view ->
                    onItemClicked(it)
                }
                binding.llContainer.addView(
                    rowBinding.root,
                    0,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dpToPx(44f).toInt()
                    )
                )
            }
        }else dismissAllowingStateLoss()
    }

    private fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    private fun onItemClicked(pair: Pair<String, (() -> Unit)?>) {
        // A row whose action is null only dismisses the sheet.
        pair.second?.invoke()
        dismissAllowingStateLoss()
    }
}

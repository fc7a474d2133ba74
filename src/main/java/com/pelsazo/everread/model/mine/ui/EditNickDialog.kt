/*
 * Lets the user edit a nickname in a dialog: the constructor's name fills the input, and the
 * OnTextListener receives the confirmed text. Cancel only dismisses. Confirm rejects empty input
 * with a toast and keeps the dialog open; otherwise it passes the text to the listener and
 * dismisses.
 */
package com.pelsazo.everread.model.mine.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatDialog

import com.pelsazo.everread.R
import com.pelsazo.everread.lib.utils.ktUtils.toast

import app.AppContext

/**
 * 修改昵称
 */
class EditNickDialog(context: Context, name: String?, onTextListener: OnTextListener?) :
    AppCompatDialog(context, R.style.CustomDialog) {

    private var nickInput: EditText? = null

    /**
     * Read only in initView to fill the input; changing it later does not update the field.
     */
    private var nick: String? = name
    private var onTextListener: OnTextListener? = onTextListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        setContentView(R.layout.dialog_edit_nick)
        initView()
    }

    fun initView() {
        nickInput = findViewById(R.id.nick_input)
        nickInput?.setText(nick ?: "")

        findViewById<View>(R.id.cancel_text)?.setOnClickListener {
            cancelClick()
        }
        findViewById<View>(R.id.confirm_text)?.setOnClickListener {
            confirmClick()
        }
    }

    /**
     * Replaces the listener given to the constructor; with null, confirm still dismisses but
     * reports no text.
     */
    fun setOnTextListener(onTextListener: OnTextListener?) {
        this.onTextListener = onTextListener
    }

    /**
     * 点击确定按钮
     */
    interface OnTextListener {
        /**
         * 点击确定按钮
         */
        fun onText(text: String)
    }

    /**
     * 点击取消按钮
     */
    private fun cancelClick() {
        dismiss()
    }

    /**
     * 点击确定按钮
     */
    private fun confirmClick() {
        // TextUtils.isEmpty treats null and zero-length text as empty, so a missing input view
        // also shows the hint; text of only spaces passes.
        if (TextUtils.isEmpty(nickInput?.text)) {
            AppContext.get().toast(R.string.hint_edit_nick)
            return
        }
        onTextListener?.onText(nickInput?.text.toString())
        dismiss()
    }
}

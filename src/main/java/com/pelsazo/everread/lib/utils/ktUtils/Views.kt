/*
 * View helpers for visibility, for finding the hosting activity, and for showing or hiding the
 * soft keyboard.
 */
package com.pelsazo.everread.lib.utils.ktUtils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun View.showView() {
    visibility = View.VISIBLE
}

/** Hidden but still taking its space (INVISIBLE). */
fun View.hideView() {
    visibility = View.INVISIBLE
}

fun View.goneView() {
    visibility = View.GONE
}

/** The activity this view is shown in, or null when its context wraps none. */
fun View.getActivity(): Activity? {
    var context: Context? = context
    // Unwraps context layers, because a view inflated with a themed or dialog context holds a
    // wrapper around the activity; the first Activity met wins.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

fun Activity.showKeyboard(editText: EditText) {
    // Focus comes first because showSoftInput acts only on the focused view.
    editText.requestFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}

fun EditText.hideKeyboard() {
    clearFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

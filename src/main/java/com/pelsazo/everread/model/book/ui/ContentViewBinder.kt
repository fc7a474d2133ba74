/*
 * Inflates a DialogPopularBookBinding with the given activity's layout inflater and, only when
 * attachToActivity is true, installs its root as the activity's content view; because it is a ()
 * -> ViewBinding function, it can be passed directly as a lazy initializer.
 */
package com.pelsazo.everread.model.book.ui

import android.view.LayoutInflater
import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.pelsazo.everread.databinding.DialogPopularBookBinding

internal class ContentViewBinder(
    private val activity: ComponentActivity,
    private val attachToActivity: Boolean
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater: LayoutInflater = activity.layoutInflater
        return DialogPopularBookBinding.inflate(layoutInflater).also {
            if(attachToActivity) {
                activity.setContentView(it.root)
            }
        }
    }
}

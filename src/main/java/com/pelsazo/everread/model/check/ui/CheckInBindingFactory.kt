/*
 * Lazy initializer for the check-in screen's view binding: inflates ActivityCheckInBinding with
 * the activity's inflater and makes its root the activity's content only when setContentView is
 * true.
 */
package com.pelsazo.everread.model.check.ui

import androidx.core.app.ComponentActivity
import com.pelsazo.everread.databinding.ActivityCheckInBinding

internal class CheckInBindingFactory(
    private val activity: ComponentActivity,
    private val setContentView: Boolean
) : () -> ActivityCheckInBinding {
    override fun invoke(): ActivityCheckInBinding {
        return ActivityCheckInBinding.inflate(activity.layoutInflater)
            .also {
                if (setContentView) {
                    activity.setContentView(it.root)
                }
            }
    }

}

/*
 * Inflates ActivityChargeBinding from the given activity's layout inflater when invoked, and
 * serves as the initializer for ChargeActivity's lazy binding.
 */
package com.pelsazo.everread.model.pay

import androidx.core.app.ComponentActivity
import com.pelsazo.everread.databinding.ActivityChargeBinding

/**
 * @description:ViewBinding委托
 */
class ChargeBindingInflater(
    private val activity: ComponentActivity,
    private val setContent: Boolean
) : Function0<ActivityChargeBinding> {
    override fun invoke(): ActivityChargeBinding {
        val inflater = activity.layoutInflater
        val binding = ActivityChargeBinding.inflate(inflater)
        // Only when setContent is true is the root installed as the activity's content view.
        if (setContent) {
            activity.setContentView(binding.root)
        }
        return binding
    }
}

/*
 * Creates a fragment's view binding lazily and rebuilds it whenever the fragment's view is
 * replaced.
 */
package com.pelsazo.everread.lib.utils.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's binding, bound to its current view on first use after each view creation. Read it
 * only while the view exists.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // requireView throws IllegalStateException when the fragment has no view.
            val view = thisRef.requireView()
            // This is an identity check, so a view recreated after a back-stack return gets a new
            // binding rather than one holding the old views.
            binding?.let { if (it.root === view) return it }
            return bind(view).also { binding = it }
        }
    }

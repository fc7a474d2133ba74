/*
 * String-keyed wrappers over LiveEventBus; the value a poster sends must be of the type the
 * observer asks for.
 */
package com.pelsazo.everread.lib.utils.ktUtils

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Runs block for each value posted on LiveEventBus under key while owner is alive.
 */
inline fun <reified T> LifecycleOwner.observeEvent(key: String, noinline block: (T) -> Unit) {
    LiveEventBus.get(key, T::class.java).observe(this) { block(it) }
}

fun postEvent(key: String, value: Any) {
    LiveEventBus.get<Any>(key).post(value)
}

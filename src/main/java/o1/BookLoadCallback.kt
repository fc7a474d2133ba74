package o1

import io.reactivex.rxjava3.functions.BiConsumer

/**
 * Both result and error are dropped, so a failed load is silent.
 */
object BookLoadCallback : BiConsumer<List<*>, Throwable> {

    override fun accept(
        t1: List<*>?,
        t2: Throwable?
    ) {
        // 结果不做处理
    }
}

/*
 * Callback that drops both the loaded list and any error.
 */
package o1

import io.reactivex.rxjava3.functions.BiConsumer

val BookLoadCallback = BiConsumer<List<*>, Throwable> { _, _ ->
        // 结果不做处理
}

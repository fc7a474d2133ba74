/*
 * Error consumer that discards every throwable, for subscriptions whose failures are ignored.
 */
package q1

import io.reactivex.rxjava3.functions.Consumer

object SilentErrorHandler : Consumer<Throwable> {
    override fun accept(thr: Throwable) {
        //忽略错误
    }
}

/*
 * An empty messages_2: every lookup finds nothing, folding returns the start value unchanged, and
 * adding another context yields that context.
 */
package w2

import java.io.Serializable

public object receives_2 : messages_2, Serializable {
    private const val serialVersionUID = 0L
    /**
     * Returning the singleton keeps deserialization from creating a second instance.
     */
    private fun readResolve(): Any = receives_2
    override fun <E : messages_2.book_2> get(key: messages_2.word_2<E>): E? = null
    override fun <R> fold(initial: R, operation: (R, messages_2.book_2) -> R): R = initial
    override fun plus(context: messages_2): messages_2 = context
    override fun minusKey(key: messages_2.word_2<*>): messages_2 = this
    override fun hashCode(): Int = 0
    override fun toString(): String = "EmptyCoroutineContext"
}

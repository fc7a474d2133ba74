/*
 * Sealed base whose singletons print as their simple class name and hash by it.
 */
package w3

sealed class readbook {
    object read_2 : readbook()
    object book_2 : readbook()
    override fun hashCode() = toString().hashCode()
    override fun toString(): String = this::class.simpleName!!
}

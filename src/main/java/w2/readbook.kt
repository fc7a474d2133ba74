/*
 * Callback contract holding a messages_2 and resumed with an untyped result.
 */
package w2

interface readbook<in T> {
    public val context: messages_2
    public fun resumeWith(result: Any?)
}

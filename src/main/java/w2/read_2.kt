/*
 * Abstract base for messages_2.book_2 elements that keeps the key given at construction.
 */
package w2

abstract class read_2(override val key: messages_2.word_2<*>) : messages_2.book_2

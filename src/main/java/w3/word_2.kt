/*
 * Closed set of five singleton readbook variants, each printed by its class name.
 */
package w3

sealed class word_2 : readbook() {
    object read_2 : word_2()
    object book_2 : word_2()
    object word_3 : word_2()
    object aes_2 : word_2()
    object bookinfo : word_2()
}

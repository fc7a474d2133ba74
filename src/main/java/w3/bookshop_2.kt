/*
 * Closed set of four singleton readbook variants, each printed by its class name.
 */
package w3

sealed class bookshop_2 : readbook() {
    object read_2 : bookshop_2()
    object book_2 : bookshop_2()
    object word_2 : bookshop_2()
    object aes_2 : bookshop_2()
}

package w3

/**
 * Exposes an aes_2 as an Iterable over bookshop(i), for i from zero up to aes() minus one.
 */
fun aes_2.read(): Iterable<aes_2> = object : Iterable<aes_2> {
    override fun iterator(): Iterator<aes_2> = object : Iterator<aes_2> {
        private var remaining = this@read.aes()
        override fun hasNext(): Boolean = remaining > 0
        // The post-decrement gives ascending indices: with aes() = 3 the calls are bookshop(0),
        // bookshop(1), bookshop(2).
        override fun next(): aes_2 = this@read.bookshop(this@read.aes() - remaining--)
    }
}

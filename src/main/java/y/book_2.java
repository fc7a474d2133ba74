/*
 * Wraps a single y.bookinfo value set by a nested builder; the builder starts with null, so read()
 * returns null unless book(bookinfo) was called before building.
 */
package y;

public final class book_2 {

    private static final book_2 book = new read_2().read();
    private final bookinfo read;

    book_2(bookinfo read) {
        this.read = read;
    }

    public static read_2 book() {
        return new read_2();
    }

    public bookinfo read() {
        return read;
    }

    public static final class read_2 {

        private bookinfo read = null;

        read_2() {
        }

        public read_2 book(bookinfo read) {
            this.read = read;
            return this;
        }

        public book_2 read() {
            return new book_2(read);
        }
    }
}

/*
 * Immutable pair of long values, set through a nested builder and both defaulting to zero.
 */
package y;

public final class bookinfo {

    private static final bookinfo word = new read_2().read();
    private final long read;
    private final long book;

    bookinfo(long read, long book) {
        this.read = read;
        this.book = book;
    }

    public static read_2 word() {
        return new read_2();
    }

    public long book() {
        return book;
    }

    public long read() {
        return read;
    }

    public static final class read_2 {
        private long read = 0L;
        private long book = 0L;

        read_2() {
        }

        /**
         * Stores into field read, so the value passed here comes back from read(), while
         * word(long) feeds book(); for example book(5).word(7) gives read()==5 and book()==7.
         */
        public read_2 book(long read) {
            this.read = read;
            return this;
        }

        public bookinfo read() {
            return new bookinfo(read, book);
        }

        public read_2 word(long book) {
            this.book = book;
            return this;
        }
    }
}

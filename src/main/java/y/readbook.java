/*
 * Immutable pair of long values, built through a nested builder and both defaulting to zero.
 */
package y;

public final class readbook {

    private static final readbook word = new read_2().read();
    private final long read;
    private final long book;

    readbook(long read, long book) {
        this.read = read;
        this.book = book;
    }

    public static read_2 word() {
        return new read_2();
    }

    /**
     * Returns the field set by the builder's word(long), while read() returns what book(long) set;
     * for example word(3).book(9) gives book()==3 and read()==9.
     */
    public long book() {
        return read;
    }

    public long read() {
        return book;
    }

    public static final class read_2 {
        private long read = 0L;
        private long book = 0L;

        read_2() {
        }

        public read_2 book(long book) {
            this.book = book;
            return this;
        }

        public readbook read() {
            return new readbook(read, book);
        }

        public read_2 word(long read) {
            this.read = read;
            return this;
        }

    }
}

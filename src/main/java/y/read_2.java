/*
 * Immutable record of a readbook, a list of aes_2 items, a book_2 and a String, assembled by the
 * nested builder read_3. The builder collects list items one at a time through read(aes_2) and
 * hands everything over in book(). Fields left unset stay null for the two object references and
 * empty for the string and the list.
 */
package y;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class read_2 {
    private static final read_2 bookinfo = new read_3().book();
    private final readbook read;
    private final List book;
    private final book_2 word;
    private final String aes;

    read_2(readbook read, List book, book_2 word, String aes) {
        this.read = read;
        this.book = book;
        this.word = word;
        this.aes = aes;
    }

    public static read_3 bookinfo() {
        return new read_3();
    }

    public readbook aes() {
        return read;
    }

    public book_2 book() {
        return word;
    }

    public String read() {
        return aes;
    }


    public List word() {
        return book;
    }

    public static final class read_3 {

        private readbook read = null;
        private List book = new ArrayList();
        private book_2 word = null;
        private String aes = "";

        read_3() {
        }

        public read_3 aes(book_2 word) {
            this.word = word;
            return this;
        }

        /**
         * The list is wrapped in a read-only view of the builder's own ArrayList, so items added
         * to the same builder after this call also show up in objects it already built.
         */
        public read_2 book() {
            return new read_2(read, Collections.unmodifiableList(book), word, aes);
        }

        public read_3 bookinfo(readbook read) {
            this.read = read;
            return this;
        }

        /**
         * Appends in call order; duplicates and null items are kept as given.
         */
        public read_3 read(aes_2 item) {
            this.book.add(item);
            return this;
        }

        public read_3 word(String aes) {
            this.aes = aes;
            return this;
        }

    }
}

/*
 * Immutable holder of a String and a read-only List, created only through the nested builder,
 * whose defaults are an empty string and an empty list.
 */
package y;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class aes_2 {
    /**
     * Default instance with an empty string and an empty list, built once when the class loads.
     */
    private static final aes_2 word = new read_2().read();
    private final String read;
    private final List book;

    aes_2(String read, List book) {
        this.read = read;
        this.book = book;
    }

    public static read_2 word() {
        return new read_2();
    }

    public String book() {
        return read;
    }

    public List read() {
        return book;
    }

    public static final class read_2 {

        private String read = "";
        private List book = new ArrayList();

        read_2() {
        }

        public read_2 book(List book) {
            this.book = book;
            return this;
        }

        /**
         * The built object sees the builder's list through an unmodifiable view rather than a
         * copy, so later changes to that list stay visible through read().
         */
        public aes_2 read() { return new aes_2(read, Collections.unmodifiableList(book)); }

        public read_2 word(String read) {
            this.read = read;
            return this;
        }
    }

}

/*
 * Declares accessors returning primitive, text and Void values, plus lookups keyed by a strategy
 * or a target.
 */
package x3;

public interface bookinfo {

    boolean afflicted();

    Object billing(u3.read_2 strategy);

    int bookinfo();

    long bookshelf();

    String excellent();

    double optimism();

    word_2 read(w3.aes_2 target);

    Void readbook();

    boolean reminder();
}

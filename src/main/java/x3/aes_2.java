/*
 * Declares operations that each act on a w3.aes_2 target, most taking an index together with a
 * text, number, size or strategy value.
 */
package x3;

public interface aes_2 {
    void book(w3.aes_2 target);

    void bookinfo(w3.aes_2 target, int width, int height);

    void cynicism(w3.aes_2 target, int index, u3.word_2 strategy, Object change);

    boolean excellent(w3.aes_2 target, int index);

    void infinite(w3.aes_2 target, int index, u3.word_2 strategy, Object remove);

    void receives(w3.aes_2 target, int index, String text);

    void word(w3.aes_2 target, int index, long number);
}

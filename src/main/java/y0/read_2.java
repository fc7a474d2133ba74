/*
 * Holds two byte arrays as passed to the constructor and returns those same references.
 */
package y0;

final class read_2 {
    private final byte[] read;
    private final byte[] book;

    read_2(byte[] read, byte[] book) {
        this.read = read;
        this.book = book;
    }

    public byte[] book() {
        return book;
    }

    public byte[] read() {
        return read;
    }
}

/*
 * Grid of byte cells stored row by row, so every accessor takes x as the column and y as the row
 * and indexes the array as [y][x]. Coordinates outside width or height throw
 * ArrayIndexOutOfBoundsException. Cells are written as booleans, raw ints or one fill value, and
 * the scoring code reads the backing array directly.
 */
package y0;

import java.util.Arrays;

public final class ByteMatrix {
    private final byte[][] read;
    private final int width;
    private final int height;

    public ByteMatrix(int width, int height) {
        read = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public byte get(int x, int y) {
        return read[y][x];
    }

    public int getWidth() {
        return width;
    }

    public void bookshop(int x, int y, boolean bit) {
        read[y][x] = (byte) (bit ? 1 : 0);
    }

    public void read(byte value) {
        for (var aRow : read) {
            Arrays.fill(aRow, value);
        }
    }

    /**
     * Keeps only the low eight bits, so 257 stores 1 and 255 stores -1.
     */
    public void readbook(int x, int y, int value) {
        //noinspection NumericCastThatLosesPrecision
        read[y][x] = (byte) value;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(2 * width * height + 2);
        for (int y = 0; y < height; y++) {
            byte[] row = read[y];
            for (int x = 0; x < width; x++) {
                // Each cell takes two characters; values other than 0 and 1, such as -1, print as
                // two spaces.
                switch (row[x]) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    default:
                        result.append("  ");
                        break;
                }
            }
            result.append('\n');
        }
        return result.toString();
    }

    /**
     * Returns the live backing array, not a copy, so writes through it change this matrix.
     */
    public byte[][] word() {
        return read;
    }
}

/*
 * Scores a ByteMatrix of 0/1 cells with four independent penalty rules, and decides for eight
 * numbered patterns whether a cell position is selected. Each rule reads the backing array from
 * word() directly and returns an integer weight; read adds the run rule over rows and over
 * columns. The range checks treat cells outside the grid as light, and the balance rule needs at
 * least one cell.
 */
package y0;

abstract class aes_2 {

    // Penalty for 1:0:1:1:1:0:1 patterns with four light cells on at least one side, in rows and columns.
    static int aes(ByteMatrix qr) {
        int penalties = 0;
        byte[][] array = qr.word();
        int width = qr.getWidth();
        int height = qr.getHeight();

        for (int /* row */ r = 0; r < height; r++) {
            for (int /* col */ c = 0; c < width; c++) {
                byte[] row = array[r];
                // The c + 6 guard keeps all seven cells inside the row; the light check covers
                // four cells before (c-4..c-1) or after (c+7..c+10). Ranges are clipped to the
                // grid, so a pattern starting at c=0 always counts.
                if (c + 6 < width && row[c] == 1 && row[c + 1] == 0 && row[c + 2] == 1 && row[c + 3] == 1
                        && row[c + 4] == 1 && row[c + 5] == 0 && row[c + 6] == 1
                        && (rowClearAt(row, c - 4, c) || rowClearAt(row, c + 7, c + 11))) {
                    penalties++;
                }
                // Same test down column c, with r + 6 keeping the seven cells inside the grid.
                if (r + 6 < height && array[r][c] == 1 && array[r + 1][c] == 0 && array[r + 2][c] == 1
                        && array[r + 3][c] == 1 && array[r + 4][c] == 1 && array[r + 5][c] == 0
                        && array[r + 6][c] == 1
                        && (bookshelf(array, c, r - 4, r) || bookshelf(array, c, r + 7, r + 11))) {
                    penalties++;
                }
            }
        }
        // Each match costs 40, and matches found across and down are counted separately.
        int finder_H = 40;
        return penalties * finder_H;
    }

    /**
     * The end index is exclusive.
     */
    private static boolean rowClearAt(byte[] row, int columnStart, int columnEnd) {
        return bookshop(row, columnStart, columnEnd);
    }

    // Penalty for runs of five or more equal cells along rows or columns.
    private static int book(ByteMatrix qr, boolean isHorizontal) {
        int penalties = 0;

        // Horizontal runs walk each row (i is the row, j the column); vertical runs swap the
        // roles, because the array is always indexed [row][column].
        int iLimit = isHorizontal ? qr.getHeight() : qr.getWidth();
        int jLimit = isHorizontal ? qr.getWidth() : qr.getHeight();
        byte[][] array = qr.word();
        int minPenaltyRepeats = 5;
        for (int i = 0; i < iLimit; i++) {
            int numSameBitCells = 0;
            // -1 matches no 0/1 cell, so the first cell of each line always starts a new run.
            int prevBit = -1;
            for (int j = 0; j < jLimit; j++) {
                int bit =
                        isHorizontal ? array[i][j] : array[j][i];
                if (bit == prevBit) {
                    numSameBitCells++;
                } else {
                    // A run of n ≥ 5 equal cells adds 3 + (n - 5); for example a run of 7 adds 5.
                    if (numSameBitCells >= minPenaltyRepeats) {
                        penalties += 3;
                        penalties += numSameBitCells - minPenaltyRepeats;
                    }
                    numSameBitCells = 1;  // Include the cell itself.
                    prevBit = bit;
                }
            }
            // A run reaching the end of the line has no differing cell to close it, so it is
            // scored here.
            if (numSameBitCells >= minPenaltyRepeats) {
                penalties += 3;
                penalties += numSameBitCells - minPenaltyRepeats;
            }
        }
        return penalties;
    }

    // Penalty for how far the share of dark cells is from one half.
    static int bookinfo(ByteMatrix qr) {
        byte[][] array = qr.word();
        int width = qr.getWidth();
        int height = qr.getHeight();
        int black = 0;
        for (int r = 0; r < height; r++) {
            byte[] row = array[r];
            for (int c = 0; c < width; c++) {
                if (row[c] == 1) {
                    black++;
                }
            }
        }
        // A matrix with no cells makes the division below throw ArithmeticException.
        int total = qr.getHeight() * qr.getWidth();
        // Comparing 2·dark with the total avoids fractions: |2·dark − total| / total is twice the
        // distance of the dark share from one half. For example, 441 cells with 250 dark give
        // 59·10/441 = 1 after truncation, so the score is 10.
        int darkPropNum = black << 1;
        int div = 10;
        int eq = Math.abs(darkPropNum - total) * div / total;
        int balance_N = 10;
        return eq * balance_N;
    }

    private static boolean bookshelf(byte[][] array, int column, int rowStart, int rowEnd) {
        // Clipping to the grid treats rows beyond either edge as light; an empty range returns
        // true.
        rowStart = Math.max(rowStart, 0);
        rowEnd = Math.min(rowEnd, array.length);
        for (int i = rowStart; i < rowEnd; i++) {
            if (array[i][column] == 1) {
                return false;
            }
        }
        return true;
    }

    private static boolean bookshop(byte[] row, int columnStart, int columnEnd) {
        columnStart = Math.max(columnStart, 0);
        columnEnd = Math.min(columnEnd, row.length);
        for (int i = columnStart; i < columnEnd; i++) {
            if (row[i] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both directions use the same run scoring, so one long horizontal run and one long vertical
     * run each add their own penalty.
     */
    static int read(ByteMatrix qr) {
        return book(qr, true) /* horizontal */ +
                book(qr, false) /* vertical */;
    }

    /**
     * Returns true when the pattern's formula is zero at column x, row y; numbers outside 0 to 7
     * throw IllegalArgumentException. For example, pattern 2 selects columns where x % 3 == 0.
     */
    static boolean readbook(int maskPattern, int x, int y /* row */) {
        int eqBit;
        switch (maskPattern) {
            case 0:
                eqBit = (y + x) & 1;
                break;
            case 1:
                eqBit = y & 1;
                break;
            case 2:
                eqBit = x % 3;
                break;
            case 3:
                eqBit = (y + x) % 3;
                break;
            case 4:
                // Changes only the local copies of y and x; the result is the parity of y/2 + x/3
                // with integer division. For example, x=4, y=3 gives 1 + 1 = 2, which is even, so
                // the cell is selected.
                eqBit = y /= 2;
                eqBit = y += x /= 3;
                eqBit = y & 1;
                break;
            case 5:
                int temp = y * x;
                // Both terms are non-negative for non-negative input, so the sum is zero only when
                // the product is divisible by 3 and even; for example x=2, y=3 gives 6, which is
                // selected.
                eqBit = temp % 3 + (temp &= 1);
                break;
            case 6:
                temp = y * x;
                // Uses the parity of the same sum, so a product of 2 (2 + 0 = 2) is selected here
                // but not by pattern 5.
                eqBit = (temp % 3 + (temp & 1)) & 1;
                break;
            case 7:
                temp = y * x % 3;
                // Adds the parity of x + y to the product's remainder mod 3 and keeps the parity
                // of the total.
                eqBit = (temp + ((y + x) & 1)) & 1;
                break;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        }
        return eqBit == 0;
    }

    // Penalty for each 2x2 block of equal cells.
    static int word(ByteMatrix qr) {
        int penalties = 0;
        byte[][] array = qr.word();
        int width = qr.getWidth();
        int height = qr.getHeight();
        // The loops stop one short, so the cells at x+1 and y+1 stay inside the grid. Overlapping
        // blocks each count, so a 3×3 area of equal cells holds four blocks and scores 12.
        for (int y /* row */ = 0; y < height - 1; y++) {
            byte[] bits = array[y];
            for (int x = 0; x < width - 1; x++) {
                boolean isSame = bits[x] == bits[x + 1] &&
                        bits[x] == array[y + 1][x] && bits[x] == array[y + 1][x + 1];
                if (isSame) {
                    penalties++;
                }
            }
        }
        int block_N = 3;
        return block_N * penalties;
    }

}

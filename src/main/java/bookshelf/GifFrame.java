package bookshelf;

/**
 * Plain field holder filled by GifDecoder; delay is in milliseconds, already scaled from
 * hundredths.
 */
class GifFrame {
    int x;   // Top-left frame position.
    int y;
    int width;
    int height;  // Current frame dimensions.
    boolean interlace;        // Interlace flag.
    boolean transparentColorFlag;    // Transparency flag.
    int disposalMethod;         // Disposal method.
    int delay;  // Delay in milliseconds.
    int transparentColorIndex;       // Transparent color index
    int dataPosition; // Where to begin decoding
    int[] localColorTable;         // Local color table.
}

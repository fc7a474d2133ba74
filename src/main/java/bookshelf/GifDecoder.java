package bookshelf;

import android.util.Log;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Parses a GIF held in a ByteBuffer into a GifHeader of frames, sizes, color tables and loop count
 * without decoding pixels. Call setData, then parseHeader.
 */
public class GifDecoder {
    private GifHeader header;
    private ByteBuffer rawData;
    // Raw data read working array.
    private final byte[] block = new byte[256];
    private int blockSize = 0;

    /**
     * Reads the next unsigned byte; flags a format error when no data is left.
     */
    private int readByte() {
        try {
            // Masking turns the signed byte into 0..255. Running out of data sets status 1 and
            // yields 0, so callers carry on and must check hasError.
            return (rawData.get() & 0xFF);
        } catch (Exception e) {
            header.status = 1;
            return 0;
        }
    }

    /**
     * Skips the image data of a frame.
     */
    private void skipImageData() {
        readByte();
        skip();
    }

    /**
     * Reads GIF content blocks until the terminator, an error or more than the given number of frames.
     */
    private void readContents(int maxFrames) {
        // Search for GIF control blocks
        boolean done = false;
        // Stops at the terminator, on any error, or once frameCount exceeds maxFrames.
        while (!done && !hasError() && (header.frameCount <= maxFrames)) {
            int code = readByte();
            switch (code) {
                case 0x21: // Extension
                    code = readByte();
                    switch (code) {
                        case 0xf9: // Graphics control extension
                            header.currentFrame = new GifFrame();
                            readGraphicControlExt();
                            break;
                        case 0xff: // Application extensions
                            readBlock();
                            StringBuilder app = new StringBuilder();
                            // The application identifier is the first 11 bytes of the sub-block
                            // just read.
                            for (int i = 0; i < 11; i++) {
                                app.append((char) block[i]);
                            }
                            // readNetscapeExt reads the remaining sub-blocks itself; otherwise
                            // skip consumes them through the zero-length terminator.
                            if (app.toString().equals("NETSCAPE2.0")) {
                                readNetscapeExt();
                            } else {
                                skip(); // Don't care.
                            }
                            break;
                        case 0xfe:// Comment extensions.
                            skip();
                            break;
                        case 0x01:// Plain text extensions.
                            skip();
                            break;
                        default: // Unknown.
                            skip();
                    }
                    break;
                case 0x2C: // Image Block Start
                    // The first image with no graphic control extension before it gets a GifFrame
                    // with default values.
                    if (header.currentFrame == null) {
                        header.currentFrame = new GifFrame();
                    }
                    readImageDescriptor();
                    break;
                case 0x3b: // Terminator
                    done = true;
                    break;
                // Any other introducer byte is a format error and ends the loop.
                default:
                    header.status = 1;
            }
        }
    }

    private boolean hasError() {
        return header.status != 0;
    }

    /**
     * Reads next frame image.
     */
    private void readImageDescriptor() {
        header.currentFrame.x = readShort();    // (sub)image position & size.
        header.currentFrame.y = readShort();
        header.currentFrame.width = readShort();
        header.currentFrame.height = readShort();

        int packed = readByte();
        boolean localColorTableFlag = (packed & 0x80) != 0; // 1 - local color table flag.
        // Length is 2^(n+1) from the low three bits, e.g. 0b101 gives 64 entries, 192 bytes; at
        // most 256.
        int localColorTableLen = (int) Math.pow(2, (packed & 0x07) + 1);
        header.currentFrame.interlace = (packed & 0x40) != 0; // Interlace flag.
        if (localColorTableFlag) {
            header.currentFrame.localColorTable = readColorTable(localColorTableLen);
        } else {
            header.currentFrame.localColorTable = null; // No local color table.
        }

        // Save this as the decoding position pointer
        header.currentFrame.dataPosition = rawData.position();

        // False decode pixel data to advance buffer.
        skipImageData();

        // A frame whose data ran past the end is neither counted nor added.
        if (hasError()) {
            return;
        }

        // Add the frame to the header.
        ++header.frameCount;
        header.frames.add(header.currentFrame);
    }

    /**
     * Reads all GIF content blocks.
     */
    private void readContents() {
        readContents(Integer.MAX_VALUE);
    }

    /**
     * Reads color table as 256 RGB integer values
     *
     * @param ncolors int number of colors to read
     * @return int array containing 256 colors (packed ARGB with full alpha)
     */
    private int[] readColorTable(int ncolors) {
        int[] tab = null;
        byte[] c = new byte[ncolors * 3];

        try {
            rawData.get(c);
            // Always 256 entries so any 8-bit pixel index is in range, even for small tables. On
            // underflow the method returns null.
            tab = new int[256]; // Max size to avoid bounds checks.
            int i = 0;
            int j = 0;
            while (i < ncolors) {
                int r = ((int) c[j++]) & 0xff;
                int g = ((int) c[j++]) & 0xff;
                int b = ((int) c[j++]) & 0xff;
                // Packs opaque ARGB, e.g. bytes 0x12 0x34 0x56 give 0xFF123456.
                tab[i++] = 0xFF000000 | (r << 16) | (g << 8) | b;
            }
        } catch (BufferUnderflowException e) {
            Log.isLoggable("GifHeaderParser", Log.DEBUG);
            header.status = 1;
        }

        return tab;
    }

    /**
     * Reads Netscape extension to obtain iteration count.
     */
    private void readNetscapeExt() {
        // Repeats until a zero-length sub-block, which ends the extension.
        do {
            readBlock();
            if (block[0] == 1) {
                // Loop count sub-block.
                int b1 = ((int) block[1]) & 0xff;
                int b2 = ((int) block[2]) & 0xff;
                // The loop count is stored low byte first, e.g. block[1] = 0x05 and block[2] =
                // 0x01 give 261.
                header.loopCount = (b2 << 8) | b1;
            }
        } while ((blockSize > 0) && !hasError());
    }

    /**
     * Skips variable length blocks up to and including
     * next zero length block.
     */
    private void skip() {
        int blockSize;
        do {
            blockSize = readByte();
            // Clamping to the limit keeps position() from throwing; the next readByte then finds
            // no data, returns 0 and ends the loop.
            int next = Math.min(rawData.position() + blockSize, rawData.limit());
            ((Buffer) rawData).position(next);
        } while (blockSize > 0);
    }

    private void readLogicalScreenDescriptor() {
        // Logical screen size.
        header.width = readShort(); // Logical screen width.
        header.height = readShort(); // Logical screen height.

        // Packed fields
        int packed = readByte();
        header.hasGlobalColorTable = (packed & 0x80) != 0; // 1 : global color table flag.
        // 2-4 : color resolution.
        // 5 : GCT sort flag.
        header.globalColorTableSize = (int) Math.pow(2, (packed & 0x07) + 1); // 6-8 : GCT size.

        header.backgroundIndex = readByte(); // Background color index.
        header.pixelAspect = readByte(); // Pixel aspect ratio (Not used).
    }

    /**
     * Reads Graphic Control Extension values.
     */
    private void readGraphicControlExt() {
        int packed;
        readByte(); // Block size.
        packed = readByte(); // Packed fields.
        // Bits 2-4 of the packed field; 0 (unspecified) is treated as 1.
        header.currentFrame.disposalMethod = (packed & 0x1c) >> 2; // Disposal method.
        if (header.currentFrame.disposalMethod == 0) {
            header.currentFrame.disposalMethod = 1; // Elect to keep old image if discretionary.
        }
        header.currentFrame.transparentColorFlag = (packed & 1) != 0;
        int delayInHundredthOfASecond = readShort();
        // Delays of 0 or 1 hundredths become 10; the value is then scaled to milliseconds, e.g. 5
        // gives 50 ms and 1 gives 100 ms.
        if (delayInHundredthOfASecond < 2) {
            delayInHundredthOfASecond = 10;
        }
        header.currentFrame.delay = delayInHundredthOfASecond * 10;
        header.currentFrame.transparentColorIndex = readByte(); // Transparent color index.

        readByte(); // Block terminator.
    }

    /**
     * Reads next 16-bit value, LSB first.
     */
    private int readShort() {
        return readByte() | (readByte() << 8);
    }

    /**
     * Reads the next variable length block into the working array.
     */
    private void readBlock() {
        // A size byte is at most 255, so it always fits the 256-byte array; size 0 leaves block
        // untouched and stops readNetscapeExt.
        if ((blockSize = readByte()) > 0) {
            int n = 0;
            try {
                int count;
                while (n < blockSize) {
                    count = blockSize - n;
                    rawData.get(block, n, count);
                    n += count;
                }
            } catch (Exception e) {
                Log.isLoggable("GifHeaderParser", Log.DEBUG);
                header.status = 1;
            }
        }
    }

    /**
     * Main header parsing.
     */
    private void readHeader() {
        // gif
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            id.append((char) readByte());
        }
        if (!id.toString().startsWith("GIF")) {
            header.status = 1;
            return;
        }
        // body
        readLogicalScreenDescriptor();
        if (header.hasGlobalColorTable && !hasError()) {
            // Read the global color table.
            header.globalColorTable = readColorTable(header.globalColorTableSize);
            // backgroundIndex is at most 255, within the 256-entry table.
            if (!hasError()) {
                header.backgroundColor = header.globalColorTable[header.backgroundIndex];
            }
        }
    }

    /**
     * Resets the GIF data to a fresh state in case the GifDecoder is re-used.
     */
    private void reset() {
        rawData = null;
        Arrays.fill(block, (byte) 0);
        header = new GifHeader();
        blockSize = 0;
    }

    public GifDecoder setData(ByteBuffer buffer) {
        // Reset internal state in case the GifDecoder is reused.
        reset();

        // A read-only view with its own position leaves the caller's buffer position and contents
        // alone. GIF stores 16-bit fields low byte first.
        rawData = buffer.asReadOnlyBuffer();
        ((Buffer) rawData).position(0);
        rawData.order(ByteOrder.LITTLE_ENDIAN);
        return this;
    }

    /**
     * Cleans up resources allocated by this class.
     */
    public void clear() {
        // Afterwards parseHeader throws IllegalStateException until setData is called again.
        rawData = null;
        header = null;
    }

    /**
     * Parses the GIF header and content blocks.
     */
    public GifHeader parseHeader() {
        if (rawData == null) {
            throw new IllegalStateException("You must call setData() before parseHeader()");
        }
        if (hasError()) {
            return header;
        }

        readHeader();
        if (!hasError()) {
            readContents();
            if (header.frameCount < 0) {
                header.status = 1;
            }
        }
        return header;
    }
}

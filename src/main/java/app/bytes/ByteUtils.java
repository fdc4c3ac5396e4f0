/*
 * Static byte-level helpers: an unchecked rethrow of any throwable, byte-order reversal for int
 * and short, a bounds check for offset and count ranges, and element-wise comparison of two
 * byte-array ranges.
 */
package app.bytes;

import java.nio.charset.Charset;

public final class ByteUtils {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    // Rethrows any throwable without having to declare it.
    public static void sneakyThrow(Throwable t) {
        // The type argument is inferred as an unchecked exception here, so the compiler asks for
        // no throws clause even when t is a checked exception.
        ByteUtils.sneakyThrow2(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow2(Throwable t) throws T {
        throw (T) t;
    }

    public static int reverseInt(int i) {
        // Swaps byte order, e.g. 0x11223344 becomes 0x44332211.
        return ((i << 24) & ~0xffffff) | ((i << 8) & 0xff0000) | ((i >>> 8) & 0xff00) | ((i >>> 24) & 0xff);
    }

    public static short reverseShort(short s) {
        int i = s & 0xFFFF;
        return (short) (((i << 8) & 0xFF00) | ((i >>> 8) & 0xFF));
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing sets the sign bit if either value is negative, and comparing size - offset avoids
        // the overflow that offset + byteCount could hit.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", size, offset
                    , byteCount));
        }
    }

    public static boolean arrayRangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        // Does no bounds check of its own, and a byteCount of 0 returns true.
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }
}

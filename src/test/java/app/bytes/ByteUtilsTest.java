/*
 * Checks ByteUtils' byte-order reversal of ints and shorts, its offset-and-count bounds check with
 * the exact message, and its comparison of two array ranges.
 */
package app.bytes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ByteUtilsTest {
    @Test
    public void reversesBytesChecksRangesAndComparesRanges() {
        assertEquals(0x44332211, ByteUtils.reverseInt(0x11223344));
        // The high byte 0x80 moves to the low end, so the sign bit is treated as plain bits.
        assertEquals(0x01000080, ByteUtils.reverseInt(0x80000001));
        assertEquals((short) 0x0180, ByteUtils.reverseShort((short) 0x8001));

        ByteUtils.checkOffsetAndCount(10, 2, 8);
        // Cases: 2 + 9 runs past size 10, a negative offset, and offset 11 beyond size 10 even
        // with count 0.
        for (long[] bad : new long[][] {{10, 2, 9}, {10, -1, 1}, {10, 11, 0}}) {
            try {
                ByteUtils.checkOffsetAndCount(bad[0], bad[1], bad[2]);
                fail();
            } catch (ArrayIndexOutOfBoundsException e) {
                assertEquals("size=10 offset=" + bad[1] + " byteCount=" + bad[2], e.getMessage());
            }
        }

        byte[] a = {1, 2, 3, 4};
        byte[] b = {2, 3, 5};
        // a[1..2] is {2,3}, equal to b[0..1]; a count of 3 compares 4 with 5 and fails.
        assertTrue(ByteUtils.arrayRangeEquals(a, 1, b, 0, 2));
        assertFalse(ByteUtils.arrayRangeEquals(a, 1, b, 0, 3));
        // A zero count is equal whatever the offsets.
        assertTrue(ByteUtils.arrayRangeEquals(a, 0, b, 2, 0));
    }
}

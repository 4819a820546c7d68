/*
 * SizeFormatter picks a 1024-based unit: 512 bytes stays B, 1536 becomes 1.5K, 3·1024³ becomes
 * 3.0G, and toFullString writes megabytes as MB. The mSize text for 2560·1024 bytes must parse as
 * 2.5.
 */
package app.base.sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SizeFormatterTest {

    @Test
    public void picksTheLargestUnitAndANumberThatParsesAsAFloat() {
        assertEquals("512B", SizeFormatter.format(512).toString());
        assertEquals("1.5K", SizeFormatter.format(1536).toString());
        assertEquals("1.0MB", SizeFormatter.format(1024L * 1024).toFullString());
        assertEquals("3.0G", SizeFormatter.format(3L * 1024 * 1024 * 1024).toString());
        assertEquals(2.5f, Float.valueOf(SizeFormatter.format(2560L * 1024).mSize), 0f);
    }
}

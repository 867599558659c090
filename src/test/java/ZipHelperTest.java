/*
 * Checks ZipHelper's offset and size results on a fixed archive.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ZipHelperTest {
    // test.zip (stored, no extras): d/, d/\u00e9.txt (6 bytes), d/b.txt (12 bytes)
    static final String ZIP = "src/test/resources/test.zip";

    @Test
    public void findsOffsetAndSizeOfLastEntry() {
        // Each local header is 30 bytes plus the UTF-8 name (é takes two bytes, so d/é.txt is 8),
        // so d/b.txt's data starts at 113.
        assertEquals(30 + 2 + 30 + 8 + 6 + 30 + 7, ZipHelper.GetOffset(ZIP, "d/b.txt"));
        assertEquals(12, ZipHelper.GetSize(ZIP, "d/b.txt"));
    }

    @Test
    public void reportsAbsentEntryAndUnreadableArchive() {
        // GetOffset tells a missing entry (-2) from an unreadable archive (-1); GetSize returns -1
        // for both.
        assertEquals(-2, ZipHelper.GetOffset(ZIP, "none"));
        assertEquals(-1, ZipHelper.GetSize(ZIP, "none"));
        assertEquals(-1, ZipHelper.GetOffset("pom.xml", "d/b.txt"));
        assertEquals(-1, ZipHelper.GetSize("pom.xml", "d/b.txt"));
    }
}

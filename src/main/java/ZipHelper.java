/*
 * Reports where a zip entry's stored bytes begin and how large the entry is once uncompressed.
 * Both methods open the archive themselves and close it through the shared helper before
 * returning.
 */
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipHelper
{
	// Returns -1 if the archive can't be opened, -2 if the entry isn't found
	static long GetOffset(final String zipFilePath, final String localPath)
	{
		long offset = -1;
		ZipFile zipFile;
		try
		{
			zipFile = new ZipFile(new File(zipFilePath), ZipFile.OPEN_READ);
		}
		catch (final IOException e)
		{
			return offset;
		}
		
		final Enumeration<? extends ZipEntry> zipEntries = zipFile.entries();
		// Offsets count from the start of the archive, adding each earlier entry's header and
		// compressed data in the order entries() yields them.
		offset = 0;
		while (zipEntries.hasMoreElements())
		{
			final ZipEntry entry = zipEntries.nextElement();
			// 30-byte local file header, followed by the name, extra field and data
			final long extra = entry.getExtra() == null ? 0 : entry.getExtra().length;
			offset += 30 + entry.getName().getBytes(StandardCharsets.UTF_8).length + extra;
			// For example, a first entry "a.txt" with no extra field gives 30 + 5 = 35, the byte
			// where its data starts.
			if (entry.getName().equals(localPath))
			{
				close(zipFile);
				return offset;
			}
			
			// Directories contribute only their header.
			offset += entry.isDirectory() ? 0 : entry.getCompressedSize();
		}
		close(zipFile);
		return -2;
	}
	
	static long GetSize(final String zipFilePath, final String localPath)
	{
		long size = -1;
		ZipFile zipFile;
		try
		{
			zipFile = new ZipFile(new File(zipFilePath), ZipFile.OPEN_READ);
		}
		catch (final IOException e)
		{
			return size;
		}
		
		final ZipEntry entry = zipFile.getEntry(localPath);
		if (entry != null)
		{
			// This is the uncompressed length, which stays -1 when the entry is absent, the same
			// result as an archive that can't be opened.
			size = entry.getSize();
		}
		
		close(zipFile);
		return size;
	}
	
	private static void close(final ZipFile zipFile)
	{
		try
		{
			// Close failures are ignored because the result is already known.
			zipFile.close();
		}
		catch (final IOException e)
		{
		}
	}
}

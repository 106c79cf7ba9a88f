package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Orders a disk cache's files by last modification, oldest first.
 */
public final class DiskCacheFileAgeComparator implements Comparator<File> {

	@Override
	public int compare(File a, File b) {
		return Long.compare(a.lastModified(), b.lastModified());
	}
}

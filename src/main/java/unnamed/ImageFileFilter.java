package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Locale;

/**
 * Lists only the pictures of a folder, the same kinds the scan asks MediaStore for: JPEG and PNG.
 */
public class ImageFileFilter implements FilenameFilter {
    final ImageScanTask task;

    public ImageFileFilter(ImageScanTask task) {
        this.task = task;
    }

    @Override
    public boolean accept(File dir, String filename) {
        String name = filename.toLowerCase(Locale.US);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
    }
}

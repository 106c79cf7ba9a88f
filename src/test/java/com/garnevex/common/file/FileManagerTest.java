/*
 * Calls FileManager's file, zip, CPU and bitmap operations on paths in an fm folder under the
 * app's files directory, and checks both what each listener receives and what ends up on disk.
 * Every operation answers through an OnFileOperateListener. The result helper therefore hands over
 * a listener that stores the answer and raises a flag, then polls with TestSupport.await until the
 * flag is set. In these assertions, 1 marks success, -1 a copy refused, and null a read, unzip or
 * decode that found nothing. NATIVE graphics mode lets the bitmap tests encode, decode and read
 * real pixels.
 */
package com.garnevex.common.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garnevex.common.file.ifile.OnFileOperateListener;
import com.garnevex.common.tools.Cpu;
import com.garnevex.common.tools.StringUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Consumer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import testing.TestSupport;

/** FileManager's tasks, each run on its pool and answered on the main thread. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FileManagerTest {

	private File dir;

	@Before
	public void setUp() {
		dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "fm");
		dir.mkdirs();
	}

	/** Starts a FileManager task and returns what its listener was given. */
	private static Object result(Consumer<OnFileOperateListener> start) throws InterruptedException {
		// One-element arrays let the lambda hand values out, since the locals it captures must be
		// effectively final.
		Object[] got = new Object[1];
		boolean[] done = {false};
		start.accept((sourcePath, result) -> {
			got[0] = result;
			done[0] = true;
		});
		// The answer arrives later, so got is read only after the flag is seen; a listener that
		// never runs fails this assertion.
		assertTrue(TestSupport.await(() -> done[0]));
		return got[0];
	}

	private String path(String name) {
		return new File(dir, name).getPath();
	}

	@Test
	public void saveBitmapWritesAJpeg() throws Exception {
		Bitmap b = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
		b.eraseColor(Color.RED);
		// The pics folder does not exist yet, so the save has to create it, and the decoded file
		// keeps the 30 by 20 size.
		assertEquals(1, result(l -> FileManager.saveBitmap(path("pics"), "p.jpg", b, l)));
		Bitmap saved = BitmapFactory.decodeFile(path("pics/p.jpg"));
		assertEquals(30, saved.getWidth());
		assertEquals(20, saved.getHeight());
	}

	@Test
	public void createReadCopyRenameAndDeleteFiles() throws Exception {
		byte[] text = "hello 世界".getBytes(StandardCharsets.UTF_8);
		assertEquals(1, result(l -> FileManager.createFile(path("a/note.txt"), text, l)));
		assertEquals("hello 世界", result(l -> FileManager.readFile(path("a/note.txt"), l)));
		// A missing file is answered with null, not an empty string.
		assertNull(result(l -> FileManager.readFile(path("a/none.txt"), l)));

		assertEquals(1, result(l -> FileManager.copyFile(path("a/note.txt"), path("a/copy.txt"), false, l)));
		// An existing target is never overwritten.
		assertEquals(-1, result(l -> FileManager.copyFile(path("a/note.txt"), path("a/copy.txt"), false, l)));
		// Copying a directory copies what is inside it, so copy.txt appears under b.
		assertEquals(1, result(l -> FileManager.copyFile(path("a"), path("b"), false, l)));
		assertTrue(new File(path("b/copy.txt")).isFile());

		assertTrue(FileManager.reNameFile(path("a/copy.txt"), path("a/moved.txt")));
		// The second rename returns false because copy.txt was already moved by the first.
		assertFalse(FileManager.reNameFile(path("a/copy.txt"), path("a/again.txt")));
		assertEquals("hello 世界", new String(Files.readAllBytes(new File(path("a/moved.txt")).toPath()), StandardCharsets.UTF_8));

		assertEquals(1, result(l -> FileManager.delFile(path("a/moved.txt"), l)));
		assertFalse(new File(path("a/moved.txt")).exists());
		// With true, delFile removes the directory together with its contents.
		assertEquals(1, result(l -> FileManager.delFile(path("b"), true, l)));
		assertFalse(new File(path("b")).exists());

		// a relative directory given with a trailing slash is the one removed
		File relative = new File("target/fm-relative/dir");
		relative.mkdirs();
		Files.write(new File(relative, "x.txt").toPath(), text);
		assertEquals(1, result(l -> FileManager.delFile("target/fm-relative/dir/", true, l)));
		// The directory itself is gone, not only the file inside it.
		assertFalse(relative.exists());
	}

	@Test
	public void unZipFileExtractsAndRemovesTheZip() throws Exception {
		File zip = new File(path("res.zip"));
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			out.putNextEntry(new ZipEntry("skin/colors.txt"));
			out.write("red".getBytes(StandardCharsets.UTF_8));
			out.closeEntry();
		}
		// The entry name skin/colors.txt recreates its skin folder under out.
		assertEquals(1, result(l -> FileManager.unZipFile(zip.getPath(), path("out"), l)));
		assertEquals("red", new String(Files.readAllBytes(new File(path("out/skin/colors.txt")).toPath()), StandardCharsets.UTF_8));
		assertFalse(zip.exists());
		// The zip was deleted after extraction, so a second call finds nothing and answers null.
		assertNull(result(l -> FileManager.unZipFile(zip.getPath(), path("out"), l)));
	}

	@Test
	public void readCpuLoadsTheCpuType() throws Exception {
		// readCpu fills the Cpu singleton, whose type is then read back.
		assertEquals(1, result(FileManager::readCpu));
		assertFalse(StringUtils.isEmpty(Cpu.getCpuInstance().getCpuType()));
	}

	@Test
	public void blurBitmapFromALocalFile() throws Exception {
		// Left half black, right half white: the blur leaves grey at the edge.
		Bitmap b = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
		b.eraseColor(Color.WHITE);
		Paint black = new Paint();
		black.setColor(Color.BLACK);
		new Canvas(b).drawRect(0, 0, 40, 80, black);
		try (FileOutputStream out = new FileOutputStream(path("edge.png"))) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// An 80x80 image is asked for at 40x40, with 0 as the last argument. The 40x40 result
		// shows it was scaled.
		Bitmap blurred = (Bitmap) result(l -> FileManager.getBlurBitmapFormLocal(path("edge.png"), 40, 40, 0, l));
		assertEquals(40, blurred.getWidth());
		assertEquals(40, blurred.getHeight());
		// After halving, the black-white edge lies at x 20, so a red value strictly between 20 and
		// 235 there shows the blur mixed the two sides.
		int edge = Color.red(blurred.getPixel(20, 20));
		assertTrue("grey at the edge: " + edge, edge > 20 && edge < 235);
		// The far left and far right columns still differ, so the blur did not wash the image to
		// one colour.
		assertNotEquals(Color.red(blurred.getPixel(0, 20)), Color.red(blurred.getPixel(39, 20)));
		// A missing source file gives null.
		assertNull(result(l -> FileManager.getBlurBitmapFormLocal(path("none.png"), 40, 40, 0, l)));
	}
}

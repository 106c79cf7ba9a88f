/*
 * Tests DataProvider against a BackendServer started fresh for each test: put writes a file into
 * the server's data directory and returns its URL, and deleting that file later makes the server
 * fail, which pushes DataProvider onto its caches. Got records the last callback, and await polls
 * its done flag. The checks go through the public caches (CacheFactory disk caches keyed by
 * url.hashCode(), MemoryBitmapCache) to see what each call stored. Covered are JSON, error
 * statuses, bitmaps, images faded into views, expired entries, byte arrays, panoramas over chunked
 * and stalled responses, POSTs and multipart uploads.
 */
package com.garnevex.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.TestSupport.await;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import backend.BackendServer;

import com.garnevex.common.bean.JsonData;
import com.garnevex.common.bean.VersionInfo;
import com.garnevex.common.cache.CacheFactory;
import com.garnevex.common.cache.engine.CacheElement;
import com.garnevex.common.cache.engine.DiskCache;
import com.garnevex.common.cache.engine.ElementAttributes;
import com.garnevex.common.cache.memory.MemoryBitmapCache;
import com.garnevex.common.constant.URLFactory;
import com.garnevex.common.net.RequestListener;
import com.garnevex.common.net.http.HttpUploadTask;
import com.garnevex.common.net.ihttp.HttpHandlerStateListener;
import com.garnevex.common.tools.BitmapEx;
import com.garnevex.common.upload.bean.UploadResult;
import com.garnevex.common.upload.bean.UploadResultData;
import com.garnevex.common.upload.http.UploadHttpAction;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import testing.TestSupport;

/** DataProvider against the backend stand-in: JSON with its disk cache, images, bytes, panoramas, POSTs, uploads. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataProviderTest {

	/**
	 * Set in setUp and stopped in tearDown; a test that stops it early sets it to null so tearDown
	 * does not stop it a second time.
	 */
	private BackendServer backend;
	/**
	 * The caches this provider fills are reached in assertions through CacheFactory and
	 * MemoryBitmapCache, not through dp itself.
	 */
	private final DataProvider dp = DataProvider.getInstance();

	/** What a DataListener or RequestListener was told last. */
	static class Got implements DataListener, RequestListener {
		/**
		 * Volatile so the polling loop in await sees a write made by whichever thread delivers the
		 * callback.
		 */
		volatile boolean done;
		Object data;
		/**
		 * -1 means no status was reported; onDataReady leaves it alone, so a success through
		 * DataListener keeps -1.
		 */
		int status = -1;

		@Override
		public void onDataReady(Object data) {
			this.data = data;
			done = true;
		}

		@Override
		public void onNoData(int status) {
			this.status = status;
			done = true;
		}

		@Override
		public void onResult(Object result, int flag) {
			// The flag lands in status, which is how RequestListener tests read a result code such
			// as SUCCESS.
			data = result;
			status = flag;
			done = true;
		}
	}

	@Before
	public void setUp() throws Exception {
		backend = TestSupport.startBackend();
	}

	@After
	public void tearDown() {
		if (backend != null) {
			backend.stop();
		}
	}

	/**
	 * Maps a relative path to its file on the server, so a test can delete it and make that URL
	 * fail.
	 */
	private File data(String path) {
		return new File(backend.getDataDir(), path);
	}

	/**
	 * Only a trailing ".json" is dropped: "api/test/version.json" becomes HTTP_HEAD +
	 * "/api/test/version", while "img/bitmap.png" keeps its extension; mkdirs is needed for nested
	 * paths.
	 */
	private String put(String path, byte[] content) throws IOException {
		File f = data(path);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), content);
		return URLFactory.HTTP_HEAD + "/" + path.replaceFirst("\\.json$", "");
	}

	/**
	 * PNG is lossless, so every decoded pixel equals color and tests can compare exact values.
	 */
	private static byte[] png(int color, int w, int h) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	/**
	 * Fails with "no answer" if done never turns true within TestSupport.await's wait; returns the
	 * same Got so calls can be chained.
	 */
	private static Got await(Got got) throws InterruptedException {
		assertTrue("no answer", TestSupport.await(() -> got.done));
		return got;
	}

	@Test
	public void getDataParsesJsonIntoItsBeanAndFallsBackOnTheDiskCache() throws Exception {
		// version_code 21 and version "2.1" sit inside data, which the typed Gson parse below must
		// reach.
		String json = "{\"error_code\":0,\"error_msg\":\"ok\",\"count\":1,\"data\":{\"version\":\"2.1\",\"version_code\":21}}";
		String url = put("api/test/version.json", json.getBytes(StandardCharsets.UTF_8));

		Got got = await(getData(url, true));
		JsonData<VersionInfo> parsed = new Gson().fromJson((String) got.data, new TypeToken<JsonData<VersionInfo>>() {}.getType());
		assertEquals(21, parsed.data.version_code);
		assertEquals("2.1", parsed.data.version);
		// The string cache holds the raw JSON text under url.hashCode().
		assertEquals(json, CacheFactory.getStringCache().getCacheElement(url.hashCode()).getVal());

		// An unexpired entry answers at once, without a request.
		Got cached = new Got();
		dp.getData(url, true, false, cached);
		// No await here: the callback must already have run inside getData.
		assertEquals(json, cached.data);

		// Now the server fails: the cached copy is the fallback, and a refresh (no fallback) gets the error.
		data("api/test/version.json").delete();
		assertEquals(json, await(getData(url, true)).data);
		Got refresh = new Got();
		dp.getData(url, true, true, refresh);
		assertEquals(HttpHandlerStateListener.DATA_NULL, await(refresh).status);
		assertNull(refresh.data);
	}

	/**
	 * Returns without waiting, so a caller can check for an answer delivered during the call, as
	 * the cache-hit checks do.
	 */
	private Got getData(String url, boolean cache) {
		Got got = new Got();
		dp.getData(url, cache, got);
		return got;
	}

	@Test
	public void serverErrorsReachTheListener() throws Exception {
		// Not found: no data (4); server gone: I/O error (3), kept over the final "no data".
		assertEquals(HttpHandlerStateListener.DATA_NULL, await(getData(URLFactory.HTTP_HEAD + "/api/test/none", false)).status);
		backend.stop();
		// Nulled so tearDown skips stopping it again.
		backend = null;
		assertEquals(HttpHandlerStateListener.IO_EXCEPTION, await(getData(URLFactory.HTTP_HEAD + "/api/test/none", false)).status);
	}

	@Test
	public void getBitmapUsesMemoryThenDiskCache() throws Exception {
		String url = put("img/bitmap.png", png(Color.RED, 4, 3));

		Bitmap b = (Bitmap) await(bitmap(url)).data;
		assertEquals(4, b.getWidth());
		assertEquals(Color.RED, b.getPixel(1, 1));
		// statusCode 1 is the first page, whose disk cache holds it.
		assertTrue(CacheFactory.getFirstPageImageCache().getCacheElement(url.hashCode()).getVal() instanceof BitmapEx);

		data("img/bitmap.png").delete();
		// No await: a memory hit is delivered during the call, even though the server file is
		// gone.
		assertEquals(b, bitmap(url).data); // memory, at once
		// With memory cleared and the file deleted, only the disk cache can answer.
		MemoryBitmapCache.getInstance().clear();
		assertEquals(Color.RED, ((Bitmap) await(bitmap(url)).data).getPixel(0, 0)); // disk

		// A missing image reaches onNoData with status 0.
		assertEquals(0, await(bitmap(URLFactory.HTTP_HEAD + "/img/none.png")).status);
	}

	private Got bitmap(String url) {
		Got got = new Got();
		// Width 4 and height 3 match the PNG written by the test.
		dp.getBitmap(url, 1, true, 4, 3, got);
		return got;
	}

	@Test
	public void getImageFadesIntoTheViewAndCachesIt() throws Exception {
		String url = put("img/view.png", png(Color.BLUE, 5, 5));
		ImageView view = new ImageView(RuntimeEnvironment.getApplication());

		// Category 2 stores into the other-page disk cache, and the memory key is the URL with
		// "5x5" appended, as the asserts below check.
		dp.getImage(url, view, 2, true, null, 5, 5);
		assertTrue(TestSupport.await(() -> view.getDrawable() instanceof TransitionDrawable));
		// Layer 1 of the TransitionDrawable is the image faded in.
		Bitmap shown = ((BitmapDrawable) ((TransitionDrawable) view.getDrawable()).getDrawable(1)).getBitmap();
		assertEquals(Color.BLUE, shown.getPixel(2, 2));
		assertEquals(shown, MemoryBitmapCache.getInstance().get(url + "5x5"));
		assertNotNull(CacheFactory.getOtherPageImageCache().getCacheElement(url.hashCode()));

		// From the disk cache when memory is cleared and the server no longer has it.
		data("img/view.png").delete();
		MemoryBitmapCache.getInstance().clear();
		ImageView other = new ImageView(RuntimeEnvironment.getApplication());
		dp.getImage(url, other, 2, true, null, 5, 5);
		// A disk hit is cast straight to BitmapDrawable, so this path sets the image without the
		// transition.
		assertTrue(TestSupport.await(() -> ((BitmapDrawable) other.getDrawable()).getBitmap() != null));
		assertEquals(Color.BLUE, ((BitmapDrawable) other.getDrawable()).getBitmap().getPixel(0, 0));
	}

	@Test
	public void anExpiredCachedImageIsFetchedAgain() throws Exception {
		String url = put("img/expired.png", png(Color.BLUE, 5, 5));
		DiskCache disk = CacheFactory.getOtherPageImageCache();
		// Seeds a green copy with ElementAttributes(1); after the 1100 ms sleep it is expected to
		// count as expired, so the blue server copy must be shown and written back, as the last
		// assertion checks.
		disk.update(new CacheElement(disk.getCacheName(), url.hashCode(), new BitmapEx(png(Color.GREEN, 5, 5)), new ElementAttributes(1)));
		Thread.sleep(1100);

		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		dp.getImage(url, view, 2, true, null, 5, 5);
		assertTrue(TestSupport.await(() -> view.getDrawable() instanceof TransitionDrawable));
		Bitmap shown = ((BitmapDrawable) ((TransitionDrawable) view.getDrawable()).getDrawable(1)).getBitmap();
		assertEquals(Color.BLUE, shown.getPixel(0, 0));
		assertEquals(Color.BLUE, ((BitmapEx) disk.getCacheElement(url.hashCode()).getVal()).getBitmap().getPixel(0, 0));
	}

	@Test
	public void getByteArrayCachesTheBytes() throws Exception {
		byte[] bytes = {1, 2, 3, 4, 5};
		String url = put("files/bytes.bin", bytes);

		assertArrayEquals(bytes, (byte[]) await(bytes(url)).data);
		data("files/bytes.bin").delete();
		// No await: with the file deleted, the cached bytes answer during the call.
		assertArrayEquals(bytes, (byte[]) bytes(url).data);
	}

	private Got bytes(String url) {
		Got got = new Got();
		dp.getByteArray(url, true, got);
		return got;
	}

	@Test
	public void getPanoramaFromTheServerThenFromItsCache() throws Exception {
		String url = put("img/pano.png", png(Color.GREEN, 8, 4));
		Bitmap[] got = new Bitmap[1];
		int[] state = {-1};

		// The second lambda receives each state change; SUCCESS is expected once the bitmap
		// arrives.
		dp.getPanorama(url, true, b -> got[0] = b, (task, s) -> state[0] = s);
		assertTrue(TestSupport.await(() -> got[0] != null));
		assertEquals(8, got[0].getWidth());
		assertEquals(HttpHandlerStateListener.SUCCESS, state[0]);

		data("img/pano.png").delete();
		got[0] = null;
		// A null state listener must be accepted.
		dp.getPanorama(url, true, b -> got[0] = b, null);
		assertTrue(TestSupport.await(() -> got[0] != null));
		assertEquals(Color.GREEN, got[0].getPixel(7, 3));
	}

	@Test
	public void panoramaSentInChunksShowsAndAStalledOneTimesOut() throws Exception {
		// a server of its own: no Content-Length (chunked), or headers and then a body that never comes
		byte[] png = png(Color.MAGENTA, 6, 3);
		// Holds the stalled handler open until the finally block releases it.
		CountDownLatch release = new CountDownLatch(1);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/chunked.png", ex -> {
			ex.sendResponseHeaders(200, 0);
			ex.getResponseBody().write(png);
			ex.close();
		});
		server.createContext("/stalled.png", ex -> {
			ex.sendResponseHeaders(200, 0);
			// Flushing sends the headers at once, so the client starts reading a body that never
			// comes and hits a read timeout.
			ex.getResponseBody().flush();
			try {
				release.await();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			ex.close();
		});
		server.start();
		try {
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			Bitmap[] got = new Bitmap[1];
			boolean[] done = {false};
			dp.getPanorama(base + "/chunked.png", false, b -> {
				got[0] = b;
				done[0] = true;
			}, null);
			assertTrue(TestSupport.await(() -> done[0]));
			assertEquals(Color.MAGENTA, got[0].getPixel(5, 2));

			int[] firstState = {-1};
			dp.getPanorama(base + "/stalled.png", false, b -> {}, (task, s) -> {
				// Only the first state is kept, so a later report cannot overwrite the timeout.
				if (firstState[0] == -1) {
					firstState[0] = s;
				}
			});
			assertTrue("the read times out", TestSupport.await(() -> firstState[0] != -1));
			assertEquals(HttpHandlerStateListener.SOCKET_TIMEOUT_EXCEPTION, firstState[0]);
		} finally {
			// The latch is released before stopping so the blocked handler can finish, even when
			// an assertion failed.
			release.countDown();
			server.stop(0);
		}
	}

	@Test
	public void postStringAndBytes() throws Exception {
		// With no data file for the path, the stand-in answers with the body it got.
		Got text = new Got();
		// Non-ASCII characters check that the body goes out and comes back as UTF-8.
		dp.postString(URLFactory.HTTP_HEAD + "/api/test/echo", text, "{\"msg\":\"你好\"}");
		assertEquals("{\"msg\":\"你好\"}", await(text).data);

		byte[] body = {9, 8, 7};
		Got bytes = new Got();
		dp.postByteDate(URLFactory.HTTP_HEAD + "/api/test/echo", bytes, body);
		assertArrayEquals(body, (byte[]) await(bytes).data);
		assertEquals(HttpHandlerStateListener.SUCCESS, bytes.status);
	}

	@Test
	public void upLoadFileAsMultipartAndParseTheReply() throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.txt");
		Files.write(file.toPath(), "some notes".getBytes(StandardCharsets.UTF_8));
		HashMap<String, String> params = new HashMap<>();
		// An extra form field sent along with the file part.
		params.put("user_id", "7");

		Got got = new Got();
		dp.upLoadFile(URLFactory.HTTP_HEAD + "/api/upload", got, file.getPath(), params);
		UploadResultData<UploadResult> reply = new UploadHttpAction().parse((String) await(got).data);
		assertEquals(0, reply.error_code);
		assertEquals("note.txt", reply.data.file_name);
		assertTrue(reply.data.url.endsWith("/uploads/note.txt"));
		// The server stores an upload under uploads/ with the original file name.
		assertEquals("some notes", new String(Files.readAllBytes(data("uploads/note.txt").toPath()), StandardCharsets.UTF_8));

		Got missing = new Got();
		// Uploading a file that does not exist gives DATA_NULL with no data.
		dp.upLoadFile(URLFactory.HTTP_HEAD + "/api/upload", missing, file.getPath() + ".gone");
		assertEquals(HttpHandlerStateListener.DATA_NULL, await(missing).status);
		assertNull(missing.data);
	}

	@Test
	public void uploadTaskSendsAFileLargerThanOneRead() throws Exception {
		// 250 KB takes three reads of 100, 100 and 50 KB.
		byte[] big = new byte[250 * 1024]; // the task reads 100 KB at a time
		for (int i = 0; i < big.length; i++) {
			// 251 does not divide 1024, so the pattern does not line up with read boundaries and a
			// repeated or misplaced chunk would change the bytes.
			big[i] = (byte) (i % 251);
		}
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.bin");
		Files.write(file.toPath(), big);

		Got got = new Got();
		HttpUploadTask task = new HttpUploadTask(file.getPath());
		task.setRequestUrl(URLFactory.HTTP_HEAD + "/api/upload");
		// Adapts the task's callback to Got, with a flag of 0.
		task.setHttpConnectionListener((t, result) -> got.onResult(result, 0));
		task.execute();
		assertEquals(0, new UploadHttpAction().parse((String) await(got).data).error_code);
		// A byte-for-byte match shows all reads were sent, in order.
		assertArrayEquals(big, Files.readAllBytes(data("uploads/big.bin").toPath()));
	}

	@Test
	public void postBitmapDateSendsTheScaledPicture() throws Exception {
		File pic = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.png");
		Files.write(pic.toPath(), png(Color.YELLOW, 60, 40));

		Got got = new Got();
		dp.postBitmapDate(URLFactory.HTTP_HEAD + "/api/upload", "pic", new HashMap<>(), 0, 0, 60, 40, pic.getPath(), got);
		UploadResultData<UploadResult> reply = new UploadHttpAction().parse((String) await(got).data);
		// The reply keeps the ".png" name, while decodeFile reads the content, so the extension
		// does not matter.
		assertEquals("pic.png", reply.data.file_name);
		// Sent as JPEG, still 60x40 (below the 720 limit).
		Bitmap sent = BitmapFactory.decodeFile(data("uploads/pic.png").getPath());
		assertEquals(60, sent.getWidth());
		assertEquals(40, sent.getHeight());
	}
}

/*
 * Runs DownUpManager downloads against a local BackendServer and records every callback through
 * the States listener. Before each test, 50,000 seeded random bytes are written into the server's
 * data directory. A test adds a task with its DownloadTaskInfo and listener, starts it by its URL,
 * and then polls with TestSupport.await until a chosen state is reported. Each test asks for its
 * manager under its own name. The stop test first fills the thread pool of that name, so its task
 * is still queued when it is stopped.
 */
package com.garnevex.common.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.TestSupport.await;

import backend.BackendServer;

import com.garnevex.common.constant.URLFactory;
import com.garnevex.common.download.itask.ITaskStateChangeListener;
import com.garnevex.common.download.task.DownloadTask;
import com.garnevex.common.download.task.DownloadTaskInfo;
import com.garnevex.common.pool.ThreadPoolManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import testing.TestSupport;

/** DownUpManager downloading from the backend stand-in: progress, finish, failure, stop and resume. */
@RunWith(RobolectricTestRunner.class)
public class DownUpManagerTest {

	private BackendServer backend;
	private File saveDir;
	private final byte[] apk = new byte[50000];

	/**
	 * Keeps every reported state in order, but only the last progress and database sizes; -1 means
	 * that callback never came.
	 */
	static class States implements ITaskStateChangeListener {
		final List<Integer> states = new ArrayList<>();
		long progress = -1;
		long saved = -1;

		@Override
		public void OnTaskStateChanged(int taskState) {
			states.add(taskState);
		}

		@Override
		public void onProgressUpdate(long downloadedSize) {
			progress = downloadedSize;
		}

		@Override
		public void updateDatabase(long downloadedSize) {
			saved = downloadedSize;
		}

		/**
		 * Returns the result of TestSupport.await, which is true once the state has been added to
		 * the list.
		 */
		boolean ended(int state) throws InterruptedException {
			return await(() -> states.contains(state));
		}
	}

	@Before
	public void setUp() throws Exception {
		backend = TestSupport.startBackend();
		// The fixed seed gives the same bytes on every run, so a failing comparison can be
		// repeated.
		new Random(4).nextBytes(apk);
		File files = new File(backend.getDataDir(), "files");
		files.mkdirs();
		// Tests ask for /files/app.apk, so the file goes in a files folder under the backend's
		// data directory.
		Files.write(new File(files, "app.apk").toPath(), apk);
		// saveDir is not created here: the first test shows the download creates it, and the
		// resume test makes it itself.
		saveDir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "apk");
	}

	@After
	public void tearDown() {
		backend.stop();
	}

	private DownloadTaskInfo info(String path) {
		DownloadTaskInfo info = new DownloadTaskInfo();
		// The whole URL is also the key that startTask and getTask look the task up by.
		info.setDownUrl(URLFactory.HTTP_HEAD + path);
		info.setFileName("app.apk");
		// Data is written under the temporary name first. Only a finished download appears under
		// the final name, which the first test checks.
		info.setTemporaryName("app.apk.tmp");
		info.setSavePath(saveDir.getPath());
		return info;
	}

	@Test
	public void downloadsTheFileAndTellsProgressAndFinish() throws Exception {
		DownloadTaskInfo info = info("/files/app.apk");
		States l = new States();
		DownUpManager m = DownUpManager.getInstance("download");
		m.addTask(info, l);
		m.startTask(info.getDownUrl());

		assertTrue(l.ended(DownloadTask.STATE_FINISHED));
		// The exact sequence is wait, start, downloading, finished, with no state repeated or
		// skipped.
		assertEquals(List.of(DownloadTask.STATE_WAIT, DownloadTask.STATE_START, DownloadTask.STATE_DOWNLOADING,
				DownloadTask.STATE_FINISHED), l.states);
		// Progress, the database size and the task's file size all end at 50000, the length of the
		// served file.
		assertEquals(apk.length, l.progress);
		assertEquals(apk.length, l.saved);
		assertEquals(apk.length, m.getTask(info.getDownUrl()).getDownloadTaskInfo().getFileSize());
		assertArrayEquals(apk, Files.readAllBytes(new File(saveDir, "app.apk").toPath()));
		assertFalse(new File(saveDir, "app.apk.tmp").exists());
	}

	@Test
	public void aMissingFileFails() throws Exception {
		DownloadTaskInfo info = info("/files/none.apk");
		States l = new States();
		DownUpManager m = DownUpManager.getInstance("download-fail");
		m.addTask(info, l);
		m.startTask(info.getDownUrl());

		assertTrue(l.ended(DownloadTask.STATE_FAILED));
		// No progress callback came, yet the database callback ran once with 0.
		assertEquals(-1, l.progress);
		assertEquals(0, l.saved);
		assertFalse(new File(saveDir, "app.apk").exists());
	}

	@Test
	public void stopThenResumeFromThePartialFile() throws Exception {
		String name = "download-stop";
		// Keep the manager's three threads busy, so the task is still waiting when stopped.
		CountDownLatch busy = new CountDownLatch(1);
		for (int i = 0; i < 3; i++) {
			ThreadPoolManager.getExecutor(name).execute(() -> {
				try {
					// Each blocker holds its pool thread until busy is counted down.
					busy.await();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			});
		}
		DownloadTaskInfo info = info("/files/app.apk");
		States l = new States();
		DownUpManager m = DownUpManager.getInstance(name);
		m.addTask(info, l);
		m.startTask(info.getDownUrl());
		// The stop arrives while the task is still queued behind the three blockers; the threads
		// are released only afterwards.
		m.stopAllTask();
		busy.countDown();
		assertTrue(l.ended(DownloadTask.STATE_STOP));
		assertFalse(new File(saveDir, "app.apk").exists());

		// A stopped transfer leaves its first bytes in the temporary file; resuming asks only for the rest.
		saveDir.mkdirs();
		// A zero-filled 20000-byte partial file replaces whatever the stopped task left, so each
		// byte of the result shows whether it came from disk or from the resumed request.
		byte[] part = new byte[20000];
		Files.write(new File(saveDir, "app.apk.tmp").toPath(), part);
		m.startAllTask();
		assertTrue(l.ended(DownloadTask.STATE_FINISHED));
		byte[] got = Files.readAllBytes(new File(saveDir, "app.apk").toPath());
		assertEquals(apk.length, got.length);
		// Byte 19999 is still 0 from the partial file, while bytes 20000 and 49999 match the
		// served file, so the resume asked only for offset 20000 onward.
		assertEquals(0, got[part.length - 1]);
		assertEquals(apk[part.length], got[part.length]);
		assertEquals(apk[apk.length - 1], got[apk.length - 1]);
	}
}

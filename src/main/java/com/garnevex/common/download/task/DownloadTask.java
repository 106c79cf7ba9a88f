/*
 * Runs one resumable HTTP download on an executor thread and reports to the listener through a
 * main-looper Handler. start marks the task waiting and queues run. run takes the temporary file's
 * length as the offset and asks for the rest with a Range header. It writes blocks through a
 * RandomAccessFile while updating the shared DownloadTaskInfo, and renames the file when done.
 * stop only sets a volatile flag, which run checks before connecting and between blocks.
 */
package com.garnevex.common.download.task;

import android.os.Handler;
import android.os.Looper;

import com.garnevex.common.download.itask.ITaskStateChangeListener;
import com.garnevex.common.tools.LogManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

import unnamed.DownloadProgressReportTask;
import unnamed.DownloadStateReportTask;

/**
 * Downloads DownloadTaskInfo.getDownUrl() into savePath/temporaryName, resuming a partial
 * temporary file with an HTTP Range request, and renames it to savePath/fileName when complete.
 * stop() ends the transfer after the current block; the temporary file is kept for a resume.
 */
public class DownloadTask implements Runnable {

	public static final int STATE_WAIT = 1;
	public static final int STATE_START = 2;
	public static final int STATE_DOWNLOADING = 4;
	public static final int STATE_STOP = 8;
	public static final int STATE_FAILED = 16;
	public static final int STATE_FINISHED = 64;

	/**
	 * Used for both the connect timeout and the read timeout, 15 seconds each.
	 */
	private static final int TIMEOUT = 15 * 1000;
	private static final long PROGRESS_INTERVAL = 1000;
	/**
	 * Bound to the main looper, so every state and progress report reaches the listener on the UI
	 * thread, whichever thread run uses.
	 */
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	private final DownloadTaskInfo info;
	private volatile ITaskStateChangeListener listener;
	/**
	 * Stays 0 until the first setState, which matches no state, so a new task is neither running
	 * nor finished and startAllTask will start it.
	 */
	private volatile int state = 0;
	private volatile boolean stopped = false;

	public DownloadTask(DownloadTaskInfo info, ITaskStateChangeListener listener) {
		this.info = info;
		this.listener = listener;
	}

	public DownloadTaskInfo getDownloadTaskInfo() {
		return info;
	}


	public void setTaskStateChangeListener(ITaskStateChangeListener listener) {
		this.listener = listener;
	}

	/** Waiting, connecting or downloading. */
	public boolean isRunning() {
		return state == STATE_WAIT || state == STATE_START || state == STATE_DOWNLOADING;
	}

	public boolean isFinished() {
		return state == STATE_FINISHED;
	}

	/** Queues the task on the executor. */
	public void start(Executor executor) {
		// Cleared first so that a task stopped earlier can be started again.
		stopped = false;
		setState(STATE_WAIT);
		executor.execute(this);
	}

	public void stop() {
		stopped = true;
	}

	@Override
	public void run() {
		// A stop() between queuing and running ends the task here without connecting.
		if (stopped) {
			setState(STATE_STOP);
			return;
		}
		setState(STATE_START);
		File dir = new File(info.getSavePath());
		dir.mkdirs();
		File temp = new File(dir, info.getTemporaryName());
		// The bytes already on disk become the resume offset; for example, a 1,048,576-byte
		// temporary file leads to the header bytes=1048576-.
		long done = temp.exists() ? temp.length() : 0;
		HttpURLConnection conn = null;
		InputStream in = null;
		RandomAccessFile out = null;
		try {
			conn = (HttpURLConnection) new URL(info.getDownUrl()).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			if (done > 0)
				conn.setRequestProperty("Range", "bytes=" + done + "-");
			int code = conn.getResponseCode();
			long length = contentLength(conn);
			// 206 means the server honoured the range and sends bytes from the offset on; any code
			// other than 200 or 206 becomes an IOException and the FAILED state.
			if (code == HttpURLConnection.HTTP_OK) {
				// The server ignored the range (or there was none): start from the beginning.
				done = 0;
			} else if (code != HttpURLConnection.HTTP_PARTIAL) {
				throw new IOException("HTTP " + code + " for " + info.getDownUrl());
			}
			// A 206 Content-Length counts only the remaining bytes, so the total is offset plus
			// length; for example, 1,048,576 done plus 4,194,304 sent gives 5,242,880.
			info.setFileSize(length < 0 ? -1 : done + length);
			info.setDownloadedSize(done);

			out = new RandomAccessFile(temp, "rw");
			// setLength cuts off anything past the offset (the whole file after a 200 reply), and
			// seek continues writing from there.
			out.setLength(done);
			out.seek(done);
			in = conn.getInputStream();
			setState(STATE_DOWNLOADING);
			byte[] buf = new byte[8192];
			int n;
			long lastReport = System.currentTimeMillis();
			// stopped is checked before each read, so a stop takes effect after at most one more 8
			// KB block.
			while (!stopped && (n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
				done += n;
				info.setDownloadedSize(done);
				// info is updated after every block, but listener reports are limited to one per
				// PROGRESS_INTERVAL milliseconds.
				if (System.currentTimeMillis() - lastReport >= PROGRESS_INTERVAL) {
					lastReport = System.currentTimeMillis();
					reportProgress(done, true);
				}
			}
			out.close();
			// Nulled after closing so the finally block does not close it again, and so the file
			// is released before the rename.
			out = null;
			if (stopped) {
				// The temporary file stays, and the reported size lets the listener save the
				// resume point.
				reportProgress(done, true);
				setState(STATE_STOP);
				return;
			}
			// With no Content-Length, the size is known only once the stream ends.
			if (info.getFileSize() < 0)
				info.setFileSize(done);
			File target = new File(dir, info.getFileName());
			// Any file already under the target name is replaced.
			if (target.exists())
				target.delete();
			if (!temp.renameTo(target))
				throw new IOException("cannot rename " + temp + " to " + target);
			reportProgress(done, true);
			setState(STATE_FINISHED);
		} catch (IOException e) {
			LogManager.printStackTrace(e);
			// After a failure the bytes reached are still reported, but without a progress update.
			reportProgress(done, false);
			setState(STATE_FAILED);
		} finally {
			close(in);
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					LogManager.printStackTrace(e);
				}
			}
			if (conn != null)
				conn.disconnect();
		}
	}

	private static long contentLength(HttpURLConnection conn) {
		try {
			// A missing header gives null, which parseLong rejects, so -1 stands for unknown.
			return Long.parseLong(conn.getHeaderField("Content-Length"));
		} catch (Exception e) {
			return -1;
		}
	}

	private static void close(InputStream in) {
		if (in != null) {
			try {
				in.close();
			} catch (IOException e) {
				LogManager.printStackTrace(e);
			}
		}
	}

	/**
	 * Reads the volatile field at call time, so it returns any listener set later by
	 * setTaskStateChangeListener.
	 */
	public static ITaskStateChangeListener getListener(DownloadTask task) {
		return task.listener;
	}

	private void setState(int newState) {
		// State is stored before the post, so isRunning sees the change at once, while the
		// listener hears of it later on the main thread.
		state = newState;
		mainHandler.post(new DownloadStateReportTask(this, newState));
	}

	/** Tells the listener the size (onProgressUpdate only when asked) and has it persisted. */
	private void reportProgress(long size, boolean progress) {
		mainHandler.post(new DownloadProgressReportTask(this, size, progress));
	}
}

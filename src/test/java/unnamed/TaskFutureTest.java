/*
 * Checks that a MyAsyncTask subclass reports to the shared events list through onPostExecute when
 * it finishes, and only through onCancelled when it is cancelled while its work is blocked on a
 * latch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garnevex.common.task.MyAsyncTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import testing.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class TaskFutureTest {
	private final List<String> events = new ArrayList<String>();

	/**
	 * Blocks on its latch, so a count of 0 finishes at once and a count of 1 waits until
	 * interrupted.
	 */
	private class Echo extends MyAsyncTask<String, Void, String> {
		final CountDownLatch gate;

		Echo(CountDownLatch gate) {
			super("TaskFutureTest");
			this.gate = gate;
		}

		@Override
		public String doInBackground(String... params) {
			try {
				gate.await();
			} catch (InterruptedException e) {
				return "interrupted";
			}
			return params[0] + "!";
		}

		@Override
		public void onPostExecute(String result) {
			events.add("done " + result);
		}

		@Override
		public void onCancelled() {
			events.add("cancelled");
		}
	}

	@Test
	public void theResultOrTheCancelReachesTheMainThread() throws Exception {
		Echo echo = new Echo(new CountDownLatch(0));
		echo.execute("hi");
		assertTrue(TestSupport.await(() -> echo.getStatus() == MyAsyncTask.Status.FINISHED));
		assertEquals(List.of("done hi!"), events);

		events.clear();
		Echo stuck = new Echo(new CountDownLatch(1));
		stuck.execute("never");
		// The task is still waiting on its count-1 latch, so cancel is expected to succeed.
		assertTrue(stuck.cancel(true));
		assertTrue(TestSupport.await(() -> !events.isEmpty()));
		// Lets late main-thread messages run, so a stray onPostExecute would appear in the check.
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("cancelled"), events);
	}
}

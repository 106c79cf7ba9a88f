/*
 * Tests the loading states that BaseNetFragment runs. NamesFragment, a small subclass, fetches a
 * list of names from the local backend, and its content view is wrapped by a LoadingLayout that
 * the base class switches between loading, content and error. serve() writes a JSON file under
 * rest/ in the server's data directory. open() adds a new fragment to a bare activity and runs the
 * transaction at once, so the view exists as soon as open() returns. Results arrive asynchronously
 * and are polled with TestSupport.await.
 */
package com.garnevex.wbx.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garnevex.common.bean.JsonData;
import com.garnevex.common.constant.URLFactory;
import com.garnevex.widget.LoadingLayout;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import testing.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class BaseNetFragmentTest {
	private BackendServer server;

	/** A page as the app would write one: a list whose loading state the base class runs. */
	public static class NamesFragment extends BaseNetFragment<List<String>> {
		/**
		 * A null path gives a null URL, which the tests use for a page with nothing to fetch.
		 */
		String path;
		TextView content;
		/**
		 * Stays null until a load succeeds.
		 */
		List<String> shown;
		/**
		 * Counts onNoData calls, which the tests use to count failed loads.
		 */
		int failures;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
			FrameLayout root = new FrameLayout(getActivity());
			content = new TextView(getActivity());
			root.addView(content);
			return root;
		}

		@Override
		public Type getType() {
			// An anonymous TypeToken keeps the full generic type, so Gson can parse the data array
			// as a list of strings.
			return new TypeToken<JsonData<List<String>>>() {
			}.getType();
		}

		@Override
		public String getUrl() {
			return path == null ? null : URLFactory.HTTP_HEAD + path;
		}

		@Override
		public void onRequestSuccess(List<String> names) {
			shown = names;
		}

		@Override
		public void initViews() {
			// The loading layout wraps the content view, so the base class can hide the content
			// while loading and show error text in its place.
			loadingLayout = new LoadingLayout(getActivity(), content);
		}

		@Override
		public void onNoData() {
			failures++;
		}
	}

	@Before
	public void setUp() throws Exception {
		TestSupport.enableClicks();
		server = TestSupport.startBackend();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private void serve(String name, String json) throws Exception {
		File file = new File(server.getDataDir(), "rest/" + name + ".json");
		// The rest directory may not exist yet in a fresh data directory.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
	}

	private static NamesFragment open(String path) {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		NamesFragment fragment = new NamesFragment();
		fragment.path = path;
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		// Running the transaction now means onCreateView has already run when open() returns.
		activity.getSupportFragmentManager().executePendingTransactions();
		return fragment;
	}

	private static boolean showing(NamesFragment f, String text) {
		ArrayList<View> found = new ArrayList<View>();
		f.getView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		// Only the first view found is checked for visibility.
		return !found.isEmpty() && found.get(0).isShown();
	}

	@Test
	public void dataShowsTheContentAndServerCodesShowTheirMessage() throws Exception {
		serve("names", "{\"error_code\":0,\"data\":[\"Ann\",\"Bo\"]}");
		NamesFragment ok = open("/rest/names");
		// The content is hidden while the request is still in flight.
		assertEquals(View.GONE, ok.content.getVisibility()); // loading
		assertTrue(TestSupport.await(() -> ok.shown != null));
		assertEquals(List.of("Ann", "Bo"), ok.shown);
		assertEquals(View.VISIBLE, ok.content.getVisibility());

		serve("busy", "{\"error_code\":500,\"error_msg\":\"server busy\"}");
		NamesFragment busy = open("/rest/busy");
		// A non-zero code shows the server's error_msg in the fragment.
		assertTrue(TestSupport.await(() -> showing(busy, "server busy")));
		serve("none", "{\"error_code\":10002,\"error_msg\":\"nobody yet\"}");
		NamesFragment none = open("/rest/none");
		assertTrue(TestSupport.await(() -> showing(none, "nobody yet")));
		// No success callback runs for that code, and the content stays hidden.
		assertNull(none.shown);
		assertEquals(View.GONE, none.content.getVisibility());

		NamesFragment nothingToFetch = open(null);
		// With no URL, the content is shown at once without a load.
		assertEquals(View.VISIBLE, nothingToFetch.content.getVisibility());
	}

	@Test
	public void aFailedLoadShowsTheErrorAndRetriesOnTapOrWhenShownAgain() throws Exception {
		NamesFragment f = open("/rest/later");
		assertTrue(TestSupport.await(() -> f.loadingLayout.isError));
		// The missing file makes the load fail, which calls onNoData once.
		assertEquals(1, f.failures);

		f.setUserVisibleHint(true); // still missing: fails again
		assertTrue(TestSupport.await(() -> f.failures == 2));

		// The file is written before the tap, so the retry the tap starts succeeds.
		serve("later", "{\"error_code\":0,\"data\":[\"Cy\"]}");
		ArrayList<View> error = new ArrayList<View>();
		f.getView().findViewsWithText(error, "加载失败，点击重试", View.FIND_VIEWS_WITH_TEXT);
		error.get(0).performClick();
		assertTrue(TestSupport.await(() -> f.shown != null));
		assertEquals(List.of("Cy"), f.shown);
		// After a successful retry the layout has left its error state.
		assertTrue(!f.loadingLayout.isError);
	}
}

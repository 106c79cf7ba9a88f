/*
 * Builds request URLs through URLFactory and reads them back with Uri, checking that each value
 * comes back whole under its own query parameter. The helper sent first passes a built URL through
 * URLFactory.getUrl, as a request would go out, and then parses it. The nearby-spots test parses
 * its URL directly. The update-check test calls YJConstant.init first, since the URL it reads
 * holds the channel that init sets.
 */
package com.garnevex.common.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.garnevex.common.service.constant.YJConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Request URLs as the server reads them back: each value whole, in its own parameter. */
@RunWith(RobolectricTestRunner.class)
public class URLFactoryTest {

	private static Uri sent(String url) {
		return Uri.parse(URLFactory.getUrl(url));
	}

	@Test
	public void userTextKeepsItsSpacesAndSignsInItsOwnParameter() {
		// Spaces, ampersand, hash, plus and equals would split the query or cut it short if sent
		// unescaped, so this text shows whether each sign survives.
		String text = "hi & you #1+2=3";
		Uri msg = sent(URLFactory.getSendMsgUrl("7", text));
		assertEquals(text, msg.getQueryParameter("content"));
		assertEquals("7", msg.getQueryParameter("recv_uid"));

		assertEquals(text, sent(URLFactory.getFeedBackUrl(text, "138")).getQueryParameter("content"));
		assertEquals("p&ss +#1", sent(URLFactory.getLoginUrl("neil", "p&ss +#1")).getQueryParameter("password"));
		assertEquals("春 晚&1", sent(URLFactory.getArticleBlocks(0, 20, "春 晚&1")).getQueryParameter("title"));
	}

	@Test
	public void nearbySpotsPageStartsAtSnWithThePageSize() {
		Uri page = Uri.parse(URLFactory.getNearBySpotsUrl(40, "30.1", "120.2", 5, 1));
		assertEquals("120.2", page.getQueryParameter("longitude"));
		assertEquals("30.1", page.getQueryParameter("latitude"));
		assertEquals("40", page.getQueryParameter("sn"));
		// Comparing with URLFactory.PAGE_SIZE rather than a literal keeps the test in step with
		// the page-size constant.
		assertEquals(URLFactory.PAGE_SIZE, page.getQueryParameter("nu"));
	}

	@Test
	public void updateCheckUsesTheChannelGivenToInit() {
		YJConstant.init("c42", 0, RuntimeEnvironment.getApplication());
		// The trailing ampersand in the match proves channel_id holds exactly c42 and is followed
		// by another parameter, so a value such as c421 would fail. The URL is the failure
		// message, so a failure shows the whole string.
		assertTrue(YJConstant.URL_CHECK_UPDATE, YJConstant.URL_CHECK_UPDATE.contains("channel_id=c42&"));
	}
}

/*
 * Parses a check-update answer with ParseJsonTools. It checks the fields read, the empty-string
 * defaults for missing strings such as error_msg and description, 0 for a missing version_code,
 * and null for text that is not JSON.
 */
package com.garnevex.common.service.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garnevex.common.service.bean.CheckUpdateResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParseJsonToolsTest {

	@Test
	public void readsTheUpdateAnswerAndGivesNullForBrokenJson() {
		CheckUpdateResult r = ParseJsonTools.getCheckUpdateResult("{\"error_code\":\"0\",\"open_url\":\"http://x/y\","
				+ "\"version_info\":{\"type\":\"1\",\"version\":\"1.2\",\"version_code\":12,\"package_url\":\"http://x/a.apk\"}}");
		assertEquals("0", r.error_code);
		assertEquals("", r.error_msg);
		assertEquals("http://x/y", r.open_url);
		assertEquals("1.2", r.version_info.version);
		assertEquals(12, r.version_info.version_code);
		assertEquals("http://x/a.apk", r.version_info.package_url);
		assertEquals("", r.version_info.description);

		// An empty object still yields a version_info, so reading its fields does not throw.
		assertEquals(0, ParseJsonTools.getCheckUpdateResult("{}").version_info.version_code);
		assertNull(ParseJsonTools.getCheckUpdateResult("not json"));
	}
}

/*
 * Checks the date helpers against one fixed local time and against the live clock: longToString
 * formats epoch millis with any SimpleDateFormat pattern, getCurrentTime formats now, and
 * getWeekName must equal the full weekday name for the China locale.
 */
package com.garnevex.common.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatTest {

	@Test
	public void formatsMillisTodayAndTheChineseWeekday() {
		Calendar c = Calendar.getInstance();
		// Clearing first zeroes every field, milliseconds included, so the millis stand for
		// exactly 09:05:03.000 local time rather than carrying the current clock's milliseconds.
		c.clear();
		c.set(2016, Calendar.FEBRUARY, 8, 9, 5, 3);
		assertEquals("2016-02-08 09-05-03", DateFormat.longToString(c.getTimeInMillis(), "yyyy-MM-dd HH-mm-ss"));
		// The Chinese characters are not pattern letters, so they pass through as literal text,
		// while MM and dd zero-pad: February 8 prints as 02 and 08.
		assertEquals("02月08日", DateFormat.longToString(c.getTimeInMillis(), "MM月dd日"));

		assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), DateFormat.getCurrentTime("yyyy"));
		assertEquals(new SimpleDateFormat("EEEE", Locale.CHINA).format(new Date()), DateFormat.getWeekName());
	}
}

/*
 * Pins the two-decimal money format: values round half up and large amounts print plainly, never
 * in exponent notation.
 */
package com.garnevex.common.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DoubleUtilsTest {

	@Test
	public void amountsHaveTwoDecimalsRoundedHalfUp() {
		assertEquals("5.00", DoubleUtils.format(5));
		// As a double, 1.005 lies slightly below 1.005, so getting 1.01 shows that rounding works
		// on the decimal value.
		assertEquals("1.01", DoubleUtils.format(1.005));
		assertEquals("0.12", DoubleUtils.formatD(Double.valueOf(0.124)));
		assertEquals("200000000.00", DoubleUtils.formatD(2e8));
	}
}

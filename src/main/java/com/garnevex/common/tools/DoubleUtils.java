package com.garnevex.common.tools;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts: two decimals, rounded half up, e.g. 5 -> "5.00".
 */
public class DoubleUtils {

	public static String format(double d) {
		return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	public static String formatD(Double d) {
		return format(d);
	}
}

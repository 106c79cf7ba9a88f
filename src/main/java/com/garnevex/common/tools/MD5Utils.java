/*
 * Hashes strings to 32-character lower-case hex MD5 digests.
 */
package com.garnevex.common.tools;

import java.security.MessageDigest;

public class MD5Utils {

	/**
	 * Lower-case hex MD5 of the UTF-8 bytes of s.
	 */
	public static String getMD5Lower(String s) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] digest = md.digest(s.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Each byte becomes two zero-padded hex digits, e.g. 10 gives "0a".
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			LogManager.printStackTrace(e);
			return "";
		}
	}
}

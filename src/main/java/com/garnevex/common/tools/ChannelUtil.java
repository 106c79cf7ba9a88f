package com.garnevex.common.tools;

import android.content.Context;

import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The distribution channel is written into the APK as an empty entry META-INF/channel_<id>.
 */
public class ChannelUtil {
	private static final String CHANNEL_PREFIX = "META-INF/channel_";
	private static String mChannel;

	/**
	 * Channel id of the installed APK, or defaultChannel when the APK carries none or cannot be
	 * read.
	 */
	public static String getChannel(Context context, String defaultChannel) {
		if (mChannel == null) {
			mChannel = readChannel(context);
		}
		return StringUtils.isEmpty(mChannel) ? defaultChannel : mChannel;
	}

	private static String readChannel(Context context) {
		ZipFile zipFile = null;
		try {
			zipFile = new ZipFile(context.getApplicationInfo().sourceDir);
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				String name = entries.nextElement().getName();
				if (name.startsWith(CHANNEL_PREFIX)) {
					return name.substring(CHANNEL_PREFIX.length());
				}
			}
		} catch (Exception e) {
			LogManager.d("ChannelUtil", "no channel: " + e.getMessage());
		} finally {
			if (zipFile != null) {
				try {
					zipFile.close();
				} catch (Exception e) {
				}
			}
		}
		return "";
	}
}

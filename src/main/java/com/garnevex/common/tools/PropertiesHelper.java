package com.garnevex.common.tools;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Reads key/values from .properties files shipped on the class path under /assets/ (as SdCard's
 * "/assets/manufacture.properties"): app.properties holds app-specific values, common.properties
 * the shared ones (server address, directory names, platform, partnerNo). A missing file or key
 * gives the default.
 */
public class PropertiesHelper {
	public static final String APP_PROPERTIES_PATH = "/assets/app.properties";
	public static final String COMMON_PROPERTIES_PATH = "/assets/common.properties";

	private static final Map<String, Properties> loaded = new HashMap<String, Properties>();

	public static String getAppValue(String key, String def) {
		return load(APP_PROPERTIES_PATH).getProperty(key, def);
	}

	public static String getCommonValue(String key, String def) {
		return load(COMMON_PROPERTIES_PATH).getProperty(key, def);
	}

	/**
	 * Value of key in the properties file at filePath on the class path, or null.
	 */
	public static String getValue(String filePath, String key) {
		return load(filePath).getProperty(key);
	}

	private static synchronized Properties load(String path) {
		Properties properties = loaded.get(path);
		if (properties == null) {
			properties = new Properties();
			InputStream in = PropertiesHelper.class.getResourceAsStream(path);
			if (in != null) {
				try {
					properties.load(in);
				} catch (Exception e) {
					LogManager.printStackTrace(e);
				} finally {
					try {
						in.close();
					} catch (Exception e) {
					}
				}
			}
			loaded.put(path, properties);
		}
		return properties;
	}
}

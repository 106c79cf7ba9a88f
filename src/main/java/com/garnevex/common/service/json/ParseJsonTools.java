/*
 * Turns the text of an update-check reply into a CheckUpdateResult. A missing string key becomes
 * an empty string and a missing version_code becomes 0, so absent keys give filled fields rather
 * than nulls. Any exception while parsing, such as malformed text or a version_info that is not an
 * object, makes the method return null instead.
 */
package com.garnevex.common.service.json;

import com.garnevex.common.bean.VersionInfo;
import com.garnevex.common.service.bean.CheckUpdateResult;
import com.garnevex.common.tools.LogManager;

import org.json.JSONObject;

public class ParseJsonTools {
	public static CheckUpdateResult getCheckUpdateResult(String data) {

		CheckUpdateResult item = null;
		try {
			JSONObject json = new JSONObject(data);

			String error_code = json.has("error_code") ? json.getString("error_code") : "";
			String error_msg = json.has("error_msg") ? json.getString("error_msg") : "";
			String open_url = json.has("open_url") ? json.getString("open_url") : "";

			// Created even when version_info is absent, so a returned result always has a non-null
			// version_info, left as constructed in that case.
			VersionInfo version_info = new VersionInfo();
			JSONObject version_info_json = json.has("version_info") ? json.getJSONObject("version_info") : null;
			if (version_info_json != null) {
				String type = version_info_json.has("type") ? version_info_json.getString("type") : "";
				String version = version_info_json.has("version") ? version_info_json.getString("version") : "";
				// getInt throws when the value can't be read as a number; that lands in the catch
				// and gives a null result.
				int version_code = version_info_json.has("version_code") ? version_info_json.getInt("version_code") : 0;
				String description = version_info_json.has("description") ? version_info_json.getString("description") : "";
				String package_url = version_info_json.has("package_url") ? version_info_json.getString("package_url") : "";

				version_info.description = description;
				version_info.package_url = package_url;
				version_info.type = type;
				version_info.version = version;
				version_info.version_code = version_code;
				
				LogManager.d("ParseJsonTools", "description=" + description + " package_url=" + package_url + " type=" + type + " version=" + version + " version_code=" + version_code);
			}

			item = new CheckUpdateResult();
			item.error_code = error_code;
			item.error_msg = error_msg;
			item.open_url = open_url;
			item.version_info = version_info;

			LogManager.d("ParseJsonTools", "error_code=" + error_code + " error_msg=" + error_msg + " open_url=" + open_url);
			
		} catch (Exception e) {
			LogManager.e("ParseJsonTools", "getCheckUpdateResult", e);
			// Makes sure any failure returns null, even one thrown after item was created.
			item = null;
		}
		return item;
	}
}

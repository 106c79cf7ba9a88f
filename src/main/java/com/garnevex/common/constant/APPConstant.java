/*
 * Holds app-wide resource names, spot identity and external-storage paths in static fields, which
 * are filled from properties when the class loads. The static block reads the values in order,
 * gives the cache directory to CacheFactory, and then derives the download paths from the spot id
 * and language. The singleton instance only keeps the local flag. hasSpotDownload checks the
 * spot's download folder, unpacks its zip or deletes the folder, and stores the result in that
 * flag.
 */
package com.garnevex.common.constant;

import android.os.Environment;

import com.garnevex.common.cache.CacheFactory;
import com.garnevex.common.file.FileManager;
import com.garnevex.common.tools.LogManager;
import com.garnevex.common.tools.PropertiesHelper;
import com.garnevex.common.tools.StringUtils;

import java.io.File;

public class APPConstant {
	private static APPConstant instance = null;
	/**
	 * These defaults are set before the static block runs, because they come earlier in the text,
	 * and they act as its fallbacks.
	 */
	public static String AUDIO = "audio";
	public static String IMAGE = "image";
	public static String JSON = "json";
	public static String VIDEO = "video";

	public static String BASE_INFO = "basic_info";
	public static String CONTENT_IMAGE = "content_image_";
	public static String CONTENT_DETAIL = "content_detail_";
	public static String SUB_DETAIL = "sub_detail_";
	public static String SUB_SPOTS_INFO = "sub_spots_info";
	public static String CONTENT_LIST = "content_list";
	public static String LINE = "line";
	public static String PANORAMA = "panorama";
	public static String TIPS = "tips";
	public static String APK_DIR = "apk";

	/**
	 * Replaced by the spotId property (default "14") and used to build the spot's zip and folder
	 * names.
	 */
	public static String mSpotId = "";
	public static String mSpotType = "";

	public static String mLanguageName = "zh";
	public static String LANUAGE = "1";
	/**
	 * Set from the app property, or "" when it is absent.
	 */
	public static String APP ;

	/**
	 * Replaced in the static block with a configurable relative path, plus a trailing slash.
	 */
	public static String cacheDir = Environment.getExternalStorageDirectory()
			+ "/yitu/cache";

	public static String downloadDir = Environment
			.getExternalStorageDirectory() + "/yitu/download";

	/**
	 * Starts equal to downloadDir; initDownloadPaths replaces it with the spot's own subfolder.
	 */
	public static String downloadSpotDir = downloadDir;

	public static String downloadVersionFileName = "download_version";

	public static String mFileDir = Environment.getExternalStorageDirectory()
			+ "/yitu/file";
	public static String mIconDir = Environment.getExternalStorageDirectory()
			+ "/yitu/icon";
	public static String mImgDir = Environment.getExternalStorageDirectory()
			+ "/yitu/img";

	/**
	 * Both names stay null until initDownloadPaths runs at the end of class loading.
	 */
	public static String ZIP_FILE_NAME = null;
	public static String FILE_NAME_SPOT = null;



	private boolean local = false;
	public static String mClientType;
	public static String mPartnerNo;


	/**
	 * Created lazily without locking; it only holds the local flag.
	 */
	public static APPConstant getInstance() {
		if (instance == null) {
			instance = new APPConstant();

		}
		return instance;

	}

	static {
		// Each read trims the value and falls back to the field's current default.
		LANUAGE = PropertiesHelper.getAppValue("language", "1").trim();
		AUDIO = PropertiesHelper.getCommonValue("audio", AUDIO).trim();
		IMAGE = PropertiesHelper.getCommonValue("image", IMAGE).trim();
		JSON = PropertiesHelper.getCommonValue("json", JSON).trim();
		VIDEO = PropertiesHelper.getCommonValue("video", VIDEO).trim();
		APP =  PropertiesHelper.getAppValue("app", "").trim();

		BASE_INFO = PropertiesHelper.getCommonValue("basic_info", BASE_INFO)
				.trim();
		CONTENT_DETAIL = PropertiesHelper.getCommonValue("content_detail",
				CONTENT_DETAIL).trim();
		CONTENT_IMAGE = PropertiesHelper.getCommonValue("content_image",
				CONTENT_IMAGE).trim();
		SUB_DETAIL = PropertiesHelper.getCommonValue("sub_detail", SUB_DETAIL)
				.trim();
		SUB_SPOTS_INFO = PropertiesHelper.getCommonValue("sub_spots_info",
				SUB_SPOTS_INFO).trim();
		CONTENT_LIST = PropertiesHelper.getCommonValue("content_list",
				CONTENT_LIST).trim();
		APK_DIR = PropertiesHelper.getCommonValue("apk", APK_DIR).trim();
		LINE = PropertiesHelper.getCommonValue("line", LINE).trim();
		PANORAMA = PropertiesHelper.getCommonValue("panorama", PANORAMA).trim();
		TIPS = PropertiesHelper.getCommonValue("tips", TIPS).trim();



		// Unlike the other values, this one is not trimmed.
		mClientType = PropertiesHelper.getCommonValue("platform", "platform");

		// mPartnerNo has no initializer, so it is null when this check runs.
		if (StringUtils.isEmpty(mPartnerNo)) {
			mPartnerNo = PropertiesHelper.getCommonValue("partnerNo", "partnerNo");
		}

		mSpotId = PropertiesHelper.getAppValue("spotId", "14").trim();
		mSpotType = PropertiesHelper.getAppValue("spotType", "1").trim();

		downloadVersionFileName = PropertiesHelper.getCommonValue("downloadVersion",
				downloadVersionFileName).trim();

		// Directory settings are relative to external storage; fileDir "yitu/file" becomes
		// "<external>/yitu/file".
		String fileDir = PropertiesHelper.getAppValue("fileDir", "yitu/file").trim();
		mFileDir =  Environment.getExternalStorageDirectory() + "/" + fileDir;

		String iconDir = PropertiesHelper.getAppValue("iconDir", "yitu/icon").trim();
		mIconDir = Environment.getExternalStorageDirectory() + "/" + iconDir;

		String imgDir = PropertiesHelper.getAppValue("imgDir", "yitu/img").trim();
		mImgDir = Environment.getExternalStorageDirectory() + "/" + imgDir;

		// Only the cache path gets a trailing slash. It must be complete before CacheFactory
		// receives it.
		String cacheDirStr = PropertiesHelper.getAppValue("cacheDir", "yitu/cache").trim();
		cacheDir = Environment.getExternalStorageDirectory() + "/" + cacheDirStr
				+ "/";
		CacheFactory.setCacheDir(cacheDir);

		// Runs last because it needs mSpotId and the APK folder name that were read above.
		initDownloadPaths();
	}

	/**
	 * With spotId 14 and languageName zh, this gives the zip "spot_14_zh.zip" inside
	 * "<downloadDir>/spot_14_zh".
	 */
	private static void initDownloadPaths() {
		mLanguageName = PropertiesHelper.getAppValue("languageName", "zh").trim();

		String downloadDirStr = PropertiesHelper.getAppValue("downloadDir",
				"yitu/download").trim();
		downloadDir = Environment.getExternalStorageDirectory() + "/"
				+ downloadDirStr;
		// Turns APK_DIR from a folder name into a full path with a trailing slash. This method is
		// only called once, from the static block.
		APK_DIR = downloadDir + "/" + APK_DIR + "/";

		ZIP_FILE_NAME = "spot_" + mSpotId + "_" + mLanguageName + ".zip";
		FILE_NAME_SPOT = "spot_" + mSpotId + "_" + mLanguageName;
		downloadSpotDir = downloadDir + "/" + FILE_NAME_SPOT;
	}

	/**
	 * Checks the disk, stores the result in local, and logs how long the check took.
	 */
	public boolean hasSpotDownload() {
		long startTime = System.currentTimeMillis();
		local = checkSpotDownload();
		LogManager.d("APPConstant", "time--->"
				+ (System.currentTimeMillis() - startTime) + "  isLocal-->"
				+ isLocal());
		return local;
	}

	// The spot counts as downloaded when its version file exists and its json
	// data is present or can be unpacked from the zip; otherwise the folder is removed.
	private boolean checkSpotDownload() {
		boolean isLocal = false;
		String spotPath = downloadSpotDir;
		String zipFilePath = downloadSpotDir + "/" + ZIP_FILE_NAME;
		String jsonFilePath = spotPath + "/" + APPConstant.JSON;
		String downloadVersionPath = spotPath + "/" + downloadVersionFileName;
		// If the spot folder does not exist, the result is false and nothing is deleted.
		if (new File(spotPath).exists()) {
			if (new File(downloadVersionPath).exists()) {
				if (new File(jsonFilePath).exists()) {
					isLocal = true;
				} else if (new File(zipFilePath).exists()) {
					// The unzip result is not inspected; once the zip exists, the spot is reported
					// as local.
					FileManager.unZipFile(zipFilePath, spotPath, null);
					isLocal = true;
				} else {
					FileManager.delFile(spotPath, true, null);
				}
			} else {
				FileManager.delFile(spotPath, true, null);
			}
		}

		return isLocal;
	}

	public boolean isLocal() {
		return local;
	}

	/**
	 * Overrides the flag without checking the disk.
	 */
	public void setLocal(boolean isLocal) {
		this.local = isLocal;
	}


	/**
	 * Looks for the version file inside the spot folder that initDownloadPaths computed.
	 */
	public boolean existVersionFile() {
		String versionPath = downloadSpotDir + "/" + downloadVersionFileName;
		File file = new File(versionPath);
		return file.exists();
	}

	/**
	 * Returns true when the file is absent or after delete is called, whatever delete returns; it
	 * returns false only if an exception is thrown.
	 */
	public boolean delVersionFile() {
		boolean isDel = false;
		try {
			String versionPath = downloadSpotDir + "/" + downloadVersionFileName;
			File file = new File(versionPath);
			if (file.exists()) {
				file.delete();
			}
			isDel = true;
		} catch (Exception e) {

		}
		return isDel;
	}
}

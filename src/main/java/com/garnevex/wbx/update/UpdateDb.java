/*
 * Wraps ApkDao on the YJDb database to keep one APK download record per app. Each method creates a
 * new ApkDao, logs any exception and swallows it, so getApkInfo returns null on failure and failed
 * writes go unreported.
 */
package com.garnevex.wbx.update;

import com.garnevex.common.local.bean.ApkInfo;
import com.garnevex.common.local.dao.ApkDao;
import com.garnevex.common.tools.LogManager;
import com.garnevex.wbx.local.YJDb;

public class UpdateDb{
	private static String TAG = "UpdateDb";

	public static ApkInfo getApkInfo(String appId){
		ApkInfo apkInfo = null;
		try {
			YJDb yjdb = YJDb.getInstance();
			ApkDao apkDao = new ApkDao(yjdb.getDb());
			apkInfo = apkDao.select(appId);
		} catch (Exception e) {
			LogManager.d(TAG, e.getMessage());
		}
		return apkInfo;
	}

	public static void crearApkInfo(String appId){
		try {
			YJDb yjdb = YJDb.getInstance();
			ApkDao apkDao = new ApkDao(yjdb.getDb());
			apkDao.clear(appId);
		}catch (Exception e) {
			LogManager.d(TAG, e.getMessage());
		}
	}

	public static void saveApkInfo(ApkInfo apkInfo){
		try {
			YJDb yjdb = YJDb.getInstance();
			ApkDao apkDao = new ApkDao(yjdb.getDb());
			// A record with the same version and fileName is updated, otherwise a new one is
			// inserted.
			if(apkDao.exist(apkInfo.getVersion(), apkInfo.getFileName())){
				apkDao.update(apkInfo);
			}else{
				apkDao.insert(apkInfo);
			}
		} catch (Exception e) {
			LogManager.d(TAG, e.getMessage());
		}
	}

	/**
	 * Records the downloaded file size for the record matching version and appId.
	 */
	public static void saveApkSize(String version, String appId, long size){
		try {
			YJDb yjdb = YJDb.getInstance();
			ApkDao apkDao = new ApkDao(yjdb.getDb());
			apkDao.updateFileSize(version, appId, size);
		} catch (Exception e) {
			LogManager.d(TAG, e.getMessage());
		}
	}
}

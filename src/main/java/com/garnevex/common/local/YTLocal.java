/*
 * Declares the local store for user accounts, APK records, spot data records and files to delete,
 * and hands out one shared implementation. getInstance creates a YTLocalImpl on its first call and
 * returns that same object afterwards. init and destroy hand database setup and teardown to YTDb,
 * and in the implementation each data method works through that database.
 */
package com.garnevex.common.local;

import android.content.Context;

import com.garnevex.common.local.bean.ApkInfo;
import com.garnevex.common.local.bean.DelFileInfo;
import com.garnevex.common.local.bean.SpotDataInfo;
import com.garnevex.common.local.bean.UserLocal;

import java.util.List;

public abstract class YTLocal {

	public static final int FALSE_SQL = 0;
	public static final int TRUE_SQL = 1;
	
	private static YTLocal instance = null;
	public static YTLocal getInstance() {
		if(instance == null){
			instance = new YTLocalImpl();
		}
		return instance;
	}

	public abstract void init(Context context,String channel);
	
	public abstract void destroy();
	
	/**
	 * In the implementation, save methods insert when no row with the record's key exists and
	 * update otherwise.
	 */
	public abstract void saveUser(UserLocal userlocal);
	
	/**
	 * In the implementation, a null or empty account returns the first stored user instead of
	 * looking one up.
	 */
	public abstract UserLocal getUser(String account);
	
	public abstract void delUser(String account);
	
	public abstract void saveUserIcon(String account,String iconurl,String iconpath);
	
	public abstract ApkInfo getApkInfo(String fileName);
	
	public abstract void crearApkInfo(String fileName);
	
	public abstract void saveApkInfo(ApkInfo ApkInfo);
	
	public abstract void saveApkSize(String version,String fileName,long filesize);
	
	public abstract void	saveSpotData(SpotDataInfo savespotdata);
	
	public abstract SpotDataInfo getSpotDataDownloadCompleted(String spotId);
	
	public abstract SpotDataInfo getSpotData(String spotId,String version);
	
	public abstract List<SpotDataInfo> getSpotData(String spotId);
	
	public abstract void saveSpotDataTotalSize(String spotId,String version,long filesize);
	
	public abstract void delSpotData(String spotId,String version);
	
	public abstract void updateSpotData(String spotId,String version,int download);
	
	public abstract List<SpotDataInfo> getAllSpotData(int download);
	
	public abstract List<SpotDataInfo> getAllSpotDataNeedGoon();
	
	public abstract void saveDelFile(DelFileInfo DelFileInfo);
	
	public abstract DelFileInfo getDelFile(String fileId);
	
	public abstract List<DelFileInfo> getDelFiles();
	
	public abstract void updatePassword(String email,String password);

}

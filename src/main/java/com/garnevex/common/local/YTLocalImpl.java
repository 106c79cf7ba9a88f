/*
 * Implements YTLocal by building a fresh DAO over YTDb.getInstance().getDb() on each call and
 * delegating the work to it. init gathers the create-table statements for the user, APK, spot data
 * and delete-file tables and passes them with the channel to YTDb, and destroy hands off to YTDb.
 * The save methods ask the DAO whether a row with the record's key exists, then update or insert.
 * Every method catches any exception and logs only its message, so void methods return quietly and
 * getters return null.
 */
package com.garnevex.common.local;

import android.content.Context;

import com.garnevex.common.db.YTDb;
import com.garnevex.common.local.bean.ApkInfo;
import com.garnevex.common.local.bean.DelFileInfo;
import com.garnevex.common.local.bean.SpotDataInfo;
import com.garnevex.common.local.bean.UserLocal;
import com.garnevex.common.local.dao.ApkDao;
import com.garnevex.common.local.dao.DelFileDao;
import com.garnevex.common.local.dao.SpotDataDao;
import com.garnevex.common.local.dao.UserDao;
import com.garnevex.common.local.table.ApkTable;
import com.garnevex.common.local.table.DelFileTable;
import com.garnevex.common.local.table.SpotDataTable;
import com.garnevex.common.local.table.UserTable;
import com.garnevex.common.tools.LogManager;

import java.util.ArrayList;
import java.util.List;

public class YTLocalImpl extends YTLocal {

	@Override
	public void init(Context context,String channel) {
		// Each table class supplies its own create statement; a new table needs its statement
		// added to this list before YTDb.init receives it.
		List<String> create_table_sqls = new ArrayList<String>();
		create_table_sqls.add(UserTable.getCreateTableSqlOrder());
		create_table_sqls.add(ApkTable.getCreateTableSqlOrder());
		create_table_sqls.add(SpotDataTable.getCreateTableSqlOrder());
		create_table_sqls.add(DelFileTable.getCreateTableSqlOrder());
		YTDb.getInstance().init(context, create_table_sqls,channel);
	}

	@Override
	public void destroy() {
		YTDb.getInstance().destroy();
	}

	@Override
	public void saveUser(UserLocal userlocal) {
		try {
			UserDao dao = new UserDao(YTDb.getInstance().getDb());
			// The upsert is keyed on userlocal.id: an existing row is updated, otherwise a new one
			// is inserted.
			if(dao.exist(userlocal.id)){
				dao.update(userlocal);
			}
			else{
				dao.insert(userlocal);
			}
		} catch (Exception e) {
			LogManager.d("YTLocalImpl", e.getMessage());
		}
	}

	@Override
	public UserLocal getUser(String account) {
		UserLocal userlocal = null;
		try {
			UserDao dao = new UserDao(YTDb.getInstance().getDb());
			// A non-empty account selects that user; null or "" falls through to listing every
			// user and taking the first.
			if(account!=null&&!account.equals("")){
				userlocal = dao.select(account);
			}
			else{
				List<UserLocal> users = dao.select();
				if(users == null){
					userlocal = null;
				}
				else{
					// An empty list makes get(0) throw IndexOutOfBoundsException, which the catch
					// below logs, leaving the result null.
					userlocal = users.get(0);
				}
			}
		} catch (Exception e) {
			LogManager.d("YTLocalImpl", e.getMessage());
		}
		// Null means either no matching user or a failure; the two cases look the same to the
		// caller.
		return userlocal;
	}

	@Override
	public void delUser(String account) {
		try {
			UserDao dao = new UserDao(YTDb.getInstance().getDb());
			//删除该用户
			dao.delete(account);
		} catch (Exception e) {
			LogManager.d("YTLocalImpl", e.getMessage());
		}
	}

	@Override
	public void saveUserIcon(String account,String iconurl,String iconpath) {
		try {
			UserDao dao = new UserDao(YTDb.getInstance().getDb());
			// Unlike saveUser there is no existence check; the DAO gets the account, icon URL and
			// local icon path as given.
			dao.updateUserIcon(account, iconurl,iconpath);
		} catch (Exception e) {
			LogManager.d("YTLocalImpl", e.getMessage());
		}
	}

	@Override
	public ApkInfo getApkInfo(String fileName){
		ApkInfo apkinfo = null;
		try {
			ApkDao dao = new ApkDao(YTDb.getInstance().getDb());
			apkinfo = dao.select(fileName);
		} catch (Exception e) {
			LogManager.d("YTLocalImpl", e.getMessage());
		}
		return apkinfo;
	}

	@Override
	public void crearApkInfo(String fileName){
		try {
			ApkDao dao = new ApkDao(YTDb.getInstance().getDb());
			dao.clear(fileName);
		} catch (Exception e) {
			LogManager.d("YTLocalImpl", e.getMessage());
		}
	}

	@Override
	public void saveApkInfo(ApkInfo ApkInfo) {
		try {
			ApkDao dao = new ApkDao(YTDb.getInstance().getDb());
			// The existence check uses both version and file name, so the same file name under
			// another version is checked separately.
			if(dao.exist(ApkInfo.getVersion(), ApkInfo.getFileName())){
				dao.update(ApkInfo);
			}
			else{
				dao.insert(ApkInfo);
			}
		} catch (Exception e) {
			LogManager.d("YTLocalImpl", e.getMessage());
		}
	}

	@Override
	public void saveSpotData(SpotDataInfo savespotdata) {
		try {
			SpotDataDao dao = new SpotDataDao(YTDb.getInstance().getDb());
			// Keyed on spot_id and version: spot "A" at version "1" and at version "2" are checked
			// as two separate records.
			if(dao.exist(savespotdata.spot_id,savespotdata.getVersion())){
				dao.update(savespotdata);
			}
			else{
				dao.insert(savespotdata);
			}
		} catch (Exception e) {
			LogManager.d("YTLocalImpl", e.getMessage());
		}
	}

	@Override
	public SpotDataInfo getSpotDataDownloadCompleted(String spotId) {
		SpotDataInfo spotDataInfo = null;
		try {
			SpotDataDao dao = new SpotDataDao(YTDb.getInstance().getDb());
			spotDataInfo = dao.selectDownloadCompleted(spotId);
		} catch (Exception e) {
			LogManager.d("YTLocalImpl", e.getMessage());
		}
		return spotDataInfo;
	}

	@Override
	public SpotDataInfo getSpotData(String spotId, String version) {
		SpotDataInfo spotDataInfo = null;
		try {
			SpotDataDao dao = new SpotDataDao(YTDb.getInstance().getDb());
			spotDataInfo = dao.select(spotId, version);
		} catch (Exception e) {
			LogManager.d("YTLocalImpl", e.getMessage());
		}
		return spotDataInfo;
	}

	@Override
	public List<SpotDataInfo> getSpotData(String spotId) {
		List<SpotDataInfo> spotDataInfo = null;
		try {
			SpotDataDao dao = new SpotDataDao(YTDb.getInstance().getDb());
			// This overload passes only the spot id and returns a list rather than one record; it
			// returns null on failure.
			spotDataInfo = dao.select(spotId);
		} catch (Exception e) {
			LogManager.d("YTLocalImpl", e.getMessage());
		}
		return spotDataInfo;
	}

	@Override
	public void saveDelFile(DelFileInfo DelFileInfo) {
		try {
			DelFileDao dao = new DelFileDao(YTDb.getInstance().getDb());
			// The upsert is keyed on fileId.
			if(dao.exist(DelFileInfo.fileId)){
				dao.update(DelFileInfo);
			}
			else{
				dao.insert(DelFileInfo);
			}
		} catch (Exception e) {
			LogManager.d("YTLocalImpl", e.getMessage());
		}
	}

	@Override
	public DelFileInfo getDelFile(String fileId) {
		DelFileInfo delFile = null;
		try {
			DelFileDao dao = new DelFileDao(YTDb.getInstance().getDb());
			delFile = dao.select(fileId);
		} catch (Exception e) {
			LogManager.d("YTLocalImpl", e.getMessage());
		}
		return delFile;
	}

	@Override
	public List<DelFileInfo> getDelFiles() {
		List<DelFileInfo> delFiles = null;
		try {
			DelFileDao dao = new DelFileDao(YTDb.getInstance().getDb());
			// Returns the DAO's selectCanDel result, not every stored delete-file record.
			delFiles = dao.selectCanDel();
		} catch (Exception e) {
			LogManager.d("YTLocalImpl", e.getMessage());
		}
		return delFiles;
	}

	@Override
	public void delSpotData(String spotId, String version) {
		try {
			SpotDataDao dao = new SpotDataDao(YTDb.getInstance().getDb());
			dao.delete(spotId, version);
		} catch (Exception e) {
			LogManager.d("YTLocalImpl", e.getMessage());
		}
	}

	@Override
	public void updateSpotData(String spotId, String version, int download) {
		try {
			SpotDataDao dao = new SpotDataDao(YTDb.getInstance().getDb());
			// Writes the download value for the record matching both spotId and version.
			dao.update(spotId,version,download);
		} catch (Exception e) {
			LogManager.d("YTLocalImpl", e.getMessage());
		}
	}

	@Override
	public List<SpotDataInfo> getAllSpotData(int download) {
		List<SpotDataInfo> spotDataInfosList = null;
		try {
			SpotDataDao dao = new SpotDataDao(YTDb.getInstance().getDb());
			// Filters all spot data records by the given download value.
			spotDataInfosList = dao.select(download);
		} catch (Exception e) {
			LogManager.d("YTLocalImpl", e.getMessage());
		}
		return spotDataInfosList;
	}

	@Override
	public List<SpotDataInfo> getAllSpotDataNeedGoon() {
		List<SpotDataInfo> spotDataInfosList = null;
		try {
			SpotDataDao dao = new SpotDataDao(YTDb.getInstance().getDb());
			spotDataInfosList = dao.selectNeedGoon();
		} catch (Exception e) {
			LogManager.d("YTLocalImpl", e.getMessage());
		}
		return spotDataInfosList;
	}

	@Override
	public void saveApkSize(String version, String fileName, long filesize) {
		try {
			ApkDao dao = new ApkDao(YTDb.getInstance().getDb());
			// Updates the size for a version and file name; this method has no insert branch,
			// unlike saveApkInfo.
			dao.updateFileSize(version, fileName, filesize);
		} catch (Exception e) {
			LogManager.d("YTLocalImpl", e.getMessage());
		}
	}

	@Override
	public void saveSpotDataTotalSize(String spotId, String version,
			long filesize) {
		try {
			SpotDataDao dao = new SpotDataDao(YTDb.getInstance().getDb());
			// Same pattern for spot data, keyed on spotId and version.
			dao.updateFileSize(spotId, version, filesize);
		} catch (Exception e) {
			LogManager.d("YTLocalImpl", e.getMessage());
		}
	}

	@Override
	public void updatePassword(String email, String password) {
		try {
			UserDao dao = new UserDao(YTDb.getInstance().getDb());
			// The user row is addressed by email here, not by account or id.
			dao.updatePassword(email, password);
		} catch (Exception e) {
			LogManager.d("YTLocalImpl", e.getMessage());
		}
	}

}

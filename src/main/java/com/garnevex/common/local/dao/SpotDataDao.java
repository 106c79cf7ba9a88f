/*
 * Keeps one row per downloaded spot package in the SQLite table spot_data_table, pairing the
 * spot's display fields (type, name, image, province, coordinates) with download bookkeeping (URL,
 * save directory, file names, sizes, an update flag and a completion flag). delete, the three
 * update methods, select(spotId, version) and exist all find a row by the pair spot_id and
 * version, while the list readers filter by spot_id alone, by one flag, or not at all. Every
 * statement is a SQL string built by concatenation and passed to the inherited execute or query
 * helpers. Text goes through quote in insert and update(entity), and through escapeSql everywhere
 * else. Every database method rethrows any failure as a plain Exception, and every reader closes
 * its cursor in a finally block.
 */
package com.garnevex.common.local.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garnevex.common.db.YTDao;
import com.garnevex.common.local.bean.SpotDataInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields: the database handle, execute, query, quote and the transaction calls all
 * come from YTDao, so an instance carries no state beyond what the base class holds.
 */
public class SpotDataDao extends YTDao {

    /**
     * Passes the database straight to the base class; every method below runs its SQL through that
     * one handle and none of them opens another, so the handle has to stay usable for as long as
     * this object is used.
     */
    public SpotDataDao(SQLiteDatabase db) {
        super(db);
    }

    /**
     * Doubles single quotes so a value can sit inside a quoted SQL literal.
     */
    private static String escapeSql(String value) {
        // Needed because the lookups wrap values in single quotes themselves: a spot id such as
        // O'Hara becomes O''Hara, so 'O''Hara' stays one literal instead of ending early. A null
        // value stays null, and Java string concatenation then writes the four letters null
        // between the quotes, so the query matches only rows whose text is literally null and
        // never rows holding SQL NULL.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Adds one row holding all twenty stored columns of the entity. No existence check is made
     * here, so a second call for the same spot_id and version writes a second row unless the
     * table's own constraints refuse it; exist can be consulted first.
     */
    public void insert(SpotDataInfo entity) throws Exception {
        try {
            // The single insert runs inside a transaction; setTransactionSuccessful below is
            // reached only when execute returns normally, and endTransaction in finally closes the
            // transaction on both paths.
            beginTransaction();
            // Each piece carries its trailing comma so the pieces can be joined in column order;
            // text values pass through the inherited quote helper, and its result is placed into
            // the SQL unchanged.
            String spot_id = quote(entity.getSpot_id()) + ",";
            String spot_type = quote(entity.getSpot_type()) + ",";
            String spot_name = quote(entity.getSpot_name()) + ",";
            String spot_img = quote(entity.getSpot_img()) + ",";
            String spot_img_num = quote(entity.getSpot_img_num()) + ",";
            String see_num = quote(entity.getSee_num()) + ",";
            String province = quote(entity.getProvince()) + ",";
            String province_id = quote(entity.getProvince_id()) + ",";
            String longitude = quote(entity.getLongitude()) + ",";
            String latitude = quote(entity.getLatitude()) + ",";
            String version = quote(entity.getVersion()) + ",";
            // The two flags and the two sizes are appended without quoting, so they enter the
            // statement as their plain string form: a flag of 1 becomes 1 and a size of 2048
            // becomes 2048.
            String is_update = entity.getIsUpdate() + ",";
            String is_complete = entity.getIsDownloadComplete() + ",";
            String downUrl = quote(entity.getDownUrl()) + ",";
            String saveDir = quote(entity.getSaveDir()) + ",";
            String fileName = quote(entity.getFileName()) + ",";
            String unZipName = quote(entity.getUnZipName()) + ",";
            String temporaryName = quote(entity.getTemporaryName()) + ",";
            String totalFileSize = entity.getTotalFileSize() + ",";
            // The last value closes both the values list and the statement with ");" instead of a
            // comma.
            String downloadedSize = entity.getDownloadedSize() + ");";
            // The twenty column names here and the twenty pieces in the values list pair up by
            // position, so adding or moving a column means changing both lists in the same order;
            // _id is not among the listed columns.
            execute("insert into spot_data_table(spot_id,spot_type,spot_name,spot_img,spot_img_num,see_num,province,province_id,longitude,latitude,version,is_update,is_download_complete,downUrl,saveDir,fileName,unZipName,temporaryName,totalFileSize,downloadedSize)" +
                    "values(" + spot_id + spot_type + spot_name + spot_img + spot_img_num + see_num + province+ province_id + longitude + latitude + version + is_update + is_complete + downUrl + saveDir + fileName + unZipName + temporaryName + totalFileSize + downloadedSize);
            setTransactionSuccessful();
        } catch (Exception e) {
            // The new Exception keeps only the message text; the original exception type, cause
            // and stack trace are not attached, so callers can inspect only the message. Every
            // method below follows the same pattern.
            throw new Exception(e.getMessage());
        } finally {
            // Runs even when execute throws, so the transaction opened above never stays open
            // after this method returns.
            endTransaction();
        }

    }

    /**
     * Removes every row whose spot_id and version both match, so other versions of the same spot
     * stay. When no row matches, the statement changes nothing.
     */
    public void delete(String spotId, String version) throws Exception {
        try {
            // With spotId A1 and version 2 the statement reads delete from spot_data_table where
            // spot_id='A1' and version='2'; both values are compared as quoted text.
            execute("delete from spot_data_table where spot_id='" + escapeSql(spotId) + "' and version='" + escapeSql(version) + "';");
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Rewrites every stored column from the entity except _id, on the row matching both spot_id and
     * version. Unlike insert, this method opens no transaction.
     */
    public void update(SpotDataInfo entity) throws Exception {
        try {
            // As in insert, text columns go through quote and the flags and sizes are appended
            // unquoted; each piece ends with a comma so the SET list below reads as consecutive
            // name=value pairs.
            String spot_type = quote(entity.getSpot_type()) + ",";
            String spot_name = quote(entity.getSpot_name()) + ",";
            String spot_img = quote(entity.getSpot_img()) + ",";
            String spot_img_num = quote(entity.getSpot_img_num()) + ",";
            String see_num = quote(entity.getSee_num()) + ",";
            String province = quote(entity.getProvince()) + ",";
            String province_id = quote(entity.getProvince_id()) + ",";
            String longitude = quote(entity.getLongitude()) + ",";
            String latitude = quote(entity.getLatitude()) + ",";
            // version is both written in the SET list and matched in the WHERE clause from the
            // same entity value, so the row keeps the version it was found by, and this method
            // cannot move a row to another version.
            String version = quote(entity.getVersion()) + ",";
            String is_update = entity.getIsUpdate() + ",";
            String is_complete = entity.getIsDownloadComplete() + ",";
            String downUrl = quote(entity.getDownUrl()) + ",";
            String saveDir = quote(entity.getSaveDir()) + ",";
            String fileName = quote(entity.getFileName()) + ",";
            String unZipName = quote(entity.getUnZipName()) + ",";
            String temporaryName = quote(entity.getTemporaryName()) + ",";
            String totalFileSize = entity.getTotalFileSize() + ",";
            // downloadedSize is the last SET item, so it carries no trailing comma and the where
            // clause follows directly after it.
            String downloadedSize = entity.getDownloadedSize() + "";
            // Built without a comma because spot_id appears only in the WHERE clause and is never
            // rewritten.
            String spot_id = quote(entity.getSpot_id());
            // If no row has this spot_id and version the statement changes nothing, and the entity
            // is not inserted either, so the row has to be inserted first for this call to take
            // effect.
            execute("update spot_data_table set spot_type=" + spot_type + "spot_name=" + spot_name + "spot_img=" + spot_img + "spot_img_num=" + spot_img_num + "see_num=" + see_num + "province=" + province + "province_id=" + province_id + "longitude=" + longitude + "latitude=" + latitude+ "version=" + version + "is_update=" + is_update + "is_download_complete=" + is_complete +
                    "downUrl=" + downUrl + "saveDir=" + saveDir + "fileName=" + fileName + "unZipName=" + unZipName + "temporaryName=" + temporaryName + "totalFileSize=" + totalFileSize + "downloadedSize=" + downloadedSize +
                    " where spot_id =" + spot_id + " and version=" + quote(entity.getVersion()) + ";");
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * 更新服务端更新标记
     * @param spotId 全景ID
     * @param version 版本
     * @throws Exception
     */
    public void update(String spotId, String version, int is_update) throws Exception {
        // Changes only is_update on the matching row and leaves every other column, including the
        // download sizes, as it is; select(int) later finds rows by this same value.
        try {
            // The int is appended unquoted, so the flag is written as a number while spot_id and
            // version are compared as quoted text.
            execute("update spot_data_table set is_update=" + is_update + " where spot_id='" + escapeSql(spotId) + "' and version='" + escapeSql(version) + "';");
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * 更新文件总大小
     * @param spotId 全景ID
     * @param version 版本
     * @param totalFileSize 文件总大小
     * @throws Exception
     */
    public void updateFileSize(String spotId, String version, long totalFileSize) throws Exception {
        // Touches only totalFileSize, so the size can be recorded once it is known without
        // rewriting the rest of the row through update(entity).
        try {
            // The long is appended as its decimal digits, for example 1048576 gives
            // totalFileSize=1048576; the readers below read this column back with getInt into an
            // int.
            execute("update spot_data_table set totalFileSize=" + totalFileSize + " where spot_id='" + escapeSql(spotId) + "' and version='" + escapeSql(version) + "';");
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * 查询下载完成后数据
     * @param spotId
     * @return
     * @throws Exception
     */
    public SpotDataInfo selectDownloadCompleted(String spotId) throws Exception {
        // Stays null when no completed row exists for the spot, so callers must check the result
        // for null.
        Cursor cursor = null;
        SpotDataInfo entity = null;
        try {
            // Filters on is_download_complete='1' and sorts by version descending, so moveToFirst
            // lands on the completed row with the greatest version and older completed versions
            // are not returned. How two versions compare depends on the value type stored in that
            // column.
            cursor = query("select * from spot_data_table where spot_id='" + escapeSql(spotId) + "' and is_download_complete='1' ORDER BY version desc;");
            // moveToFirst returns false on an empty result, which leaves entity null.
            if (cursor.moveToFirst()) {
                entity = new SpotDataInfo();
                // Each column is looked up by name through getColumnIndex, so the column order
                // produced by select * does not matter; _id is read as text and the two sizes and
                // two flags as ints.
                String id = cursor.getString(cursor.getColumnIndex("_id"));
                String downloadURL = cursor.getString(cursor.getColumnIndex("downUrl"));
                String saveDir = cursor.getString(cursor.getColumnIndex("saveDir"));
                String fileName = cursor.getString(cursor.getColumnIndex("fileName"));
                String unZipName = cursor.getString(cursor.getColumnIndex("unZipName"));
                String temporaryName = cursor.getString(cursor.getColumnIndex("temporaryName"));
                int totalFileSize = cursor.getInt(cursor.getColumnIndex("totalFileSize"));
                int downloadedSize = cursor.getInt(cursor.getColumnIndex("downloadedSize"));
                String spot_id = cursor.getString(cursor.getColumnIndex("spot_id"));
                String spot_type = cursor.getString(cursor.getColumnIndex("spot_type"));
                String spot_name = cursor.getString(cursor.getColumnIndex("spot_name"));
                String spot_img = cursor.getString(cursor.getColumnIndex("spot_img"));
                String spot_img_num = cursor.getString(cursor.getColumnIndex("spot_img_num"));
                String see_num = cursor.getString(cursor.getColumnIndex("see_num"));
                String province = cursor.getString(cursor.getColumnIndex("province"));
                String province_id = cursor.getString(cursor.getColumnIndex("province_id"));
                String longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                String latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                String version = cursor.getString(cursor.getColumnIndex("version"));
                int is_update = cursor.getInt(cursor.getColumnIndex("is_update"));
                int is_download_complete = cursor.getInt(cursor.getColumnIndex("is_download_complete"));
                entity.setId(id);
                entity.setDownUrl(downloadURL);
                entity.setSaveDir(saveDir);
                entity.setFileName(fileName);
                entity.setUnZipName(unZipName);
                entity.setTemporaryName(temporaryName);
                entity.setTotalFileSize(totalFileSize);
                entity.setDownloadedSize(downloadedSize);
                entity.setSpot_id(spot_id);
                entity.setSpot_type(spot_type);
                entity.setSpot_name(spot_name);
                entity.setSpot_img(spot_img);
                entity.setSpot_img_num(spot_img_num);
                entity.setSee_num(see_num);
                entity.setProvince(province);
                entity.setProvince_id(province_id);
                entity.setLongitude(longitude);
                entity.setLatitude(latitude);
                entity.setVersion(version);
                entity.setIsUpdate(is_update);
                entity.setIsDownloadComplete(is_download_complete);
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        } finally {
            // Close failures are swallowed so they can neither replace an exception already being
            // thrown nor turn a finished read into a failure.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignore) {

                }
            }
        }
        // Either the completed row with the greatest version or null.
        return entity;
    }

    /**
     * 根据spotID和版本查询一条记录
     *
     * @param spotId
     * @return
     * @throws Exception
     */
    public SpotDataInfo select(String spotId, String version) throws Exception {
        // Returns the row matching both spot_id and version, or null when there is none; if
        // several rows share the pair, only the one the cursor reaches first is returned, and no
        // order is imposed.
        Cursor cursor = null;
        SpotDataInfo entity = null;
        try {
            // Unlike selectDownloadCompleted, this lookup ignores the completion flag, so a partly
            // downloaded row is returned too.
            cursor = query("select * from spot_data_table where spot_id='" + escapeSql(spotId) + "' and version='" + escapeSql(version) + "';");
            if (cursor.moveToFirst()) {
                entity = new SpotDataInfo();
                String id = cursor.getString(cursor.getColumnIndex("_id"));
                String downloadURL = cursor.getString(cursor.getColumnIndex("downUrl"));
                String saveDir = cursor.getString(cursor.getColumnIndex("saveDir"));
                String fileName = cursor.getString(cursor.getColumnIndex("fileName"));
                String unZipName = cursor.getString(cursor.getColumnIndex("unZipName"));
                String temporaryName = cursor.getString(cursor.getColumnIndex("temporaryName"));
                int totalFileSize = cursor.getInt(cursor.getColumnIndex("totalFileSize"));
                int downloadedSize = cursor.getInt(cursor.getColumnIndex("downloadedSize"));
                String spot_id = cursor.getString(cursor.getColumnIndex("spot_id"));
                String spot_type = cursor.getString(cursor.getColumnIndex("spot_type"));
                String spot_name = cursor.getString(cursor.getColumnIndex("spot_name"));
                String spot_img = cursor.getString(cursor.getColumnIndex("spot_img"));
                String spot_img_num = cursor.getString(cursor.getColumnIndex("spot_img_num"));
                String see_num = cursor.getString(cursor.getColumnIndex("see_num"));
                String province = cursor.getString(cursor.getColumnIndex("province"));
                String province_id = cursor.getString(cursor.getColumnIndex("province_id"));
                String longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                String latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                // Named versionData because the parameter already uses the name version, and Java
                // does not allow a local variable to redeclare a parameter.
                String versionData = cursor.getString(cursor.getColumnIndex("version"));
                int is_update = cursor.getInt(cursor.getColumnIndex("is_update"));
                int is_download_complete = cursor.getInt(cursor.getColumnIndex("is_download_complete"));
                entity.setId(id);
                entity.setDownUrl(downloadURL);
                entity.setSaveDir(saveDir);
                entity.setFileName(fileName);
                entity.setUnZipName(unZipName);
                entity.setTemporaryName(temporaryName);
                entity.setTotalFileSize(totalFileSize);
                entity.setDownloadedSize(downloadedSize);
                entity.setSpot_id(spot_id);
                entity.setSpot_type(spot_type);
                entity.setSpot_name(spot_name);
                entity.setSpot_img(spot_img);
                entity.setSpot_img_num(spot_img_num);
                entity.setSee_num(see_num);
                entity.setProvince(province);
                entity.setProvince_id(province_id);
                entity.setLongitude(longitude);
                entity.setLatitude(latitude);
                entity.setVersion(versionData);
                entity.setIsUpdate(is_update);
                entity.setIsDownloadComplete(is_download_complete);
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignore) {

                }
            }
        }
        return entity;
    }

    /**
     * 根据spotID查询全部数据
     * @param spotId
     * @return
     * @throws Exception
     */
    public List<SpotDataInfo> select(String spotId) throws Exception {
        // Returns every row for the spot across all versions, completed or not, each mapped the
        // same way as in selectDownloadCompleted.
        Cursor cursor = null;
        List<SpotDataInfo> entityList = null;
        try {
            // The list is created before the query, so a spot with no rows yields an empty list;
            // null is never returned, because any failure throws instead.
            entityList = new ArrayList<SpotDataInfo>();
            // There is no ORDER BY, so the list comes back in whatever order SQLite returns and is
            // not guaranteed to be sorted by version.
            cursor = query("select * from spot_data_table where spot_id='" + escapeSql(spotId) + "';");
            // moveToFirst and then moveToNext each return false once no row is left, so the loop
            // body runs once per row and not at all on an empty result.
            boolean moved = cursor.moveToFirst();
            while (moved) {
                // A fresh entity is created for every row, so no two list elements share an
                // object.
                SpotDataInfo entity = new SpotDataInfo();
                String id = cursor.getString(cursor.getColumnIndex("_id"));
                String downloadURL = cursor.getString(cursor.getColumnIndex("downUrl"));
                String saveDir = cursor.getString(cursor.getColumnIndex("saveDir"));
                String fileName = cursor.getString(cursor.getColumnIndex("fileName"));
                String unZipName = cursor.getString(cursor.getColumnIndex("unZipName"));
                String temporaryName = cursor.getString(cursor.getColumnIndex("temporaryName"));
                int totalFileSize = cursor.getInt(cursor.getColumnIndex("totalFileSize"));
                int downloadedSize = cursor.getInt(cursor.getColumnIndex("downloadedSize"));
                String spot_id = cursor.getString(cursor.getColumnIndex("spot_id"));
                String spot_type = cursor.getString(cursor.getColumnIndex("spot_type"));
                String spot_name = cursor.getString(cursor.getColumnIndex("spot_name"));
                String spot_img = cursor.getString(cursor.getColumnIndex("spot_img"));
                String spot_img_num = cursor.getString(cursor.getColumnIndex("spot_img_num"));
                String see_num = cursor.getString(cursor.getColumnIndex("see_num"));
                String province = cursor.getString(cursor.getColumnIndex("province"));
                String province_id = cursor.getString(cursor.getColumnIndex("province_id"));
                String longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                String latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                String versionData = cursor.getString(cursor.getColumnIndex("version"));
                int is_update = cursor.getInt(cursor.getColumnIndex("is_update"));
                int is_download_complete = cursor.getInt(cursor.getColumnIndex("is_download_complete"));
                entity.setId(id);
                entity.setDownUrl(downloadURL);
                entity.setSaveDir(saveDir);
                entity.setFileName(fileName);
                entity.setUnZipName(unZipName);
                entity.setTemporaryName(temporaryName);
                entity.setTotalFileSize(totalFileSize);
                entity.setDownloadedSize(downloadedSize);
                entity.setSpot_id(spot_id);
                entity.setSpot_type(spot_type);
                entity.setSpot_name(spot_name);
                entity.setSpot_img(spot_img);
                entity.setSpot_img_num(spot_img_num);
                entity.setSee_num(see_num);
                entity.setProvince(province);
                entity.setProvince_id(province_id);
                entity.setLongitude(longitude);
                entity.setLatitude(latitude);
                entity.setVersion(versionData);
                entity.setIsUpdate(is_update);
                entity.setIsDownloadComplete(is_download_complete);
                entityList.add(entity);
                moved = cursor.moveToNext();
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignore) {

                }
            }
        }
        return entityList;
    }

    /**
     * 根据服务端更新标记判断
     * @param is_update
     * @return
     * @throws Exception
     */
    public List<SpotDataInfo> select(int is_update) throws Exception {
        // Returns every row whose is_update equals the given value, across all spots and versions;
        // that column is written by insert, update(entity) and update(spotId, version, is_update).
        Cursor cursor = null;
        List<SpotDataInfo> entityList = null;
        try {
            entityList = new ArrayList<SpotDataInfo>();
            // The value is compared unquoted, as a number; a row whose flag is NULL matches no
            // value at all.
            cursor = query("select * from spot_data_table where is_update=" + is_update + ";");
            boolean moved = cursor.moveToFirst();
            while (moved) {
                SpotDataInfo entity = new SpotDataInfo();
                String id = cursor.getString(cursor.getColumnIndex("_id"));
                String downloadURL = cursor.getString(cursor.getColumnIndex("downUrl"));
                String saveDir = cursor.getString(cursor.getColumnIndex("saveDir"));
                String fileName = cursor.getString(cursor.getColumnIndex("fileName"));
                String unZipName = cursor.getString(cursor.getColumnIndex("unZipName"));
                String temporaryName = cursor.getString(cursor.getColumnIndex("temporaryName"));
                int totalFileSize = cursor.getInt(cursor.getColumnIndex("totalFileSize"));
                int downloadedSize = cursor.getInt(cursor.getColumnIndex("downloadedSize"));
                String spot_id = cursor.getString(cursor.getColumnIndex("spot_id"));
                String spot_type = cursor.getString(cursor.getColumnIndex("spot_type"));
                String spot_name = cursor.getString(cursor.getColumnIndex("spot_name"));
                String spot_img = cursor.getString(cursor.getColumnIndex("spot_img"));
                String spot_img_num = cursor.getString(cursor.getColumnIndex("spot_img_num"));
                String see_num = cursor.getString(cursor.getColumnIndex("see_num"));
                String province = cursor.getString(cursor.getColumnIndex("province"));
                String province_id = cursor.getString(cursor.getColumnIndex("province_id"));
                String longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                String latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                String version = cursor.getString(cursor.getColumnIndex("version"));
                // Named is_update_d because the parameter already holds the name is_update, and
                // Java does not allow a local variable to redeclare it.
                int is_update_d = cursor.getInt(cursor.getColumnIndex("is_update"));
                int is_download_complete = cursor.getInt(cursor.getColumnIndex("is_download_complete"));
                entity.setId(id);
                entity.setDownUrl(downloadURL);
                entity.setSaveDir(saveDir);
                entity.setFileName(fileName);
                entity.setUnZipName(unZipName);
                entity.setTemporaryName(temporaryName);
                entity.setTotalFileSize(totalFileSize);
                entity.setDownloadedSize(downloadedSize);
                entity.setSpot_id(spot_id);
                entity.setSpot_type(spot_type);
                entity.setSpot_name(spot_name);
                entity.setSpot_img(spot_img);
                entity.setSpot_img_num(spot_img_num);
                entity.setSee_num(see_num);
                entity.setProvince(province);
                entity.setProvince_id(province_id);
                entity.setLongitude(longitude);
                entity.setLatitude(latitude);
                entity.setVersion(version);
                entity.setIsUpdate(is_update_d);
                entity.setIsDownloadComplete(is_download_complete);
                entityList.add(entity);
                moved = cursor.moveToNext();
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignore) {

                }
            }
        }
        return entityList;
    }

    /**
     * 查询未下载完成的数据
     * @return
     * @throws Exception
     */
    public List<SpotDataInfo> selectNeedGoon() throws Exception {
        // Returns every row still marked as not completed, across all spots and versions; the list
        // is empty, not null, when nothing is pending.
        Cursor cursor = null;
        List<SpotDataInfo> entityList = null;
        try {
            entityList = new ArrayList<SpotDataInfo>();
            // Only rows whose flag equals 0 match; a row whose flag is NULL or any value other
            // than 0 is left out.
            cursor = query("select * from spot_data_table where is_download_complete=0;");
            boolean moved = cursor.moveToFirst();
            while (moved) {
                SpotDataInfo entity = new SpotDataInfo();
                String id = cursor.getString(cursor.getColumnIndex("_id"));
                String downloadURL = cursor.getString(cursor.getColumnIndex("downUrl"));
                String saveDir = cursor.getString(cursor.getColumnIndex("saveDir"));
                String fileName = cursor.getString(cursor.getColumnIndex("fileName"));
                String unZipName = cursor.getString(cursor.getColumnIndex("unZipName"));
                String temporaryName = cursor.getString(cursor.getColumnIndex("temporaryName"));
                int totalFileSize = cursor.getInt(cursor.getColumnIndex("totalFileSize"));
                int downloadedSize = cursor.getInt(cursor.getColumnIndex("downloadedSize"));
                String spot_id = cursor.getString(cursor.getColumnIndex("spot_id"));
                String spot_type = cursor.getString(cursor.getColumnIndex("spot_type"));
                String spot_name = cursor.getString(cursor.getColumnIndex("spot_name"));
                String spot_img = cursor.getString(cursor.getColumnIndex("spot_img"));
                String spot_img_num = cursor.getString(cursor.getColumnIndex("spot_img_num"));
                String see_num = cursor.getString(cursor.getColumnIndex("see_num"));
                String province = cursor.getString(cursor.getColumnIndex("province"));
                String province_id = cursor.getString(cursor.getColumnIndex("province_id"));
                String longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                String latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                String version = cursor.getString(cursor.getColumnIndex("version"));
                int is_update = cursor.getInt(cursor.getColumnIndex("is_update"));
                int is_download_complete = cursor.getInt(cursor.getColumnIndex("is_download_complete"));
                entity.setId(id);
                entity.setDownUrl(downloadURL);
                entity.setSaveDir(saveDir);
                entity.setFileName(fileName);
                entity.setUnZipName(unZipName);
                entity.setTemporaryName(temporaryName);
                entity.setTotalFileSize(totalFileSize);
                entity.setDownloadedSize(downloadedSize);
                entity.setSpot_id(spot_id);
                entity.setSpot_type(spot_type);
                entity.setSpot_name(spot_name);
                entity.setSpot_img(spot_img);
                entity.setSpot_img_num(spot_img_num);
                entity.setSee_num(see_num);
                entity.setProvince(province);
                entity.setProvince_id(province_id);
                entity.setLongitude(longitude);
                entity.setLatitude(latitude);
                entity.setVersion(version);
                entity.setIsUpdate(is_update);
                entity.setIsDownloadComplete(is_download_complete);
                entityList.add(entity);
                moved = cursor.moveToNext();
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignore) {

                }
            }
        }
        return entityList;
    }

    /**
     * Returns every row in the table, using the same statement, row mapping and empty-list
     * behavior as selectAll.
     */
    public List<SpotDataInfo> select() throws Exception {
        Cursor cursor = null;
        List<SpotDataInfo> entityList = null;
        try {
            entityList = new ArrayList<SpotDataInfo>();
            cursor = query("select * from spot_data_table;");
            boolean moved = cursor.moveToFirst();
            while (moved) {
                SpotDataInfo entity = new SpotDataInfo();
                String id = cursor.getString(cursor.getColumnIndex("_id"));
                String downloadURL = cursor.getString(cursor.getColumnIndex("downUrl"));
                String saveDir = cursor.getString(cursor.getColumnIndex("saveDir"));
                String fileName = cursor.getString(cursor.getColumnIndex("fileName"));
                String unZipName = cursor.getString(cursor.getColumnIndex("unZipName"));
                String temporaryName = cursor.getString(cursor.getColumnIndex("temporaryName"));
                int totalFileSize = cursor.getInt(cursor.getColumnIndex("totalFileSize"));
                int downloadedSize = cursor.getInt(cursor.getColumnIndex("downloadedSize"));
                String spot_id = cursor.getString(cursor.getColumnIndex("spot_id"));
                String spot_type = cursor.getString(cursor.getColumnIndex("spot_type"));
                String spot_name = cursor.getString(cursor.getColumnIndex("spot_name"));
                String spot_img = cursor.getString(cursor.getColumnIndex("spot_img"));
                String spot_img_num = cursor.getString(cursor.getColumnIndex("spot_img_num"));
                String see_num = cursor.getString(cursor.getColumnIndex("see_num"));
                String province = cursor.getString(cursor.getColumnIndex("province"));
                String province_id = cursor.getString(cursor.getColumnIndex("province_id"));
                String longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                String latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                String version = cursor.getString(cursor.getColumnIndex("version"));
                int is_update = cursor.getInt(cursor.getColumnIndex("is_update"));
                int is_download_complete = cursor.getInt(cursor.getColumnIndex("is_download_complete"));
                entity.setId(id);
                entity.setDownUrl(downloadURL);
                entity.setSaveDir(saveDir);
                entity.setFileName(fileName);
                entity.setUnZipName(unZipName);
                entity.setTemporaryName(temporaryName);
                entity.setTotalFileSize(totalFileSize);
                entity.setDownloadedSize(downloadedSize);
                entity.setSpot_id(spot_id);
                entity.setSpot_type(spot_type);
                entity.setSpot_name(spot_name);
                entity.setSpot_img(spot_img);
                entity.setSpot_img_num(spot_img_num);
                entity.setSee_num(see_num);
                entity.setProvince(province);
                entity.setProvince_id(province_id);
                entity.setLongitude(longitude);
                entity.setLatitude(latitude);
                entity.setVersion(version);
                entity.setIsUpdate(is_update);
                entity.setIsDownloadComplete(is_download_complete);
                entityList.add(entity);
                moved = cursor.moveToNext();
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignore) {

                }
            }
        }
        return entityList;
    }

    /**
     * Reads the whole table with no filter and no ORDER BY, so the result holds one entry for
     * every stored version of every spot.
     */
    public List<SpotDataInfo> selectAll() throws Exception {
        Cursor cursor = null;
        List<SpotDataInfo> entityList = null;
        try {
            entityList = new ArrayList<SpotDataInfo>();
            cursor = query("select * from spot_data_table;");
            boolean moved = cursor.moveToFirst();
            while (moved) {
                SpotDataInfo entity = new SpotDataInfo();
                String id = cursor.getString(cursor.getColumnIndex("_id"));
                String downloadURL = cursor.getString(cursor.getColumnIndex("downUrl"));
                String saveDir = cursor.getString(cursor.getColumnIndex("saveDir"));
                String fileName = cursor.getString(cursor.getColumnIndex("fileName"));
                String unZipName = cursor.getString(cursor.getColumnIndex("unZipName"));
                String temporaryName = cursor.getString(cursor.getColumnIndex("temporaryName"));
                int totalFileSize = cursor.getInt(cursor.getColumnIndex("totalFileSize"));
                int downloadedSize = cursor.getInt(cursor.getColumnIndex("downloadedSize"));
                String spot_id = cursor.getString(cursor.getColumnIndex("spot_id"));
                String spot_type = cursor.getString(cursor.getColumnIndex("spot_type"));
                String spot_name = cursor.getString(cursor.getColumnIndex("spot_name"));
                String spot_img = cursor.getString(cursor.getColumnIndex("spot_img"));
                String spot_img_num = cursor.getString(cursor.getColumnIndex("spot_img_num"));
                String see_num = cursor.getString(cursor.getColumnIndex("see_num"));
                String province = cursor.getString(cursor.getColumnIndex("province"));
                String province_id = cursor.getString(cursor.getColumnIndex("province_id"));
                String longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                String latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                String version = cursor.getString(cursor.getColumnIndex("version"));
                int is_update = cursor.getInt(cursor.getColumnIndex("is_update"));
                int is_download_complete = cursor.getInt(cursor.getColumnIndex("is_download_complete"));
                entity.setId(id);
                entity.setDownUrl(downloadURL);
                entity.setSaveDir(saveDir);
                entity.setFileName(fileName);
                entity.setUnZipName(unZipName);
                entity.setTemporaryName(temporaryName);
                entity.setTotalFileSize(totalFileSize);
                entity.setDownloadedSize(downloadedSize);
                entity.setSpot_id(spot_id);
                entity.setSpot_type(spot_type);
                entity.setSpot_name(spot_name);
                entity.setSpot_img(spot_img);
                entity.setSpot_img_num(spot_img_num);
                entity.setSee_num(see_num);
                entity.setProvince(province);
                entity.setProvince_id(province_id);
                entity.setLongitude(longitude);
                entity.setLatitude(latitude);
                entity.setVersion(version);
                entity.setIsUpdate(is_update);
                entity.setIsDownloadComplete(is_download_complete);
                entityList.add(entity);
                moved = cursor.moveToNext();
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignore) {

                }
            }
        }
        return entityList;
    }

    /**
     * Reports whether at least one row has this spot_id and version; two matching rows also give
     * true.
     */
    public boolean exist(String spotId, String version) throws Exception {
        Cursor cursor = null;
        boolean isExist;
        try {
            // Only _id is selected because the answer depends on the number of rows, not on their
            // column values.
            cursor = query("select _id from spot_data_table where spot_id='" + escapeSql(spotId) + "' and version='" + escapeSql(version) + "';");
            // getCount gives the number of result rows without moving the cursor, so no
            // moveToFirst is needed before it.
            int count = cursor.getCount();
            if (count != 0) {
                isExist = true;
            } else {
                isExist = false;
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignore) {

                }
            }
        }
        return isExist;
    }

    /**
     * Removes every row of every spot in one statement, with no filter and no transaction; the
     * table itself stays in place.
     */
    public void clear() throws Exception {
        try {
            execute("delete from spot_data_table;");
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }
}

/*
 * Persists ApkInfo records in the SQLite table apk_table by building SQL text by hand and running
 * it through the inherited execute and query methods. Rows are matched on the verion column
 * together with fileName. exist and update match the file name exactly, while updateFileSize, the
 * filtered selects and clear(file) match a fileName prefix with LIKE. Read methods map every
 * column back onto a new ApkInfo and close their cursor in finally. Every data method rethrows
 * failures as a plain Exception that carries only the original message, and only insert runs
 * inside a transaction.
 */
package com.garnevex.common.local.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garnevex.common.db.YTDao;
import com.garnevex.common.local.bean.ApkInfo;
import com.garnevex.common.tools.LogManager;

import java.util.ArrayList;
import java.util.List;

public class ApkDao extends YTDao
{

	/**
	 * The handle goes straight to YTDao; this class keeps no fields of its own.
	 */
	public ApkDao(SQLiteDatabase db)
	{
		super(db);
	}

	/**
	 * Writes every ApkInfo field except id, which the select methods later read back from _id.
	 */
	public void insert(ApkInfo t) throws Exception
	{
		try
		{
			// The transaction is opened before the SQL is built, so the endTransaction in finally
			// always pairs with a begin, even if building or executing the statement throws.
			super.beginTransaction();
			StringBuilder sql = new StringBuilder();
			sql.append("insert into apk_table(");
			sql.append("verion,");
			sql.append("verion_code,");
			sql.append("description,");
			sql.append("downUrl,");
			sql.append("saveDir,");
			sql.append("fileName,");
			sql.append("temporaryName,");
			sql.append("totalFileSize,");
			sql.append("downloadedSize");
			sql.append(")");
			sql.append("values(");
			// Strings go through quote; the numeric fields version code and sizes are appended
			// bare.
			sql.append(quote(t.getVersion()) + ",");
			sql.append(t.getVersion_code() + ",");
			sql.append(quote(t.getDescription()) + ",");
			sql.append(quote(t.getDownUrl()) + ",");
			sql.append(quote(t.getSaveDir()) + ",");
			sql.append(quote(t.getFileName()) + ",");
			sql.append(quote(t.getTemporaryName()) + ",");
			sql.append(t.getTotalFileSize() + ",");
			sql.append(t.getDownloadedSize());
			sql.append(");");
			
			super.execute(sql.toString());
			// This line runs only if execute returned normally, so a failed insert reaches
			// endTransaction without being marked successful.
			super.setTransactionSuccessful();
		}
		catch (Exception e)
		{
			// Only the message survives; the original exception type and its stack are not passed
			// on.
			throw new Exception(e.getMessage());
		}
		finally
		{
			super.endTransaction();
		}
	}

	/**
	 * Removes every row whose verion equals attri, whatever its fileName; if no row matches,
	 * nothing is deleted.
	 */
	public void delete(String attri) throws Exception
	{
		try
		{
			StringBuilder sql = new StringBuilder();
			sql.append("delete");
			sql.append(" from apk_table");
			sql.append(" where verion=" + quote(attri) + ";");

			LogManager.d("sql", "sql-->" + sql.toString());
			super.execute(sql.toString());
		}
		catch (Exception e)
		{
			throw new Exception(e.getMessage());
		}
	}
	
	/**
	 * Sets totalFileSize on the rows of version attri whose fileName starts with f. For example, f
	 * = "app" updates "app.apk" and "app_2.tmp" but not "myapp.apk". A % or _ inside f also acts
	 * as a LIKE wildcard.
	 */
	public void updateFileSize(String attri,String f,long size) throws Exception
	{
		try
		{
			StringBuilder sql = new StringBuilder();
			sql.append("update apk_table");
			sql.append(" set totalFileSize=" + size);
			sql.append(" where verion =" + quote(attri));
			sql.append(" and fileName like " + quote(f + "%")); // 开头相等	
			sql.append(";");

			LogManager.d("sql", "sql-->" + sql.toString());
			super.execute(sql.toString());
		}
		catch (Exception e)
		{
			throw new Exception(e.getMessage());
		}
	}	

	/**
	 * Both the SET and the WHERE clause use t's version and fileName, so this rewrites the other
	 * columns of the matching rows and can never change those two. If no row matches, nothing is
	 * written and no error is raised.
	 */
	public void update(ApkInfo t) throws Exception
	{
		try
		{
			StringBuilder sql = new StringBuilder();
			sql.append("update apk_table");
			sql.append(" set verion=" + quote(t.getVersion()));
			sql.append(",verion_code=" + t.getVersion_code());
			sql.append(",description=" + quote(t.getDescription()));
			sql.append(",downUrl=" + quote(t.getDownUrl()));
			sql.append(",saveDir=" + quote(t.getSaveDir()));
			sql.append(",fileName=" + quote(t.getFileName()));
			sql.append(",temporaryName=" + quote(t.getTemporaryName()));
			sql.append(",totalFileSize=" + t.getTotalFileSize());
			sql.append(",downloadedSize=" + t.getDownloadedSize());
			sql.append(" where verion =" + quote(t.getVersion()));
			sql.append(" and fileName =" + quote(t.getFileName()));
			sql.append(";");

			LogManager.d("sql", "sql-->" + sql.toString());
			super.execute(sql.toString());
		}
		catch (Exception e)
		{
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * 根据file去查
	 * @param file
	 * @return
	 * @throws Exception
	 */
	public ApkInfo select(String file) throws Exception
	{
		// A new ApkInfo is returned even when no row matches, with null strings and zero numbers,
		// so a miss is never reported as null. When several file names share the prefix, only the
		// first row the cursor yields is used.
		Cursor cr = null;
		try
		{
			ApkInfo aInfo = new ApkInfo();
			StringBuilder sql = new StringBuilder();
			sql.append("select * from apk_table where fileName ");
			sql.append(" like " + quote(file + "%")); // 开头相等
			sql.append(";");

			LogManager.d("sql", "sql-->" + sql.toString());
			cr = super.query(sql.toString());

			if (cr.moveToFirst())
			{
				aInfo.setId(cr.getString(cr.getColumnIndex("_id")));
				aInfo.setDownUrl(cr.getString(cr.getColumnIndex("downUrl")));
				aInfo.setSaveDir(cr.getString(cr.getColumnIndex("saveDir")));
				aInfo.setFileName(cr.getString(cr.getColumnIndex("fileName")));
				aInfo.setTemporaryName(cr.getString(cr.getColumnIndex("temporaryName")));
				// The sizes are read with getInt and then widened to the long setters.
				aInfo.setTotalFileSize(cr.getInt(cr.getColumnIndex("totalFileSize")));
				aInfo.setDownloadedSize(cr.getInt(cr.getColumnIndex("downloadedSize")));
				aInfo.setVersion(cr.getString(cr.getColumnIndex("verion")));
				aInfo.setVersion_code(cr.getInt(cr.getColumnIndex("verion_code")));
				aInfo.setDescription(cr.getString(cr.getColumnIndex("description")));
			}

			return aInfo;
		}
		catch (Exception e)
		{
			throw new Exception(e.getMessage());
		}
		finally
		{
			if (cr != null)
			{
				// Close failures are swallowed so that they cannot replace the method's return
				// value or the exception it is already throwing.
				try {cr.close();} catch (Exception e){};
			}
		}
	}

	/**
	 * 取出全部记录
	 * 
	 * @return
	 * @throws Exception
	 */
	public List<ApkInfo> select() throws Exception
	{
		// An empty table gives an empty list, never null.
		Cursor cr = null;
		try
		{
			List<ApkInfo> mapInfos = new ArrayList<ApkInfo>();
			StringBuilder sql = new StringBuilder();
			sql.append("select * from apk_table");
			sql.append(";");

			LogManager.d("sql", "sql-->" + sql.toString());
			cr = super.query(sql.toString());

			// moveToFirst returns false on an empty cursor, so the body is skipped; otherwise
			// moveToNext advances the cursor until it passes the last row.
			for (boolean hasRow = cr.moveToFirst(); hasRow; hasRow = cr.moveToNext())
			{
				ApkInfo aInfo = new ApkInfo();
				aInfo.setId(cr.getString(cr.getColumnIndex("_id")));
				aInfo.setDownUrl(cr.getString(cr.getColumnIndex("downUrl")));
				aInfo.setSaveDir(cr.getString(cr.getColumnIndex("saveDir")));
				aInfo.setFileName(cr.getString(cr.getColumnIndex("fileName")));
				aInfo.setTemporaryName(cr.getString(cr.getColumnIndex("temporaryName")));
				aInfo.setTotalFileSize(cr.getInt(cr.getColumnIndex("totalFileSize")));
				aInfo.setDownloadedSize(cr.getInt(cr.getColumnIndex("downloadedSize")));
				aInfo.setVersion(cr.getString(cr.getColumnIndex("verion")));
				aInfo.setVersion_code(cr.getInt(cr.getColumnIndex("verion_code")));
				aInfo.setDescription(cr.getString(cr.getColumnIndex("description")));
				
				mapInfos.add(aInfo);
			}

			return mapInfos;
		}
		catch (Exception e)
		{
			throw new Exception(e.getMessage());
		}
		finally
		{
			if (cr != null)
			{
				try {cr.close();} catch (Exception e){};
			}
		}
	}

	/**
	 * 按版本和文件名前缀取出记录
	 * @return
	 * @throws Exception
	 */
	public List<ApkInfo> select(String file,String attri) throws Exception
	{
		// Uses the same column mapping as select(), filtered by exact verion and fileName prefix.
		// The rows come back in whatever order the query yields, because no ORDER BY is given.
		Cursor cr = null;
		try
		{
			List<ApkInfo> mapInfos = new ArrayList<ApkInfo>();
			StringBuilder sql = new StringBuilder();
			sql.append("select * from apk_table");
			sql.append(" where verion=" + quote(attri));
			sql.append(" and fileName ");
			sql.append(" like " + quote(file + "%"));
			sql.append(";");
			
			LogManager.d("sql", "sql="+sql.toString());

			cr = super.query(sql.toString());

			for (boolean hasRow = cr.moveToFirst(); hasRow; hasRow = cr.moveToNext())
			{
				ApkInfo mapInfo = new ApkInfo();
				mapInfo.setId(cr.getString(cr.getColumnIndex("_id")));
				mapInfo.setDownUrl(cr.getString(cr.getColumnIndex("downUrl")));
				mapInfo.setSaveDir(cr.getString(cr.getColumnIndex("saveDir")));
				mapInfo.setFileName(cr.getString(cr.getColumnIndex("fileName")));
				mapInfo.setTemporaryName(cr.getString(cr.getColumnIndex("temporaryName")));
				mapInfo.setTotalFileSize(cr.getInt(cr.getColumnIndex("totalFileSize")));
				mapInfo.setDownloadedSize(cr.getInt(cr.getColumnIndex("downloadedSize")));
				mapInfo.setVersion(cr.getString(cr.getColumnIndex("verion")));
				mapInfo.setVersion_code(cr.getInt(cr.getColumnIndex("verion_code")));
				mapInfo.setDescription(cr.getString(cr.getColumnIndex("description")));
				
				mapInfos.add(mapInfo);
			}

			return mapInfos;
		}
		catch (Exception e)
		{
			throw new Exception(e.getMessage());
		}
		finally
		{
			if (cr != null)
			{
				try {cr.close();} catch (Exception e){};
			}
		}
	}

	/**
	 * 是否存在
	 * @param attri
	 * @param file
	 * @return
	 * @throws Exception
	 */
	public boolean exist(String attri,String file) throws Exception
	{
		// This is an exact match on both columns, unlike the prefix matching elsewhere. For
		// example, exist("1.0", "app") is false when only "app.apk" is stored.
		Cursor cursor = null;
		try
		{
			StringBuilder sql = new StringBuilder();
			sql.append("select _id from apk_table");
			sql.append(" where verion=" + quote(attri));
			sql.append(" and fileName=" + quote(file));
			sql.append(";");

			LogManager.d("sql", "sql-->" + sql.toString());
			cursor = super.query(sql.toString());
			// Any count above zero, duplicates included, yields true.
			return cursor.getCount() == 0 ? false : true;
		}
		catch (Exception e)
		{
			throw new Exception(e.getMessage());
		}
		finally
		{
			if (cursor != null)
			{
				try {cursor.close();} catch (Exception e){};
			}
		}
	}

	/**
	 * 清空表
	 * @throws Exception
	 */
	public void clear() throws Exception
	{
		// Deletes every row of apk_table, outside any transaction.
		try
		{
			StringBuilder sql = new StringBuilder();
			sql.append("delete");
			sql.append(" from apk_table");
			sql.append(";");
			LogManager.d("sql", "sql-->" + sql.toString());
			super.execute(sql.toString());
		}
		catch (Exception e)
		{
			throw new Exception(e.getMessage());
		}
	}
	
	/**
	 * Deletes rows whose fileName starts with file, across every version; a file of "" matches
	 * every non-null fileName.
	 */
	public void clear(String file) throws Exception
	{
		try
		{
			StringBuilder sql = new StringBuilder();
			sql.append("delete");
			sql.append(" from apk_table");
			sql.append(" where fileName ");
			sql.append(" like " + quote(file + "%"));
			sql.append(";");
			LogManager.d("sql", "sql-->" + sql.toString());
			super.execute(sql.toString());
		}
		catch (Exception e)
		{
			throw new Exception(e.getMessage());
		}
	}

}

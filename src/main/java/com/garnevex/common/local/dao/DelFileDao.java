/*
 * Stores and reads DelFileInfo records in del_file_table, where each row carries a file_id, a
 * file_path and an integer state. The SQL is built as strings and run through the inherited
 * execute and query. Lookups, updates and deletes all match file_id exactly, and selectCanDel
 * returns only the rows whose state is -1. Read methods copy _id, file_id, file_path and state
 * onto new DelFileInfo objects and close the cursor in finally. Every data method rethrows
 * failures as a plain Exception that carries only the message.
 */
package com.garnevex.common.local.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garnevex.common.db.YTDao;
import com.garnevex.common.local.bean.DelFileInfo;

import java.util.ArrayList;
import java.util.List;

public class DelFileDao extends YTDao
{

	public DelFileDao(SQLiteDatabase db)
	{
		super(db);
	}

	/**
	 * No existence check is made, so inserting the same fileId twice leaves two rows unless the
	 * caller consults exist first.
	 */
	public void insert(DelFileInfo t) throws Exception
	{
		try
		{
			// Only insert uses a transaction. It is opened before the SQL is built, so the finally
			// block always ends a transaction that has begun.
			super.beginTransaction();
			StringBuilder sql = new StringBuilder();
			sql.append("insert into del_file_table(");
			sql.append("file_id,");
			sql.append("file_path,");
			sql.append("state");
			sql.append(")");
			sql.append("values(");
			sql.append(quote(t.fileId) + ",");
			sql.append(quote(t.filePath) + ",");
			// state is appended as a bare number, while the two strings go through quote.
			sql.append(t.state);
			sql.append(");");
			
			super.execute(sql.toString());
			super.setTransactionSuccessful();
		}
		catch (Exception e)
		{
			throw new Exception(e.getMessage());
		}
		finally
		{
			super.endTransaction();
		}
	}

	/**
	 * Removes every row with that file_id, duplicates included; if no row matches, nothing
	 * changes.
	 */
	public void delete(String attri) throws Exception
	{
		try
		{
			StringBuilder sql = new StringBuilder();
			sql.append("delete");
			sql.append(" from del_file_table");
			sql.append(" where file_id=" + quote(attri) + ";");

			super.execute(sql.toString());
		}
		catch (Exception e)
		{
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * The row is both found and overwritten by the same fileId, so in effect only file_path and
	 * state change. If no row matches, nothing is written.
	 */
	public void update(DelFileInfo t) throws Exception
	{
		try
		{
			StringBuilder sql = new StringBuilder();
			sql.append("update del_file_table");
			sql.append(" set file_id=" + quote(t.fileId));
			sql.append(",file_path=" + quote(t.filePath));
			sql.append(",state=" + t.state);
			sql.append(" where file_id =" + quote(t.fileId));
			sql.append(";");

			super.execute(sql.toString());
		}
		catch (Exception e)
		{
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * Returns an empty DelFileInfo rather than null on a miss, and uses only the first row when
	 * several share the file_id.
	 */
	public DelFileInfo select(String attri) throws Exception
	{
		Cursor cr = null;
		try
		{
			DelFileInfo delFileInfo = new DelFileInfo();
			StringBuilder sql = new StringBuilder();
			sql.append("select * from del_file_table where file_id");
			sql.append("=" + quote(attri));
			sql.append(";");

			cr = super.query(sql.toString());

			if (cr.moveToFirst())
			{
				delFileInfo.setId(cr.getString(cr.getColumnIndex("_id")));
				delFileInfo.setFileId(cr.getString(cr.getColumnIndex("file_id")));
				delFileInfo.setFilePath(cr.getString(cr.getColumnIndex("file_path")));
				delFileInfo.setState(cr.getInt(cr.getColumnIndex("state")));
			}

			return delFileInfo;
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
	 * Returns only the rows whose state is -1. A row leaves this list once update writes another
	 * state or delete removes it.
	 */
	public List<DelFileInfo> selectCanDel() throws Exception
	{
		Cursor cr = null;
		try
		{
			List<DelFileInfo> delFileInfos = new ArrayList<DelFileInfo>();
			StringBuilder sql = new StringBuilder();
			sql.append("select * from del_file_table where state=-1");
			sql.append(";");

			cr = super.query(sql.toString());

			// An empty result skips the loop and yields an empty list.
			for (boolean hasRow = cr.moveToFirst(); hasRow; hasRow = cr.moveToNext())
			{
				DelFileInfo delFileInfo = new DelFileInfo();
				delFileInfo.setId(cr.getString(cr.getColumnIndex("_id")));
				delFileInfo.setFileId(cr.getString(cr.getColumnIndex("file_id")));
				delFileInfo.setFilePath(cr.getString(cr.getColumnIndex("file_path")));
				delFileInfo.setState(cr.getInt(cr.getColumnIndex("state")));
				delFileInfos.add(delFileInfo);
			}
			
			return delFileInfos;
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
	 * 取出全部记录
	 * 
	 * @return
	 * @throws Exception
	 */
	public List<DelFileInfo> select() throws Exception
	{
		Cursor cr = null;
		try
		{
			List<DelFileInfo> delFileInfos = new ArrayList<DelFileInfo>();
			StringBuilder sql = new StringBuilder();
			sql.append("select * from del_file_table");
			sql.append(";");

			cr = super.query(sql.toString());

			for (boolean hasRow = cr.moveToFirst(); hasRow; hasRow = cr.moveToNext())
			{
				DelFileInfo delFileInfo = new DelFileInfo();
				delFileInfo.setId(cr.getString(cr.getColumnIndex("_id")));
				delFileInfo.setFileId(cr.getString(cr.getColumnIndex("file_id")));
				delFileInfo.setFilePath(cr.getString(cr.getColumnIndex("file_path")));
				delFileInfo.setState(cr.getInt(cr.getColumnIndex("state")));
				delFileInfos.add(delFileInfo);
			}

			return delFileInfos;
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
	 * 
	 * @param attri
	 * @return
	 * @throws Exception
	 */
	public boolean exist(String attri) throws Exception
	{
		Cursor cursor = null;
		try
		{
			StringBuilder sql = new StringBuilder();
			sql.append("select _id from del_file_table");
			sql.append(" where file_id=" + quote(attri));
			sql.append(";");

			cursor = super.query(sql.toString());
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
	 * Deletes every row, outside any transaction.
	 */
	public void clear() throws Exception
	{
		try
		{
			StringBuilder sql = new StringBuilder();
			sql.append("delete");
			sql.append(" from del_file_table");
			sql.append(";");
			super.execute(sql.toString());
		}
		catch (Exception e)
		{
			throw new Exception(e.getMessage());
		}
	}

}

/*
 * Exercises YTLocal's save, read, update and delete calls for users, spot data, deleted-file
 * records and APK records in a database named after the channel passed to init. Each test opens
 * the database with init and closes it with destroy. Checks go both through YTLocal and straight
 * to SQL through YTDb.getInstance().getDb(). Ids, names and paths containing an apostrophe show
 * the queries cope with quotes. The count helper confirms that saving an existing record updates
 * its row instead of adding a second one.
 */
package com.garnevex.common.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.garnevex.common.db.YTDb;
import com.garnevex.common.local.bean.ApkInfo;
import com.garnevex.common.local.bean.DelFileInfo;
import com.garnevex.common.local.bean.SpotDataInfo;
import com.garnevex.common.local.bean.UserLocal;
import com.garnevex.common.local.dao.DelFileDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The common local database: YTLocal over YTDb with the four DAOs. */
@RunWith(RobolectricTestRunner.class)
public class YTLocalTest {
	private final YTLocal local = YTLocal.getInstance();

	@Before
	public void setUp() {
		// init opens the database file named channel_101, which the first test finds in the app's
		// database path.
		local.init(RuntimeEnvironment.getApplication(), "channel_101");
	}

	@After
	public void tearDown() {
		local.destroy();
	}

	@Test
	public void initCreatesTheFourTablesInTheChannelsDatabase() {
		// sqlite_master lists the tables, so a count of 4 means all four named tables exist.
		Cursor c = YTDb.getInstance().getDb().rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'"
				+ " AND name IN ('user_table', 'apk_table', 'spot_data_table', 'del_file_table')", null);
		assertEquals(4, c.getCount());
		c.close();
		Context app = RuntimeEnvironment.getApplication();
		assertTrue(app.getDatabasePath("channel_101").exists());
	}

	@Test
	public void userIsSavedReadUpdatedAndDeleted() {
		assertNull("no user stored yet: the empty-account lookup gives null", local.getUser(""));
		UserLocal u = new UserLocal();
		u.setId("u1");
		u.setName("O'Neil");
		u.setEmail("a@b.c");
		u.setExpire_time(3600);
		local.saveUser(u);
		UserLocal read = local.getUser("u1");
		assertEquals("O'Neil", read.getName());
		assertEquals(3600, read.getExpire_time());
		// A null account still finds the single stored user.
		assertEquals("u1", local.getUser(null).getId());

		u.setName("Neil");
		local.saveUser(u);
		local.saveUserIcon("u1", "/sdcard/u1.png", "http://x/u1.png");
		local.updatePassword("u1", "secret");
		read = local.getUser("u1");
		assertEquals("Neil", read.getName());
		assertEquals("/sdcard/u1.png", read.getLogo_local());
		assertEquals("http://x/u1.png", read.getLogo_upload());
		assertEquals("secret", read.getPassword());
		assertEquals("saving an existing id updates its row", 1, count("user_table"));

		local.delUser("u1");
		// After deletion, getUser returns an empty object rather than null, so the test checks its
		// id.
		assertNull(local.getUser("u1").getId());
	}

	@Test
	public void spotDataIsSavedReadUpdatedAndDeleted() {
		local.saveSpotData(spot("s'1", "1", 1));
		// The same spot gets two rows, one per version. Only version 1 is marked complete, so
		// getSpotDataDownloadCompleted returns version 1.
		local.saveSpotData(spot("s'1", "2", 0));
		assertEquals(2, local.getSpotData("s'1").size());
		assertEquals("name 1", local.getSpotData("s'1", "1").getSpot_name());
		assertEquals("1", local.getSpotDataDownloadCompleted("s'1").getVersion());
		SpotDataInfo renamed = spot("s'1", "2", 0);
		renamed.setSpot_name("renamed");
		local.saveSpotData(renamed); // saving a version again updates that version's row only
		assertEquals("name 1", local.getSpotData("s'1", "1").getSpot_name());
		assertEquals("renamed", local.getSpotData("s'1", "2").getSpot_name());
		assertEquals(2, local.getSpotData("s'1").size());

		// The read below shows the third argument lands in isUpdate for that version only.
		local.updateSpotData("s'1", "2", 1);
		local.saveSpotDataTotalSize("s'1", "2", 4096);
		SpotDataInfo v2 = local.getSpotData("s'1", "2");
		assertEquals(1, v2.getIsUpdate());
		assertEquals(4096, v2.getTotalFileSize());
		// Of the two stored versions, exactly one matches the value 1.
		assertEquals(1, local.getAllSpotData(1).size());

		local.delSpotData("s'1", "1");
		assertNull(local.getSpotData("s'1", "1"));
		assertEquals(1, local.getSpotData("s'1").size());
	}

	@Test
	public void deletedFileRecordIsSavedReadUpdatedAndDeleted() throws Exception {
		DelFileInfo f = new DelFileInfo();
		f.fileId = "f1";
		f.filePath = "/sdcard/it's.zip";
		f.state = 0;
		local.saveDelFile(f);
		assertEquals("/sdcard/it's.zip", local.getDelFile("f1").filePath);
		assertTrue("only state -1 may be deleted", local.getDelFiles().isEmpty());

		f.state = -1;
		local.saveDelFile(f);
		List<DelFileInfo> canDel = local.getDelFiles();
		assertEquals(1, canDel.size());
		assertEquals("f1", canDel.get(0).fileId);
		assertEquals(1, count("del_file_table"));

		// The DAO is used directly because the row is removed by fileId through DelFileDao.
		new DelFileDao(YTDb.getInstance().getDb()).delete("f1");
		// A lookup after deletion gives an empty record with a null fileId.
		assertNull(local.getDelFile("f1").fileId);
	}

	@Test
	public void apkRecordIsSavedReadUpdatedAndDeleted() {
		ApkInfo apk = new ApkInfo();
		apk.setVersion("2.0");
		apk.setVersion_code(20);
		apk.setFileName("wbx.apk");
		apk.setDownUrl("http://x/wbx.apk");
		apk.setDownloadedSize(10);
		local.saveApkInfo(apk);
		// The record saved with file name wbx.apk is found both by wbx and by wbx.apk below.
		ApkInfo read = local.getApkInfo("wbx");
		assertEquals("2.0", read.getVersion());
		assertEquals(20, read.getVersion_code());
		assertEquals("http://x/wbx.apk", read.getDownUrl());

		apk.setDownloadedSize(500);
		local.saveApkInfo(apk);
		// The total size is set by version and name, while the downloaded size of 500 from the
		// second save is kept.
		local.saveApkSize("2.0", "wbx", 1000);
		read = local.getApkInfo("wbx.apk");
		assertEquals(500, read.getDownloadedSize());
		assertEquals(1000, read.getTotalFileSize());
		assertEquals(1, count("apk_table"));

		// Clearing by name leaves the lookup returning an object with a null id.
		local.crearApkInfo("wbx");
		assertNull(local.getApkInfo("wbx.apk").getId());
	}

	private static SpotDataInfo spot(String id, String version, int complete) {
		SpotDataInfo s = new SpotDataInfo();
		s.setSpot_id(id);
		s.setVersion(version);
		s.setSpot_name("name " + version);
		s.setIsDownloadComplete(complete);
		return s;
	}

	private static int count(String table) {
		// The table name is joined into the SQL and is only ever one of the fixed names used
		// above.
		Cursor c = YTDb.getInstance().getDb().rawQuery("SELECT count(*) FROM " + table, null);
		c.moveToFirst();
		int n = c.getInt(0);
		c.close();
		return n;
	}
}

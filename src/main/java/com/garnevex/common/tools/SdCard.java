/*
 * Resolves storage paths on the device's primary external storage and on a secondary card, creates
 * app data folders on demand and reports free space. A list of secondary card folder names is
 * loaded once from a manufacturer properties file when the class loads. The two detection methods
 * scan the siblings of the primary storage folder for one of those names and store the first match
 * in the shared static EXTER_SDCARD_PATH. That field starts as the SDCARD_EXT path, and
 * getExSdCardRoot only returns it, so it keeps that default until a detection call has matched.
 * The path getters build a fixed folder under a storage root and create any missing levels before
 * returning it, and most methods catch and log errors rather than throwing.
 */
package com.garnevex.common.tools;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SdCard {

    /**
     * Resource path handed to PropertiesHelper when the card name list is read; the file is read
     * for a comma separated value under TAG_EXTERNAL_SDCARD_NAME.
     */
    public static final String PROPERTIES_MANUFACTURE_PATH = "/assets/manufacture.properties";
    /** 外部sd卡路径 **/
    public static String EXTERNAL_SDCARD = "/mnt/external_sd";
    /** 外部sd卡名 **/
    public static String EXTERNAL_SDCARD_NAME = "external_sd";
    /** 外部sd卡路径 **/
    public static String SDCARD_EXT = "/mnt/sdcard-ext";
    /** 外部sd卡名 **/
    public static String SDCARD_EXT_NAME = "sdcard-ext";
    /** 外部sd卡路径 **/
    public static String EXTER_SDCARD_PATH = SDCARD_EXT;
    /** 外部sd卡名 **/
    public static String EXTER_SDCARD_NAME = SDCARD_EXT_NAME;

    /**
     * Properties key whose value lists the folder names treated as a secondary card, for example
     * "external_sd,sdcard-ext".
     */
    public static String TAG_EXTERNAL_SDCARD_NAME = "external_sdcard_name";

    /**
     * Must stay above the static block: static initializers run in textual order, so if this line
     * came after the block it would replace the list the block had just filled with an empty one.
     */
    private static List<String> externalSdCardNames = new ArrayList<String>();

    static {
        // Fills the name list once per class load; later calls to readConfigInfo only add names
        // that are not already present.
        readConfigInfo(TAG_EXTERNAL_SDCARD_NAME);
    }

    /**
     * 获取外部sd名
     * @return
     */
    private static List<String> getExternalSdCardNames() {
        // Recreates the list if the field is null, so callers always get a non-null list to read
        // or add to.
        if (externalSdCardNames == null) {
            externalSdCardNames = new ArrayList<String>();
        }
        return externalSdCardNames;
    }

    /**
     * 是否是外部sd名
     * @param name
     * @return
     */
    private static boolean isExternalSdCardName(String name) {
        boolean rtn = false;
        try {
            if (StringUtils.isNotEmpty(name)) {
                // Checks every configured name without stopping early; the result is true if any
                // non-empty entry matches ignoring case, so "EXTERNAL_SD" matches "external_sd". A
                // null or empty name gives false.
                for (String item : getExternalSdCardNames()) {
                    rtn = StringUtils.isNotEmpty(item) && item.equalsIgnoreCase(name) ? true : rtn;
                }
            }
        } catch (Exception e) {
            LogManager.printStackTrace(e);
        }
        return rtn;
    }

    /**
     * 是否存在外部SDCARD
     */
    public static boolean isExistExternalSDCardAndAvaiable() {
        boolean rtn = false;
        try {
            // Looks among the siblings of the primary storage folder: if that folder is
            // /mnt/sdcard, each entry of /mnt is tested against the configured names.
            File sdcard = Environment.getExternalStorageDirectory();
            if (sdcard != null) {
                File parent = sdcard.getParentFile();
                if (parent.isDirectory()) {
                    for (File file : parent.listFiles()) {
                        if (file != null && StringUtils.isNotEmpty(file.getPath())) {
                            // A name match alone is not enough here; the folder must also report
                            // at least one available block through StatFs, so a matching folder
                            // with no free blocks is skipped.
                            if (isExternalSdCardName(file.getName()) && new StatFs(file.getPath()).getAvailableBlocks() > 0) {
                                // Stores the first match in the shared path field, which
                                // getExSdCardRoot and getTestExVideoPath then use; the loop stops
                                // here, so listing order decides between several matches.
                                EXTER_SDCARD_PATH = file.getPath();
                                return true;
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
        }
        // Still false at this point: the only true result is the early return above. Exceptions
        // from listing or StatFs are dropped without logging and also give false.
        return rtn;
    }

    /**
     * 是否存在外部SDCARD
     */
    public static boolean isExistExternalSDCard() {
        boolean rtn = false;
        try {
            File sdcard = Environment.getExternalStorageDirectory();
            if (sdcard != null) {
                File parent = sdcard.getParentFile();
                if (parent.isDirectory()) {
                    for (File file : parent.listFiles()) {
                        if (file != null && StringUtils.isNotEmpty(file.getPath())) {
                            // Same scan as isExistExternalSDCardAndAvaiable but without the free
                            // space check, so a matching folder counts even when it has no free
                            // blocks.
                            if (isExternalSdCardName(file.getName())) {
                                EXTER_SDCARD_PATH = file.getPath();
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogManager.printStackTrace(e);
        }
        return rtn;
    }

    /**
     * 获取当前测试视频存放路径
     *
     * @return 视频路径
     */
    public static String getTestVideoPath() {
        // File drops the trailing slash, so the returned string ends in tempVideo with no
        // separator.
        File filePath = new File(getSdCardRoot() + "/Android/data/com.sohu.sohuvideo/tempVideo/");
        try {
            // Folders are created only when the path is missing or is not a directory; an existing
            // directory is returned without further disk work.
            if (!filePath.isDirectory()) {
                // 创建测试视频目录
                createTestVideoDir();
            }
        } catch (Exception e) {
            LogManager.printStackTrace(e);
        } catch (Error e) {
            LogManager.printStackTrace(e);
        }
        return filePath.getPath();
    }

    /**
     * Builds the app data folder chain first, because mkdir creates just one level and fails when
     * the parent is absent.
     */
    private static void createTestVideoDir() {
        try {
            String sdCardPath = getSdCardRoot();
            File appDataFile = new File(sdCardPath + "/Android/data/com.sohu.sohuvideo/");
            if (!appDataFile.isDirectory()) {
                createAppDataDir();
            }
            File filePath = new File(sdCardPath + "/Android/data/com.sohu.sohuvideo/tempVideo/");
            if (!filePath.isDirectory()) {
                filePath.mkdir();
            }
        } catch (Exception e) {
            LogManager.printStackTrace(e);
        } catch (Error e) {
            LogManager.printStackTrace(e);
        }
    }

    public static String getStatisticsPlayPath() {
        // Same pattern as getTestVideoPath, for the play statistics folder.
        File filePath = new File(getSdCardRoot() + "/Android/data/com.sohu.sohuvideo/StatisticsPlay/");
        try {
            if (!filePath.isDirectory()) {
                // 创建播放统计目录
                createStatisticsPlayDir();
            }
        } catch (Exception e) {
            LogManager.printStackTrace(e);
        } catch (Error e) {
            LogManager.printStackTrace(e);
        }
        return filePath.getPath();
    }

    private static void createStatisticsPlayDir() {
        try {
            String sdCardPath = getSdCardRoot();
            File appDataFile = new File(sdCardPath + "/Android/data/com.sohu.sohuvideo/");
            if (!appDataFile.isDirectory()) {
                createAppDataDir();
            }
            File filePath = new File(sdCardPath + "/Android/data/com.sohu.sohuvideo/StatisticsPlay/");
            if (!filePath.isDirectory()) {
                filePath.mkdir();
            }
        } catch (Exception e) {
            LogManager.printStackTrace(e);
        } catch (Error e) {
            LogManager.printStackTrace(e);
        }
    }

    public static String getStatisticsBehaviorPath() {
        // Same pattern as getTestVideoPath, for the behavior statistics folder.
        File filePath = new File(getSdCardRoot() + "/Android/data/com.sohu.sohuvideo/StatisticsBehavior/");
        try {
            if (!filePath.isDirectory()) {
                // 创建行为统计目录
                createStatisticsBehaviorDir();
            }
        } catch (Exception e) {
            LogManager.printStackTrace(e);
        } catch (Error e) {
            LogManager.printStackTrace(e);
        }
        return filePath.getPath();
    }

    private static void createStatisticsBehaviorDir() {
        try {
            String sdCardPath = getSdCardRoot();
            File appDataFile = new File(sdCardPath + "/Android/data/com.sohu.sohuvideo/");
            if (!appDataFile.isDirectory()) {
                createAppDataDir();
            }
            File filePath = new File(sdCardPath + "/Android/data/com.sohu.sohuvideo/StatisticsBehavior/");
            if (!filePath.isDirectory()) {
                filePath.mkdir();
            }
        } catch (Exception e) {
            LogManager.printStackTrace(e);
        } catch (Error e) {
            LogManager.printStackTrace(e);
        }
    }

    /**
     * 创建视频数据目录
     */
    private static void createAppDataDir() {
        // Creates each level in turn from the storage root down, since mkdir does not create
        // missing parents.
        try {
            String sdcardRoot = getSdCardRoot();
            File filePath1 = new File(sdcardRoot + "/Android/");
            if (!filePath1.isDirectory()) {
                filePath1.mkdir();
            }
            File filePath2 = new File(sdcardRoot + "/Android/data/");
            if (!filePath2.isDirectory()) {
                filePath2.mkdir();
            }
            File filePath3 = new File(sdcardRoot + "/Android/data/com.sohu.sohuvideo/");
            if (!filePath3.isDirectory()) {
                filePath3.mkdir();
            }
        } catch (Exception e) {
            LogManager.printStackTrace(e);
        } catch (Error e) {
            LogManager.printStackTrace(e);
        }
    }

    /**
     * 获取系统SD卡路径
     */
    public static String getSdCardRoot() {
        String rtn = null;
        try {
            // Gives the primary storage path whether or not it is mounted; the result is null only
            // if this call throws.
            rtn = Environment.getExternalStorageDirectory().getPath();
        } catch (Exception e) {
            LogManager.printStackTrace(e);
        } catch (Error e) {
            LogManager.printStackTrace(e);
        }
        return rtn;
    }

    public static String getTestExVideoPath() {
        // Uses the detected secondary card root, so the result depends on an earlier detection
        // call; until one matches it sits under the default /mnt/sdcard-ext path.
        File filePath = new File(getExSdCardRoot() + "/Android/data/com.sohu.sohuvideo/tempVideo/");
        // 创建外卡根目录
        if (filePath != null && (!filePath.exists())) {
            // mkdirs creates the whole chain in one call, unlike the level by level helpers used
            // elsewhere.
            filePath.mkdirs();
        }
        try {
            // Reached only if mkdirs left the folder missing; the app folder chain is then built
            // one level at a time.
            if (!filePath.isDirectory()) {
                // 创建视频数据目录
                createExSdCardAppDataDir();
            }
        } catch (Exception e) {
            LogManager.printStackTrace(e);
        } catch (Error e) {
            LogManager.printStackTrace(e);
        }
        return filePath.getPath();
    }

    /**
     * 创建外置SD视频数据目录
     */
    private static void createExSdCardAppDataDir() {
        try {
            String sdcardRoot = getExSdCardRoot();
            File filePath1 = new File(sdcardRoot + "/Android/");
            if (!filePath1.isDirectory()) {
                filePath1.mkdir();
            }
            File filePath2 = new File(sdcardRoot + "/Android/data/");
            if (!filePath2.isDirectory()) {
                filePath2.mkdir();
            }
            File filePath3 = new File(sdcardRoot + "/Android/data/com.sohu.sohuvideo/");
            if (!filePath3.isDirectory()) {
                filePath3.mkdir();
            }
        } catch (Exception e) {
            LogManager.printStackTrace(e);
        } catch (Error e) {
            LogManager.printStackTrace(e);
        }
    }

    /**
     * 获取系统外置SD卡路径
     */
    public static String getExSdCardRoot() {
        // No detection happens here; the value is whatever the last successful isExist call
        // stored, or the default.
        return EXTER_SDCARD_PATH;
    }

    public static String getAPKUpdatePath(Context context) {
        // The folder is named after the running package taken from the context, not after a fixed
        // package.
        return getSdCardRoot() + "/Android/data/" + context.getPackageName() + "/update";
    }

    /**
     * 获得APK的下载目录
     *
     * @param context
     * @return
     */
    public static String getAPKDownloadPath(Context context) {
        // Unlike the update path, this sits directly under the storage root as
        // root/package/download, with no Android/data level.
        return getSdCardRoot() + File.separator + context.getPackageName() + "/download";
    }

    // 读取配置信息
    public static void readConfigInfo(String key) {
        try {
            String manufacture = PropertiesHelper.getValue(PROPERTIES_MANUFACTURE_PATH, key);
            if (StringUtils.isNotEmpty(manufacture)) {
                // The value is split on commas without trimming, so spaces around a name become
                // part of it, and that entry then matches only a folder name that includes those
                // spaces.
                String[] manufactures = manufacture.split(",");
                if (manufactures != null && manufactures.length > 0) {
                    for (int i = 0; i < manufactures.length; i++) {
                        // The duplicate check is case sensitive while matching ignores case, so
                        // names that differ only in case are both kept and behave the same.
                        if (!getExternalSdCardNames().contains(manufactures[i])) {
                            getExternalSdCardNames().add(manufactures[i]);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogManager.printStackTrace(e);
        }
    }

    /**
     * 获取sdcard可用容量
     *
     * @return
     */
    public static long getAvailableBytes() {
        // Stays 0 when storage is not mounted, so a 0 result means either no storage or no free
        // space.
        long availableBytes = 0;
        String sdcard = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(sdcard)) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            // Before API 18 free bytes come from block arithmetic: 1000 available blocks of 4096
            // bytes give 4,096,000 bytes, logged as 4000 KB. The long block size makes the product
            // be computed in long.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                long blockSize = stat.getBlockSize();
                long blockCount = stat.getBlockCount();
                availableBytes = stat.getAvailableBlocks() * blockSize;
            } else {
                availableBytes = stat.getAvailableBytes();
            }
            LogManager.d("get", "剩余空间:" + availableBytes / 1024 + "KB");
        }
        return availableBytes;
    }
}

/*
 * Checks a server for a newer version of the app and then shows an upgrade prompt, offers to
 * install an APK that is already downloaded, or starts a download. updateApp builds the request
 * URL from the screen size and CPU details, using the builder chosen by the APP value, and gives
 * it to DataProvider together with an UpdateDataListener. Results reach handleUpdateResult through
 * dispatchResult, where the server's version_code is compared with the installed version. The
 * shared instance keeps the last activity and versionInfo, which install and the listeners read,
 * so updateApp must run before install.
 */
package com.garnevex.wbx.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.WeChat.micro.believe.R;
import com.garnevex.common.DataProvider;
import com.garnevex.common.bean.VersionInfo;
import com.garnevex.common.constant.APPConstant;
import com.garnevex.common.constant.URLFactory;
import com.garnevex.common.download.DownUpManager;
import com.garnevex.common.download.task.DownloadTaskInfo;
import com.garnevex.common.file.FileManager;
import com.garnevex.common.local.bean.ApkInfo;
import com.garnevex.common.tools.AppVersionHelper;
import com.garnevex.common.tools.Cpu;
import com.garnevex.common.tools.DialogTools;
import com.garnevex.common.tools.DialogTools.DialogOnClickListener;
import com.garnevex.common.tools.LogManager;
import com.garnevex.common.tools.Network;
import com.garnevex.wbx.constant.MUrlFactory;

import java.io.File;

import unnamed.UpdateDataListener;
import unnamed.UpdateExitClickListener;
import unnamed.UpdateInstallClickListener;
import unnamed.UpdateSettingsDialogListener;
import unnamed.ApkDownloadStateListener;
import unnamed.ApkInstallDialogListener;
import unnamed.UpdateCpuLogListener;

public class UpdateApp {

	/**
	 * 检查更新的触发方式：启动时或用户手动
	 */
	public enum LAUNCH_TYPE  {
		/**
		 * ONLAUNCH suppresses the toasts in handleUpdateResult and showErrorMessage, and also the
		 * mobile-data prompt; ONUSER reports these outcomes to the user.
		 */
		ONLAUNCH, ONUSER
	}
	
	
	/**
	 * Selects the URL builder in updateApp; WBX uses MUrlFactory.getLaunch, which takes none of
	 * the device parameters.
	 */
	public enum APP {
		MY_TEAM, 
		YOU_JI, 
		QIMIAO,
		WBX,
	}
	
	/**
	 * Eagerly created singleton, so every caller shares its activity and versionInfo fields and a
	 * later check overwrites what an earlier one stored.
	 */
	private static UpdateApp instance = new UpdateApp();
	
	/**
	 * Set by each updateApp call and used by install to start the installer; it is null until
	 * updateApp has run.
	 */
	private Activity activity;
	/**
	 * Holds the last version_info received, even when no update turns out to be needed.
	 */
	private VersionInfo versionInfo;
	private UpdateApp() {
	}
	
	public static UpdateApp getInstance() {
		return instance;
	}

	/**
	 * 启动时后台检查更新
	 */
	public void updateAppOnLaunch(Activity context, String appId, APP app) {
		Cpu.getCpuInstance().init();
		final Cpu cpu = Cpu.getCpuInstance();
		// If init leaves the CPU type null or empty, the arguments go to UpdateCpuLogListener
		// through FileManager.readCpu; otherwise the check runs at once as ONLAUNCH.
		if (cpu.getCpuType() == null || cpu.getCpuType().equals("")) {// 未取到Cpu类型时先从文件读取
            FileManager.readCpu(new UpdateCpuLogListener(context, appId, app));
		}else{
			getInstance().updateApp(context, LAUNCH_TYPE.ONLAUNCH, appId,app);
		}
	}

	/**
	 * 检查更新
	 */
	public void updateApp(Activity context, UpdateApp.LAUNCH_TYPE type, String appId, APP app) {
		// Stored before the asynchronous request so that install and the listeners can still reach
		// this activity when the response arrives.
		activity = context;
		updateScreenSize(activity);
		// Always in portrait order because updateScreenSize swaps the sides, e.g. a 1920x1080
		// landscape display gives "1080*1920".
		String resolution = mScreenWidth + "*" + mScreenHeight;
		int cpuNum =Cpu.getCpuInstance().getCpuNum();
		String cpuType = Cpu.getCpuInstance().getCpuType();
		String cpuFreq = Cpu.getCpuInstance().getCpuFreq();
		String updatePath = null;
		if(app==APP.MY_TEAM){
			updatePath = URLFactory.getMyTeamUpdateUrl(resolution, cpuNum, cpuType, cpuFreq , APPConstant.mSpotId);
		}else if(app==APP.YOU_JI){
			updatePath = URLFactory.getYoujiUpdateUrl(resolution, cpuNum, cpuType, cpuFreq , APPConstant.mSpotId);
		}else if(app==APP.QIMIAO){
			updatePath = URLFactory.getQimaioUpdateUrl(resolution, cpuNum, cpuType, cpuFreq , APPConstant.mSpotId);
		}else if(app == APP.WBX){
			updatePath = MUrlFactory.getLaunch();
		}
		LogManager.d("UpdateApp", "url-->" + updatePath);
		// UpdateDataListener receives this instance, the activity, the launch type and appId,
		// which are the arguments that dispatchResult needs.
		DataProvider.getInstance().getData(updatePath, false, new UpdateDataListener(this,context, type, appId));
	}

	private void handleUpdateResult(Activity context, LAUNCH_TYPE type, UpdateResult result, String appId) {
		// 读取请求结果
		if (!result.error_code.equals("0")) {
			if (type == LAUNCH_TYPE.ONLAUNCH) {
				return;
			}
			Toast.makeText(context, result.error_msg, Toast.LENGTH_SHORT).show();
		}
		// Stored before the comparison so that getVersionInfo returns it to the listeners.
		versionInfo = result.version_info;
		/**
		 * 有版本信息时才比较版本
		 */
		if (versionInfo != null&&!versionInfo.equals("")) {

			// Only a strictly larger code counts as newer: with installed code 12, a server code
			// of 12 toasts new_version (ONUSER only) and 13 goes to handleNewVersion.
			if (versionInfo.version_code <= AppVersionHelper.getVersionCode(context)) {// 版本没有更新
				if (type != LAUNCH_TYPE.ONLAUNCH) {
					Toast.makeText(context, R.string.new_version, Toast.LENGTH_SHORT).show();
				}
			} else {// 版本有更新
				handleNewVersion(versionInfo, context, type, appId);
			}
		} else {
			if (type != LAUNCH_TYPE.ONLAUNCH) {
				Toast.makeText(context, result.error_msg, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * A result of 1 selects server_error_info and any other value selects data_error_info; nothing
	 * is shown for ONLAUNCH.
	 */
	private void showErrorMessage(Context context, LAUNCH_TYPE type, int result) {
		if (type != LAUNCH_TYPE.ONLAUNCH) {
			if (result == 1) {
				Toast.makeText(context, context.getResources().getString(R.string.server_error_info), Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(context, context.getResources().getString(R.string.data_error_info), Toast.LENGTH_SHORT).show();
			}
		}
	}

	private void handleNewVersion(VersionInfo versionInfo, Activity context, LAUNCH_TYPE type, String appId) {
		// Type "1" shows the upgrade dialog even on launch; any other type is handled through the
		// local download record.
		if (versionInfo.type != null && versionInfo.type.equals("1")) {
			// 弹出对话框提示用户升级
			showUpdateDialog(context, versionInfo);
		} else {
			// 检查数据库是否已经有其相关下载，有则取出，没则创建
			ApkInfo apkInfo = UpdateDb.getApkInfo(appId);

			// 首先判断是否已经有下载到了文件或下载完成了文件，如果不存在则直接新建一个加入到数据库并开始下载
			if (apkInfo != null && (versionInfo.version_code == apkInfo.getVersion_code()) 
					&& (apkInfo.getTotalFileSize() == apkInfo.getDownloadedSize()) 
					&& apkInfo.getDownloadedSize() != 0) {// 将要更新的版本和之前已经下载并未安装的为同一版本，可直接进入安装
				// saveDir and fileName are joined with no separator, so saveDir must end with one.
				String path = apkInfo.getSaveDir() + apkInfo.getFileName();
				File file = new File(path);
				if (file.exists()) {
					showInstallDialog(context, path, versionInfo);
				} else {
					// When the file is gone only the record is cleared and no download starts in
					// this call, so a later check begins a fresh one.
					UpdateDb.crearApkInfo(appId);
				}
			} else {// 删除己存在的文件
				// Removes both the file and the record of an old-version or partial download
				// before a new download starts.
				if (apkInfo != null && apkInfo.getSaveDir() != null) {
					FileManager.delFile(apkInfo.getSaveDir() + apkInfo.getFileName(), null);
					UpdateDb.crearApkInfo(appId);
				}
				// 检查当前网络状态
				Network.Type networkType = Network.getType(context);
				// Wi-Fi downloads without asking; mobile data does nothing for ONLAUNCH and asks
				// through show3GDialog for ONUSER; any other network type does nothing.
				if (networkType == Network.Type.WIFI) {
					startDownload(versionInfo, appId);
				} else if (networkType == Network.Type.MOBILE && type == UpdateApp.LAUNCH_TYPE.ONLAUNCH) {
				} else if (networkType == Network.Type.MOBILE) {
					show3GDialog(context);
				}
			}
		}
	}
	
	private void startDownload(VersionInfo versionInfo, String appId) {
		// Nothing happens without a non-empty package_url; the record is saved before the task is
		// queued.
		if (versionInfo != null && versionInfo.package_url != null && !versionInfo.package_url.equals("")) {
			ApkInfo apkInfo = buildApkInfo(versionInfo, appId);
			UpdateDb.saveApkInfo(apkInfo);
			DownloadTaskInfo downLoadInfo = new DownloadTaskInfo();
			downLoadInfo.setDownUrl(versionInfo.package_url);
			downLoadInfo.setFileName(apkInfo.getFileName());
			downLoadInfo.setTemporaryName(apkInfo.getTemporaryName());
			downLoadInfo.setSavePath(apkInfo.getSaveDir());
			// The state listener gets version and appId, which match the parameters of
			// UpdateDb.saveApkSize.
			DownUpManager.getInstance("download").addTask(downLoadInfo, new ApkDownloadStateListener(versionInfo.version, appId));
			// startTask finds the task by the same download URL that was set on it before addTask.
			DownUpManager.getInstance("download").startTask(downLoadInfo.getDownUrl());
		}
	}
	
	/**
	 * Builds names from appId and version: appId "wbx" with version "2.1" gives "wbx.2.1" and the
	 * temporary name "wbx.2.1.temp" in APK_DIR; both sizes start at 0.
	 */
	private ApkInfo buildApkInfo(VersionInfo versionInfo, String appId){
		ApkInfo apkInfo = new ApkInfo();
		apkInfo.setDescription(versionInfo.description);
		apkInfo.setDownloadedSize(0);
		apkInfo.setTotalFileSize(0);
		apkInfo.setDownUrl(versionInfo.package_url);
		apkInfo.setFileName(appId + "." + versionInfo.version);
		apkInfo.setTemporaryName(appId + '.' + versionInfo.version + ".temp");
		apkInfo.setSaveDir(APPConstant.APK_DIR);
		apkInfo.setVersion(versionInfo.version);
		apkInfo.setVersion_code(versionInfo.version_code);
		return apkInfo;
	}
	
	private void showUpdateDialog(Activity context, VersionInfo versionInfo) {
		if (versionInfo != null) {
			String title = context.getResources().getString(R.string.app_name) + "v" + versionInfo.version + "更新";
			String msg = versionInfo.description;
			// No dialog is shown on a finishing activity, so in that case the prompt is dropped.
			if (!context.isFinishing()) {
				new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
						.setPositiveButton("升级",new UpdateInstallClickListener(this,versionInfo))
						.setNegativeButton("取消",new UpdateExitClickListener(this)).show();
			}
		}

	}
	
	
	private Dialog dialog = null;
	/**
	 * One listener shared by every mobile-data dialog, created with this instance.
	 */
	private DialogOnClickListener dialogListener = new UpdateSettingsDialogListener(this);
	/**
	 * 如果手机3G前提下，展示问询对话框
	 */
	public void show3GDialog(Context context) {

		String msg = context.getResources().getString(R.string.wireless_tip2);

		// Three buttons: continue the download, cancel, or open network settings; all clicks go to
		// dialogListener.
		DialogTools.getMessageDialog(context, context.getResources().getString(R.string.app_name), msg, context.getResources().getString(R.string.app_download_continue), context.getResources().getString(R.string.cancel_text), context.getResources().getString(R.string.setnet), dialogListener).show();

	}

	/**
	 * 展示安装对话框
	 * @param context 上下文环境
	 * @param path apk绝对路径
	 * @param versionInfo 新版本信息
	 */
	public void showInstallDialog(final Context context, final String path, VersionInfo versionInfo) {

		String msg = versionInfo.description;

		// Only confirm and cancel are shown, with the middle button null; ApkInstallDialogListener
		// gets the APK path.
		DialogTools.getMessageDialog(context, context.getResources().getString(R.string.app_name) + "v" + versionInfo.version + "更新", msg, context.getResources().getString(R.string.confirm_text), null, context.getResources().getString(R.string.cancel_text), new ApkInstallDialogListener(this,path)).show();

	}


	/**
	 * Opens the URL in whatever app handles ACTION_VIEW; a null or empty URL is ignored.
	 */
	private void openUrl(Context context, String url) {
		if (url != null && !url.equals("")) {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			context.startActivity(intent);
		}
	}
	/**
	 * 跳转到安装界面进行安装
	 */
	public boolean install(String path) {
		boolean isInstall = false;
		try {
			// chmod 755 lets other processes, including the package installer, read the file from
			// app storage.
			String cmd = "chmod 755 " + path;
			// waitFor makes the permission change finish before the installer is launched on the
			// file.
			Runtime.getRuntime().exec(cmd).waitFor();
			Uri uri = Uri.fromFile(new File(path));
			
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(uri, "application/vnd.android.package-archive");
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			// Uses the activity from the last updateApp; any exception, including a null activity,
			// leaves the result false.
			activity.startActivity(intent);
			isInstall = true;
		} catch (Exception e) {
		}
		return isInstall;
	}
	
	/**
	 * Keeps width as the smaller side so the reported resolution does not depend on orientation.
	 */
	private void updateScreenSize(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		mScreenWidth = metrics.widthPixels;
		mScreenHeight = metrics.heightPixels;
		if (mScreenWidth>mScreenHeight) {
			int width = mScreenWidth;
			mScreenWidth = mScreenHeight;
			mScreenHeight = width;
		}
	
	}
	
	public static int randomTime = 30*1000;
	/**
	 * Both are filled by updateScreenSize; mScreenWidth is always the smaller side.
	 */
	public int mScreenWidth;
	public int mScreenHeight;

	// Entry points for the listeners in package unnamed
	public static Activity getActivity(UpdateApp app) {
		return app.activity;
	}

	public static VersionInfo getVersionInfo(UpdateApp app) {
		return app.versionInfo;
	}

	public static void dispatchErrorMessage(UpdateApp app, Activity context, LAUNCH_TYPE type, int result) {
		app.showErrorMessage(context, type, result);
	}

	public static void dispatchResult(UpdateApp app, Activity context, LAUNCH_TYPE type, UpdateResult result, String appId) {
		app.handleUpdateResult(context, type, result, appId);
	}

	public static void dispatchOpenUrl(UpdateApp app, Context context, String url) {
		app.openUrl(context, url);
	}
}

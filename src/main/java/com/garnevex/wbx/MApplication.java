/*
 * Runs once per process to fill static, app-wide state that other screens read directly: the
 * partner number, screen sizes, the emoticon tables, the title height and the package name, then
 * sets up the image loader, network monitoring, local storage and common URL parameters. initApp
 * runs these steps in a fixed order inside one try block, so any exception skips every later step,
 * and the failure is only printed. Later steps depend on earlier ones: the database name uses
 * PACKAGE_NAME, and UrlCommon receives its parts only after URLFactory.init.
 */
package com.garnevex.wbx;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.WeChat.micro.believe.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.garnevex.common.constant.APPConstant;
import com.garnevex.common.constant.URLFactory;
import com.garnevex.common.net.UrlCommon;
import com.garnevex.common.net.monitor.NetMonitor;
import com.garnevex.common.observable.NetObserver;
import com.garnevex.common.tools.AppVersionHelper;
import com.garnevex.common.tools.ChannelUtil;
import com.garnevex.common.tools.LogManager;
import com.garnevex.common.tools.NetTools;
import com.garnevex.wbx.local.YJLocal;
import com.garnevex.wbx.tools.WxUserManager;

import config.MyConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.OfflineNetObserver;

/**
 * 应用程序入口类
 */
public class MApplication extends Application {
	public static Context context;
	public static MApplication mApplication;
	private NetObserver netObserver = new OfflineNetObserver(this);

	/**
	 * Emoticon tokens kept in insertion order; the map below gives the drawable id for each token.
	 */
	public static List<String> mEmoticons = new ArrayList<String>();
	public static Map<String, Integer> mEmoticonsId = new HashMap<String, Integer>();
	
	/**
	 * Portrait width and height in pixels; the height has the status bar subtracted by
	 * initScreenMetrics.
	 */
	public static int mScreenWidth;
	public static int mScreenHeight;
	public static float mDensity;
	
	/**
	 * Size in whole units of 160 dp, truncated toward zero.
	 */
	public static int mRealWidth;
	public static int mRealHeight;
	public static int mStatusBarHeight;
	
	public static int mTitleHeight;
	
	public static boolean is360 = false;

	/**
	 * Replaced in initApp by the package name from AppVersionHelper; this starting value is used
	 * only if that step is never reached.
	 */
	public static String PACKAGE_NAME = "com.garnevex.tese";
	public static String TEST_CHANNEL = "1010101";
	public static String level;

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
		initApp();
	}

	private void initApp() {
		try {
			mApplication = this;
			// Must come first so APPConstant.mPartnerNo is set before it is logged below and
			// before any activity reads it.
			initPartnerNo();
			initScreenMetrics();
			int len = 105;
			for (int i = 1; i <= len; i++) {
				// Registers 105 tokens from "[expression_2x_1]" to "[expression_2x_105]";
				// getIdentifier returns 0 for a name with no matching drawable, and that 0 is
				// still stored.
				String key = "[expression_2x_" + i + "]";
				int iResId = getResources().getIdentifier("expression_2x_" + i,
						"drawable", getPackageName());
				mEmoticons.add(key);
				mEmoticonsId.put(key, iResId);
			}
			
			mTitleHeight = getResources().getDimensionPixelSize(
					R.dimen.title_height);
			MyConfig.init(this);
			initImageLoader();
			NetTools.initApplicationContext(this);
			PACKAGE_NAME = AppVersionHelper.getPackageName(this);
			NetMonitor.getInstance().init(this);
			NetMonitor.getInstance().addObserver(netObserver);
			// The database file is named after the package, for example "com.garnevex.wbx.db", so
			// PACKAGE_NAME has to be assigned first.
			YJLocal.getInstance().init(this,PACKAGE_NAME + ".db");
			MyConfig.init(this);
			URLFactory.init(this);
			//保存公用参数
			UrlCommon.setCommon(URLFactory.getUrlCommonParts());
			LogManager.d(" nono " + APPConstant.mPartnerNo);
			WxUserManager.getUser();
			LogManager.setSHOW_LOG(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initImageLoader() {
		ImageLoaderConfiguration configuration = ImageLoaderConfiguration
				.createDefault(this);
		ImageLoader.getInstance().init(configuration);
	}

	private void initPartnerNo() {
		try {
			// The channel string gets "0101" appended; if the lookup yields "101", the partner
			// number becomes "1010101". A failure leaves mPartnerNo unchanged.
			APPConstant.mPartnerNo = ChannelUtil.getChannel(this, "101")+"0101";
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		System.gc();
	}

	/**
	 * 记录屏幕参数
	 */
	private void initScreenMetrics() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		mScreenWidth = dm.widthPixels;
		mScreenHeight = dm.heightPixels;
		// Swaps the values when the device starts in landscape, so width always holds the shorter
		// side.
		if (mScreenWidth > mScreenHeight) {
			mScreenWidth = mScreenHeight;
			mScreenHeight = dm.widthPixels;
		}
		
		mDensity = dm.density;
		
		// Pixels divided by density give dp, and dividing by 160 gives roughly inches; for
		// example, 1080 px at density 3.0 gives 360 dp, then 2.25, stored as 2.
		mRealWidth = (int)(mScreenWidth/dm.density/160);
		mRealHeight = (int)(mScreenHeight/dm.density/160);
		
		mStatusBarHeight = getStatusBarHeight();
		
		// For example, 1920 px minus a 72 px status bar leaves 1848 px for content.
		mScreenHeight -= mStatusBarHeight;
		LogManager.d("MapTools","mRealWidth-->"+mRealWidth+"  mRealHeight-->"+mRealHeight+"  mScreenWidth-->"+mScreenWidth+"  mScreenHeight-->"+mScreenHeight+"  dm.density-->"+dm.density);
	}
	
	public static int getStatusBarHeight() { 
		   // getIdentifier returns 0 if the system has no such dimen, and then
		   // getDimensionPixelSize throws Resources.NotFoundException, which aborts the rest of
		   // initApp.
		   int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
		   return Resources.getSystem().getDimensionPixelSize(resourceId);
	}
}

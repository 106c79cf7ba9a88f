/*
 * Builds the request URLs the app sends to its backend. The static block reads two base hosts from
 * common properties, and each URL template constant below is concatenated from them when the class
 * initializes. Most static getters fill one template's %s slots with String.format. getUrl then
 * appends a shared query tail. The tail has two parts: device fields that init(Context) captures
 * once into commonParams, and a per-call part from getTs with the timestamp, the stored invitation
 * code, the stored user id and an MD5 signature. Call init before getUrl if the device part is
 * needed; until then only the getTs part is appended.
 */
package com.garnevex.common.constant;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.garnevex.common.tools.MD5Utils;
import com.garnevex.common.tools.Network;
import com.garnevex.common.tools.PropertiesHelper;
import com.garnevex.common.tools.UrlEncoder;

import config.MyConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL
 * 
 */

public class URLFactory {

	/**
	 * getNearBySpotsUrl sends this as the nu value; the other paged getters take nu from their
	 * caller.
	 */
	public final static String PAGE_SIZE = "20"; // 分页的接口，获取的数据，默认值为20的情况
	/**
	 * getTs appends this after the timestamp and the user id before hashing, so the server must
	 * hold the same value for the s signature to match.
	 */
	public final static String TS_KEY = "YOUR_SIGN_KEY";// 签名用的key

	/**
	 * Not final, because the static block may replace it. Methods that concatenate HTTP_HEAD at
	 * call time, such as getTravelBaseInfo and getPostList, read whatever value it holds then.
	 */
	public static String HTTP_HEAD = "http://api.example"; // 正式线
	/**
	 * Only URL_SIGN_IN_AWARD and URL_RECOMMEND_AWARD are built on this host; every other template
	 * uses HTTP_HEAD.
	 */
	public static String HTTP_HEAD2 = "http://m.api.example"; // 活动所用云

	// 服务器地址可由配置覆盖
	static {
		// Static initializers run in textual order, so this block runs before every URL constant
		// below. A constant moved above this block would be built on the default host rather than
		// the configured one. The current value is passed to getCommonValue as the fallback for
		// the "sver" key, and trim strips surrounding whitespace from the configured host.
		HTTP_HEAD = PropertiesHelper.getCommonValue("sver", HTTP_HEAD).trim();
		// Same override for the activity host, read under the "sver2" key.
		HTTP_HEAD2 = PropertiesHelper.getCommonValue("sver2", HTTP_HEAD2)
				.trim();
	}

	/**
	 * 签到领奖
	 */
	public final static String URL_SIGN_IN_AWARD = HTTP_HEAD2
			+ "/activity/index/sign";

	/**
	 * 推荐领奖
	 */
	public final static String URL_RECOMMEND_AWARD = HTTP_HEAD2
			+ "/activity/index/recommend";

	/**
	 * getDemoTravelUrl fills the first slot with the travel id and the second with
	 * APPConstant.mPartnerNo.
	 */
	public final static String URL_DEMO_TRAVEL = HTTP_HEAD
			+ "/travelNotes/page/index?travel_id=%s&channel_id=%s";

	/**
	 * u 留存和action 上报
	 */
	public final static String URL_REPORT = HTTP_HEAD
			+ "/api/stat/report?app=%s&user_id=%s&action=%s&target=%s&from_page=%s&page=%s";

	/**
	 * 加载进度和界面分辨率上
	 */
	public final static String URL_EXTRA2 = HTTP_HEAD
			+ "/api/system/travelAct?extra2=%s&extra=%s&time=%s&resolution=%s";

	/**
	 * 搜索景点
	 */
	public final static String URL_GET_SEARCH_SPOTS = HTTP_HEAD
			+ "/api/spots/searchByKeyword?kw=%s&type=%s&sn=%s&nu=%s";

	/**
	 * 获取攻略或者帖子，默认是攻略
	 */
	public final static String URL_GET_ARTICLES = HTTP_HEAD
			+ "/travelNotes/article/GetArticleList?type=1&sn=%s&nu=%s";
	/**
	 * 获取我的帖子或者攻略
	 */
	public final static String URL_GET_ARTICLE_MYLIST = HTTP_HEAD
			+ "/travelNotes/article/getMyList?sn=%s&nu=%s";
	/**
	 * 获取活动的中奖用户列表
	 */
	public final static String URL_GET_LUCKY_USER_LIST = HTTP_HEAD
			+ "/operate/activity/getLuckyUserList?id=%s";
	/**
	 * 获取活动的参与用户
	 */
	public final static String URL_GET_USERS = HTTP_HEAD
			+ "/operate/activity/getUsersByActivityId?id=%s";
	/**
	 * 订单
	 */
	public final static String URL_GET_ORDERS = HTTP_HEAD
			+ "/payment/order/getUserOrders?user_id=%s&sn=%s&nu=%s";

	/**
	 * Paged list filled by getUserMsgList with sn and nu.
	 */
	public final static String URL_GET_MSGS = HTTP_HEAD
			+ "/sns/message/getMessageUserList?sn=%s&nu=%s";

	/**
	 * getUserMsgDetailList fills this with the other user's id, then sn and nu.
	 */
	public final static String URL_GET_MSG_DETAIL = HTTP_HEAD
			+ "/sns/message/getMessageList?other_uid=%s&sn=%s&nu=%s";

	/**
	 * 获取是否有大新的歇息
	 */
	public final static String URL_CHECK_NEW_MSG = HTTP_HEAD
			+ "/sns/message/checkUnread";
	/**
	 * 发送消息
	 */
	public final static String URL_POST_MSG = HTTP_HEAD
			+ "/sns/message/sendMessage?recv_uid=%s&content=%s";

	/**
	 * 删除消息
	 */
	public final static String URL_DEL_MSG = HTTP_HEAD
			+ "/sns/message/delMessage?msg_id=%s";
	/**
	 * 游记中搜索有关的，攻略
	 */
	public final static String URL_YJ_SEARCH = HTTP_HEAD
			+ "/travelNotes/article/GetArticleList?kw=%s&sn=%s&nu=%s";

	/**
	 * 游记的德热门话情况
	 */
	public final static String URL_YJ_HOT_WORD = HTTP_HEAD
			+ "/api/operate/getRecommends?app=3&type=5";

	/** 签到 */
	public final static String URL_SIGN_IN = HTTP_HEAD
			+ "/api/operate/signin?";

	/** 获取更多向导 */
	public final static String URL_GET_GUIDES = HTTP_HEAD
			+ "/operate/operate/getGuides?";

	/**
	 * 支付
	 */
	public final static String URL_GET_PAY = HTTP_HEAD
			+ "/payment/pay/pay?order_id=%s&type=%s";
	/** 查询订单 */
	public final static String URL_CHECK_ORDER = HTTP_HEAD
			+ "/payment/pay/checkOrder?order_id=%s&type=%s";

	/**
	 * 验证推荐码
	 */
	public final static String URL_CHECK_CODE = HTTP_HEAD
			+ "/api/operate/recommendCheckCode?&code=%s";
	/**
	 * 退款
	 */
	public final static String URL_REBUND = HTTP_HEAD
			+ "/payment/pay/refund?&order_id=%s&type=%s";

	/**
	 * 获取积分兑换礼品
	 */
	public final static String URL_EXCHANGE = HTTP_HEAD
			+ "/operate/score/exchange?&type=%s&type_id=%s&telephone=%s";

	/**
	 * 服务预定和拼game预定
	 */
	public final static String URL_GET_ACTIVITYS = HTTP_HEAD
			+ "/api/operate/getActivities?type=1&sn=%s&nu=%s&fund_support=%s";

	/**
	 * Filled by getActDetail with one id.
	 */
	public final static String URL_GET_ACT_DETAIL = HTTP_HEAD
			+ "/travelNotes/trip/getTripDetail?id=%s";

	/**
	 * Filled by getOrderDetail with one id.
	 */
	public final static String URL_GET_ORDER_DETAIL = HTTP_HEAD
			+ "/payment/order/getOrderDetail?id=%s";

	/**
	 * Filled by getArticleDetail with the travel id, inserted without encoding.
	 */
	public final static String URL_GET_ARTICLE_DETAIL = HTTP_HEAD
			+ "/travelNotes/article/getArticleDetail?travel_id=%s";

	/**
	 * getCitySpotsUrl fills this with the area id, the type and two ints, sn and nu, rendered as
	 * decimal text.
	 */
	public final static String URL_GET_CITY_SPOTS = HTTP_HEAD
			+ "/api/spots/getSpotsByArea?area_id=%s&type=%s&sn=%s&nu=%s";

	/** 景区详情的列表 */
	public final static String URL_GET_SPOTS_DETAIL = HTTP_HEAD
			+ "/api/spots/getSpotsDetail?type=%s&id=%s";

	/** 全景蒙板列表 */
	public final static String URL_GET_PANORAMA_LIST = HTTP_HEAD
			+ "/api/spots/getSpotsPanorama?type=%s&id=%s";

	/** 更新游记模板的内容 */
	public final static String URL_UPDATE_TRAVEL_NOTES = HTTP_HEAD
			+ "/travelNotes/index/updateTravelNotes?";

	/** 主题游记 */
	public final static String URL_GET_TAGINFO = HTTP_HEAD
			+ "/travelNotes/template/getTagInfo?type=%s&tag=%s&sn=%s&nu=%s";

	/** 更新识别的内容 */
	public final static String URL_UPDATE_RESOURCE_CONTENT = HTTP_HEAD
			+ "/travelNotes/index/updateResourceContent?";

	/** 线路详情列表 */
	public final static String URL_GET_LINES = HTTP_HEAD
			+ "/api/line/getLine?type=%s&id=%s";

	/** 全景的标签列表 */
	public final static String URL_GET_PANORAMA_TAGS = HTTP_HEAD
			+ "/api/spots/getPanoramaTags?md=%s";

	/** 景区简介的列表 */
	public final static String URL_GET_SUBTYPE_CONTENT = HTTP_HEAD
			+ "/api/spots/getSubTypeContent?type=%s&id=%s&content_type=%s&sn=%s&nu=%s";
	/**
	 * Same endpoint family as URL_GET_SUBTYPE_CONTENT under a V2 path, with no sn/nu slots;
	 * getSubTypeContentV2 fills its three slots.
	 */
	public final static String URL_GET_SUBTYPE_CONTENT2 = HTTP_HEAD
			+ "/api/spots/getSubTypeContentV2?type=%s&id=%s&content_type=%s";

	/** 游记的专题 */
	public final static String URL_GET_TOPIC_BASE_INFO = HTTP_HEAD
			+ "/api/recommend/getTopicDetail?topic_id=%s";
	/** 游记的首页 热门的专题 */
	public final static String URL_GET_HOT_SPOTS = HTTP_HEAD
			+ "/api/recommend/getIndexRecommends?sn=%s&nu=%s";
	/**
	 * 获取下载信息
	 */
	public final static String URL_DOWNLOAD_INFO = HTTP_HEAD
			+ "/api/spots/getDownloadInfo?type=%s&id=%s";
	/**
	 * 文件上传
	 */
	public final static String URL_UPLOAD = HTTP_HEAD + "/fileUpload";
	/**
	 * 提交订单
	 */
	public final static String URL_SUBMITORDER = HTTP_HEAD
			+ "/payment/order/submitOrder?";
	/**
	 * 图片上传和获取缩略图
	 * 
	 * @param longitude
	 *            经度
	 * @param latitude
	 *            纬度
	 */

	public final static String URL_UPLOAD_BITMAP = HTTP_HEAD
			+ "/api/analysis/upload?"
			+ "longitude=%s&latitude=%s&cancel_key=%s&spots_id=%s"
			+ "&file_name=filePart";

	/**
	 * Same query layout as URL_UPLOAD_BITMAP under the travelNotes path. No getter in this class
	 * fills it, so callers format its four slots themselves.
	 */
	public final static String URL_UPLOAD_BITMAP2 = HTTP_HEAD
			+ "/travelNotes/analysis/upload?"
			+ "longitude=%s&latitude=%s&cancel_key=%s&spots_id=%s"
			+ "&file_name=filePart";

	/**
	 * 新游记识别个结果，跳转界面
	 */
	public final static String URL_CREATE_TRAVEL_NOTES = HTTP_HEAD
			+ "/travelNotes/index/CreateTravelNotes?";
	/**
	 * 新版本游记识别个结果，跳转界面v
	 */
	public final static String URL_CREATE_TRAVEL_NOTES_V2 = HTTP_HEAD
			+ "/travelNotes/index/CreateTravelNotesV2?";

	/**
	 * 查看识别结果
	 */
	public final static String URL_GET_RESULT = HTTP_HEAD
			+ "/api/analysis/getResult?key=%s";

	/**
	 * 获取识别的内容
	 */
	public final static String URL_GET_RESOURCE_CONTENT = HTTP_HEAD
			+ "/travelNotes/analysis/getResourceContent?key=%s&travel_label=%s";

	/**
	 * 取消识别
	 */
	public final static String URL_CANCEL_DISCERN = HTTP_HEAD
			+ "/travelNotes/analysis/cancelRecognize?cancel_key=%s";

	/**
	 * 取消识别
	 */
	public final static String URL_CANCEL_RECOGNIZE = HTTP_HEAD
			+ "/api/analysis/cancelRecognize?cancel_key=%s";

	/**
	 * 按位置获取景区子类型内容
	 */
	public final static String URL_GET_SUB_TYPE_CONTENT = HTTP_HEAD
			+ "/api/spots/getSubTypeContentByPos?type=%s&id=%s";

	/**
	 * 游记模版
	 */
	public final static String URL_CONTENT_DETAIL_BY_ID = HTTP_HEAD
			+ "/api/spots/getContentDetailById?content_id=%s&id=%s";

	/**
	 * 识别用到的
	 */
	public final static String URL_CONTENT_DETAIL_BY_SUBSPOTS_ID = HTTP_HEAD
			+ "/api/spots/getContentDetailBySubSpotsId?id=%s";

	/**
	 * 图片浏览的分类
	 */
	public final static String URL_BMP_BROWSE = HTTP_HEAD
			+ "/api/spots/getImageListByContentId?content_id=%s";

	/**
	 * 获取景区数据后面跟sub-spots-V2
	 */
	public final static String URL_GET_SUB_TYPE_CONTENT2 = HTTP_HEAD
			+ "/api/spots/getSubTypeContentByPosV2?type=%s&id=%s";

	/**
	 * 为你推荐的有关景区
	 */
	public final static String URL_GET_RANDOM_HOTSPOTS = HTTP_HEAD
			+ "/api/recommend/getRandomHotSpots?count=%s&id=%s";
	/**
	 * 获取热门城市
	 */
	public final static String URL_GET_HOT_CITY = HTTP_HEAD
			+ "/api/recommend/getHotCity?sn=%s&nu=%s";
	/**
	 * 个人中心 足迹
	 */
	public final static String URL_GET_SHARE = HTTP_HEAD
			+ "/api/user/getShares?sn=%s&nu=%s";

	/**
	 * 个人中心 收藏
	 */
	public final static String URL_GET_COLLECT = HTTP_HEAD
			+ "/api/user/getCollectionSpots?sn=%s&nu=%s";

	/**
	 * 附近景区
	 */
	public final static String URL_GET_NEARNY_SPOTS = HTTP_HEAD
			+ "/api/spots/getNearbySpots?longitude=%s&latitude=%s&sn=%s&nu=%s";

	/**
	 * 获取详细的子景区
	 */
	public final static String URL_GET_SUB_SCENIC_SPOTS = HTTP_HEAD
			+ "/api/spots/getSubScenicSpots?pid=%s&type=%s";

	/**
	 * 注册
	 */
	public final static String URL_REGIST = HTTP_HEAD
			+ "/api/passport/register?login=%s&password=%s";

	/**
	 * 获取验证码
	 */
	public final static String URL_GET_VERIFY_CODE = HTTP_HEAD
			+ "/api/passport/getVerifyCode?telephone=%s&register_flag=%s";

	/**
	 * 重置密码
	 */
	public final static String URL_RESET_PSD_WITH_VERIFY = HTTP_HEAD
			+ "/api/passport/resetPwdWithVerifyCode?telephone=%s&code=%s&pwd=%s";

	/**
	 * 注册
	 */
	public final static String URL_REGISTER_WITH_VERIFY = HTTP_HEAD
			+ "/api/passport/registerWithVerifyCode?telephone=%s&code=%s&pwd=%s";

	/**
	 * 登录
	 */
	public final static String URL_LOGIN = HTTP_HEAD
			+ "/api/passport/login?login=%s&password=%s";

	/**
	 * 反馈
	 */
	public final static String URL_FEEDBACK = HTTP_HEAD
			+ "/api/user/addFeedBack?telephone=%s&content=%s";
	/**
	 * 收藏
	 */
	public final static String URL_COLLECT = HTTP_HEAD
			+ "/api/user/addCollection?type=%s&type_id=%s";

	/**
	 * 取消收藏
	 */
	public final static String URL_COLLECT_CANCEL = HTTP_HEAD
			+ "/api/user/cancelCollection?type=%s&type_id=%s";
	/**
	 * 游记收藏
	 */
	public final static String URL_COLLECT_YOUJI = HTTP_HEAD
			+ "/travelNotes/index/getCollections?sn=%s&nu=%s";
	/**
	 * 游记攻略
	 */
	public final static String URL_COLLECT_ARTICL = HTTP_HEAD
			+ "/travelNotes/article/getCollections?sn=%s&nu=%s";

	/**
	 * 游记攻略
	 */
	public final static String URL_ARTICLE_RESOURCE_LIST = HTTP_HEAD
			+ "/travelNotes/article/getArticleResourceList?id=%s";
	/**
	 * 红包列表
	 */
	public final static String URL_GET_HONGBAO_LIST = HTTP_HEAD
			+ "/operate/hongbao/getHongbaoList?sn=%s&nu=%s";
	/**
	 * 提现
	 */
	public final static String URL_EXTRACT_CASH = HTTP_HEAD
			+ "/api/user/extractCash?wechat_id=%s&money=%s";

	/**
	 * 提现记录
	 */
	public final static String URL_GET_EXTRACT_CASH_RECORD = HTTP_HEAD
			+ "/api/user/getExtractCashRecord?sn=%s&nu=%s";

	/**
	 * 获取红包
	 */
	public final static String URL_GET_HONGBAO = HTTP_HEAD
			+ "/operate/hongbao/getHongbao?hongbao_id=%s";
	/**
	 * 更新app
	 */
	public final static String URL_UPDATE_APP = HTTP_HEAD
			+ "/api/system/launch?resolution=%s&cpu_model=%s&cpu_num=%s&cpu_requency=%s";

	/**
	 * 投稿
	 */
	public final static String URL_CONTRIBUTE = HTTP_HEAD
			+ "/travelNotes/Index/addContribute?travel_id=%s";

	/**
	 * 更新app景区
	 */
	public final static String URL_UPDATE_APP_SPOT = HTTP_HEAD
			+ "/api/system/spotsLaunch?resolution=%s&cpu_model=%s&cpu_num=%s&cpu_requency=%s&spots_id=%s";
	/**
	 * 更新app teang
	 */
	public final static String URL_UPDATE_APP_TEAM = HTTP_HEAD
			+ "/api/system/tuanLaunch?resolution=%s&cpu_model=%s&cpu_num=%s&cpu_requency=%s&spots_id=%s";
	/**
	 * 更新yohi
	 */
	public final static String URL_UPDATE_APP_YOUJI = HTTP_HEAD
			+ "/api/system/travelLaunch?resolution=%s&cpu_model=%s&cpu_num=%s&cpu_requency=%s&spots_id=%s";
	/**
	 * 更新qimiao
	 */
	public final static String URL_UPDATE_QIMIAO = HTTP_HEAD
			+ "/api/system/wonderLaunch?resolution=%s&cpu_model=%s&cpu_num=%s&cpu_requency=%s&spots_id=%s";
	/**
	 * 更新特色景区列表
	 */
	public final static String URL_UPDATE_TESE = HTTP_HEAD
			+ "/api/system/storyLaunch?resolution=%s&cpu_model=%s&cpu_num=%s&cpu_requency=%s&spots_id=%s";

	/**
	 * 积分规则
	 */
	public final static String URL_GET_SCORE_RULES = HTTP_HEAD
			+ "/operate/score/getScoreRules";

	/**
	 * 积分兑换的商品
	 */
	public final static String URL_GET_GOODS = HTTP_HEAD
			+ "/operate/score/getScoreGoods";

	/**
	 * 添加积分
	 */
	public final static String URL_ADD_USER_SCORE = HTTP_HEAD
			+ "/operate/score/addScore?action_type=%s";

	/**
	 * 获取用户积分
	 */
	public final static String URL_GET_USER_SCORE = HTTP_HEAD
			+ "/api/user/getScore";

	/**
	 * 获取用户的余额
	 */
	public final static String URL_GET_USER_FUND = HTTP_HEAD
			+ "/api/user/getFund";

	/**
	 * 云端的图片
	 */
	public final static String URL_UPLOAD_FILE = HTTP_HEAD + "/api/index/uploadFile";

	/**
	 * 添加游记
	 */
	public final static String URL_ADD_DISCERN_IMAGE = HTTP_HEAD
			+ "/travelNotes/analysis/addImage?key=%s";
	/**
	 * 完善用户信息
	 */
	public final static String URL_USER_INFO = HTTP_HEAD
			+ "/api/user/completeInfo";

	/**
	 * 获取用户信息
	 */
	public final static String URL_USER_DETAIL = HTTP_HEAD + "/api/user/detail";

	/**
	 * 游记推荐中的点击状态
	 */
	public final static String URL_GET_RECOMMEND_YOUJI = HTTP_HEAD
			+ "/travelNotes/index/getRecommends?sn=%s&nu=%s";

	/**
	 * 获取详细的网页参数
	 */
	public final static String URL_WEB_INFO = HTTP_HEAD
			+ "/api/operate/getActivity";

	/**
	 * 获取推荐的数据
	 */
	public final static String URL_GET_RECOMMEND = HTTP_HEAD
			+ "/api/operate/getRecommends?app=%s&type=%s";

	/**
	 * 获取攻略和帖子
	 */
	public final static String URL_GET_ARTICLEBLOCKS = HTTP_HEAD
			+ "/travelNotes/article/getArticleBlocks?sn=%s&nu=%s";

	/**
	 * 添加收藏
	 */
	public final static String URL_ADD_COLLECTION = HTTP_HEAD
			+ "/api/user/addCollection?app=%s&type=%s&type_id=%s";

	/**
	 * 取消收藏
	 */
	public final static String URL_CANCEL_COLLECTION = HTTP_HEAD
			+ "/api/user/cancelCollection?app=%s&type=%s&type_id=%s";

	/**
	 * 添加关注
	 */
	public final static String URL_ADD_ATTENTION = HTTP_HEAD
			+ "/api/user/addAttention?app=%s&target_type=%s&target_id=%s";

	/**
	 * 取消关注
	 */
	public final static String URL_CANCEL_ATTENTION = HTTP_HEAD
			+ "/api/user/cancelAttention?app=%s&target_type=%s&target_id=%s";

	/**
	 * 其他方式登录
	 */
	public final static String URL_OTHER_LOGIN = HTTP_HEAD
			+ "/api/passport/otherLogin?type=%s&uid=%s&logo=%s&gender=%s&nick=%s";

	/**
	 * 发布拼game
	 */
	public final static String URL_GET_POST_GOWITH = HTTP_HEAD
			+ "/sns/post/publishPost?start_province_id=%s&start_city_id=%s&aim_province_id=%s&aim_city_id=%s"
			+ "&aim_spots=%s&date=%s&keys=%s";

	/**
	 * 评论
	 */
	public final static String URL_GET_COMMEN = HTTP_HEAD
			+ "/api/user/getComments?app=%s&target_type=%s&target_id=%s&cur_id=%s&nu=%s";

	/**
	 * Device part of the query tail, built by init. It is the empty string until then, so a getUrl
	 * call made before init sends only the fields from getTs.
	 */
	private static String commonParams = "";

	/**
	 * Charset that getSearchSpotsUrl passes to URLEncoder when encoding the keyword.
	 */
	private static String encoding = "UTF-8";
	/**
	 * 修改密码
	 */
	public final static String URL_UPDATE_PWD = HTTP_HEAD
			+ "/api/user/updatePwd";

	/**
	 * 初始化
	 * 
	 * @param c
	 */
	public static void init(Context c) {
		// Captures the device fields a single time, including the network type. Later getUrl calls
		// reuse this snapshot until init runs again.
		commonParams = getDeviceParams(c);
	}

	/**
	 * 返回URL公共部分，带timestamp
	 * 
	 * @return
	 */
	public static String getUrlCommonParts() {
		// Both parts start with "&": commonParams with "&device_id=" once init has run, and getTs
		// always with "&invitation_code=". getUrl relies on this when it drops the first character
		// after a bare "?".
		return commonParams + getTs();
	}

	/**
	 * 根据传入的URL，返回最终URL
	 * 
	 * @param str
	 * @return
	 */
	public static String getUrl(String str) {
		// A null input returns null without touching any state.
		String url = null;
		if (str != null) {
			// Guarantees a query separator. A bare path such as ".../api/user/getScore" becomes
			// ".../api/user/getScore?" and then takes the first branch below.
			if (!str.contains("?")) {
				str = str + "?";
			}
			// Templates such as URL_SIGN_IN already end in "?", and for them the tail's leading
			// "&" is cut, giving "signin?device_id=..." rather than "signin?&device_id=...". A URL
			// that already carries parameters, such as ".../getTripDetail?id=7", keeps the "&" so
			// the tail joins the existing query.
			if (str.endsWith("?")) {
				url = str + getUrlCommonParts().substring(1);
			} else {
				url = str + getUrlCommonParts();
			}
			try {
				// Cleanup runs after the tail is added, so it also covers raw device values such
				// as Build.MODEL. Line breaks are removed and each space becomes "_", for example
				// a model "A B" is sent as "A_B". Any exception here is swallowed and url keeps
				// what it held at that point.
				url = url.trim();
				// replaceAll takes a regular expression, but these patterns and the space pattern
				// below contain no metacharacters, so each matches literally.
				url = url.replaceAll("\r\n", "");
				url = url.replaceAll("\r", "");
				url = url.replaceAll("\n", "");
				url = url.replaceAll(" ", "_");
			} catch (Exception e) {

			}
		}
		return url;
	}

	/**
	 * getUserAction fills all six slots in order, without encoding.
	 */
	public static final String URL_USER_ACTION = HTTP_HEAD
			+ "/api/user/action?app=%s&action=%s&action_type=%s&target_type=%s&target_id=%s&extra=%s";
	/**
	 * Fixed URL with no format slots; comment() returns it as is.
	 */
	public static final String URL_COMMENT = HTTP_HEAD + "/api/user/comment";

	/** 我的评论 */
	public final static String URL_GET_MY_COMMENT = HTTP_HEAD
			+ "/api/user/getMyComments?target_type=%s&cur_id=%s&detail_flag=%s&sn=%s&nu=%s";

	/** 删除评论 */
	public final static String URL_DEL_COMMENT = HTTP_HEAD
			+ "/api/user/deleteComment?id=%s";

	/**
	 * 查看游记的网盘
	 */
	public final static String URL_CLOUD_TRAVELNOTES = HTTP_HEAD
			+ "/travelNotes/index/getCloudTravelnotes?sn=%s&nu=%s";

	/**
	 * 删除游记的网盘
	 */
	public final static String URL_DELETE_CLOUD_TRAVELNOTE = HTTP_HEAD
			+ "/travelNotes/index/deleteFromCloud?travel_id=%s";

	/**
	 * 加入网盘
	 */
	public final static String URL_ADD_TO_CLOUD = HTTP_HEAD
			+ "/travelNotes/index/addToCloud?travel_id=%s";

	/**
	 * Builds the per-request part of the tail. getUrlCommonParts calls it on every getUrl, so t
	 * and s are recomputed for each request while commonParams stays fixed.
	 */
	public static String getTs() {
		StringBuilder sb = new StringBuilder();
		String timestamp = getTimestamp();
		// The invitation code is read from MyConfig with an empty default, so "&invitation_code="
		// is present even when no code is stored.
		sb.append("&invitation_code="
				+ MyConfig.getNormalString("key_invitation_code", "")).append(
				"&t=" + timestamp);
		// "0" is getUserId's default when no user id is stored, and the branch below treats it as
		// "no signature".
		String user_id = getUserId();
		sb.append("&user_id=" + user_id);
		// The "s=" key is always written; for user "0" its value stays empty.
		sb.append("&s=");
		if (!"0".equals(user_id)) {
			// The signature input joins the seconds timestamp, the user id and TS_KEY with no
			// separator. For example, t "100" and user "42" hash "10042" followed by the key, and
			// getMD5Lower gives the digest in lower case. The user id is read from MyConfig a
			// second time here rather than reusing user_id.
			String token = timestamp + getUserId() + TS_KEY;
			sb.append(MD5Utils.getMD5Lower(token));
		}
		return sb.toString();
	}

	/**
	 * Builds each field as "&name=value" in a fixed order, appending values as read with no URL
	 * encoding. getUrl later turns any spaces into underscores and strips line breaks.
	 */
	private static String getDeviceParams(Context context) {
		DeviceConstants dc = DeviceConstants.getInstance(context);
		StringBuilder sb = new StringBuilder();
		sb.append("&").append("device_id=").append(dc.mUID);
		sb.append("&").append("plat=").append(APPConstant.mClientType);
		sb.append("&").append("os_version=").append(dc.mSystemVersion);
		sb.append("&").append("version=").append(dc.mVersion);
		sb.append("&").append("dev_model=").append(Build.MODEL);
		// The network type is sampled once, when init runs.
		sb.append("&").append("net_type=").append(Network.getDetailType(context));
		sb.append("&").append("language=").append(APPConstant.LANUAGE);
		sb.append("&").append("app=").append(APPConstant.APP);
		sb.append("&").append("channel_id=").append(APPConstant.mPartnerNo);
		return sb.toString();
	}

	private static String getUserId() {
		// Returns the stored user id, or "0" when none is stored; getTs then sends user_id=0 and
		// an empty s.
		return MyConfig.getNormalString("key_user_id", "0");
	}

	private static String getTimestamp() {
		// Integer division truncates to whole seconds, so 1999 ms gives "1".
		return String.valueOf(System.currentTimeMillis() / 1000);
	}

	/**
	 * Longitude fills the template's first slot and latitude the second, the reverse of the
	 * parameter order. The page size comes from PAGE_SIZE.
	 */
	public static String getNearBySpotsUrl(int sn, String lat, String lon,
			int kw, int type) {
		return String.format(URL_GET_NEARNY_SPOTS, lon, lat, sn, PAGE_SIZE);
	}

	/**
	 * The %s conversion renders int sn and nu as decimal text, so (2, 20) gives
	 * "...getRecommends?sn=2&nu=20".
	 */
	public static String getRecommendYouji(int sn, int nu) {
		return String.format(URL_GET_RECOMMEND_YOUJI, sn, nu);
	}

	public static String getUploadBitmapUrl(String longitude, String latitude,
			String cancelKey, String spotsId) {

		// All four values are inserted without encoding.
		return String.format(URL_UPLOAD_BITMAP, longitude, latitude, cancelKey,
				spotsId);
	}

	/**
	 * Fills every slot with an empty string, giving
	 * "longitude=&latitude=&cancel_key=&spots_id=&file_name=filePart".
	 */
	public static String getUploadBitmapUrl() {
		return String.format(URL_UPLOAD_BITMAP, "", "", "", "");
	}

	public static String getResultUrl(String key) {
		// Uses the /api/analysis result endpoint; the key is inserted without encoding.
		return String.format(URLFactory.URL_GET_RESULT, key);
	}

	/**
	 * 获取用户的行为
	 * 
	 * @param app
	 * @param action
	 * @param actionType
	 * @param targetType
	 * @param targetId
	 * @param extra
	 * @return
	 */
	public static String getUserAction(String app, String action,
			String actionType, String targetType, String targetId, String extra) {
		return String.format(URLFactory.URL_USER_ACTION, app, action,
				actionType, targetType, targetId, extra);
	}

	/***
	 * 获取识别的一片九宫格
	 * 
	 * @param key
	 * @param travelLabel
	 *            九宫格识别出来的标示
	 * @return
	 */
	public static String getResourceContent(String key, int travelLabel) {
		// travelLabel is turned into text by concatenating it with "", so 3 becomes "3".
		return String.format(URLFactory.URL_GET_RESOURCE_CONTENT, key,
				travelLabel + "");
	}

	/***
	 * 取消识别
	 * 
	 * @param cancelKey
	 * @return
	 */
	public static String getCancelRecognizeUrl(String cancelKey) {
		// Cancel endpoint under /api/analysis, the same path prefix as URL_UPLOAD_BITMAP and
		// URL_GET_RESULT.
		return String.format(URLFactory.URL_CANCEL_RECOGNIZE, cancelKey);
	}

	/***
	 * 取消识别
	 * 
	 * @param cancelKey
	 * @return
	 */
	public static String getCancelDiscernUrl(String cancelKey) {
		// Cancel endpoint under /travelNotes/analysis, the same path prefix as URL_UPLOAD_BITMAP2
		// and URL_GET_RESOURCE_CONTENT.
		return String.format(URLFactory.URL_CANCEL_DISCERN, cancelKey);
	}

	public static String getHotCitysUrl(int sn, int nu) {
		return String.format(URLFactory.URL_GET_HOT_CITY, sn, nu);
	}

	public static String getShareUrl(int sn, int nu) {
		return String.format(URLFactory.URL_GET_SHARE, sn, nu);
	}

	public static String getCollectUrl(int sn, int nu) {
		return String.format(URLFactory.URL_GET_COLLECT, sn, nu);
	}

	/*** 获取热门专题 */
	public static String getHotSpotsUrl(int sn, int nu) {
		return String.format(URLFactory.URL_GET_HOT_SPOTS, sn, nu);
	}

	/**
	 * 获取下载信息
	 */
	public static String getDownloadInfoUrl(String type, String id) {
		return String.format(URLFactory.URL_DOWNLOAD_INFO, type, id);
	}

	/**
	 * 获取地址的内容详情 type
	 */
	public static String getSubScenicSpots(String pid, String type) {
		return String.format(URLFactory.URL_GET_SUB_SCENIC_SPOTS, pid, type);
	}

	public static String getSubTypeContentByPosUrl(String type, String id,
			int sn, int nu) {
		// Formats only type and id first; paging is added below only on demand.
		String url = String.format(URLFactory.URL_GET_SUB_TYPE_CONTENT, type,
				id);
		// Paging is added only when nu > 0. For example (type, id, 3, 10) appends "&sn=3&nu=10",
		// while nu of 0 or less returns the base URL and sn is then not sent.
		if (nu > 0) {
			url += ("&sn=" + sn + "&nu=" + nu);
		}
		return url;
	}

	public static String getContentDetailById(String contentId, String id) {
		// A null or empty id returns null, so callers must handle a null URL.
		if (id == null || id.equals("")) {
			return null;
		}
		// A null or empty contentId switches to the sub-spots template, which takes only id.
		// Otherwise both values fill the content-detail template, contentId first.
		if ((contentId == null || contentId.equals(""))) {
			return String.format(URLFactory.URL_CONTENT_DETAIL_BY_SUBSPOTS_ID,
					id);
		}
		return String.format(URLFactory.URL_CONTENT_DETAIL_BY_ID, contentId, id);
	}

	/**
	 * 获取浏览图片列表
	 */
	public static String getImageListByContentId(String contentId) {
		return String.format(URLFactory.URL_BMP_BROWSE, contentId);
	}

	/** 第二种方式 获取景点 */
	public static String getSubTypeContentByPosUrl2(String type, String id) {
		return String.format(URLFactory.URL_GET_SUB_TYPE_CONTENT2, type, id);
	}

	/** 为你推荐 */
	public static String getRandomHotSpots(int sn, String id) {
		return String.format(URLFactory.URL_GET_RANDOM_HOTSPOTS, sn, id);
	}

	/**
	 * 
	 * @param areaId
	 * @return
	 */
	public static String getCitySpotsUrl(String areaId, String type, int sn,
			int nu) {
		return String.format(URLFactory.URL_GET_CITY_SPOTS, areaId, type, sn,
				nu);
	}

	/**
	 * 搜索
	 * 
	 * @param keyword
	 *            关键字
	 * @param type
	 * @param sn
	 * @param nu
	 * @return
	 */
	public static String getSearchSpotsUrl(String keyword, String type, int sn,
			int nu) {
		String url = null;
		try {
			// The keyword is form-encoded before formatting, so spaces become "+" and reserved
			// characters cannot split the query. Any exception, including one from a null keyword,
			// leaves url null.
			keyword = URLEncoder.encode(keyword, encoding);
			url = String.format(URLFactory.URL_GET_SEARCH_SPOTS, keyword, type,
					sn, nu);
		} catch (Exception e) {

		}
		return url;

	}

	/**
	 * 获取文章列表
	 * 
	 * @param sn
	 * @param nu
	 * @return
	 */
	public static String getArticleListUrl(int sn, int nu) {
		String url = null;
		try {
			// Any exception from formatting is swallowed and null is returned.
			url = String.format(URLFactory.URL_GET_ARTICLES, sn, nu);
		} catch (Exception e) {

		}
		return url;

	}

	/** 获取文章列表 */
	public static String getArticleMyList(int sn, int nu) {
		return String.format(URL_GET_ARTICLE_MYLIST, sn, nu);
	}

	/**
	 * 获取服务预定的活动
	 * 
	 * @param sn
	 * @param nu
	 * @param validate_flag
	 * @return
	 */

	public static String getActivitys(int sn, int nu, int validate_flag) {
		String url = null;
		try {
			// The third argument, validate_flag, fills the fund_support slot.
			url = String.format(URLFactory.URL_GET_ACTIVITYS, sn, nu,
					validate_flag);

		} catch (Exception e) {

		}
		return url;
	}

	/**
	 * 获取订单的详细信息
	 * 
	 * @param user_id
	 * @param sn
	 * @param nu
	 * @return
	 */
	public static String getUserOrders(String user_id, int sn, int nu) {
		String url = null;
		try {
			// user_id is inserted without encoding; sn and nu are rendered as decimal text.
			url = String.format(URLFactory.URL_GET_ORDERS, user_id, sn, nu);
		} catch (Exception e) {

		}
		return url;
	}

	/**
	 * 获取消息列表
	 * 
	 * @param sn
	 * @param nu
	 * @return
	 */

	public static String getUserMsgList(int sn, int nu) {
		String url = null;
		try {
			url = String.format(URLFactory.URL_GET_MSGS, sn, nu);
		} catch (Exception e) {

		}
		return url;
	}

	/**
	 * 消息详情-获取列表
	 * 
	 * @param other_uid
	 * @param sn
	 * @param nu
	 * @return
	 */
	public static String getUserMsgDetailList(String other_uid, int sn, int nu) {
		String url = null;
		try {
			url = String.format(URLFactory.URL_GET_MSG_DETAIL, other_uid, sn,
					nu);
		} catch (Exception e) {

		}
		return url;
	}

	/**
	 * 获取发送消息的接口
	 * 
	 * @param recv_uid
	 * @param content
	 * @return
	 */
	public static String getSendMsgUrl(String recv_uid, String content) {
		String url = null;
		try {
			// Only content passes through UrlEncoder; recv_uid is inserted as given. Any exception
			// leaves url null.
			url = String.format(URLFactory.URL_POST_MSG, recv_uid, UrlEncoder.encode(content));
		} catch (Exception e) {

		}
		return url;
	}

	/**
	 * 删除消息的url
	 * 
	 * @param msg_id
	 * @return
	 */
	public static String getDelMsgUrl(String msg_id) {
		String url = null;
		try {
			// The template has one slot and String.format ignores surplus arguments, so the extra
			// "" has no effect on the result.
			url = String.format(URLFactory.URL_DEL_MSG, msg_id, "");
		} catch (Exception e) {

		}
		return url;
	}

	public static String getUrlYjSearch(String searchC, int sn, int nu) {
		String url = null;
		try {
			// Encodes with the "UTF-8" literal instead of the encoding field; any exception leaves
			// url null.
			String searchContent = URLEncoder.encode(searchC, "UTF-8");
			url = String.format(URLFactory.URL_YJ_SEARCH, searchContent, sn, nu);
		} catch (Exception e) {

		}
		return url;
	}

	/**
	 * 支付
	 * 
	 * @param order_id
	 * @param type
	 * @return
	 */
	public static String getPay(String order_id, int type) {
		String url = null;
		try {
			url = String.format(URLFactory.URL_GET_PAY, order_id, type);
		} catch (Exception e) {

		}
		return url;
	}

	/**
	 * 签到
	 * 
	 * @return
	 */
	public static String getSignInUrl() {
		String url = null;
		try {
			// The template has no format slots, so the result equals URL_SIGN_IN, still ending in
			// "?" for getUrl to append the tail.
			url = String.format(URLFactory.URL_SIGN_IN);
		} catch (Exception e) {

		}
		return url;
	}

	/**
	 * 查询订单
	 * 
	 * @param order_id
	 * @param type
	 * @return
	 */
	public static String getCheckOrder(String order_id, int type) {
		String url = null;
		try {
			url = String.format(URLFactory.URL_CHECK_ORDER, order_id, type);
		} catch (Exception e) {

		}
		return url;
	}

	/**
	 * 得到校验验证码
	 * 
	 * @param code
	 * @return
	 */
	public static String getCheckCodeUrl(String code) {
		String url = null;
		try {
			// The code is inserted without encoding. The template has "?&code=", so the query
			// begins with an empty pair.
			url = String.format(URLFactory.URL_CHECK_CODE, code);
		} catch (Exception e) {

		}
		return url;
	}

	public static String getRebund(String order_id, int type) {
		String url = null;
		try {
			// Same "?&" shape as the check-code URL; type is rendered as decimal text.
			url = String.format(URLFactory.URL_REBUND, order_id, type);
		} catch (Exception e) {

		}
		return url;
	}

	public static String getExchange(String type, String type_id, String telephone) {
		String url = null;
		try {
			// type, type_id and telephone are all inserted without encoding.
			url = String.format(URLFactory.URL_EXCHANGE, type, type_id,
					telephone);
		} catch (Exception e) {

		}
		return url;
	}

	/**
	 * 详情
	 * 
	 * @param id
	 * @return
	 */
	public static String getActDetail(String id) {
		String url = null;
		try {
			url = String.format(URLFactory.URL_GET_ACT_DETAIL, id);
		} catch (Exception e) {

		}
		return url;
	}

	/** 游记攻略 */
	public static String getArticleDetail(String travelId) {
		return String.format(URLFactory.URL_GET_ARTICLE_DETAIL, travelId);
	}

	/**
	 * 详情
	 * 
	 * @param id
	 * @return
	 */
	public static String getOrderDetail(String id) {
		String url = null;
		try {
			url = String.format(URLFactory.URL_GET_ORDER_DETAIL, id);
		} catch (Exception e) {

		}
		return url;
	}

	/**
	 * 上报留存率和行为
	 * 
	 * @param app
	 * @param user_id
	 * @param action
	 * @param target
	 * @param from_page
	 * @param page
	 * @return
	 */
	public static String getReportUrl(int app, String user_id, int action,
			String target, String from_page, String page) {
		String url = null;
		try {
			// app and action are ints rendered as decimal; the string arguments are inserted
			// unencoded.
			url = String.format(URLFactory.URL_REPORT, app, user_id, action,
					target, from_page, page);
		} catch (Exception e) {

		}
		return url;
	}

	/**
	 * 加载的进度
	 * 
	 * @return
	 */
	public static String getReportUrl(String extra2, String extra, long time,
			String reslution) {
		String url = null;
		try {
			// The long time value is rendered as decimal digits, and reslution fills the
			// resolution slot.
			url = String.format(URLFactory.URL_EXTRA2, extra2, extra, time,
					reslution);
		} catch (Exception e) {

		}
		return url;
	}

	/**
	 * 注册url
	 * 
	 * @param login
	 * @param password
	 */
	public static String getRegistUrl(String login, String password) {
		// Only the password passes through UrlEncoder; the login is inserted as given.
		return String.format(URLFactory.URL_REGIST, login, UrlEncoder.encode(password));
	}

	/**
	 * 登录url
	 * 
	 * @param login
	 * @param password
	 */
	public static String getLoginUrl(String login, String password) {
		// Same encoding rule as getRegistUrl: only the password is encoded.
		return String.format(URLFactory.URL_LOGIN, login, UrlEncoder.encode(password));
	}

	/**
	 * 获取验证码
	 * 
	 * @param telephone
	 * @param register_flag
	 * @return
	 */
	public static String getGetVeryfyCode(String telephone, int register_flag) {
		// register_flag is rendered as decimal text.
		return String.format(URLFactory.URL_GET_VERIFY_CODE, telephone,
				register_flag);
	}

	/**
	 * 重置密码
	 * 
	 * @param telephone
	 * @param verifyCode
	 * @param password
	 * @return
	 */
	public static String getResetPsdWithVerify(String telephone,
			String verifyCode, String password) {
		// Only the password is encoded; telephone and verifyCode are inserted raw.
		return String.format(URLFactory.URL_RESET_PSD_WITH_VERIFY, telephone,
				verifyCode, UrlEncoder.encode(password));
	}

	/**
	 * 验证码注册
	 * 
	 * @param telephone
	 * @param verifyCode
	 * @param password
	 * @return
	 */
	public static String getRegisterWithVerify(String telephone,
			String verifyCode, String password) {
		// Same encoding rule as getResetPsdWithVerify.
		return String.format(URLFactory.URL_REGISTER_WITH_VERIFY, telephone,
				verifyCode, UrlEncoder.encode(password));
	}

	/**
	 * 获取景区的url
	 * 
	 * @param type
	 * @param id
	 * @return
	 */
	public static String getSpotsDetailUrl(String type, String id) {
		return String.format(URLFactory.URL_GET_SPOTS_DETAIL, type, id);
	}

	/**
	 * 游记攻略详情的地址
	 * 
	 * @param travel_id
	 * @return
	 */
	public static String getDemoTravelUrl(String travel_id) {
		// Writes the partner number to standard output on every call before formatting.
		System.out.println(" APPConstant.mPartnerNo "
				+ APPConstant.mPartnerNo);
		return String.format(URLFactory.URL_DEMO_TRAVEL, travel_id,
				APPConstant.mPartnerNo);
	}

	/**
	 * 获取全景列表
	 * 
	 * @param type
	 * @param id
	 * @return
	 */
	public static String getSpotsPanorama(String type, String id) {
		return String.format(URLFactory.URL_GET_PANORAMA_LIST, type, id);
	}

	/**
	 * 线路的url
	 * 
	 * @return
	 */
	public static String getLine(String type, String id) {
		return String.format(URLFactory.URL_GET_LINES, type, id);
	}

	/**
	 * 获取全景详情的tags
	 * 
	 * @param md
	 * @return
	 */
	public static String getPanoramaTagsUrl(String md) {
		return String.format(URLFactory.URL_GET_PANORAMA_TAGS, md);
	}

	/**
	 * 获取详情的子列表
	 * 
	 * @param type
	 * @param id
	 * @param content_type
	 * @param sn
	 * @param nu
	 * @return
	 */
	public static String getSubTypeContent(String type, String id,
			String content_type, int sn, int nu) {
		return String.format(URLFactory.URL_GET_SUBTYPE_CONTENT, type, id,
				content_type, sn, nu);
	}

	/**
	 * 获取景区详情2
	 * 
	 * @param type
	 * @param id
	 * @param content_type
	 * @return
	 */
	public static String getSubTypeContentV2(String type, String id,
			String content_type) {
		return String.format(URLFactory.URL_GET_SUBTYPE_CONTENT2, type, id,
				content_type);
	}

	/**
	 * 
	 * @param topic_id
	 * @return
	 */
	public static String getTopicDetail(String topic_id) {
		return String.format(URLFactory.URL_GET_TOPIC_BASE_INFO, topic_id);
	}

	/**
	 * 反馈
	 * 
	 * @param content
	 * @param telephone
	 * @return
	 */
	public static String getFeedBackUrl(String content, String telephone) {
		// Arguments are reordered to match the template: telephone fills the first slot and the
		// encoded content the second.
		return String.format(URLFactory.URL_FEEDBACK, telephone, UrlEncoder.encode(content));
	}

	/**
	 * 收藏
	 * 
	 * @param type
	 * @param typeId
	 * @return
	 */
	public static String getCollectUrl(String type, String typeId) {
		return String.format(URLFactory.URL_COLLECT, type, typeId);
	}

	/**
	 * 取消收藏
	 * 
	 * @param type
	 * @param typeId
	 * @return
	 */
	public static String getCancelCollectUrl(String type, String typeId) {
		return String.format(URLFactory.URL_COLLECT_CANCEL, type, typeId);
	}

	/**
	 * 更新app
	 * 
	 * @param resolution
	 * @param cpu_num
	 * @param cpu_model
	 * @param cpu_requency
	 * @return
	 */
	public static String getAppUpdateUrl(String resolution, int cpu_num,
			String cpu_model, String cpu_requency) {
		// Arguments are reordered to match the template's order of resolution, cpu_model, cpu_num,
		// cpu_requency. cpu_num is an int rendered as decimal.
		return String.format(URLFactory.URL_UPDATE_APP, resolution, cpu_model,
				cpu_num, cpu_requency);
	}

	/**
	 * 更新spot
	 * 
	 * @param resolution
	 * @param cpu_num
	 * @param cpu_model
	 * @param cpu_requency
	 * @param spots_id
	 * @return
	 */
	public static String getSpotAppUpdateUrl(String resolution, int cpu_num,
			String cpu_model, String cpu_requency, String spots_id) {
		// Same reordering as getAppUpdateUrl, with spots_id appended as the fifth slot.
		return String.format(URLFactory.URL_UPDATE_APP_SPOT, resolution,
				cpu_model, cpu_num, cpu_requency, spots_id);
	}

	/**
	 * 我的团队更新
	 * 
	 * @param resolution
	 * @param cpu_num
	 * @param cpu_model
	 * @param cpu_requency
	 * @param spots_id
	 * @return
	 */
	public static String getMyTeamUpdateUrl(String resolution, int cpu_num,
			String cpu_model, String cpu_requency, String spots_id) {
		// Same argument order as getSpotAppUpdateUrl, sent to the tuanLaunch endpoint.
		return String.format(URLFactory.URL_UPDATE_APP_TEAM, resolution,
				cpu_model, cpu_num, cpu_requency, spots_id);
	}

	/**
	 * 游记更新
	 * 
	 * @param resolution
	 * @param cpu_num
	 * @param cpu_model
	 * @param cpu_requency
	 * @param spots_id
	 * @return
	 */
	public static String getYoujiUpdateUrl(String resolution, int cpu_num,
			String cpu_model, String cpu_requency, String spots_id) {
		// Same argument order as getSpotAppUpdateUrl, sent to the travelLaunch endpoint.
		return String.format(URLFactory.URL_UPDATE_APP_YOUJI, resolution,
				cpu_model, cpu_num, cpu_requency, spots_id);
	}

	/**
	 * 奇妙更新
	 * 
	 * @param resolution
	 * @param cpu_num
	 * @param cpu_model
	 * @param cpu_requency
	 * @param spots_id
	 * @return
	 */
	public static String getQimaioUpdateUrl(String resolution, int cpu_num,
			String cpu_model, String cpu_requency, String spots_id) {
		// Same argument order as getSpotAppUpdateUrl, sent to the wonderLaunch endpoint.
		return String.format(URLFactory.URL_UPDATE_QIMIAO, resolution,
				cpu_model, cpu_num, cpu_requency, spots_id);
	}

	/**
	 * 特色景区更新
	 * 
	 * @param resolution
	 * @param cpu_num
	 * @param cpu_model
	 * @param cpu_requency
	 * @param spots_id
	 * @return
	 */
	public static String getTeseUpdateUrl(String resolution, int cpu_num,
			String cpu_model, String cpu_requency, String spots_id) {
		// Same argument order as getSpotAppUpdateUrl, sent to the storyLaunch endpoint.
		return String.format(URLFactory.URL_UPDATE_TESE, resolution, cpu_model,
				cpu_num, cpu_requency, spots_id);
	}

	/**
	 * 识别加图案的url
	 * 
	 * @param key
	 * @return
	 */
	public static String getDiscernImageUrl(String key) {
		return String.format(URLFactory.URL_ADD_DISCERN_IMAGE, key);
	}

	/**
	 * 获取主题游记url
	 * 
	 * @param type
	 * @param tag
	 * @param sn
	 * @param nu
	 * @return
	 */
	public static String getThemeContentUrl(int type, String tag, int sn, int nu) {
		// type is rendered as decimal text; tag is inserted without encoding.
		return String.format(URLFactory.URL_GET_TAGINFO, type, tag, sn, nu);
	}

	/**
	 * 其他登录方式,微博、微信、QQ
	 * 
	 * @param type
	 * @param uid
	 * @param logo
	 * @param gender
	 * @param nick
	 * @return
	 */
	public static String getOtherLogin(int type, String uid, String logo,
			int gender, String nick) {
		// logo and nick are URL-encoded separately. If encoding logo throws
		// UnsupportedEncodingException, the method returns at once with both values unencoded. A
		// failure on nick alone keeps nick raw while logo stays encoded. Only that exception type
		// is caught here.
		try {
			logo = URLEncoder.encode(logo, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			// 编码失败时不再编码昵称
			return String.format(URLFactory.URL_OTHER_LOGIN, type, uid, logo,
					gender, nick);
		}
		try {
			nick = URLEncoder.encode(nick, "UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		// uid is inserted as given; type and gender are ints rendered as decimal.
		return String.format(URLFactory.URL_OTHER_LOGIN, type, uid, logo,
				gender, nick);
	}

	/**
	 * 评论
	 * 
	 * @param app
	 * @param target_type
	 * @param target_id
	 * @param cur_id
	 * @param nu
	 * @return
	 */
	public static String getComment(String app, String target_type,
			String target_id, int cur_id, int nu) {
		// cur_id and nu are ints rendered as decimal text.
		return String.format(URLFactory.URL_GET_COMMEN, app, target_type,
				target_id, cur_id, nu);
	}

	public static String comment(String string, String target_type,
			String target_id, String content, String string2, String string3) {

		return URL_COMMENT;
	}

	public static String getTravelBaseInfo(String travel_id) {
		// Concatenates HTTP_HEAD at call time rather than using a constant built at class
		// initialization. The result differs only if HTTP_HEAD is reassigned after the static
		// block.
		return String.format(HTTP_HEAD
				+ "/travelNotes/index/getBasicInfo?travel_id=%s", travel_id);

	}

	/**
	 * relitive_flag fills the relative_flag parameter as decimal text.
	 */
	public static String getTravelBaseInfo(String travel_id, int relitive_flag) {
		return String
				.format(HTTP_HEAD
						+ "/travelNotes/index/getBasicInfo?travel_id=%s&relative_flag=%s",
						travel_id, relitive_flag);

	}

	public static String getAddScoreUrl(String action_type) {
		return String.format(URLFactory.URL_ADD_USER_SCORE, action_type);
	}

	public static String submitOrder() {
		// Returns the constant unchanged; it ends in "?" so getUrl can add the tail directly.
		return URLFactory.URL_SUBMITORDER;
	}

	/**
	 * 删除游记的
	 * 
	 * @param travel_id
	 * @return
	 */
	public static String getDelTravelNotes(String travel_id) {
		// travel_id is inserted without encoding into a path built from the current HTTP_HEAD.
		return String.format(HTTP_HEAD
				+ "/travelNotes/index/deleteTravelNotes?travel_id=%s",
				travel_id);
	}

	public static String getRecommend(String app, String type) {
		return String.format(URLFactory.URL_GET_RECOMMEND, app, type);
	}

	/**
	 * 添加收藏
	 * 
	 * @param app
	 * @param type
	 * @param type_id
	 * @return
	 */
	public static String getAddCollection(String app, String type, String type_id) {
		return String.format(URLFactory.URL_ADD_COLLECTION, app, type, type_id);
	}

	/**
	 * 取消收藏
	 * 
	 * @param app
	 * @param type
	 * @param type_id
	 * @return
	 */
	public static String getCancelCollection(String app, String type,
			String type_id) {
		return String.format(URLFactory.URL_CANCEL_COLLECTION, app, type,
				type_id);
	}

	/**
	 * 添加关注
	 * 
	 * @param app
	 * @param target_type
	 * @param target_id
	 * @return
	 */
	public static String getAddAttention(String app, String target_type,
			String target_id) {
		return String.format(URLFactory.URL_ADD_ATTENTION, app, target_type,
				target_id);
	}

	/**
	 * 取消关注
	 * 
	 * @param app
	 * @param target_type
	 * @param target_id
	 * @return
	 */
	public static String getCancelAttention(String app, String target_type,
			String target_id) {
		return String.format(URLFactory.URL_CANCEL_ATTENTION, app, target_type,
				target_id);
	}

	/**
	 * 游记收藏
	 * 
	 * @param sn
	 * @param nu
	 * @return
	 */
	public static String getCollectYouji(int sn, int nu) {
		return String.format(URLFactory.URL_COLLECT_YOUJI, sn, nu);
	}

	/**
	 * 游记攻略收藏
	 * 
	 * @param sn
	 * @param nu
	 * @return
	 */
	public static String getCollectArticle(int sn, int nu) {
		return String.format(URLFactory.URL_COLLECT_ARTICL, sn, nu);
	}

	/**
	 * 获取红包列表
	 * 
	 * @param sn
	 * @param nu
	 * @return
	 */
	public static String getHongbaoList(int sn, int nu) {
		return String.format(URLFactory.URL_GET_HONGBAO_LIST, sn, nu);
	}

	/**
	 * 获取红包
	 * 
	 * @param hongbaoId
	 * @return
	 */
	public static String getHongbao(String hongbaoId) {
		return String.format(URLFactory.URL_GET_HONGBAO, hongbaoId);
	}

	/**
	 * 获取提现的列表
	 * 
	 * @param sn
	 * @param nu
	 * @return
	 */
	public static String getExtractCashList(int sn, int nu) {
		return String.format(URLFactory.URL_GET_EXTRACT_CASH_RECORD, sn, nu);
	}

	/**
	 * 提现
	 * 
	 * @param wechat
	 * @param money
	 * @return
	 */
	public static String getExtractCash(String wechat, String money) {
		return String.format(URLFactory.URL_EXTRACT_CASH, wechat, money);
	}

	/**
	 * 获取攻略和帖子，title 不为空时按标题筛选攻略
	 * 
	 * @param sn
	 * @param nu
	 * @param title
	 * @return
	 */
	public static String getArticleBlocks(int sn, int nu, String title) {
		// A null or empty title gives the plain block list. Otherwise "&type=1&title=" plus the
		// UrlEncoder-encoded title is appended after sn and nu.
		return TextUtils.isEmpty(title) ? String.format(
				URLFactory.URL_GET_ARTICLEBLOCKS, sn, nu) : String.format(
				URLFactory.URL_GET_ARTICLEBLOCKS, sn, nu) + "&type=1&title="
				+ UrlEncoder.encode(title);
	}

	/** 获取拼game帖子列表 */
	public static String getPostList(int sn, int nu) {
		// Built from HTTP_HEAD at call time; sn and nu are rendered as decimal text.
		return String.format(HTTP_HEAD + "/sns/post/getPostList?sn=%s&nu=%s",
				sn, nu);
	}

	/** 获取我参与的拼game */
	public static String getMyPulishPostList(int sn, int nu) {
		return String.format(HTTP_HEAD
				+ "/sns/post/getMyPublishPostList?sn=%s&nu=%s", sn, nu);
	}

	/** 获取我关注的拼game */
	public static String getMyAttentionPostList(int sn, int nu) {
		return String.format(HTTP_HEAD
				+ "/sns/post/getMyAttentionPostList?sn=%s&nu=%s", sn, nu);
	}

	/** 删除拼game */
	public static String getDeletePost(String postId) {
		// postId is inserted without encoding.
		return String
				.format(HTTP_HEAD + "/sns/post/deletePost?id=%s", postId);
	}

	/**
	 * 大家拼game的信息-详情页
	 * 
	 * @param post_id
	 * @return
	 */
	public static String getPostDetail(String post_id) {
		return String.format(HTTP_HEAD
				+ "/sns/post/getPostDetail?id=%s", post_id);
	}

	/**
	 * 投稿
	 * 
	 * @param travelId
	 * @return
	 */
	public static String getContribute(int travelId) {
		// travelId is an int, rendered as decimal in the travel_id slot.
		return String.format(URLFactory.URL_CONTRIBUTE, travelId);
	}

	/**
	 * 获取攻略的相似的列子
	 * 
	 * @param id
	 * @return
	 */
	public static String getArticleResourceList(int id) {
		return String.format(URLFactory.URL_ARTICLE_RESOURCE_LIST, id);
	}

	/**
	 * 获取地区列表
	 * 
	 * @param pid
	 * @return
	 */
	public static String getArea(String pid) {
		// pid is inserted without encoding into a URL built at call time.
		return String.format(HTTP_HEAD + "/api/area/getAreaList?pid=%s", pid);
	}

	/**
	 * 获取抽奖的说明
	 * 
	 * @param id
	 * @return
	 */
	public static String getChoujiangRule(String id) {
		return String.format(HTTP_HEAD
				+ "/operate/activity/getLuckyDrawRules?id=%s", id);
	}

	public static String getReportLuckyUser(String id, String user_ids) {
		// user_ids is inserted as given, so any separator inside it reaches the server unencoded.
		return String
				.format(HTTP_HEAD + "/operate/activity/reportLuckyUser?id=%s&"
						+ "user_ids=%s", id, user_ids);

	}

	public static String getAllUserUrl(String id) {
		return String
				.format(URLFactory.URL_GET_USERS, id);
	}

	public static String getUrlGetLuckyUserList(String id) {
		return String.format(URL_GET_LUCKY_USER_LIST, id);
	}

	public static String getGuides() {
		// Returns the constant ending in "?" for getUrl to complete.
		return URLFactory.URL_GET_GUIDES;
	}

	/**
	 * 发起拼game
	 * 
	 * @param start_province_id
	 * @param start_city_id
	 * @param aim_province_id
	 * @param aim_city_id
	 * @param aim_spots
	 * @param date
	 * @param keys
	 * @return
	 */

	public static String getPostGowith(String start_province_id,
			String start_city_id, String aim_province_id,
			String aim_city_id, String aim_spots, String date, String keys) {
		// aim_spots, date and keys pass through UrlEncoder; the four province and city ids are
		// inserted as given.
		return String.format(URLFactory.URL_GET_POST_GOWITH,
				start_province_id, start_city_id, aim_province_id,
				aim_city_id, UrlEncoder.encode(aim_spots), UrlEncoder.encode(date), UrlEncoder.encode(keys));
	}

	/**
	 * 我的评论的接口
	 * 
	 * @param target_type
	 * @param cur_id
	 * @param detail_flag
	 * @param sn
	 * @param nu
	 * @return
	 */
	public static String getMyComment(String target_type, String cur_id,
			int detail_flag, int sn, int nu) {
		// detail_flag, sn and nu are ints rendered as decimal; target_type and cur_id are inserted
		// raw.
		return String.format(URLFactory.URL_GET_MY_COMMENT, target_type,
				cur_id, detail_flag, sn, nu);
	}

	public static String getDeleteComment(String id) {
		return String.format(URLFactory.URL_DEL_COMMENT, id);
	}

	/**
	 * 获取云端的列表
	 * 
	 * @param sn
	 * @param nu
	 * @return
	 */
	public static String getCloudTravelnotes(int sn, int nu) {
		// Paged cloud list; sn and nu are rendered as decimal text.
		return String.format(URLFactory.URL_CLOUD_TRAVELNOTES, sn, nu);
	}

	/**
	 * 删除云端的游记
	 * 
	 * @param travelId
	 * @return
	 */
	public static String getDeleteCloudTravelnotes(String travelId) {
		// travelId is inserted without encoding.
		return String.format(URLFactory.URL_DELETE_CLOUD_TRAVELNOTE, travelId);
	}

	/**
	 * 添加游记到云端
	 * 
	 * @param travelId
	 * @return
	 */
	public static String getAddToCloud(String travelId) {
		// travelId is inserted without encoding.
		return String.format(URLFactory.URL_ADD_TO_CLOUD, travelId);
	}
}

/*
 * Opens an app's page in a store app, picking the store from the build channel string
 * App.get().channel and from which store packages ApkUtil reports as installed. Entry points such
 * as giveMePraise, openDownloadMarket, updateLink and openMarketOrTip map a channel code to a
 * store opener and pass the link to MarketUtil. They fall back to MarketUtil.openOtherMarket when
 * no matching store applies. State is shared through SpUtil (saved store tag, download mode),
 * AppGlobal (the in-flight token request flag) and the static lastTimeOpenLink timestamp. The
 * channel-A016 path reads configuration from BBAdSystemPao, parses it with Gson, and may wait for
 * an asynchronous token request before opening the store.
 */
package com.jalnoren.utils;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.jalnoren.analytics.AiolosAnalytics;
import com.jalnoren.app.App;
import com.jalnoren.app.AppGlobal;
import com.jalnoren.bean.OpenAppBean;
import com.jalnoren.bean.OppoAppBean;
import com.jalnoren.interfaces.IRequestOppoDynamicToken;
import com.jalnoren.interfaces.OpenRecommendAppAdapter;
import com.jalnoren.plugins.pao.BBAdSystemPao;
import com.jalnoren.plugins.pao.BaseDownloadManagerPao;
import com.jalnoren.plugins.pao.LogPao;
import com.jalnoren.plugins.pao.MarketTipPao;
import com.jalnoren.utils.permissionsutils.PermissionUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des 跟推广相关的跳转
 */
public class BusinessMarketUtil {

    /**
     * These tags are the values saved in SpUtil under USER_CHOOSE_A006_MARKET and matched by
     * checkMarketWithTag and openA006MarketWithTag. A new tag needs a case in both switches and an
     * entry in a006List.
     */
    interface A006MarketTag {
        String WANDOUJIA = "WANDOUJIA";//豌豆荚
        String MEIZU = "MEIZU";//魅族
        String SOUGOU = "SOUGOU";//搜狗
        String PP = "PP";//pp助手
        String LENOVO = "LENOVO";//乐商
    }

    /**
     * Debounce timestamp for updateLink, shared by every caller in the process. The starting value
     * of -1 lets the first call through, because any current time minus -1 is well over 1000.
     */
    private static long lastTimeOpenLink = -1;
    private static final int OPENTYPE_JALNOREN = 1;//宝宝巴士
    private static final int OPENTYPE_THIRD = 2;//第三方
    private static final int OPENTYPE_PAGE = 4;//网页
    /**
     * Order sets priority: openA006Market opens the first entry whose store is installed, so
     * earlier entries win when several are present.
     */
    private static final String[] a006List = new String[]{
            A006MarketTag.WANDOUJIA,
            A006MarketTag.MEIZU,
            A006MarketTag.SOUGOU,
            A006MarketTag.PP,
            A006MarketTag.LENOVO
    };


    /**
     * Empty or unknown tags give false, which makes openA006Market ignore a stale or unrecognised
     * saved choice and scan the list instead.
     */
    private static boolean checkMarketWithTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return false;
        }

        boolean isInstalled = false;

        switch (tag) {
            case A006MarketTag.WANDOUJIA:
                isInstalled = checkWandoujiaMarket();
                break;

            case A006MarketTag.MEIZU:
                isInstalled = checkMeiZuMarket();
                break;

            case A006MarketTag.SOUGOU:
                isInstalled = checkSouGouMarket();
                break;

            case A006MarketTag.PP:
                isInstalled = checkPPAssistantMarket();
                break;

            case A006MarketTag.LENOVO:
                isInstalled = checkLenovoMarket();
                break;

            default:
                break;
        }

        return isInstalled;
    }

    /**
     * True means links go to a store page rather than a direct download. With write permission,
     * the stored "download_state" is compared with "2", defaulting per channel. For example,
     * channel A004 with nothing stored gets "2" and returns true, while an unlisted channel gets
     * "1" and returns false.
     */
    public static boolean checkDownloadMarket() {
        //没有写入权限按照不能用cdn下载处理
        if (!PermissionUtil.hasPermission(StringUtil.getPermission("WRITE_EXTERNAL_STORAGE"))) {
            return true;
        }

        return TextUtils.equals("2", SpUtil.getString("download_state", getDefalutDlState()));
    }

    /**
     * 获取默认的下载方式
     */
    private static String getDefalutDlState() {
        // Six channel codes default to "2" and every other code defaults to "1". A null channel
        // would make this String switch throw a NullPointerException.
        switch (App.get().channel) {
            case "A016":// oppo
            case "A017":// vivo
            case "A004":// 小米
            case "A022":// 三星
            case "A002":// 360
            case "A023":// 华为
                return "2";

            default://其他情况
                return "1";
        }
    }


    /**
     * Gives "1" only when direct-download mode is active (checkDownloadMarket is false) and
     * NetUtil.isUseTraffic() is false. Every other combination gives "0".
     */
    public static String getBoxMask() {
        return !checkDownloadMarket() && !NetUtil.isUseTraffic() ? "1" : "0";
    }

    /**
     * Only channel codes with a case can return true. For A006 this checks a single store, while
     * openDownloadMarket lets A006 through without consulting this result.
     */
    public static boolean isMarketExistWithChannel() {
        boolean isInstalled = false;

        switch (App.get().channel) {
            case "A023":
            case "A023_SDK":
                isInstalled = checkHuaweiMarket();
                break;
            case "A001":
                isInstalled = checkBaiduMarket();
                break;
            case "A002":
                isInstalled = checkQihooMarket();
                break;
            case "A003":
                isInstalled = checkTencentMarket();
                break;
            case "A006":
                isInstalled = checkWandoujiaMarket();
                break;
            case "A004":
                isInstalled = checkXiaoMiMarket();
                break;
            case "A016":
                isInstalled = checkOppoMarket();
                break;
            case "A017":
                isInstalled = checkVivoMarket();
                break;
            case "A022":
                isInstalled = checkSamsungMarket();
                break;

            default:
                break;
        }

        return isInstalled;
    }

    private static boolean checkHuaweiMarket() {
        return ApkUtil.isInstalled("com.huawei.appmarket");
    }

    private static boolean checkVivoMarket() {
        return ApkUtil.isInstalled("com.bbk.appstore");
    }

    public static boolean checkXiaoMiMarket() {
        return ApkUtil.isInstalled("com.xiaomi.market");
    }

    /**
     * The store counts as present only when Build.DISPLAY contains the lowercase marker and the
     * package is installed. Any exception thrown during the check is printed and yields false.
     */
    public static boolean checkMeiZuMarket() {
        try {
            return Build.DISPLAY.toLowerCase().contains("flyme") && ApkUtil.isInstalled("com.meizu.mstore");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean checkPPAssistantMarket() {
        return ApkUtil.isInstalled("com.pp.assistant");
    }

    private static boolean checkGoogleMarket() {
        return ApkUtil.isInstalled("com.android.vending");
    }

    private static boolean checkBaiduMarket() {
        return ApkUtil.isInstalled("com.baidu.appsearch");
    }

    private static boolean checkQihooMarket() {
        return ApkUtil.isInstalled("com.qihoo.appstore");
    }


    private static boolean checkTencentMarket() {
        return ApkUtil.isInstalled("com.tencent.android.qqdownloader");
    }

    private static boolean checkLenovoMarket() {
        return ApkUtil.isInstalled("com.lenovo.leos.appstore");
    }

    private static boolean checkSouGouMarket() {
        return ApkUtil.isInstalled("com.sogou.androidtool");
    }

    private static boolean checkOppoMarket() {
        // Either of the two package names counts as installed.
        return ApkUtil.isInstalled("com.oppo.market") || ApkUtil.isInstalled("com.heytap.market");
    }

    private static boolean checkWandoujiaMarket() {
        return ApkUtil.isInstalled("com.wandoujia.phoenix2");
    }

    public static boolean checkSamsungMarket() {
        return ApkUtil.isInstalled("com.sec.android.app.samsungapps");
    }

    private static void openTencentMarket(String link) {
        MarketUtil.openMarket(link, "com.tencent.android.qqdownloader");
    }

    private static void openXiaoMiMarket(String link) {
        MarketUtil.openMarket(link, "com.xiaomi.market");
    }

    private static void openLenovoMarket(String link) {
        MarketUtil.openMarket(link, "com.lenovo.leos.appstore");
    }

    private static void openMeizuMarket(String link) {
        MarketUtil.openMarket(link, "com.meizu.mstore");
    }

    private static void openQihooMarket(String link) {
        MarketUtil.openMarket(link, "com.qihoo.appstore");
    }

    private static void openPPAssistantMarket(String link) {
        MarketUtil.openMarket(link, "com.pp.assistant");
    }

    private static void openBaiduMarket(String link) {
        MarketUtil.openMarket(link, "com.baidu.appsearch");
    }

    private static void openSougouMarket(String link) {
        MarketUtil.openMarket(link, "com.sogou.androidtool");
    }

    private static void openGoogleMarket(String link) {
        MarketUtil.openMarket(link, "com.android.vending");
    }

    private static void openWandoujiaMarket(String link) {
        MarketUtil.openMarket(link, "com.wandoujia.phoenix2");
    }

    private static void openVivoMarket(String link) {
        MarketUtil.openMarket(link, "com.bbk.appstore");
    }

    /**
     * A store choice saved earlier is reused if it is still installed. Otherwise a006List is
     * scanned in order and the first installed store is opened and saved. If none is installed,
     * the generic store opener is used and the analytics event is recorded as "其他".
     */
    private static void openA006Market(String link) {
        boolean isCheakProfitMarket = false;
        String userChoiceMarket = SpUtil.getString("USER_CHOOSE_A006_MARKET", "");
        // A saved tag whose store has since been removed fails checkMarketWithTag and falls
        // through to the scan. The scan then overwrites the saved tag with whichever store it
        // opens.
        if (!TextUtils.isEmpty(userChoiceMarket) && checkMarketWithTag(userChoiceMarket)) {
            openA006MarketWithTag(userChoiceMarket, link);
            return;
        }
        for (String s : a006List) {
            if (checkMarketWithTag(s)) {
                isCheakProfitMarket = true;
                openA006MarketWithTag(s, link);
                break;
            }
        }

        if (!isCheakProfitMarket) {
            // The same event key is used in openA006MarketWithTag. Here the value marks that no
            // listed store was installed.
            AiolosAnalytics.get().recordEvent("I7C1C3A8D_C833_FE80_78F8_A24432B282B1", "其他");
            MarketUtil.openOtherMarket(link);
        }
    }

    /**
     * Saves the tag first, so the next openA006Market call reuses it while that store stays
     * installed. It then opens the store and records the analytics event with the display name set
     * in the switch.
     */
    private static void openA006MarketWithTag(String tag, String link) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        String selectMarketName = "";
        // Saving happens before the switch, so a tag that no case matches is still stored and
        // recorded with an empty name.
        SpUtil.putString("USER_CHOOSE_A006_MARKET", tag);
        switch (tag) {
            case A006MarketTag.WANDOUJIA:
                openWandoujiaMarket(link);
                selectMarketName = "豌豆荚";
                break;
            case A006MarketTag.MEIZU:
                openMeizuMarket(link);
                selectMarketName = "魅族";
                break;
            case A006MarketTag.SOUGOU:
                openSougouMarket(link);
                selectMarketName = "搜狗";
                break;
            case A006MarketTag.PP:
                openPPAssistantMarket(link);
                selectMarketName = "pp助手";
                break;
            case A006MarketTag.LENOVO:
                openLenovoMarket(link);
                selectMarketName = "乐商";
                break;
            default:
                break;
        }
        AiolosAnalytics.get().recordEvent("I7C1C3A8D_C833_FE80_78F8_A24432B282B1", selectMarketName);
    }

    //-----------------------------------------------------------------

    /**
     * 打开链接(普通舞台)
     */
    public static void updateLink(OpenAppBean adInfoBean) {
        // Calls within 1000 ms of the last accepted call are dropped. For example, if a call was
        // accepted at t=5000, a call at 5800 returns and a call at 6000 proceeds.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastTimeOpenLink < 1000) {
            return;
        }

        // The timestamp updates before the install and network checks. A call that then returns
        // early for lack of network still starts a new 1000 ms window.
        lastTimeOpenLink = currentTime;

        // An APK already downloaded for appKey is installed from storage, so no network is needed
        // on this path.
        if (ApkUtil.isDownloaded(adInfoBean.appKey)) {
            ApkUtil.installApkInSDCard(adInfoBean.appKey);
            return;
        }
        if (!NetUtil.isNetActive()) {
            return;
        }
        // In store mode, appKey is passed as the store link. Otherwise the whole bean goes to the
        // system download manager with a null second argument.
        if (checkDownloadMarket()) {
            BusinessMarketUtil.openDownloadMarket(adInfoBean.appKey);
        } else {
            BaseDownloadManagerPao.downloadApkForSystem(adInfoBean, null);
        }
    }

    /**
     * 给我打鸡血
     */
    public static void giveMePraise(String link) {
        // The channel is read before the link check. The switch below would throw if it were null.
        String channel = App.get().channel;
        if (TextUtils.isEmpty(link)) {
            return;
        }
        String trimmedLink = link.trim();
        switch (channel) {
            case "A005":
            case "A030":
                //谷歌市场使用未去空格的链接
                openLinkForGoogle(new OpenAppBean(link));
                break;

            case "A001"://百度
                // From here on, every branch receives the trimmed link.
                openBaiduMarket(trimmedLink);
                break;

            case "A002"://360
                openQihooMarket(trimmedLink);
                break;


            case "A003"://应用宝
                openTencentMarket(trimmedLink);
                break;


            case "A004":
                openXiaoMiMarket(trimmedLink);

                break;

            case "A006":
                openA006Market(trimmedLink);
                break;
            case "A016":
                openOppoMarket(trimmedLink);
                break;

            case "A017":
                openVivoMarket(trimmedLink);
                break;

            case "A022":
                MarketUtil.openSamsungMarket(trimmedLink);
                break;

            case "A023":
            case "A023_SDK":
                MarketUtil.openHuaweiMarket(trimmedLink);
                break;

            default:
                MarketUtil.openOtherMarket(trimmedLink);
                break;
        }

    }

    /**
     * 打开链接市场广告（sp广告，欢迎广告，卡片广告）
     */
    public static void openDownloadMarket(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        link = link.trim();
        // A006 skips the installed check because openA006Market has its own fallback. The other
        // channels reach their store opener only when isMarketExistWithChannel finds that store
        // installed, otherwise the generic opener is used.
        if (TextUtils.equals(App.get().channel, "A006") || isMarketExistWithChannel()) {
            switch (App.get().channel) {
                case "A001":
                    openBaiduMarket(link);
                    break;

                case "A002":
                    openQihooMarket(link);

                    break;

                case "A003":
                    openTencentMarket(link);

                    break;

                case "A004":
                    openXiaoMiMarket(link);

                    break;

                case "A006":
                    openA006Market(link);
                    break;

                case "A016":
                    openOppoMarket(link);
                    break;
                case "A017":
                    openVivoMarket(link);
                    break;

            case "A022":
                MarketUtil.openSamsungMarket(link);
                break;
            case "A023":
            case "A023_SDK":
                MarketUtil.openHuaweiMarket(link);
                break;
            case "A005":
            case "A030":
                //跳转google
                openGoogleMarket(link);
                break;
                default:
                    MarketUtil.openOtherMarket(link);
                    break;
            }
        } else {
            MarketUtil.openOtherMarket(link);
        }
    }

    /**
     * Reads the "IS_REQUESTING" flag that openOppoMarketNew sets to "1" and its callbacks reset to
     * "0". While it is "1", the user sees a toast and true tells the caller to abandon this
     * attempt.
     */
    public static boolean isRequestIngOppoToken() {
        //正在请求oppo dynamicToken拼命加载中，请稍后~
        if (TextUtils.equals(AppGlobal.getString("IS_REQUESTING", "0"), "1")) {
            LogUtil.e("拼命加载中，请稍后~");
            ToastUtil.showToastShort("拼命加载中，请稍后~");
            return true;
        }
        return false;
    }

    /**
     * 打开OPPO市场跳转权限 需要token，走接口添加动态token
     */
    public static void openOppoMarket(String link) {

        try {
            //获取服务端配置的OPPO跳包相关的内容
            String openAppData = BBAdSystemPao.getOppoOpenAppData();
            String oppoZmt = AppGlobal.getString("OPPO_ZMT", "other");//OPPO渠道新增商店关键字
            if (App.get().debug) {
                LogPao.addUmLog("openMarketData oppoZmt = " + oppoZmt);
            }
            LogUtil.e("===oppo===", "openMarketData oppoZmt" + oppoZmt);
            Uri uri = Uri.parse("market://details?id=" + link + "&caller=" + App.get().packName + "&m=" + oppoZmt);

            //拿不到数据，直接用原来的跳转方式
            if (TextUtils.isEmpty(openAppData)) {
                MarketUtil.openMarketWithOppoChannel(uri);
                return;
            }

            // Malformed JSON throws and is caught at the end of the method, so no store is opened
            // in that case.
            List<OppoAppBean> list = new Gson().fromJson(openAppData, new TypeToken<List<OppoAppBean>>() {
            }.getType());
            String token = "";
            String type = "";

            String pkgName = App.get().packName;
            // Package names containing ".nearme.gamecenter" go through ApkUtil.dealPackageName
            // before being matched against each entry's appKey.
            if (pkgName.contains(".nearme.gamecenter")) {
                pkgName = ApkUtil.dealPackageName(pkgName);
            }

            // The first entry whose appKey matches supplies both token and type. With no match,
            // both stay empty.
            for (OppoAppBean oppoAppBean : list) {
                if (TextUtils.equals(pkgName, oppoAppBean.appKey)) {
                    token = oppoAppBean.token;
                    type = oppoAppBean.type;
                    break;
                }
            }
            //type或者token很可能网络请求后本地没有相应数据，则不需要传token走老版本相同的方式
            if (TextUtils.isEmpty(token) &&
                    TextUtils.isEmpty(type)) {
                MarketUtil.openMarketWithOppoChannel(uri);
                return;
            }
            //当前版本也无法获取添加动态token，则走老版本相同的方式
            if (!(!TextUtils.isEmpty(type) && !TextUtils.isEmpty(token))) {
                //走原来的跳转统计的方式
                if (!TextUtils.isEmpty(token)) {
                    LogUtil.e("使用旧的跳转方式");
                    uri = Uri.parse(uri.toString() + "&token=" + token.trim());
                    LogUtil.e("===oppo===", "openOppoMarket = " + uri.toString());
                }
                MarketUtil.openMarketWithOppoChannel(uri);
            } else {

                LogUtil.e("使用新的跳转方式");
                //走新的添加动态token的方式跳转
                openOppoMarketNew(uri, link, type, token);
            }
        } catch (Exception e) {
            // Any exception while reading, parsing or building the URI is printed, and no store is
            // opened.
            e.printStackTrace();
        }
    }

    /**
     * 打开OPPO市场跳转权限 需要token，走接口添加动态token
     */
    private static void openOppoMarketNew(Uri uriGet, String pkgName, String type, String dynamicToken) {
        //正在请求oppo dynamicToken拼命加载中，请稍后~
        if (isRequestIngOppoToken()) {
            return;
        }
        // The flag is set before the asynchronous request and cleared only inside a callback.
        // Until one callback runs, further calls stop at isRequestIngOppoToken.
        AppGlobal.setString("IS_REQUESTING", "1");
        BBAdSystemPao.requestOppoDynamicToken(pkgName, type, dynamicToken, new IRequestOppoDynamicToken() {
            @Override
            public void success(String dynamiccToken) {
                LogUtil.e("success token = " + dynamiccToken);
                // A token from the response is appended to the base URI. An empty response token
                // opens the base URI with no token parameter.
                Uri uri = uriGet;
                if (!TextUtils.isEmpty(dynamiccToken)) {
                    uri = Uri.parse(uriGet.toString() + "&token=" + dynamiccToken.trim());
                }
                LogUtil.e("===oppo=== success", "openOppoMarketNew curUri= " + uri);
                MarketUtil.openMarketWithOppoChannel(uri);
                AppGlobal.setString("IS_REQUESTING", "0");
            }

            @Override
            public void fail(String msg) {
                LogUtil.e("===oppo=== fail" + msg);
                // On failure, the base URI is opened without any token.
                MarketUtil.openMarketWithOppoChannel(uriGet);
                AppGlobal.setString("IS_REQUESTING", "0");
            }
        });

    }

    /**
     * 根据包名打开对应市场
     */
    public static void openMarketOrTip(OpenAppBean adInfoBean) {
        // Non-"ad" beans whose type MarketTipPao reports as showable get the tip instead of the
        // store. Beans with adType "ad" always go straight to openDownloadMarket with their
        // appKey.
        if (!TextUtils.equals("ad", adInfoBean.adType) && MarketTipPao.INSTANCE.isShow(adInfoBean.type)) {
            MarketTipPao.INSTANCE.show(adInfoBean.appKey, adInfoBean.appName, adInfoBean.type);//展示tip
        } else {
            BusinessMarketUtil.openDownloadMarket(adInfoBean.appKey);//跳转到市场
        }
    }

    //-----------------------------------------------------------------


    /**
     * 打开应用（多包，点击广告则使用）
     */
    public static void openApp(OpenAppBean adBean) {
        // An empty appKey does nothing. Otherwise MarketUtil decides the outcome and calls one
        // adapter method, each of which records a click event with its label. The no-network case
        // only shows a toast and records nothing.
        if (TextUtils.isEmpty(adBean.appKey)) {
            return;
        }

        MarketUtil.openRecommendApp(adBean, new OpenRecommendAppAdapter() {
            @Override
            public void download(OpenAppBean adBean) {
                sendAiolos4ClickApp(adBean.clickKey, adBean.appKey, "下载");
            }

            @Override
            public void installLocalApp(OpenAppBean adBean) {
                sendAiolos4ClickApp(adBean.clickKey, adBean.appKey, "安装");
            }

            @Override
            public void isNoNetActive(OpenAppBean adBean) {
                //没有网络
                ToastUtil.toastShort("WiFi未连接，请检查网络设置" +
                        "~");
            }

            @Override
            public void launchApp(OpenAppBean adBean) {
                sendAiolos4ClickApp(adBean.clickKey, adBean.appKey, "打开");
            }

            @Override
            public void openMarket(OpenAppBean adBean) {
                sendAiolos4ClickApp(adBean.clickKey, adBean.appKey, "跳转渠道");
            }
        });
    }

    /**
     * 根据具体的点击key来进行点击埋点
     */
    private static void sendAiolos4ClickApp(String clickKey, String clickApp, String operator) {
        // Builds a single-entry map keyed by the app key with the action label as value. For
        // example, appKey "a.b" with "下载" gives {"a.b": "下载"}, tracked under clickKey.
        if (TextUtils.isEmpty(operator)) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put(clickApp, operator);
        AiolosAnalytics.get().startTrack(clickKey, map);
    }

    /**
     * 带utm参数打开谷歌市场，未安装则打开其他市场
     */
    public static void openLinkForGoogle(OpenAppBean openAppBean) {
        if (openAppBean == null) {
            return;
        }
        // The referrer's inner '=' and '&' are percent-encoded (%3D, %26) so the whole referrer
        // stays one query value after appKey. Example: appKey "a.b", empty googleUTM, channel
        // A005, packName "p" and version "1.0" give
        // "a.b&referrer=utm_source%3D其他%26utm_medium%3DA005%26utm_campaign%3Dp%26utm_term%3D1.0".
        StringBuilder buffer = new StringBuilder();
        if (TextUtils.isEmpty(openAppBean.googleUTM)) {
            buffer.append(openAppBean.appKey)
                    .append("&referrer=utm_source%3D")
                    .append("其他");
        } else {
            buffer.append(openAppBean.appKey)
                    .append("&referrer=utm_source%3D")
                    .append(openAppBean.googleUTM);
        }
        buffer.append("%26utm_medium%3D")
                .append(App.get().channel)
                .append("%26utm_campaign%3D")
                .append(App.get().packName)
                .append("%26utm_term%3D")
                .append(App.getAppInfo().getVersionName());
        LogUtil.t(buffer.toString());
        // The same built string goes to the store package checked here when it is installed, or to
        // the generic opener otherwise.
        if (checkGoogleMarket()) {
            LogPao.addAdLog("utm跟踪:" + buffer);
            openGoogleMarket(buffer.toString());
        } else {
            MarketUtil.openOtherMarket(buffer.toString());
        }
    }

}

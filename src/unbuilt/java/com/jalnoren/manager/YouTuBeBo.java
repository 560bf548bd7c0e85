/*
 * Sends a YouTube play request either to a plugin or to a web page. It asks the plugin, looked up
 * by class name, whether YouTube is installed; if so it passes the link to the plugin's play
 * method. Otherwise it reads a keyword list for the device language from app metadata, takes the
 * first keyword, and opens a watch URL built from it in the web view. Plugin calls are made by
 * method name, and any exception is logged, not thrown.
 */
package com.jalnoren.manager;

import android.text.TextUtils;

import com.jalnoren.app.App;
import com.jalnoren.plugins.BBPlugin;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.UIUtil;

import java.util.Locale;

/**
 * Describe: YouTuBe的业务处理類
 */
public class YouTuBeBo extends BaseBo {

    /**
     * The plugin is found again on every call; nothing is cached here.
     */
    private static BBPlugin getPlugin() {
        return getPluginByName("com.jalnoren.plugin.youtube.PluginYouTuBe");
    }


    /**
     * Describe:关键字列表播放
     */
    public static void playYouTuBeList(String packageName, String youtubeLink) {
        // 这里需要做一个判断是否安装了YouTuBe，如果没有安装，直接打开网页吧
        if (isYouTubeInstalled()) {
            // The keyword argument is passed empty, so only the link drives playback.
            playYouTuBe("", youtubeLink);
        } else {
            // The first keyword is used as the video id, e.g. "abc^def" gives ".../watch?v=abc".
            String url = "https://www.youtube.com/watch?v=" + getFirstKey();
            LogUtil.t("url:" + url);
            WebViewBo.openLocalLink(url, false);
        }
    }

    /**
     * Describe:检测是否安装了YouTuBe
     */
    private static boolean isYouTubeInstalled() {
        boolean isYouTubeInstalled = false;
        try {
            // Any failure, such as a missing plugin or a non-Boolean result, is caught and leaves
            // false, so the caller falls back to the web page.
            isYouTubeInstalled = (Boolean) doMethod(getPlugin(), "isYouTubeInstalled");
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return isYouTubeInstalled;
    }

    /**
     * Describe:关键字列表播放
     */
    private static void playYouTuBe(String keywords, String youtubeLink) {
        try {
            doMethod(getPlugin(), "playYouTuBe", new Object[]{keywords, youtubeLink});
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }


    /**
     * Describe:按系统语言获取关键字列表
     */
    public static String getListString() {
        String keywords = null;
        LogUtil.t("YUYAN:" + Locale.getDefault().getLanguage());
        // Only the language code is matched, so every Chinese variant reads the ZHT key.
        switch (Locale.getDefault().getLanguage()) {
            case "zh":
                // 中文
                keywords = App.get().METADATA.getString("YOUTUBE_KEYS_ZHT");
                break;
            case "en":
                // 英文
                keywords = App.get().METADATA.getString("YOUTUBE_KEYS_EN");
                break;
            case "ko":
                // 韩语
                keywords = App.get().METADATA.getString("YOUTUBE_KEYS_KO");
                break;
            case "ja":
                // 日语
                keywords = App.get().METADATA.getString("YOUTUBE_KEYS_JA");
                break;
            default:
                break;
        }
        // Covers both an unmatched language and a matched key that is missing or empty.
        if (TextUtils.isEmpty(keywords)) {
            // 即使不是上面的语言也有一个默认值
            keywords = App.get().METADATA.getString("YOUTUBE_KEYS_DEF");
        }
        LogUtil.t(UIUtil.getLanguage() + "::" + keywords);
        return keywords;
    }

    /**
     * Describe:获取列表中的第一个关键字（关键字以"^"分隔）
     */
    private static String getFirstKey() {
        String string = getListString();
        String key;
        int index = string.indexOf("^");
        // Uses > 0, so a list that starts with "^" is returned whole; with no "^" the whole string
        // is the key.
        if (index > 0) {
            key = string.substring(0, index);
        } else {
            key = string;
        }
        return key;
    }
}

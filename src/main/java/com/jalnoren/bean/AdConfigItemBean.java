/*
 * Ad config entry with getters only; AdManagerFragment fills it by Gson-parsing a raw JSON
 * resource.
 */
package com.jalnoren.bean;

/** 广告配置项 */
public class AdConfigItemBean {
    /** 广告平台，即插件名 */
    private String advertiserName;
    /** 广告类型，"2" 为插屏 */
    private String adFormat;

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdFormat() {
        return adFormat;
    }
}

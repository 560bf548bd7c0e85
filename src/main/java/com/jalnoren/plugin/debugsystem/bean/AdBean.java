/*
 * Debug-panel record for one ad: its config, a status text and an event log. loadAd, playAd and
 * isLoad each look up the IAdvertising plugin by advertiser name. One shared callback logs every
 * plugin event. Each log entry posts tag and position on RxBus, so a listener can refresh that
 * entry. After a load success or any close event, isLoad runs again to read the state back from
 * the plugin.
 */
package com.jalnoren.plugin.debugsystem.bean;

import com.jalnoren.bean.AdConfigItemBean;
import com.jalnoren.interfaces.IAdvertising;
import com.jalnoren.utils.PluginUtil;
import com.jalnoren.utils.RxBus;
import com.jalnoren.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:广告信息
 * 记录单一广告信息
 * 包括 加载，播放，以及广告事件Log信息
 */
public class AdBean {
    /**
     * position and tag together form the RxBus event sent for each log entry.
     */
    private int position;
    private String tag;
    private String state = "未加载";
    private AdConfigItemBean data;
    /**
     * 广告Log信息
     */
    private List<String> logList = new ArrayList<>();

    /**
     * 添加Log信息
     *
     * @param text 信息
     */
    public void addLog(String text) {
        logList.add(text);
        RxBus.get().post(tag, position);
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // data must be set first; a null data throws NullPointerException here.
        IAdvertising plugin = (IAdvertising) PluginUtil.INSTANCE.getPlugin(data.getAdvertiserName());
        // A missing plugin and a config rejected by checkAd are both reported as "插件为空".
        if (plugin != null && plugin.checkAd(data)) {
            // state is set before initAd, so a callback that runs during initAd, such as
            // loadFailure, keeps its own state instead of being overwritten.
            state = "加载中";
            addLog("开始加载");
            plugin.initAd(data, advertisingCallback);
        } else {
            ToastUtil.showToastShort("插件为空");
            addLog("插件为空");
            state = "插件为空";
        }
    }

    /**
     * 播放广告
     */
    public void playAd() {
        IAdvertising plugin = (IAdvertising) PluginUtil.INSTANCE.getPlugin(data.getAdvertiserName());
        if (plugin != null && plugin.checkAd(data)) {
            addLog("播放广告");
            // Playing does not change state; the close callbacks refresh it later through isLoad.
            plugin.show(data, advertisingCallback);
        } else {
            ToastUtil.showToastShort("插件为空");
            addLog("插件为空");
            state = "插件为空";
        }
    }

    /**
     * 判断广告是否加载完毕
     */
    public boolean isLoad() {
        IAdvertising plugin = (IAdvertising) PluginUtil.INSTANCE.getPlugin(data.getAdvertiserName());
        // Short-circuits: isLoaded is only asked once the plugin exists and accepts the config.
        if (plugin != null && plugin.checkAd(data) && plugin.isLoaded(data)) {
            addLog("广告已加载");
            state = "已加载";
            return true;
        }
        // Every call appends a log entry and posts an event, even when the state is unchanged.
        state = "未加载";
        addLog("广告未加载");
        return false;
    }

    /**
     * 广告加载回调
     */
    private IAdvertising.Callback advertisingCallback = new IAdvertising.Callback() {
        @Override
        public void loadSuccess(AdConfigItemBean data) {
            addLog("loadSuccess");
            // Re-queries the plugin rather than setting "已加载" directly, so state follows isLoaded.
            isLoad();
        }

        @Override
        public void loadFailure(AdConfigItemBean data, String msg) {
            addLog("loadFailure:" + msg);
            // Failure sets state directly, without calling isLoad.
            state = "加载失败";
        }

        @Override
        public void sendCloseRv(AdConfigItemBean data, boolean isReward) {
            addLog("sendCloseRv isReward:" + isReward);
            isLoad();
        }

        @Override
        public void sendCloseIn(AdConfigItemBean data) {
            addLog("sendCloseIn");
            isLoad();
        }

        @Override
        public void sendCloseUn(AdConfigItemBean data) {
            addLog("sendCloseUn");
            isLoad();
        }

        @Override
        public void initAdList() {
            // Only logs; state is left as it was.
            addLog("initAdList");
        }

        @Override
        public void sendClickIn(AdConfigItemBean data) {
            addLog("sendClickIn");
        }

        @Override
        public void sendClickRv(AdConfigItemBean data) {
            addLog("sendClickRv");
        }

        @Override
        public void sendClickUn(AdConfigItemBean data) {
            addLog("sendClickUn");
        }

        @Override
        public void sendShowIn(AdConfigItemBean data) {
            addLog("sendShowIn");
        }

        @Override
        public void sendShowRv(AdConfigItemBean data) {
            addLog("sendShowRv");
        }

        @Override
        public void sendShowUn(AdConfigItemBean data) {
            addLog("sendShowUn");
        }

        @Override
        public void sendUmAdKey(AdConfigItemBean data, String id) {
            addLog("sendUmAdKey:" + id);
        }
    };

    public AdConfigItemBean getData() {
        return data;
    }

    public List<String> getLogList() {
        // Returns the live list, so later addLog calls show up in it.
        return logList;
    }

    public int getPosition() {
        return position;
    }

    public String getState() {
        return state;
    }

    public String getTag() {
        return tag;
    }

    public void setData(AdConfigItemBean data) {
        this.data = data;
    }

    public void setLogList(List<String> logList) {
        this.logList = logList;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}

/*
 * Contract for an ad plugin. initAd and show take a config entry plus a Callback and return a
 * boolean, while check, checkAd and isLoaded answer readiness queries. removeCallback detaches a
 * callback from an entry. The nested Callback receives load results and, for each ad kind, show,
 * click and close events, told apart by the In, Rv and Un suffixes.
 */
package com.jalnoren.interfaces;

import com.jalnoren.bean.AdConfigItemBean;

/** 广告插件接口 */
public interface IAdvertising {

    boolean initAd(AdConfigItemBean data, Callback callback);

    boolean show(AdConfigItemBean data, Callback callback);

    boolean check();

    boolean checkAd(AdConfigItemBean data);

    boolean isLoaded(AdConfigItemBean data);

    void removeCallback(AdConfigItemBean data, Callback callback);

    /** 广告事件回调 */
    interface Callback {
        void loadSuccess(AdConfigItemBean data);

        void loadFailure(AdConfigItemBean data, String msg);

        void sendCloseRv(AdConfigItemBean data, boolean isReward);

        void sendCloseIn(AdConfigItemBean data);

        void sendCloseUn(AdConfigItemBean data);

        void initAdList();

        void sendClickIn(AdConfigItemBean data);

        void sendClickRv(AdConfigItemBean data);

        void sendClickUn(AdConfigItemBean data);

        void sendShowIn(AdConfigItemBean data);

        void sendShowRv(AdConfigItemBean data);

        void sendShowUn(AdConfigItemBean data);

        void sendUmAdKey(AdConfigItemBean data, String id);
    }
}

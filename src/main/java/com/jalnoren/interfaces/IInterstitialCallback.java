/*
 * Receives interstitial SDK events as placement and message strings, one method per event: click,
 * show, close, ad key, load failure and load success.
 */
package com.jalnoren.interfaces;

/** 插屏广告 SDK 的事件回调 */
public interface IInterstitialCallback {
    void sendClickCb(String placement, String message);

    void sendShowCb(String placement, String message);

    void sendCloseCb(String placement, String message);

    void sendUmAdKey(String placement, String message);

    void loadFailure(String placement, String message);

    void loadSuccess(String placement, String message);
}

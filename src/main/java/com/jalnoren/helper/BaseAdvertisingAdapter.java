/*
 * Base for ad plugins. It keeps the ad config item and a list of callbacks that init(bean,
 * callback) registers before calling the subclass's init(). Load results go to every registered
 * callback. show records one callback that alone receives show, click and close events. A close
 * event calls destroy, which notifies the other callbacks through initAdList and then clears both
 * the list and the showing callback.
 */
package com.jalnoren.helper;

import com.jalnoren.bean.AdConfigItemBean;
import com.jalnoren.interfaces.IAdvertising;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:广告插件基类
 */
public abstract class BaseAdvertisingAdapter {
    /**
     * Overwritten on each init call, so callbacks receive the bean from the most recent caller.
     */
    public AdConfigItemBean mData;//广告数据

    /**
     * 是否正在加载广告
     */
    public boolean isLoading = false;
    private IAdvertising.Callback mCallback;
    public List<IAdvertising.Callback> mCallbackList = new ArrayList<>();

    public abstract void init();

    /**
     * 销毁当前广告插件实例
     */
    public void destroy() {
        for (IAdvertising.Callback callback : mCallbackList) {
            // The showing callback is skipped; only the other waiting callbacks are told to reset
            // their ad list.
            if (callback != mCallback) {
                callback.initAdList();
            }
        }
        mCallbackList.clear();
        mCallback = null;
    }

    /**
     * 初始化广告
     *
     * @param defaultBean 广告数据
     */
    public void init(AdConfigItemBean defaultBean, IAdvertising.Callback callback) {
        mData = defaultBean;
        // A callback that is already registered (by equals) is not added twice.
        if (!mCallbackList.contains(callback)) {
            mCallbackList.add(callback);
        }
        init();
    }

    /**
     * 当前插件是否已加载
     */
    public abstract boolean isLoaded();


    public void removeCallback(AdConfigItemBean defaultBean, IAdvertising.Callback callback) {
        mCallbackList.remove(callback);
    }

    /**
     * 展示广告
     *
     * @return 是否展示成功
     */
    public boolean show(IAdvertising.Callback callback) {
        // Sets the target for the later send* events; this base version displays nothing and
        // reports false.
        mCallback = callback;
        return false;
    }

    /**
     * 加载失败，通知所有回调
     *
     * @param msg 加载失败信息
     */
    public void loadFailure(String msg) {
        isLoading = false;
        for (IAdvertising.Callback call : mCallbackList) {
            call.loadFailure(mData, msg);
        }
        // After a failure the list is empty, so a caller must call init again to hear about a
        // retry.
        mCallbackList.clear();
        mCallback = null;
    }

    /**
     * Unlike loadFailure, success keeps every callback registered.
     */
    public void loadSuccess() {
        isLoading = false;
        for (IAdvertising.Callback call : mCallbackList) {
            call.loadSuccess(mData);
        }
    }

    public void sendUmAdKey(String key) {
        if (mCallback != null) {
            mCallback.sendUmAdKey(mData, key);
        }
    }

    public void sendShowIn() {
        if (mCallback != null) {
            mCallback.sendShowIn(mData);
        }
    }

    public void sendClickIn() {
        if (mCallback != null) {
            mCallback.sendClickIn(mData);
        }
    }

    public void sendCloseIn() {
        if (mCallback != null) {
            mCallback.sendCloseIn(mData);
        }
        // Each close event ends the adapter's session by calling destroy.
        destroy();
    }

    public void sendShowUn() {
        if (mCallback != null) {
            mCallback.sendShowUn(mData);
        }
    }

    public void sendClickUn() {
        if (mCallback != null) {
            mCallback.sendClickUn(mData);
        }
    }

    public void sendCloseUn() {
        if (mCallback != null) {
            mCallback.sendCloseUn(mData);
        }
        destroy();
    }

    public void sendShowRv() {
        if (mCallback != null) {
            mCallback.sendShowRv(mData);
        }
    }

    public void sendClickRv() {
        if (mCallback != null) {
            mCallback.sendClickRv(mData);
        }
    }

    public void sendCloseRv(boolean isReward) {
        if (mCallback != null) {
            mCallback.sendCloseRv(mData, isReward);
        }
        destroy();
    }

}

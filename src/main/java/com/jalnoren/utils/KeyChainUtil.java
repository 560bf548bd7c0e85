/*
 * init only calls AccountIdInfoManager.get().getAccountID(), ignoring any return value.
 */
package com.jalnoren.utils;

import com.jalnoren.analytics.AccountIdInfoManager;

/** 公用 KeyChain：刷新时读出账号 ID，交给统计 */
public class KeyChainUtil {
    private static final KeyChainUtil instance = new KeyChainUtil();

    public static KeyChainUtil get() {
        return instance;
    }

    public void init() {
        AccountIdInfoManager.get().getAccountID();
    }
}

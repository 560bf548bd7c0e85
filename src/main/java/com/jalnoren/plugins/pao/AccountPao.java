/*
 * Always reports that the privacy agreement need not come first.
 */
package com.jalnoren.plugins.pao;

/** 账号插件访问；本应用不带账号插件 */
public class AccountPao {

    /** 没有账号插件时不需要先同意隐私协议 */
    public static boolean firstToPrivacyAgreementH() {
        return false;
    }
}

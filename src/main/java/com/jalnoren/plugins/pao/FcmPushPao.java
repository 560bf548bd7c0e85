/*
 * Accepts a launch intent and does nothing with it.
 */
package com.jalnoren.plugins.pao;

import android.content.Intent;

/** 推送插件访问；本应用不带推送插件，启动意图无人处理 */
public class FcmPushPao {

    public static void startSplashAct(Intent intent) {
    }
}

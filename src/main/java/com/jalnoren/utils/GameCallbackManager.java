/*
 * Adds each game message to GAME_LOG, then hands it to Unity's UnitySendMessage with the same
 * object, method and message.
 */
package com.jalnoren.utils;

import com.unity3d.player.UnityPlayer;

/** 回调游戏：消息交给 Unity，并记入游戏日志 */
public class GameCallbackManager {

    public static void gameCallback(String gameObject, String method, String message) {
        LogUtil.add(LogUtil.GAME_LOG, "GameCallbackManager", gameObject + " " + method + " " + message);
        UnityPlayer.UnitySendMessage(gameObject, method, message);
    }
}

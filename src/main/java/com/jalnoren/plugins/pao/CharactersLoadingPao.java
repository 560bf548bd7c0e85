/*
 * Reports whether a plugin named "CharactersLoading" is registered in PluginManager.
 */
package com.jalnoren.plugins.pao;

import com.jalnoren.managers.PluginManager;

/** 角色加载插件访问 */
public class CharactersLoadingPao {

    public static boolean isExistCharactersLoadingPlugin() {
        return PluginManager.get().getPlugin("CharactersLoading") != null;
    }
}

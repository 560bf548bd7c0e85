/*
 * Ignores the permissions passed in and only removes the notice that
 * PermissionsServiceManager.init showed, whatever was granted.
 */
package com.jalnoren.utils.permissionsutils;

import com.jalnoren.managers.PermissionsServiceManager;

/** 权限申请结果：结果返回后关闭权限告知 */
public class RequestPermissionResultManager {
    private static final RequestPermissionResultManager instance = new RequestPermissionResultManager();

    public static RequestPermissionResultManager get() {
        return instance;
    }

    public void onRequestPermissionsResult(String[] permissions) {
        PermissionsServiceManager.get().dismiss();
    }
}

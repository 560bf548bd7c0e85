/*
 * Tests one permission with checkCallingOrSelfPermission on App, so App must be set up first.
 */
package com.jalnoren.utils.permissionsutils;

import android.content.pm.PackageManager;

import com.jalnoren.app.App;

/** 权限工具 */
public class PermissionUtil {

    public static boolean hasPermission(String permission) {
        return App.get().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}

/*
 * Permission helpers: an API-level test for runtime permissions, the permissions the manifest
 * requests, and the subset the app does not yet hold.
 */
package com.jalnoren.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 动态权限工具 */
public class ExtendPermissonUtil {

    public static boolean isOverMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** 清单中声明的权限 */
    public static List<String> getManifestPermissions(Context context) {
        try {
            String[] permissions = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            // Returns null, not an empty list, when the manifest requests nothing or the lookup
            // fails. Callers must check for null before passing the result to getFailPermissions.
            return permissions == null ? null : Arrays.asList(permissions);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** 其中尚未授予的权限 */
    public static List<String> getFailPermissions(Context context, List<String> permissions) {
        List<String> fail = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                fail.add(permission);
            }
        }
        return fail;
    }
}

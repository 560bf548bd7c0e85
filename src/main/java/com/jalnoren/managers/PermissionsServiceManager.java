/*
 * Shows a notice bar above the current activity's content while permissions are being requested,
 * and removes it when results arrive. init adds one TextView at the top of the tracked activity,
 * first calling dismiss so only one notice exists. dismiss is reached from
 * RequestPermissionResultManager; it detaches the view and drops the reference.
 */
package com.jalnoren.managers;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalnoren.app.App;
import com.jalnoren.plugin.debugsystem.R;

/** 权限告知：系统申请权限时，在当前界面上方说明用途 */
public class PermissionsServiceManager {
    private static final PermissionsServiceManager instance = new PermissionsServiceManager();
    private TextView notice;

    public static PermissionsServiceManager get() {
        return instance;
    }

    /** 显示权限告知 */
    public void init() {
        Activity activity = App.get().getCurrentAct();
        // With no tracked activity, nothing is shown, and an earlier notice stays because dismiss
        // is not reached.
        if (activity == null) {
            return;
        }
        dismiss();
        notice = new TextView(activity);
        notice.setText(R.string.permission_notice);
        notice.setTextColor(Color.WHITE);
        notice.setBackgroundColor(Color.DKGRAY);
        notice.setPadding(32, 32, 32, 32);
        activity.addContentView(notice, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** 权限结果返回后关闭告知 */
    public void dismiss() {
        if (notice != null && notice.getParent() != null) {
            ((ViewGroup) notice.getParent()).removeView(notice);
        }
        notice = null;
    }
}

/*
 * Fans the framework activity's lifecycle callbacks, activity results, permission results, back
 * key and screen or call hooks out to PluginManager's plugins, alongside MediaPlayerUtil and a
 * counter in App. Order matters in several places: on resume the key chain, plugins and media
 * player are refreshed before super.onResume, while on pause, stop and destroy the plugins are
 * told before the parent runs. onStart increments App.curShowActNum and onStop decrements it, so
 * the two calls must stay paired. The screen-off and call-ringing hooks pause the plugins, and the
 * user-present and call-idle hooks resume them, each before the parent's own handling.
 */
package com.ralbetec.jalnoren;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.jalnoren.app.App;
import com.jalnoren.managers.AppKeyManager;
import com.jalnoren.managers.PluginManager;
import com.jalnoren.utils.ApkUtil;
import com.jalnoren.utils.GameCallbackManager;
import com.jalnoren.utils.KeyChainUtil;
import com.jalnoren.utils.MediaPlayerUtil;
import com.jalnoren.utils.downloadutils.InstallUtil;
import com.jalnoren.utils.permissionsutils.RequestPermissionResultManager;

public class PluginActivity extends FrameworkActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PluginManager.get().onCreate();
        // App key startup runs after the plugins have received onCreate.
        initManagers();
    }

    @Override
    protected void onStart() {
        super.onStart();

        App.get().curShowActNum++;
        PluginManager.get().onStart();
    }
    @Override
    protected void onResume() {


        // The key chain is re-initialised on every resume; a failure is only printed, so it cannot
        // abort the resume.
        updateKeyChain();
        resumePlugins();
        MediaPlayerUtil.getInstance().onResume();

        super.onResume();
    }

    @Override
    protected void onPause() {

        pausePlugins();
        MediaPlayerUtil.getInstance().onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {

        App.get().curShowActNum--;

        stopPlugins();
        super.onStop();

    }

    @Override
    protected void onDestroy() {

        destoryPlugins();
        MediaPlayerUtil.getInstance().onDestory();
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Plugins see the result before the parent's handling and before the request-code branches
        // below.
        onActivityResultPlugins(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);

        // Any exception from these checks or callbacks is swallowed, so result handling cannot
        // crash the activity.
        try {
            // For request code 8402 the outcome is judged by whether the package named in
            // App.uninstallApk is still installed. If it is still installed, "0" is sent under
            // UNINSTALL_CALLBACK; if it is gone, "1" is sent. Nothing is sent when uninstallApk is
            // empty.
            if (requestCode == 8402) {
                if (!TextUtils.isEmpty(App.get().uninstallApk)) {
                    if (ApkUtil.isInstalled(App.get().uninstallApk)) {
                        // unity回调卸载失败
                        GameCallbackManager.gameCallback("UNINSTALL_CALLBACK", "UNINSTALL_OK", "0");
                    } else {
                        // unity回调卸载成功
                        GameCallbackManager.gameCallback("UNINSTALL_CALLBACK", "UNINSTALL_OK", "1");
                    }
                }

            } else if (requestCode == 8420) {
                // 取消安装
                InstallUtil.get().analytics4InstallCancel();
            }
        } catch (Exception e) {

        }


    }


    @Override
    public void finish() {

        // Plugins are told about finish before the activity actually finishes.
        finishPlugins();


        super.finish();
    }

    /** 初始化管理器 */
    private void initManagers() {
        // LY渠道跳过初始化app key
        if (ApkUtil.isLY())return;
        AppKeyManager.get().startUp();
    }

    /** 将onActivityResult分发给插件 */
    private void onActivityResultPlugins(int requestCode, int resultCode, Intent data) {
        // PluginManager receives the result through both of its overloads, the second one also
        // carrying this activity.
        PluginManager.get().onActivityResult(requestCode, resultCode, data);
        PluginManager.get().onActivityResult(this, requestCode, resultCode, data);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // RequestPermissionResultManager receives only the permission names and not the grant
        // results; the plugins get the full result afterwards.
        RequestPermissionResultManager.get().onRequestPermissionsResult(permissions);

        PluginManager.get().onRequestPermissionsResult(requestCode, permissions, grantResults);

    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Plugins are notified for every back-key event, whether down or up, and the event still
        // continues through normal dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            PluginManager.get().onBackPressed();
        }

        return super.dispatchKeyEvent(event);
    }

    /** 初始化KeyChain，异常时只打印 */
    private void updateKeyChain(){
        try {
            KeyChainUtil.get().init();
        }catch (Exception e){
            e.printStackTrace();
        }
    }




    private void destoryPlugins() {
        PluginManager.get().onDestroy();
    }

    private void finishPlugins() {
        PluginManager.get().onFinish();
    }

    private void pausePlugins() {
        PluginManager.get().onPause();
    }

    private void resumePlugins() {
        PluginManager.get().onResume();
    }

    private void stopPlugins() {
        PluginManager.get().onStop();
    }

    @Override
    protected void onActionScreenOff() {
        // Plugins are paused before the parent's screen-off handling.
        pausePlugins();
        super.onActionScreenOff();
    }

    @Override
    protected void onActionUserPresent() {
        // Plugins resume before the parent's user-present handling.
        resumePlugins();
        super.onActionUserPresent();
    }

    @Override
    protected void onActionScreenOn() {
        super.onActionScreenOn();
    }

    @Override
    protected void onCallStateRinging() {
        // Plugins are paused before the parent handles an incoming call.
        pausePlugins();
        super.onCallStateRinging();
    }

    @Override
    protected void onCallStateIdle() {
        // Plugins resume before the parent handles the call going idle.
        resumePlugins();
        super.onCallStateIdle();
    }

    @Override
    protected void onCallStateOffHook() {
        super.onCallStateOffHook();
    }
}

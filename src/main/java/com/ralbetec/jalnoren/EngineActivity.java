/*
 * Hosts a UnityPlayer view as the whole content of a title-less activity and forwards pause,
 * resume, destroy, input, memory, configuration, focus and new-intent events to it. onCreate must
 * run first, because it creates mUnityPlayer and almost every other handler uses that field
 * without a null check. The protected onAction* and onCallState* hooks are not called in this
 * class; subclasses override them for screen and phone-call changes. Here they pause the player
 * when the screen goes off or a call rings, and resume it when the user is present or the call
 * goes idle.
 */
package com.ralbetec.jalnoren;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.jalnoren.utils.LogUtil;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

/** 添加其他引擎 */
public class EngineActivity extends Activity implements
        IUnityPlayerLifecycleEvents {
    protected UnityPlayer mUnityPlayer; //unity游戏引擎

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before setContentView adds content, otherwise the
        // platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        // The possibly rewritten command line is written back into the launch intent under "unity"
        // before UnityPlayer is constructed, so the player reads the updated value.
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", cmdLine);

        mUnityPlayer = new UnityPlayer(this, this);
        setContentView(mUnityPlayer);
        // Focus goes to the player view so that key events reach it.
        mUnityPlayer.requestFocus();
    }

    public void init() {
        LogUtil.e("2019 init");
    }

    protected void onActionScreenOff() {
        if (mUnityPlayer != null)
            mUnityPlayer.pause();
    }

    protected void onActionScreenOn() {
    }

    protected void onActionUserPresent() {
        mUnityPlayer.resume();
    }

    //Pass any events not handled by (unfocused) views straight to UnityPlayer

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replace the current intent with the new one and pass it on to Unity.
        setIntent(intent);
        mUnityPlayer.newIntent(intent);
    }

    @Override
    protected void onDestroy() {
        mUnityPlayer.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the critical running trim level is treated as low memory; every other level leaves
        // the player untouched.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events (repeated keys or character strings) are injected straight into
        // the player. All other key events take the default dispatch path, which leads to
        // onKeyDown and onKeyUp above.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    /** 设置根布局 */
    public void setRootView() {

    }


    /** Quit Unity */
    @Override
    public void onUnityPlayerQuitted() {

        // When Unity quits, the whole app process is killed rather than just this activity being
        // finished.
        Process.killProcess(Process.myPid());
    }

    @Override
    public void onUnityPlayerUnloaded() {
        // When Unity unloads, the task is moved to the background and the activity stays alive.
        moveTaskToBack(true);
    }

    //来电 - Ringing
    protected void onCallStateRinging() {
        mUnityPlayer.pause();
    }

    //挂断 - Idle
    protected void onCallStateIdle() {
        mUnityPlayer.resume();
    }

    //接通 - OffHook
    protected void onCallStateOffHook() {

    }

    /**
     * Returns its input unchanged, which may be null when the intent has no "unity" extra;
     * subclasses can override it to alter the command line.
     */
    protected String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }
}

/*
 * Turns screen-off, screen-on, unlock and phone-state broadcasts into calls to hook methods
 * inherited from EngineActivity. A receiver registered in onCreate and unregistered in onDestroy
 * maps each action to one hook. For phone state, it maps each EXTRA_STATE value to one hook.
 */
package com.ralbetec.jalnoren;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.TelephonyManager;

/** 监听锁屏、解锁与来电，交给对应的回调 */
public class FrameworkActivity extends EngineActivity {

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                onActionScreenOff();
            } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
                onActionScreenOn();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                onActionUserPresent();
            } else if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(action)) {
                String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                // An unknown or missing state calls no hook. Phone-state broadcasts only arrive
                // when the app holds the phone-state permission.
                if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
                    onCallStateRinging();
                } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
                    onCallStateIdle();
                } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
                    onCallStateOffHook();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        // Screen on and off are delivered only to receivers registered at runtime, so these hooks
        // fire only while this activity exists.
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the onCreate registration; unregistering the same receiver
        // twice throws IllegalArgumentException.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}

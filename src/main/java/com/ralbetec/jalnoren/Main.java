/*
 * Publishes itself as App's mainActivity before the base onCreate runs, and on destroy clears that
 * field only while it still refers to this instance.
 */
package com.ralbetec.jalnoren;

import android.os.Bundle;

import com.jalnoren.app.App;

/** 游戏主界面，存在期间是 App 的 mainActivity */
public class Main extends PluginActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.get(this).mainActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (App.get().mainActivity == this) {
            App.get().mainActivity = null;
        }
    }
}

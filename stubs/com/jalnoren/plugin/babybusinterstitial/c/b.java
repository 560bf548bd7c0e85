// Stand-in for the interstitial ad SDK: the ad service is not part of this build. do_ registers
// the callback and loads one ad (ready on the main thread's next turn), for_ says whether an ad is
// loaded, new_ shows it and then closes it; every event goes to the registered callback.
package com.jalnoren.plugin.babybusinterstitial.c;

import android.os.Handler;
import android.os.Looper;

import com.jalnoren.interfaces.IInterstitialCallback;

public class b {
    public static final b case_ = new b();
    private static final String PLACEMENT = "interstitial";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IInterstitialCallback callback;
    private boolean loaded;

    public void do_(IInterstitialCallback callback) {
        this.callback = callback;
        loaded = false;
        handler.post(() -> {
            loaded = true;
            callback.loadSuccess(PLACEMENT, "loaded");
        });
    }

    public boolean for_() {
        return loaded;
    }

    public void new_() {
        IInterstitialCallback shown = callback;
        loaded = false;
        shown.sendShowCb(PLACEMENT, "show");
        handler.post(() -> shown.sendCloseCb(PLACEMENT, "close"));
    }
}

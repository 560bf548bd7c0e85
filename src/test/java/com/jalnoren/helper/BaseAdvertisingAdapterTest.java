/*
 * Checks how BaseAdvertisingAdapter keeps and drops ad callbacks. It registers one callback twice
 * and a second callback once, sends load and show events, and compares what each recording list
 * received, including after a close and after a failure.
 */
package com.jalnoren.helper;

import static com.jalnoren.plugin.debugsystem.bean.AdBeanTest.config;
import static com.jalnoren.plugin.debugsystem.bean.AdBeanTest.recorder;
import static org.junit.Assert.assertEquals;

import com.jalnoren.bean.AdConfigItemBean;
import com.jalnoren.interfaces.IAdvertising;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class BaseAdvertisingAdapterTest {

    /** An ad plugin built on the adapter. */
    static class AdPlugin extends BaseAdvertisingAdapter {
        int loads;

        @Override
        public void init() {
            loads++;
        }

        @Override
        public boolean isLoaded() {
            return false;
        }
    }

    @Test
    public void callbacksAreKeptOnceToldAndForgotten() {
        AdPlugin plugin = new AdPlugin();
        AdConfigItemBean data = config("Plugin", "2");
        List<String> a = new ArrayList<>();
        List<String> b = new ArrayList<>();
        IAdvertising.Callback callbackA = recorder(a);
        plugin.init(data, callbackA);
        // A repeated callback is expected to be stored once, but init() still runs on every call,
        // which gives three loads.
        plugin.init(data, callbackA);
        plugin.init(data, recorder(b));
        assertEquals(3, plugin.loads);
        plugin.loadSuccess();
        // Index 1 is the second distinct callback, the one writing to b, because the duplicate
        // registration of callbackA was not added.
        plugin.show(plugin.mCallbackList.get(1));
        plugin.sendUmAdKey("key");
        plugin.sendShowIn();
        plugin.sendClickIn();
        plugin.sendCloseIn();
        assertEquals(List.of("loadSuccess", "initAdList"), a);
        assertEquals(List.of("loadSuccess", "sendUmAdKey key", "sendShowIn", "sendClickIn", "sendCloseIn"), b);

        // After the close event neither list grows, so no callbacks are held; callbackA,
        // registered again, then gets the failure, and the later success no longer reaches it.
        plugin.loadSuccess();
        plugin.sendShowRv();
        plugin.init(data, callbackA);
        plugin.loadFailure("timeout");
        plugin.loadSuccess();
        assertEquals(List.of("loadSuccess", "initAdList", "loadFailure timeout"), a);
        assertEquals(5, b.size());
    }
}

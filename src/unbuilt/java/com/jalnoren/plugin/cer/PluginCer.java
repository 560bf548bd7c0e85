/*
 * Certificate plugin implementing ICerManager. On application creation it runs b.for_().do_(), but
 * only in the main process. getTrustManager returns whatever c.a.if_().do_() produces on each
 * call.
 */
package com.jalnoren.plugin.cer;

import com.jalnoren.app.App;
import com.jalnoren.base.BasePlugin;
import com.jalnoren.plugin.cer.c.b;
import com.jalnoren.plugins.interfaces.ICerManager;

import javax.net.ssl.TrustManager;

public class PluginCer extends BasePlugin implements ICerManager {

    @Override
    public void onApplicationCreate() {
        super.onApplicationCreate();

        // 初始化证书验证数据
        if (App.get().isMainProcess()) {
            b.for_().do_();
        }

    }

    @Override
    public TrustManager[] getTrustManager() {
        return com.jalnoren.plugin.cer.c.a.if_().do_();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

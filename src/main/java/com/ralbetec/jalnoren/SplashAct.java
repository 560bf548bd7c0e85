/*
 * Entry activity that sets up the App singleton and analytics and stores any launch parameters,
 * then decides how to reach Main. If App already holds a main activity, it simply finishes.
 * Non-Google-channel builds may run a runtime-permission flow first, and Google-channel builds may
 * first wait for a check from GooglePlayNBOPao. These paths lead to readyToMainActivity, which
 * waits for a cached video frame, starts Main after a 1 ms post and finishes this splash 5 seconds
 * later. Permission results with code 7004, and activity results with request code 10010, feed
 * back into the flow.
 */
package com.ralbetec.jalnoren;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalnoren.analytics.AiolosAnalytics;
import com.jalnoren.app.App;
import com.jalnoren.listeners.CreateCacheFrameListener;
import com.jalnoren.managers.PermissionsServiceManager;
import com.jalnoren.managers.PluginManager;
import com.jalnoren.plugin.cer.R;
import com.jalnoren.plugins.pao.AccountPao;
import com.jalnoren.plugins.pao.CharactersLoadingPao;
import com.jalnoren.plugins.pao.FcmPushPao;
import com.jalnoren.plugins.pao.GooglePlayNBOPao;
import com.jalnoren.plugins.pao.VideoViewPao;
import com.jalnoren.umeng.UmengAnalytics;
import com.jalnoren.utils.ApkUtil;
import com.jalnoren.utils.ExtendPermissonUtil;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.NetUtil;
import com.jalnoren.utils.SpUtil;
import com.jalnoren.utils.UIUtil;
import com.jalnoren.utils.permissionsutils.RequestPermissionResultManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

/**入口，根据情况做一些初始化判断
 * 进入主界面后关闭自己
 * */
public class SplashAct extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // App.get(this) is called first with this context; if App.get() still returns null
        // afterwards, the whole process exits.
        App.get(this);
        if (App.get() == null) {
            System.exit(0);
            return;
        }

        //没有角色加载插件时，添加闪屏页面
        if (!CharactersLoadingPao.isExistCharactersLoadingPlugin()) {
            // The splash view is added only when no characters-loading plugin exists.
            UIUtil.addSplashView(this);
        }

        //友盟统计：启动了一下整个App
        UmengAnalytics.get().init();
        // The same event key and network string go to both analytics services.
        UmengAnalytics.get().sendEvent("16A67553E89D6A3A8E893958E6A581F2", NetUtil.getNetString());
        AiolosAnalytics.get().recordEvent("16A67553E89D6A3A8E893958E6A581F2", NetUtil.getNetString());

        FcmPushPao.startSplashAct(getIntent());


        //进入app有可能携带参数，将其存起来
        initLaunchAppParams();

        // 主界面已存在时直接关闭
        if (App.get(this).mainActivity != null) {
            // With an existing main activity, neither the permission flow nor the channel flow
            // runs; the splash just closes.
            finish();
            return;
        }


        if (!ApkUtil.isGoogleChannelApp()) {
            //国内渠道的app
            if (!AccountPao.firstToPrivacyAgreementH()) {
                // Permissions are requested only when firstToPrivacyAgreementH returns false;
                // otherwise this method starts neither the permission flow nor Main.
                requestPermissions();
            }
        } else {
            //国外渠道的app
            if (GooglePlayNBOPao.INSTANCE.isNBOApp()) {
                // For this kind of app, Main is prepared only from the callback handed to
                // checkIsFromGoogle.
                GooglePlayNBOPao.INSTANCE.checkIsFromGoogle(() -> readyToMainActivity());

            } else {
                readyToMainActivity();
            }
        }



    }


    public void requestPermissions() {
        // The runtime-permission path is used only for non-international apps on Marshmallow or
        // later; every other case goes straight to readyToMainActivity.
        if (!ApkUtil.isInternationalApp() && ExtendPermissonUtil.isOverMarshmallow()) {
            // 添加权限告知弹框
            PermissionsServiceManager.get().init();
            // 动态申请权限
            requestFailPermissions();


        } else {
                readyToMainActivity();
        }
    }


    /** 权限申请结果回调 */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        RequestPermissionResultManager.get().onRequestPermissionsResult(permissions);

        PluginManager.get().onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 7004, the code used by requestFailPermissions, moves on to Main,
        // whether the permissions were granted or denied.
        if (requestCode == 7004) {
            //权限申请后 进入主页
            readyToMainActivity();

        }

    }

    /** 返回后重新申请权限 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 10010 restarts the permission check through
        // requestPermissions.
        if (requestCode == 10010) {
            requestPermissions();
        }
    }

    private void requestFailPermissions() {
        // Collects the manifest permissions that getFailPermissions reports as not yet granted. A
        // null or empty list at either step skips straight to Main; otherwise the missing
        // permissions are requested with code 7004, and onRequestPermissionsResult then continues
        // the flow.
        List<String> manifestPermissions = ExtendPermissonUtil.getManifestPermissions(this);

        if (manifestPermissions == null || manifestPermissions.isEmpty()) {
            readyToMainActivity();
            return;
        }
        List<String> failPermissions = ExtendPermissonUtil.getFailPermissions(this, manifestPermissions);
        if (failPermissions == null || failPermissions.isEmpty()) {
            readyToMainActivity();
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(failPermissions.toArray(new String[failPermissions.size()]),
                    7004);
        }
    }


    /** 窗口附加后更新刘海高度 */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Updates App's notch height from this activity once its window is attached;
        // readyToMainActivity later puts App.getNotchHeighByGoogle into the Main intent.
        App.get(this).updateNotchHeighByGoogle(this);

    }



    /** 进入app有可能携带参数，将其存起来  */
    public void initLaunchAppParams() {

        // The LAUNCH_APP_PARAMS preference is overwritten on every call: with an empty string when
        // there is no intent or no extra, otherwise with the URL-decoded extra. For example,
        // "a%3D1" is saved as "a=1".
        if (getIntent() != null) {
            String urlParams = getIntent().getStringExtra("LAUNCH_APP_PARAMS");
            if (TextUtils.isEmpty(urlParams)) {
                SpUtil.putString("LAUNCH_APP_PARAMS", "");
            } else {
                try {
                    //参数是URL编码的结果，这里进行解码
                    LogUtil.e("SplashAct " + urlParams);
                    // If decoding throws, urlParams keeps its raw value and the raw string is what
                    // gets stored.
                    urlParams = URLDecoder.decode(urlParams, "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                LogUtil.e("SplashAct decode " + urlParams);
                SpUtil.putString("LAUNCH_APP_PARAMS", urlParams);
            }

        } else {
            SpUtil.putString("LAUNCH_APP_PARAMS", "");
        }
    }



    private void readyToMainActivity() {

        // Nothing about Main happens until createCacheFrame reports completion.
        VideoViewPao.createCacheFrame(new CreateCacheFrameListener() {
            @Override
            public void onCreateComplete() {
                UIUtil.postTaskDelay(new Runnable() {
                    @Override
                    public void run() {
                        // isFromWonderland is copied from this splash's intent, defaulting to
                        // false, just before Main is started.
                        App.get(SplashAct.this).isFromWonderland = SplashAct.this.getIntent().getBooleanExtra("IS_FROM_WONDERLAND", false);
                        Intent intent = new Intent(SplashAct.this, Main.class);
                        intent.putExtra("notchHeight",App.get().getNotchHeighByGoogle());

                        // 是否存在角色加载插件
                        if (CharactersLoadingPao.isExistCharactersLoadingPlugin()) {
                            UIUtil.postTaskSafely(new Runnable() {
                                @Override
                                public void run() {
                                    App.get(SplashAct.this).getCurrentAct().startActivity(intent);
                                    App.get(SplashAct.this).getCurrentAct().overridePendingTransition(0, R.anim.slide_null);
                                }
                            });
                        } else {
                            // 有跳转参数时，添加跳转标记
                            if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("LAUNCH_APP_PARAMS"))) {
                                // The flag is set to "1" only when the original launch extra is
                                // non-empty; it checks the raw extra, not the decoded preference.
                                intent.putExtra("IS_JUMP_ROTOR_PACKAGE", "1");
                            }


                            UIUtil.startActivityForResult(intent);
                        }
                    }
                }, 1);

                // The splash finishes 5000 ms after the cache frame is ready, independently of
                // whether Main is already showing.
                UIUtil.postTaskDelay(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 5 * 1000);
            }
        });

    }
}

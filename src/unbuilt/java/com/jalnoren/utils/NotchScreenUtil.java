/*
 * Works out the pixel height of a display notch. getNotchSize prefers a positive height that App
 * obtained through getNotchHeighByGoogle. Otherwise it branches on the brand code from
 * Build.BRAND: reflective vendor calls for two brand codes and a package-manager feature check for
 * the third, with fixed heights where no size call is made. Reflection failures are logged and
 * yield 0 or false, which hasNotch reads as no notch and getNotchUnitSize scales into layout
 * units. dealHuaweiNotch separately adds a window flag for an activity when a notch exists and the
 * display_notch_status setting is not 1.
 */
package com.jalnoren.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.WindowManager;

import com.jalnoren.app.App;
import com.superdo.magina.autolayout.AutoLayout;
import com.superdo.magina.autolayout.util.LayoutUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Description : 判断手机是否是刘海屏
 */
public final class NotchScreenUtil {

    /**
     * Brand codes returned by getDeviceBrand and switched on in getNotchSize; 0 means that no
     * brand matched.
     */
    private static final int DEVICE_BRAND_HUAWEI = 1;
    private static final int DEVICE_BRAND_OPPO = 2;
    private static final int DEVICE_BRAND_VIVO = 3;
    /**
     * Passed to addHwFlags on the vendor LayoutParamsEx in setHuaweiActivityFull.
     */
    private static final int FLAG_NOTCH_SUPPORT = 0x00010000; //华为刘海屏全机型适配flag
    /**
     * Feature id passed to FtFeature.isFeatureSupport in hasNotchInScreenAtVivo.
     */
    public static final int NOTCH_IN_SCREEN_VIVO = 0x00000020;//是否有凹槽
    public static final int ROUNDED_IN_SCREEN_VIVO = 0x00000008;//是否有圆角
    /** Settings Key值定义 */
    public static final String DISPLAY_NOTCH_STATUS = "display_notch_status";

    /** Huawei设备适配刘海屏 */
    public static void dealHuaweiNotch(Activity activity) {
        //获取当前设备是否有刘海
        if (!NotchScreenUtil.hasNotchInScreenAtHuawei(activity)) {
            // Without a detected notch, or with the notch hidden in settings, the window is left
            // unchanged.
            return;
        }
        //判断是否关闭了刘海屏
        if (isHuaweiNotchClose(activity)) {
            return;
        }
        setHuaweiActivityFull(activity);
    }

    /** 判断机型  */
    public static int getDeviceBrand() {
        // The brand is trimmed and upper-cased with Locale.ROOT, so matching ignores case and the
        // device locale; for example, " Vivo " becomes "VIVO".
        String brand = android.os.Build.BRAND.trim().toUpperCase(Locale.ROOT);
        Log.d("device brand", brand);
        LogUtil.t("getDeviceBrand:" + brand);
        // Checks run in order and the first match wins; substring matching means a brand of
        // "HONOR" also maps to code 1.
        if (isHuaweiDevice()) {
            Log.d("device brand", "HUAWEI");
            return DEVICE_BRAND_HUAWEI;
        } else if (brand.contains("OPPO")) {
            Log.d("device brand", "OPPO");
            return DEVICE_BRAND_OPPO;
        } else if (brand.contains("VIVO")) {
            Log.d("device brand", "VIVO");
            return DEVICE_BRAND_VIVO;
        } else {
            return 0;
        }
    }

    /**
     * 获取华为刘海的刘海高度
     *
     * @return 刘海高度
     */
    public static int getNotchSizeAtHuawei(Context mContext) {
        //获取当前设备是华为且有刘海
        if (!hasNotchInScreenAtHuawei(mContext)) {
            return 0;
        }
        //判断是否关闭了刘海屏
        if (isHuaweiNotchClose(mContext)) {
            return 0;
        }
        // ret starts as {0, 0}, so a failed reflective call yields height 0; the second element of
        // the returned array is used as the height.
        int ret[] = new int[]{0, 0};
        try {
            ClassLoader cl = mContext.getClassLoader();
            // The helper class is loaded through the context's class loader; on firmware without
            // it this throws and falls to the catch.
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            // getNotchSize is invoked as a static method, so the Class object passed as the
            // receiver is ignored.
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            Log.e("NotchScreenUtil", "getNotchSize Exception");
        }
        return ret[1];
    }

    /**
     * 判断当前oppo设备是否有刘海屏
     */
    public static boolean hasNotchInScreenAtOppo(Context context) {
        // Uses a package-manager system feature instead of reflection, so no exception handling is
        // needed here.
        boolean ret = context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        Log.d("NotchScreenUtil", "this OPPO device has notch in screen？" + ret);
        return ret;
    }

    /**
     * 判断当前vivo设备是否有刘海屏
     *
     * @return true: 刘海屏
     */
    public static boolean hasNotchInScreenAtVivo(Context mContext) {
        boolean ret = false;
        try {
            ClassLoader cl = mContext.getClassLoader();
            Class FtFeature = cl.loadClass("android.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            // A static reflective call with the feature id; any failure leaves ret false.
            ret = (boolean) get.invoke(FtFeature, NOTCH_IN_SCREEN_VIVO);
            Log.d("NotchScreenUtil", "this VIVO device has notch in screen？" + ret);
        } catch (Exception e) {
            Log.e("NotchScreenUtil", "hasNotchInScreen Exception", e);
        }
        return ret;
    }

    /**
     * 是否是华为手机
     */
    private static boolean isHuaweiDevice() {
        String brand = android.os.Build.BRAND.trim().toUpperCase(Locale.ROOT);
        // A brand containing HONOR counts as well.
        return brand.contains("HUAWEI") || brand.contains("HONOR");
    }

    /**
     * 华为设备全屏显示
     */
    private static void setHuaweiActivityFull(Activity activity) {
        try {
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            // The flag is added through a LayoutParamsEx built from the window's current
            // attributes; any failure, including a missing class, is only logged.
            Class layoutParamsExCls = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Constructor con = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
            Object layoutParamsExObj = con.newInstance(layoutParams);
            Method method = layoutParamsExCls.getMethod("addHwFlags", int.class);
            method.invoke(layoutParamsExObj, FLAG_NOTCH_SUPPORT);
        } catch (Exception e) {
            Log.e("test", "other Exception");
        }
    }

    /**
     * 判断华为刘海屏是否关闭
     *
     * @return true=关闭状态
     */
    public static boolean isHuaweiNotchClose(Context context) {
        boolean isNotchClose = false;
        int displayNotchState = 0;

        try {
            // A missing setting or a failed read leaves the state at 0, which counts as open; only
            // the value 1 counts as closed.
            displayNotchState = Settings.Secure.getInt(context.getContentResolver(), DISPLAY_NOTCH_STATUS, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (displayNotchState == 1) {
            isNotchClose = true;
        } else {
            isNotchClose = false;
        }

        return isNotchClose;
    }

    /**
     * 判断当前华为设备是否有刘海屏
     *
     * @return true: 刘海屏
     */
    public static boolean hasNotchInScreenAtHuawei(Context mContext) {
        // Non-matching brands return false before any reflection runs.
        if (!isHuaweiDevice()) return false;
        boolean ret = false;
        try {
            ClassLoader cl = mContext.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
            Log.d("NotchScreenUtil", "this Huawei device has notch in screen？" + ret);
        } catch (ClassNotFoundException e) {
            Log.e("NotchScreenUtil", "hasNotchInScreen ClassNotFoundException", e);
        } catch (NoSuchMethodException e) {
            Log.e("NotchScreenUtil", "hasNotchInScreen NoSuchMethodException", e);
        } catch (Exception e) {
            Log.e("NotchScreenUtil", "hasNotchInScreen Exception", e);
        }
        return ret;
    }

    /**
     * 获取刘海高度
     *
     * @return 刘海高度像素值
     */
    public static int getNotchSize(Context context) {
        // A positive height from App takes priority over every brand lookup; for example, 90 from
        // App returns 90 without checking the brand.
        int googleNotchSize = App.get().getNotchHeighByGoogle();
        if (googleNotchSize > 0) return googleNotchSize;

        int deviceBrand = getDeviceBrand();
        int defaultValue = 0; //非刘海屏或无法识别的机型默认0

        switch (deviceBrand) {
            case DEVICE_BRAND_HUAWEI:
                return getNotchSizeAtHuawei(context);
            case DEVICE_BRAND_OPPO:
                return getNotchSizeAtOppo(context);
            case DEVICE_BRAND_VIVO:
                return getNotchSizeAtVivo(context);
            default:
                return defaultValue;
        }
    }

    /**
     * 获取oppo刘海高度
     */
    public static int getNotchSizeAtOppo(Context context) {
        if (hasNotchInScreenAtOppo(context)) {
            // A fixed value is returned whenever the feature is present; no measurement is made.
            return 80;
        }
        return 0;
    }


    /**
     * 获取vivo刘海高度
     */
    public static int getNotchSizeAtVivo(Context context) {
        if (hasNotchInScreenAtVivo(context)) {
            // 32 dp is converted with the display density; for example, at density 3.0 this gives
            // 96 px.
            return NotchScreenUtil.dp2px(context, 32);
        }
        return 0;
    }

    /** dp转px  */
    private static int dp2px(Context context, int dp) {
        // applyDimension returns a float and the cast truncates it; for example, 32 dp at density
        // 2.625 gives 84.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 获取unity内需要用到的刘海高度
     */
    public static int getNotchUnitSize(Context context) {
        int notchSize = getNotchSize(context);
        // The pixel height is divided by AutoLayout's unit size and converted by
        // LayoutUtil.float2Int; for example, 96 px with a unit size of 3 gives 32.
        return LayoutUtil.float2Int(notchSize / AutoLayout.getUnitSize());
    }

    /**
     * 是否存在刘海高度
     */
    public static boolean hasNotch(Context context) {
        int notchSize = getNotchSize(context);
        // Any positive size, including one from App or a fixed fallback, counts as having a notch.
        if (notchSize > 0) return true;
        return false;
    }

}

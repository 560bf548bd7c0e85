/*
 * Works out the action label for an app-promoting ad and sends the ad's click and exposure
 * analytics events. getActiveTypeString checks in this order: installed gives "打开", downloaded
 * gives "安装", an available download market gives "跳转渠道", and anything else gives "下载"; the last
 * two become "" when the network is down. Each sender runs a chain of early returns (event id, ad
 * type, openType "1", self product). The click senders then send a package-to-label map through
 * AiolosAnalytics, and the exposure senders send the ad id and package through UmengAnalytics.
 * Each sender has an ADMediaBean overload and an overload that takes the fields one by one.
 */
package com.jalnoren.utils

import android.text.TextUtils
import com.jalnoren.analytics.AiolosAnalytics
import com.jalnoren.bean.ADMediaBean
import com.jalnoren.umeng.UmengAnalytics

/**
 * 描述：Aiolos SDK 相关工具类
 */
class AiolosUtil {

    companion object {

        /**
         * 判断广告状态，返回广告状态的字符串
         */
        fun getActiveTypeString(targetPackageName: String?): String {

            // A null or empty package returns "" before any installation or network lookup.
            if (TextUtils.isEmpty(targetPackageName)) {
                return ""
            }

            // Order decides the label: an app that is both installed and downloaded gets "打开",
            // because the installed check comes first.
            val activeTypeString = if (ApkUtil.isInstalled(targetPackageName)) {
                "打开"
            } else if (ApkUtil.isDownloaded(targetPackageName)) {
                "安装"
            } else if (BusinessMarketUtil.checkDownloadMarket()) {
                "跳转渠道"
            } else {
                "下载"
            }

            //无网时不打点下载和跳转渠道按钮
            if (TextUtils.equals("跳转渠道", activeTypeString) || TextUtils.equals("下载", activeTypeString)) {
                // Only the two labels that need network access are suppressed offline; "打开" and
                // "安装" are returned either way.
                if (!NetUtil.isNetActive()) {
                    return ""
                }
            }

            return activeTypeString
        }

        /**
         * 发送Aiolos广告点击事件
         *
         * @param eventId 事件
         */
        fun sendADActiveClickEvent(eventId: String?, adMediaBean: ADMediaBean?) {

            //判空
            if (TextUtils.isEmpty(eventId)) {
                return
            }

            //不是广告
            if (!BusinessAdUtil.isAd(adMediaBean?.getAdType())) {
                return
            }

            //下载类型
            if (!TextUtils.equals("1", adMediaBean?.getOpenType())) {
                // A null bean returns here, because its openType reads as null and never equals
                // "1"; this keeps the later !! from seeing null.
                return
            }

            //自营
            if (!(adMediaBean?.isSelfProduct)!!) {
                return
            }

            //判空
            if (TextUtils.isEmpty(adMediaBean?.getAppKey())) {
                return
            }

            val paramMap = HashMap<String, String>()
            adMediaBean?.let {
                // The map has one entry, app key to label. The event is still sent when the label
                // is "", e.g. when a "下载" ad is clicked while offline.
                paramMap.put(adMediaBean.getAppKey(), getActiveTypeString(adMediaBean.getAppKey()))
                AiolosAnalytics.get().startTrack(eventId, paramMap)
            }
        }

        /**
         * 发送广告曝光事件
         */
        fun sendADActiveExposureEvent(eventId: String?, adMediaBean: ADMediaBean?) {

            //判空
            if (TextUtils.isEmpty(eventId)) {
                return
            }

            //不是广告
            if (!BusinessAdUtil.isAd(adMediaBean?.getAdType())) {
                return
            }

            //下载类型
            if (!TextUtils.equals("1", adMediaBean?.getOpenType())) {
                return
            }

            //自营
            if ((adMediaBean != null) && !adMediaBean.isSelfProduct) {
                return
            }
            adMediaBean?.let {
                // The last argument is passed as true, and adID and app key are sent without an
                // empty check, unlike the click path.
                UmengAnalytics.get()
                    .sendEventWithMap(eventId, adMediaBean.getAdID(), adMediaBean.getAppKey(), true)
            }

        }

        /**
         * 发送广告曝光事件
         */
        fun sendADActiveExposureEvent(
            eventId: String?,
            adType: String?,
            openType: String?,//下载类型
            isSelfProduct: Boolean?,//是否自营
            adID: String?,
            targetPackageName: String?
        ) {
            //判空
            if (TextUtils.isEmpty(eventId)) {
                return
            }
            //不是广告
            if (!BusinessAdUtil.isAd(adType)) {
                return
            }
            //下载类型
            if (!TextUtils.equals("1", openType)) {
                return
            }
            //自营
            if ((isSelfProduct != null) && !isSelfProduct) {
                return
            }

            // No package check is made here, so a null adID or package is passed on as is.
            UmengAnalytics.get().sendEventWithMap(eventId, adID, targetPackageName, true)

        }


        /**
         * 发送Aiolos广告点击事件
         *
         * @param eventId 事件
         */
        fun sendADActiveClickEvent(
            eventId: String?,
            adType: String?,
            openType: String?,//下载类型
            isSelfProduct: Boolean?,//是否自营
            targetPackageName: String?
        ) {

            //判空
            if (TextUtils.isEmpty(eventId)) {
                return
            }

            //不是广告
            if (!BusinessAdUtil.isAd(adType)) {
                return
            }

            //下载类型
            if (!TextUtils.equals("1", openType)) {
                return
            }

            //自营
            if ((isSelfProduct != null) && !isSelfProduct) {
                return
            }

            //判空
            if (TextUtils.isEmpty(targetPackageName)) {
                return
            }

            val paramMap = HashMap<String, String>()

            // Always runs, since an empty or null package has already returned above; the map then
            // holds exactly one entry.
            targetPackageName?.let {
                paramMap.put(targetPackageName, getActiveTypeString(targetPackageName))
            }
            AiolosAnalytics.get().startTrack(eventId, paramMap)
        }
    }

}

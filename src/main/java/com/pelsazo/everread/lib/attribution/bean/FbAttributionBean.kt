/*
 * Collects install-referrer attribution: install and click timestamps in local and server form,
 * referrer url, ad and source details, and app start time; numeric fields start at 0 and object
 * fields at null.
 */
package com.pelsazo.everread.lib.attribution.bean

class FbAttributionBean {
    /***
     * 应用安装时间戳
     */
    var appInstallTime:Long = 0
    /***
     * 应用安装的服务器时间戳
     */
    var appInstallTimeServer:Long =0
    /***
     * 引荐点击应用商店的时间戳
     */
    var referrerClickTime:Long =0
    /***
     * 引荐点击应用商店的服务器时间戳
     */
    var referrerClickTimeServer:Long =0
    /***
     * 引荐来源 url
     */
    var referrerUrl:String? = null
    /***
     * 安装时的版本
     */
    var installVersion:String? = null
    /**
     * Ad details stay null until set, and nothing here keeps them in step with hasFbInfo, which is
     * a separate flag defaulting to false.
     */
    var fbAdInfo: FBAdBean? = null
    var hasFbInfo:Boolean = false
    /***
     * 渠道
     */
    var medium:String? = null
    /***
     * 来源
     */
    var source:String? = null
    /**
     * Raw source data and nonce, which may stay null.
     */
    var fbSourceInfo:FBSourceBean? = null
    var campaignName:String? = null
    /***
     * 应用启动时间戳
     */
    var appStartTime:Long = 0

    /**
     * Nested beans print as an empty string when null, while plain nullable strings still print as
     * null.
     */
    override fun toString(): String {
        return "FbAttributionBean(appInstallTime=$appInstallTime, appInstallTimeServer=$appInstallTimeServer, " +
                "referrerClickTime=$referrerClickTime, " +
                "referrerClickTimeServer=$referrerClickTimeServer, " +
                "referrerUrl=$referrerUrl, " +
                "installVersion=$installVersion, " +
                "fbAdInfo=${fbAdInfo?.toString() ?: ""}, hasFbInfo=$hasFbInfo, medium=$medium," +
                " source=$source, fbSourceInfo=${fbSourceInfo?.toString() ?: ""}, campaignName=$campaignName, appStartTime=$appStartTime)"
    }
}

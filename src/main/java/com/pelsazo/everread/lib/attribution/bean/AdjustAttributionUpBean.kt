/*
 * Holds one install attribution record as mutable, nullable string fields that all start as null;
 * every value, including the cost amount, is kept as text, so callers must parse numbers
 * themselves.
 */
package com.pelsazo.everread.lib.attribution.bean

import java.io.Serializable

/**
 * Implements Serializable so an instance can travel whole through Java serialization, and with no
 * serialVersionUID declared, the default computed one applies.
 */
class AdjustAttributionUpBean : Serializable {
    /**
     * 获取广告平台json的可折叠属性数据。
     */
    var jsonResponse: String? = null

    /**
     * 获取活动 id
     */
    var aid: String? = null

    /***
     * 获取活动的名称
     */
    var campaign: String? = null

    /***
     * 获取广告组
     */
    var adgroup: String? = null

    /***
     * 获取点击标签
     */
    var clickLabel: String? = null

    /***
     * 获取创意
     */
    var creative: String? = null

    /**
     * 获取安装跟踪器的 ID
     */
    var trackerToken: String? = null

    /**
     * 获取安装跟踪器的名称
     */
    var trackerName: String? = null

    /***
     * 获取此归因的渠道的名称。
     */
    var network: String? = null

    /**
     * 得到安装衡量成本的类型
     */
    var costType: String? = null

    /***
     * 得到成本的货币
     */
    var costCurrency: String? = null

    /***
     * 得到成本的金额
     */
    var costAmount: String? = null

    /***
     * Facebook 安装引荐来源
     */
    var fbInstallReferrer: String? = null

    /**
     * 广告标记
     */
    var adFlag: String? = null
}

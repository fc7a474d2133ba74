/*
 * Holds one app update record: version name and code, creation and update times, the update text,
 * a forced-update flag kept as an Int, and whether to send the user to an official page at the
 * optional officialUrl.
 */
package com.pelsazo.everread.model.update.entity

import java.io.Serializable

/**
 * Implementing Serializable lets the whole record be put into a Bundle or Intent extra as one
 * value.
 */
data class AppUpdateInfo(
        /**
         * 创建时间
         */
        val createTime                 : Long,
        /**
         * 是否强制更新
         */
        val forceUpdate                 : Int,
        /**
         * 更新描述
         */
        val updateContent                 : String,
        val updateTime                 : Long,
        /**
         * 版本
         */
        val version                 : String,
        /**
         * versionCode
         */
        val versionCode                 : Int,
        /**
         * isGoToOfficial
         */
        val isGoToOfficial                 : Boolean,
        /**
         * officialUrl
         */
        val officialUrl                 : String?): Serializable

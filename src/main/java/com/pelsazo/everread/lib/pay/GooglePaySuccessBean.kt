/*
 * Holds a locally saved Google order id with its pay time. Equality and hashing use only googleId,
 * so records that differ only in payTime count as duplicates.
 */
package com.pelsazo.everread.lib.pay

import java.io.Serializable

/**
 * 保存到本地的参数
 */
data class GooglePaySuccessBean(
    var googleId: String?,
    var payTime: Long = 0L
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (null != other && other is GooglePaySuccessBean) {
            return other.googleId == this.googleId
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return googleId?.hashCode() ?: 0
    }

    /**
     * 7天未验证
     */
    fun isTimeExceed7day(): Boolean {
        // The limit is 604,800,000 ms, which is seven days. A payTime left at 0 is always past it.
        return System.currentTimeMillis() - payTime > 1000 * 60 * 60 * 24 * 7
    }
}

/*
 * Serializable result bean in which only afEnable has a default (false), so roundType must always
 * be passed.
 */
package com.pelsazo.everread.lib.attribution.bean

import java.io.Serializable

data class FBImputeResult(
    // 书籍id
    var bookId: String?,
    // 语言id
    var language: String?,
    var afEnable: Boolean = false,
    // 回环类型
    var roundType :Int
): Serializable

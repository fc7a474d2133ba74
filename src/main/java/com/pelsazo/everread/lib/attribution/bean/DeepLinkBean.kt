/*
 * Serializable holder for deep-link values: roundType defaults to -1, while both strings default
 * to null.
 */
package com.pelsazo.everread.lib.attribution.bean

import java.io.Serializable

class DeepLinkBean : Serializable {
    // 语言id
    var languageId: String? = null

    // 回环类型，默认 -1
    var roundType: Int = -1

    // deepLink参数
    var roundValue: String? = null
}

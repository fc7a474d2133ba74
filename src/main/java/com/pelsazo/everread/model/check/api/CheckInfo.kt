package com.pelsazo.everread.model.check.api

import com.pelsazo.everread.model.check.entity.MyCheckInfo

/**
 * Pairs the user's check state with an untyped list of entries.
 */
data class CheckInfo(
    val myCheckInfo: MyCheckInfo,
    val checkInfoList: List<*>
)

package com.pelsazo.everread.model.check.api

import com.pelsazo.everread.model.check.entity.CheckContentInfo
import com.pelsazo.everread.model.check.entity.MyCheckInfo

/**
 * Pairs the user's check state with the list of check-in days.
 */
data class CheckInData(
    val myCheckInfo: MyCheckInfo,
    val checkContentList: List<CheckContentInfo>
)

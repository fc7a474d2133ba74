/*
 * Zip function for CheckInActivity.loadCheckInData: combines the day settings list and the user's
 * check-in state into one CheckInData, swapping the argument order to match the CheckInData
 * constructor.
 */
package com.pelsazo.everread.model.check.ui

import com.pelsazo.everread.model.check.api.CheckInData
import com.pelsazo.everread.model.check.entity.CheckContentInfo
import com.pelsazo.everread.model.check.entity.MyCheckInfo
import io.reactivex.rxjava3.functions.BiFunction

internal object CheckInCombiner : BiFunction<List<CheckContentInfo>, MyCheckInfo, CheckInData> {
    override fun apply(
        checkContentList: List<CheckContentInfo>,
        myCheckInfo: MyCheckInfo
    ): CheckInData {
        val checkInfo = CheckInData(myCheckInfo, checkContentList)
        return checkInfo
    }

}

/*
 * Check-in progress whose properties are all either a val or privately set, and the class declares
 * no code that assigns them.
 */
package com.pelsazo.everread.model.check.entity

class MyCheckInfo {
    val userId: String = ""
    var checkedCount: Int = 0
        private set
    var lastCheckedDay: Long = 0L
        private set
    /**
     * Unlike the other fields, this one starts as null.
     */
    var lastCheckedStr : String? = null
        private set
    var lastCheckedTime: Long = 0L
        private set
    var rewardCoins: Int = 0
        private set
    var round: Int = 0
        private set
}

/*
 * Immutable check-in reward entry whose sort value chooses its adapter item type.
 */
package com.pelsazo.everread.model.check.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CheckContentInfo(
    val id: Int,
    val name: String,
    val rewardCoins: Double,
    val multiple: Int,
    val status: Int,
    val sort: Int,
    val createTime: Long,
    val updateTime: Long
) : MultiItemEntity {

    /**
     * Only sort 7 maps to TYPE_2; every other value, including 0 or negatives, gives TYPE_1.
     */
    override val itemType: Int
        get() = if (sort == 7) TYPE_2 else TYPE_1

    fun getRewardStr() : String{
        // toInt drops the fraction, so 12.9 coins shows as "12".
        return rewardCoins.toInt().toString()
    }

    companion object {
        const val TYPE_1 = 1
        const val TYPE_2 = 2
    }
}

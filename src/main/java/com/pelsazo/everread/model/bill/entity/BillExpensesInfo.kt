package com.pelsazo.everread.model.bill.entity

/**
 * One coin expense: type 2 is a chapter purchase (bookChapter names it); others carry context.
 */
data class BillExpensesInfo(
    val time: Long,
    val coins: Double,
    val type: Int,
    val bookChapter: String?,
    val context: String?
)

package com.pelsazo.everread.model.bill.entity

/**
 * One coin income: type 1 check-in, 2 top-up, 3 other (both with context), 4 ad reward, 5 new
 * reader gift.
 */
data class BillIncomeInfo(val time: Long, val coins: Double, val type: Int, val context: String?)

/*
 * Bundles a list of purchase records with one history entry; either may be null.
 */
package com.pelsazo.everread.model.mine.entity

import java.util.ArrayList

data class UserBookInfo(val recordList: ArrayList<UserBuyIndexInfo>?, val userHistory: UserHistoryInfo?)

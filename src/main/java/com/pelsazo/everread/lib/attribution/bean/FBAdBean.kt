/*
 * Serializable, read-only record of ad ids and names, where all nine fields are nullable and all
 * take part in data-class equality and copy.
 */
package com.pelsazo.everread.lib.attribution.bean

import java.io.Serializable

data class FBAdBean(
    val ad_id: String?,
    val ad_objective_name: String?,
    val adgroup_id: String?,
    val adgroup_name: String?,
    val campaign_id: String?,
    val campaign_name: String?,
    val campaign_group_id: String?,
    val campaign_group_name: String?,
    val account_id: String?
) : Serializable

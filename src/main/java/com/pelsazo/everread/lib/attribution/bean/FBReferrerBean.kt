/*
 * Serializable wrapper around one optional source bean.
 */
package com.pelsazo.everread.lib.attribution.bean

import java.io.Serializable

data class FBReferrerBean(
    val source: FBSourceBean?
) : Serializable {

    /**
     * Prints an empty string rather than "null" when source is absent.
     */
    override fun toString(): String {
        return "FBReferrerBean(source=${source?.toString() ?: ""})"
    }
}

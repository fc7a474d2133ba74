/*
 * Serializable pair of a data string and a nonce, both nullable.
 */
package com.pelsazo.everread.lib.attribution.bean

import java.io.Serializable

data class FBSourceBean(
    val data: String?,
    val nonce: String?
) : Serializable

/*
 * Serializable response envelope holding a typed result with its status code, message, success
 * flag and timestamp.
 */
package com.pelsazo.everread.lib.base.net

import java.io.Serializable

data class BookResult<T>(
    val code: Int,
    val message: String,
    val result: T,
    val success: Boolean,
    val timestamp: Long
): Serializable

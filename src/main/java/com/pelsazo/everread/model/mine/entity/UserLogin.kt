/*
 * Immutable, Serializable login result with user id, access token and bind status.
 */
package com.pelsazo.everread.model.mine.entity

import java.io.Serializable

data class UserLogin(val userId: String, val loginChannel: String, val nickname: String, val xaccessToken: String, val bindStatus: Boolean) : Serializable

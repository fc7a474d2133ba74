/*
 * Supplies the fixed loginChannel strings for password and third-party logins.
 */
package login

/**
 * The loginChannel values of UserSession's logins. A code (device) login sends an empty channel,
 * which the server takes as a guest.
 */
object LoginParams {
    fun passwordParam(): String = "password"

    fun thirdPartyParam(): String = "thirdParty"
}

package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * This class represents the result of a Facebook Login.  It contains the new AccessToken of the logged-in user along with separate lists of recently granted permissions and recently declined
 * permissions that were granted or denied as part of the Login dialog flow.
 *
 * @property accessToken The access token received from a successful login.
 * @property authenticationToken The JWT returned by the Facebook Login dialog
 * @property recentlyGrantedPermissions The permissions which were recently granted by the user.
 * @property recentlyDeniedPermissions The permissions which were recently denied by the user.
 * @constructor Constructor
 * @param accessToken The access token received.
 * @param authenticationToken The authentication (i.e. JWT) token received.
 * @param recentlyGrantedPermissions The permissions which were recently granted. A permission is `granted' when a login dialog is complete and the user did not uncheck the
 *     permissions.
 * @param recentlyDeniedPermissions The permissions which were recently denied. A permission is `denied' when the user uncheckes them in the login dialog.
 */
data class LoginResult(
    val accessToken: AccessToken,
    val authenticationToken: AuthenticationToken?,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>
) {
  /**
   * Secondary constructor for a login with no JWT. It leaves authenticationToken null, so anything
   * reading that property must handle null. The granted and denied permission sets are passed
   * through as given.
   */
  constructor(
      accessToken: AccessToken,
      recentlyGrantedPermissions: Set<String>,
      recentlyDeniedPermissions: Set<String>
  ) : this(accessToken, null, recentlyGrantedPermissions, recentlyDeniedPermissions)
}

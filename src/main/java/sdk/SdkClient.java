/*
 * getInstance always throws RuntimeException, so it never returns a client.
 */
package sdk;

import android.content.Context;

public abstract class SdkClient {
    public static SdkClient getInstance(Context context) { throw new RuntimeException("Stub!"); }
}

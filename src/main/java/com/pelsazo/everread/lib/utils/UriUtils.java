/*
 * Delegates resolving a Uri to a path string to UriPathResolver.
 */
package com.pelsazo.everread.lib.utils;

import android.content.Context;
import android.net.Uri;

public abstract class UriUtils {
    public static String getPath(Context context, Uri uri) {
        return UriPathResolver.getPath(context, uri);
    }
}

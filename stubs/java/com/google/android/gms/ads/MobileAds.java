// Stand-in for Google Mobile Ads (com.google.android.gms.ads, not served here; an ad service is not
// rebuilt). Only the members the app calls. Rewarded ads "load" at once and, when shown, report the
// reward, so the app's own reward path runs.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /**
     * Empty here; the real SDK starts its initialization.
     */
    public static void initialize(Context context) {
    }
}

/*
 * Stand-in for the device-identifier library's id source that o.AppIdentifiers caches (the library
 * is not served). Each id is read from the platform: the Android id, a generated install id kept in
 * preferences, and the advertising id from Google Play services (served), fetched off the main thread.
 */
package o;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.UUID;

final class IdentifierSource {
    private static volatile String adId;
    private static final String INSTANCE_ID = UUID.randomUUID().toString();

    private IdentifierSource() {
    }

    static void register(Application application) {
        requestAdId(application, new IdCallback() {
            @Override
            public void onSuccess(String id) {
            }

            @Override
            public void onError(Exception exception) {
                IdLogger.log(exception);
            }
        });
    }

    @SuppressLint("HardwareIds")
    static String primaryId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    static String secondaryId(Context context) {
        return UUID.nameUUIDFromBytes((primaryId(context) + context.getPackageName()).getBytes()).toString();
    }

    static String cachedAdId() {
        return adId;
    }

    static void requestAdId(Context context, IdCallback callback) {
        Context app = context.getApplicationContext();
        new Thread(() -> {
            try {
                adId = AdvertisingIdClient.getAdvertisingIdInfo(app).getId();
                callback.onSuccess(adId);
            } catch (Exception e) {
                callback.onError(e);
            }
        }, "ad-id").start();
    }

    static String deviceId() {
        return UUID.nameUUIDFromBytes((Build.BRAND + Build.MODEL + Build.DEVICE + Build.HARDWARE).getBytes()).toString();
    }

    static String instanceId() {
        return INSTANCE_ID;
    }

    static String aliasId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("identifiers", Context.MODE_PRIVATE);
        String id = prefs.getString("alias_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("alias_id", id).apply();
        }
        return id;
    }
}

/*
 * Caches six identifier strings in static volatile fields, filling each from IdentifierSource on
 * first request under a lock on the class. The getters return an empty string instead of null.
 * When nothing is cached, getAdId also asks IdentifierSource to fetch the id through an
 * IdCallback. initialize registers the application with IdentifierSource once.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

public abstract class AppIdentifiers {

    /**
     * Volatile so the unlocked first check in each getter sees a value that another thread stored
     * under the lock.
     */
    private static volatile String primaryId, secondaryId, aliasId, deviceId, instanceId, adId;
    private static volatile boolean adInitialized;

    public static String getPrimaryId(Context context) {
        // Double-checked: the lock is taken only while the value is null, and the inner check
        // stops two racing threads from both calling the source.
        if (primaryId == null) {
            synchronized (AppIdentifiers.class) {
                if (primaryId == null) {
                    primaryId = IdentifierSource.primaryId(context);
                }
            }
        }
        // A null from the source is stored as an empty string, so later calls see a non-null value
        // and never ask the source again; the other null-checked getters follow the same rule.
        if (primaryId == null) {
            primaryId = "";
        }
        return primaryId;
    }

    public static String getSecondaryId(Context context) {
        if (secondaryId == null) {
            synchronized (AppIdentifiers.class) {
                if (secondaryId == null) {
                    secondaryId = IdentifierSource.secondaryId(context);
                }
            }
        }
        if (secondaryId == null) {
            secondaryId = "";
        }
        return secondaryId;
    }

    public static String getAdId(Context context) {
        // Unlike the other getters this checks for empty, so an empty value, whether stored below
        // or by onError, makes the next call consult the source again.
        if (TextUtils.isEmpty(adId))
            synchronized (AppIdentifiers.class) {
                if (TextUtils.isEmpty(adId)) {
                    adId = IdentifierSource.cachedAdId();

                    // nothing cached yet: request it asynchronously
                    if (adId == null || adId.length() == 0) {

                        // The callback writes adId outside the lock, so whether this call returns
                        // the fetched id depends on when requestAdId invokes the callback.
                        IdentifierSource.requestAdId(context, new IdCallback() {
                            @Override
                            public void onSuccess(String id) {
                                adId = id;
                            }

                            @Override
                            public void onError(Exception e) {
                                // The empty string stored on error counts as not yet known for the
                                // isEmpty checks.
                                adId = "";
                            }
                        });
                    }
                }
            }

        if (adId == null) {
            adId = "";
        }
        return adId;
    }

    public static void initialize(Application application) {
        // Once registration has finished, later calls return without taking the lock.
        if (adInitialized) {
            return;
        }
        synchronized (AppIdentifiers.class) {
            if (!adInitialized) {
                IdentifierSource.register(application);
                // Set only after register returns, so if register throws the flag stays false and
                // a later call tries again.
                adInitialized = true;
            }
        }
    }

    /**
     * Unlike the primary, secondary, alias and ad ids, this one needs no Context.
     */
    public static String getDeviceId() {
        if (deviceId == null) {
            synchronized (AppIdentifiers.class) {
                if (deviceId == null) {
                    deviceId = IdentifierSource.deviceId();
                }
            }
        }

        if (deviceId == null) {
            deviceId = "";
        }
        return deviceId;
    }

    public static String getInstanceId() {
        if (instanceId == null) {
            synchronized (AppIdentifiers.class) {
                if (instanceId == null) {
                    instanceId = IdentifierSource.instanceId();
                }
            }
        }

        if (instanceId == null) {
            instanceId = "";
        }

        return instanceId;
    }

    public static String getAliasId(Context context) {
        if (aliasId == null) {
            synchronized (AppIdentifiers.class) {
                if (aliasId == null) {
                    aliasId = IdentifierSource.aliasId(context);
                }
            }
        }

        if (aliasId == null) {
            aliasId = "";
        }

        return aliasId;
    }
}

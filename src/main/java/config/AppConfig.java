/*
 * Holds fixed configuration strings for a remote log service and two vendor names, exposed through
 * getters on one shared instance. Store names are chosen once, at class load, from the current
 * environment. A lazily built "HH:mm" formatter is shared by all callers.
 */
package config;

import env.EnvConfig;

import java.text.SimpleDateFormat;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    /**
     * The formatter is created on the first getTimeFormat call rather than at class load, and that
     * same instance is returned afterwards.
     */
    private static final Lazy<SimpleDateFormat> timeFormat = LazyKt.lazy(AppConfig::createTimeFormat);

    private static final SimpleDateFormat createTimeFormat() {
        return new SimpleDateFormat("HH:mm");
    }

    private static final String publicKey = "YOUR_PUBLIC_KEY";
    private static final String vendor = "Google";
    private static final String facebookVendor = "Facebook";
    private static final String logProject = "novel-app-log";
    private static final String devLogStore = "everread-dev-log";
    private static final String prodLogStore = "everread-prod-log";
    private static final String devErrorStore = "everread-dev-error";
    private static final String prodErrorStore = "everread-prod-error";
    private static final String accessKeyId = "YOUR_ACCESS_KEY_ID";
    private static final String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";
    private static final String endpoint = "https://ap-southeast-7.log.aliyuncs.com";

    /**
     * Evaluated once during static initialization, so a later environment change does not switch
     * stores: Debug yields the dev log store, and any other environment yields the prod one.
     */
    private static final String logStore = EnvConfig.INSTANCE.currentEnvironment() != EnvConfig.Environment.Debug ? prodLogStore : devLogStore;

    /**
     * Same rule as the log store: Debug selects the dev error store, and any other environment
     * selects the prod error store.
     */
    private static final String errorStore = EnvConfig.INSTANCE.currentEnvironment() != EnvConfig.Environment.Debug ? prodErrorStore : devErrorStore;

    private static final String appToken = "YOUR_APP_TOKEN";

    private AppConfig() {}

    /**
     * Every caller receives the same formatter object, so its settings are shared.
     */
    public final SimpleDateFormat getTimeFormat() {
        return timeFormat.getValue();
    }

    public final String getAccessKeyId() {
        return accessKeyId;
    }

    public final String getAccessKeySecret() {
        return accessKeySecret;
    }

    public final String getFacebookVendor() {
        return facebookVendor;
    }

    public final String getAppToken() {
        return appToken;
    }

    public final String getDevLogStore() {
        return devLogStore;
    }

    public final String getEndpoint() {
        return endpoint;
    }

    public final String getLogProject() {
        return logProject;
    }

    public final String getVendor() {
        return vendor;
    }
}

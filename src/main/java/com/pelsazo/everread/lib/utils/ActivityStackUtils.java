package com.pelsazo.everread.lib.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.List;
import java.util.Objects;

import lifecycle.ActivityLifeCallback;

public abstract class ActivityStackUtils {
    /**
     * Determine whether the current activity is a top-level activity based on its full Class name
     * Runtime Activity is not necessarily in the foreground (in this case it may not be in the top-level Activity at this time)
     */
    public static boolean isTopActivity(Context context, String activityClassFullName) {
        // Reads the first running task; a null task list or a null top class name gives false.
        if (null == activityClassFullName) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager
                .getRunningTasks(1);
        String acticityName = null;
        if (null != runningTaskInfos) {
            // An empty list from getRunningTasks would throw here, because only null is checked.
            acticityName = runningTaskInfos.get(0).topActivity.getClassName();
        }
        if (null == acticityName) {
            return false;
        }
        return Objects.equals(acticityName, activityClassFullName);
    }

    /**
     * Counts the activities in the front task, or returns 0 when the activity is null or no task
     * is reported.
     */
    public static int getActivityCount(Activity activity) {
        if (activity == null) {
            return 0;
        }
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
            return runningTaskInfos.get(0).numActivities;
        }
        return 0;
    }

    /**
     * Whether an activity of the given class is open in this app and not finishing.
     */
    public static boolean isActivityOpened(Context context, String activityClassFullName) {
        return ActivityLifeCallback.isOpened(activityClassFullName);
    }
}

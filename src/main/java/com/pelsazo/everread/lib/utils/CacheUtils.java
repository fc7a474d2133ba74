/*
 * getCacheSize sums the internal cache and, while storage is mounted, the external cache, using
 * the recursive getFolderSize. It then turns the byte count into text with formatSize. clearCache
 * deletes both trees depth-first through deleteFile, which removes the cache directories
 * themselves as well as their contents.
 */
package com.pelsazo.everread.lib.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Static helpers for sizing and clearing the app cache directories.
 */
public abstract class CacheUtils {

    /**
     * Convert the file size unit
     */
    public static String formatSize(double mSize) {
        String size;
        // Each step divides by 1024 and stops at the first unit below 1. For example, 1536 bytes
        // gives kiloByte 1.5 and prints as 1.50KB.
        double kiloByte = mSize / 1024;
        // Anything under 1024 bytes, including 0 and negative sizes, prints as 0.0KB with one
        // decimal, unlike the two-decimal results below.
        if (kiloByte < 1) {
            size = "0.0KB";
            return size;
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString gives the shortest decimal form, so rounding works on the digits
            // shown: 1.005 KB rounds half-up to 1.01KB.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            size = result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
            return size;
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            // Megabytes carry the suffix "M", not "MB".
            size = result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
            return size;
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            size = result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
            return size;
        }
        // This branch takes the double directly rather than its string form, so it can show binary
        // rounding digits before scaling.
        BigDecimal result4 = new BigDecimal(teraBytes);
        size = result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
        return size;
    }

    /**
     * Delete files
     */
    private static boolean deleteFile(File dir) {
        // A null directory counts as deleted, which covers getExternalCacheDir returning null.
        if (dir == null) {
            return true;
        }
        if (dir.isDirectory()) {
            // list returns null on an I/O error. Only the directory delete is then tried, and it
            // fails while entries remain.
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteFile(new File(dir, child));
                    if (!success) {
                        // Stops at the first child that cannot be deleted, leaving the later
                        // siblings and this directory in place.
                        return false;
                    }
                }
            }

            // The directory goes last, once it is empty, so the cache directory itself is removed
            // too.
            return dir.delete();
        } else {
            return dir.delete();
        }
    }

    /**
     * Get the cache size
     */
    public static String getCacheSize(Context context) {
        // The external cache is added only while external storage is mounted, because
        // getExternalCacheDir can be null otherwise.
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // A null external dir adds 0, because getFolderSize catches the NullPointerException.
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return formatSize(cacheSize);
    }

    /**
     * Empty the cache
     */
    public static boolean clearCache(Context context) {
        // The result for the internal cache is ignored; the return value reflects only the
        // external cache, and it is false when storage is unmounted.
        deleteFile(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return deleteFile(context.getExternalCacheDir());
        }
        return false;
    }


    /**
     * Any exception, including a null file, is caught here, and the size counted so far is
     * returned.
     */
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            // A null file throws NullPointerException here, and the catch below handles it, so the
            // result is 0.
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    // Directories are measured recursively, files add their own length
                    if (fileList[i].isDirectory()) {
                        // Descends depth-first, using one stack frame per directory level.
                        size = size + getFolderSize(fileList[i]);
                    } else {
                        size = size + fileList[i].length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

}

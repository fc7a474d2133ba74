/*
 * Typed getters and setters over one private SharedPreferences file. Setters use apply, so a new
 * value reads back at once while the disk write runs in the background.
 */
package com.pelsazo.everread.lib.utils.ktUtils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one preferences file; every setting below is read and written there.
 */
fun getPrefs(context: Context): SharedPreferences =
    context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

fun Context.getPrefString(key: String, default: String? = null): String? =
    getPrefs(this).getString(key, default)

/**
 * A null value removes the key, so a later read returns its default.
 */
fun Context.putPrefString(key: String, value: String?) =
    getPrefs(this).edit().putString(key, value).apply()

/**
 * Reading a key stored with another type throws ClassCastException, e.g. getPrefLong on a key put
 * with putPrefInt.
 */
fun Context.getPrefLong(key: String, default: Long = 0L): Long = getPrefs(this).getLong(key, default)

fun Context.putPrefLong(key: String, value: Long) = getPrefs(this).edit().putLong(key, value).apply()

fun Context.getPrefInt(key: String, default: Int = 0): Int = getPrefs(this).getInt(key, default)

fun Context.putPrefInt(key: String, value: Int) = getPrefs(this).edit().putInt(key, value).apply()

fun Context.getPrefBoolean(key: String, default: Boolean = false): Boolean =
    getPrefs(this).getBoolean(key, default)

fun Context.putPrefBoolean(key: String, value: Boolean) =
    getPrefs(this).edit().putBoolean(key, value).apply()

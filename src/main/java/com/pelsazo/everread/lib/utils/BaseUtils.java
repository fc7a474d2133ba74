/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package com.pelsazo.everread.lib.utils;

public abstract class BaseUtils {
}

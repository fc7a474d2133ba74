/*
 * An empty abstract class with no members, so it cannot be instantiated.
 */
package com.pelsazo.everread.lib.utils.ktUtils;

public abstract class CommonExtensions {
}

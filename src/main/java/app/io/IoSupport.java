/*
 * Package-private abstract class with no members; nothing can instantiate it directly.
 */
package app.io;

abstract class IoSupport {
}

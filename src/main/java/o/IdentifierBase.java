/*
 * Declares an abstract class with no members.
 */
package o;

public abstract class IdentifierBase {}

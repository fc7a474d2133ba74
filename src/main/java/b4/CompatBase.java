/*
 * Abstract class in package b4 that declares no members.
 */
package b4;

public abstract class CompatBase {
}

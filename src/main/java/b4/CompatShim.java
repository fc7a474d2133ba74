/*
 * Empty abstract class; subclasses inherit nothing from it but Object.
 */
package b4;

public abstract class CompatShim {
}

/*
 * Empty abstract base type in the sdk package; declares nothing.
 */
package sdk;

public abstract class SdkBase {}

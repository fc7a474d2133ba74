package app.io;

/**
 * Adds no members of its own.
 */
public abstract class IoBaseExtension {
}

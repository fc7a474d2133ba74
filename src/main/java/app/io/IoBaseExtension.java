package app.io;

/**
 * Adds no members of its own to IoBase.
 */
public abstract class IoBaseExtension extends IoBase {
}

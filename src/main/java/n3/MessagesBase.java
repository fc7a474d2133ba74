package n3;

/**
 * Declares nothing.
 */
public abstract class MessagesBase {}

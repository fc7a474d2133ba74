package n3;

/**
 * Declares nothing; all behavior is inherited from SequenceTransforms.
 */
public abstract class MessagesBase extends SequenceTransforms {}

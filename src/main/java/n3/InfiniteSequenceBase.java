package n3;

/**
 * Declares nothing; all behavior is inherited from SequenceHelpers.
 */
abstract class InfiniteSequenceBase extends SequenceHelpers {}

package n3;

/**
 * Declares nothing; all behavior is inherited from SequenceUtilities.
 */
abstract class ReminderBase extends SequenceUtilities {}

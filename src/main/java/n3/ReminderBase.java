package n3;

/**
 * Declares nothing.
 */
abstract class ReminderBase {}

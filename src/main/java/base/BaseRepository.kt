package base

/**
 * Base of the repositories (session, reading history, books, Google Play orders).
 */
abstract class BaseRepository

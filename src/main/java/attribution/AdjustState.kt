/*
 * One volatile flag that is set once and never cleared, so every thread sees markShown at once.
 */
package attribution

/**
 * Whether an attribution answer has already opened a book in this process (AdjustModel), so that
 * a second answer does not open another one.
 */
object AdjustState {
    @Volatile
    private var shown = false

    fun hasShown(): Boolean = shown

    fun markShown() {
        shown = true
    }
}

/*
 * Builds Duration values from a Long whose lowest bit picks the form: 0 means the rest is
 * nanoseconds, 1 means milliseconds used by infiniteOf. Counts within ±MAX_NANOS nanoseconds are
 * stored exactly as nanos; larger ones are converted to milliseconds and clamped to ±MAX_MILLIS so
 * the left shift cannot overflow.
 */
package o3

private const val MAX_NANOS = 4611686018426999999L
/**
 * Integer division gives 4611686018426, the largest millisecond count still exact in nanoseconds.
 */
private const val MAX_NANOS_IN_MILLIS = MAX_NANOS / 1_000_000L
private const val MAX_MILLIS = Long.MAX_VALUE / 2

private const val NANOS_IN_MILLIS = 1_000_000

private fun infiniteOf(millis: Long): Duration = Duration((millis shl 1) + 1)

// raw value with the given unit bit in the lowest position
private fun ofRaw(value: Long, unitFlag: Int): Duration = Duration((value shl 1) + unitFlag)

private fun nanosToMillis(nanos: Long) = nanos / NANOS_IN_MILLIS

private fun millisToNanos(millis: Long) = millis * NANOS_IN_MILLIS

private fun ofFiniteRaw(nanos: Long): Duration = Duration(nanos shl 1)

/**
 * Example: 5 nanos is stored as raw 10; 3 millis through ofMillis becomes 3000000 nanos, raw
 * 6000000.
 */
private fun ofNanos(nanos: Long): Duration =
    if (nanos in -MAX_NANOS..MAX_NANOS) ofFiniteRaw(nanos) else {
        // Dividing by a million keeps the result far inside ±MAX_MILLIS, so no clamp is needed
        // here.
        val millis = nanosToMillis(nanos)
        infiniteOf(millis)
    }

private fun ofMillis(millis: Long): Duration =
    if (millis in -MAX_NANOS_IN_MILLIS..MAX_NANOS_IN_MILLIS) ofFiniteRaw(millisToNanos(millis)) else {
        val millis0 = millis.coerceIn(-MAX_MILLIS, MAX_MILLIS)
        infiniteOf(millis0)
    }

fun Long.toDuration(unit: DurationUnit): Duration {
    val maxNanosInUnit = MAX_NANOS.convertUnit(DurationUnit.NANOSECONDS, unit)
    if (this in -maxNanosInUnit..maxNanosInUnit) {
        return ofFiniteRaw(convertUnit(unit, DurationUnit.NANOSECONDS))
    }
    val millis = convertUnitOverflow(unit, DurationUnit.MILLISECONDS).coerceIn(-MAX_MILLIS, MAX_MILLIS)
    return infiniteOf(millis)
}

fun Int.toDuration(unit: DurationUnit): Duration =
    if (unit <= DurationUnit.SECONDS) {
        val nanos = toLong().convertUnit(unit, DurationUnit.NANOSECONDS)
        ofFiniteRaw(nanos)
    } else {
        toLong().toDuration(unit)
    }

package o3

import java.util.concurrent.TimeUnit

/**
 * TimeUnit.convert truncates toward zero and clamps overflow to Long.MIN_VALUE or MAX_VALUE.
 */
fun Long.convertUnit(sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
    targetUnit.timeUnit.convert(this, sourceUnit.timeUnit)

fun Long.convertUnitOverflow(sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
    targetUnit.timeUnit.convert(this, sourceUnit.timeUnit)

// members take precedence over extensions, so this reads the unit's own property
val DurationUnit.timeUnit: TimeUnit
    get() = this.timeUnit

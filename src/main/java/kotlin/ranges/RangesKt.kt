/*
 * Forwards clamping, containment, random-pick and stepping calls on ranges to the standard range
 * helpers as static companion methods.
 */
package kotlin.ranges

import kotlin.random.Random

/**
 * Static shortcuts to the standard range helpers.
 */
class RangesKt private constructor() : RangesKt___RangesKt() {
	companion object {
		@JvmStatic
		fun a(value: Long): Long {
			// Negative values become 0, e.g. -5 returns 0.
			return RangesKt___RangesKt.coerceAtLeast(value, 0L)
		}

		@JvmStatic
		fun b(value: Int, maximumValue: Int): Int {
			// Throws IllegalArgumentException when maximumValue is negative; value 12 with maximum
			// 10 returns 10.
			return RangesKt___RangesKt.coerceIn(value, 0, maximumValue)
		}

		@JvmStatic
		fun c(value: Long, range: LongRange): Long {
			return RangesKt___RangesKt.coerceIn(value, range)
		}

		@JvmStatic
		fun d(range: IntRange, value: Long): Boolean {
			// Returns false for any value outside the range, including values beyond Int bounds.
			return RangesKt___RangesKt.intRangeContains(range as ClosedRange<Int>, value)
		}

		@JvmStatic
		fun e(range: IntRange, random: Random.Default): Int {
			return RangesKt___RangesKt.random(range, random)
		}

		@JvmStatic
		fun f(range: IntRange, step: Int): IntProgression {
			// step must be positive; (1..10) with step 3 yields 1, 4, 7, 10.
			return RangesKt___RangesKt.step(range, step)
		}
	}
}

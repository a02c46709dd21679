/*
 * Wraps array copy, fill, search, join and sort calls from the standard array helpers behind
 * static companion methods, so Java callers reach them without an instance. Each method forwards
 * its arguments in one call and adds no checks of its own, so bounds, null and empty handling come
 * from the helper it calls.
 */
package kotlin.collections

import kotlin.reflect.jvm.internal.`JvmFunctionSignature$FakeJavaAnnotationConstructor$special$$inlined$sortedBy$1`

/**
 * Static shortcuts to the standard array helpers. The bit masks passed to the `$default`
 * helpers mark which arguments fall back to their default values.
 */
class ArraysKt private constructor() : ArraysKt___ArraysKt() {
	companion object {
		@JvmStatic
		fun a(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
			ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
		}

		@JvmStatic
		fun b(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
			ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
		}

		@JvmStatic
		fun c(source: Array<Any?>, destinationOffset: Int, destination: Array<Any?>, startIndex: Int, endIndex: Int) {
			ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
		}

		@JvmStatic
		fun d(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
			ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
		}

		@JvmStatic
		fun e(endIndex: Int, mask: Int, source: IntArray, destination: IntArray) {
			ArraysKt___ArraysJvmKt.`copyInto$default`(source, destination, 0, 0, endIndex, mask, null)
		}

		@JvmStatic
		fun f(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
			// Only startIndex and endIndex come from the caller; the fixed mask decides which of
			// the passed values are kept.
			ArraysKt___ArraysJvmKt.`copyInto$default`(source, destination, 0, startIndex, endIndex, 2, null)
		}

		@JvmStatic
		fun g(source: Array<Any?>, destination: Array<Any?>, endIndex: Int) {
			ArraysKt___ArraysJvmKt.`copyInto$default`(source, destination, 0, 0, endIndex, 6, null)
		}

		@JvmStatic
		fun h(array: IntArray) {
			ArraysKt___ArraysJvmKt.`fill$default`(array, -1, 0, 0, 6, null)
		}

		@JvmStatic
		fun i(array: Array<Any?>) {
			ArraysKt___ArraysJvmKt.`fill$default`(array, null, 0, 0, 6, null)
		}

		@JvmStatic
		fun j(array: Array<Any?>, element: Class<*>?): Int {
			return ArraysKt___ArraysKt.indexOf(array, element)
		}

		@JvmStatic
		fun k(array: Array<Any?>, buffer: StringBuilder, transform: ((Any?) -> CharSequence)?) {
			ArraysKt___ArraysKt.`joinTo$default`(array, buffer, null, "<", ">", 0, null, transform, 50, null)
		}

		@JvmStatic
		fun l(array: ByteArray, transform: ((Byte) -> CharSequence)?): String {
			// Passes an empty separator and transform; the constant mask decides which of the
			// remaining arguments fall back to defaults.
			return ArraysKt___ArraysKt.`joinToString$default`(array, "", null, null, 0, null, transform, 30, null)
		}

		@JvmStatic
		fun m(array: Array<Any?>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int): String {
			return ArraysKt___ArraysKt.`joinToString$default`(array, separator, prefix, postfix, 0, null, transform, mask, null)
		}

		@JvmStatic
		fun n(array: Array<Any?>, comparator: `JvmFunctionSignature$FakeJavaAnnotationConstructor$special$$inlined$sortedBy$1`): List<Any?> {
			return ArraysKt___ArraysKt.sortedWith(array, comparator)
		}
	}
}

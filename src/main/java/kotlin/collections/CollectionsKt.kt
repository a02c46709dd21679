/*
 * Exposes standard collection operations, such as adding, testing, searching, joining, mapping,
 * filtering, picking and converting, as static companion methods, each a single forwarding call.
 * Results and exceptions come straight from the called helper, so empty or null inputs behave as
 * those helpers define.
 */
package kotlin.collections

import kotlin.random.Random
import kotlin.sequences.Sequence

import okio.ByteString

/**
 * Static shortcuts to the standard collection helpers. The bit masks passed to the `$default`
 * helpers mark which arguments fall back to their default values.
 */
class CollectionsKt private constructor() : CollectionsKt___CollectionsKt() {
	companion object {
		@JvmStatic
		fun a(collection: MutableCollection<Any?>, elements: Iterable<Any?>) {
			// Appends every element of elements to collection in iteration order, changing the
			// target in place.
			CollectionsKt__MutableCollectionsKt.addAll(collection, elements)
		}

		@JvmStatic
		fun b(collection: MutableCollection<Any?>, elements: Sequence<Any?>) {
			CollectionsKt__MutableCollectionsKt.addAll(collection, elements)
		}

		@JvmStatic
		fun c(collection: MutableCollection<Any?>, elements: Array<Any?>) {
			CollectionsKt__MutableCollectionsKt.addAll(collection, elements)
		}

		@JvmStatic
		fun d(collection: Collection<Any?>, predicate: (Any?) -> Boolean): Boolean {
			// Returns true when predicate holds for every element, and also for an empty
			// collection.
			return CollectionsKt___CollectionsKt.all(collection, predicate)
		}

		@JvmStatic
		fun e(list: ArrayList<Any?>): List<Any?> {
			// Returns a reversed view backed by list, so later changes to either show in the
			// other; index 0 reads the last element.
			return CollectionsKt__ReversedViewsKt.asReversedMutable(list)
		}

		@JvmStatic
		fun f(list: List<ByteString>, element: ByteString?): Int {
			// The list must already be sorted; the result is the match index or, when absent,
			// minus the insertion point minus one, e.g. -3 for insertion at 2.
			return CollectionsKt__CollectionsKt.`binarySearch$default`(list, element, 0, 0, 6, null)
		}

		@JvmStatic
		fun g(iterable: Iterable<Any?>): Int {
			// Returns the size when iterable is a Collection, otherwise 10.
			return CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, 10)
		}

		@JvmStatic
		fun h(list: List<Any?>): List<Any?> {
			// Returns a copy without the last element; an empty list yields an empty list.
			return CollectionsKt___CollectionsKt.dropLast(list, 1)
		}

		@JvmStatic
		fun i(collection: Collection<Any?>): Any? {
			// Throws NoSuchElementException when collection is empty.
			return CollectionsKt___CollectionsKt.first(collection)
		}

		@JvmStatic
		fun j(iterable: Iterable<Any?>, buffer: StringBuilder, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int): Appendable {
			return CollectionsKt___CollectionsKt.`joinTo$default`(iterable, buffer, separator, prefix, postfix, 0, null, transform, mask, null)
		}

		@JvmStatic
		fun k(iterable: Iterable<Any?>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int): String {
			return CollectionsKt___CollectionsKt.`joinToString$default`(iterable, separator, prefix, postfix, 0, null, transform, mask, null)
		}

		@JvmStatic
		fun l(collection: Collection<Any?>, transform: (Any?) -> Any?): List<Any?> {
			return CollectionsKt___CollectionsKt.map(collection, transform)
		}

		@JvmStatic
		fun m(list: ArrayList<Comparable<Any?>>): Comparable<*>? {
			return CollectionsKt___CollectionsKt.minOrNull_3(list)
		}

		@JvmStatic
		fun n(iterable: Iterable<Any?>): List<Any?> {
			// Returns the elements as a list with the first one equal to the string "value"
			// removed; the rest keep their order.
			return CollectionsKt___CollectionsKt.minus(iterable, "value")
		}

		@JvmStatic
		fun o(collection: Collection<Any?>, random: Random.Default): Any? {
			// Picks one element using random; an empty collection throws NoSuchElementException.
			return CollectionsKt___CollectionsKt.random(collection, random)
		}

		@JvmStatic
		fun p(iterable: MutableIterable<Any?>, predicate: (Any?) -> Boolean) {
			// Removes in place every element for which predicate returns true.
			CollectionsKt__MutableCollectionsKt.removeAll(iterable, predicate)
		}

		@JvmStatic
		fun q(set: MutableSet<Any?>, predicate: (Any?) -> Boolean) {
			// Keeps in set only the elements for which predicate returns true.
			CollectionsKt__MutableCollectionsKt.retainAll(set, predicate)
		}

		@JvmStatic
		fun r(iterable: Iterable<Any?>, destination: ArrayList<Any?>): Collection<Any?> {
			// Adds all elements to destination and returns that same destination.
			return CollectionsKt___CollectionsKt.toCollection(iterable, destination)
		}

		@JvmStatic
		fun s(list: ArrayList<Int>): IntArray {
			// Unboxes each Int into a new IntArray of the same length and order.
			return CollectionsKt___CollectionsKt.toIntArray(list)
		}

		@JvmStatic
		fun t(set: Set<Any?>, other: Set<Any?>): Set<Any?> {
			// Returns the distinct elements of set followed by those only in other, keeping
			// first-seen order.
			return CollectionsKt___CollectionsKt.union(set, other)
		}
	}
}

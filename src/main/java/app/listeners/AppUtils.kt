/*
 * Stateless helpers, all exposed as static methods, that join strings and builders, fold values
 * into hash codes, size a protobuf varint, format with a cut-down argument array, wrap one string
 * in a Bundle and tag a field descriptor for protobuf. No helper keeps state, but those that take
 * a StringBuilder append to the caller's builder and return its whole content, not just the new
 * part.
 */
package app.listeners

import android.os.Bundle
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.fragment.app.Fragment
import com.fasterxml.jackson.databind.util.ArrayIterator
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.draraZo.ui.fragments.CartFragment
import com.draraZo.utils.Toaster
import com.draraZo.viewmodel.model.HoroscopeKundaliModel
import java.util.Arrays
import java.util.Locale
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

object AppUtils {
    /**
     * Null arguments are written as the text "null", so ("a", null, "b", null, "c") gives
     * "anullbnullc"; the builder is returned so the caller can keep appending.
     */
    @JvmStatic
    fun buildStringBuilder5(
        first: String,
        second: String?,
        third: String?,
        fourth: String?,
        fifth: String?
    ): StringBuilder = StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

    /**
     * Passes the class and the two strings, in that order, plus the int flags into a mutable
     * property reference, and resolves it through Reflection.
     */
    @JvmStatic
    fun createMutableProperty(
        fragmentClass: Class<*>,
        comparisons: String,
        hunting: String,
        `switch`: Int
    ): KMutableProperty1<*, *> =
        Reflection.mutableProperty1(MutablePropertyReference1Impl(fragmentClass, comparisons, hunting, `switch`))

    @JvmStatic
    fun showToastFromResource(fragment: CartFragment, resId: Int, hotspot: String) {
        // Fragment.getString needs the fragment to be attached to a context, so calling this after
        // detach throws instead of showing a toast.
        val message = fragment.getString(resId)
        Toaster.showToast(message)
    }

    /**
     * HashSet drops duplicates and keeps at most one null, so ("x", "x", null, null) adds just "x"
     * and null.
     */
    @JvmStatic
    fun addAllStrings(
        list: HashSet<String?>,
        first: String?,
        second: String?,
        third: String?,
        occurrences: String?
    ) {
        list.add(first)
        list.add(second)
        list.add(third)
        list.add(occurrences)
    }

    /**
     * For example, position 3, scalePct 1, width 10 and offset 5 give (3 - 1) * 10 + 5 = 25.
     */
    @JvmStatic
    fun scaledOffset(position: Float, scalePct: Float, width: Float, offset: Float) =
        (position - scalePct) * width + offset

    /**
     * Int.hashCode() is the value itself, so previousProperty 7, result 10 and multiplier 31 give
     * (10 + 7) * 31 = 527; results that are too large wrap around as Int.
     */
    @JvmStatic
    fun hashCombineInt(previousProperty: Int, result: Int, multiplier: Int) =
        (result + previousProperty.hashCode()) * multiplier

    /**
     * The varint size depends on the magnitude of value, so 300 takes 2 bytes and (300, 1, 2, 3)
     * gives 8; a negative value read as uint32 takes 5 bytes.
     */
    @JvmStatic
    fun computeProtoSize(
        value: Int,
        flags: Int,
        intent: Int,
        requestCode: Int
    ) = CodedOutputStream.computeUInt32SizeNoTag(value) + flags + intent + requestCode

    /**
     * "a" hashes to 97, so result 0 and value 31 give 97 * 31 = 3007.
     */
    @JvmStatic
    fun hashCombineString(
        result: Int,
        value: Int,
        properties: String,
    ) = (result + properties.hashCode()) * value

    /**
     * Long.hashCode folds the high and low halves with xor, so 5L hashes to 5, and result 1 with
     * multiplier 31 gives 186.
     */
    @JvmStatic
    fun hashCombineLong(
        previousProperty: Long,
        result: Int,
        multiplier: Int,
    ) = (result + previousProperty.hashCode()) * multiplier

    /**
     * A null house throws a NullPointerException without a message instead of returning a default.
     */
    @JvmStatic
    fun getHouseOrThrow(kundaliModel: HoroscopeKundaliModel): Int =
        kundaliModel.house ?: throw NullPointerException()

    @JvmStatic
    fun createStringBundle(key: String?, basicActivityAlias: String?): Bundle =
        Bundle().apply { putString(key, basicActivityAlias) }

    /**
     * Adds the tag as a protobuf property to the caller's builder and then builds it, so the
     * builder passed in is changed.
     */
    @JvmStatic
    fun withTagProperty(tag: Int, descriptor: FieldDescriptor.Builder): FieldDescriptor =
        descriptor.withProperty(AtProtobuf.builder().tag(tag).build()).build()

    @JvmStatic
    fun throwClassCast(it: ArrayIterator<Any>): ClassCastException {
        // Calling next() moves the caller's iterator forward by one element. The exception has no
        // message and is only returned, so the caller must throw it.
        it.next().javaClass
        return ClassCastException()
    }

    @JvmStatic
    fun appendClassName(`object`: Class<*>, sb: StringBuilder, prefix: String?): String {
        // Class.name gives the binary name, for example "java.lang.String" or "[I" for an int
        // array.
        sb.append(`object`.name)
        sb.append(prefix)
        return sb.toString()
    }

    @JvmStatic
    fun concatObject(dialog: Any?, prefix: String) = buildString {
        append(prefix)
        append(dialog)
    }

    /**
     * The char goes last, not in parameter order: ("a", 'x', "b") gives "abx".
     */
    @JvmStatic
    fun concatWithChar(prefix: String, position: Char, to: String?) = buildString {
        append(prefix)
        append(to)
        append(position)
    }

    /**
     * The order differs from the parameters: ("p", 1, 2, "t") gives "p1t2".
     */
    @JvmStatic
    fun concatInts(prefix: String, position: Int, firstValue: Int, title: String?) = buildString {
        append(prefix)
        append(position)
        append(title)
        append(firstValue)
    }

    @JvmStatic
    fun concatFragment(prefix: String, position: Fragment?, comparisons: String?) = buildString {
        append(prefix)
        append(position)
        append(comparisons)
    }

    /**
     * Kotlin's nullable string plus writes "null" for a null receiver or argument, so (null, "x")
     * gives "nullx".
     */
    @JvmStatic
    fun concat2(`type`: String?, transitionList: String?) = `type` + transitionList

    @JvmStatic
    fun concat3(`type`: String?, transitionList: String?, comparisons: String?) =
        `type` + transitionList + comparisons

    @JvmStatic
    fun concat5(
        one: String,
        reversedNumbers: String?,
        number: String?,
        two: String?,
        three: String?
    ) = buildString {
        append(one)
        append(reversedNumbers)
        append(number)
        append(two)
        append(three)
    }

    /**
     * This and the append helpers below write into the caller's builder and return all of its
     * content, including any text already in it.
     */
    @JvmStatic
    fun appendIntChar(
        stringBuilder: StringBuilder,
        permissionsListState: Int,
        state: Char
    ): String {
        stringBuilder.append(permissionsListState)
        stringBuilder.append(state)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun appendLongString(
        kClassifier: StringBuilder,
        longitude: Long,
        ansi: String?
    ): String {
        kClassifier.append(longitude)
        kClassifier.append(ansi)
        return kClassifier.toString()
    }

    @JvmStatic
    fun appendStringChar(
        stringBuilder: StringBuilder,
        diff: String?,
        state: Char
    ): String {
        stringBuilder.append(diff)
        stringBuilder.append(state)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun appendTwoStrings(
        stringBuilder: StringBuilder,
        constructor: String?,
        property: String?
    ): String {
        stringBuilder.append(constructor)
        stringBuilder.append(property)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun appendBooleanChar(
        stringBuilder: StringBuilder,
        value: Boolean,
        state: Char
    ): String {
        stringBuilder.append(value)
        stringBuilder.append(state)
        return stringBuilder.toString()
    }

    /**
     * Arrays.copyOf cuts the arguments to infoIndex or pads them with nulls. With [a, b, c] and 2,
     * only a and b reach the format, so a third %s throws MissingFormatArgumentException; a
     * negative count throws before formatting.
     */
    @JvmStatic
    fun formatWithPattern(
        formatArgs: Array<out Any?>,
        infoIndex: Int,
        formatted: String,
        pattern: String,
    ) =
        String.format(formatted, *Arrays.copyOf(formatArgs, infoIndex))

    /**
     * Same cut or pad as the helper above, but with an explicit locale; a null locale means no
     * localization is applied.
     */
    @JvmStatic
    fun formatWithLocale(
        formatArgs: Array<out Any?>,
        infoIndex: Int,
        language: Locale?,
        formatted: String,
        checkMessage: String,
    ) =
        String.format(language, formatted, *Arrays.copyOf(formatArgs, infoIndex))

    /**
     * Numbers and strings alternate: ("(", ",", 1, 2, ")") gives "(1,2)".
     */
    @JvmStatic
    fun buildMixedString(
        start: String,
        end: String?,
        firstNumber: Int,
        secondNumber: Int,
        suffix: String?
    ): StringBuilder = StringBuilder(start).append(firstNumber).append(end).append(secondNumber).append(suffix)

    @JvmStatic
    fun appendTwo(
        prefix: String,
        bin: String?,
        double: String?,
    ) = StringBuilder(prefix).append(bin).append(double)
}

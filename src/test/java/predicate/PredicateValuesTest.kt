/*
 * Pins down the JavaScript-like value rules of PredicateValues. Loose equality coerces across
 * numbers, strings and booleans. Strict equality joins integer and double but keeps strings apart.
 * toNumber and toStringValue are checked on their own. Every test calls only the static helpers on
 * freshly built values, so the tests share no state.
 */
package predicate

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PredicateValuesTest {

    @Test
    fun aNumberLooselyEqualsItsNumericStringButNotStrictly() {
        assertTrue(PredicateValues.looseEquals(IntegerValue(42), StringValue("42")))
        assertTrue(PredicateValues.looseEquals(StringValue(" 2.5 "), NumberValue(2.5)))
        // Loose equality needs the whole string to be numeric, so "42abc" does not match 42;
        // toNumber below instead keeps the leading 12 of "  12abc".
        assertFalse(PredicateValues.looseEquals(IntegerValue(42), StringValue("42abc")))
        assertFalse(PredicateValues.strictEquals(IntegerValue(42), StringValue("42")))
        assertTrue(PredicateValues.strictEquals(IntegerValue(1), NumberValue(1.0)))
    }

    @Test
    fun nullAndUndefinedEqualOnlyEachOther() {
        assertTrue(PredicateValues.looseEquals(UndefinedValue, NullValue))
        // Neither null nor undefined is coerced here: null does not equal 0, and undefined does
        // not equal false.
        assertFalse(PredicateValues.looseEquals(NullValue, IntegerValue(0)))
        assertFalse(PredicateValues.looseEquals(UndefinedValue, BooleanValue(false)))
        assertFalse(PredicateValues.strictEquals(UndefinedValue, NullValue))
    }

    @Test
    fun arraysAndObjectsCompareByTextAgainstPrimitivesAndNeverWithEachOther() {
        val array = ArrayValue(listOf(IntegerValue(1), NumberValue(2.0)))
        assertTrue(PredicateValues.looseEquals(array, StringValue("1,2")))
        // Two arrays are not loosely equal even when they share the very same item list.
        assertFalse(PredicateValues.looseEquals(array, ArrayValue(array.items)))
        assertTrue(PredicateValues.looseEquals(ObjectValue(emptyMap()), StringValue("[object Object]")))
        assertTrue(PredicateValues.looseEquals(BooleanValue(true), StringValue("1")))
        // NaN is not loosely equal even to NaN.
        assertFalse(PredicateValues.looseEquals(NumberValue(Double.NaN), NumberValue(Double.NaN)))
    }

    @Test
    fun coercesToNumberFromTheLeadingNumberAndToText() {
        assertEquals(12.0, PredicateValues.toNumber(StringValue("  12abc")), 0.0)
        assertEquals(Double.NEGATIVE_INFINITY, PredicateValues.toNumber(StringValue("-Infinity")), 0.0)
        assertTrue(PredicateValues.toNumber(StringValue("abc")).isNaN())
        assertTrue(PredicateValues.toNumber(UndefinedValue).isNaN())
        // A whole double prints without a fraction (3.0 gives "3"), and array items are joined
        // with commas after the same conversion, which is why [1, 2.0] matched "1,2" above.
        assertEquals("3", PredicateValues.toStringValue(NumberValue(3.0)))
        assertEquals("2.5", PredicateValues.toStringValue(NumberValue(2.5)))
        assertEquals("null,true", PredicateValues.toStringValue(ArrayValue(listOf(NullValue, BooleanValue(true)))))
    }
}

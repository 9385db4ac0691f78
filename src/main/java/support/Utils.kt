/*
 * Small standalone helpers shared across the program: code-to-value lookups that throw on unknown
 * input, string builders that join parts in a fixed order, list helpers, logging wrappers, batch
 * calls to range checks and reports, and a null-parameter check that names the calling method.
 */
package support

import android.os.Bundle
import android.util.Pair
import app.checks.RangeChecker
import app.dispatch.LogLevel
import app.dispatch.Logger2
import app.errors.IoFailureException
import app.task2.CapturePart
import io.sysatix.capacitorjs.plugins.firebase.authentication.FirebaseAuthenticationHelper
import kotlin.jvm.internal.Intrinsics
import logging.Logger

/**
 * Unmapped codes throw IoFailureException, so callers must pass one of 99, 8 or 0.
 */
fun decodeCompressionMethod(i: Int) = when (i) {
    99 -> 3
    8 -> 2
    0 -> 1
    else -> throw IoFailureException("Unknown compression method")
}

/**
 * Results are powers of 1024 that fall as the code rises: 1 gives 1024^4 and 5 gives 1. Any other
 * code throws NullPointerException.
 */
fun toByteCount(i: Int) = when (i) {
    1 -> 1099511627776L
    2 -> 1073741824L
    3 -> 1048576L
    4 -> 1024L
    5 -> 1L
    else -> throw NullPointerException()
}

fun keySizeBits(s: Int) = when (s) {
    1 -> 8
    2 -> 12
    3 -> 16
    else -> throw NullPointerException()
}

fun bundleOf(key: String?, value: String?): Bundle = Bundle().apply {
    putString(key, value)
}

/**
 * Counts from the end, with 1 as the last element; 0, or a value above size, is out of range.
 */
fun ArrayList<Any?>.getFromEnd(i: Int): Any? = get(size - i)

fun joinWith(c: Char, first: String?, second: String?) = "$first$c$second"

/**
 * Keeps value from start up to trimEnd characters before the end; for example, ("abcdef", start 1,
 * trimEnd 2) gives "bcd".
 */
fun substringTrimEnd(trimEnd: Int, start: Int, value: String) = value.substring(start, value.length - trimEnd)

fun concatWithNumbers(n1: Int, n2: Int, s1: String, s2: String?) = "$s1$n1$s2$n2"

/**
 * Returns the whole builder, including anything it held before these four parts.
 */
fun appendAllTo(n1: Int, n2: Int, p1: String?, p2: String?, sb: StringBuilder): String {
    sb.append(p1).append(n1).append(p2).append(n2)
    return sb.toString()
}

fun concatIntString(n: Int, p2: String?) = "$n$p2"

fun concatLong(n: Long, p1: String, p2: String?) = "$p1$n$p2"

/**
 * Logs first, then returns the helper's error code, which is built from code and not from e.
 */
fun logAndCreateErrorCode(e: Exception, s: String?, st: Exception?, code: Exception?): String? {
    Logger.error(s, e.message, st)
    return FirebaseAuthenticationHelper.createErrorCode(code)
}

fun concatIntSuffix(s: String, n: Int) = "$s$n"

fun concatFour(a: String, b: String?, c: String?, d: String?) = "$a$b$c$d"

fun appendMessage(ex: Throwable, sb: StringBuilder): String {
    sb.append(ex.message)
    return sb.toString()
}

/**
 * Each element must be a CharSequence or null, and an empty list gives an empty string.
 */
fun ArrayList<Any?>.joinSpaced(): String {
    val sb = StringBuilder()
    val iterator = iterator()
    if (iterator.hasNext()) {
        sb.append(iterator.next() as CharSequence?)
        while (iterator.hasNext()) {
            sb.append(" ")
            sb.append(iterator.next() as CharSequence?)
        }
    }
    return sb.toString()
}

fun appendEnumName(level: LogLevel, sb: StringBuilder): String {
    sb.append(level.name)
    return sb.toString()
}

fun checkAll(v1: Int, v2: Int, v3: Int, v4: Int, v5: Int) {
    RangeChecker.check(v1)
    RangeChecker.check(v2)
    RangeChecker.check(v3)
    RangeChecker.check(v4)
    RangeChecker.check(v5)
}

fun appendPair(n1: Int, n2: Int, p1: String?, p2: String?, sb: StringBuilder) {
    sb.append(p1).append(n1).append(p2).append(n2)
}

/**
 * A nonzero flag passes. Zero throws a NullPointerException that names the nearest caller outside
 * Intrinsics and the parameter.
 */
fun requireNonNullArg(flag: Int, name: String?) {
    if (flag == 0) {
        // The reported method is the first stack frame after the Intrinsics frames.
        val stackTrace = Thread.currentThread().stackTrace
        val className = Intrinsics::class.java.name
        var index = 0
        while (stackTrace[index].className != className) {
            index++
        }
        while (stackTrace[index].className == className) {
            index++
        }
        val element = stackTrace[index]
        val message = "Parameter specified as non-null is null: method " + element.className + "." +
            element.methodName + ", parameter " + name
        Intrinsics.throwJavaNpe(message)
    }
}

fun ArrayList<Any?>.addPair(first: String?, second: String?) {
    add(Pair(first, second))
}

/**
 * Logs the builder's full text, not just the level name, and passes tag as the second argument.
 */
fun appendAndSend(level: LogLevel, sb: StringBuilder, logger: Logger2, tag: String) {
    sb.append(level.name)
    logger.d(sb.toString(), tag)
}

fun reportAll(v1: Int, v2: Int, v3: Int, v4: Int, v5: Int) {
    CapturePart.report(v1)
    CapturePart.report(v2)
    CapturePart.report(v3)
    CapturePart.report(v4)
    CapturePart.report(v5)
}

/*
 * Extension forwarders that ignore their receiver and call the static parsers of
 * DateTimeFormatter.
 */
package org.valnoria.stream.util

import java.time.OffsetDateTime

/** The Kotlin callers reach the formatter's static parsers through their formatter instance. */
fun DateTimeFormatter.parseStringToUtcTime(str: String?): OffsetDateTime? = DateTimeFormatter.parseStringToUtcTime(str)

/**
 * As above, the receiver plays no part in the result.
 */
fun DateTimeFormatter.parseAndCompareDatesDayEquality(str: String?): Boolean = DateTimeFormatter.parseAndCompareDatesDayEquality(str)

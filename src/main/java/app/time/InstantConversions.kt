package app.time

import java.time.Instant
import kotlin.time.ExperimentalTime

/**
 * Builds an Instant from the seconds in epochSeconds and the nanosecond adjustment in
 * nanosecondsOfSecond.
 */
@SinceKotlin(version = "2.1")
@ExperimentalTime
fun kotlin.time.Instant.toInstant(): Instant =
Instant.ofEpochSecond(epochSeconds, nanosecondsOfSecond.toLong())

/**
 * Inverse of toInstant, passing the epoch seconds and nano-of-second to
 * kotlin.time.Instant.fromEpochSeconds.
 */
@SinceKotlin(version = "2.1")
@ExperimentalTime
fun Instant.fromInstant(): kotlin.time.Instant =
kotlin.time.Instant.fromEpochSeconds(epochSecond, nano)

package app.time

import C5.n_2
import C5.o_2
import java.time.Instant

/**
 * Builds an Instant from the seconds in d() and the nanosecond adjustment in e().
 */
@SinceKotlin(version = "2.1")
@n_2
fun o_2.toInstant(): Instant =
Instant.ofEpochSecond(d(), e().toLong())

/**
 * Inverse of toInstant, passing the epoch seconds and nano-of-second to o_2.v.b.
 */
@SinceKotlin(version = "2.1")
@n_2
fun Instant.fromInstant(): o_2 =
o_2.v.b(epochSecond, nano)

package app.duration

import java.time.Duration

import kotlin.SinceKotlin
import kotlin.WasExperimental
import kotlin.internal.InlineOnly

import uj.d
import uj.f_2
import uj.g_2
import uj.k_2

// Splits the duration value into whole seconds and the nanosecond part.
@SinceKotlin("1.6")
@WasExperimental(k_2::class)
@InlineOnly
inline fun Long.toJavaDuration(): Duration = Duration.ofSeconds(
    d.L(this),
    d.P(this),
)

// Builds the duration value from the seconds plus the nanosecond part.
@SinceKotlin("1.6")
@WasExperimental(k_2::class)
@InlineOnly
inline fun Duration.toKotlinDuration(): Long = d.d0(
    f_2.n0(this.seconds, g_2.SECONDS),
    f_2.m0(this.nano, g_2.NANOSECONDS),
)

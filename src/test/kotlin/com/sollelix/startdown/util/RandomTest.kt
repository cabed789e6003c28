/*
 * Exercises helpers from com.sollelix.startdown.util with JUnit tests, each calling a helper
 * directly and asserting its result or the exception type it throws. The file-level suppression
 * lets the tests reach internal coroutine and Koin members such as ScopeCoroutine and
 * scopeRegistry. The aliased imports pick the util package's get, plus, minusKey and nextInt over
 * library members of the same name. No state is shared between tests except the global Koin
 * context, which the Koin test starts and must stop in finally so that a later startKoin does not
 * fail.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package com.sollelix.startdown.util

import android.content.ComponentCallbacks
import android.content.res.Configuration
import com.sollelix.startdown.util.get as utilGet
import com.sollelix.startdown.util.minusKey as utilMinusKey
import com.sollelix.startdown.util.nextInt as utilNextInt
import com.sollelix.startdown.util.plus as utilPlus
import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.modules.EmptySerializersModule
import okhttp3.Protocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.koinApplication

class RandomTest {
    @Test
    fun parseDurationReadsSignedComponentsAndRefusesMalformedText() {
        // The leading minus negates the whole sum, and the seconds part may be fractional, so
        // -P1DT2H3M4.5S equals minus (1 day + 2 hours + 3 minutes + 4.5 seconds).
        assertEquals(-(1.days + 2.hours + 3.minutes + 4.5.seconds), parseDuration("-P1DT2H3M4.5S"))
        // Each input fails for its own reason: empty text, no leading P, a T with no time part, a
        // trailing T, hours after minutes, and a number with no unit. The text doubles as the
        // assertion message, so a failure names the input that was accepted.
        for (bad in listOf("", "1D", "PT", "P1DT", "PT1M2H", "PT5")) {
            assertThrows(bad, IllegalArgumentException::class.java) { parseDuration(bad) }
        }
    }

    @Test
    fun durationsStayInNanosecondsUntilTheRangeEndsThenMilliseconds() {
        assertEquals(3.seconds, 3L.toDuration(DurationUnit.SECONDS))
        assertEquals(100_000.days, 100_000L.toDuration(DurationUnit.DAYS))
        // A day count too large for any finite Duration is expected to saturate to INFINITE rather
        // than overflow.
        assertEquals(Duration.INFINITE, Long.MAX_VALUE.toDuration(DurationUnit.DAYS))
        assertEquals(1_500.milliseconds, durationOfMillisNormalized(1_500))
        // Five trillion milliseconds is past the nanosecond-precision range of Duration, so this
        // checks that the value survives as whole milliseconds.
        assertEquals(5_000_000_000_000L, durationOfMillisNormalized(5_000_000_000_000L).inWholeMilliseconds)
    }

    @Test
    fun indexChecksTellBoundsFromOrder() {
        // An empty range sitting exactly at size passes both checks.
        checkBoundsIndexes(5, 5, 5)
        checkRangeIndexes(0, 5, 5)
        assertThrows(IndexOutOfBoundsException::class.java) { checkBoundsIndexes(2, 6, 5) }
        assertThrows(IllegalArgumentException::class.java) { checkBoundsIndexes(3, 2, 5) }
        // An index outside 0..size gives IndexOutOfBoundsException, while start greater than end
        // gives IllegalArgumentException. For checkRangeIndexes(6, 5, 5), start is past size yet
        // the order error is expected.
        assertThrows(IndexOutOfBoundsException::class.java) { checkRangeIndexes(-1, 2, 5) }
        assertThrows(IllegalArgumentException::class.java) { checkRangeIndexes(6, 5, 5) }
    }

    @Test
    fun nextIntStaysInRangesUpToIntMaxAndRefusesEmptyOnes() {
        // A range ending at Int.MAX_VALUE has no exclusive bound of last + 1 without overflow, so
        // 100 draws check that no result wraps below the range.
        repeat(100) { assertTrue(Random.Default.utilNextInt(Int.MAX_VALUE - 1..Int.MAX_VALUE) >= Int.MAX_VALUE - 1) }
        assertEquals(4, Random.Default.utilNextInt(4..4))
        // The span of the full Int range overflows Int, so this call only needs to return without
        // throwing.
        Random.Default.utilNextInt(Int.MIN_VALUE..Int.MAX_VALUE)
        assertThrows(IllegalArgumentException::class.java) { Random.Default.utilNextInt(5..4) }
    }

    @Test
    fun elementContextKeepsTheInterceptorLast() {
        val name = CoroutineName("a")
        assertSame(name, name.utilPlus(EmptyCoroutineContext))
        // CoroutineName b replaces a, and the dispatcher, a ContinuationInterceptor, must fold
        // last, as in the standard CoroutineContext.plus.
        val context = name.utilPlus(Dispatchers.Unconfined + CoroutineName("b"))
        assertEquals("b", context[CoroutineName]!!.name)
        assertSame(Dispatchers.Unconfined, context.fold(listOf<Any>()) { list, element -> list + element }.last())
        assertSame(name, name.utilGet(CoroutineName))
        assertNull(name.utilGet(Dispatchers.Unconfined.key))
        // Removing the element's own key leaves the empty context, while removing any other key
        // returns the element unchanged.
        assertSame(EmptyCoroutineContext, name.utilMinusKey(CoroutineName))
        assertSame(name, name.utilMinusKey(Dispatchers.Unconfined.key))
    }

    /**
     * Runs block in a ScopeCoroutine that shares the caller's context and resumes the caller's
     * continuation. startUndispatchedOrReturn runs block at once on this thread and returns its
     * value directly, or COROUTINE_SUSPENDED if it suspends.
     */
    private suspend fun <T> startInScope(block: suspend ScopeCoroutine<*>.() -> T): T =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val coroutine = ScopeCoroutine(continuation.context, continuation)
            startUndispatchedOrReturn(coroutine, coroutine, block)
        }

    @Test
    fun startUndispatchedReturnsTheValueOrRethrowsTheCause() = runBlocking {
        assertEquals(42, startInScope { 42 })
        // A throw before any suspension must come back out of startInScope as the same exception,
        // identified here by its message.
        val thrown = runCatching { startInScope<Int> { throw IllegalStateException("early") } }.exceptionOrNull()
        assertEquals("early", thrown?.message)
    }

    /**
     * Encoding writes the text uppercased. Decoding returns the raw JSON text of whatever element
     * it finds, so "[1]" decodes to the string [1].
     */
    private object TextSerializer : KSerializer<String> {
        override val descriptor = PrimitiveSerialDescriptor("Text", PrimitiveKind.STRING)
        override fun serialize(encoder: Encoder, value: String) {
            // verify is expected to reject non-JSON encoders with IllegalStateException before the
            // cast below is reached.
            verify(encoder)
            (encoder as JsonEncoder).encodeJsonElement(JsonPrimitive(value.uppercase()))
        }
        override fun deserialize(decoder: Decoder): String = decoder.asJsonDecoder().decodeJsonElement().toString()
    }

    @Test
    fun jsonOnlySerializerWorksUnderJsonAndRefusesOtherFormats() {
        assertEquals("\"ABC\"", Json.encodeToString(TextSerializer, "abc"))
        assertEquals("[1]", Json.decodeFromString(TextSerializer, "[1]"))
        // A minimal decoder that is not JSON, which asJsonDecoder is expected to refuse.
        val plain = object : AbstractDecoder() {
            override val serializersModule = EmptySerializersModule()
            override fun decodeElementIndex(descriptor: kotlinx.serialization.descriptors.SerialDescriptor) = 0
        }
        assertThrows(IllegalStateException::class.java) { TextSerializer.deserialize(plain) }
        assertThrows(IllegalStateException::class.java) {
            TextSerializer.serialize(object : AbstractEncoder() { override val serializersModule = EmptySerializersModule() }, "abc")
        }
    }

    @Test
    fun koinScopeComesFromTheComponentOrTheGlobalContext() {
        val global = startKoin { }.koin
        try {
            val callbacks = object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) {}
                override fun onLowMemory() {}
            }
            // Callbacks that are not a KoinComponent fall back to the global context's root scope.
            assertSame(global.scopeRegistry.rootScope, callbacks.getKoinScope())
            val own = koinApplication { }.koin
            // Delegating to the callbacks while implementing KoinComponent makes getKoinScope use
            // this separate, unregistered koinApplication instead of the global one.
            val component = object : ComponentCallbacks by callbacks, KoinComponent {
                override fun getKoin() = own
            }
            assertSame(own.scopeRegistry.rootScope, component.getKoinScope())
        } finally {
            stopKoin()
        }
    }

    @Test
    fun requestBodiesAndProtocolNames() {
        assertFalse(permitsRequestBody("GET"))
        assertFalse(permitsRequestBody("HEAD"))
        assertTrue(permitsRequestBody("POST"))
        val names = mapOf(
            "http/1.0" to Protocol.HTTP_1_0, "http/1.1" to Protocol.HTTP_1_1,
            "h2_prior_knowledge" to Protocol.H2_PRIOR_KNOWLEDGE, "h2" to Protocol.HTTP_2,
            "spdy/3.1" to Protocol.SPDY_3, "quic" to Protocol.QUIC, "h3" to Protocol.HTTP_3, "h3-29" to Protocol.HTTP_3,
        )
        // Both h3 and h3-29 resolve to HTTP_3, so the name-to-protocol lookup is many-to-one.
        names.forEach { (name, protocol) -> assertSame(protocol, utilGet(name)) }
        // An unknown protocol name is expected to throw IOException rather than return null.
        assertThrows(IOException::class.java) { utilGet("ftp") }
    }
}

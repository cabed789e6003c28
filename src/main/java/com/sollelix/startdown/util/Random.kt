/*
 * Collects standalone helpers. They cover an ISO-8601 duration parser and the Duration builders it
 * uses, index-range checks, Json-format checks for kotlinx serialization, operations on
 * coroutine-context elements and an undispatched coroutine start, a Koin root-scope lookup, a
 * bounded random integer, HTTP method and protocol helpers, and a composable that draws a themed
 * ImageVector. The file-level suppressions let these functions call internal declarations of the
 * Kotlin standard library and kotlinx.coroutines, such as the raw-value Duration constructor,
 * MAX_NANOS, CombinedContext and makeCompletingOnce. parseDuration passes each numeric component
 * to parseOverLongIsoComponent and converts it with toDuration, falling back to
 * durationOfMillisNormalized when a fractional second leaves the nanosecond range. Both builders
 * end in durationOfMillis when a value is too large for nanosecond storage. The remaining
 * functions share no state and can be called in any order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")
@file:OptIn(KoinInternalApi::class)

package com.sollelix.startdown.util

import android.content.ComponentCallbacks
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.sollelix.startdown.ui.common.LocalFixedColorRoles
import java.io.IOException
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.roundToLong
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.MAX_MILLIS
import kotlin.time.MAX_NANOS
import kotlin.time.NANOS_IN_MILLIS
import kotlin.time.convertDurationUnit
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import okhttp3.Protocol
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * Parses an ISO-8601 duration string such as `PT1H30M` or `-P2DT4.5S`.
 */
public fun parseDuration(value: String): Duration {
    val length = value.length
    // An empty string fails before any indexing, so the value[0] read that follows is always in
    // range.
    if (length == 0) throw IllegalArgumentException("The string is empty")
    var index = 0
    var result = Duration.ZERO
    val firstChar = value[0]
    // Only one leading sign is consumed. A second sign right after it fails the 'P' check, so
    // "+-PT1S" is rejected.
    if (firstChar == '+' || firstChar == '-') index++
    val hasSign = index > 0
    // The sign is applied once, to the whole sum at the end. So "-PT1H30M" gives minus 90 minutes,
    // not minus 60 plus 30.
    val isNegative = hasSign && value.startsWith('-')
    // A lone "+" or "-" arrives here with index 1 equal to the length and is reported as having no
    // components.
    if (length <= index) throw IllegalArgumentException("No components")
    // The designator must follow the optional sign directly. A lowercase 'p' or a leading space is
    // rejected here.
    if (value[index] != 'P') throw IllegalArgumentException()
    index++
    if (index == length) throw IllegalArgumentException()
    // prevUnit holds the unit of the last accepted component and starts null, so the first
    // component passes the order check. isTimeComponent flips once, at 'T', and decides which unit
    // letters are legal from then on.
    var prevUnit: DurationUnit? = null
    var isTimeComponent = false
    while (index < length) {
        // 'T' switches the parser to time units and is consumed without producing a component. A
        // second 'T', or a 'T' that ends the string, is rejected: "PT" and "P1DT" fail, while
        // "P1DT2H" passes.
        if (value[index] == 'T') {
            if (isTimeComponent || ++index == length) throw IllegalArgumentException()
            isTimeComponent = true
            continue
        }
        // Scans greedily over digits, '+', '-' and '.', and stops at the first other character,
        // normally the unit letter. So a component may carry its own sign, as in "PT-5S".
        // Malformed mixes such as "1-2" are passed on and rejected later by toLong.
        var end = index
        while (end < value.length && (value[end] in '0'..'9' || value[end] in "+-.")) end++
        val component = value.substring(index, end)
        // A unit letter with no number before it leaves the component empty and is rejected, as in
        // "PTH" or "P1DTS".
        if (component.isEmpty()) throw IllegalArgumentException()
        index += component.length
        // When the number runs to the end of the string, as in "PT5", getOrElse turns the missing
        // unit into a message that names the number instead of an index error.
        val unitChar = value.getOrElse(index) { throw IllegalArgumentException("Missing unit for value $component") }
        index++
        val unit = if (!isTimeComponent) {
            if (unitChar != 'D') throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
            DurationUnit.DAYS
        } else {
            // After 'T' the letter picks the unit. Anything other than H, M or S is rejected, so
            // "PT1D" fails even though D is valid before 'T'.
            when (unitChar) {
                'H' -> DurationUnit.HOURS
                'M' -> DurationUnit.MINUTES
                'S' -> DurationUnit.SECONDS
                else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
            }
        }
        // components must appear from the largest unit to the smallest
        if (prevUnit != null && prevUnit <= unit) throw IllegalArgumentException("Unexpected order of duration components")
        // Only seconds may carry a fraction, and only when the dot is not the first character.
        // "PT1.5M" and "PT.5S" both take the whole-number branch, where toLong rejects the dot.
        val dotIndex = component.indexOf('.')
        if (unit == DurationUnit.SECONDS && dotIndex > 0) {
            // For "4.5" the whole part "4" goes through the same Long path as an integer
            // component, so a huge whole part is clamped the same way.
            val whole = component.substring(0, dotIndex)
            result += parseOverLongIsoComponent(whole).toDuration(unit)
            // The fraction keeps its leading dot, so ".5" parses to 0.5. It is added apart from
            // the whole part and never passes through Long.
            val fraction = component.substring(dotIndex).toDouble()
            // The fraction is scaled from seconds to nanoseconds as a Double: 0.5 becomes
            // 500,000,000.0, and 0.75 becomes 750,000,000.0.
            val nanos = convertDurationUnit(fraction, unit, DurationUnit.NANOSECONDS)
            require(!nanos.isNaN()) { "Duration value cannot be NaN." }
            // Rounding can carry into a full second: ".9999999999" is 999,999,999.9 ns and rounds
            // to 1,000,000,000 ns, which is still added as nanoseconds.
            val roundedNanos = nanos.roundToLong()
            // The nanosecond form is used when the rounded count fits the signed MAX_NANOS range.
            // Otherwise the same fraction is converted again, this time to whole milliseconds, and
            // stored through durationOfMillisNormalized.
            result += if (roundedNanos in -MAX_NANOS..MAX_NANOS) {
                // Shifting left by one leaves the low bit clear, which marks nanosecond storage.
                // For example, 500,000,000 ns becomes the raw value 1,000,000,000.
                Duration(roundedNanos shl 1)
            } else {
                durationOfMillisNormalized(convertDurationUnit(fraction, unit, DurationUnit.MILLISECONDS).roundToLong())
            }
        } else {
            // Days, hours, minutes and whole seconds are parsed as Long and scaled by toDuration,
            // for example "2" with DAYS or "30" with MINUTES. A value too large for nanoseconds
            // falls into toDuration's millisecond branch instead of overflowing.
            result += parseOverLongIsoComponent(component).toDuration(unit)
        }
        // Because the unit is recorded after each component, the order check is strict. "PT30M1H"
        // fails because MINUTES is not larger than HOURS, and a repeated unit such as "PT1H1H"
        // fails the same way.
        prevUnit = unit
    }
    // Trace of "-P2DT4.5S": the sign is noted, 2 days are added, 'T' is consumed, then 4 seconds
    // plus 500,000,000 ns are added. The sum is negated to minus 2 days 4.5 seconds.
    return if (isNegative) -result else result
}

/**
 * Only checks the type. A JsonEncoder passes silently, and any other Encoder makes error() throw
 * IllegalStateException. The cast result is discarded, so a caller that needs Json-specific calls
 * must cast again itself.
 */
public fun verify(encoder: Encoder) {
    encoder as? JsonEncoder
        ?: error("This serializer can be used only with Json format." +
            "Expected Encoder to be JsonEncoder, got ${encoder::class}")
}

/**
 * Applies the same check to decoders but returns the receiver typed as JsonDecoder. A caller can
 * then use Json-only operations such as reading a JsonElement without a second cast.
 */
public fun Decoder.asJsonDecoder(): JsonDecoder =
    this as? JsonDecoder
        ?: error("This serializer can be used only with Json format." +
            "Expected Decoder to be JsonDecoder, got ${this::class}")

/**
 * Validates a start and end index against size. Out-of-bounds ends are checked first and give
 * IndexOutOfBoundsException; a reversed pair gives IllegalArgumentException. For example, (2, 5,
 * 4) fails the first test, (3, 1, 4) fails the second, and (4, 4, 4), an empty range at the very
 * end, passes both.
 */
public fun checkBoundsIndexes(startIndex: Int, endIndex: Int, size: Int) {
    if (startIndex < 0 || endIndex > size) {
        throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
    }
    if (startIndex > endIndex) {
        throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
    }
}

/**
 * Applies the same rules, in the same order, as checkBoundsIndexes. Only the parameter names in
 * the exception messages differ, so choose the one whose wording matches the caller's own
 * parameter names.
 */
public fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * Builds the ImageVector anew on every call and reads MaterialTheme.colorScheme and
 * LocalFixedColorRoles.current, so it must run inside composition. Paths filled from those sources
 * change color with the surrounding theme; paths given literal Color values stay the same in every
 * theme. The viewport equals the default size, so one path unit is one dp. Paths are painted in
 * the order written, each later one over the earlier ones.
 */
@Composable
public fun coder(): ImageVector {
        return Builder(
                name = "Coder",
                defaultWidth = 717.67004.dp,
                defaultHeight = 453.96432.dp,
                viewportWidth = 717.67004f,
                viewportHeight = 453.96432f
            ).apply {
                // Every path call in this builder passes the same fill-only settings: no stroke,
                // full alpha and the NonZero rule. Only the fill and the geometry tell them apart,
                // so a change to the shared style has to be repeated in each call.
                path(
                    fill = SolidColor(Color(0xFF2F2E41)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // After this absolute start the outline is built from relative commands, each
                    // measured from the end of the one before. Moving the start point therefore
                    // shifts every relative step with it, but the closing curveTo is absolute and
                    // keeps its end point.
                    moveTo(271.986f, 71.477f)
                    arcToRelative(3.827f, 3.827f, 0.0f, false, true, -4.314f, 1.257f)
                    arcToRelative(5.829f, 5.829f, 0.0f, false, true, -0.679f, -0.248f)
                    arcToRelative(28.826f, 28.826f, 0.0f, false, false, -0.367f, -7.989f)
                    arcToRelative(21.362f, 21.362f, 0.0f, false, true, -1.64f, 6.57f)
                    arcToRelative(8.911f, 8.911f, 0.0f, false, true, -1.76f, -2.513f)
                    arcToRelative(22.425f, 22.425f, 0.0f, false, true, -1.603f, -6.046f)
                    curveToRelative(-1.204f, -7.088f, -2.393f, -14.462f, -0.428f, -21.389f)
                    curveToRelative(2.879f, -10.119f, 11.957f, -17.393f, 15.749f, -27.211f)
                    lineToRelative(1.868f, -1.677f)
                    curveToRelative(3.198f, 5.445f, 3.339f, 12.212f, 2.036f, 18.387f)
                    curveToRelative(-1.297f, 6.187f, -3.909f, 11.994f, -5.975f, 17.96f)
                    reflectiveCurveToRelative(-3.613f, 12.313f, -2.655f, 18.556f)
                    // The absolute closing curve ends on the same coordinates as the opening
                    // moveTo. The outline is therefore already shut when close() runs, whatever
                    // the relative steps add up to.
                    curveTo(272.439f, 68.604f, 272.775f, 70.22f, 271.986f, 71.477f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFFB6B6)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // The four relative lines bring the pen back to its start. x goes 230.469,
                    // 218.295, 271.469, 263.65, 230.469 and y goes 157.098, 212.779, 230.098,
                    // 157.098, 157.098, so the last edge runs along the top at y 157.098 and
                    // close() adds no further edge.
                    moveTo(230.469f, 157.098f)
                    lineToRelative(-12.174f, 55.681f)
                    lineToRelative(53.174f, 17.319f)
                    lineToRelative(-7.819f, -73.0f)
                    lineToRelative(-33.181f, 0.0f)
                    close()
                }
                // Fills from colorScheme.surfaceContainer, so this shape follows the active theme
                // rather than a fixed color.
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Traces a band shaped like an inverted U. Two legs, each 24.096 wide, start
                    // at x 190.795 and x 605.699 and run down to y 452.598. They are joined by an
                    // outer edge with corner arcs of radius 107.653, topping out at y 234.598, and
                    // an inner edge with radius 108.654, topping out at y 268.598, so the top of
                    // the band is 34 units thick.
                    moveTo(605.699f, 452.598f)
                    horizontalLineToRelative(24.096f)
                    lineTo(629.795f, 342.129f)
                    arcTo(107.653f, 107.653f, 0.0f, false, false, 522.264f, 234.598f)
                    lineTo(298.326f, 234.598f)
                    arcTo(107.653f, 107.653f, 0.0f, false, false, 190.795f, 342.129f)
                    lineTo(190.795f, 452.598f)
                    horizontalLineToRelative(24.096f)
                    lineTo(214.89f, 377.129f)
                    arcTo(108.654f, 108.654f, 0.0f, false, true, 323.421f, 268.598f)
                    lineTo(497.168f, 268.598f)
                    arcTo(108.654f, 108.654f, 0.0f, false, true, 605.699f, 377.129f)
                    close()
                }
                // Uses the same theme-based fill as the path that follows, so both shapes change
                // color together with the theme.
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainerHighest),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // This path opens with moveToRelative. As the first command of a path it is
                    // measured from the origin, so it lands on (312.894, 394.806) exactly as
                    // moveTo would. The other paths here that open the same way follow the same
                    // rule, and changing them to moveTo with the same numbers leaves them
                    // unchanged.
                    moveToRelative(312.894f, 394.806f)
                    lineToRelative(-25.68f, -7.775f)
                    arcToRelative(88.484f, 88.484f, 0.0f, false, true, -2.509f, -20.963f)
                    arcToRelative(8.399f, 8.399f, 0.0f, false, true, 13.815f, -6.355f)
                    curveToRelative(13.773f, 11.814f, 33.948f, 18.118f, 46.968f, 31.58f)
                    arcToRelative(52.073f, 52.073f, 0.0f, false, true, 13.888f, 42.946f)
                    lineToRelative(5.621f, 18.181f)
                    arcToRelative(87.259f, 87.259f, 0.0f, false, true, -63.977f, -35.285f)
                    arcToRelative(84.287f, 84.287f, 0.0f, false, true, -10.122f, -18.565f)
                    // The absolute final curve lands back on the starting point, and its second
                    // control point sits on that point too, so the outline closes without a
                    // separate edge.
                    curveTo(301.79f, 397.335f, 312.894f, 394.806f, 312.894f, 394.806f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainerHighest),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Starts from the origin in the same way as the shape above and also ends with
                    // an absolute curve that lands back on its starting point.
                    moveToRelative(379.823f, 424.579f)
                    lineToRelative(13.098f, -3.966f)
                    quadToRelative(0.025f, -0.104f, 0.05f, -0.209f)
                    arcToRelative(8.409f, 8.409f, 0.0f, false, false, -12.483f, -9.094f)
                    curveToRelative(-5.946f, 3.532f, -12.548f, 6.573f, -17.289f, 11.476f)
                    arcToRelative(26.559f, 26.559f, 0.0f, false, false, -7.083f, 21.904f)
                    lineToRelative(-2.867f, 9.273f)
                    arcToRelative(44.505f, 44.505f, 0.0f, false, false, 32.63f, -17.996f)
                    arcToRelative(42.989f, 42.989f, 0.0f, false, false, 5.162f, -9.469f)
                    curveTo(385.487f, 425.869f, 379.823f, 424.579f, 379.823f, 424.579f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF3F3D56)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Holds two subpaths in one path. The first is a rectangle with rounded top
                    // corners, x 432.126 to 488.573 and y 153.13 to 236.428. The second is a
                    // capsule 12.046 wide, from x 454.494 to 466.54 and y 177.572 to 198.911. The
                    // outer subpath runs counterclockwise on screen and the capsule clockwise, so
                    // under NonZero the capsule is cut out as a hole; reversing the direction of
                    // either subpath would fill it in.
                    moveToRelative(485.849f, 153.13f)
                    horizontalLineTo(434.843f)
                    arcToRelative(2.721f, 2.721f, 0.0f, false, false, -2.717f, 2.724f)
                    verticalLineToRelative(80.574f)
                    horizontalLineToRelative(56.447f)
                    lineTo(488.573f, 155.854f)
                    // The absolute arc returns to the first point of the outer subpath before
                    // close(), which lets the second subpath start cleanly with its own moveTo.
                    arcTo(2.723f, 2.723f, 0.0f, false, false, 485.849f, 153.13f)
                    close()
                    moveTo(460.517f, 198.911f)
                    arcToRelative(6.051f, 6.051f, 0.0f, false, true, -6.023f, -6.023f)
                    verticalLineToRelative(-9.293f)
                    arcToRelative(6.023f, 6.023f, 0.0f, false, true, 12.046f, 0.0f)
                    verticalLineToRelative(9.293f)
                    arcToRelative(6.051f, 6.051f, 0.0f, false, true, -6.023f, 6.023f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF3F3D56)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Draws a rounded rectangle from x 345.214 to 577.376 and y 27.385 to 188.645,
                    // with corner arcs of radius about 7.07. It is closed by an absolute arc that
                    // returns exactly to its first point.
                    moveToRelative(570.309f, 27.385f)
                    horizontalLineTo(352.28f)
                    arcToRelative(7.078f, 7.078f, 0.0f, false, false, -7.066f, 7.066f)
                    lineTo(345.214f, 181.579f)
                    arcToRelative(7.073f, 7.073f, 0.0f, false, false, 7.066f, 7.066f)
                    horizontalLineToRelative(218.029f)
                    arcToRelative(7.073f, 7.073f, 0.0f, false, false, 7.066f, -7.066f)
                    lineTo(577.376f, 34.452f)
                    arcTo(7.078f, 7.078f, 0.0f, false, false, 570.309f, 27.385f)
                    close()
                }
                // Painted right after, and on top of, the rectangle above. This surface-colored
                // panel spans x 350.323 to 572.268 and y 32.489 to 183.536, an inset of about 5.1
                // units on every side, with smaller corners of radius about 3.78. The rectangle
                // above therefore shows only as a frame around it.
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surface),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(568.489f, 32.489f)
                    horizontalLineTo(354.102f)
                    arcToRelative(3.787f, 3.787f, 0.0f, false, false, -3.779f, 3.787f)
                    lineTo(350.323f, 179.756f)
                    arcToRelative(3.786f, 3.786f, 0.0f, false, false, 3.779f, 3.779f)
                    lineTo(568.489f, 183.536f)
                    arcToRelative(3.786f, 3.786f, 0.0f, false, false, 3.779f, -3.779f)
                    lineTo(572.268f, 36.276f)
                    arcTo(3.787f, 3.787f, 0.0f, false, false, 568.489f, 32.489f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF3F3D56)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Draws a strip from x 431.951 to 488.748 and y 233.851 to 243.145. Its two
                    // lower corners are rounded at radius about 1.52 and its top edge is square.
                    moveTo(431.951f, 233.851f)
                    verticalLineToRelative(7.774f)
                    arcToRelative(1.523f, 1.523f, 0.0f, false, false, 1.52f, 1.52f)
                    horizontalLineToRelative(53.758f)
                    arcToRelative(1.527f, 1.527f, 0.0f, false, false, 1.52f, -1.52f)
                    lineTo(488.748f, 233.851f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF3F3D56)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Draws a trapezoid with rounded corners. The top edge runs from x 401.16 to
                    // 524.752 at y about 231.757, and the bottom edge from 399.181 to 526.73 at y
                    // 245.849. Each side leans outward by 1.979 over 9.4 units of height, so the
                    // bottom is about 3.96 wider than the top.
                    moveToRelative(526.73f, 245.849f)
                    horizontalLineTo(399.181f)
                    arcToRelative(2.346f, 2.346f, 0.0f, false, true, -2.296f, -2.83f)
                    lineToRelative(1.979f, -9.4f)
                    arcToRelative(2.356f, 2.356f, 0.0f, false, true, 2.296f, -1.863f)
                    lineTo(524.752f, 231.757f)
                    arcToRelative(2.356f, 2.356f, 0.0f, false, true, 2.296f, 1.863f)
                    lineToRelative(1.979f, 9.4f)
                    arcToRelative(2.346f, 2.346f, 0.0f, false, true, -2.296f, 2.83f)
                    close()
                }
                // First of 16 identical rounded rectangles on the row from y 233.45 to 235.807.
                // Each is 3.928 wide and 2.357 tall, with corners of radius 0.488. Each next one
                // starts 7.857 units further right, so the row ends at x 523.846. Editing one
                // shape without the others breaks the even spacing.
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(402.554f, 233.45f)
                    horizontalLineTo(405.506f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 405.994f, 233.938f)
                    lineTo(405.994f, 235.318f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 405.506f, 235.807f)
                    lineTo(402.554f, 235.807f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 402.066f, 235.318f)
                    lineTo(402.066f, 233.938f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 402.554f, 233.45f)
                    close()
                }
                // Second rectangle of the first row: the first one's coordinates shifted right by
                // 7.857, with size and corners unchanged.
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(410.411f, 233.45f)
                    horizontalLineTo(413.363f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 413.851f, 233.938f)
                    lineTo(413.851f, 235.318f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 413.363f, 235.807f)
                    lineTo(410.411f, 235.807f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 409.923f, 235.318f)
                    lineTo(409.923f, 233.938f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 410.411f, 233.45f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(418.268f, 233.45f)
                    horizontalLineTo(421.22f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 421.708f, 233.938f)
                    lineTo(421.708f, 235.318f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 421.22f, 235.807f)
                    lineTo(418.268f, 235.807f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 417.779f, 235.318f)
                    lineTo(417.779f, 233.938f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 418.268f, 233.45f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(426.124f, 233.45f)
                    horizontalLineTo(429.076f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 429.565f, 233.938f)
                    lineTo(429.565f, 235.318f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 429.076f, 235.807f)
                    lineTo(426.124f, 235.807f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 425.636f, 235.318f)
                    lineTo(425.636f, 233.938f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 426.124f, 233.45f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(433.981f, 233.45f)
                    horizontalLineTo(436.933f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 437.421f, 233.938f)
                    lineTo(437.421f, 235.318f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 436.933f, 235.807f)
                    lineTo(433.981f, 235.807f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 433.493f, 235.318f)
                    lineTo(433.493f, 233.938f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 433.981f, 233.45f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(441.838f, 233.45f)
                    horizontalLineTo(444.79f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 445.278f, 233.938f)
                    lineTo(445.278f, 235.318f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 444.79f, 235.807f)
                    lineTo(441.838f, 235.807f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 441.35f, 235.318f)
                    lineTo(441.35f, 233.938f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 441.838f, 233.45f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(449.695f, 233.45f)
                    horizontalLineTo(452.647f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 453.135f, 233.938f)
                    lineTo(453.135f, 235.318f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 452.647f, 235.807f)
                    lineTo(449.695f, 235.807f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 449.207f, 235.318f)
                    lineTo(449.207f, 233.938f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 449.695f, 233.45f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(457.551f, 233.45f)
                    horizontalLineTo(460.503f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 460.992f, 233.938f)
                    lineTo(460.992f, 235.318f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 460.503f, 235.807f)
                    lineTo(457.551f, 235.807f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 457.063f, 235.318f)
                    lineTo(457.063f, 233.938f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 457.551f, 233.45f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(465.408f, 233.45f)
                    horizontalLineTo(468.36f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 468.848f, 233.938f)
                    lineTo(468.848f, 235.318f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 468.36f, 235.807f)
                    lineTo(465.408f, 235.807f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 464.92f, 235.318f)
                    lineTo(464.92f, 233.938f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 465.408f, 233.45f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(473.265f, 233.45f)
                    horizontalLineTo(476.217f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 476.705f, 233.938f)
                    lineTo(476.705f, 235.318f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 476.217f, 235.807f)
                    lineTo(473.265f, 235.807f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 472.777f, 235.318f)
                    lineTo(472.777f, 233.938f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 473.265f, 233.45f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(481.122f, 233.45f)
                    horizontalLineTo(484.074f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 484.562f, 233.938f)
                    lineTo(484.562f, 235.318f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 484.074f, 235.807f)
                    lineTo(481.122f, 235.807f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 480.634f, 235.318f)
                    lineTo(480.634f, 233.938f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 481.122f, 233.45f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(488.979f, 233.45f)
                    horizontalLineTo(491.931f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 492.419f, 233.938f)
                    lineTo(492.419f, 235.318f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 491.931f, 235.807f)
                    lineTo(488.979f, 235.807f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 488.49f, 235.318f)
                    lineTo(488.49f, 233.938f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 488.979f, 233.45f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(496.835f, 233.45f)
                    horizontalLineTo(499.787f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 500.275f, 233.938f)
                    lineTo(500.275f, 235.318f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 499.787f, 235.807f)
                    lineTo(496.835f, 235.807f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 496.347f, 235.318f)
                    lineTo(496.347f, 233.938f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 496.835f, 233.45f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(504.692f, 233.45f)
                    horizontalLineTo(507.644f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 508.132f, 233.938f)
                    lineTo(508.132f, 235.318f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 507.644f, 235.807f)
                    lineTo(504.692f, 235.807f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 504.204f, 235.318f)
                    lineTo(504.204f, 233.938f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 504.692f, 233.45f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(512.549f, 233.45f)
                    horizontalLineTo(515.501f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 515.989f, 233.938f)
                    lineTo(515.989f, 235.318f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 515.501f, 235.807f)
                    lineTo(512.549f, 235.807f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 512.061f, 235.318f)
                    lineTo(512.061f, 233.938f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 512.549f, 233.45f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(520.406f, 233.45f)
                    horizontalLineTo(523.358f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 523.846f, 233.938f)
                    lineTo(523.846f, 235.318f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 523.358f, 235.807f)
                    lineTo(520.406f, 235.807f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 519.917f, 235.318f)
                    lineTo(519.917f, 233.938f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 520.406f, 233.45f)
                    close()
                }
                // Starts a second row of 16 rectangles of the same size on y 237.378 to 239.735,
                // 1.571 units below the first row. It begins 0.093 units further left than the
                // first row and steps by the same 7.857, ending at x 523.753.
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(402.461f, 237.378f)
                    horizontalLineTo(405.413f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 405.901f, 237.866f)
                    lineTo(405.901f, 239.247f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 405.413f, 239.735f)
                    lineTo(402.461f, 239.735f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 401.973f, 239.247f)
                    lineTo(401.973f, 237.866f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 402.461f, 237.378f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(410.318f, 237.378f)
                    horizontalLineTo(413.27f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 413.758f, 237.866f)
                    lineTo(413.758f, 239.247f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 413.27f, 239.735f)
                    lineTo(410.318f, 239.735f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 409.83f, 239.247f)
                    lineTo(409.83f, 237.866f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 410.318f, 237.378f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(418.175f, 237.378f)
                    horizontalLineTo(421.127f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 421.615f, 237.866f)
                    lineTo(421.615f, 239.247f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 421.127f, 239.735f)
                    lineTo(418.175f, 239.735f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 417.687f, 239.247f)
                    lineTo(417.687f, 237.866f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 418.175f, 237.378f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(426.032f, 237.378f)
                    horizontalLineTo(428.984f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 429.472f, 237.866f)
                    lineTo(429.472f, 239.247f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 428.984f, 239.735f)
                    lineTo(426.032f, 239.735f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 425.543f, 239.247f)
                    lineTo(425.543f, 237.866f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 426.032f, 237.378f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(433.888f, 237.378f)
                    horizontalLineTo(436.84f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 437.329f, 237.866f)
                    lineTo(437.329f, 239.247f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 436.84f, 239.735f)
                    lineTo(433.888f, 239.735f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 433.4f, 239.247f)
                    lineTo(433.4f, 237.866f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 433.888f, 237.378f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(441.745f, 237.378f)
                    horizontalLineTo(444.697f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 445.185f, 237.866f)
                    lineTo(445.185f, 239.247f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 444.697f, 239.735f)
                    lineTo(441.745f, 239.735f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 441.257f, 239.247f)
                    lineTo(441.257f, 237.866f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 441.745f, 237.378f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(449.602f, 237.378f)
                    horizontalLineTo(452.554f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 453.042f, 237.866f)
                    lineTo(453.042f, 239.247f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 452.554f, 239.735f)
                    lineTo(449.602f, 239.735f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 449.114f, 239.247f)
                    lineTo(449.114f, 237.866f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 449.602f, 237.378f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(457.459f, 237.378f)
                    horizontalLineTo(460.411f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 460.899f, 237.866f)
                    lineTo(460.899f, 239.247f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 460.411f, 239.735f)
                    lineTo(457.459f, 239.735f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 456.97f, 239.247f)
                    lineTo(456.97f, 237.866f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 457.459f, 237.378f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(465.315f, 237.378f)
                    horizontalLineTo(468.267f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 468.756f, 237.866f)
                    lineTo(468.756f, 239.247f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 468.267f, 239.735f)
                    lineTo(465.315f, 239.735f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 464.827f, 239.247f)
                    lineTo(464.827f, 237.866f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 465.315f, 237.378f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(473.172f, 237.378f)
                    horizontalLineTo(476.124f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 476.612f, 237.866f)
                    lineTo(476.612f, 239.247f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 476.124f, 239.735f)
                    lineTo(473.172f, 239.735f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 472.684f, 239.247f)
                    lineTo(472.684f, 237.866f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 473.172f, 237.378f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(481.029f, 237.378f)
                    horizontalLineTo(483.981f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 484.469f, 237.866f)
                    lineTo(484.469f, 239.247f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 483.981f, 239.735f)
                    lineTo(481.029f, 239.735f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 480.541f, 239.247f)
                    lineTo(480.541f, 237.866f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 481.029f, 237.378f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(488.886f, 237.378f)
                    horizontalLineTo(491.838f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 492.326f, 237.866f)
                    lineTo(492.326f, 239.247f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 491.838f, 239.735f)
                    lineTo(488.886f, 239.735f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 488.398f, 239.247f)
                    lineTo(488.398f, 237.866f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 488.886f, 237.378f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(496.742f, 237.378f)
                    horizontalLineTo(499.694f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 500.183f, 237.866f)
                    lineTo(500.183f, 239.247f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 499.694f, 239.735f)
                    lineTo(496.742f, 239.735f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 496.254f, 239.247f)
                    lineTo(496.254f, 237.866f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 496.742f, 237.378f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(504.599f, 237.378f)
                    horizontalLineTo(507.551f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 508.039f, 237.866f)
                    lineTo(508.039f, 239.247f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 507.551f, 239.735f)
                    lineTo(504.599f, 239.735f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 504.111f, 239.247f)
                    lineTo(504.111f, 237.866f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 504.599f, 237.378f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(512.456f, 237.378f)
                    horizontalLineTo(515.408f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 515.896f, 237.866f)
                    lineTo(515.896f, 239.247f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 515.408f, 239.735f)
                    lineTo(512.456f, 239.735f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 511.968f, 239.247f)
                    lineTo(511.968f, 237.866f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 512.456f, 237.378f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(520.313f, 237.378f)
                    horizontalLineTo(523.265f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 523.753f, 237.866f)
                    lineTo(523.753f, 239.247f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 523.265f, 239.735f)
                    lineTo(520.313f, 239.735f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 519.825f, 239.247f)
                    lineTo(519.825f, 237.866f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 520.313f, 237.378f)
                    close()
                }
                // Draws one wider rectangle, x 439.686 to 471.113 (31.427 wide). It keeps the
                // 2.357 height and 0.488 corners of the rows above and starts 2.357 units below
                // the second row.
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(440.174f, 242.092f)
                    horizontalLineTo(470.624f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 471.113f, 242.58f)
                    lineTo(471.113f, 243.961f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 470.624f, 244.449f)
                    lineTo(440.174f, 244.449f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 439.686f, 243.961f)
                    lineTo(439.686f, 242.58f)
                    arcTo(0.488f, 0.488f, 0.0f, false, true, 440.174f, 242.092f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.surfaceContainer),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Traces a band about 13.8 units thick that follows the right edge (x 522.7 to
                    // 536.5) and the bottom edge (y 149.3 to 163.1) of a rounded rectangle, with
                    // both ends tapering to points. The outer corner has radius about 19.07, the
                    // inner one about 17.58. The closing absolute arc lands back on the starting
                    // point.
                    moveTo(536.523f, 68.508f)
                    verticalLineToRelative(75.52f)
                    arcToRelative(19.073f, 19.073f, 0.0f, false, true, -19.07f, 19.07f)
                    horizontalLineToRelative(-94.52f)
                    arcToRelative(19.081f, 19.081f, 0.0f, false, true, -17.51f, -11.49f)
                    arcToRelative(17.984f, 17.984f, 0.0f, false, true, -1.13f, -3.51f)
                    arcToRelative(17.367f, 17.367f, 0.0f, false, false, 6.3f, 1.17f)
                    horizontalLineToRelative(94.52f)
                    arcToRelative(17.605f, 17.605f, 0.0f, false, false, 17.58f, -17.58f)
                    verticalLineToRelative(-75.52f)
                    arcToRelative(17.368f, 17.368f, 0.0f, false, false, -1.17f, -6.3f)
                    arcToRelative(17.988f, 17.988f, 0.0f, false, true, 3.51f, 1.13f)
                    arcTo(19.081f, 19.081f, 0.0f, false, true, 536.523f, 68.508f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFFB6B6)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // The four relative lines return to the start: x goes 183.897, 174.522,
                    // 146.903, 160.739, 183.897 and y goes 368.973, 374.778, 340.828, 332.262,
                    // 368.973. The shape is a closed four-sided figure before close() runs.
                    moveTo(183.897f, 368.973f)
                    lineToRelative(-9.375f, 5.805f)
                    lineToRelative(-27.619f, -33.95f)
                    lineToRelative(13.836f, -8.566f)
                    lineToRelative(23.158f, 36.711f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF2F2E41)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Starts from the origin, so the first point is (191.991, 381.099). The
                    // relative steps end at (178.525, 356.622), so here close() supplies a real
                    // final edge back to the start; changing any step moves that edge as well.
                    moveToRelative(191.991f, 381.099f)
                    lineToRelative(-7.541f, 3.367f)
                    lineToRelative(-4.524f, -6.519f)
                    lineToRelative(-0.269f, 8.659f)
                    lineToRelative(-20.001f, 8.929f)
                    arcToRelative(4.924f, 4.924f, 0.0f, false, true, -6.214f, -7.056f)
                    lineToRelative(11.048f, -18.162f)
                    lineToRelative(-3.213f, -7.198f)
                    lineToRelative(17.248f, -6.497f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF2F2E41)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Starts at an absolute point and ends with an absolute curve that lands back
                    // on it, while every step in between is relative. The quadToRelative inside
                    // measures its single control point and its end point from the start of that
                    // segment.
                    moveTo(157.635f, 362.442f)
                    lineToRelative(15.834f, -15.344f)
                    curveToRelative(-11.764f, -29.029f, -12.704f, -47.022f, -29.012f, -82.131f)
                    curveToRelative(38.693f, 7.914f, 66.356f, 7.433f, 98.356f, 0.337f)
                    curveToRelative(10.833f, -2.365f, 38.786f, -23.956f, 36.487f, -35.027f)
                    quadToRelative(-0.161f, -0.776f, -0.381f, -1.538f)
                    curveToRelative(-3.435f, -11.711f, -1.016f, -29.646f, -8.451f, -42.642f)
                    curveToRelative(-13.755f, -5.186f, -34.653f, 12.326f, -51.0f, 23.0f)
                    curveToRelative(-7.883f, 5.147f, -2.112f, 12.161f, -8.0f, 14.0f)
                    lineToRelative(-22.569f, 7.326f)
                    lineToRelative(-55.373f, -8.943f)
                    arcToRelative(20.511f, 20.511f, 0.0f, false, false, -23.376f, 17.359f)
                    quadToRelative(-0.141f, 0.902f, -0.204f, 1.813f)
                    curveToRelative(2.548f, 14.103f, 5.204f, 27.837f, 8.063f, 40.873f)
                    curveToRelative(0.923f, 4.208f, -0.635f, 12.275f, 2.836f, 12.395f)
                    reflectiveCurveToRelative(2.073f, 8.464f, 3.154f, 12.543f)
                    curveTo(130.654f, 331.579f, 134.863f, 343.733f, 157.635f, 362.442f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFFB6B6)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // The four relative lines return to the start: x goes 127.329, 117.562,
                    // 133.015, 147.43, 127.329 and y goes 429.745, 424.647, 383.711, 391.235,
                    // 429.745.
                    moveTo(127.329f, 429.745f)
                    lineToRelative(-9.767f, -5.098f)
                    lineToRelative(15.453f, -40.936f)
                    lineToRelative(14.415f, 7.524f)
                    lineToRelative(-20.101f, 38.51f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF2F2E41)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(125.701f, 399.184f)
                    lineToRelative(15.661f, 10.783f)
                    curveToRelative(19.195f, -27.76f, 31.658f, -64.854f, 40.939f, -106.36f)
                    curveToRelative(36.139f, -15.765f, 67.761f, -33.801f, 89.796f, -57.993f)
                    arcToRelative(20.915f, 20.915f, 0.0f, false, false, -1.209f, -29.095f)
                    quadToRelative(-0.578f, -0.542f, -1.196f, -1.039f)
                    curveToRelative(-9.545f, -7.603f, -30.743f, -3.228f, -44.292f, -9.583f)
                    lineToRelative(-24.204f, 33.5f)
                    lineToRelative(2.782f, 7.803f)
                    lineToRelative(-8.42f, 4.099f)
                    lineToRelative(-7.109f, 3.461f)
                    lineToRelative(-8.138f, 3.962f)
                    // An absolute lineTo in the middle of relative steps pins this vertex at
                    // (153.633, 271.708). Changing earlier deltas moves the vertices before it but
                    // not this one, and the steps after it are measured from here.
                    lineTo(153.633f, 271.708f)
                    arcToRelative(20.484f, 20.484f, 0.0f, false, false, -9.089f, 27.629f)
                    quadToRelative(0.404f, 0.818f, 0.878f, 1.6f)
                    lineToRelative(-9.908f, 49.36f)
                    // Both reflective curves follow a straight segment, so there is no earlier
                    // control point to mirror. Each curve's first control point falls on the
                    // current point, and only the given control point shapes the curve.
                    reflectiveCurveToRelative(2.726f, 8.593f, -1.563f, 7.789f)
                    reflectiveCurveToRelative(-1.952f, 9.725f, -1.952f, 9.725f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF2F2E41)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Starts from the origin at (121.414, 452.305). The relative steps stop short
                    // of the start, so close() draws the last edge.
                    moveToRelative(121.414f, 452.305f)
                    lineToRelative(-7.321f, -3.821f)
                    lineToRelative(2.301f, -7.594f)
                    lineToRelative(-6.955f, 5.165f)
                    lineToRelative(-19.418f, -10.135f)
                    arcToRelative(4.924f, 4.924f, 0.0f, false, true, 1.673f, -9.252f)
                    lineToRelative(21.096f, -2.616f)
                    lineToRelative(3.647f, -6.988f)
                    lineToRelative(15.802f, 9.486f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFFB6B6)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // The arc sets the large-arc flag. Its chord is about 15.96, shorter than the
                    // 20.002 diameter, so it takes the larger of the two possible arcs and gives
                    // the shape a rounded end that is more than a half circle.
                    moveTo(334.892f, 237.703f)
                    lineToRelative(-11.423f, -27.606f)
                    lineToRelative(-9.0f, 5.0f)
                    lineToRelative(5.435f, 28.082f)
                    arcToRelative(10.001f, 10.001f, 0.0f, true, false, 14.988f, -5.476f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFFB6B6)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Uses the same arc radius and chord length as the shape above, with the chord
                    // mirrored, so it gets the same kind of rounded end that is more than a half
                    // circle.
                    moveTo(143.208f, 19.407f)
                    lineToRelative(17.381f, 24.3f)
                    lineToRelative(7.633f, -6.909f)
                    lineTo(156.565f, 10.677f)
                    arcToRelative(10.001f, 10.001f, 0.0f, true, false, -13.357f, 8.73f)
                    close()
                }
                // Fills from LocalFixedColorRoles.current.tertiaryFixedDim, a composition-local
                // read. This shape takes whatever fixed color roles are provided where coder() is
                // called, not an entry of colorScheme.
                path(
                    fill = SolidColor(LocalFixedColorRoles.current.tertiaryFixedDim),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(221.697f, 173.421f)
                    curveToRelative(-11.274f, 17.486f, 30.028f, 55.586f, 51.772f, 46.677f)
                    curveToRelative(3.807f, -1.56f, 16.904f, -6.713f, 7.952f, -13.856f)
                    // A reflective curve mirrors the second control point of the curve just before
                    // it, so changing that earlier curve also changes this one. Where a reflective
                    // curve follows a straight line instead, as further on in this outline, its
                    // first control point falls on the current point.
                    reflectiveCurveToRelative(1.038f, 0.851f, 1.274f, -3.799f)
                    curveToRelative(0.158f, -3.109f, -2.249f, -9.929f, 0.262f, -9.637f)
                    reflectiveCurveToRelative(3.953f, -6.971f, -1.517f, -8.822f)
                    arcToRelative(10.618f, 10.618f, 0.0f, false, true, -7.0f, -9.0f)
                    curveToRelative(-0.523f, -19.167f, 5.968f, -39.177f, 5.968f, -39.177f)
                    lineToRelative(26.498f, 67.735f)
                    // Follows a straight line, so this reflective curve has no control point to
                    // mirror and starts its bend from the current point.
                    reflectiveCurveToRelative(-0.196f, 11.719f, 3.183f, 8.137f)
                    reflectiveCurveToRelative(3.133f, 8.009f, 3.133f, 8.009f)
                    reflectiveCurveToRelative(5.025f, 3.507f, 2.135f, 5.458f)
                    reflectiveCurveToRelative(3.111f, 7.952f, 3.111f, 7.952f)
                    lineToRelative(14.0f, -1.0f)
                    reflectiveCurveToRelative(-0.219f, -10.4f, -2.61f, -12.7f)
                    reflectiveCurveToRelative(-1.216f, -5.919f, -1.216f, -5.919f)
                    reflectiveCurveToRelative(-4.928f, -4.584f, -2.051f, -9.983f)
                    reflectiveCurveToRelative(-20.951f, -101.961f, -20.951f, -101.961f)
                    arcToRelative(25.72f, 25.72f, 0.0f, false, false, -18.366f, -19.62f)
                    lineToRelative(-15.121f, -4.163f)
                    lineToRelative(-2.685f, -10.653f)
                    lineTo(248.177f, 67.098f)
                    lineToRelative(-3.709f, 7.0f)
                    lineToRelative(-34.0f, -3.0f)
                    reflectiveCurveToRelative(-33.643f, -30.61f, -32.0f, -33.0f)
                    reflectiveCurveToRelative(-3.573f, -7.986f, -3.573f, -7.986f)
                    reflectiveCurveToRelative(-4.454f, -1.458f, -1.941f, -2.236f)
                    reflectiveCurveToRelative(-2.237f, -2.578f, -2.237f, -2.578f)
                    reflectiveCurveToRelative(-4.4f, -1.156f, -2.325f, -2.678f)
                    reflectiveCurveToRelative(-6.925f, -2.522f, -6.925f, -2.522f)
                    lineToRelative(-11.677f, 9.528f)
                    lineToRelative(2.36f, 4.002f)
                    reflectiveCurveToRelative(-1.439f, 5.449f, 0.439f, 3.46f)
                    reflectiveCurveToRelative(2.232f, 3.784f, 2.232f, 3.784f)
                    reflectiveCurveToRelative(0.959f, 6.322f, 6.646f, 8.227f)
                    reflectiveCurveToRelative(10.0f, 20.0f, 10.0f, 20.0f)
                    lineToRelative(48.0f, 40.0f)
                    curveToRelative(-7.311f, 8.391f, -5.57f, 17.166f, 0.906f, 26.142f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFFB6B6)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Draws a full circle of radius 23.056 centered at (258.343, 36.964). The pen
                    // moves to the leftmost point, and two large-arc halves go 46.111 across and
                    // back. Two arcs are needed because a single arc whose end point equals its
                    // start point draws nothing.
                    moveTo(258.343f, 36.964f)
                    moveToRelative(-23.056f, 0.0f)
                    arcToRelative(23.056f, 23.056f, 0.0f, true, true, 46.111f, 0.0f)
                    arcToRelative(23.056f, 23.056f, 0.0f, true, true, -46.111f, 0.0f)
                }
                path(
                    fill = SolidColor(Color(0xFF2F2E41)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Starts at an absolute point and ends with an absolute curve that lands back
                    // on it, with relative steps in between.
                    moveTo(278.469f, 30.098f)
                    curveToRelative(-0.59f, 0.17f, -9.25f, 1.3f, -13.0f, 2.0f)
                    curveToRelative(-3.68f, 0.69f, -4.32f, -4.0f, -7.33f, -3.12f)
                    arcToRelative(0.127f, 0.127f, 0.0f, false, false, -0.01f, -0.06f)
                    arcToRelative(28.344f, 28.344f, 0.0f, false, false, -2.37f, -7.17f)
                    arcToRelative(21.178f, 21.178f, 0.0f, false, true, 0.17f, 6.6f)
                    arcToRelative(0.984f, 0.984f, 0.0f, false, true, -0.02f, 0.17f)
                    curveToRelative(-0.01f, 0.1f, -0.03f, 0.19f, -0.04f, 0.29f)
                    curveToRelative(-3.18f, -1.4f, -5.2f, -0.15f, -7.4f, 0.29f)
                    curveToRelative(-2.46f, 0.49f, -4.38f, 1.57f, -3.0f, 10.0f)
                    curveToRelative(2.83f, 17.34f, 17.55f, 23.53f, 15.0f, 35.0f)
                    curveToRelative(-0.5f, 2.27f, -1.76f, 5.11f, -3.34f, 5.82f)
                    arcToRelative(28.344f, 28.344f, 0.0f, false, false, -2.37f, -7.17f)
                    arcToRelative(21.178f, 21.178f, 0.0f, false, true, 0.17f, 6.6f)
                    curveToRelative(-2.45f, -2.65f, -4.22f, -11.91f, -12.46f, -19.25f)
                    curveToRelative(-2.03f, -1.8f, -12.2f, -12.48f, -13.42f, -15.0f)
                    arcToRelative(32.136f, 32.136f, 0.0f, false, true, 0.54f, 6.11f)
                    arcToRelative(29.416f, 29.416f, 0.0f, false, true, -0.28f, 4.1f)
                    arcToRelative(1.151f, 1.151f, 0.0f, false, true, -0.03f, 0.26f)
                    curveToRelative(-0.01f, 0.16f, -0.04f, 0.3f, -0.06f, 0.45f)
                    curveToRelative(-0.02f, 0.17f, -0.05f, 0.33f, -0.08f, 0.5f)
                    curveToRelative(-3.33f, -0.48f, -6.28f, -1.06f, -7.67f, -2.42f)
                    curveToRelative(-6.76f, -6.58f, 1.49f, -19.4f, 6.0f, -31.0f)
                    curveToRelative(6.45f, -16.61f, 25.18f, -18.82f, 27.0f, -19.0f)
                    curveToRelative(8.02f, -0.81f, 21.57f, 0.91f, 26.0f, 10.0f)
                    curveTo(283.569f, 20.468f, 281.589f, 29.198f, 278.469f, 30.098f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF2F2E41)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveToRelative(229.854f, 33.847f)
                    lineToRelative(16.701f, -25.98f)
                    arcToRelative(25.612f, 25.612f, 0.0f, false, false, -13.188f, -3.46f)
                    arcToRelative(16.419f, 16.419f, 0.0f, false, false, -12.109f, 5.711f)
                    curveToRelative(-3.411f, 4.239f, -3.996f, 10.232f, -2.718f, 15.521f)
                    // An absolute curve in the middle of the outline resets the pen to (225.385,
                    // 24.039). The relative steps after it are measured from there, whatever the
                    // steps before it add up to.
                    curveTo(218.981f, 27.466f, 227.385f, 21.039f, 225.385f, 24.039f)
                    curveToRelative(-1.642f, 2.349f, -4.327f, 12.222f, -5.0f, 15.0f)
                    curveToRelative(-1.084f, 4.472f, -4.063f, 9.062f, -1.409f, 12.821f)
                    curveToRelative(3.139f, 4.444f, 8.74f, 6.654f, 14.177f, 6.878f)
                    reflectiveCurveToRelative(10.788f, -1.282f, 15.954f, -2.989f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.inversePrimary),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // A thin curved shape with end arcs of radius 1.0. Its closing absolute arc
                    // lands back on the starting point.
                    moveTo(236.271f, 32.822f)
                    arcToRelative(1.0f, 1.0f, 0.0f, false, true, -0.273f, -1.962f)
                    curveToRelative(0.262f, -0.433f, 0.155f, -2.253f, 0.068f, -3.725f)
                    curveToRelative(-0.325f, -5.524f, -0.87f, -14.769f, 8.106f, -21.01f)
                    arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.142f, 1.642f)
                    curveToRelative(-8.055f, 5.601f, -7.571f, 13.815f, -7.251f, 19.25f)
                    curveToRelative(0.183f, 3.107f, 0.315f, 5.352f, -1.57f, 5.779f)
                    arcTo(0.994f, 0.994f, 0.0f, false, true, 236.271f, 32.822f)
                    close()
                }
                // Draws a bar across the whole viewport, x 0 to 717.67 and y 450.761 to 453.141,
                // 2.38 thick, with rounded ends of radius about 1.19. Its fill is a literal color,
                // so it does not change with the theme.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(0.0f, 451.951f)
                    arcToRelative(1.186f, 1.186f, 0.0f, false, false, 1.183f, 1.19f)
                    lineTo(716.48f, 453.141f)
                    arcToRelative(1.19f, 1.19f, 0.0f, false, false, 0.0f, -2.38f)
                    horizontalLineToRelative(-715.29f)
                    arcToRelative(1.186f, 1.186f, 0.0f, false, false, -1.19f, 1.183f)
                    close()
                }
                // Begins a set of capsules filled with inversePrimary, each a straight body with
                // half-circle ends of radius 1.513. This first one has a body from x 427.403 to
                // 442.535 on y 91.823 to 94.849. The ends are exact half circles because the 3.026
                // chord equals twice the radius.
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.inversePrimary),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(442.535f, 94.849f)
                    lineTo(427.403f, 94.849f)
                    arcToRelative(1.513f, 1.513f, 0.0f, false, true, 0.0f, -3.026f)
                    horizontalLineToRelative(15.132f)
                    arcToRelative(1.513f, 1.513f, 0.0f, false, true, 0.0f, 3.026f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.inversePrimary),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Sets the large-arc flag where the capsule above clears it. The chord equals
                    // the diameter, so both choices give the same half circle and the shape
                    // matches. Its body runs from x 454.64 to 469.772 on the same row as the
                    // capsule above.
                    moveTo(469.772f, 94.849f)
                    lineTo(454.64f, 94.849f)
                    arcToRelative(1.513f, 1.513f, 0.0f, true, true, 0.0f, -3.026f)
                    horizontalLineToRelative(15.132f)
                    arcToRelative(1.513f, 1.513f, 0.0f, true, true, 0.0f, 3.026f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.inversePrimary),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // A capsule on a second row, y 103.929 to 106.955, with a body from x 468.259
                    // to 483.391.
                    moveTo(483.391f, 106.955f)
                    lineTo(468.259f, 106.955f)
                    arcToRelative(1.513f, 1.513f, 0.0f, true, true, 0.0f, -3.026f)
                    horizontalLineToRelative(15.132f)
                    arcToRelative(1.513f, 1.513f, 0.0f, true, true, 0.0f, 3.026f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.inversePrimary),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // On the same row as the capsule above, this longer capsule has a body 28.834
                    // long, from x 427.403 to 456.237, closed by absolute lines instead of
                    // relative ones.
                    moveTo(456.237f, 106.955f)
                    lineTo(427.403f, 106.955f)
                    arcToRelative(1.513f, 1.513f, 0.0f, false, true, 0.0f, -3.026f)
                    lineTo(456.237f, 103.929f)
                    arcToRelative(1.513f, 1.513f, 0.0f, false, true, 0.0f, 3.026f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.inversePrimary),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Back on the row y 91.823 to 94.849, a capsule with a body 28.835 long from x
                    // 481.878 to 510.713.
                    moveTo(510.713f, 94.849f)
                    lineTo(481.878f, 94.849f)
                    arcToRelative(1.513f, 1.513f, 0.0f, false, true, 0.0f, -3.026f)
                    horizontalLineToRelative(28.834f)
                    arcToRelative(1.513f, 1.513f, 0.0f, true, true, 0.0f, 3.026f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.inversePrimary),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // A capsule on the row y 68.899 to 71.925, with a body from x 424.06 to
                    // 452.895.
                    moveTo(452.895f, 71.925f)
                    lineTo(424.06f, 71.925f)
                    arcToRelative(1.513f, 1.513f, 0.0f, true, true, 0.0f, -3.026f)
                    horizontalLineToRelative(28.834f)
                    arcToRelative(1.513f, 1.513f, 0.0f, true, true, 0.0f, 3.026f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.inversePrimary),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Draws a chevron pointing right. It spans x about 454.4 to 467.1 and y 60.1
                    // to 80.8, with its tip near (467.14, 70.03), and every corner is rounded by
                    // small arcs of radius 1.355 or 2.714.
                    moveTo(455.265f, 80.766f)
                    arcToRelative(1.355f, 1.355f, 0.0f, false, true, -0.832f, -2.425f)
                    lineToRelative(7.383f, -5.739f)
                    arcToRelative(2.714f, 2.714f, 0.0f, false, false, 0.328f, -3.984f)
                    lineToRelative(-6.199f, -6.711f)
                    arcToRelative(1.355f, 1.355f, 0.0f, true, true, 1.99f, -1.839f)
                    lineToRelative(9.205f, 9.965f)
                    arcToRelative(1.355f, 1.355f, 0.0f, false, true, -0.163f, 1.99f)
                    lineToRelative(-10.881f, 8.458f)
                    arcTo(1.351f, 1.351f, 0.0f, false, true, 455.265f, 80.766f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.inversePrimary),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Mirror image of the chevron above about the vertical line x = 438.933, so
                    // its tip lands at x 410.726. Each relative x delta changes sign and each
                    // arc's sweep flag flips, since mirroring reverses the direction of turning.
                    // The one large-arc flag that differs has no effect, because that chord is
                    // about 2.709, the arc's full diameter.
                    moveTo(422.601f, 80.766f)
                    arcToRelative(1.355f, 1.355f, 0.0f, false, false, 0.832f, -2.425f)
                    lineToRelative(-7.383f, -5.739f)
                    arcToRelative(2.714f, 2.714f, 0.0f, false, true, -0.328f, -3.984f)
                    lineToRelative(6.199f, -6.711f)
                    arcToRelative(1.355f, 1.355f, 0.0f, false, false, -1.99f, -1.839f)
                    lineToRelative(-9.205f, 9.965f)
                    arcToRelative(1.355f, 1.355f, 0.0f, false, false, 0.163f, 1.99f)
                    lineToRelative(10.881f, 8.458f)
                    arcTo(1.351f, 1.351f, 0.0f, false, false, 422.601f, 80.766f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.inversePrimary),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // A capsule on the row y 129.88 to 132.906, with a body from x 438.966 to
                    // 467.801.
                    moveTo(467.801f, 132.906f)
                    lineTo(438.966f, 132.906f)
                    arcToRelative(1.513f, 1.513f, 0.0f, false, true, 0.0f, -3.026f)
                    horizontalLineToRelative(28.834f)
                    arcToRelative(1.513f, 1.513f, 0.0f, false, true, 0.0f, 3.026f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.inversePrimary),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // The right-pointing chevron again, moved 17.617 right and 59.625 down. Only
                    // the two absolute points change; the relative steps are identical.
                    moveTo(472.882f, 140.391f)
                    arcToRelative(1.355f, 1.355f, 0.0f, false, true, -0.832f, -2.425f)
                    lineToRelative(7.383f, -5.739f)
                    arcToRelative(2.714f, 2.714f, 0.0f, false, false, 0.328f, -3.984f)
                    lineToRelative(-6.199f, -6.711f)
                    arcToRelative(1.355f, 1.355f, 0.0f, false, true, 1.99f, -1.839f)
                    lineToRelative(9.205f, 9.965f)
                    arcToRelative(1.355f, 1.355f, 0.0f, false, true, -0.163f, 1.99f)
                    lineToRelative(-10.881f, 8.458f)
                    arcTo(1.351f, 1.351f, 0.0f, false, true, 472.882f, 140.391f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.inversePrimary),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // The left-pointing chevron again, moved 59.625 down with x unchanged. Only
                    // the two absolute points change.
                    moveTo(422.601f, 140.391f)
                    arcToRelative(1.355f, 1.355f, 0.0f, false, false, 0.832f, -2.425f)
                    lineToRelative(-7.383f, -5.739f)
                    arcToRelative(2.714f, 2.714f, 0.0f, false, true, -0.328f, -3.984f)
                    lineToRelative(6.199f, -6.711f)
                    arcToRelative(1.355f, 1.355f, 0.0f, true, false, -1.99f, -1.839f)
                    lineToRelative(-9.205f, 9.965f)
                    arcToRelative(1.355f, 1.355f, 0.0f, false, false, 0.163f, 1.99f)
                    lineToRelative(10.881f, 8.458f)
                    arcTo(1.351f, 1.351f, 0.0f, false, false, 422.601f, 140.391f)
                    close()
                }
                path(
                    fill = SolidColor(MaterialTheme.colorScheme.inversePrimary),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Draws a slanted capsule from about (425.2, 136.2) up to (431.2, 122.3),
                    // 3.026 wide, with half-circle ends of radius 1.513 whose 3.026 chords equal
                    // the diameter. It sits between the two chevrons drawn just before it.
                    moveTo(425.174f, 136.151f)
                    lineToRelative(6.061f, -13.865f)
                    arcToRelative(1.513f, 1.513f, 0.0f, false, true, 2.773f, 1.212f)
                    lineToRelative(-6.061f, 13.865f)
                    arcToRelative(1.513f, 1.513f, 0.0f, true, true, -2.773f, -1.212f)
                    close()
                }
            }.build()
    }

// A set lowest bit marks a raw value stored in milliseconds rather than nanoseconds.
public fun durationOfMillis(normalMillis: Long): Duration = Duration((normalMillis shl 1) + 1)

/**
 * Converts milliseconds to the nanosecond form whenever they fit under the literal bound, so 1,500
 * ms is stored as (1,500 × NANOS_IN_MILLIS) shl 1 with the low bit clear. Values beyond the bound
 * are clamped to ±MAX_MILLIS and stored in millisecond form by durationOfMillis, so no input
 * overflows.
 */
internal fun durationOfMillisNormalized(millis: Long): Duration =
    if (millis in -4_611_686_018_426L..4_611_686_018_426L) Duration((millis * NANOS_IN_MILLIS) shl 1)
    else durationOfMillis(millis.coerceIn(-MAX_MILLIS, MAX_MILLIS))

/**
 * Looks up a key on a single element treated as a context. It returns the element itself when its
 * key equals the requested one and null otherwise, matching what a one-element CoroutineContext
 * would report.
 */
@Suppress("NOTHING_TO_INLINE")
public inline operator fun CoroutineContext.Element.get(key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    if (this.key == key) this else null

/**
 * Resolves the root scope in one of two ways. If the receiver also implements KoinComponent, it
 * uses that component's own Koin instance; otherwise it uses the globally registered Koin context.
 * Both branches return the registry's root scope, never a narrower one.
 */
public fun ComponentCallbacks.getKoinScope(): Scope =
    if (this is KoinComponent) getKoin().scopeRegistry.rootScope
    else GlobalContext.get().scopeRegistry.rootScope

/**
 * Removing a key from a single element leaves either nothing, returned as EmptyCoroutineContext,
 * or the element unchanged. Callers can test the result by identity against EmptyCoroutineContext.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun CoroutineContext.Element.minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
    if (this.key == key) EmptyCoroutineContext else this

/**
 * Returns a uniformly chosen value from the inclusive range. One of three calls is picked so that
 * neither last + 1 nor first - 1 is ever computed where it would overflow Int.
 */
public fun Random.Default.nextInt(range: IntRange): Int {
    // An empty range, such as 5..4, has nothing to pick from and is rejected before either end is
    // read.
    if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")

    val first = range.first
    val last = range.last
    // In the common case the exclusive upper bound is last + 1, so 5..10 calls nextInt(5, 11) and
    // can return 5 through 10.
    return if (last < Int.MAX_VALUE) {
        this.nextInt(first, last + 1)
    } else if (first > Int.MIN_VALUE) {
        this.nextInt(first - 1, last) + 1
    } else {
        // Only the full Int range reaches this branch, and the unbounded nextInt() already covers
        // every Int.
        this.nextInt()
    }
}

/**
 * Parses one numeric duration component to Long. A run of digits too long to trust as a Long
 * saturates at a Long bound instead of failing, so toDuration then clamps it into range.
 */
internal fun parseOverLongIsoComponent(value: String): Long {
    val length = value.length
    // Skips one leading sign, so the length and digit tests that follow look only at the digits.
    val startIndex = if (length > 0 && value[0] in "+-") 1 else 0
    // a long run of plain digits overflows Long and is clamped to its bounds
    if (length - startIndex > 16 && (startIndex..value.lastIndex).all { value[it] in '0'..'9' }) {
        // The bound is chosen from the sign character. So "12345678901234567890" gives
        // Long.MAX_VALUE and "-99999999999999999", with 17 digits, gives Long.MIN_VALUE.
        return if (value[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
    }
    // A leading '+' is removed and a '-' is left for toLong, so "+42" gives 42 and "-7" gives -7.
    // Any other character, such as the dot in "1.5", makes toLong throw NumberFormatException.
    return value.removePrefix("+").toLong()
}

/**
 * The comparison is exact and case-sensitive: only "GET" and "HEAD" return false. Every other
 * string, including "get" and the empty string, returns true.
 */
public fun permitsRequestBody(method: String): Boolean = !(method == "GET" || method == "HEAD")

/**
 * Returns a [CoroutineContext] context combining `this` context element
 * and the [context] context using the [CoroutineContext.plus] operator.
 *
 * If both the contexts have an element with the same [CoroutineContext.Key], then
 * the element from the [context] context replaces the element from the
 * `this` context.
 */
public operator fun CoroutineContext.Element.plus(context: CoroutineContext): CoroutineContext {
    // When the argument is the empty context, identified by identity, the receiver is returned as
    // it is and no fold is built.
    if (context === EmptyCoroutineContext) return this
    // Folds the argument's elements, left to right, into an accumulator that starts as this
    // element. Each step drops any element with the incoming key, adds the incoming one, and then
    // moves an interceptor, if present, back to the rightmost position.
    return context.fold(this as CoroutineContext) { acc, element ->
        val removed = acc.minusKey(element.key)
        // If the incoming key matched the only element left, the incoming element replaces it
        // outright. So element A plus a context holding another element with A's key yields just
        // that other element.
        if (removed === EmptyCoroutineContext) element else {
            // keep the interceptor last in the context
            val interceptor = removed[ContinuationInterceptor]
            // With no interceptor in the accumulator, the new element is placed on the right.
            // Element A plus a context holding only interceptor D gives CombinedContext(A, D),
            // which already leaves D last.
            if (interceptor == null) CombinedContext(removed, element) else {
                val left = removed.minusKey(ContinuationInterceptor)
                // Example: interceptor D plus a context holding element N. Here removed is D,
                // interceptor is D, and left is empty, so the result is CombinedContext(N, D),
                // with D still at the right end.
                if (left === EmptyCoroutineContext) CombinedContext(element, interceptor) else
                    CombinedContext(CombinedContext(left, element), interceptor)
            }
        }
    }
}

/**
 * Runs block at once on the calling thread, with coroutine as its continuation and receiver as its
 * receiver. The outcome is one of three: the final value is returned, the failure is rethrown, or
 * COROUTINE_SUSPENDED is returned when the value will arrive later through coroutine.
 */
internal fun <T> startUndispatchedOrReturn(
    coroutine: ScopeCoroutine<T>,
    receiver: ScopeCoroutine<*>,
    block: suspend ScopeCoroutine<*>.() -> T
): Any? {
    // A suspend lambda with a receiver can be called as a plain two-argument function whose second
    // argument is the continuation. Calling it this way starts the body directly, without a
    // dispatcher, and runs it until its first suspension.
    val result = try {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<ScopeCoroutine<*>, Continuation<T>, Any?>).invoke(receiver, coroutine)
    } catch (e: Throwable) {
        // A thrown exception is wrapped as CompletedExceptionally instead of escaping, so it goes
        // through makeCompletingOnce like a normal result and is recorded as the coroutine's
        // outcome.
        CompletedExceptionally(e)
    }
    // The block suspended, so coroutine will be resumed through the continuation later. The marker
    // is passed up unchanged so the caller suspends too.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // Offers the block's result, value or wrapped failure, as the coroutine's completion. The
    // returned state is what the caller's result depends on.
    val state = coroutine.makeCompletingOnce(result)
    // Children of the coroutine are still running, so completion is deferred and the caller
    // suspends until coroutine completes.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    // Rethrows the failure in the caller's frame, whether it came from block itself or was
    // recorded on the coroutine during completion.
    if (state is CompletedExceptionally) throw state.cause
    // unboxState strips any internal wrapper from the completed state, so the caller receives the
    // plain value of type T.
    return state.unboxState()
}

/**
 * Converts a count in unit to a Duration. Counts that fit are stored in nanosecond form, and
 * larger ones are stored in millisecond form, clamped to ±MAX_MILLIS, so no input overflows.
 */
public fun Long.toDuration(unit: DurationUnit): Duration {
    // Expresses the nanosecond limit in the target unit, truncating, so maxNsInUnit is the largest
    // count of that unit the nanosecond form can hold; for SECONDS it is MAX_NANOS divided by one
    // billion.
    val maxNsInUnit = unit.timeUnit.convert(MAX_NANOS, DurationUnit.NANOSECONDS.timeUnit)
    if (this in -maxNsInUnit..maxNsInUnit) {
        // Example: 90 with MINUTES becomes 5,400,000,000,000 ns, stored as the raw value
        // 10,800,000,000,000 with the low bit clear.
        return Duration(DurationUnit.NANOSECONDS.timeUnit.convert(this, unit.timeUnit) shl 1)
    }
    // Counts beyond the nanosecond limit are converted to milliseconds and clamped, so
    // Long.MAX_VALUE days from parseOverLongIsoComponent ends at the millisecond maximum instead
    // of wrapping.
    return durationOfMillis(
        convertDurationUnit(this, unit, DurationUnit.MILLISECONDS)
            .coerceIn(-MAX_MILLIS, MAX_MILLIS)
    )
}

@Throws(IOException::class)
public fun get(protocol: String): Protocol =
    when (protocol) {
        "http/1.0" -> Protocol.HTTP_1_0
        "http/1.1" -> Protocol.HTTP_1_1
        "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
        "h2" -> Protocol.HTTP_2
        "spdy/3.1" -> Protocol.SPDY_3
        "quic" -> Protocol.QUIC
        else ->
            when {
                // Any name starting with "h3", such as "h3-29", maps to HTTP_3. Every other name
                // not listed above, including uppercase forms, is rejected.
                protocol.startsWith("h3") -> Protocol.HTTP_3
                else -> throw IOException("Unexpected protocol: $protocol")
            }
    }

/*
 * Works out the hero's date or live line and the title size that line scales from.
 * heroImageContent picks the text from the live and upcoming flags and the start time, and formats
 * it with one of the three passed formatters. It then draws the text at 0.6 of the title font size
 * from getHeroRowTitleStyleValues.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FiberManualRecord
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import org.valnoria.mobile.ui.compose.WindowSize
import org.valnoria.stream.model.uimodels.HeroListElement
import org.valnoria.stream.ui.theme.LocalAppColors
import java.time.LocalDate

/**
 * The hero title's font size and line height: they grow with the card's width (a compact
 * portrait card gets the smallest), so a long title keeps to its three lines.
 */
internal fun getHeroRowTitleStyleValues(
    orientation: Int,
    heroWidthSize: Dp,
    windowSize: WindowSize,
    density: Density,
): Pair<TextUnit, TextUnit> {
    // A landscape card lays out text beside the image, so its text has about half the width.
    val textWidth = if (orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) heroWidthSize * 0.43f else heroWidthSize
    // For example, a 360 dp portrait card on a compact window gives 360 / 14 ≈ 25.7 sp, which is
    // inside 18 to 28, with a 32.1 sp line height at font scale 1. A 1200 dp landscape card has
    // 516 dp of text width, giving 516 / 14 ≈ 36.9, which is capped to 28, 32 or 36 depending on
    // the window size.
    val maxSize = when (windowSize) {
        WindowSize.COMPACT -> 28f
        WindowSize.MEDIUM -> 32f
        WindowSize.EXPANDED -> 36f
    }
    // Font scaling is left to the system: the size is given in sp from the width in dp.
    val fontSize = (textWidth.value / 14f).coerceIn(18f, maxSize) / density.fontScale.coerceAtLeast(1f)
    return fontSize.sp to (fontSize * 1.25f).sp
}

/**
 * The line above a hero's title: the live tag while its event is live, the start time (today) or
 * date and time of an upcoming event, else the date and year it was given. Nothing for a hero that
 * is still loading.
 */
@Composable
internal fun HeroListElement?.heroImageContent(
    formatTime: (Any) -> String,
    formatDateTime: (Any) -> String,
    formatDateYear: (Any) -> String,
    orientation: Int,
    heroWidthSize: Dp,
    windowSize: WindowSize,
    density: Density,
) {
    // A null receiver or a missing eventOrVideo draws nothing.
    val eventOrVideo = this?.eventOrVideo ?: return
    if (eventOrVideo.isLive) {
        GSLiveTag(painter = rememberVectorPainter(Icons.Filled.FiberManualRecord))
        return
    }
    // The stream start time takes precedence over the plain start time; with neither, no line is
    // drawn.
    val start = eventOrVideo.streamStartDateTime ?: eventOrVideo.startDateTime ?: return
    val text = when {
        // Whether the start is today is judged in the start time's own offset, not the device's
        // time zone.
        eventOrVideo.isUpcoming && start.toLocalDate() == LocalDate.now(start.offset) -> formatTime(start)
        eventOrVideo.isUpcoming -> formatDateTime(start)
        else -> formatDateYear(start)
    }
    val titleSize = getHeroRowTitleStyleValues(orientation, heroWidthSize, windowSize, density).first
    Text(
        text = text,
        color = LocalAppColors.current.primary,
        style = MaterialTheme.typography.labelLarge.copy(fontSize = titleSize * 0.6f),
    )
}

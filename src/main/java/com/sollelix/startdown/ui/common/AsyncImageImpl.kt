/*
 * Draws images through Coil's AsyncImage, with a surfaceVariant colour standing in while loading
 * or after a failure. MediaImage calls AsyncImageImpl with enabled true, Coil's default transform
 * and crop scaling, and fixes the frame shape for download thumbnails.
 */
package com.sollelix.startdown.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter

/**
 * Loads [model] (a local path or a URL) through Coil; a plain placeholder stands while it loads,
 * when it fails, and when [enabled] is false.
 */
@JvmName("AsyncImageImpl")
@Composable
fun AsyncImageImpl(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
    onState: ((AsyncImagePainter.State) -> Unit)?,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    filterQuality: FilterQuality,
    enabled: Boolean,
) {
    // One painter serves the disabled box, the loading state and the error state, so all three
    // show the same theme colour.
    val placeholder = ColorPainter(MaterialTheme.colorScheme.surfaceVariant)
    // When disabled, no request is made at all, and the box is sized by the caller's modifier
    // alone.
    if (!enabled) {
        Box(modifier.background(placeholder.color))
    } else {
        // Loading and Error states get the placeholder painter before the caller's transform runs,
        // so the caller sees it and may still replace it. Success and Empty pass through as Coil
        // made them.
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier,
            transform = { state ->
                transform(
                    when (state) {
                        is AsyncImagePainter.State.Loading -> state.copy(painter = placeholder)
                        is AsyncImagePainter.State.Error -> state.copy(painter = placeholder)
                        else -> state
                    },
                )
            },
            onState = onState,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality,
        )
    }
}

/** The thumbnail of a download: 16:9, or a square frame for audio. */
@Composable
fun MediaImage(modifier: Modifier = Modifier, imageModel: String, isAudio: Boolean = false, contentDescription: String? = null) {
    // fillMaxWidth then aspectRatio sets the height from the width. At 360dp wide that gives
    // 202.5dp for video and 360dp for audio. Crop fills the frame and clip rounds its corners by
    // 12dp.
    AsyncImageImpl(
        model = imageModel,
        contentDescription = contentDescription,
        modifier = modifier.fillMaxWidth().aspectRatio(if (isAudio) 1f else 16f / 9f).clip(RoundedCornerShape(12.dp)),
        transform = AsyncImagePainter.DefaultTransform,
        onState = null,
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop,
        alpha = 1f,
        colorFilter = null,
        filterQuality = FilterQuality.Low,
        enabled = true,
    )
}

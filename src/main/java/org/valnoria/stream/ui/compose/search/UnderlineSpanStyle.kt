package org.valnoria.stream.ui.compose.search

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

/**
 * The underline-only span style of [UnderlinedTextFieldTransformation], which Java can't build
 * (SpanStyle's constructors take Compose's inline value types).
 */
val UnderlineSpanStyle: SpanStyle = SpanStyle(textDecoration = TextDecoration.Underline)

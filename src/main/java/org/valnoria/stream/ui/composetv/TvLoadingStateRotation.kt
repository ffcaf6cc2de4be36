package org.valnoria.stream.ui.composetv

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

// One full turn in a second at constant speed
public suspend fun Animatable<Float, AnimationVector1D>.animateRotation() {
  // Animates to 360 from the current value, so the value must be reset to 0 before each repeat to
  // turn again.
  animateTo(360.0F, tween(durationMillis = 1000, easing = LinearEasing))
}

package org.valnoria.mobile.about.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

// Navigation icon of the top app bar that calls onBack when tapped
internal fun backNavigationIcon(onBack: () -> Unit): @Composable () -> Unit = {
    IconButton(onClick = { onBack() }) {
        // No description is given, so screen readers announce this button without a label.
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
    }
}

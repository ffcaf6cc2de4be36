package org.valnoria.mobile.ui.compose.material3.appbar;

/**
 * Marker type for app bar menu entries; it declares no members.
 */
public interface AppBarMenuItem {
}

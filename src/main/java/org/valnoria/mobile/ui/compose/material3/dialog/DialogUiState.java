/*
 * Shared supertype that the message, menu-options and radio dialog states implement; it declares
 * no members.
 */
package org.valnoria.mobile.ui.compose.material3.dialog;

public interface DialogUiState {
}

/*
 * Empty marker type implemented by AccountMenuOptionsDialogUiState and
 * AccountMessageDialogUiState.
 */
package org.valnoria.ldsaccount.ui.compose.shared;

public interface AccountDialogUiState {
}

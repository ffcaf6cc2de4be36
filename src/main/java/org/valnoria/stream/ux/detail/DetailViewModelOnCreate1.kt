package org.valnoria.stream.ux.detail

import kotlinx.coroutines.CoroutineScope

// Nothing is launched in the scope when the view model is created
private suspend fun DetailViewModel.onCreateScope(scope: CoroutineScope) {
}

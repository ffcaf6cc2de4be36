/*
 * Queues an event on the view model's event channel and suspends while the channel cannot take it.
 */
package org.valnoria.ldsaccount.ux.okta

internal suspend fun SignInViewModel.sendEventBody(
    event: SignInViewModel.Event,
) {
    _eventChannel.send(event)
}

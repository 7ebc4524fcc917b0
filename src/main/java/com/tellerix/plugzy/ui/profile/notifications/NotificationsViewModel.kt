/*
 * Loads the user's notifications once, when the view model is created, and passes each request
 * status to setLoading for inputState's loading flag. On success it records whether the list is
 * empty and emits a NotificationsLoaded event. Collection runs in viewModelScope, so it stops when
 * the view model is cleared.
 */
package com.tellerix.plugzy.ui.profile.notifications

import androidx.lifecycle.viewModelScope
import com.tellerix.plugzy.util.UiHelpers
import com.tellerix.plugzy.core.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import notifications.NotificationsLoaded
import notifications.NotificationsUiState
import repository.UserRepository

class NotificationsViewModel(userRepository: UserRepository): BaseViewModel()
{
    @JvmField val inputState = NotificationsUiState()

    init {

        val response = UiHelpers.onStatus(
            { UiHelpers.setLoading(inputState.isLoading, it) },
            userRepository.getNotifications()
        )
        UiHelpers.onSuccess(
            {
                inputState.isNotificationsEmpty.set(it.isEmpty())
                emitEvent {
                    NotificationsLoaded(it)
                }
            },
            response
        ).launchIn(viewModelScope)
    }
}

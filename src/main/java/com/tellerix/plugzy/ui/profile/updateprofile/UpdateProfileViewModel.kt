/*
 * Fills the name and email inputs from the stored user, checks edited values and sends an update
 * only when they differ from the last known user. The init collector keeps currentUser in step
 * with the repository; updateProfile wraps the update flow in status, success and error handlers
 * and launches it in viewModelScope. On success the returned values go back into the inputs and
 * currentUser, are written to the database and a success toast is shown. Timed toasts use one job
 * that showToastMessage replaces and hideToastMessage cancels.
 */
package com.tellerix.plugzy.ui.profile.updateprofile

import androidx.lifecycle.viewModelScope
import com.tellerix.plugzy.util.AppUtils
import com.tellerix.plugzy.util.UiHelpers
import com.tellerix.plugzy.R
import com.tellerix.plugzy.core.BaseViewModel
import com.tellerix.plugzy.data.repository.UserRepositoryImpl
import app.database.DatabaseCallable
import app.dialog.LoadingAlert
import entity.UserEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import repository.UserRepository
import request.UpdateProfileRequest
import profileevent.ShowErrorAlert
import inputs.UpdateProfileInputState
import profileevent.ShowFailToast
import profileevent.ShowSuccessToast
import profileevent.HideFailToast
import profileevent.HideSuccessToast

class UpdateProfileViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    @JvmField val inputState = UpdateProfileInputState()

    private var currentUser: UserEntity? = null
    private var toastJob: Job? = null
    /**
     * Records which kind of toast is showing, so hideToastMessage emits the matching hide event.
     */
    private var toastSuccess: Boolean = false

    init {
        viewModelScope.launch {
            // Null emissions are skipped, so the inputs and currentUser keep their last values.
            userRepository.getUserEntity().collect { user ->
                user?.let {
                    inputState.name.set(it.fullName)
                    inputState.email.set(it.email)
                    currentUser = it
                }
            }
        }
    }

    fun hideToastMessage() {
        emitEvent { if (toastSuccess) HideSuccessToast else HideFailToast }
        toastJob?.cancel()
        toastJob = null
    }

    fun showToastMessage(isSuccess: Boolean) {
        // Setting the opposite kind first makes the hide call emit the other kind's hide event and
        // cancel any running timer, before the new kind is recorded; for isSuccess true it emits
        // HideFailToast.
        toastSuccess = !isSuccess
        hideToastMessage()
        toastSuccess = isSuccess
        toastJob = viewModelScope.launch {
            emitEvent { if (isSuccess) ShowSuccessToast else ShowFailToast }
            // Waits four ticks before hiding the toast again.
            (3 downTo 0).forEach { _ -> AppUtils.delayOneSecond() }
            hideToastMessage()
        }
    }

    fun updateProfile() {
        inputState.apply {
            // Zero clears any earlier error before checking again.
            nameError.set(0)
            emailError.set(0)
        }

        val name = inputState.name.get().orEmpty()
        val email = inputState.email.get().orEmpty()

        // "Al" fails on length and "Ann-Marie" fails on the hyphen; only letters and whitespace
        // pass.
        val isNameValid = name.length >= 3 && name.matches(Regex("^[A-Za-z\\s]+$"))
        val isEmailValid = email.matches(Regex("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$"))

        // While currentUser is null, both comparisons are against null, so any input counts as a
        // change.
        val hasChanges = (name != currentUser?.fullName || email != currentUser?.email)

        when {
            isNameValid && isEmailValid -> {
                // Valid but unchanged input sends nothing and shows no toast.
                if (hasChanges) {
                    val updateProfileRequest = UpdateProfileRequest(name, email)
                    val updateFlow = userRepository.updateProfile(updateProfileRequest)
                    val stateFlow = UiHelpers.onStatus({
                        // A loading status first resets isLoading before setLoading applies it.
                        if (it is LoadingAlert) inputState.isLoading.set(false)
                        UiHelpers.setLoading(inputState.isLoading, it)
                    }, updateFlow)
                    val successFlow = UiHelpers.onSuccess({
                        // Null fields in the response fall back to the current user's values.
                        val newName = it.profileName ?: currentUser?.fullName
                        val newEmail = it.email ?: currentUser?.email
                        inputState.name.set(newName)
                        inputState.email.set(newEmail)
                        currentUser = currentUser?.copy(fullName = newName, email = newEmail)
                        viewModelScope.launch {
                            currentUser?.let { user ->
                                val userDao = (userRepository as UserRepositoryImpl).userDao
                                androidx.room.CoroutinesRoom.execute(userDao.database, true, DatabaseCallable(4, userDao, user))
                            }
                        }
                        showToastMessage(true)
                    }, stateFlow)
                    UiHelpers.onError({ message ->
                        if (message == "user.email.exists") {
                            emitEvent { ShowErrorAlert }
                        } else {
                            showToast(message)
                        }
                    }, successFlow).launchIn(viewModelScope)
                }
            }

            else -> {
                if (!isNameValid) {
                    inputState.nameError.set(R.string.profile_update_error_name)
                }
                if (!isEmailValid) {
                    inputState.emailError.set(R.string.profile_update_error_email)
                }
                // Both error messages may be set, but only one fail toast is shown.
                showToastMessage(false)
            }
        }
    }


}

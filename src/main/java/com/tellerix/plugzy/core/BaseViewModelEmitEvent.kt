package com.tellerix.plugzy.core

/**
 * The event lambda runs only here, in the caller's coroutine, just before emitting.
 */
internal suspend fun BaseViewModel.emitEvent(event: suspend () -> BaseEvent) =
    mutableEvents.emit(event.invoke())

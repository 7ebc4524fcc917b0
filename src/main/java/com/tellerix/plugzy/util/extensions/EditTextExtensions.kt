package com.tellerix.plugzy.util.extensions

import android.widget.EditText
import androidx.appcompat.widget.f3_2
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

fun EditText.onTextChange(onChange: (CharSequence) -> Unit) = callbackFlow<CharSequence?> {
    // Text watcher that sends every text change into this channel
    val watcher = f3_2(this, 2)
    addTextChangedListener(watcher)
    // Removes the watcher once collection stops, so nothing stays attached to the view.
    awaitClose { removeTextChangedListener(watcher) }
}.onStart { emit(text) }
    .filterNot { it == null }
    .onEach { onChange(it!!) }

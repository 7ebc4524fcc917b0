/*
 * Turns an EditText's edits into a cold Flow that also calls a callback with each non-null text
 * value.
 */
package com.tellerix.plugzy.util.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Nothing happens until collected; the current text is emitted first, then each change, and the
 * onChange callback runs before the value reaches the collector.
 */
fun EditText.onTextChange(onChange: (CharSequence) -> Unit) = callbackFlow<CharSequence?> {
    // Text watcher that sends every text change into this channel
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { trySend(s) }
        override fun afterTextChanged(s: Editable?) = Unit
    }
    addTextChangedListener(watcher)
    // Keeps the producer open until collection is cancelled, then detaches the watcher.
    awaitClose { removeTextChangedListener(watcher) }
}.onStart { emit(text) }
    .filterNot { it == null }
    .onEach { onChange(it!!) }

package com.tellerix.plugzy.view.bindings

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.tellerix.plugzy.R

/**
 * Binding adapters of the phone and profile inputs.
 */
object PhoneInputBindings {

    /**
     * Keeps the field in the form "5XX XXX XX XX" (ten digits at most, grouped 3 3 2 2) and calls
     * onChange after every edit, once the text (and its two-way binding) is up to date.
     */
    @JvmStatic
    @BindingAdapter("fragment", "onPhoneChange")
    fun bindPhoneInput(editText: EditText, fragment: Fragment?, onChange: (() -> Unit)?) {
        (editText.getTag(R.id.phone_input_watcher) as? TextWatcher)?.let {
            editText.removeTextChangedListener(it)
        }
        val watcher = object : TextWatcher {
            private var formatting = false
            // Digits before a space the user just deleted; that digit goes too, or the space
            // would come straight back.
            private var digitsBeforeDeletedSpace = -1

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                digitsBeforeDeletedSpace = if (!formatting && s != null && count == 1 && after == 0 && s[start] == ' ')
                    s.subSequence(0, start).count { it.isDigit() } else -1
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                if (formatting) return
                var digits = s.toString().filter { it.isDigit() }
                if (digitsBeforeDeletedSpace > 0) {
                    digits = digits.removeRange(digitsBeforeDeletedSpace - 1, digitsBeforeDeletedSpace)
                }
                val formatted = formatPhone(digits)
                if (formatted != s.toString()) {
                    formatting = true
                    s.replace(0, s.length, formatted)
                    formatting = false
                }
                onChange?.invoke()
            }
        }
        editText.addTextChangedListener(watcher)
        editText.setTag(R.id.phone_input_watcher, watcher)
    }

    /**
     * "5321234567" gives "532 123 45 67"; anything but digits is dropped.
     */
    @JvmStatic
    fun formatPhone(text: String): String {
        val digits = text.filter { it.isDigit() }.take(10)
        val result = StringBuilder()
        digits.forEachIndexed { index, digit ->
            if (index == 3 || index == 6 || index == 8) result.append(' ')
            result.append(digit)
        }
        return result.toString()
    }

    /**
     * Shows the string resource errorRes under the field; 0 clears the error.
     */
    @JvmStatic
    @BindingAdapter("errorText")
    fun setError(layout: TextInputLayout, errorRes: Int) {
        layout.error = if (errorRes == 0) null else layout.context.getString(errorRes)
    }
}

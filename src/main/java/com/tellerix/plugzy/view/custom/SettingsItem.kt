package com.tellerix.plugzy.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tellerix.plugzy.R
import com.tellerix.plugzy.databinding.LayoutSettingsItemBinding
import views.visible

/**
 * One row of the profile and settings screens (layout_settings_item): an icon, a title and an
 * optional detail text on the right, set from the attributes settingsIcon, settingsTitle and
 * settingsDetail.
 */
class SettingsItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutSettingsItemBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SettingsItem)
        binding.ivIcon.setImageDrawable(attributes.getDrawable(R.styleable.SettingsItem_settingsIcon))
        binding.tvTitle.text = attributes.getString(R.styleable.SettingsItem_settingsTitle)
        setDetail(attributes.getString(R.styleable.SettingsItem_settingsDetail))
        attributes.recycle()
        isClickable = true
        isFocusable = true
    }

    /** The text on the right of the row; null or empty hides it. */
    fun setDetail(detail: String?) {
        binding.tvDetail.text = detail
        binding.tvDetail.visible(!detail.isNullOrEmpty())
    }
}

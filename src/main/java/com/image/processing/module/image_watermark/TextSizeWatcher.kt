/*
 * Keeps the preview's size and the view model's textSize in step with the typed size field. An
 * empty field sets both to 0 sp, and any other text is parsed with toFloat, which throws
 * NumberFormatException if it is not a number.
 */
package com.image.processing.module.image_watermark

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import com.image.processing.databinding.DialogTextSetBinding

class TextSizeWatcher(private val binding : DialogTextSetBinding,private val fragment : BeautifyPictureFragment) : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // The plus and minus buttons also write this field, so this runs after each of them
            // with the value they just stored.
            if (binding.inputTextSize.text.toString() != "") {
                binding.previewText.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, binding.inputTextSize.text.toString().toFloat())
                fragment.viewModel.textSize.value = binding.inputTextSize.text.toString().toFloat()
            } else {
                binding.previewText.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 0.0f)
                fragment.viewModel.textSize.value = 0.0f
            }        }
    }

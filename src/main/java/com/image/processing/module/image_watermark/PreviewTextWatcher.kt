/*
 * Copies the dialog's input text into the preview text view after each edit, so a preview captured
 * later shows what was typed.
 */
package com.image.processing.module.image_watermark

import android.text.Editable
import android.text.TextWatcher
import com.image.processing.databinding.DialogTextSetBinding

/**
 * Only afterTextChanged does any work.
 */
class PreviewTextWatcher(private val binding:DialogTextSetBinding):TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        binding.previewText.text = binding.inputText.text
    }

}

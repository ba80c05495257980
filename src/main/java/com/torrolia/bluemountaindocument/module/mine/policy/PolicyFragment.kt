/*
 * Builds its view in code: a ScrollView holding one padded TextView. Both the title and the text
 * are string resource ids read from the arguments. start always puts both ids, and onCreateView
 * needs them.
 */
package com.torrolia.bluemountaindocument.module.mine.policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.base.util.IntentUtil

/** The privacy policy or the user agreement: a title and its text, kept in the app. */
class PolicyFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws when the fragment has no arguments.
        val args = requireArguments()
        (activity as? FragmentContainerActivity)?.topBar?.setTitle(args.getInt(EXTRA_TITLE))
        // Converts 16 dp to pixels; for example, a density of 2.0 gives 32 px on every side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        return ScrollView(requireContext()).apply {
            addView(TextView(context).apply {
                // The id must be a real string resource; start puts it under EXTRA_TEXT.
                setText(args.getInt(EXTRA_TEXT))
                setPadding(padding, padding, padding, padding)
                // No extra spacing is added; each line is 1.3 times its normal height.
                setLineSpacing(0f, 1.3f)
            })
        }
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_TEXT = "text"

        fun start(any: Any, @StringRes title: Int, @StringRes text: Int) {
            IntentUtil.create(any).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_TEXT, text)
                .startFragment(PolicyFragment::class.java)
        }
    }
}

/*
 * A plain Fragment with a fixed layout, found by view id rather than data binding. Submit reads
 * both fields and hands them to FeedbackViewModel.send. Only on success does the callback thank
 * the user and close the host activity; failures are shown by the view model.
 */
package com.torrolia.bluemountaindocument.module.mine.feedback

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.torrolia.bluemountaindocument.R
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.base.util.IntentUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.showToast

/** The feedback page: what the user writes, and a contact, go to the cloud service. */
class FeedbackFragment : Fragment(R.layout.fragment_feedback) {

    private val viewModel: FeedbackViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? FragmentContainerActivity)?.topBar?.setTitle(R.string.feedback)
        view.findViewById<View>(R.id.feedback_submit).setOnClickListener {
            // Trimmed, so text made only of spaces is sent as empty.
            val content = view.findViewById<EditText>(R.id.feedback_content).text.toString().trim()
            val contact = view.findViewById<EditText>(R.id.feedback_contact).text.toString().trim()
            viewModel.send(content, contact) {
                showToast("感谢您的反馈")
                // Finishes the whole host activity, not just this fragment.
                activity?.finish()
            }
        }
    }

    companion object {
        fun start(any: Any) {
            IntentUtil.create(any).startFragment(FeedbackFragment::class.java)
        }
    }
}

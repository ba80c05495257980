// Stand-in for the maker's in-house base framework (com.welsalia.base): the intent builder with which
// screens start activities, or pages in FragmentContainerActivity.
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.FragmentContainerActivity
import java.io.Serializable

object IntentUtil {

    /** [from] is a Context, an Activity or a Fragment. */
    fun create(from: Any): Builder = Builder(from)

    class Builder(private val from: Any) {
        private val extras = Bundle()
        private var flags = 0

        fun putExtra(key: String, value: Int) = apply { extras.putInt(key, value) }
        fun putExtra(key: String, value: Long) = apply { extras.putLong(key, value) }
        fun putExtra(key: String, value: Boolean) = apply { extras.putBoolean(key, value) }
        fun putExtra(key: String, value: String?) = apply { extras.putString(key, value) }
        fun putExtra(key: String, value: Parcelable?) = apply { extras.putParcelable(key, value) }
        fun putExtra(key: String, value: Serializable?) = apply { extras.putSerializable(key, value) }
        fun <T : Parcelable> putExtra(key: String, value: List<T>?) = apply { extras.putParcelableArrayList(key, value?.let { ArrayList(it) }) }
        fun putBundle(bundle: Bundle?) = apply { bundle?.let { extras.putAll(it) } }
        fun addFlags(flags: Int) = apply { this.flags = this.flags or flags }

        fun startActivity(cls: Class<*>) {
            val context = context()
            val intent = Intent(context, cls).putExtras(extras).addFlags(flags)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun startFragment(cls: Class<out Fragment>) {
            extras.putString(FragmentContainerActivity.EXTRA_FRAGMENT, cls.name)
            startActivity(FragmentContainerActivity::class.java)
        }

        private fun context(): Context = when (from) {
            is Fragment -> from.requireContext()
            is Context -> from
            else -> error("cannot start from $from")
        }
    }
}

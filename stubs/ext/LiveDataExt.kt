// Stand-in for the maker's in-house extension helpers (package ext): flipping a LiveData flag.
package ext

import androidx.lifecycle.MutableLiveData

/** Sets the flag to the opposite of its value (a null value counts as false). */
fun MutableLiveData<Boolean>.toggle() {
    value = value != true
}

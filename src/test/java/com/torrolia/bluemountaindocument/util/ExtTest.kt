/*
 * Checks the Intent and Bundle extension readers: typed lookups that return the given default when
 * the key is missing or the receiver is null, and Serializable lookups that return null on a
 * missing key or a type mismatch.
 */
package com.torrolia.bluemountaindocument.util

import android.content.Intent
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtTest {

    @Test
    fun extrasFallBackToTheDefaultByType() {
        val intent = Intent().putExtra("s", "text").putExtra("i", 7).putExtra("b", true)
        assertEquals("text", intent.getIntentExtraOr("s", "none"))
        val int: Int = intent.getIntentExtraOr("i", 0)
        assertEquals(7, int)
        assertEquals(true, intent.getIntentExtraOr("b", false))
        assertEquals("none", intent.getIntentExtraOr("missing", "none"))
        val long: Long = intent.getIntentExtraOr("missing", 5L)
        assertEquals(5L, long)
        // A null receiver returns the default instead of throwing.
        val fromNull: Int = (null as Intent?).getIntentExtraOr("i", 3)
        assertEquals(3, fromNull)
        // a Serializable default is not a fallback: an absent key gives null
        assertNull(intent.getIntentExtraOr<java.util.ArrayList<String>?>("missing", arrayListOf("x")))

        val bundle = Bundle().apply { putDouble("d", 1.5); putString("s", "v") }
        // A delta of 0.0 requires exactly the stored value.
        assertEquals(1.5, bundle.getBundleValueOr("d", 0.0), 0.0)
        assertEquals("v", bundle.getBundleValueOr("s", ""))
        assertEquals("def", (null as Bundle?).getBundleValueOr("s", "def"))
    }

    @Test
    fun serializableExtrasAreReadBackOrNull() {
        val intent = Intent().putExtra("list", arrayListOf(1, 2))
        assertEquals(arrayListOf(1, 2), intent.getIntentSerializable<ArrayList<Int>>("list"))
        // A stored value of another type reads as null rather than failing with a cast error.
        assertNull(intent.getIntentSerializableOrNull<String>("list"))
        assertNull((null as Intent?).getIntentSerializableOrNull<ArrayList<Int>>("list"))
        val bundle = Bundle().apply { putSerializable("n", 4) }
        // A boxed Int is Serializable, so it can be stored with putSerializable and read back as
        // an Int.
        val n: Int = bundle.getBundleSerializable("n")
        assertEquals(4, n)
    }
}

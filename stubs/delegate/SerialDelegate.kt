// Stand-in for the maker's in-house persistence helper: a property kept in the app's SharedPreferences
// under the key that keyProvider gives (the property's name when it gives null).
package delegate

import android.content.Context
import com.torrolia.bluemountaindocument.MyApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SerialDelegate<T>(
    private val default: T,
    private val clazz: Class<T>,
    private val keyProvider: () -> String?,
    private val extra: Any?,
) : ReadWriteProperty<Any?, T> {

    private val prefs get() = MyApplication.getContext().getSharedPreferences("serial_delegate", Context.MODE_PRIVATE)

    private fun key(property: KProperty<*>) = keyProvider() ?: property.name

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val key = key(property)
        if (!prefs.contains(key)) return default
        return when (clazz) {
            Int::class.javaObjectType -> prefs.getInt(key, 0)
            Long::class.javaObjectType -> prefs.getLong(key, 0L)
            Boolean::class.javaObjectType -> prefs.getBoolean(key, false)
            Float::class.javaObjectType -> prefs.getFloat(key, 0f)
            else -> prefs.getString(key, null)
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = prefs.edit()
        val key = key(property)
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}

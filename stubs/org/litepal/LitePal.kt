// Stand-in for LitePal (not served): a small object store on Android's SQLite. Each LitePalSupport subclass
// is a table named after the class, with one column per field and the row id in baseObjId.
package org.litepal

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import org.litepal.crud.LitePalSupport
import java.lang.reflect.Field
import java.lang.reflect.Modifier

object LitePal {

    private var helper: SQLiteOpenHelper? = null

    fun initialize(context: Context) {
        helper = object : SQLiteOpenHelper(context.applicationContext, "litepal.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {}
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
    }

    internal fun database(): SQLiteDatabase =
        (helper ?: error("LitePal.initialize(context) was not called")).writableDatabase

    internal fun table(type: Class<*>): String = type.simpleName.lowercase()

    internal fun columns(type: Class<*>): List<Field> {
        val fields = ArrayList<Field>()
        var c: Class<*>? = type
        while (c != null && c != LitePalSupport::class.java && c != Any::class.java) {
            c.declaredFields.filterTo(fields) {
                !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && sqlType(it.type) != null
            }
            c = c.superclass
        }
        fields.forEach { it.isAccessible = true }
        return fields
    }

    private fun sqlType(type: Class<*>): String? = when (type) {
        Int::class.java, Int::class.javaObjectType, Long::class.java, Long::class.javaObjectType,
        Boolean::class.java, Boolean::class.javaObjectType -> "INTEGER"
        Float::class.java, Float::class.javaObjectType, Double::class.java, Double::class.javaObjectType -> "REAL"
        String::class.java -> "TEXT"
        else -> null
    }

    internal fun ensureTable(type: Class<*>) {
        val cols = columns(type).joinToString("") { ", ${it.name} ${sqlType(it.type)}" }
        database().execSQL("CREATE TABLE IF NOT EXISTS ${table(type)} (id INTEGER PRIMARY KEY AUTOINCREMENT$cols)")
    }

    internal fun values(obj: Any): ContentValues = ContentValues().apply {
        for (f in columns(obj.javaClass)) {
            when (val v = f.get(obj)) {
                null -> putNull(f.name)
                is Int -> put(f.name, v)
                is Long -> put(f.name, v)
                is Boolean -> put(f.name, v)
                is Float -> put(f.name, v)
                is Double -> put(f.name, v)
                else -> put(f.name, v.toString())
            }
        }
    }

    fun <T> findAll(type: Class<T>): List<T> = Query(emptyArray()).find(type)

    /** [conditions]: a SQL condition with ? placeholders, then its values. */
    fun where(vararg conditions: String): Query = Query(arrayOf(*conditions))

    fun order(order: String): Query = Query(emptyArray()).order(order)

    fun deleteAll(type: Class<*>, vararg conditions: String): Int {
        ensureTable(type)
        return database().delete(table(type), conditions.firstOrNull(), conditions.drop(1).toTypedArray())
    }

    class Query internal constructor(private val conditions: Array<String>) {
        private var order: String? = null

        fun order(order: String): Query = apply { this.order = order }

        fun <T> find(type: Class<T>): List<T> {
            ensureTable(type)
            val cols = columns(type)
            val result = ArrayList<T>()
            database().query(table(type), null, conditions.firstOrNull(), conditions.drop(1).toTypedArray(), null, null, order)
                .use { cursor ->
                    while (cursor.moveToNext()) {
                        val obj = type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
                        for (f in cols) {
                            val i = cursor.getColumnIndex(f.name)
                            if (i < 0 || cursor.isNull(i)) continue
                            f.set(obj, when (f.type) {
                                Int::class.java, Int::class.javaObjectType -> cursor.getInt(i)
                                Long::class.java, Long::class.javaObjectType -> cursor.getLong(i)
                                Boolean::class.java, Boolean::class.javaObjectType -> cursor.getInt(i) != 0
                                Float::class.java, Float::class.javaObjectType -> cursor.getFloat(i)
                                Double::class.java, Double::class.javaObjectType -> cursor.getDouble(i)
                                else -> cursor.getString(i)
                            })
                        }
                        (obj as? LitePalSupport)?.baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
                        result.add(obj)
                    }
                }
            return result
        }
    }
}

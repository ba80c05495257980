// Stand-in for LitePal (not served): the base of the stored classes (see org.litepal.LitePal).
package org.litepal.crud

import org.litepal.LitePal

open class LitePalSupport {

    /** The row id; 0 until the object is saved. */
    @Transient
    var baseObjId: Long = 0

    fun isSaved(): Boolean = baseObjId > 0

    /** Inserts the object, or updates its row when it is already saved. */
    open fun save(): Boolean {
        LitePal.ensureTable(javaClass)
        val db = LitePal.database()
        val values = LitePal.values(this)
        if (isSaved()) return db.update(LitePal.table(javaClass), values, "id = ?", arrayOf(baseObjId.toString())) > 0
        baseObjId = db.insert(LitePal.table(javaClass), null, values)
        return baseObjId > 0
    }

    open fun delete(): Int {
        if (!isSaved()) return 0
        LitePal.ensureTable(javaClass)
        return LitePal.database().delete(LitePal.table(javaClass), "id = ?", arrayOf(baseObjId.toString()))
            .also { baseObjId = 0 }
    }
}

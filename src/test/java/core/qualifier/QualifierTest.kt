/*
 * Checks the qualifier helpers. Qualifiers built from strings are equal by value, an enum gives
 * its lower-cased name, and a type gives its full class name. Type qualifiers compare by class.
 */
package core.qualifier

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class QualifierTest {
    enum class Mode { FAST }

    @Test
    fun qualifiersAreEqualByValue() {
        assertEquals(q("a"), named("a"))
        assertEquals("a", qualifier("a").toString())
        assertEquals("fast", qualifierOf(Mode.FAST).value)
        assertEquals("java.lang.String", qOf<String>().value)
        assertEquals("q:'java.lang.String'", typeQualifier<String>().toString())
        assertEquals(qualifier<Int>(), TypeQualifier(Int::class))
        assertNotEquals(qualifier<Int>(), qualifier<Long>())
    }
}

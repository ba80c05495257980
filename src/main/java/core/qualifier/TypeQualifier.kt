package core.qualifier

import ext.typeQualifierName
import kotlin.reflect.KClass

/**
 * Qualifier qualified by a KClass, ie. a specific type
 */
data class TypeQualifier(val type: KClass<*>) : Qualifier {
    /**
     * Computed once at construction; equality still compares type, not this value.
     */
    override val value: String = typeQualifierName(type)
    override fun toString(): String = "q:'$value'"
}

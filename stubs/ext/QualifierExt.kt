// Stand-in for the maker's in-house extension helpers (package ext): the name of a type qualifier.
package ext

import kotlin.reflect.KClass

/** The qualified name of the class, as the value of a type qualifier. */
fun typeQualifierName(type: KClass<*>): String = type.java.name

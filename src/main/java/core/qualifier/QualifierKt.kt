/*
 * Builds qualifiers from a string, an enum or a reified type. Several functions are aliases that
 * return the same kind of qualifier for the same input.
 */
package core.qualifier

import java.util.Locale

fun <E : Enum<E>> qualifierOf(enum: Enum<E>): Qualifier = enum.enumQualifier()

fun q(name: String): StringQualifier = StringQualifier(name)

inline fun <reified T : Any> qOf(): TypeQualifier = TypeQualifier(T::class)

/**
 * The value is the enum's toString lowercased with the default locale, so Mode.DARK gives "dark".
 * An overridden toString or a locale with special case rules changes the result.
 */
fun <E : Enum<E>> Enum<E>.enumQualifier(): Qualifier = qualifier(toString().lowercase(Locale.getDefault()))

/**
 * Create a Qualifier from an Enum
 */
fun <E : Enum<E>> qualifier(enum: Enum<E>): Qualifier = enum.enumQualifier()

fun qualifier(name: String): StringQualifier = StringQualifier(name)

fun named(name: String): StringQualifier = StringQualifier(name)

inline fun <reified T : Any> qualifier(): TypeQualifier = TypeQualifier(T::class)

/**
 * Create a Qualifier from a KClass
 */
inline fun <reified T : Any> typeQualifier(): TypeQualifier = TypeQualifier(T::class)

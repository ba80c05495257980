package core.qualifier

/**
 * Qualifier qualified by a String
 */
data class StringQualifier(override val value: String) : Qualifier {
    /**
     * Prints as the bare value; equality compares value through the data class.
     */
    override fun toString(): String = value
}

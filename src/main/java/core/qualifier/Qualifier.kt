/*
 * Names a definition by one string value that each implementation supplies.
 */
package core.qualifier

interface Qualifier {
    val value: String
}

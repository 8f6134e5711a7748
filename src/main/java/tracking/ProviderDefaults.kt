/*
 * Holds a flags constant of zero, exposed to Java as a static field.
 */
package tracking

object ProviderDefaults {
    @JvmField
    val flags = 0
}

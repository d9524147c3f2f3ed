/*
 * A type that exposes a read-only name string.
 */
package app.util2

interface NamedItem {

	val name: String
}

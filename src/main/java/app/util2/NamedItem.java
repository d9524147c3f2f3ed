package app.util2;

/**
 * Common contract for types that report a name through getName.
 */
public interface NamedItem {

	String getName();
}

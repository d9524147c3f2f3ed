/*
 * Three constants for a symbol shape choice: none forced, square, or rectangle.
 */
package encoding2;

public enum ShapeHint {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE
}

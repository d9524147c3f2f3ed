package ui.common;

/**
 * An event that the base screens handle themselves (run with a context, show an error, show the
 * loading spinner, close).
 */
public abstract class ScreenAction extends Event {
}

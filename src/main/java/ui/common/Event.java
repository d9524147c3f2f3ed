package ui.common;

/**
 * Base type of everything a view model posts to its view on the event bus.
 */
public abstract class Event {
}

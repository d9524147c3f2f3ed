/*
 * The shape every settings row has: an int value and an int name.
 */
package app.settings;

public interface SettingsRow {
    public int getValue();

    public int getName();
}

/*
 * Read-only view of a toggle setting: its identifier, its display label and whether it is on.
 */
package com.nordaza.domain.api.model;

public interface SettingItem {

    String getIdentifier();

    String getLabel();

    boolean isActive();
}

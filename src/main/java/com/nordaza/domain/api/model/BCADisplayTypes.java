/*
 * Subclass of BCAOverview that adds no fields or methods of its own.
 */
package com.nordaza.domain.api.model;

public class BCADisplayTypes extends BCAOverview {

}

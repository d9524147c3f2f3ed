/*
 * Wraps a list of contact strings, keeping the same list reference the constructor receives.
 */
package com.nordaza.domain.api.model;

import java.util.List;

public class ContactsNumbers {
	public List<String> contacts;

	public ContactsNumbers(List<String> contacts) {
		this.contacts = contacts;
	}
}

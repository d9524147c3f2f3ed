/*
 * A search option reduced to an id and an optional name.
 */
package com.nordaza.domain.apirx.models.booking

interface SparseSearchOption {
    val id: Int

    val name: String?
}

@file:JvmName("ViewVisibility")

package app.ui

import android.view.View
import app.util.ViewExtensionsKt

// The Kotlin form of ViewExtensionsKt.setVisibleOrGone, as the shell's views call it.

fun View.setVisibleOrGone(visible: Boolean) = ViewExtensionsKt.setVisibleOrGone(this, visible)

@file:JvmName("ViewExtensionForms")

package app.util

import android.view.View

// Kotlin extension forms of the app's Java view and unit helpers (DisplayUtilsKt, ViewExtensionsKt),
// as the shell's Kotlin views and screens call them (8.dpToPx(), button.setSafeClickAction { }).

fun Int.dpToPx(): Int = DisplayUtilsKt.dpToPx(this)

fun Int.dpToSp(): Int = DisplayUtilsKt.dpToSp(this)

fun View.setSafeClickAction(action: (View) -> Unit) = ViewExtensionsKt.setSafeClickAction(this, action)

fun View.setSafeClickListener(listener: View.OnClickListener?) = ViewExtensionsKt.setSafeClickListener(this, listener)

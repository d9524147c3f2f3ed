package app.ui

import android.content.Context
import android.view.LayoutInflater

/** The layout inflater of [context] (the booking sheets inflate their option rows with it). */
fun layoutInflaterOf(context: Context): LayoutInflater = LayoutInflater.from(context)

/*
 * ScreenAction carrying a callback that receives a Context; unlike the other actions' fields, this
 * one can be reassigned.
 */
package ui.common;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ContextAction extends ScreenAction {
    public Function1<? super Context, Unit> listener;

    public ContextAction(Function1<? super Context, Unit> listener) {
        this.listener = listener;
    }

}

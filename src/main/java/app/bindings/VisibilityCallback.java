/*
 * Two-argument callback that takes a View and a Boolean and ignores the Boolean's value. It tells
 * the stored data binding InverseBindingListener, when one is present, that the bound value
 * changed, then returns Unit.
 */
package app.bindings;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VisibilityCallback extends Lambda implements Function2 {
    public final InverseBindingListener onChange;

    public VisibilityCallback(InverseBindingListener onChange) {
        super(2);
        this.onChange = onChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        InverseBindingListener listener = this.onChange;
        if (listener != null) {
            listener.onChange();
        }
        return Unit.INSTANCE;
    }
}

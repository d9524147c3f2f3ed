/*
 * Callback that appends the received labels to the view model's observable label list without
 * clearing it. Repeated calls therefore add up, and bound views see each addition.
 */
package app.packagedetails;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LabelsAddedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PackageDetailsViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        List list = (List) o;

        viewModel.labels.addAll(list);

        return kotlin.Unit.INSTANCE;
    }

    public LabelsAddedHandler(PackageDetailsViewModel vm) {
        super(1);
        viewModel = vm;
    }
}

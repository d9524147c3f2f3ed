package app.packagedetails;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LabelsAddedHandler extends j_2 implements l_2 {
    public final PackageDetailsViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        List list = (List) o;

        viewModel.labels.addAll(list);

        return m_2.a;
    }

    public LabelsAddedHandler(PackageDetailsViewModel vm) {
        super(1);
        viewModel = vm;
    }
}

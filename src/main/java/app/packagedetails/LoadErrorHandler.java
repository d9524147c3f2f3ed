package app.packagedetails;

import app.dialog.BaseViewModel;

import eventbus.EventBusUtils;

import ni.m_2;

import xi.l_2;

import yi.j_2;

public final class LoadErrorHandler extends j_2 implements l_2 {
    public final PackageDetailsViewModel viewModel;

    @Override
    public Object invoke(Object t) {
        Throwable throwable = (Throwable) t;
        a2.b_2.g(throwable, "");
        BaseViewModel target = this.viewModel;
        EventBusUtils.showError(target, throwable, null, 2);
        return m_2.a;
    }

    public LoadErrorHandler(PackageDetailsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}

package app.packagedetails;

import java.util.List;

import ni.m_2;

import xi.l_2;

import yi.j_2;

public final class InstallmentPricesHandler extends j_2 implements l_2 {

    public final PackageDetailsViewModel viewModel;

    @Override
    public Object invoke(Object o) {

        List  installmentPrices = (List)o;
        viewModel.installmentPrices.clear();
        List prices = viewModel.installmentPrices;
        a2.b_2.f(installmentPrices, "installmentPrices");
        prices.addAll(installmentPrices);

        return m_2.a;

    }

    public InstallmentPricesHandler(PackageDetailsViewModel vm) {
        super(1);
        viewModel = vm;
    }

}

package packages.ui;

import com.nordaza.domain.apirx.models.packages.PtPackage;

import ui.common.ContextAction;

import java.util.Objects;

import ni.m_2;

import xi.l_2;

import yi.h_2;

/**
 * Bound reference to PackagesViewModel.onChooseClick; invoke casts the stored receiver to
 * PackagesViewModel.
 */
public final class ChooseClickReference extends h_2 implements l_2 {
    @Override
    public Object invoke(Object value) {
        PtPackage ptPackage = (PtPackage) value;
        a2.b_2.g(ptPackage, "p0");
        PackagesViewModel receiver = (PackagesViewModel) this.receiver;
        Objects.requireNonNull(receiver);
        a2.b_2.g(ptPackage, "ptPackage");
        // The details screen is not opened here; the action is posted and runs later with a
        // Context.
        receiver.getEventBus_2().j(new ContextAction(new OpenDetailsAction(receiver, ptPackage)));
        return m_2.a;
    }

    public ChooseClickReference(Object obj) {
        super(1, obj, PackagesViewModel.class, "onChooseClick", "onChooseClick(Lcom/nordaza/domain/apirx/models/packages/PtPackage;)V", 0);
    }
}

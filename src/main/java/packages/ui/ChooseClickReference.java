/*
 * Adapts PackagesViewModel's onChooseClick into a one-argument Kotlin function, so a package tap
 * can be passed wherever a Function1 is expected. On invoke it casts the argument to PtPackage,
 * checks it is non-null, and posts a ContextAction wrapping an OpenDetailsAction to the receiver's
 * event bus.
 */
package packages.ui;

import com.nordaza.domain.apirx.models.packages.PtPackage;

import ui.common.ContextAction;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ChooseClickReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object value) {
        PtPackage ptPackage = (PtPackage) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ptPackage, "p0");
        PackagesViewModel receiver = (PackagesViewModel) this.receiver;
        Objects.requireNonNull(receiver);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ptPackage, "ptPackage");
        // Only an action is posted here; OpenDetailsAction does the screen launch later, when it
        // is invoked with a Context.
        receiver.getEventBus().setValue(new ContextAction(new OpenDetailsAction(receiver, ptPackage)));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Passes arity 1, the bound receiver, and the referenced method's name and JVM signature; obj
     * must be a PackagesViewModel, because invoke casts it to one.
     */
    public ChooseClickReference(Object obj) {
        super(1, obj, PackagesViewModel.class, "onChooseClick", "onChooseClick(Lcom/nordaza/domain/apirx/models/packages/PtPackage;)V", 0);
    }
}

/*
 * Action holding a SliderView that, when invoked, calls reset(true) on it and returns Unit; it
 * shares no state with the view model.
 */
package membership;

import dk.brarono.sliderview.SliderView;

public final class SliderEnableAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SliderView sliderView;

    @Override
    public Object invoke() {
        this.sliderView.reset(true);
        return kotlin.Unit.INSTANCE;
    }

    public SliderEnableAction(SliderView sliderView) {
        super(0);
        this.sliderView = sliderView;
    }
}

/*
 * Same behaviour as SliderEnableAction in a separate class: invoking it calls reset(true) on the
 * held SliderView and returns Unit.
 */
package membership;

import dk.brarono.sliderview.SliderView;

public final class SliderEnableAltAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SliderView sliderView;

    @Override
    public Object invoke() {
        this.sliderView.reset(true);
        return kotlin.Unit.INSTANCE;
    }

    public SliderEnableAltAction(SliderView sliderView) {
        super(0);
        this.sliderView = sliderView;
    }
}

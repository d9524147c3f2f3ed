package membership;

import dk.brarono.sliderview.SliderView;

/**
 * Same behaviour as SliderEnableAction: resets the held slider, passing true, on each call.
 */
public final class SliderEnableAltAction extends yi.j_2 implements xi.a_2 {
    public final SliderView sliderView;

    @Override
    public Object invoke() {
        this.sliderView.reset(true);
        return ni.m_2.a;
    }

    public SliderEnableAltAction(SliderView sliderView) {
        super(0);
        this.sliderView = sliderView;
    }
}

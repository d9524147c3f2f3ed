package membership;

import dk.brarono.sliderview.SliderView;

/**
 * Resets the slider view it holds, passing true, each time it is invoked.
 */
public final class SliderEnableAction extends yi.j_2 implements xi.a_2 {
    public final SliderView sliderView;

    @Override
    public Object invoke() {
        this.sliderView.reset(true);
        return ni.m_2.a;
    }

    public SliderEnableAction(SliderView sliderView) {
        super(0);
        this.sliderView = sliderView;
    }
}

package news;

import dk.brarono.sliderview.SliderView;
import membership.ConsentViewModel;

/**
 * The add-on / unfreeze slider card of a news item. A finished slide hands the news item's action
 * to the screen's view model that its listener holds.
 */
public final class NewsItemSlider {
    private NewsItemSlider() {
    }

    /** Listener of the card's SliderView; host is the news item screen's ConsentViewModel. */
    public static class Listener implements SliderView.SliderListener {
        public ConsentViewModel host;
    }
}

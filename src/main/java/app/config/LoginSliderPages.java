/*
 * Supplies the login slider's pages as one fixed list of five slides, each pairing a drawable and
 * a boolean flag with a headline and a body string resource, and exposes it through the slider
 * source interface.
 */
package app.config;

import com.nordaza.fitnessworld.R;

import java.util.List;

public final class LoginSliderPages implements loginslider.LoginSliderSource {
    public static final LoginSliderPages instance = new LoginSliderPages();

    /**
     * The list keeps the order written here, so headline 01 shows after 04. The first slide's flag
     * is false and the other four are true.
     */
    public static final List<loginslider.SliderItemData> slides = kotlin.collections.CollectionsKt.listOf(new loginslider.SliderItemData[]{
            new loginslider.SliderItemData(R.drawable.login_slider_logo, false, R.string.login_slider_headline_00, R.string.login_slider_text_00),
            new loginslider.SliderItemData(R.drawable.login_slider_logo, true, R.string.login_slider_headline_02, R.string.login_slider_text_02),
            new loginslider.SliderItemData(R.drawable.login_slider_logo_scanner, true, R.string.login_slider_headline_03, R.string.login_slider_text_03),
            new loginslider.SliderItemData(R.drawable.login_slider_logo_host, true, R.string.login_slider_headline_04, R.string.login_slider_text_04),
            new loginslider.SliderItemData(R.drawable.login_slider_logo_booking, true, R.string.login_slider_headline_01, R.string.login_slider_text_01)
    });
}

package app.login.callbacks;

/** The name LoginViewModel and LoginPageBinding give a LoginItem of the slider. */
public final class SliderItem extends LoginItem {
    public SliderItem(int iconRes, int titleRes, int subtitleRes, boolean iconVisible) {
        super(iconRes, titleRes, subtitleRes, iconVisible);
    }
}

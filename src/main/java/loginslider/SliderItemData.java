package loginslider;

/** One login slide as app.config.LoginSliderPages lists it: its image, whether the image shows, its headline and its text. */
public final class SliderItemData {
    public final int imageResId;
    public final boolean iconVisible;
    public final int titleResId;
    public final int messageResId;

    public SliderItemData(int imageResId, boolean iconVisible, int titleResId, int messageResId) {
        this.imageResId = imageResId;
        this.iconVisible = iconVisible;
        this.titleResId = titleResId;
        this.messageResId = messageResId;
    }
}

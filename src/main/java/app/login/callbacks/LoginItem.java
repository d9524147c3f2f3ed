package app.login.callbacks;

/** One page of the login slider as item_login_slider binds it (TextAreaBinding): title, text and an icon that may be hidden. */
public class LoginItem {
    public final int iconRes;
    public final int titleRes;
    public final int subtitleRes;
    public final boolean iconVisible;

    public LoginItem(int iconRes, int titleRes, int subtitleRes, boolean iconVisible) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.iconVisible = iconVisible;
    }
}

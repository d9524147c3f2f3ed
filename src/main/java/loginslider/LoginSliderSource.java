package loginslider;

/** The login slideshow that app.config.ServiceRegistry hands out (app.config.LoginSliderPages, whose static slides LoginViewModel reads). */
public interface LoginSliderSource {
}

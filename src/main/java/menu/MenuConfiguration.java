package menu;

/** The home menu's configuration that app.config.ServiceRegistry hands out (menuconfig.MenuConfig, whose static lists HomeMenuViewModel reads). */
public interface MenuConfiguration {
}

package app.ui.base2;

/**
 * A tab whose content can be loaded again.
 */
public interface TabContent {
    void refresh();
}

/*
 * Wraps one plain text paragraph for the description list.
 */
package app.activity.detail;

import app.dialog.BaseViewModel;

public final class TextItem extends BaseViewModel {

    public final String text;

    public TextItem(String text) {
        this.text = text;
    }
}

/*
 * Wraps an image resource id shown as one login slideshow item.
 */
package app.login.callbacks;

import app.dialog.BaseViewModel;

public final class SliderImageItem extends BaseViewModel {
    public final int resId;

    public SliderImageItem(int id) {
        resId = id;
    }
}

/*
 * Callback given an EditTextBackEvent view together with a text string.
 */
package app.ui.sheet;

import com.nordaza.fitnessworld.widgets.EditTextBackEvent;

public interface BackEventListener {
    void onBackEvent(EditTextBackEvent et, String text);
}

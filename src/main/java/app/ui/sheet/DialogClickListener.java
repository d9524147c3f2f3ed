/*
 * Click listener for an option row in OptionSelectorBottomSheet. It dismisses the sheet and then
 * passes the clicked item's tag to the sheet's selectedCallback, if one is set. Both branches of
 * the switch do the same thing, so kind does not change the behavior.
 */
package app.ui.sheet;

import android.view.View;

import com.nordaza.fitnessworld.widgets.OptionSelectorBottomSheet;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final OptionSelectorBottomSheet dialog;
    /**
     * The option this listener was created for; its tag is the value the callback receives.
     */
    public final OptionSelectorBottomSheet.OptionItem item;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OptionSelectorBottomSheet optionSelectorBottomSheet = this.dialog;
                OptionSelectorBottomSheet.OptionItem optionItem = this.item;
                // Dismissal comes first and happens even when no callback is set, so every click
                // closes the sheet.
                optionSelectorBottomSheet.dismiss();
                OptionSelectorBottomSheet.OptionSelectedCallback optionSelectedCallback = optionSelectorBottomSheet.selectedCallback;
                if (optionSelectedCallback != null) {
                    optionSelectedCallback.onSelected(optionItem.tag);
                    return;
                }
                return;
            default:
                OptionSelectorBottomSheet optionSelectorBottomSheet2 = this.dialog;
                OptionSelectorBottomSheet.OptionItem optionItem2 = this.item;
                optionSelectorBottomSheet2.dismiss();
                OptionSelectorBottomSheet.OptionSelectedCallback optionSelectedCallback2 = optionSelectorBottomSheet2.selectedCallback;
                if (optionSelectedCallback2 != null) {
                    optionSelectedCallback2.onSelected(optionItem2.tag);
                    return;
                }
                return;
        }
    }

    /**
     * The dialog and item are stored without checks; a null item fails only when a callback exists
     * and its tag is read.
     */
    public DialogClickListener(OptionSelectorBottomSheet optionSelectorBottomSheet, OptionSelectorBottomSheet.OptionItem optionItem, int kind) {
        this.kind = kind;
        this.dialog = optionSelectorBottomSheet;
        this.item = optionItem;
    }
}

/*
 * A fixed settings row holding a label id and an int value set by kind. Kind 1 sets value to 2;
 * any other kind leaves value at 0 unless the public field is assigned later.
 */
package app.settings;

public final class StaticRow implements SettingsRow {
    public final int labelId;
    public int value;
    public final int kind;

    public StaticRow(int labelId, int kind) {
        switch (kind) {
            case 1: {
                this.kind = 1;
                this.value = 2;
                this.labelId = labelId;
                break;
            }
            default: {
                this.kind = kind;
                this.labelId = labelId;
                break;
            }
        }
    }

    @Override
    public int getValue() {
        // Every kind returns the same field, so the switch does not change the result.
        switch (this.kind) {
            case 0: {
                return this.value;
            }
            case 1: {
                return this.value;
            }
        }
        return this.value;
    }

    @Override
    public int getName() {
        // Every kind returns labelId, whatever the switch matches.
        switch (this.kind) {
            case 0: {
                return this.labelId;
            }
            case 1: {
                return this.labelId;
            }
        }
        return this.labelId;
    }
}

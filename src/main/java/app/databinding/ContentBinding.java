/*
 * Exposes one nested TabsBinding2 binding, set once at construction, through the final content
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    public final TabsBinding2 content;

    public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TabsBinding2 content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }
}

/*
 * Abstract activity base that, during creation, sets the content view through data binding with
 * the subclass's layout id and then asks the subclass for its presenter.
 */
package app.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.activities.ToolbarActivity;

// Écran nécessitant un presenter.

public abstract class PresenterActivity<Presenter, Binding extends ViewDataBinding>
        extends ToolbarActivity {

    public Binding binding;
    public Presenter presenter;

    public abstract int getLayoutId();

    public abstract Presenter createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned before createPresenter runs, so a subclass's createPresenter may
        // read the binding field.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        presenter = createPresenter();
    }
}

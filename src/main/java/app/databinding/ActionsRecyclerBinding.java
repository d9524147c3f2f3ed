/*
 * Holds direct references to the image, the next and skip buttons, the recycler, and the title and
 * subtitle texts of one layout, so callers reach those views without lookups. A concrete subclass
 * supplies the views through the constructor, and the fields are final and set once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActionsRecyclerBinding extends ViewDataBinding {
   public final ImageView mImage;
   public final Button mNextButton;
   public final RecyclerView mRecycler;
   public final Button mSkipButton;
   public final TextView mSubtitle;
   public final TextView mTitle;

   /**
    * Title arrives before subtitle, unlike the field order, and each is stored in its matching
    * field. The binding component and root go to ViewDataBinding.
    */
   public ActionsRecyclerBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, Button nextButton, RecyclerView recycler, Button skipButton, TextView title, TextView subtitle) {
      super(bindingComponent, root, localFieldCount);
      this.mImage = image;
      this.mNextButton = nextButton;
      this.mRecycler = recycler;
      this.mSkipButton = skipButton;
      this.mTitle = title;
      this.mSubtitle = subtitle;
   }
}

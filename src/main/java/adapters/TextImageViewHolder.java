/*
 * Caches a row's text, an image view and a second image view on the right. It extends
 * RecyclerView.ViewHolder directly, not ItemViewHolder. A view missing from the layout leaves its
 * field null.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;

public class TextImageViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;
    public ImageView imageView;
	public ImageView rightImageView;

    public TextImageViewHolder(View itemView) {
        super(itemView);
        textView = (TextView)itemView.findViewById(R.id.text_text_view);
        imageView = (ImageView)itemView.findViewById(R.id.image_view);
		rightImageView = (ImageView)itemView.findViewById(R.id.right_image_view);
    }
}

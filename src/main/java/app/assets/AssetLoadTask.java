/*
 * Opens the named asset, builds a c_2 from its stream and passes that to i_2.d, closing the stream
 * first.
 */
package app.assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import rk.c_2;
import rk.h_2;
import rk.i_2;

public final class AssetLoadTask extends h_2 {

	public final Context context;
	public final String assetName;

	public AssetLoadTask(Context context, String assetName) {
		this.context = context;
		this.assetName = assetName;
	}

	@Override
	public void a() {
		InputStream inputStream = null;
		c_2 parsedAsset;
		try {
			inputStream = context.getAssets().open(assetName);
			parsedAsset = new c_2(inputStream);
		} catch (IOException e) {
			// Any IOException from opening the asset or building c_2 ends the task with an
			// unchecked exception that names the asset.
			throw new IllegalStateException(assetName + " missing from assets", e);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException ignore) {
				}
			}
		}
		i_2.d(parsedAsset);
	}
}

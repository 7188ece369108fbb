// Stand-in for the AXrLottie B4A library's image view (a renderer: plain stand-in that shows the drawable it is given).
package com.aghajari.axrlottie;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.objects.ViewWrapper;

public class AXrLottieImageView extends ViewWrapper<ImageView> {
	@Override
	protected View newView(Context context) {
		return new ImageView(context);
	}

	public void SetLottieDrawable(Drawable drawable) {
		getObject().setImageDrawable(drawable);
	}
}

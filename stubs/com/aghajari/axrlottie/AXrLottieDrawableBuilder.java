// Stand-in for the AXrLottie B4A library's drawable builder (a renderer: plain stand-in). It reads the
// animation's JSON file and makes a still ring of the set size, which leaves the views below it in
// sight; nothing is animated.
package com.aghajari.axrlottie;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import org.json.JSONObject;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

public class AXrLottieDrawableBuilder {
	private JSONObject animation;
	private int width, height;

	public AXrLottieDrawableBuilder InitializeFromFile(String dir, String fileName) throws Exception {
		animation = new JSONObject(File.ReadString(dir, fileName));
		return this;
	}

	public AXrLottieDrawableBuilder SetSize(int width, int height) {
		this.width = width;
		this.height = height;
		return this;
	}

	public AXrLottieDrawableBuilder SetAutoRepeat(int repeat) {
		return this;
	}

	public AXrLottieDrawableBuilder SetAutoStart(boolean start) {
		return this;
	}

	public AXrLottieDrawableBuilder SetCacheEnabled(boolean enabled) {
		return this;
	}

	/** A ring of the set size in place of the animation's first frame. */
	public AbsObjectWrapper<Drawable> Build() {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setShape(GradientDrawable.OVAL);
		drawable.setStroke(Common.DipToCurrent(4), Color.rgb(255, 206, 41));
		drawable.setSize(width, height);
		return AbsObjectWrapper.ConvertToWrapper(new AbsObjectWrapper<Drawable>(), drawable);
	}
}

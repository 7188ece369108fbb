// Stand-in for the B4A runtime's PanelWrapper (outside code that no registry serves): a panel that
// holds views at absolute places and loads layout files.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

public class PanelWrapper extends ViewWrapper<BALayout> {
	@Override
	protected View newView(Context context) {
		return new BALayout(context);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	/**
	 * Reads assets/NAME.bal, a JSON list of views (type, name, parent, left, top, width, height in dip, text),
	 * adds them and binds each to the module's field "_name" and events "name_...".
	 */
	public void LoadLayout(String name, BA ba) throws Exception {
		JSONArray views = new JSONArray(File.ReadString(File.getDirAssets(), name + ".bal"));
		HashMap<String, ViewGroup> parents = new HashMap<>();
		for (int i = 0; i < views.length(); i++) {
			JSONObject v = views.getJSONObject(i);
			String viewName = v.getString("name");
			ViewWrapper<?> view = (ViewWrapper<?>) Class.forName(getClass().getPackage().getName() + "." + v.getString("type"))
					.getConstructor().newInstance();
			view.Initialize(ba, viewName);
			if (v.has("text"))
				((TextView) view.getObject()).setText(v.getString("text"));
			ViewGroup parent = v.has("parent") ? parents.get(v.getString("parent")) : getObject();
			parent.addView(view.getObject(), new BALayout.LayoutParams(Common.DipToCurrent(v.getInt("left")),
					Common.DipToCurrent(v.getInt("top")), Common.DipToCurrent(v.getInt("width")), Common.DipToCurrent(v.getInt("height"))));
			if (view.getObject() instanceof BALayout)
				parents.put(viewName, (ViewGroup) view.getObject());
			try {
				ba.activity.getClass().getField("_" + viewName).set(ba.activity, view);
			} catch (NoSuchFieldException e) {
				// a view that the module handles only by its events
			}
		}
	}
}

// Stand-in for a B4A Custom Tabs library (outside code that no registry serves): opens the address in
// a browser tab through a VIEW intent.
package smm.customtabs;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class CustomTabs {
	private BA ba;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
	}

	public void chromeCustomTab(String url) {
		ba.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}

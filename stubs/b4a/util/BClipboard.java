// Stand-in for the B4A Clipboard library (outside code that no registry serves): the system clipboard's text.
package b4a.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class BClipboard {
	private static ClipboardManager clipboard() {
		return (ClipboardManager) BA.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE);
	}

	public static boolean hasText(BA ba) {
		return clipboard().hasPrimaryClip() && getText(ba).length() > 0;
	}

	public static String getText(BA ba) {
		ClipData clip = clipboard().getPrimaryClip();
		return clip == null || clip.getItemCount() == 0 ? "" : String.valueOf(clip.getItemAt(0).coerceToText(BA.applicationContext));
	}
}

/*
 * Drives a first launch end to end under Robolectric. Without Onboard.txt, main finishes and
 * starts intro, and intro writes the file and starts main. The second main, with 20 days recorded,
 * shows its scroll view and days panel, starts check_phone and subscribes to the general topic.
 * The test ends by printing, through reflection, every shown view field of main, with the text of
 * each text view.
 */
package com.bralerex.profree4u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;

import anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/** The app's start (README): a first start goes through intro; then main shows its screen, printed view by view. */
public class AppStartTest extends AppTest {
	@Test
	public void firstStartGoesThroughIntroThenMainShowsItsScreen() throws Exception {
		main first = startMain(null);
		assertTrue(first.isFinishing());
		Intent toIntro = nextActivity();
		assertEquals(intro.class.getName(), toIntro.getComponent().getClassName());
		org.robolectric.Robolectric.buildActivity(intro.class, toIntro).setup();
		assertTrue(exists("Onboard.txt"));
		Intent toMain = nextActivity();
		assertEquals(main.class.getName(), toMain.getComponent().getClassName());

		write("days.txt", "20");
		// subscribedTopics is static and outlives earlier starts, so it is cleared here so that
		// the later contains check only passes if this start subscribed.
		FirebaseMessageWrapper.subscribedTopics.clear();
		main m = startMain(toMain);
		assertEquals(check_phone.class.getName(), org.robolectric.Shadows.shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertTrue(m._scrollview1.getObject().isShown());
		assertEquals(m._scrollview1.getPanel().getObject(), m._btn_pnl.getObject().getParent());
		assertTrue(m._panel_days.getObject().isShown());
		assertTrue(m._label_days.getText().contains(" 20 "));
		assertTrue(FirebaseMessageWrapper.subscribedTopics.contains("general"));
		System.out.println("main's screen:");
		// getFields lists only public fields; the substring(1) below drops each field name's
		// leading underscore.
		for (Field f : main.class.getFields())
			if (ViewWrapper.class.isAssignableFrom(f.getType()) && f.get(m) != null) {
				View v = ((ViewWrapper<?>) f.get(m)).getObject();
				if (v != null && v.isShown())
					System.out.println("  " + f.getName().substring(1) + (v instanceof TextView ? ": " + ((TextView) v).getText() : ""));
			}
	}
}

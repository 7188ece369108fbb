/*
 * Drives web_app under Robolectric with the local HTTPS server started and days.txt written before
 * each build. start does not settle, so each test calls settle itself to let job replies arrive.
 * Pages are checked through the WebView shadow's last loaded URL. Files in the app's files
 * directory show what web_app saved and read across starts.
 */
package com.bralerex.profree4u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.provider.Settings;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URLEncoder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.StringUtils;

/** web_app's jobs, against the server stand-in. */
public class WebAppTest extends AppTest {
	/**
	 * The start page that web_app fetches into web.txt and loads when no other page is pending.
	 */
	static final String HOME = "https://service.example/vip_vid/home/";

	ActivityController<web_app> start(String days) throws Exception {
		server();
		write("days.txt", days);
		ActivityController<web_app> c = Robolectric.buildActivity(web_app.class).setup();
		idle(100);
		return c;
	}

	/**
	 * Null until the WebView has been asked to load a page.
	 */
	static String loaded(web_app w) {
		return shadowOf(w._webview1.getObject()).getLastLoadedUrl();
	}

	@Test
	public void startFitsWeb44sLabelsFetchesWebTxtOnceAndPicksThePageToOpen() throws Exception {
		web_app w = start("5").get();
		settle();
		// Each of the four labels ends with a text size below 72 and a measured text height within
		// its own height.
		for (LabelWrapper l : new LabelWrapper[] {w._reload, w._reloadlabel1, w._exist, w._exist_label2}) {
			assertTrue(l.getTextSize() < 72);
			assertTrue(new StringUtils().MeasureMultilineTextHeight(l.getObject(), l.getText()) <= l.getHeight());
		}
		assertEquals(HOME, read("web.txt"));
		assertEquals(HOME, loaded(w));
		w._reload.setHeight(0);
		web_app._text_ok();
		assertTrue(w._reload.getTextSize() < 1);

		// With web.txt, url.txt and reload.txt set to "1", the saved web.txt stays as _currenturl,
		// url.txt's page loads and reload.txt is reset to "0".
		write("web.txt", HOME + "search?q=saved");
		write("url.txt", HOME + "search?q=last");
		write("reload.txt", "1");
		w = start("5").get();
		settle();
		assertEquals(HOME + "search?q=saved", web_app._currenturl);
		assertEquals(HOME + "search?q=last", loaded(w));
		assertEquals("0", read("reload.txt"));

		// A pending download (downlader.txt "1") takes precedence over url.txt: its address loads
		// and downlader.txt is reset to "0".
		write("downlader.txt", "1");
		write("urldownlader.txt", HOME + "search?q=pending");
		w = start("5").get();
		settle();
		assertEquals(HOME + "search?q=pending", loaded(w));
		assertEquals("0", read("downlader.txt"));

		// With reload and download both cleared, the start loads the page saved in web.txt.
		w = start("5").get();
		settle();
		assertEquals(HOME + "search?q=saved", loaded(w));
	}

	@Test
	public void aFailedConnectionCheckShowsTheErrorAndLoadsNothing() throws Exception {
		// web.txt points at port 4431, where the server does not listen (it listens on 443), so
		// the check fails. The error dialog shows, no page loads and downlader.txt is written as
		// "0".
		write("web.txt", "https://service.example:4431/vip_vid/home/");
		answerWhenShown(DialogInterface.BUTTON_POSITIVE);
		web_app w = start("0").get();
		settle();
		assertEquals("🔴خطا در دریافت🔴", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
		assertNull(loaded(w));
		assertEquals("0", read("downlader.txt"));
	}

	@Test
	public void mediaLinksGoToTheDownloadPageAndFinishedHttpsPagesAreRemembered() throws Exception {
		web_app w = start("5").get();
		settle();
		WebView view = w._webview1.getObject();
		WebViewClient client = shadowOf(view).getWebViewClient();
		// The media address, query string included, is passed URL-encoded as the link parameter of
		// dl.php under _baseurl in a started view intent; an ordinary page starts nothing.
		String media = "https://cdn.example/v.mp4?a=1&b=2";
		assertFalse(client.shouldOverrideUrlLoading(view, media));
		assertEquals(web_app._baseurl + "dl.php?link=" + URLEncoder.encode(media, "UTF-8"), nextActivity().getDataString());
		assertFalse(client.shouldOverrideUrlLoading(view, HOME));
		assertNull(nextActivity());

		// A finished https page is saved to url.txt, makes the hidden WebView shown and evaluates
		// the script "test". The http page after it leaves url.txt as it was.
		w._webview1.setVisible(false);
		client.onPageFinished(view, HOME + "search?q=seen");
		client.onPageFinished(view, "http://plain.example/");
		assertEquals(HOME + "search?q=seen", read("url.txt"));
		assertTrue(view.isShown());
		assertEquals("test", shadowOf(view).getLastEvaluatedJavascript());
	}

	@Test
	public void backTwiceExitPauseOfATrialAndExitCloseTheBrowser() throws Exception {
		ActivityController<web_app> c = start("5");
		web_app w = c.get();
		settle();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// Two back presses 1600 ms apart leave the activity open; a third press 10 ms after the
		// second finishes it.
		w.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		idle(1600);
		w.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		idle(10);
		assertFalse(w.isFinishing());
		w.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		idle(10);
		assertTrue(w.isFinishing());

		c = start("5");
		settle();
		// Pausing with 5 days keeps the activity; with 0.5 days, pausing finishes it.
		c.pause();
		assertFalse(c.get().isFinishing());
		c = start("0.5");
		settle();
		c.pause();
		assertTrue(c.get().isFinishing());

		w = start("5").get();
		settle();
		// The exist_label2 view finishes the activity.
		w._exist_label2.getObject().performClick();
		assertTrue(w.isFinishing());
	}

	@Test
	public void homeReloadsTheStartPageAndTheMenuButtonTogglesThePanel() throws Exception {
		web_app w = start("5").get();
		settle();
		// Home loads HOME even though url.txt names another page.
		write("url.txt", HOME + "search?q=elsewhere");
		w._label1_home.getObject().performClick();
		settle();
		assertEquals(HOME, loaded(w));

		// Each press of label1_up flips menu.txt, shows panel1 for "1" and hides it for "0", and
		// turns the arrow to 0 or 180 degrees. The first press writes "0".
		for (String shown : new String[] {"0", "1", "0"}) {
			w._label1_up.getObject().performClick();
			idle(400);
			assertEquals(shown, read("menu.txt"));
			assertEquals(shown.equals("1"), w._panel1.getObject().isShown());
			assertEquals(shown.equals("1") ? 0f : 180f, w._label1_up.getObject().getRotation(), 0);
		}
	}

	@Test
	public void searchConvertsYouTubeLinksSearchesOtherTextAndIgnoresTwoCharacters() throws Exception {
		web_app w = start("5").get();
		settle();
		// A short video link loads play/abcdefgh1.mp4 under _baseurl and clears the box.
		w._edittext1.setText("https://youtu.be/abcdefgh1");
		w._setting_label1.getObject().performClick();
		settle();
		assertEquals(web_app._baseurl + "play/abcdefgh1.mp4", loaded(w));
		assertEquals("", w._edittext1.getText());

		// Other text loads as a search on HOME, with spaces encoded as "+".
		w._edittext1.setText("cats and dogs");
		web_app._setting_mtn_click();
		settle();
		assertEquals(HOME + "search?q=cats+and+dogs", loaded(w));

		// A two-character entry loads nothing new: url.txt keeps the last search and the box is
		// cleared.
		w._edittext1.setText("ab");
		w._setting_label1.getObject().performClick();
		settle();
		assertEquals(HOME + "search?q=cats+and+dogs", read("url.txt"));
		assertEquals("", w._edittext1.getText());
	}

	@Test
	public void reloadTogglesTheScreenOrientation() throws Exception {
		web_app w = start("5").get();
		settle();
		// reload requests orientation 0 (landscape) and writes reload.txt as "1". reloadlabel1
		// requests 1 (portrait) and writes SetScreenOrientation.txt as "0".
		w._reload.getObject().performClick();
		assertEquals(0, w.getRequestedOrientation());
		assertEquals("1", read("reload.txt"));
		w._reloadlabel1.getObject().performClick();
		assertEquals(1, w.getRequestedOrientation());
		assertEquals("0", read("SetScreenOrientation.txt"));
	}

	@Test
	public void aTrialCountsDownPerStartAndItsEndIsReportedOnce() throws Exception {
		// With 1 day, each start lowers test.txt by one: the first start leaves 89, the next
		// leaves 88.
		start("1");
		settle();
		assertEquals("89", read("test.txt"));
		start("1");
		settle();
		assertEquals("88", read("test.txt"));

		// With test.txt at 0, the start sends the device id and date.txt to the server as a
		// signup, writes endtest.txt, starts main, finishes and shows the end-of-trial toast.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device42");
		write("date.txt", "2026-12-01");
		write("test.txt", "0");
		web_app w = start("1").get();
		settle();
		assertTrue(server.signups.contains("device42 2026-12-01"));
		assertTrue(exists("endtest.txt"));
		assertEquals(main.class.getName(), nextActivity().getComponent().getClassName());
		assertTrue(w.isFinishing());
		assertEquals("مهلت تست برای شما تمام شده است پنل تان را شارژ کنید.", ShadowToast.getTextOfLatestToast());
	}
}

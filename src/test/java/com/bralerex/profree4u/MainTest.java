/*
 * Exercises main's screen under Robolectric once onboarding is done. start writes Onboard.txt and
 * an optional days.txt, builds main, then drains the looper and any pending job replies. The tests
 * press views or call main's static subs directly, then read the effects from the shadow
 * application's started activities and services, the files directory, toasts and dialogs. Tests
 * that need network replies start the local HTTPS server and point main._baseurl at it, resetting
 * it to "" in finally so that later tests do not reach the server.
 */
package com.bralerex.profree4u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Process;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.StringUtils;

/** main's jobs, started past intro (Onboard.txt written). */
public class MainTest extends AppTest {
	/**
	 * A null days leaves days.txt as earlier steps wrote it. Onboard.txt is written on every call,
	 * so main shows its own screen instead of handing off to intro.
	 */
	ActivityController<main> start(String days) throws Exception {
		write("Onboard.txt", "");
		if (days != null)
			write("days.txt", days);
		ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
		idle(100);
		settle();
		return c;
	}

	/**
	 * Takes the next started activity intent, asserts its action and returns its data URI as text;
	 * if nothing was started, i is null and the call throws.
	 */
	String opened(String action) {
		Intent i = nextActivity();
		assertEquals(action, i.getAction());
		return i.getDataString();
	}

	String started() {
		return nextActivity().getComponent().getClassName();
	}

	/**
	 * Sends a back key-down straight to onKeyDown, then runs 10 ms of the main looper so that the
	 * panels' open and close posts take effect.
	 */
	void back(main m) {
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(10);
	}

	@Test
	public void daysShowInTheirPanelThePayButtonShakesUnderFifteenAndResumeFollowsDaysTxt() throws Exception {
		// With 10 days, the label shows " 10 " and btn_pay has an animation attached.
		ActivityController<main> c = start("10");
		main m = c.get();
		assertTrue(m._label_days.getText().contains(" 10 "));
		assertNotNull(m._btn_pay.getObject().getAnimation());
		while (shadowOf(app).getNextStartedService() != null) ;
		new java.io.File(app.getFilesDir(), "days.txt").delete();
		// The loop above drained the services this start launched. With days.txt deleted, a pause
		// and resume hides the days panel and starts no service.
		c.pause().resume();
		idle(10);
		assertFalse(m._panel_days.getObject().isShown());
		assertNull(shadowOf(app).getNextStartedService());
		write("days.txt", "20");
		// With days.txt back at 20, the next resume shows the panel again and starts check_phone.
		c.pause().resume();
		idle(10);
		assertTrue(m._panel_days.getObject().isShown());
		assertEquals(check_phone.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		// A fresh start with 20 days leaves btn_pay with no animation, unlike the 10-day start.
		assertNull(start("20").get()._btn_pay.getObject().getAnimation());
	}

	@Test
	public void backOpensAndClosesTheExitPanelAndClosesTheLinkPanel() throws Exception {
		main m = start("5").get();
		// The first back opens the exit panel and the second closes it. With the link panel open,
		// back closes that panel without opening the exit panel.
		back(m);
		assertTrue(m._exit_panel._is_open());
		back(m);
		assertFalse(m._exit_panel._is_open());
		m._btn_download_app.getObject().performClick();
		assertTrue(m._p_linkadress._is_open());
		back(m);
		assertFalse(m._p_linkadress._is_open());
		assertFalse(m._exit_panel._is_open());
		// This back reopens the exit panel; its view tagged "close" then shuts it.
		back(m);

		m.getWindow().getDecorView().findViewWithTag("close").performClick();
		assertFalse(m._exit_panel._is_open());
		back(m);
		// The view tagged "exit" kills the process, which ShadowProcess records.
		m.getWindow().getDecorView().findViewWithTag("exit").performClick();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void connectionCheckOpensTheChargePanelOnlyWhenOnlineWithNoDays() throws Exception {
		// With 0 days and net.txt written empty by check_phone, _btn_cntr_click starts pnl_app;
		// with 3 days it starts no activity.
		start("0");
		Robolectric.buildService(check_phone.class).startCommand(0, 0);
		assertEquals("", read("net.txt"));
		main._btn_cntr_click();
		assertEquals(pnl_app.class.getName(), started());
		write("days.txt", "3");
		main._btn_cntr_click();
		assertNull(nextActivity());
		while (shadowOf(app).getNextStartedService() != null) ;
		// With no active network, check_phone writes offline. The click then starts check_phone
		// again and shows the connection toast.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Robolectric.buildService(check_phone.class).startCommand(0, 0);
		main._btn_cntr_click();
		assertEquals(check_phone.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertEquals("لطفا اتصال اینترنت گوشی تون رو چک کنید..", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withDaysLeftTheButtonsOpenTheLinkPanelAndTheBrowserElseTheChargeDialog() throws Exception {
		// With 5 days, btn_pnl starts web_app, btn_download_app opens the link panel with its edit
		// text, and btn_pay starts pnl_app.
		main m = start("5").get();
		m._btn_pnl.getObject().performClick();
		assertEquals(web_app.class.getName(), started());
		m._btn_download_app.getObject().performClick();
		assertTrue(m._p_linkadress._is_open());
		assertTrue(m._edittext2.getObject().isShown());
		m._btn_pay.getObject().performClick();
		assertEquals(pnl_app.class.getName(), started());

		// At 0 days, the same buttons show the charge dialog instead. answerWhenShown presses its
		// positive button from a polling thread, and pnl_app is started.
		write("days.txt", "0");
		answerWhenShown(DialogInterface.BUTTON_POSITIVE);
		m._btn_pnl.getObject().performClick();
		assertEquals(pnl_app.class.getName(), started());
		assertEquals("شارژ پنل استفاده از برنامه", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
		// The link panel is closed first, so the check after the click shows that btn_download_app
		// did not reopen it.
		m._p_linkadress._close();
		answerWhenShown(DialogInterface.BUTTON_POSITIVE);
		m._btn_download_app.getObject().performClick();
		assertFalse(m._p_linkadress._is_open());
		assertEquals(pnl_app.class.getName(), started());
	}

	@Test
	public void linksOpenTheSiteWhatsAppAndInstagram() throws Exception {
		// Each link view starts an ACTION_VIEW intent. The two site links point at emkanat.html
		// under main._baseurl, and the other two point at fixed addresses.
		main m = start("5").get();
		m._btn_film.getObject().performClick();
		assertEquals(main._baseurl + "emkanat.html", opened(Intent.ACTION_VIEW));
		m._site_label4.getObject().performClick();
		assertEquals(main._baseurl + "emkanat.html", opened(Intent.ACTION_VIEW));
		m._btn_monitor.getObject().performClick();
		assertEquals("https://wa.me/15550000000", opened(Intent.ACTION_VIEW));
		m._insta_label2.getObject().performClick();
		assertEquals("https://www.instagram.com/example_support/", opened(Intent.ACTION_VIEW));
	}

	@Test
	public void settingShowsTheSlidingMenuWhoseItemsRunTheirActions() throws Exception {
		main m = start("5").get();
		// Pressing setting shows the sliding menu, turns setting's text yellow and fills the
		// menu's list with 4 items.
		m._setting.getObject().performClick();
		assertTrue(m._slidingmenu1.getMenu().getObject().isShown());
		assertEquals(Color.YELLOW, m._setting.getObject().getCurrentTextColor());
		assertEquals(4, ((android.widget.ListView) m._slidingmenu1.getMenu().getObject().getChildAt(0)).getCount());
		// A down and up touch 5 px inside btn_pnl's window position closes the menu and starts no
		// activity.
		int[] at = new int[2];
		m._btn_pnl.getObject().getLocationInWindow(at);
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
			m.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 5, at[1] + 5, 0));
		idle(10);
		assertFalse(m._slidingmenu1.getMenu().getObject().isShown());
		assertNull(nextActivity());

		// Item 0 starts intro again, and item 3 opens the same address as the insta_label2 link.
		main._lv_itemclick(0, "");
		assertEquals(intro.class.getName(), started());
		main._lv_itemclick(3, "");
		assertEquals("https://www.instagram.com/example_support/", opened(Intent.ACTION_VIEW));
		// Items 1, 2 and 4 each show a dialog. A cancel is posted to the main looper before each
		// call, so it runs once the dialog is up and the call can return.
		for (int position : new int[] {1, 2, 4}) {
			android.os.Handler h = new android.os.Handler(android.os.Looper.getMainLooper());
			h.post(() -> ShadowDialog.getLatestDialog().cancel());
			main._lv_itemclick(position, "");
		}
		// The cancelled dialogs leave main._result as the text of BUTTON_NEUTRAL's value.
		assertEquals(String.valueOf(DialogInterface.BUTTON_NEUTRAL), main._result);
	}

	@Test
	public void theLinkBoxTakesTheClipboardAndConvertsYouTubeLinksThroughTheServer() throws Exception {
		main m = start("5").get();
		m._btn_download_app.getObject().performClick();
		String link = "https://www.youtube.com/watch?v=abcdef123";
		((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", link));
		// The clipboard holds a video link, and the copy label pastes it into edittext2.
		m._label1_copy.getObject().performClick();
		assertEquals(link, m._edittext2.getText());

		// With the server not yet started and _baseurl unchanged, the search ends without starting
		// any activity.
		m._searchlabel1.getObject().performClick();
		settle();
		assertNull(nextActivity());
		server();
		main._baseurl = "https://service.example/vip_vid/";
		try {
			m._searchlabel1.getObject().performClick();
			settle();
			// Through the server, the video id becomes play/abcdef123.mp4 under _baseurl. That
			// address is stored in urldownlader.txt, downlader.txt is set to 1 and web_app is
			// started.
			assertEquals(main._baseurl + "play/abcdef123.mp4", read("urldownlader.txt"));
			assertEquals("1", read("downlader.txt"));
			assertEquals(web_app.class.getName(), started());
			// A link the server does not convert starts nothing and shows the error toast.
			m._edittext2.setText("https://example.org/page");
			m._searchlabel1.getObject().performClick();
			settle();
			assertNull(nextActivity());
			assertEquals("خطایی رخ داده!!", ShadowToast.getTextOfLatestToast());
		} finally {
			main._baseurl = "";
		}
	}

	@Test
	public void anUpdateAnnouncedAsVersionOneOpensItsLink() throws Exception {
		// During start, the server's reply brings up a dialog. Its positive button opens
		// profree4u-1.apk under _baseurl, and _downloadedversion is left at "1".
		server();
		main._baseurl = "https://service.example/vip_vid/";
		try {
			answerWhenShown(DialogInterface.BUTTON_POSITIVE);
			start("5");
			assertEquals(main._baseurl + "profree4u-1.apk", opened(Intent.ACTION_VIEW));
			assertEquals("1", main._downloadedversion);
		} finally {
			main._baseurl = "";
		}
	}

	@Test
	public void aPaymentAnswerOf100Or101IsRecordedAndOthersReportFailure() throws Exception {
		// Answer code 101 writes payshod.txt as "1" and puts the reference ref7 into the dialog
		// message. Code -21 writes no file and shows the failure message.
		start("5");
		answerWhenShown(DialogInterface.BUTTON_POSITIVE);
		main._zarin_pal_request("101", "ref7");
		assertEquals("1", read("payshod.txt"));
		assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString().contains("ref7"));
		new java.io.File(app.getFilesDir(), "payshod.txt").delete();
		answerWhenShown(DialogInterface.BUTTON_POSITIVE);
		main._zarin_pal_request("-21", "");
		assertFalse(exists("payshod.txt"));
		assertEquals("تراکنش ناموفق!", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
	}

	@Test
	public void textSizeOkFitsEachLabelsTextToItsHeight() throws Exception {
		main m = start("5").get();
		// _text_size_ok sets each listed label's text size so that the measured text height is at
		// most the label's height and more than a quarter of it.
		main._text_size_ok();
		for (LabelWrapper l : new LabelWrapper[] {m._label1, m._btn_pnl, m._btn_download_app, m._btn_monitor, m._insta_label2, m._site_label4}) {
			int height = new StringUtils().MeasureMultilineTextHeight(l.getObject(), l.getText());
			assertTrue(height <= l.getHeight());
			assertTrue(height > l.getHeight() / 4);
		}
		// With a height of 0, the fitted text size drops below 1.
		m._label1.setHeight(0);
		main._text_size_ok();
		assertTrue(m._label1.getTextSize() < 1);
	}
}

package com.bralerex.profree4u;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;


import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import stubserver.VipVidServer;

/**
 * Starts the app's activities as Android would, with the process state of a fresh start. View animations
 * run only when drawn, so main's long shake of btn_pay doesn't keep the looper busy.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static VipVidServer server;
	Application app;

	@Before
	public void freshProcess() {
		app = RuntimeEnvironment.getApplication();
		ShadowView.setUseRealViewAnimations(true);
		main.processBA = null;
		web_app.processBA = null;
		main.mostCurrent = null;
		web_app.mostCurrent = null;
	}

	static VipVidServer server() throws Exception {
		if (server == null)
			server = VipVidServer.start(443, "target/stub.p12", "changeit");
		return server;
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Handles the jobs' replies until none has come for half a second. */
	static void settle() throws InterruptedException {
		for (int quiet = 0; quiet < 25; quiet++) {
			Thread.sleep(20);
			if (!shadowOf(Looper.getMainLooper()).isIdle()) {
				shadowOf(Looper.getMainLooper()).idle();
				quiet = 0;
			}
		}
	}

	/** Presses the given button of the next modal dialog once it shows, looking from the main thread every 10 ms. */
	static void answerWhenShown(int which) {
		Handler main = new Handler(Looper.getMainLooper());
		boolean[] done = {false};
		new Thread(() -> {
			for (int i = 0; i < 6000 && !done[0]; i++) {
				main.post(() -> {
					Dialog d = ShadowDialog.getLatestDialog();
					if (!done[0] && d instanceof AlertDialog && d.isShowing() && ((AlertDialog) d).getButton(which).isShown()) {
						done[0] = true;
						((AlertDialog) d).getButton(which).performClick();
					}
				});
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					return;
				}
			}
		}).start();
	}

	main startMain(Intent intent) {
		main m = Robolectric.buildActivity(main.class, intent).setup().get();
		idle(100);
		return m;
	}

	Intent nextActivity() {
		return shadowOf(app).getNextStartedActivity();
	}

	void write(String name, String text) throws Exception {
		Files.write(new File(app.getFilesDir(), name).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File(app.getFilesDir(), name).toPath()), StandardCharsets.UTF_8);
	}

	boolean exists(String name) {
		return new File(app.getFilesDir(), name).exists();
	}
}

package com.bralerex.profree4u;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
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

import stubserver.VipVidServer;

/** Starts the app's activities as Android would, with the process state of a fresh start. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static VipVidServer server;
	Application app;

	@Before
	public void freshProcess() {
		app = RuntimeEnvironment.getApplication();
		main.processBA = null;
		web_app.processBA = null;
	}

	static VipVidServer server() throws Exception {
		if (server == null)
			server = VipVidServer.start(443, "target/stub.p12", "changeit");
		return server;
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Runs the main thread until a job's reply has come back and been handled. */
	static void awaitJob() throws InterruptedException {
		for (int i = 0; i < 1000 && shadowOf(Looper.getMainLooper()).isIdle(); i++)
			Thread.sleep(10);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Answers the next modal dialog with the given button, once it shows. */
	static void answerDialog(int which) {
		new Handler(Looper.getMainLooper()).post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick());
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

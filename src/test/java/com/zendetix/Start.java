package com.zendetix;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the app under Robolectric, on the feed server's replacement, from its launcher
 * activity to the trade screen, and prints each screen as it opens.
 * Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		Device.serve(new File("stubs/feed"));
		Activity splash = Device.launcher();
		// The splash shows a dialog while it syncs; its texts are printed before the sync runs.
		System.out.println(splash.getLocalClassName() + ": " + Device.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
		// The cast holds only while the sync ends on the trade screen.
		TradeActivity trade = (TradeActivity) Device.sync(splash);
		System.out.println(trade.getLocalClassName() + ": " + Device.texts(trade));
		System.out.println("first slot offers: " + Device.suggestions(trade, 0));
	}
}

package com.zendetix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.zendetix.utils.Constants;

import host.FeedServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app as Android does, for the start and the tests: the feed server's replacement, the
 * launcher activity, each activity that a screen starts, and a user's touches.
 */
class Device {

	static FeedServer server;

	/** Serves the feed files of folder on 127.0.0.1 and points Constants' four URLs at them. */
	static void serve(File folder) throws Exception {
		// Each test serves again; the earlier server is stopped so that only one runs.
		if (server != null) {
			server.stop();
		}
		server = new FeedServer(folder);
		// The names must match the files in the folder as spelled, fanatcy_trade.xml included.
		Constants.urlToGetDataFromServer = server.url("fanatcy_trade.xml");
		Constants.urlToCheckVersion = server.url("versioncheck.xml");
		Constants.urlForTips = server.url("getTipsInfo.xml");
		Constants.urlForBuySell = server.url("freeAgency.xml");
	}

	/** Copies stubs/feed into folder, for a test that changes what the server answers. */
	static File feedCopy(File folder) throws Exception {
		// Files.copy throws when the target exists, so folder must start empty.
		for (File file : new File("stubs/feed").listFiles()) {
			Files.copy(file.toPath(), new File(folder, file.getName()).toPath());
		}
		return folder;
	}

	/** Takes the active network away, as a device without a connection reports it. */
	static void offline() {
		ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is how a device without a connection reports it.
		shadowOf(connectivityManager).setActiveNetworkInfo(null);
	}

	/** Starts the activity that the manifest names as launcher. */
	static Activity launcher() throws Exception {
		// The app's package is com.torsavan, not the com.zendetix of its classes.
		return start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.torsavan"));
	}

	/** Lets the splash screen's sync run to its end, then opens the screen it starts. */
	static Activity sync(Activity splash) throws Exception {
		// Wait at most 30000 ms, that is 30 s. If the splash never finishes, next gives whatever
		// it started, or null.
		long end = System.currentTimeMillis() + 30000;
		while (!splash.isFinishing() && System.currentTimeMillis() < end) {
			// The sleep lets the sync's background work run; idle then runs what it posted to the
			// main thread.
			Thread.sleep(10);
			idle();
		}
		return next(splash);
	}

	static TradeActivity launch() throws Exception {
		return (TradeActivity) sync(launcher());
	}

	static Activity start(Intent intent) throws Exception {
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() takes the activity through creation until it is resumed and visible.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Opens the screen that from started last, or gives null where it started none. */
	static Activity next(Activity from) throws Exception {
		// getNextStartedActivity takes the intent off the queue, so a second call gives the one
		// after, or null.
		Intent intent = shadowOf(from).getNextStartedActivity();
		return intent == null ? null : start(intent);
	}

	static void touch(View view) {
		// DOWN then UP, so the view sees a whole tap; idle runs what the tap posted.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The names that a slot offers once touched. */
	static List<String> suggestions(TradeActivity trade, int slot) {
		AutoCompleteTextView field = trade.autoCompleteTextViewPlayerName[slot];
		touch(field);
		List<String> names = new ArrayList<String>();
		ListAdapter adapter = field.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			names.add((String) adapter.getItem(i));
		}
		return names;
	}

	/** Touches a slot and picks name from its suggestion list. */
	static void pick(TradeActivity trade, int slot, String name) {
		AutoCompleteTextView field = trade.autoCompleteTextViewPlayerName[slot];
		// suggestions touches the field first, so the drop-down list is filled before the index is
		// looked up.
		int position = suggestions(trade, slot).indexOf(name);
		field.showDropDown();
		idle();
		field.setListSelection(position);
		idle();
		field.performCompletion();
		idle();
	}

	/** Empties every slot through its close button, then places the players, given as "name,name". */
	static void place(TradeActivity trade, String acquire, String tradeAway) {
		// There are 10 slots: 0 to 4 hold players acquired and 5 to 9 players traded away.
		for (int slot = 0; slot < 10; slot++) {
			if (trade.imageButtonClose[slot].getVisibility() == View.VISIBLE) {
				trade.imageButtonClose[slot].performClick();
			}
		}
		// An empty string splits into one empty name, so one pick still runs for that side.
		String[] acquired = acquire.split(",");
		for (int slot = 0; slot < acquired.length; slot++) {
			pick(trade, slot, acquired[slot]);
		}
		String[] away = tradeAway.split(",");
		for (int slot = 0; slot < away.length; slot++) {
			pick(trade, 5 + slot, away[slot]);
		}
	}

	/** The texts of the shown text views under view, in screen order. */
	static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		// A hidden view is skipped with all its children, and so is an empty text view.
		if (view.getVisibility() != View.VISIBLE) {
			return texts;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}

	static List<String> texts(Activity screen) {
		return texts(screen.findViewById(android.R.id.content));
	}
}

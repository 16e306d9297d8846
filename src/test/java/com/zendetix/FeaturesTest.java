/*
 * Robolectric tests of the three locked features (tips, the transactions hub and trade
 * evaluation), of help, and of the share dialog that stands in front of the locked features. Each
 * test serves stubs/feed and runs the launch sync through to the trade screen. A feature is then
 * unlocked either by writing its preference key directly or by going through the dialog's
 * Facebook, Twitter or email path, which is driven through Robolectric shadows. Each opened screen
 * is checked through Device.texts, which gives the visible texts in screen order.
 */
package com.zendetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;

import com.torsavan.R;
import com.zendetix.database.TipsTable;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Tips, the transactions hub and help, and the share requirement in front of them. */
@RunWith(RobolectricTestRunner.class)
public class FeaturesTest {

	/**
	 * The trade screen reached by launch(), built anew before every test.
	 */
	TradeActivity trade;

	@Before
	public void launch() throws Exception {
		Device.serve(new File("stubs/feed"));
		trade = Device.launch();
	}

	void unlock(String feature) {
		// Stores the key as its own value, the form these tests use to unlock a feature; commit
		// writes synchronously, so the next click already sees it.
		PreferenceManager.getDefaultSharedPreferences(trade).edit().putString(feature, feature).commit();
	}

	Activity open(int button) throws Exception {
		trade.findViewById(button).performClick();
		// Gives null when the click started no activity, so a null result shows that a locked
		// button opened a dialog or a toast instead of a screen.
		return Device.next(trade);
	}

	/** Presses a locked feature's button, then one of the share dialog's buttons. */
	void share(int feature, int shareButton) {
		trade.findViewById(feature).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(shareButton).performClick();
		// Every share button has to close the dialog before the share's own effect is checked.
		assertFalse(dialog.isShowing());
	}

	void installFacebook() {
		// Registers the package that the Facebook share intent is sent to (asserted below), so the
		// shadow package manager reports the app as installed.
		PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		shadowOf(trade.getPackageManager()).installPackage(facebook);
	}

	@Test
	public void tipsShowWhatTheLastSyncStored() throws Exception {
		unlock("TIPS");

		// Two tips from the stub feed; each row gives its number, its title and its description,
		// in the stored order.
		assertEquals("[1., BUY LOW, Target the owner whose star had one quiet week., 2., WATCH THE BYE WEEKS, "
				+ "Trade your bench depth once the bye weeks are over.]", Device.texts(open(R.id.tipsButton)).toString());
	}

	@Test
	public void tipsFallBackToTheBuiltInOnesWhenNoneAreStored() throws Exception {
		TipsTable.dbCreate(trade);
		// With the table emptied, selectFrmDataWhere returns null, which sends TipsActivity to the
		// TipsText list.
		TipsTable.deletTableRows();
		TipsTable.closeDb();
		unlock("TIPS");

		List<String> texts = Device.texts(open(R.id.tipsButton));

		// 33 texts are 11 built-in tips at three texts each (number, title, description).
		assertEquals(33, texts.size());
		assertEquals("[1., SCARED MONEY DON’T MAKE MONEY]", texts.subList(0, 2).toString());
		// Tip n starts at index 3(n-1), so tip 11 starts at 30 with "11." and its title is at 31.
		assertEquals("SELL HIGH, THE TIME IS NOW", texts.get(31));
	}

	@Test
	public void transactionsHubShowsTheFreeAgents() throws Exception {
		unlock("buy_sell");

		// The names in the stub free-agency feed, in stored order.
		assertEquals("[Hank Hill, Ivan Irons, Jack Jones]", Device.texts(open(R.id.buySellButton)).toString());
	}

	@Test
	public void help() throws Exception {
		// Help has no lock: the click opens HelpActivity directly, with no preference key written.
		List<String> texts = Device.texts(open(R.id.helpButton));

		assertEquals(4, texts.size());
		assertEquals("How to use", texts.get(0));
	}

	@Test
	public void lockedFeaturesAskForAShareOnlineAndSayOfflineThatTheyCannot() throws Exception {
		for (int button : new int[] { R.id.tipsButton, R.id.buySellButton, R.id.evaluateTradeButton }) {
			// The reset makes getLatestDialog return the dialog opened by this button and not one
			// left from the previous loop pass.
			ShadowDialog.reset();
			assertNull(open(button));
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			List<String> texts = Device.texts(dialog.getWindow().getDecorView());
			// The first text is the dialog's message and the next three are its share buttons.
			assertTrue(texts.get(0).endsWith("please fulfill our promotion requirement. You can do so by simply sharing the FANTASY TRADER app."));
			assertEquals("[Facebook, Twitter, Email]", texts.subList(1, 4).toString());
			dialog.dismiss();
		}

		ShadowDialog.reset();
		// Once offline, a locked button neither opens the dialog nor starts an activity; it only
		// shows a toast.
		Device.offline();

		assertNull(open(R.id.tipsButton));
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals("Internet connection not available..!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareByEmailUnlocksTheFeature() throws Exception {
		share(R.id.tipsButton, R.id.btnEmail);

		// Email goes through a chooser that wraps a send intent whose text begins with the store
		// link. The last assertion shows that this press alone unlocks tips.
		Intent chooser = shadowOf(trade).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.startsWith("https://play.google.com/store/apps/details?id=com.torsavan\n\nDescription"));
		assertTrue(open(R.id.tipsButton) instanceof TipsActivity);
	}

	@Test
	public void shareOnFacebookUnlocksAndOpensTheFeatureOncePosted() throws Exception {
		installFacebook();
		share(R.id.buySellButton, R.id.btnFacebook);

		ShadowActivity.IntentForResult toFacebook = shadowOf(trade).getNextStartedActivityForResult();
		assertEquals("com.facebook.katana", toFacebook.intent.getPackage());
		// A Facebook result whose completionGesture is "post" counts as a finished share. The
		// screen shows a toast, unlocks the feature and starts it at once, which the next
		// assertion reads through Device.next.
		shadowOf(trade).receiveResult(toFacebook.intent, Activity.RESULT_OK, new Intent().putExtra("completionGesture", "post"));

		assertEquals("Shared on Facebook...!", ShadowToast.getTextOfLatestToast());
		assertTrue(Device.next(trade) instanceof BuySellActivity);
		assertTrue(open(R.id.buySellButton) instanceof BuySellActivity);
	}

	@Test
	public void facebookShareFailsWithoutTheAppOrAPost() throws Exception {
		// Without the app installed, the Facebook button only shows a toast.
		share(R.id.tipsButton, R.id.btnFacebook);
		assertEquals("Facebook app not available...!", ShadowToast.getTextOfLatestToast());

		installFacebook();
		share(R.id.tipsButton, R.id.btnFacebook);
		ShadowActivity.IntentForResult toFacebook = shadowOf(trade).getNextStartedActivityForResult();
		// A "cancel" gesture counts as a failed share.
		shadowOf(trade).receiveResult(toFacebook.intent, Activity.RESULT_OK, new Intent().putExtra("completionGesture", "cancel"));

		assertEquals("Share Failed...!", ShadowToast.getTextOfLatestToast());
		// The only activity started is the Facebook intent, so the failed share opened no tips
		// screen, and the TIPS key stays unset.
		assertEquals(toFacebook.intent, shadowOf(trade).getNextStartedActivity());
		assertEquals("", PreferenceManager.getDefaultSharedPreferences(trade).getString("TIPS", ""));
	}

	@Test
	public void shareOnTwitterUnlocksAndOpensTheFeatureOnCompletion() throws Exception {
		share(R.id.evaluateTradeButton, R.id.btnTwitter);
		// Choosing Twitter opens nothing at once; the feature opens only on onComplete.
		assertNull(Device.next(trade));
		// Players go on both sides first, because evaluation with an empty side shows an alert
		// instead of the result screen (see ResultScreenTest).
		Device.place(trade, "Alan Archer", "Ben Baxter");

		trade.onComplete(null, 0);

		assertTrue(Device.next(trade) instanceof ShowTradeResult);
		assertTrue(open(R.id.evaluateTradeButton) instanceof ShowTradeResult);
	}
}

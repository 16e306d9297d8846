/*
 * Robolectric tests of ShowTradeResult. Each test launches against the stub feed with
 * trade_analysis already unlocked, places players through the trade screen's suggestion lists,
 * presses evaluate and reads the visible texts of the result screen. The expected lists fix the
 * order of the players and of the rating values, the two averages and the verdict word. They also
 * cover a locale with a decimal comma, sides of unequal size, and the ways back out of the result
 * screen.
 */
package com.zendetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import com.torsavan.R;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/** The trade analysis (ShowTradeResult): opening and leaving it, the averages and the verdict's words. */
@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {

	TradeActivity trade;

	@Before
	public void launchUnlocked() throws Exception {
		Device.serve(new File("stubs/feed"));
		trade = Device.launch();
		// The key stored as its own value unlocks evaluation, so the button opens the result
		// screen with no share dialog.
		PreferenceManager.getDefaultSharedPreferences(trade).edit().putString("trade_analysis", "trade_analysis").commit();
	}

	Activity evaluate(String acquire, String tradeAway) throws Exception {
		Device.place(trade, acquire, tradeAway);
		trade.findViewById(R.id.evaluateTradeButton).performClick();
		// Null when evaluation opened no screen, for example when the alert shows.
		return Device.next(trade);
	}

	@Test
	public void evaluateTheTrade() throws Exception {
		// The visible texts in layout order, ending with the two averages and the verdict.
		assertEquals("[Alan Archer, Ben Baxter, Dan Drake, Eli Evans, 7.5, 6.5, 7.0, 5.5, 7.0, 7.0, 7.5, 7.0, 6.5, 5.5, 7.1, 6.3, GOOD TRADE]",
				Device.texts(evaluate("Alan Archer,Dan Drake", "Ben Baxter,Eli Evans")).toString());

		// An empty trade-away string leaves that side without a player, so evaluation shows the
		// alert and starts nothing.
		Device.place(trade, "Alan Archer", "");
		trade.findViewById(R.id.evaluateTradeButton).performClick();

		assertNull(Device.next(trade));
		assertEquals("Please add players in both lists.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void averagesAndVerdictInALocaleWithADecimalComma() throws Exception {
		// Germany's locale writes decimals with a comma, yet the expected texts keep a dot, so the
		// result must match what Locale.US gives.
		Locale.setDefault(Locale.GERMANY);
		try {
			assertEquals("[Alan Archer, Ben Baxter, 9.0, 8.0, 8.0, 7.0, 9.0, 8.0, 8.0, 9.0, 7.0, 6.0, 8.2, 7.6, GOOD TRADE]",
					Device.texts(evaluate("Alan Archer", "Ben Baxter")).toString());
		} finally {
			// Resets the default to Locale.US, not to whatever it was before, so later tests in
			// the same JVM see a dot again.
			Locale.setDefault(Locale.US);
		}
	}

	@Test
	public void unequalSidesListButDoNotCountPlayersUnderSevenPointFive() throws Exception {
		// Dan Drake is listed, but the averages (8.2 and 7.6) and the verdict equal those of Alan
		// Archer against Ben Baxter alone, so he adds nothing to them.
		assertEquals("[Alan Archer, Ben Baxter, Dan Drake, 9.0, 8.0, 8.0, 7.0, 9.0, 8.0, 8.0, 9.0, 7.0, 6.0, 8.2, 7.6, GOOD TRADE]",
				Device.texts(evaluate("Alan Archer,Dan Drake", "Ben Baxter")).toString());
		// With Dan Drake alone on his side, every one of that side's columns is 0.0 and the
		// verdict turns to BAD TRADE.
		assertEquals("[Dan Drake, Alan Archer, Ben Baxter, 0.0, 8.5, 0.0, 7.5, 0.0, 8.5, 0.0, 8.5, 0.0, 6.5, 0.0, 7.9, BAD TRADE]",
				Device.texts(evaluate("Dan Drake", "Alan Archer,Ben Baxter")).toString());
	}

	@Test
	public void fairTrade() throws Exception {
		List<String> texts = Device.texts(evaluate("Alan Archer,Eli Evans", "Ben Baxter,Dan Drake"));

		// The verdict is always the last visible text.
		assertEquals("FAIR TRADE", texts.get(texts.size() - 1));
	}

	@Test
	public void resultScreenOpensTipsTransactionsHubAndHelp() throws Exception {
		Activity result = evaluate("Alan Archer", "Ben Baxter");

		// Only trade_analysis is unlocked, yet from the result screen the tips and hub buttons
		// open their screens directly.
		result.findViewById(R.id.tipsButton).performClick();
		assertTrue(Device.next(result) instanceof TipsActivity);
		result.findViewById(R.id.buySellButton).performClick();
		assertTrue(Device.next(result) instanceof BuySellActivity);
		result.findViewById(R.id.helpButton).performClick();
		assertTrue(Device.next(result) instanceof HelpActivity);
	}

	@Test
	public void leave() throws Exception {
		Activity result = evaluate("Alan Archer", "Ben Baxter");
		// The trade button and back both close the result screen; back on the trade screen
		// finishes it and kills the process.
		result.findViewById(R.id.tradeButton).performClick();
		assertTrue(result.isFinishing());

		result = evaluate("Alan Archer", "Ben Baxter");
		result.onBackPressed();
		assertTrue(result.isFinishing());

		trade.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(trade.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}

/*
 * Robolectric tests for the trade screen: each test serves the feed folder, launches a fresh
 * TradeActivity, fills the acquire and trade-away slots, and checks the rating text in strResult
 * together with the drawable behind the rating bar. Most checks go through rate(), which places
 * both sides at once. Other checks drive the widgets directly by picking suggestions, clicking a
 * slot's close button, switching scoring mode or editing text, and expect the rating to be
 * recomputed or reset.
 */
package com.zendetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.torsavan.R;

import java.io.File;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The trade screen: the slots and the trade rating (TradeActivity.updateTradeBar). */
@RunWith(RobolectricTestRunner.class)
public class TradeScreenTest {

	/**
	 * Reassigned by every launch, so no test sees another's slots.
	 */
	TradeActivity trade;

	@Before
	public void launch() throws Exception {
		Device.serve(new File("stubs/feed"));
		trade = Device.launch();
	}

	int bar() {
		// Compares by the resource id the background drawable was created from, so assertions name
		// R.drawable entries rather than pixels.
		return shadowOf(trade.linearLayoutRatingBar.getBackground()).getCreatedFromResId();
	}

	/**
	 * Each argument holds a side's names separated by commas; returns the rating text left after
	 * placement.
	 */
	String rate(String acquire, String tradeAway) {
		Device.place(trade, acquire, tradeAway);
		return trade.strResult;
	}

	@Test
	public void buildATrade() {
		Device.pick(trade, 0, "Alan Archer");

		assertEquals("Alan Archer", trade.autoCompleteTextViewPlayerName[0].getText().toString());
		assertEquals(View.VISIBLE, trade.imageButtonClose[0].getVisibility());
		assertEquals("", trade.strResult);
		assertEquals(R.drawable.blank_tradebar, bar());
		// A name already picked for one side must not be offered again on the other.
		assertFalse(Device.suggestions(trade, 5).contains("Alan Archer"));

		// Text typed but never chosen from the suggestions is expected to be cleared once another
		// slot is picked.
		trade.autoCompleteTextViewPlayerName[1].setText("Nobody");
		Device.pick(trade, 5, "Ben Baxter");

		assertEquals("", trade.autoCompleteTextViewPlayerName[1].getText().toString());
		assertEquals("Good Trade", trade.strResult);
		assertEquals(R.drawable.blank_goodtrade, bar());
	}

	@Test
	public void clearASlot() {
		rate("Alan Archer", "Ben Baxter");

		// Closing one slot must empty it, hide its button and blank the rating, not keep the old
		// result.
		trade.imageButtonClose[5].performClick();

		assertEquals("", trade.autoCompleteTextViewPlayerName[5].getText().toString());
		assertFalse(trade.imageButtonClose[5].isShown());
		assertEquals("", trade.strResult);
		assertEquals(R.drawable.blank_tradebar, bar());
	}

	@Test
	public void standardOrPPR() {
		assertEquals("Good Trade", rate("Alan Archer", "Ben Baxter"));

		// The same players rate differently under PPR scoring, and switching back restores the
		// standard result.
		trade.findViewById(R.id.pprButton).performClick();
		assertEquals("Bad Trade", trade.strResult);
		assertEquals(R.drawable.blank_badtrade, bar());

		trade.findViewById(R.id.standardButton).performClick();
		assertEquals("Good Trade", trade.strResult);
	}

	@Test
	public void deletingASlotsLastCharacterRatesAgain() {
		rate("Alan Archer", "Ben Baxter");
		trade.autoCompleteTextViewPlayerName[0].setText("A");

		// Editing alone, with no close click, must trigger a new rating.
		trade.autoCompleteTextViewPlayerName[0].getText().delete(0, 1);

		assertEquals("", trade.strResult);
	}

	@Test
	public void equalSidesCompareTheirAverages() {
		assertEquals("Fair Trade", rate("Alan Archer,Eli Evans", "Ben Baxter,Dan Drake"));
		assertEquals(R.drawable.blank_fairtrade, bar());
		assertEquals("Bad Trade", rate("Eli Evans,Dan Drake", "Alan Archer,Ben Baxter"));
	}

	@Test
	public void oneForTwoRatesTheSinglePlayerByHisMultipleRating() {
		assertEquals("Good Trade", rate("Alan Archer,Ben Baxter", "Fred Ford"));
		assertEquals("Bad Trade", rate("Fred Ford", "Alan Archer,Ben Baxter"));
	}

	@Test
	public void largerSideIsCutToTheSmallerPlusOneAgainstItsRoundedAverage() {
		assertEquals("Good Trade", rate("Alan Archer,Ben Baxter,Carl Cole", "Fred Ford"));
		assertEquals("Bad Trade", rate("Fred Ford", "Alan Archer,Ben Baxter,Carl Cole"));
	}

	@Test
	public void unequalSidesDropPlayersUnderSevenPointFive() {
		assertEquals("Bad Trade", rate("Carl Cole,Dan Drake", "Ben Baxter"));
		assertEquals("Bad Trade", rate("Dan Drake", "Alan Archer,Ben Baxter"));
		assertEquals("Good Trade", rate("Alan Archer,Ben Baxter", "Eli Evans"));
	}

	@Test
	public void ratingReadsTheSameInALocaleWithADecimalCommaAndAnotherNaN() throws Exception {
		// The default locale is set before relaunching because the activity built in launch()
		// already runs under the old one; the finally block restores US so later tests are not
		// affected.
		Locale.setDefault(new Locale("ar", "DZ"));
		try {
			trade = Device.launch();

			assertEquals("Fair Trade", rate("Alan Archer,Eli Evans", "Ben Baxter,Dan Drake"));
			// The cut under 7.5 empties both sides.
			assertEquals("Fair Trade", rate("Dan Drake,Eli Evans", "Gus Grant"));
		} finally {
			Locale.setDefault(Locale.US);
		}
	}
}

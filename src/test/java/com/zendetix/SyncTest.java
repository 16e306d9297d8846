/*
 * Robolectric tests of the launch sync. Each test copies stubs/feed into a temporary folder and
 * serves that copy, so a test can rewrite or delete feed files between launches. A launch runs the
 * splash screen through to the trade screen; stored() then reads the three tables back, and the
 * suggestions of slot 0 show which player list the trade screen got. Together they check what a
 * launch downloads, what it keeps when offline or when a feed is empty or missing, and that
 * players are replaced only when the server version changes.
 */
package com.zendetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.preference.PreferenceManager;

import com.zendetix.POJOClass.Tips;
import com.zendetix.database.BuySellTable;
import com.zendetix.database.StandardRatingTable;
import com.zendetix.database.TipsTable;
import com.zendetix.utils.Constants;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash screen's sync: online, offline and unchanged launches, and what a relaunch keeps. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

	@Rule
	public TemporaryFolder temporaryFolder = new TemporaryFolder();

	File feed;

	/**
	 * The six names an offline first launch offers, which the online feed also holds.
	 */
	static final List<String> BUNDLE = Arrays.asList("Alan Archer", "Ben Baxter", "Carl Cole", "Dan Drake", "Eli Evans", "Fred Ford");

	@Before
	public void serveFeed() throws Exception {
		// A fresh copy per test, so the writes and deletes below never touch stubs/feed.
		feed = Device.feedCopy(temporaryFolder.newFolder());
		Device.serve(feed);
	}

	void write(String file, String text) throws Exception {
		Files.write(new File(feed, file).toPath(), text.getBytes("UTF-8"));
	}

	/** What the tables hold: player rows, tips, buy/sell names. */
	String stored(Activity reader) {
		// Each table is opened just for its read and closed again, as the screens do.
		StandardRatingTable.dbCreate(reader);
		Cursor cursor = StandardRatingTable.selectFrmDataWhere();
		int players = cursor.getCount();
		StandardRatingTable.closeDb();
		TipsTable.dbCreate(reader);
		List<Tips> tips = TipsTable.selectFrmDataWhere();
		TipsTable.closeDb();
		BuySellTable.dbCreate(reader);
		List<String> names = BuySellTable.getDataFromDB();
		BuySellTable.closeDb();
		// A null tip list means nothing is stored and counts as 0.
		return players + " players, " + (tips == null ? 0 : tips.size()) + " tips, " + names;
	}

	@Test
	public void launchOnlineStoresEveryFeedAndOpensTheTradeScreen() throws Exception {
		TradeActivity trade = Device.launch();

		assertTrue(Device.suggestions(trade, 0).containsAll(BUNDLE));
		assertTrue(Device.suggestions(trade, 0).contains("Gus Grant"));
		// Seven rows: the two assertions above show the download offers the six bundled names and
		// Gus Grant. The version from versioncheck.xml is kept under VersionNumber.
		assertEquals("7 players, 2 tips, [Hank Hill, Ivan Irons, Jack Jones]", stored(trade));
		assertEquals("3", PreferenceManager.getDefaultSharedPreferences(trade).getString("VersionNumber", ""));
	}

	@Test
	public void launchOfflineLoadsTheBundledPlayers() throws Exception {
		Device.offline();

		TradeActivity trade = Device.launch();

		assertEquals(BUNDLE, Device.suggestions(trade, 0));
		// Offline, only the bundled players are loaded, and the tips and buy/sell tables stay
		// empty.
		assertEquals("6 players, 0 tips, []", stored(trade));
	}

	@Test
	public void relaunchReadsTheTablesBackUntilTheServerVersionChanges() throws Exception {
		Device.launch();
		// Only the players feed changes; the version stays at 3.
		write("fanatcy_trade.xml", "<Players><Player><PlayerName>Kim Kerr</PlayerName>"
				+ "<Standard><EvenRating>8</EvenRating><MultipleRating>7</MultipleRating></Standard>"
				+ "<PPR><EvenRating>8</EvenRating><MultipleRating>7</MultipleRating></PPR></Player></Players>");

		// With the version unchanged, the relaunch reads the stored players and does not download
		// the rewritten feed.
		assertTrue(Device.suggestions(Device.launch(), 0).contains("Gus Grant"));

		write("versioncheck.xml", "<Version>4</Version>");
		// Version 4 makes the sync download players again, and Kim Kerr replaces the whole list.
		assertEquals(Arrays.asList("Kim Kerr"), Device.suggestions(Device.launch(), 0));
	}

	@Test
	public void offlineRelaunchKeepsTheDownloadedPlayers() throws Exception {
		Device.launch();
		// Offline after a download, the stored players are used, not the bundled list.
		Device.offline();

		assertTrue(Device.suggestions(Device.launch(), 0).contains("Gus Grant"));
	}

	@Test
	public void emptyTipsAndBuySellFeedsKeepTheStoredRows() throws Exception {
		Device.launch();
		write("getTipsInfo.xml", "<Tips></Tips>");
		write("freeAgency.xml", "<FreeAgency></FreeAgency>");

		// Feeds with no items leave the rows already stored in both tables.
		assertEquals("7 players, 2 tips, [Hank Hill, Ivan Irons, Jack Jones]", stored(Device.launch()));
	}

	@Test
	public void feedsThatAnswer404ChangeNoTable() throws Exception {
		Device.launch();
		write("versioncheck.xml", "<Version>4</Version>");
		for (String file : new String[] { "fanatcy_trade.xml", "getTipsInfo.xml", "freeAgency.xml" }) {
			// A deleted file makes the server answer 404; the version was raised to 4 so the sync
			// tries to download all three feeds.
			assertTrue(new File(feed, file).delete());
		}

		// A relaunch starts a new process, with no players in memory.
		Constants.playerArrayList = null;
		TradeActivity trade = Device.launch();
		assertEquals("7 players, 2 tips, [Hank Hill, Ivan Irons, Jack Jones]", stored(trade));
		// VersionNumber stays 3 when the downloads fail, and the stored players still reach the
		// trade screen.
		assertEquals("3", PreferenceManager.getDefaultSharedPreferences(trade).getString("VersionNumber", ""));
		assertTrue(Device.suggestions(trade, 0).contains("Gus Grant"));
	}
}

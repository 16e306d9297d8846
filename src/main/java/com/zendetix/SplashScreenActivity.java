/*
 * Splash activity that prepares player ratings, tips and buy-sell data before opening
 * TradeActivity. onCreate opens the four tables, counts the stored standard rows and reads the
 * saved data version, then starts GetDataFromServer, whose background step runs doSomeProcessing.
 * That method fetches the server version, tips and buy-sell lists. It then does one of three
 * things: reloads players from the tables into Constants.playerArrayList, downloads a fresh player
 * list, or parses the bundled asset. Downloaded or bundled players are written back through
 * addPlayerNameToArrayList. When this finishes, the task closes the tables and moves on.
 */
package com.zendetix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Xml;
import android.widget.RelativeLayout;

import com.zendetix.POJOClass.BuySell;
import com.zendetix.POJOClass.PPRRating;
import com.zendetix.POJOClass.Player;
import com.zendetix.POJOClass.StandardRating;
import com.zendetix.POJOClass.Tips;
import com.zendetix.database.BuySellTable;
import com.zendetix.database.PPRRatingTable;
import com.zendetix.database.StandardRatingTable;
import com.zendetix.database.TipsTable;
import com.zendetix.utils.Constants;
import com.zendetix.utils.Utiliy;
import com.zendetix.xmlparsing.XMLHandlerForBuySell;
import com.zendetix.xmlparsing.XMLHandlerForPlayer;
import com.zendetix.xmlparsing.XMLHandlerForTips;
import com.zendetix.xmlparsing.XMLHandlerForVersionCheck;
import com.torsavan.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class SplashScreenActivity extends Activity {
	public final String		LOG_TAG				= SplashScreenActivity.class.getSimpleName();
	RelativeLayout			relativeLayout;

	SharedPreferences		sharedPreferences;
	SharedPreferences.Editor	editor;

	public SplashScreenActivity	splashScreenActivity;

	Cursor					cursor;
	ProgressDialog			progressDialog;

	Intent					intentToNextActivity;

	/**
	 * Row count of the standard table, taken once in onCreate; addDataFromDatabase later uses it
	 * as its loop bound instead of counting again.
	 */
	int						getTotalCountFormDatabaseForStandard, getTotalCountFormDatabaseForPPR;

	ArrayList<Tips>			arrayListForAllTips;
	ArrayList<BuySell>		arrayListForBuySell;

	/**
	 * Empty when no version has been saved yet.
	 */
	String					getVersionNumberFromSharedPref		= "";
	/**
	 * Holds the server's version string, "-1" when offline at the first check, or the stored
	 * version after a failed player download; a failed version fetch leaves it unchanged.
	 */
	String					getVersionNumberFromServer			= "";
	/**
	 * Preference key under which the data version is saved and read.
	 */
	String					versionNumber						= "VersionNumber";

	private int			getCurrentVersion				= 0;
	PackageInfo			packageInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);
		findIds();
		splashScreenActivity = this;

		try {
			packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			getCurrentVersion = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// A missing package info gives 0, which also triggers the table wipe below.
			getCurrentVersion = 0;
		}

		try {
			// wipe stored tables for version codes below 4
			if (getCurrentVersion < 4) {
				// The table is closed after wiping and opened again with the others in the next
				// block.
				StandardRatingTable.dbCreate(splashScreenActivity);
				StandardRatingTable.deleteAllTables();
				StandardRatingTable.closeDb();
			}
		} catch (Exception e) {
		}

		// If any open or query here throws, the task below is never started, so the splash does
		// not move on.
		try {
			StandardRatingTable.dbCreate(splashScreenActivity);
			PPRRatingTable.dbCreate(splashScreenActivity);
			TipsTable.dbCreate(splashScreenActivity);
			BuySellTable.dbCreate(splashScreenActivity);

			// The count is read once here; later writes to the table do not update it.
			cursor = StandardRatingTable.selectFrmDataWhere();
			cursor.moveToFirst();
			getTotalCountFormDatabaseForStandard = cursor.getCount();

			arrayListForAllTips = new ArrayList<Tips>();
			arrayListForAllTips.clear();
			arrayListForBuySell = new ArrayList<BuySell>();
			arrayListForBuySell.clear();
			cursor.close();

			// Must run before the task starts, since doSomeProcessing compares against the stored
			// version and writes through the editor set here.
			getValueFromSharedPref();
			new GetDataFromServer().execute("");
		} catch (Exception e) {

		}
	}

	/**
	 * Downloads one XML document and routes it by two flags. An empty fromWhere selects the
	 * version check (isVersion true) or the player list (false); a non-empty fromWhere selects
	 * tips (true) or buy-sell (false). For example, doSomeProcessing passes (urlForTips, true,
	 * LOG_TAG) to reach the tips branch.
	 */
	public void parseXMLFile(String urlForParse, boolean isVersion, String fromWhere) {
		try {
			InputStream in = null;
			URL url = new URL(urlForParse);
			URLConnection urlConn = url.openConnection();
			// HttpsURLConnection extends HttpURLConnection, so both http and https pass; other
			// schemes go to the catch.
			if (!(urlConn instanceof HttpURLConnection)) {
				throw new IOException("URL is not an Http URL");
			}
			HttpURLConnection httpConn = (HttpURLConnection) urlConn;
			httpConn.setAllowUserInteraction(false);
			httpConn.setInstanceFollowRedirects(true);
			httpConn.setRequestMethod("GET");
			httpConn.connect();
			// On any status other than 200, in stays null and the parse below throws. The catch at
			// the end logs it, so no table is touched.
			if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				in = httpConn.getInputStream();
			}

			SAXParserFactory sax = SAXParserFactory.newInstance();
			sax.setNamespaceAware(true);
			SAXParser sp = sax.newSAXParser();
			XMLReader xr = sp.getXMLReader();

			if (!fromWhere.equalsIgnoreCase("")) {
				if (isVersion) {
					// get all game tips
					XMLHandlerForTips xmlHandlerForTips = new XMLHandlerForTips();
					android.util.Xml.parse(in, Xml.Encoding.UTF_8, xmlHandlerForTips);
					arrayListForAllTips = xmlHandlerForTips.arrayListForTips;
					int size = arrayListForAllTips.size();

					// An empty result leaves the stored tips untouched instead of clearing them.
					if (size > 0) {
						TipsTable.deletTableRows();
						for (int i = 0; i < size; i++) {
							TipsTable.insertInfoInTable(arrayListForAllTips.get(i));
						}
					}
				} else {
					// get all buy sell info
					XMLHandlerForBuySell xmlHandlerForBuySell = new XMLHandlerForBuySell();
					android.util.Xml.parse(in, Xml.Encoding.UTF_8, xmlHandlerForBuySell);
					arrayListForBuySell = xmlHandlerForBuySell.arrayListForBuySell;
					int size = arrayListForBuySell.size();

					// Same rule as tips: stored rows are replaced only when at least one entry was
					// parsed.
					if (size > 0) {
						BuySellTable.deletTableRows();
						for (int i = 0; i < size; i++) {
							BuySellTable.insertInfoInTable(arrayListForBuySell.get(i));
						}
					}
				}
			} else {
				if (isVersion) {
					// Check version
					XMLHandlerForVersionCheck myXMLHandler = new XMLHandlerForVersionCheck();
					xr.setContentHandler(myXMLHandler);
					xr.parse(new InputSource(in));
					// This value is compared with the stored version in doSomeProcessing and saved
					// after a player download.
					getVersionNumberFromServer = myXMLHandler.checkVersionString;
				} else {
					// load player data
					XMLHandlerForPlayer myXMLHandler = new XMLHandlerForPlayer();
					xr.setContentHandler(myXMLHandler);
					xr.parse(new InputSource(in));
					// Writes Constants.playerArrayList, as it stands after the parse, into both
					// rating tables.
					addPlayerNameToArrayList();
				}

			}
			httpConn.disconnect();
		} catch (Exception e) {
			e.printStackTrace();
			// A failed player download keeps the stored version, so the next launch downloads again.
			if (!isVersion && fromWhere.equalsIgnoreCase("")) {
				getVersionNumberFromServer = getVersionNumberFromSharedPref;
			}
		}

	}

	/**
	 * Runs on the background thread of GetDataFromServer. Example: stored "3", server "4" and
	 * stored rows present lead to a player download. On success the tables are rewritten and "4"
	 * is saved. On failure the catch in parseXMLFile restores "3", so the cached rows are loaded
	 * and "3" is saved again.
	 */
	public void doSomeProcessing() {
		try {
			if (Utiliy.isNetworkAvailable(splashScreenActivity)) {
				// The version check runs first so the comparisons below see the server value.
				parseXMLFile(Constants.urlToCheckVersion, true, "");
				parseXMLFile(Constants.urlForTips, true, LOG_TAG);
				parseXMLFile(Constants.urlForBuySell, false, LOG_TAG);
			} else {
				// "-1" marks offline. Further down it reuses stored tables, or selects the bundled
				// asset when there are none.
				getVersionNumberFromServer = "-1";
			}

			// checking previous db
			if (getTotalCountFormDatabaseForStandard > 0) {
				// If the versions match, or there is no network, the cached tables are reused and
				// nothing is downloaded.
				if (getVersionNumberFromSharedPref.equalsIgnoreCase(getVersionNumberFromServer)
						|| getVersionNumberFromServer.equalsIgnoreCase("-1")) {
					// same version
					Constants.playerArrayList = new ArrayList<Player>();
					Constants.playerArrayList.clear();
					addDataFromDatabase();
				} else {
					// Network is checked again; if it dropped after the fetches above, the bundled
					// asset is used instead.
					if (Utiliy.isNetworkAvailable(splashScreenActivity)) {
						parseXMLFile(Constants.urlToGetDataFromServer, false, "");
						// A failed download kept the stored version, so the stored tables are read.
						if (getVersionNumberFromSharedPref.equalsIgnoreCase(getVersionNumberFromServer)) {
							Constants.playerArrayList = new ArrayList<Player>();
							addDataFromDatabase();
						}
						// Also runs after a failed download, when the value equals the stored
						// version, so the saved value does not change.
						editor.putString(versionNumber, getVersionNumberFromServer);
						editor.commit();
					} else {
						copyFromAssets();
					}
				}

			} else {
				// With no stored rows, an available network leads to a full download whatever the
				// versions.
				if (Utiliy.isNetworkAvailable(splashScreenActivity)) {
					parseXMLFile(Constants.urlToGetDataFromServer, false, "");
					editor.putString(versionNumber, getVersionNumberFromServer);
					editor.commit();
				} else {
					// A match loads from the tables, but the loop bound in addDataFromDatabase is
					// zero in this branch, so the player list comes back empty.
					if (getVersionNumberFromSharedPref.equalsIgnoreCase(getVersionNumberFromServer)) {
						Constants.playerArrayList = new ArrayList<Player>();
						Constants.playerArrayList.clear();
						addDataFromDatabase();
					} else {
						if (getVersionNumberFromServer.equalsIgnoreCase("-1")) {
							copyFromAssets();
						} else {
							// Reached only when the network was up at the first check but is down
							// now, because only that check sets "-1".
							Utiliy.showAlertDialog(getApplicationContext(), Constants.noInternetConn);
						}
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rebuilds Constants.playerArrayList from the tables, pairing the i-th standard row with the
	 * i-th PPR row; addPlayerNameToArrayList inserts one row per player into each table in the
	 * same order. If a cursor runs out early, getString throws, the catch ends the loop and
	 * players already added stay in the list. The finally closes both cursors either way.
	 */
	private void addDataFromDatabase() {

		Cursor cursorForStandard = StandardRatingTable.selectFrmDataWhere();
		Cursor cursorForPPR = PPRRatingTable.selectFrmDataWhere();

		try {
			cursorForStandard.moveToFirst();
			cursorForPPR.moveToFirst();

			// The bound is the count from onCreate, not a fresh count of either cursor.
			for (int i = 0; i < getTotalCountFormDatabaseForStandard; i++) {

				Player player = new Player();

				String name = cursorForStandard.getString(cursorForStandard.getColumnIndex("PlayerName"));

				player.setPlayerName(name);

				StandardRating standardRating = new StandardRating();
				standardRating.clearAll();

				standardRating.setDepandablility(cursorForStandard.getString(cursorForStandard
						.getColumnIndex("Dependability")));

				standardRating.setEvenRating(cursorForStandard.getString(cursorForStandard
						.getColumnIndex("EvenRating")));
				standardRating.setMultipleRating(cursorForStandard.getString(cursorForStandard
						.getColumnIndex("MultipleRating")));
				standardRating.setOppurtunity(cursorForStandard.getString(cursorForStandard
						.getColumnIndex("Oppurtunity")));
				standardRating.setOverall(cursorForStandard.getString(cursorForStandard.getColumnIndex("Overall")));
				standardRating.setPositionalValue(cursorForStandard.getString(cursorForStandard
						.getColumnIndex("Positional_Value")));
				standardRating.setSchedule(cursorForStandard.getString(cursorForStandard.getColumnIndex("Schedule")));
				standardRating.setTalent(cursorForStandard.getString(cursorForStandard.getColumnIndex("Talent")));

				player.setStandard(standardRating);

				PPRRating pprRating = new PPRRating();
				pprRating.clearAll();

				pprRating.setDepandablility(cursorForPPR.getString(cursorForPPR.getColumnIndex("Dependability")));
				pprRating.setEvenRating(cursorForPPR.getString(cursorForPPR.getColumnIndex("EvenRating")));
				pprRating.setMultipleRating(cursorForPPR.getString(cursorForPPR.getColumnIndex("MultipleRating")));
				pprRating.setOppurtunity(cursorForPPR.getString(cursorForPPR.getColumnIndex("Oppurtunity")));
				pprRating.setOverall(cursorForPPR.getString(cursorForPPR.getColumnIndex("Overall")));
				pprRating.setPositionalValue(cursorForPPR.getString(cursorForPPR.getColumnIndex("Positional_Value")));
				pprRating.setSchedule(cursorForPPR.getString(cursorForPPR.getColumnIndex("Schedule")));
				pprRating.setTalent(cursorForPPR.getString(cursorForPPR.getColumnIndex("Talent")));

				player.setPPR(pprRating);

				Constants.playerArrayList.add(player);

				// Both cursors advance together to keep their rows paired.
				cursorForStandard.moveToNext();
				cursorForPPR.moveToNext();
			}

		} catch (Exception e) {
			e.printStackTrace();

		} finally {

			cursorForStandard.close();
			cursorForPPR.close();
		}

	}

	/**
	 * Replaces both rating tables with Constants.playerArrayList. Unlike the tips path, the tables
	 * are cleared even when the list is empty. A failing insert stops the loop, keeps the rows
	 * written so far, and is not passed on to the caller.
	 */
	public void addPlayerNameToArrayList() {
		try {
			StandardRatingTable.deletTableRows();
			PPRRatingTable.deletTableRows();
			for (int i = 0; i < Constants.playerArrayList.size(); i++) {
				Player player = Constants.playerArrayList.get(i);

				StandardRating standardRating = player.getStandard();
				PPRRating ppRating = player.getPPR();

				PPRRatingTable.insertInfoInTable(player.getPlayerName(), ppRating.getEvenRating(), ppRating.getMultipleRating(),
						ppRating.getOppurtunity(), ppRating.getDepandablility(), ppRating.getTalent(),
						ppRating.getPositionalValue(), ppRating.getSchedule(), ppRating.getOverall());

				StandardRatingTable.insertInfoInTable(player.getPlayerName(), standardRating.getEvenRating(),
						standardRating.getMultipleRating(), standardRating.getOppurtunity(), standardRating.getDepandablility(),
						standardRating.getTalent(), standardRating.getPositionalValue(), standardRating.getSchedule(),
						standardRating.getOverall());
			}

		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	/**
	 * Used when no download is possible: parses the bundled player XML and stores the result like
	 * a downloaded list, without changing the saved version.
	 */
	private void copyFromAssets() {
		try {
			InputStream is = getResources().getAssets().open("fanatcy_trade.xml");

			SAXParserFactory sax = SAXParserFactory.newInstance();
			sax.setNamespaceAware(true);
			SAXParser sp = sax.newSAXParser();
			XMLReader xr = sp.getXMLReader();
			XMLHandlerForPlayer myXMLHandler = new XMLHandlerForPlayer();
			xr.setContentHandler(myXMLHandler);
			xr.parse(new InputSource(is));
			is.close();
			addPlayerNameToArrayList();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * onPreExecute and onPostExecute run on the UI thread around doInBackground, which does all
	 * network and database work, so the dialog stays up until processing finishes.
	 */
	public class GetDataFromServer extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			progressDialog = ProgressDialog.show(splashScreenActivity, "", Constants.pleaseWaitMsg, false);

			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			try {
				doSomeProcessing();
			} catch (Exception e) {

			}

			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			progressDialog.dismiss();
			// Runs whether processing succeeded or not, since doSomeProcessing catches its own
			// errors.
			callNextActivity();

			super.onPostExecute(result);
		}

	}

	/**
	 * Closes the four tables opened in onCreate before handing over to TradeActivity; finish is
	 * called first, so this splash is not kept on the back stack.
	 */
	private void callNextActivity() {

		StandardRatingTable.closeDb();
		PPRRatingTable.closeDb();
		TipsTable.closeDb();
		BuySellTable.closeDb();

		intentToNextActivity = new Intent(splashScreenActivity, TradeActivity.class);
		finish();
		startActivity(intentToNextActivity);

	}

	/**
	 * Also keeps the editor that doSomeProcessing uses to save the new version; an absent key
	 * yields an empty string.
	 */
	private void getValueFromSharedPref() {
		try {
			sharedPreferences = PreferenceManager.getDefaultSharedPreferences(splashScreenActivity);
			editor = sharedPreferences.edit();
			getVersionNumberFromSharedPref = sharedPreferences.getString(versionNumber, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void findIds() {
		relativeLayout = (RelativeLayout) findViewById(R.id.relativeLayoutForSplashScreen);
	}

	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}
}

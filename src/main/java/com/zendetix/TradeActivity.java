/*
 * Runs a trade-evaluation screen with ten player-name fields, five for players to acquire and five
 * for players to trade away, each checked against the shared player list in Constants. Touching,
 * picking, clearing or switching the scoring mode re-runs updateTradeBar. That method matches
 * field text to players and copies the matches into the shared acquire and trade-away lists. It
 * then scores both sides from their Standard or PPR ratings and paints a good, bad or fair rating
 * bar. The tips, buy-sell and trade-analysis screens stay locked behind a share prompt until a
 * share stores the category's own name under that key in the default shared preferences. Every
 * lifecycle call and activity result is forwarded to the Facebook helper so a share dialog's
 * outcome can come back.
 */
package com.zendetix;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.FacebookDialog.PendingCall;
import com.zendetix.POJOClass.Player;
import com.zendetix.utils.Constants;
import com.zendetix.utils.TradeResults;
import com.zendetix.utils.Utiliy;
import com.torsavan.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import social.CompletionListener;
import social.Twitt;

/**
 * Implements its own click, text-watcher and completion callbacks, so one onClick serves both the
 * screen buttons and the share-dialog buttons, and one text watcher is attached to all ten name
 * fields.
 */
public class TradeActivity extends Activity implements OnClickListener,
		TextWatcher,CompletionListener {

	private static final String TAG = "TradeActivity";

	/**
	 * Holds this activity; findIds registers it as the click listener for every button, so it must
	 * be assigned before findIds runs.
	 */
	public TradeActivity tradeActivity;

	// UI element of class
	ImageButton buttonBuySell;
	ImageButton buttonTrade;
	ImageButton buttonTips;
	ImageButton buttonHelp;
	Button buttonEvaluateTrade;
	Button buttonStandard;
	Button buttonPpr;
	/**
	 * Verdict label; each result branch sets its text but keeps it hidden, so the outcome shows
	 * only through the rating bar background.
	 */
	TextView textViewNameTrade;
	Dialog dialog;

	/**
	 * Its background drawable is the visible verdict: blank, fair trade, bad trade or good trade.
	 */
	LinearLayout linearLayoutRatingBar;

	/**
	 * The two tables below are built in code and placed inside these containers; drawAddPlayer
	 * empties and refills both.
	 */
	LinearLayout linearLayoutForPlayerAcquire;
	LinearLayout linearLayoutForTradeAway;
	/**
	 * Each table holds one inflated row per slot on its side.
	 */
	TableLayout playerAcquire;
	TableLayout playerTradeAway;

	/**
	 * The first counter slots (indexes 0 to 4) hold players to acquire, and the rest up to
	 * totalCount (5 to 9) hold players to trade away.
	 */
	int counter = 5;
	/**
	 * Length of the three slot arrays below; counter splits them between the two sides.
	 */
	int totalCount = 10;

	/**
	 * Indexed by slot number, which is also the view id given to each row, field and close button,
	 * so listeners map a view back to its slot with getId.
	 */
	AutoCompleteTextView[] autoCompleteTextViewPlayerName;
	ImageButton[] imageButtonClose;
	RelativeLayout[] relativeLayouts;
	/**
	 * Names not yet entered in any slot, rebuilt each time a field is touched and used as that
	 * field's suggestions.
	 */
	ArrayList<String> remainingPlayers;

	/**
	 * Tags passed to getTradeResult to pick which side is divided over one more player than was
	 * counted.
	 */
	String strAcquire = "Acquire";
	String strTradeAway = "TradeAway";
	/**
	 * Scoring mode: the value Standard reads each player's Standard ratings, any other value reads
	 * PPR; the two mode buttons switch it.
	 */
	String strStandardOrPPR = "Standard";
	/**
	 * Label of the last verdict, empty when either side has no matched player; passed on to the
	 * result screen.
	 */
	String strResult = "";

	/**
	 * Facebook SDK helper that must receive every lifecycle call and activity result so a pending
	 * share dialog's outcome is delivered.
	 */
	private UiLifecycleHelper uiHelper;
	// US symbols keep the formatted text readable by Double.valueOf in every device locale.
	DecimalFormat formatter = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));

	/**
	 * Threshold on a player's even rating: below it a player is dropped when the sides differ in
	 * size, and it decides whether a lone player on the smaller side is scored by multiple rating.
	 */
	Double sevenPointFive = 7.5;
	private static final String TWITTER_APP = "com.twitter.android";
	ProgressDialog progressDialog;
	
	/**
	 * Default preferences; a category counts as unlocked once its key maps to its own name.
	 */
	SharedPreferences shPreferences;
	/**
	 * Category whose share prompt was opened last; each completed share writes and opens this one.
	 */
	String whichCategoryShared = "";
	/**
	 * Each of these three values is used as a preference key, as the value stored under it, and as
	 * the flag openRespectiveActivity switches on.
	 */
	final String TIPS_SHARE = "TIPS";
	final String BUY_SELL_SHARE = "buy_sell";
	final String TRADE_ANALYSIS_SHARE = "trade_analysis";
	
	String status;
	/**
	 * Text sent as the description in the Facebook share dialog.
	 */
	String description = "Description: Don't be on the losing end of a trade ever again. "
			+ "With the Fantasy Football Trader app, you can now calculate exact trade value for "
			+ "NFL players. Spend your days analyzing trade offers with the help of Fantasy Football Trader. Using a proven method Fantasy Football Trader evaluates all trade offers. Simply plug in the players, and follow the trade-o-meter. The Fantasy Trader + app provides the advantage you need to dominate your fantasy football league."
			+ "Features include:"
			+ "*Standard or PPR: Choose between Standard or PPR (Points Per "
			+ "Reception) formats depending on what type of league you're in." + "* Trade-O-Meter: Plug in the players " +
			"involved in the trade, watch the trade-o-meter deliver results in real time." +
			"* Weekly Updates: We update our database of players Wednes" +
			"day & Saturday every week.";

	/**
	 * Order matters here: tradeActivity is set before findIds registers it as listener, findIds
	 * creates the arrays and tables that drawAddPlayer fills, and the shared acquire and
	 * trade-away lists start empty so callForNextActivity finds nothing until updateTradeBar fills
	 * them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trade_screen);
		tradeActivity = this;

		Constants.acquirePlayerName = new ArrayList<Player>();
		Constants.tradeAwayPlayerName = new ArrayList<Player>();

		findIds();
		drawAddPlayer();
		// A null status callback is passed; the helper is used here to track share dialogs.
		uiHelper = new UiLifecycleHelper(this, null);
		uiHelper.onCreate(savedInstanceState);
		
		// Read by onClick and the share callbacks to test and store unlocked categories.
		shPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		
	
	}

	/**
	 * This and the next three overrides call super and then forward the same lifecycle step to the
	 * Facebook helper, which keeps pending share calls alive through pauses and recreation.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		uiHelper.onResume();
		
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		uiHelper.onSaveInstanceState(outState);
	}

	@Override
	public void onPause() {
		super.onPause();
		uiHelper.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		uiHelper.onDestroy();
	}

	/**
	 * Binds the fixed screen views, registers this activity on all seven buttons, empties the two
	 * containers and allocates the ten-slot arrays and both tables. Any exception is printed, and
	 * every field not yet assigned stays null.
	 */
	private void findIds() {
		try {
			// Find image button ids
			buttonTrade = (ImageButton) findViewById(R.id.tradeButton);
			buttonHelp = (ImageButton) findViewById(R.id.helpButton);
			buttonTips = (ImageButton) findViewById(R.id.tipsButton);
			buttonBuySell = (ImageButton) findViewById(R.id.buySellButton);

			// Find the Btn Ids
			buttonStandard = (Button) findViewById(R.id.standardButton);
			buttonPpr = (Button) findViewById(R.id.pprButton);
			buttonEvaluateTrade = (Button) findViewById(R.id.evaluateTradeButton);

			buttonTrade.setOnClickListener(tradeActivity);
			buttonHelp.setOnClickListener(tradeActivity);
			buttonTips.setOnClickListener(tradeActivity);
			buttonStandard.setOnClickListener(tradeActivity);
			buttonPpr.setOnClickListener(tradeActivity);
			buttonEvaluateTrade.setOnClickListener(tradeActivity);
			buttonBuySell.setOnClickListener(tradeActivity);

			// Find linear ids
			linearLayoutForPlayerAcquire = (LinearLayout) findViewById(R.id.linearLayoutForPlayerAcquire);
			// Emptied here because drawAddPlayer later adds the tables into these containers.
			linearLayoutForPlayerAcquire.removeAllViews();
			linearLayoutForPlayerAcquire.refreshDrawableState();

			linearLayoutForTradeAway = (LinearLayout) findViewById(R.id.linearLayoutForTradeAway);
			linearLayoutForTradeAway.removeAllViews();
			linearLayoutForTradeAway.refreshDrawableState();

			// Initialize the autoCompleteTextViewIds, image button and linear
			// layout
			autoCompleteTextViewPlayerName = new AutoCompleteTextView[totalCount];
			imageButtonClose = new ImageButton[totalCount];

			relativeLayouts = new RelativeLayout[totalCount];

			playerAcquire = new TableLayout(tradeActivity);
			playerTradeAway = new TableLayout(tradeActivity);

			linearLayoutRatingBar = (LinearLayout) findViewById(R.id.ratingBarLinearLayout);
			textViewNameTrade = (TextView) findViewById(R.id.tradeInfoTextView);

			// The trade tab shows as selected and the other three tab icons as unselected.
			buttonTrade.setImageResource(R.drawable.trade_select);
			buttonHelp.setImageResource(R.drawable.help_unselect);
			buttonTips.setImageResource(R.drawable.tips_unselect);
			buttonBuySell.setImageResource(R.drawable.plus_minus_unselect);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rebuilds all ten slot rows. It inflates one row per slot and wires that row's field and
	 * close button. Slots below counter go into the acquire table and the rest into the trade-away
	 * table, and both tables are then added to their containers. Clearing everything first keeps a
	 * repeated call from stacking rows.
	 */
	public void drawAddPlayer() {
		LayoutInflater inflater = getLayoutInflater();

		linearLayoutForPlayerAcquire.removeAllViews();
		linearLayoutForPlayerAcquire.refreshDrawableState();

		linearLayoutForTradeAway.removeAllViews();
		linearLayoutForTradeAway.refreshDrawableState();

		try {
			playerAcquire.removeAllViews();
			playerAcquire.refreshDrawableState();

			playerTradeAway.removeAllViews();
			playerTradeAway.refreshDrawableState();

			// Acquire slots 0 to counter - 1.
			for (int i = 0; i < counter; i++) {
				relativeLayouts[i] = (RelativeLayout) inflater.inflate(
						R.layout.inflate_layout_name, null);
				autoCompleteTextViewPlayerName[i] = (AutoCompleteTextView) relativeLayouts[i]
						.findViewById(R.id.nameTextView);
				imageButtonClose[i] = (ImageButton) relativeLayouts[i]
						.findViewById(R.id.closeButton);
				// The close button stays hidden until the field holds a recognised player name.
				imageButtonClose[i].setVisibility(View.INVISIBLE);
				playerAcquire.addView(relativeLayouts[i]);
				playerAcquire.refreshDrawableState();
				ImageView ivDividerBottom = (ImageView) relativeLayouts[i]
						.findViewById(R.id.inflate_layout_name_iv_divider_bottom);
				// Only the last row of each table shows its bottom divider; with counter at 5 that
				// is slot 4.
				if (i == counter-1) {
					ivDividerBottom.setVisibility(View.VISIBLE);
				}
				// Fields start unfocusable, so the keyboard opens only after a touch has loaded
				// suggestions and enabled focus.
				autoCompleteTextViewPlayerName[i].setFocusable(false);
				// The shared watcher reacts only when a one-character field is emptied; see
				// onTextChanged.
				autoCompleteTextViewPlayerName[i].addTextChangedListener(this);
				// Using the slot index as view id lets the listeners below index the arrays
				// straight from the view they receive.
				relativeLayouts[i].setId(i);
				autoCompleteTextViewPlayerName[i].setId(i);
				imageButtonClose[i].setId(i);

				// A touch first revalidates all fields and loads suggestions that exclude names
				// already used, then allows focus; returning false lets the field still handle the
				// touch itself.
				autoCompleteTextViewPlayerName[i]
						.setOnTouchListener(new View.OnTouchListener() {
							@Override
							public boolean onTouch(View v, MotionEvent event) {
								final int id = v.getId();
								checkPlayerName(id);
								autoCompleteTextViewPlayerName[id].setFocusableInTouchMode(true);
								playerAcquire.refreshDrawableState();
								return false;
							}
						});

				// Clearing a slot empties its text, locks focus, hides the button, then
				// revalidates every field and rescores.
				imageButtonClose[i].setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						try {
							// Any exception from hiding the keyboard is ignored, so the clear
							// still runs.
							Utiliy.hideKeyBoard(tradeActivity,
									autoCompleteTextViewPlayerName[0]);
						} catch (Exception e) {

						}

						int id = v.getId();
						autoCompleteTextViewPlayerName[id].setText("");
						autoCompleteTextViewPlayerName[id].setFocusable(false);
						imageButtonClose[id].setVisibility(View.INVISIBLE);
						playerAcquire.refreshDrawableState();
						hideFoucs();
						updateTradeBar();
					}
				});
			}

			// Add players to trade away
			for (int i = counter; i < totalCount; i++) {

				relativeLayouts[i] = (RelativeLayout) inflater.inflate(
						R.layout.inflate_layout_name, null);
				autoCompleteTextViewPlayerName[i] = (AutoCompleteTextView) relativeLayouts[i]
						.findViewById(R.id.nameTextView);
				imageButtonClose[i] = (ImageButton) relativeLayouts[i]
						.findViewById(R.id.closeButton);
				imageButtonClose[i].setVisibility(View.INVISIBLE);
				playerTradeAway.addView(relativeLayouts[i]);
				playerTradeAway.refreshDrawableState();
				ImageView ivDividerBottom = (ImageView) relativeLayouts[i]
						.findViewById(R.id.inflate_layout_name_iv_divider_bottom);
				// The last trade-away row, slot 9, shows the bottom divider.
				if (i == totalCount-1) {
					ivDividerBottom.setVisibility(View.VISIBLE);
				}
				autoCompleteTextViewPlayerName[i].setFocusable(false);
				autoCompleteTextViewPlayerName[i].addTextChangedListener(this);
				relativeLayouts[i].setId(i);
				autoCompleteTextViewPlayerName[i].setId(i);
				imageButtonClose[i].setId(i);

				autoCompleteTextViewPlayerName[i]
						.setOnTouchListener(new View.OnTouchListener() {
							@Override
							public boolean onTouch(View v, MotionEvent event) {
								final int id = v.getId();
								checkPlayerName(id);
								autoCompleteTextViewPlayerName[id]
										.setFocusableInTouchMode(true);
								playerTradeAway.refreshDrawableState();
								return false;
							}
						});

				imageButtonClose[i].setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						try {
							Utiliy.hideKeyBoard(tradeActivity,
									autoCompleteTextViewPlayerName[0]);
						} catch (Exception e) {
						}

						int id = v.getId();
						autoCompleteTextViewPlayerName[id].setText("");
						autoCompleteTextViewPlayerName[id].setFocusable(false);
						imageButtonClose[id].setVisibility(View.INVISIBLE);
						playerTradeAway.refreshDrawableState();
						hideFoucs();
						updateTradeBar();
					}
				});
			}

			// The tables join their containers only after all rows exist.
			linearLayoutForPlayerAcquire.addView(playerAcquire);
			linearLayoutForTradeAway.addView(playerTradeAway);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Validates every slot against the shared player list by trimmed, case-insensitive name. An
	 * unmatched field is emptied and its close button hidden. A matched field whose button was
	 * hidden or gone gets the button shown and triggers a rescore. A field that is already matched
	 * with its button showing causes no rescore, so repeated calls add no extra work.
	 */
	private void checkEnteredNameByUser() {

		try {

			for (int i = 0; i < counter; i++) {

				boolean found = false;
				String pName = autoCompleteTextViewPlayerName[i].getText()
						.toString().trim();

				// The scan has no break; found only records whether any entry matched.
				for (int j = 0; j < Constants.playerArrayList.size(); j++) {

					Player player = Constants.playerArrayList.get(j);
					if (pName.equalsIgnoreCase(player.getPlayerName())) {
						found = true;
					}
				}

				if (!found) {
					autoCompleteTextViewPlayerName[i].setText("");
					imageButtonClose[i].setVisibility(View.INVISIBLE);
				} else {
					// INVISIBLE, set by a close or by this method, and GONE, set by
					// updateTradeBar, both mean the button was hidden, so either counts as a newly
					// matched name.
					int vis = imageButtonClose[i].getVisibility();
					if (vis == View.INVISIBLE) {
						imageButtonClose[i].setVisibility(View.VISIBLE);
						updateTradeBar();
					} else if (vis == View.GONE) {
						imageButtonClose[i].setVisibility(View.VISIBLE);
						updateTradeBar();
					}

				}

			}

			// Same check for the trade-away slots.
			for (int i = counter; i < totalCount; i++) {
				boolean found = false;
				String pName = autoCompleteTextViewPlayerName[i].getText()
						.toString().trim();

				for (int j = 0; j < Constants.playerArrayList.size(); j++) {

					Player player = Constants.playerArrayList.get(j);
					if (pName.equalsIgnoreCase(player.getPlayerName())) {
						found = true;
					}
				}

				if (!found) {
					autoCompleteTextViewPlayerName[i].setText("");
					imageButtonClose[i].setVisibility(View.INVISIBLE);
				} else {
					int vis = imageButtonClose[i].getVisibility();
					if (vis == View.INVISIBLE) {
						imageButtonClose[i].setVisibility(View.VISIBLE);
						updateTradeBar();
					} else if (vis == View.GONE) {
						imageButtonClose[i].setVisibility(View.VISIBLE);
						updateTradeBar();
					}
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Called on every touch of a slot. It first normalises all fields, then builds suggestions
	 * from players whose name is in none of the ten fields, so one player cannot be picked twice.
	 * It attaches them to the touched field together with a fresh item listener for that slot.
	 */
	protected void checkPlayerName(int vId) {
		// Captured for use inside the anonymous listener below.
		final int id = vId;
		try {

			checkEnteredNameByUser();
			remainingPlayers = new ArrayList<String>();

			for (int i = 0; i < Constants.playerArrayList.size(); i++) {
				Player player = Constants.playerArrayList.get(i);
				boolean found = false;

				// Compares the untrimmed field text case-insensitively; break stops at the first
				// slot holding this player's name.
				for (int j = 0; j < totalCount; j++) {
					String playerName = autoCompleteTextViewPlayerName[j]
							.getText().toString();
					if (playerName.equalsIgnoreCase(player.getPlayerName())) {
						found = true;
						break;
					}

				}
				if (!found) {
					remainingPlayers.add(player.getPlayerName());
				}

			}

			// A new adapter on each touch keeps suggestions in step with what the other fields
			// hold.
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_dropdown_item_1line,
					remainingPlayers);
			autoCompleteTextViewPlayerName[vId].setAdapter(adapter);
			autoCompleteTextViewPlayerName[vId]
					.setOnItemClickListener(new OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long rowId) {

							// Runs only when the picked suggestion left non-empty text; it locks
							// the field, shows its close button, hides the keyboard and rescores.
							if (!autoCompleteTextViewPlayerName[id].getText()
									.toString().trim().equalsIgnoreCase("")) {

								autoCompleteTextViewPlayerName[id]
										.setFocusable(false);
								imageButtonClose[id].setVisibility(View.VISIBLE);
								playerAcquire.refreshDrawableState();
								playerTradeAway.refreshDrawableState();
								try {
									Utiliy.hideKeyBoard(tradeActivity,
											autoCompleteTextViewPlayerName[0]);
								} catch (Exception ex) {
								}
								updateTradeBar();

							}
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Evaluates the entered players and shows Good Trade, Bad Trade or Fair Trade
	 * on the rating bar.
	 * */
	public void updateTradeBar() {

		// These local lists collect matched players per side. The shared Constants lists are
		// replaced on every call so another screen never sees a stale trade, and they are refilled
		// only when both sides have a player.
		ArrayList<Player> pNameAcquire = new ArrayList<Player>();
		ArrayList<Player> pNameTradeAway = new ArrayList<Player>();

		Constants.acquirePlayerName = new ArrayList<Player>();
		Constants.tradeAwayPlayerName = new ArrayList<Player>();

		// Each path below that does not throw assigns this.
		TradeResults result;

		try {

			// Counts of players whose rating was added to a sum; passed to getTradeResult together
			// with the sums.
			int countForAcquire = 0;
			int countForTradeAway = 0;

			// Collects matches for the acquire slots; a name that matches several list entries
			// adds each of them. Unmatched text is wiped and its close button set GONE.
			for (int i = 0; i < counter; i++) {

				boolean found = false;
				String pName = autoCompleteTextViewPlayerName[i].getText()
						.toString().trim();

				for (int j = 0; j < Constants.playerArrayList.size(); j++) {

					Player player = Constants.playerArrayList.get(j);
					if (pName.equalsIgnoreCase(player.getPlayerName())) {
						found = true;
						pNameAcquire.add(player);

					}

				}

				if (!found) {
					autoCompleteTextViewPlayerName[i].setText("");
					imageButtonClose[i].setVisibility(View.GONE);
				}
			}

			// Same collection for the trade-away slots.
			for (int i = counter; i < totalCount; i++) {
				boolean found = false;
				String pName = autoCompleteTextViewPlayerName[i].getText()
						.toString().trim();

				for (int j = 0; j < Constants.playerArrayList.size(); j++) {

					Player player = Constants.playerArrayList.get(j);

					if (pName.equalsIgnoreCase(player.getPlayerName())) {
						found = true;
						pNameTradeAway.add(player);
					}

				}

				if (!found) {
					autoCompleteTextViewPlayerName[i].setText("");
					imageButtonClose[i].setVisibility(View.GONE);
				}

			}

			Double acquireAvgRating = 0.0;
			Double tradeawayAvgRating = 0.0;

			int tradeAwaySize = pNameTradeAway.size();
			int acquireSize = pNameAcquire.size();

			// If one side does not have any player then hide result text view
			if (acquireSize == 0 || tradeAwaySize == 0) {
				// With an empty side there is no verdict: blank bar, hidden label and empty shared
				// lists, which make callForNextActivity show the add-players alert instead of
				// moving on.
				strResult = "";
				linearLayoutRatingBar
						.setBackgroundResource(R.drawable.blank_tradebar);
				textViewNameTrade.setVisibility(View.GONE);

				// Clear required array
				Constants.acquirePlayerName.clear();
				Constants.tradeAwayPlayerName.clear();

			}
			// If both side have player then calculate the Average
			else {

				// The shared lists get every matched player before the 7.5 filter below, so the
				// next screen sees the whole trade.
				Constants.acquirePlayerName.addAll(pNameAcquire);
				Constants.tradeAwayPlayerName.addAll(pNameTradeAway);

				// Unequal sides first drop every player whose even rating in the current mode is
				// below 7.5, then re-measure. For example, acquire 8.0 and 6.0 against trade-away
				// 9.0, 7.0 and 8.5 leaves acquire 8.0 and trade-away 9.0 and 8.5, which reaches
				// the two-for-one branch. Equal sides keep all their players. After this step,
				// every player left on an originally unequal side is at or above 7.5.
				if (tradeAwaySize != acquireSize) {
					ArrayList<Player> tradeAwayTempList = new ArrayList<Player>();
					tradeAwayTempList.addAll(pNameTradeAway);
					ArrayList<Player> acqTempList = new ArrayList<Player>();
					acqTempList.addAll(pNameAcquire);
					pNameTradeAway.clear();
					pNameAcquire.clear();

					for (int i = 0; i < acquireSize; i++) {
						Player player = acqTempList.get(i);
						if (strStandardOrPPR.equalsIgnoreCase("Standard")) {
							if (Double.valueOf(player.getStandard()
									.getEvenRating()) >= sevenPointFive) {
								pNameAcquire.add(player);

							}
						} else {
							if (Double.valueOf(player.getPPR().getEvenRating()) >= sevenPointFive) {
								pNameAcquire.add(player);
							}
						}

					}

					for (int i = 0; i < tradeAwaySize; i++) {
						Player player = tradeAwayTempList.get(i);
						if (strStandardOrPPR.equalsIgnoreCase("Standard")) {
							if (Double.valueOf(player.getStandard()
									.getEvenRating()) >= sevenPointFive) {
								pNameTradeAway.add(player);

							}
						} else {
							if (Double.valueOf(player.getPPR().getEvenRating()) >= sevenPointFive) {
								pNameTradeAway.add(player);
							}
						}
					}

					tradeAwaySize = pNameTradeAway.size();
					acquireSize = pNameAcquire.size();
				}
				// Set when a counted player falls below 7.5; a branch then hands raw sums and
				// counts to getTradeResult instead of comparing averages itself.
				boolean isLessThenSevenPointFive = false;
				// if both list has same size then just calculate avg of each
				// list and decide the Result
				if (acquireSize == tradeAwaySize) {

					// Equal sides are paired by index and each side's even ratings are averaged.
					// For example, acquire 8.0 and 9.0 give 8.5 and trade-away 7.0 and 9.5 give
					// 8.25, so the result is GOOD. Equal sizes can also come from filtering, as
					// when 3 against 2 filters down to 2 and 2.
					for (int i = 0; i < acquireSize; i++) {
						Player acquirePlayer = pNameAcquire.get(i);
						Player tradeAwayPlayer = pNameTradeAway.get(i);

						if (strStandardOrPPR.equalsIgnoreCase("Standard")) {

							acquireAvgRating = acquireAvgRating
									+ Double.valueOf(acquirePlayer.getStandard()
											.getEvenRating());
							countForAcquire++;

							tradeawayAvgRating = tradeawayAvgRating
									+ Double.valueOf(tradeAwayPlayer
											.getStandard().getEvenRating());
							countForTradeAway++;

						} else {

							acquireAvgRating = acquireAvgRating
									+ Double.valueOf(acquirePlayer.getPPR()
											.getEvenRating());
							countForAcquire++;
							tradeawayAvgRating = tradeawayAvgRating
									+ Double.valueOf(tradeAwayPlayer.getPPR()
											.getEvenRating());
							countForTradeAway++;

						}

					}
					// Both list sizes equal acquireSize here.
					acquireAvgRating /= pNameAcquire.size();
					tradeawayAvgRating /= pNameTradeAway.size();

					// Both averages go through the two-decimal formatter so the comparison uses
					// rounded values; 8.3333 and 8.3349 both become 8.33 and count as FAIR.
					acquireAvgRating = Double.valueOf(formatter
							.format(acquireAvgRating));
					tradeawayAvgRating = Double.valueOf(formatter
							.format(tradeawayAvgRating));

					// BAD when the trade-away side rates higher, GOOD when the acquire side does.
					if (tradeawayAvgRating.equals(acquireAvgRating)) {
						result = TradeResults.FAIR;
					} else {
						if (tradeawayAvgRating > acquireAvgRating) {
							result = TradeResults.BAD;
						} else {
							result = TradeResults.GOOD;
						}

					}

					// if one list of palyer have only 1 player and other hase 2
					// player
				} else if (tradeAwaySize == 1 && acquireSize == 2) {
					// One player given for two received: the single trade-away player is scored by
					// its multiple rating, while the two acquire players are averaged by even
					// rating. For example, a trade-away multiple rating of 8.0 against acquire 8.0
					// and 8.6, which average 8.3, gives GOOD.
					Player tradeAwayPlayer = pNameTradeAway.get(0);

					if (strStandardOrPPR.equalsIgnoreCase("Standard")) {

						if (Double.valueOf(tradeAwayPlayer.getStandard()
								.getEvenRating()) >= sevenPointFive) {
							tradeawayAvgRating = Double.valueOf(tradeAwayPlayer
									.getStandard().getMultipleRating());
							countForTradeAway++;
						} else {
							tradeawayAvgRating = tradeawayAvgRating + 0.0;
							isLessThenSevenPointFive = true;
						}

					} else {
						if (Double.valueOf(tradeAwayPlayer.getPPR()
								.getEvenRating()) >= sevenPointFive) {
							tradeawayAvgRating = Double.valueOf(tradeAwayPlayer
									.getPPR().getMultipleRating());
							countForTradeAway++;
						} else {
							tradeawayAvgRating = tradeawayAvgRating + 0.0;
							isLessThenSevenPointFive = true;
						}

					}

					// Exactly two acquire players exist in this branch.
					for (int i = 0; i < 2; i++) {

						Player acquirePlayer = pNameAcquire.get(i);

						if (strStandardOrPPR.equalsIgnoreCase("Standard")) {

							if (Double.valueOf(acquirePlayer.getStandard()
									.getEvenRating()) >= sevenPointFive) {
								acquireAvgRating = acquireAvgRating
										+ Double.valueOf(acquirePlayer
												.getStandard()
												.getEvenRating());
								countForAcquire++;
							} else {
								acquireAvgRating = acquireAvgRating + 0.0;
								isLessThenSevenPointFive = true;
							}

						} else {

							if (Double.valueOf(acquirePlayer.getPPR()
									.getEvenRating()) >= sevenPointFive) {
								acquireAvgRating = acquireAvgRating
										+ Double.valueOf(acquirePlayer.getPPR()
												.getEvenRating());
								countForAcquire++;
							} else {
								acquireAvgRating = acquireAvgRating + 0.0;
								isLessThenSevenPointFive = true;
							}

						}

					}

					// If any player here is below 7.5, getTradeResult decides from the sums and
					// counts using plain averaging, signalled by the empty tag.
					if (isLessThenSevenPointFive) {
						result = getTradeResult(acquireAvgRating,
								tradeawayAvgRating, countForAcquire,
								countForTradeAway, "");
					} else {
						// Only the acquire sum is halved; the trade-away value is already a single
						// player's multiple rating.
						acquireAvgRating /= 2;
						acquireAvgRating = Double.valueOf(formatter
								.format(acquireAvgRating));
						tradeawayAvgRating = Double.valueOf(formatter
								.format(tradeawayAvgRating));

						if (tradeawayAvgRating.equals(acquireAvgRating)) {
							result = TradeResults.FAIR;
						} else {
							if (tradeawayAvgRating > acquireAvgRating) {
								result = TradeResults.BAD;
							} else {
								result = TradeResults.GOOD;
							}

						}
					}
				} else if (tradeAwaySize == 2 && acquireSize == 1) {
					// Mirror case, two players given for one received: the single acquire player
					// uses its multiple rating and the two trade-away players average their even
					// ratings. For example, acquire multiple 8.0 against trade-away 8.0 and 8.6,
					// which average 8.3, gives BAD.
					Player tradeAcqPlayer = pNameAcquire.get(0);

					if (strStandardOrPPR.equalsIgnoreCase("Standard")) {
						if (Double.valueOf(tradeAcqPlayer.getStandard()
								.getEvenRating()) >= sevenPointFive) {
							acquireAvgRating = Double.valueOf(tradeAcqPlayer
									.getStandard().getMultipleRating());
							countForAcquire++;
						} else {
							acquireAvgRating = acquireAvgRating + 0.0;
							isLessThenSevenPointFive = true;
						}
					} else {
						if (Double.valueOf(tradeAcqPlayer.getPPR()
								.getEvenRating()) >= sevenPointFive) {
							acquireAvgRating = Double.valueOf(tradeAcqPlayer
									.getPPR().getMultipleRating());
							countForAcquire++;
						} else {
							acquireAvgRating = acquireAvgRating + 0.0;
							isLessThenSevenPointFive = true;
						}

					}

					for (int i = 0; i < 2; i++) {

						Player tradeAwayPlayer = pNameTradeAway.get(i);

						if (strStandardOrPPR.equalsIgnoreCase("Standard")) {
							if (Double.valueOf(tradeAwayPlayer.getStandard()
									.getEvenRating()) >= sevenPointFive) {
								tradeawayAvgRating = tradeawayAvgRating
										+ Double.valueOf(tradeAwayPlayer
												.getStandard()
												.getEvenRating());
								countForTradeAway++;
							} else {
								tradeawayAvgRating = tradeawayAvgRating + 0.0;
								isLessThenSevenPointFive = true;
							}
						} else {
							if (Double.valueOf(tradeAwayPlayer.getPPR()
									.getEvenRating()) >= sevenPointFive) {
								tradeawayAvgRating = tradeawayAvgRating
										+ Double.valueOf(tradeAwayPlayer
												.getPPR().getEvenRating());
								countForTradeAway++;
							} else {
								tradeawayAvgRating = tradeawayAvgRating + 0.0;
								isLessThenSevenPointFive = true;
							}

						}

					}

					if (isLessThenSevenPointFive) {
						result = getTradeResult(acquireAvgRating,
								tradeawayAvgRating, countForAcquire,
								countForTradeAway, "");
					} else {
						// Only the trade-away sum is halved here.
						tradeawayAvgRating /= 2;
						acquireAvgRating = Double.valueOf(formatter
								.format(acquireAvgRating));
						tradeawayAvgRating = Double.valueOf(formatter
								.format(tradeawayAvgRating));

						if (tradeawayAvgRating.equals(acquireAvgRating)) {
							result = TradeResults.FAIR;
						} else {
							if (tradeawayAvgRating > acquireAvgRating) {
								result = TradeResults.BAD;
							} else {
								result = TradeResults.GOOD;
							}

						}

					}

				} else {
					// Larger mismatches sort both sides by Player's own ordering, then score the
					// bigger side on only its first players, one more than the smaller side's
					// size. For example, 3 trade-away against 1 acquire uses the first 2
					// trade-away players after sorting.
					Collections.sort(pNameTradeAway);
					Collections.sort(pNameAcquire);

					// If Trade away list has more player then acquire
					if (tradeAwaySize > acquireSize) {
						// An acquire side emptied by filtering gives BAD outright.
						if (acquireSize != 0) {
							// Because tradeAwaySize exceeds acquireSize, acquireSize + 1 never
							// runs past the list.
							for (int i = 0; i < acquireSize + 1; i++) {

								Player tradeAwayPlayer = pNameTradeAway.get(i);

								if (strStandardOrPPR.equalsIgnoreCase("Standard")) {
									if (Double.valueOf(tradeAwayPlayer
											.getStandard().getEvenRating()) >= sevenPointFive) {
										tradeawayAvgRating = tradeawayAvgRating
												+ Double.valueOf(tradeAwayPlayer
														.getStandard()
														.getEvenRating());
										countForTradeAway++;
									} else {
										tradeawayAvgRating = tradeawayAvgRating + 0.0;
										isLessThenSevenPointFive = true;
									}

								} else {
									if (Double.valueOf(tradeAwayPlayer.getPPR()
											.getEvenRating()) >= sevenPointFive) {
										tradeawayAvgRating = tradeawayAvgRating
												+ Double.valueOf(tradeAwayPlayer
														.getPPR()
														.getEvenRating());
										countForTradeAway++;
									} else {
										tradeawayAvgRating = tradeawayAvgRating + 0.0;
										isLessThenSevenPointFive = true;
									}
								}
							}

							for (int i = 0; i < acquireSize; i++) {

								Player acquirePlayer = pNameAcquire.get(i);

								if (strStandardOrPPR.equalsIgnoreCase("Standard")) {
									if (Double.valueOf(acquirePlayer
											.getStandard().getEvenRating()) >= sevenPointFive) {
										acquireAvgRating = acquireAvgRating
												+ Double.valueOf(acquirePlayer
														.getStandard()
														.getEvenRating());
										countForAcquire++;
									} else {
										acquireAvgRating = acquireAvgRating + 0.0;
										isLessThenSevenPointFive = true;
									}

								} else {
									if (Double.valueOf(acquirePlayer.getPPR()
											.getEvenRating()) >= sevenPointFive) {
										acquireAvgRating = acquireAvgRating
												+ Double.valueOf(acquirePlayer
														.getPPR()
														.getEvenRating());
										countForAcquire++;
									} else {
										acquireAvgRating = acquireAvgRating + 0.0;
										isLessThenSevenPointFive = true;
									}
								}

							}

							if (isLessThenSevenPointFive) {
								result = getTradeResult(acquireAvgRating,
										tradeawayAvgRating, countForAcquire,
										countForTradeAway, strAcquire);
							} else {
								// The trade-away sum covers acquireSize + 1 players, so it is
								// divided by that; the acquire average is mapped through
								// roundOfPlayer before both are rounded to two decimals.
								acquireAvgRating /= acquireSize;
								tradeawayAvgRating /= (acquireSize + 1);

								acquireAvgRating = roundOfPlayer(acquireAvgRating);
								acquireAvgRating = Double.valueOf(formatter
										.format(acquireAvgRating));
								tradeawayAvgRating = Double.valueOf(formatter
										.format(tradeawayAvgRating));

								if (tradeawayAvgRating.equals(acquireAvgRating)) {
									result = TradeResults.FAIR;
								} else {
									if (tradeawayAvgRating > acquireAvgRating) {
										result = TradeResults.BAD;
									} else {
										result = TradeResults.GOOD;
									}

								}
							}
						} else {
							result = TradeResults.BAD;
						}

					} else {// Acquire list has more player then trade away
						// Mirror case with the acquire side bigger: only the first tradeAwaySize +
						// 1 acquire players count, and a trade-away side emptied by filtering
						// gives GOOD.
						if (tradeAwaySize != 0) {
							for (int i = 0; i < tradeAwaySize + 1; i++) {
								Player acquirePlayer = pNameAcquire.get(i);

								if (strStandardOrPPR.equalsIgnoreCase("Standard")) {
									if (Double.valueOf(acquirePlayer
											.getStandard().getEvenRating()) >= sevenPointFive) {
										acquireAvgRating = acquireAvgRating
												+ Double.valueOf(acquirePlayer
														.getStandard()
														.getEvenRating());
										countForAcquire++;
									} else {
										acquireAvgRating = acquireAvgRating + 0.0;
										isLessThenSevenPointFive = true;
									}

								} else {
									if (Double.valueOf(acquirePlayer.getPPR()
											.getEvenRating()) >= sevenPointFive) {
										acquireAvgRating = acquireAvgRating
												+ Double.valueOf(acquirePlayer
														.getPPR()
														.getEvenRating());
										countForAcquire++;
									} else {
										acquireAvgRating = acquireAvgRating + 0.0;
										isLessThenSevenPointFive = true;
									}

								}

							}

							for (int i = 0; i < tradeAwaySize; i++) {

								Player tradeAwayPlayer = pNameTradeAway.get(i);

								if (strStandardOrPPR.equalsIgnoreCase("Standard")) {
									if (Double.valueOf(tradeAwayPlayer
											.getStandard().getEvenRating()) >= sevenPointFive) {
										tradeawayAvgRating = tradeawayAvgRating
												+ Double.valueOf(tradeAwayPlayer
														.getStandard()
														.getEvenRating());
										countForTradeAway++;
									} else {
										tradeawayAvgRating = tradeawayAvgRating + 0.0;
										isLessThenSevenPointFive = true;
									}

								} else {
									if (Double.valueOf(tradeAwayPlayer.getPPR()
											.getEvenRating()) >= sevenPointFive) {
										tradeawayAvgRating = tradeawayAvgRating
												+ Double.valueOf(tradeAwayPlayer
														.getPPR()
														.getEvenRating());
										countForTradeAway++;
									} else {
										tradeawayAvgRating = tradeawayAvgRating + 0.0;
										isLessThenSevenPointFive = true;
									}

								}

							}

							if (isLessThenSevenPointFive) {
								result = getTradeResult(acquireAvgRating,
										tradeawayAvgRating, countForAcquire,
										countForTradeAway, strTradeAway);

							} else {
								// The summed acquire players number tradeAwaySize + 1; here the
								// trade-away average is the one mapped through roundOfPlayer.
								acquireAvgRating /= (tradeAwaySize + 1);
								tradeawayAvgRating /= tradeAwaySize;

								tradeawayAvgRating = roundOfPlayer(tradeawayAvgRating);
								acquireAvgRating = Double.valueOf(formatter
										.format(acquireAvgRating));
								tradeawayAvgRating = Double.valueOf(formatter
										.format(tradeawayAvgRating));

								if (tradeawayAvgRating.equals(acquireAvgRating)) {
									result = TradeResults.FAIR;
								} else {
									if (tradeawayAvgRating > acquireAvgRating) {
										result = TradeResults.BAD;
									} else {
										result = TradeResults.GOOD;
									}

								}

							}
						} else {
							result = TradeResults.GOOD;
						}

					}
				}

				// Each verdict sets strResult and the label text, keeps the label hidden and swaps
				// the bar background. A null result from getTradeResult matches no branch and
				// leaves the bar as it was.
				if (result == TradeResults.FAIR) {

					strResult = "Fair Trade";
					textViewNameTrade.setVisibility(View.GONE);
					textViewNameTrade.setText(strResult);
					textViewNameTrade.setTextColor(Color.RED);

					// The background colour is set to transparent before the verdict drawable
					// replaces it.
					linearLayoutRatingBar
							.setBackgroundColor(getResources().getColor(
									R.color.transparent));
					linearLayoutRatingBar
							.setBackgroundResource(R.drawable.blank_fairtrade);

				} else if (result == TradeResults.BAD) {

					strResult = "Bad Trade";
					textViewNameTrade.setVisibility(View.GONE);
					textViewNameTrade.setText(strResult);
					textViewNameTrade.setTextColor(Color.BLACK);

					linearLayoutRatingBar
							.setBackgroundColor(getResources().getColor(
									R.color.transparent));
					linearLayoutRatingBar
							.setBackgroundResource(R.drawable.blank_badtrade);

				} else if (result == TradeResults.GOOD) {

					strResult = "Good Trade";
					textViewNameTrade.setVisibility(View.GONE);
					textViewNameTrade.setText(strResult);
					textViewNameTrade.setTextColor(Color.RED);

					linearLayoutRatingBar
							.setBackgroundColor(getResources().getColor(
									R.color.transparent));
					linearLayoutRatingBar
							.setBackgroundResource(R.drawable.blank_goodtrade);
				}

			}

		} catch (Exception e) {
			// Any exception is printed and leaves the bar, strResult and the shared lists in
			// whatever state they had reached.
			e.printStackTrace();
		}
	}

	/**
	 * Makes all ten fields unfocusable so none keeps the keyboard, then revalidates every field,
	 * which can rescore through checkEnteredNameByUser.
	 */
	private void hideFoucs() {
		try {
			for (int i = 0; i < totalCount; i++) {
				autoCompleteTextViewPlayerName[i].setFocusable(false);
			}
			checkEnteredNameByUser();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handles the seven screen buttons and the three share-dialog buttons, since showDialog
	 * registers this activity on them. A locked category checks its stored flag first and opens
	 * directly when unlocked. Otherwise it needs a network connection to show the share prompt.
	 */
	@Override
	public void onClick(View v) {
		
		try {
			// The keyboard is hidden on every click, and any failure doing so is ignored.
			Utiliy.hideKeyBoard(tradeActivity, autoCompleteTextViewPlayerName[0]);
		} catch (Exception e) {
		}
		
		switch (v.getId()) {

		case R.id.tipsButton:
			hideFoucs();
			// Unlocked when the preference under TIPS holds TIPS itself; the empty default means
			// locked.
			if(shPreferences.getString(TIPS_SHARE, "").equals(TIPS_SHARE)){
				openRespectiveActivity(TIPS_SHARE);
				break;
			}else{
				if (Utiliy.isNetworkAvailable(this)) {
					showDialog("To access the  TIPS, please fulfill our promotion requirement. You can do so by simply sharing the FANTASY TRADER app.");
					// Remembered so the share callbacks know which category to unlock and open.
					whichCategoryShared = TIPS_SHARE;
				}else{
						Toast.makeText(this, "Internet connection not available..!", Toast.LENGTH_SHORT).show();
				}
			}
			break;

		case R.id.buySellButton:
			if(shPreferences.getString(BUY_SELL_SHARE, "").equals(BUY_SELL_SHARE)){
				openRespectiveActivity(BUY_SELL_SHARE);
				break;
			}else{
				
				if(Utiliy.isNetworkAvailable(this)){
					showDialog("To access the TRANSACTION HUB, please fulfill our promotion requirement. You can do so by simply sharing the FANTASY TRADER app.");
					whichCategoryShared = BUY_SELL_SHARE;
					} else {
			
						Toast.makeText(this, "Internet connection not available..!",
								Toast.LENGTH_SHORT).show();
					}
				}
			break;

		// Help button click
		case R.id.helpButton:
			hideFoucs();
			Intent intent = new Intent(tradeActivity, HelpActivity.class);
			startActivity(intent);
			break;

		// Select PPR for display trade Bar
		case R.id.pprButton:
			hideFoucs();
			// Switching mode rescores at once with PPR ratings.
			strStandardOrPPR = "PPR";
			buttonPpr.setBackgroundResource(R.drawable.right_selected);
			buttonStandard.setBackgroundResource(R.drawable.left_unselected);
			updateTradeBar();
			break;

		// Select Standard for display trade bar
		case R.id.standardButton:
			// The mode is set before hideFoucs here, so any rescore that hideFoucs triggers
			// already uses Standard ratings.
			strStandardOrPPR = "Standard";
			hideFoucs();
			buttonPpr.setBackgroundResource(R.drawable.right_unselected);
			buttonStandard.setBackgroundResource(R.drawable.left_selected);
			updateTradeBar();
			break;

		case R.id.evaluateTradeButton:
			hideFoucs();

			// When unlocked, trade analysis goes to the result screen through
			// openRespectiveActivity, which rescores first.
			if(shPreferences.getString(TRADE_ANALYSIS_SHARE, "").equals(TRADE_ANALYSIS_SHARE)){
				openRespectiveActivity(TRADE_ANALYSIS_SHARE);
				break;
			}else{
				if(Utiliy.isNetworkAvailable(this)){
					showDialog("To access the  TRADE ANALYSIS, please fulfill our promotion requirement. You can do so by simply sharing the FANTASY TRADER app.");
					whichCategoryShared = TRADE_ANALYSIS_SHARE;
				}else{
					Toast.makeText(this, "Internet connection not available..!", Toast.LENGTH_SHORT).show();
				}
			}
			
			break;
		// Share-dialog buttons: each one shares, then closes the dialog that showDialog opened
		// last.
		case R.id.btnFacebook:
			shareFacebook();
			dialog.dismiss();
			break;
		case R.id.btnTwitter:
			shareTwitter();
			dialog.dismiss();
			break;
		case R.id.btnEmail:
			email();
			dialog.dismiss();
			break;
		default:
			break;
		}
	}

	/**
	 * Opens a mail chooser with the store link and description, then marks the pending category
	 * unlocked right away, without waiting for the chooser to return and without opening the
	 * category.
	 */
	private void email() {
		final String body = "Description\nDon't be on the losing end of a trade ever again. With the Fantasy Football Trader app, you can now calculate exact trade value for NFL players. Spend your days analyzing trade offers with the help of Fantasy Football Trader. Using a proven method Fantasy Football Trader evaluates all trade offers. Simply plug in the players, and follow the trade-o-meter. The FANTASY TRADER + app provides the advantage you need to dominate your fantasy football league.\nFeatures include:\n*Standard or PPR: Choose between Standard or PPR (Points Per Reception) formats depending on what type of league you're in.\n* Trade-O-Meter: Plug in the players involved in the trade, watch the trade-o-meter deliver results in real time.\n* Weekly Updates: We update our database of players Wednesday & Saturday every week.";
		final String link_val = "https://play.google.com/store/apps/details?id=com.torsavan";
		String link = "<a href=\"" + link_val + "\">" + link_val + "</a>";

		Intent email = new Intent(Intent.ACTION_SEND);
		email.setType("text/html");
		email.putExtra(Intent.EXTRA_SUBJECT, "Fantacy Trade App Shared.");
		email.putExtra(Intent.EXTRA_TEXT,
				Html.fromHtml(link));
		email.putExtra(Intent.EXTRA_TEXT,link_val + "\n\n" + body);

		startActivity(Intent.createChooser(email, "Send mail..."));
		shPreferences.edit().putString(whichCategoryShared, whichCategoryShared).commit();
	}

	/**
	 * Builds a fresh untitled, centred dialog from the social_dialog layout, shows the given
	 * message and routes its three buttons to onClick. The dialog field is overwritten on each
	 * call, so onClick dismisses the latest dialog.
	 */
	private void showDialog(String dialogTitle) {
		dialog = new Dialog(this);
		// requestFeature has to come before setContentView, or the window throws.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setGravity(Gravity.CENTER);
		dialog.setContentView(R.layout.social_dialog);
		TextView tvDialogTitle = (TextView) dialog.findViewById(R.id.tv_dialog_title);
		tvDialogTitle.setText(dialogTitle);
		Button btnFacebook = (Button) dialog.findViewById(R.id.btnFacebook);
		Button btnTwitter = (Button) dialog.findViewById(R.id.btnTwitter);
		Button btnEmail = (Button) dialog.findViewById(R.id.btnEmail);

		btnFacebook.setOnClickListener(this);
		btnTwitter.setOnClickListener(this);
		btnEmail.setOnClickListener(this);
		dialog.show();
	}

	/**
	 * Builds a Twitt with this activity and consumer credentials and posts the promotional
	 * message; unlike email, nothing is stored here.
	 */
	private void shareTwitter() {
		Twitt twitt =new Twitt(this,"YOUR_TWITTER_CONSUMER_KEY","YOUR_TWITTER_CONSUMER_SECRET");
		twitt.shareToTwitter("Download FANTASY FOOTBALL TRADER to evaluate every fantasy transaction with confidence.\nhttp://goo.gl/pqOe1U");
	}

	/**
	 * Requires the Facebook app. It builds a native share dialog and tracks the pending call with
	 * the helper so onActivityResult can match the result to it.
	 */
	public void shareFacebook() {
		if (Utiliy.isFacebookAppIstalled(this)) {
			FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(
					this).setCaption("FANTASY FOOTBALL TRADER")
					.setDescription(description)
					.setLink("https://play.google.com/store/apps/details?id=com.torsavan")
					.setPicture("http://a1.mzstatic.com/us/r30/Purple/v4/94/87/e5/9487e521-4bf3-c856-3397-8036c28b1c71/mzl.pabuoxxp.175x175-75.jpg").build();
			uiHelper.trackPendingDialogCall(shareDialog.present());
		} else {
			Toast.makeText(this, "Facebook app not available...!",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Routes the share result through the helper. A completion gesture of post opens the pending
	 * category and then stores it as unlocked. Any other gesture shows a failure toast, and errors
	 * are only logged.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		uiHelper.onActivityResult(requestCode, resultCode, data,
				new FacebookDialog.Callback() {
					@Override
					public void onError(PendingCall pendingCall,
							Exception error, Bundle data) {
						Log.e("Activity",
								String.format("Error: %s", error.toString()));
					}

					@Override
					public void onComplete(PendingCall pendingCall, Bundle data) {
						Log.i("Activity", "Success!");
						String postId = FacebookDialog.getNativeDialogCompletionGesture(data);
						if ("post".equals(postId)) {
							openRespectiveActivity(whichCategoryShared);
							Toast.makeText(TradeActivity.this, "Shared on Facebook...!",Toast.LENGTH_LONG).show();
							shPreferences.edit().putString(whichCategoryShared, whichCategoryShared).commit();
						}else{
							Toast.makeText(TradeActivity.this, "Share Failed...!",Toast.LENGTH_LONG).show();
						}
					}
				});
	}

	/**
	 * Moves to the result screen only when the shared lists from the last updateTradeBar both hold
	 * players, passing the scoring mode and verdict label; otherwise it shows the add-players
	 * alert.
	 */
	private void callForNextActivity() {
		try {
			if (Constants.acquirePlayerName.size() > 0
					&& Constants.tradeAwayPlayerName.size() > 0) {
				
				Intent intent = new Intent(tradeActivity,
						ShowTradeResult.class);
				intent.putExtra("standardOrPPR", strStandardOrPPR);
				intent.putExtra("result", strResult);
				startActivity(intent);

			} else {
				Utiliy.showAlertDialog(tradeActivity, Constants.addPlayers);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	/**
	 * Fires for every edit but acts only when removing one character at position 0 leaves the
	 * field empty, such as backspacing a lone letter or setText("") on a one-character field. It
	 * then revalidates and rescores, so clearing by keyboard behaves like clearing by the close
	 * button.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		if (start == 0 && before == 1 && count == 0
				&& s.toString().equalsIgnoreCase("")) {
			checkEnteredNameByUser();
			updateTradeBar();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back rescores, finishes the activity and ends the app's own process; other keys get
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			hideFoucs();
			updateTradeBar();
			finish();
			android.os.Process.killProcess(android.os.Process.myPid());
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * @param roundOff
	 *            :- if roundOff is strAcquire the acquire average is rounded
	 *            through roundOfPlayer and the trade away sum is divided by
	 *            the acquire count plus one; strTradeAway does the same the
	 *            other way round; otherwise both plain averages are compared
	 */
	private TradeResults getTradeResult(Double acquireAvgRating,
			Double tradeawayAvgRating, int countForAcquire,
			int countForTradeAway, String roundOff) {
		Double acquireRound;
		Double tradeawayRound;
		// Stays null if an exception is thrown inside the try.
		TradeResults result = null;

		try {
			// The guard chain decides without dividing: a negative acquire sum or no counted
			// acquire player gives BAD, and a negative trade-away sum gives GOOD when acquire is
			// positive. No counted trade-away player gives BAD.
			if (acquireAvgRating.equals("0.0")) {
				result = TradeResults.BAD;
			} else if (acquireAvgRating < 0.0) {
				result = TradeResults.BAD;
			} else if (countForAcquire <= 0) {
				result = TradeResults.BAD;
			} else if (tradeawayAvgRating.equals("0.0")) {
				if (acquireAvgRating > 0.0) {
					result = TradeResults.GOOD;
				} else {
					result = TradeResults.BAD;
				}
			} else if (tradeawayAvgRating < 0.0) {
				if (acquireAvgRating > 0.0) {
					result = TradeResults.GOOD;
				} else {
					result = TradeResults.BAD;
				}
			} else if (countForTradeAway <= 0) {
				result = TradeResults.BAD;
			} else {
				// Sums become averages only when both counts are positive, and the tag picks the
				// divisors.
				Double acquireSource;
				Double tradeawaySource;

				// With strAcquire, an acquire sum of 17.0 over 2 counted players is 8.5, passed
				// through roundOfPlayer, and a trade-away sum of 25.5 over 3 is 8.5.
				if (roundOff.equalsIgnoreCase(strAcquire)) {
					acquireSource = acquireAvgRating / (countForAcquire);
					tradeawayRound = tradeawayAvgRating/(countForAcquire+1);
					acquireRound = roundOfPlayer(acquireSource);

				} else if (roundOff.equalsIgnoreCase(strTradeAway)) {
					// Mirror case: trade-away is averaged over its own count and mapped through
					// roundOfPlayer, and the acquire sum is divided by countForTradeAway + 1.
					tradeawaySource = (tradeawayAvgRating) / (countForTradeAway);
					acquireRound = acquireAvgRating/(countForTradeAway+1);
					tradeawayRound = roundOfPlayer(tradeawaySource);

				} else {

					// An empty or unknown tag uses plain averages; the one-against-two branches
					// pass the empty tag.
					acquireRound = (acquireAvgRating) / (countForAcquire);
					tradeawayRound = (tradeawayAvgRating) / (countForTradeAway);
				}

				// Rounds to two decimals, then applies the same negative checks and the same
				// comparison as updateTradeBar: equal is FAIR, a higher trade-away value is BAD,
				// and anything else is GOOD.
				acquireRound = Double.valueOf(formatter.format(acquireRound));
				tradeawayRound = Double.valueOf(formatter
						.format(tradeawayRound));

				if (acquireRound.equals("0.0")) {
					result = TradeResults.BAD;
				} else if (acquireRound < 0.0) {
					result = TradeResults.BAD;
				} else {
					if (tradeawayRound.equals("0.0")) {
						if (acquireRound > 0.0) {
							result = TradeResults.GOOD;
						} else {
							result = TradeResults.BAD;
						}
					} else if (tradeawayRound < 0.0) {
						if (acquireRound > 0.0) {
							result = TradeResults.GOOD;
						} else {
							result = TradeResults.BAD;
						}
					} else {
						if (tradeawayRound.equals(acquireRound)) {
							result = TradeResults.FAIR;
						} else {
							if (tradeawayRound > acquireRound) {
								result = TradeResults.BAD;
							} else {
								result = TradeResults.GOOD;
							}
						}
					}
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Maps an average onto the rating table: returns the multiple rating of the first player, in
	 * sorted order, whose even rating in the current mode is equal to or below the given value.
	 * For example, for 8.3 the first such player with an even rating of 8.3 or lower supplies the
	 * result. If no player qualifies, or anything throws, the value comes back unchanged.
	 */
	private Double roundOfPlayer(Double rating) {
		try {
			// This is the same list object as Constants.playerArrayList, so the sort below
			// reorders it for every other reader.
			ArrayList<Player> accRating = Constants.playerArrayList;

			Collections.sort(accRating);

			for (int j = 0; j < accRating.size(); j++) {
				Player player = accRating.get(j);
				if (strStandardOrPPR.equalsIgnoreCase("Standard")) {
					Double tempRating = Double.valueOf(player.getStandard()
							.getEvenRating());

					if (tempRating.equals(rating)) {
						rating = Double.valueOf(player.getStandard()
								.getMultipleRating());
						break;
					} else if (tempRating < rating) {
						rating = Double.valueOf(player.getStandard()
								.getMultipleRating());
						break;
					}

				} else {
					Double tempRating = Double.valueOf(player.getPPR()
							.getEvenRating());
					if (tempRating.equals(rating)) {
						rating = Double.valueOf(player.getPPR()
								.getMultipleRating());
						break;
					} else if (tempRating < rating) {
						rating = Double.valueOf(player.getPPR()
								.getMultipleRating());
						break;
					}
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rating;
	}
	
	/**
	 * Same steps as onComplete: stores the pending category as unlocked, then opens it.
	 */
	public void store(){
		
		shPreferences.edit().putString(whichCategoryShared, whichCategoryShared).commit();
		openRespectiveActivity(whichCategoryShared);
	}
	/**
	 * Opens the screen that matches a category flag. Trade analysis rescores first so the shared
	 * lists and strResult are current when callForNextActivity reads them. Any other flag does
	 * nothing.
	 */
	public void openRespectiveActivity(String activityFlag){
		
		if (activityFlag.equals(TIPS_SHARE)) {
			Intent intent = new Intent(tradeActivity, TipsActivity.class);
			startActivity(intent);
		}else if(activityFlag.equals(BUY_SELL_SHARE)) {
			Intent intent = new Intent(tradeActivity, BuySellActivity.class);
			startActivity(intent);
		}else if(activityFlag.equals(TRADE_ANALYSIS_SHARE)){
			updateTradeBar();
			callForNextActivity();
		}
	}
	/**
	 * CompletionListener callback: stores the pending category before opening it, the reverse
	 * order of the Facebook callback.
	 */
	@Override
	public void onComplete(Object response,int operationCode) {
		shPreferences.edit().putString(whichCategoryShared, whichCategoryShared).commit();
		openRespectiveActivity(whichCategoryShared);
	}
}

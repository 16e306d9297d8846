/*
 * Shared values for the app: database file and table names, XML tag names the SAX handlers compare
 * against, feed URLs, user messages and static player lists. Non-final fields are process-wide
 * mutable state, so any assignment is seen by every reader.
 */
package com.zendetix.utils;

import com.zendetix.POJOClass.Player;

import java.util.ArrayList;

public class Constants {

	public static String DATABASENAME = "FantacyTable.db";
	public static final String TABLE_NAME_STANDARD = "StandardRating";
	public static final String TABLE_NAME_PPR = "PPRRatings";
	public static final String TABLE_NAME_BUY_SELL = "BuySell";
	public static final String TABLE_NAME_TIPS = "Tips";

	/**
	 * Both start null and stay null until some caller assigns a list, so readers must check before
	 * iterating.
	 */
	public static ArrayList<Player> tradeAwayPlayerName = null;
	public static ArrayList<Player> acquirePlayerName = null;

	/**
	 * Null until the player XML handler assigns its freshly built list on the closing Players tag,
	 * so it holds a complete list only after a full parse.
	 */
	public static ArrayList<Player> playerArrayList;

	// for fanatcy_trade.xml
	public static final String STR_VERSION = "Version";
	/**
	 * Tag names for the tips and free-agency feeds. Changing one stops the parser matching its
	 * elements.
	 */
	public static final String STR_TITLE = "Title";
	public static final String STR_FREE_AGENCY = "FreeAgency";
	public static String urlToGetDataFromServer = "http://203.0.113.10/fanatcy_trade.xml";

	// for versioncheck.xml
	public static String urlToCheckVersion = "http://203.0.113.10/versioncheck.xml";

	// for freeAgency.xml
	public static String urlForBuySell = "http://203.0.113.10/freeAgency.xml";

	// for tips xml
	public static String urlForTips = "http://203.0.113.10/getTipsInfo.xml";

	// constants used in xml
	public static final String STR_PLAYERS = "Players";
	/**
	 * Matched against SAX local names with equalsIgnoreCase, so letter case is ignored but
	 * spelling must match the feed.
	 */
	public static final String STR_PLAYER = "Player";
	public static final String STR_PLAYER_NAME = "PlayerName";
	/**
	 * Opening PPR or Standard sets which rating object later rating tags fill; any rating tag not
	 * inside PPR goes to the standard object.
	 */
	public static final String STR_PPR = "PPR";
	public static final String STR_STANDARD = "Standard";
	public static final String STR_EVEN_RATING = "EvenRating";
	public static final String STR_MULTIPLE_RATING = "MultipleRating";
	public static final String STR_OPPURTUNITY = "Oppurtunity";
	public static final String STR_DEPENDABILITY = "Dependability";
	public static final String STR_TALENT = "Talent";
	public static final String STR_POSTIONAL_VALUE = "Positional_Value";
	public static final String STR_SCHEDULE = "Schedule";
	public static final String STR_OVERALL = "Overall";
	public static final String STR_TIP = "Tip";
	public static final String STR_TIPS = "Tips";
	public static final String STR_DESCRIPTION = "Description";
	public static final String STR_AGENCY = "Agency";

	// messages to display to user
	public static String pleaseWaitMsg = "Loading... Please wait.";
	public static String noInternetConn = "Sorry no internet connection. Please check your internet connection.";
	public static String errorMessage = "Sorry there is some problem. Please try with another combination.";
	public static String addPlayers = "Please add players in both lists.";

}

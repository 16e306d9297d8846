package com.zendetix.xmlparsing;

import com.zendetix.POJOClass.PPRRating;
import com.zendetix.POJOClass.Player;
import com.zendetix.POJOClass.StandardRating;
import com.zendetix.utils.Constants;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XMLHadnlerForPlayer extends DefaultHandler and here @methods literals and
 * numeric values are interpreted from xml using SAX events
 * 
 * 
 */
public class XMLHadnlerForPlayer extends DefaultHandler {

	/**
	 * Created anew when the Players element starts. Players are added to it only while it exists,
	 * so Player elements before a Players element would fail.
	 */
	ArrayList<Player> pArrayList;
	/*
	 * User Defined Classes For PlayerName, PPR, STANDARD
	 */
	Player player;
	/**
	 * Fresh rating objects are made for each Player element. The child values are written into
	 * them as their end tags arrive.
	 */
	PPRRating ppr;
	StandardRating standard;

	/*
	 * Boolean Values For PlayerName, EvenRating, MultipleRating, Oppurtunity,
	 * Dependability, Talent, Positional_Value, Schedule, Overall.
	 */
	private boolean playerNameBoolean = false;
	/**
	 * Each flag is true only between the start and end of its element, and it sends character data
	 * to the matching buffer.
	 */
	private boolean evenRatingBoolean = false;
	private boolean multipleRatingBoolean = false;
	private boolean oppurtunityBoolean = false;
	private boolean dependabilityBoolean = false;
	private boolean talentBoolean = false;
	private boolean positional_ValueBoolean = false;
	private boolean scheduleBoolean = false;
	private boolean overallBoolean = false;

	/*
	 * String to get Keys and value in Player, PPR, Standard.
	 */
	private String playerNameString;
	/**
	 * Text buffers. Each is reset to empty when its element starts and appended to in characters.
	 */
	private String evenRatingString;
	private String multipleRatingString;
	private String oppurtunityString;
	private String dependabilityString;
	private String talentString;
	private String positional_ValueString;
	private String scheduleString;
	private String overallString;

	/**
	 * Holds PPR or Standard while inside that block, and empty otherwise. Rating values seen when
	 * it is not PPR are stored on the standard object.
	 */
	private String pprORStandard = "";

	private String pprStr = "PPR";
	private String standardStr = "Standard";

	/**
	 * <b>public void startDocument() throws SAXException</b>
	 * <p>
	 * Receive notification of the beginning of the document.
	 * 
	 * <p>
	 * By default, do nothing. Application writers may override this method in a
	 * subclass to take specific actions at the beginning of a document (such as
	 * allocating the root node of a tree or creating an output file).
	 */
	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
	}

	/**
	 * <b>public void startElement(String uri, String localName, String qName,
	 * Attributes attributes) throws SAXException</b>
	 * <p>
	 * Receive notification of the start of an element.
	 * 
	 * <p>
	 * By default, do nothing. Application writers may override this method in a
	 * subclass to take specific actions at the start of each element (such as
	 * allocating a new tree node or writing output to a file).
	 * 
	 * @param uri
	 *            The Namespace URI, or the empty string if the element has no
	 *            Namespace URI or if Namespace processing is not being
	 *            performed.
	 * @param localName
	 *            The local name (without prefix), or the empty string if
	 *            Namespace processing is not being performed.
	 * @param qName
	 *            The qualified name (with prefix), or the empty string if
	 *            qualified names are not available.
	 * @param attributes
	 *            The attributes attached to the element. If there are no
	 *            attributes, it shall be an empty Attributes object.
	 * @exception SAXException
	 *                Any SAX exception, possibly wrapping another exception.
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);

		/*
		 * check for players from xml
		 */
		if (localName.equalsIgnoreCase(Constants.STR_PLAYERS)) {
			// Starting a new Players element discards any list from an earlier one.
			pArrayList = new ArrayList<Player>();
			pArrayList.clear();
		}
		/*
		 * check for player from xml
		 */
		else if (localName.equalsIgnoreCase(Constants.STR_PLAYER)) {
			// All three objects are replaced here, so values never carry over between players.
			player = new Player();
			player.clearAll();
			ppr = new PPRRating();
			standard = new StandardRating();
		}
		else if (localName.equalsIgnoreCase(Constants.STR_PLAYER_NAME)) {
			playerNameBoolean = true;
			playerNameString = "";
		}
		else if (localName.equalsIgnoreCase(Constants.STR_PPR)) {
			// Selects which rating object the following rating elements write to, until the end of
			// this block.
			pprORStandard = pprStr;
			ppr.clearAll();
		}
		else if (localName.equalsIgnoreCase(Constants.STR_STANDARD)) {
			pprORStandard = standardStr;
			standard.clearAll();
		}
		else if (localName.equalsIgnoreCase(Constants.STR_EVEN_RATING)) {
			evenRatingBoolean = true;
			evenRatingString = "";
		}
		else if (localName.equalsIgnoreCase(Constants.STR_MULTIPLE_RATING)) {
			multipleRatingBoolean = true;
			multipleRatingString = "";
		}
		else if (localName.equalsIgnoreCase(Constants.STR_OPPURTUNITY)) {
			oppurtunityBoolean = true;
			oppurtunityString = "";
		}
		else if (localName.equalsIgnoreCase(Constants.STR_DEPENDABILITY)) {
			dependabilityBoolean = true;
			dependabilityString = "";
		}
		else if (localName.equalsIgnoreCase(Constants.STR_TALENT)) {
			talentBoolean = true;
			talentString = "";
		}
		else if (localName.equalsIgnoreCase(Constants.STR_POSTIONAL_VALUE)) {
			positional_ValueBoolean = true;
			positional_ValueString = "";
		}
		else if (localName.equalsIgnoreCase(Constants.STR_SCHEDULE)) {
			scheduleBoolean = true;
			scheduleString = "";
		}
		else if (localName.equalsIgnoreCase(Constants.STR_OVERALL)) {
			overallBoolean = true;
			overallString = "";
		}
	}

	/**
	 * <b>public void characters(char[] ch, int start, int length) throws
	 * SAXException</b>
	 * <p>
	 * Receive notification of character data.
	 * 
	 * <p>
	 * By default, do nothing. Application writers may override this method to
	 * take specific actions for each chunk of character data (such as adding
	 * the data to a node or buffer, or printing it to a file).
	 * 
	 * @param ch
	 *            The characters.
	 * @param start
	 *            The start position in the character array.
	 * @param length
	 *            The number of characters to use from the character array.
	 * @exception SAXException
	 *                Any SAX exception, possibly wrapping another exception.
	 */
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		// SAX may split one text node across several calls, so text is appended rather than
		// assigned. Whitespace between elements also reaches here, but it is only kept while a
		// flag is set.
		super.characters(ch, start, length);
		String data = new String(ch, start, length);
		data.trim();

		// The checks run in a fixed order, and only the first set flag receives the data. Only one
		// flag is set at a time for well-formed, non-nested rating elements.
		if (playerNameBoolean) {
			playerNameString = playerNameString + data;
		} else if (evenRatingBoolean) {
			evenRatingString = evenRatingString + data;
		} else if (multipleRatingBoolean) {
			multipleRatingString = multipleRatingString + data;
		} else if (oppurtunityBoolean) {
			oppurtunityString = oppurtunityString + data;
		} else if (dependabilityBoolean) {
			dependabilityString = dependabilityString + data;
		} else if (talentBoolean) {
			talentString = talentString + data;
		} else if (positional_ValueBoolean) {
			positional_ValueString = positional_ValueString + data;
		} else if (scheduleBoolean) {
			scheduleString = scheduleString + data;
		} else if (overallBoolean) {
			overallString = overallString + data;
		}
	}

	/**
	 * <b>public void endElement(String uri, String localName, String qName)
	 * throws SAXException</b>
	 * <p>
	 * Receive notification of the end of an element.
	 * 
	 * <p>
	 * By default, do nothing. Application writers may override this method in a
	 * subclass to take specific actions at the end of each element (such as
	 * finalising a tree node or writing output to a file).
	 * 
	 * @param uri
	 *            The Namespace URI, or the empty string if the element has no
	 *            Namespace URI or if Namespace processing is not being
	 *            performed.
	 * @param localName
	 *            The local name (without prefix), or the empty string if
	 *            Namespace processing is not being performed.
	 * @param qName
	 *            The qualified name (with prefix), or the empty string if
	 *            qualified names are not available.
	 * @exception SAXException
	 *                Any SAX exception, possibly wrapping another exception.
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);

		if (localName.equalsIgnoreCase(Constants.STR_PLAYERS)) {
			// Publishes the finished list. The static field refers to pArrayList itself, so a
			// later parse replaces it rather than merging with it.
			Constants.playerArrayList = new ArrayList<Player>();
			Constants.playerArrayList = pArrayList;

		} else if (localName.equalsIgnoreCase(Constants.STR_PLAYER)) {
			// The player is added only at its end tag, after its name and both rating blocks have
			// been attached.
			pArrayList.add(player);
		} else if (localName.equalsIgnoreCase(Constants.STR_PLAYER_NAME)) {
			playerNameBoolean = false;
			// Clearing the flag first stops trailing whitespace after this tag from being appended
			// to the name.
			player.setPlayerName(playerNameString);
		} else if (localName.equalsIgnoreCase(Constants.STR_PPR)) {
			// Resetting to empty means any rating element outside a PPR or Standard block goes to
			// standard.
			pprORStandard = "";
			player.setPPR(ppr);
		} else if (localName.equalsIgnoreCase(Constants.STR_STANDARD)) {
			pprORStandard = "";
			player.setStandard(standard);
		} else if (localName.equalsIgnoreCase(Constants.STR_EVEN_RATING)) {
			evenRatingBoolean = false;
			// The value goes to the block currently open. The same rule applies to each rating
			// element below.
			if (pprORStandard.equalsIgnoreCase(pprStr))
				ppr.setEvenRating(evenRatingString);
			else
				standard.setEvenRating(evenRatingString);
		} else if (localName.equalsIgnoreCase(Constants.STR_MULTIPLE_RATING)) {
			multipleRatingBoolean = false;
			if (pprORStandard.equalsIgnoreCase(pprStr))
				ppr.setMultipleRating(multipleRatingString);
			else
				standard.setMultipleRating(multipleRatingString);
		} else if (localName.equalsIgnoreCase(Constants.STR_OPPURTUNITY)) {
			oppurtunityBoolean = false;
			if (pprORStandard.equalsIgnoreCase(pprStr))
				ppr.setOppurtunity(oppurtunityString);
			else
				standard.setOppurtunity(oppurtunityString);
		} else if (localName.equalsIgnoreCase(Constants.STR_DEPENDABILITY)) {
			dependabilityBoolean = false;
			if (pprORStandard.equalsIgnoreCase(pprStr))
				ppr.setDepandablility(dependabilityString);
			else
				standard.setDepandablility(dependabilityString);
		} else if (localName.equalsIgnoreCase(Constants.STR_TALENT)) {
			talentBoolean = false;
			if (pprORStandard.equalsIgnoreCase(pprStr))
				ppr.setTalent(talentString);
			else
				standard.setTalent(talentString);
		} else if (localName.equalsIgnoreCase(Constants.STR_POSTIONAL_VALUE)) {
			positional_ValueBoolean = false;
			if (pprORStandard.equalsIgnoreCase(pprStr))
				ppr.setPositionalValue(positional_ValueString);
			else
				standard.setPositionalValue(positional_ValueString);
		} else if (localName.equalsIgnoreCase(Constants.STR_SCHEDULE)) {
			scheduleBoolean = false;
			if (pprORStandard.equalsIgnoreCase(pprStr))
				ppr.setSchedule(scheduleString);
			else
				standard.setSchedule(scheduleString);
		} else if (localName.equalsIgnoreCase(Constants.STR_OVERALL)) {
			overallBoolean = false;
			if (pprORStandard.equalsIgnoreCase(pprStr))
				ppr.setOverall(overallString);
			else
				standard.setOverall(overallString);
		}
	}
}

/*
 * Builds a list of Player objects from a Players XML document by SAX events; each player has a
 * name and two rating groups, PPR and Standard, that share the same eight rating fields taken from
 * child element text. startElement creates objects and opens a text buffer for each field,
 * characters appends text to whichever buffer's flag is set, and endElement clears that flag and
 * hands the text to the player or to the rating group chosen by pprORStandard. When Players
 * closes, the list is published to Constants.playerArrayList. All parse state lives in instance
 * fields, so one handler serves one parse at a time.
 */
package com.zendetix.xmlparsing;

import com.zendetix.POJOClass.PPRRating;
import com.zendetix.POJOClass.Player;
import com.zendetix.POJOClass.StandardRating;
import com.zendetix.utils.Constants;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLHandlerForPlayer extends DefaultHandler {

	/**
	 * Each flag marks an open field element; characters appends to the buffer of the first set
	 * flag in its if-chain order.
	 */
	private boolean playerNameBoolean = false;
	private boolean evenRatingBoolean = false;
	private boolean multipleRatingBoolean = false;
	private boolean oppurtunityBoolean = false;
	private boolean dependabilityBoolean = false;
	private boolean talentBoolean = false;
	private boolean positional_ValueBoolean = false;
	private boolean scheduleBoolean = false;
	private boolean overallBoolean = false;
	
	private String playerNameString;
	private String evenRatingString;
	private String multipleRatingString;
	private String oppurtunityString;
	private String dependabilityString;
	private String talentString;
	private String positional_ValueString;
	private String scheduleString;
	private String overallString;
	
	
	/**
	 * Holds pprStr inside a PPR element, standardStr inside Standard and "" elsewhere; endElement
	 * sends a rating to ppr only when this equals "PPR", so any other value routes it to standard.
	 */
	private String pprORStandard = "";
	private String pprStr = "PPR";
	private String standardStr = "Standard";
	
	/**
	 * Player elements must sit inside Players, because this list is created only when Players
	 * starts.
	 */
	ArrayList<Player> pArrayList ;
Player player ;
	
	@Override
	public void startDocument() throws SAXException {
		
		super.startDocument();
	}

	/**
	 * Replaced at each Player start, so every player is given its own rating objects.
	 */
	PPRRating ppr ;
	StandardRating standard ;

	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		
		// Compares localName ignoring case, so the SAX parser has to report local names, which it
		// does when namespace-aware.
		if(localName.equalsIgnoreCase("Players")){
			pArrayList = new ArrayList<Player>(); 
			pArrayList.clear();
		}else if(localName.equalsIgnoreCase("Player")){
			player = new Player();
		player.clearAll();
			 ppr = new PPRRating();
			standard = new StandardRating();
		}
		else if(localName.equalsIgnoreCase("PlayerName")){
			playerNameBoolean = true;
			// Starting from "" keeps the later += from producing text that begins with "null".
			playerNameString = "";
		}
		else if(localName.equalsIgnoreCase("PPR")){
			pprORStandard = pprStr;
			ppr.clearAll();
		} else if(localName.equalsIgnoreCase("Standard")){
			pprORStandard = standardStr;
			standard.clearAll();
		}
		else if(localName.equalsIgnoreCase("EvenRating")){
			evenRatingBoolean = true;
			evenRatingString = "";
		}
		else if(localName.equalsIgnoreCase("MultipleRating")){
			multipleRatingBoolean = true;
			multipleRatingString = "";
		}
		else if(localName.equalsIgnoreCase("Oppurtunity")){
			oppurtunityBoolean = true;
			oppurtunityString = "";
		}
		else if(localName.equalsIgnoreCase("Dependability")){
			dependabilityBoolean = true;
			dependabilityString = "";
		}
		else if(localName.equalsIgnoreCase("Talent")){
			talentBoolean = true;
			talentString = "";
		}
		else if(localName.equalsIgnoreCase("Positional_Value")){
			positional_ValueBoolean = true;
			positional_ValueString = "";
		}
		else if(localName.equalsIgnoreCase("Schedule")){
			scheduleBoolean = true;
			scheduleString = "";
		}
		else if(localName.equalsIgnoreCase("Overall")){
			overallBoolean = true;
			overallString = "";
		}
		
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		super.characters(ch, start, length);
		
		// SAX may split one element's text over several calls, so chunks are appended; text "8.5"
		// delivered as "8." then "5" still ends as "8.5".
		String data = new String(ch,start, length);
		data.trim();			
		if(playerNameBoolean){
			playerNameString+=data;
		}else if(evenRatingBoolean){
			evenRatingString+=data;
		}else if(multipleRatingBoolean){
			multipleRatingString+=data;
		}else if(oppurtunityBoolean){
			oppurtunityString+=data;
		}
		else if(dependabilityBoolean){
			dependabilityString+=data;
		}
		else if(talentBoolean){
			talentString+=data;
		}
		else if(positional_ValueBoolean){
			positional_ValueString+=data;
		}
		else if(scheduleBoolean){
			scheduleString+=data;
		}
		else if(overallBoolean){
			overallString+=data;
		}
	
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		
		super.endElement(uri, localName, qName);
		
		if(localName.equalsIgnoreCase("Players")){
			// Publishing happens only here, so the shared list is not replaced if the document
			// ends before Players closes.
			Constants.playerArrayList = pArrayList;
		}else if(localName.equalsIgnoreCase("Player")){
			// Added at the end tag, by which time the name and both rating groups have been set on
			// it.
			pArrayList.add(player);
		}else if(localName.equalsIgnoreCase("PlayerName")){
			playerNameBoolean = false;
			player.setPlayerName(playerNameString);
		}
		else if(localName.equalsIgnoreCase("PPR")){
			// Resetting the marker means a rating element found after this point goes to standard.
			pprORStandard = "";
		player.setPPR(ppr);
		}else if(localName.equalsIgnoreCase("Standard")){
			pprORStandard = "";
			player.setStandard(standard);
		}
		else if(localName.equalsIgnoreCase("EvenRating")){
			evenRatingBoolean = false;
			// For example, EvenRating inside PPR with text "7" calls ppr.setEvenRating("7"); the
			// same element inside Standard calls standard.setEvenRating("7").
			if(pprORStandard.equalsIgnoreCase(pprStr)){
				ppr.setEvenRating(evenRatingString);
			}
			else{
				standard.setEvenRating(evenRatingString);
			}
		}
		else if(localName.equalsIgnoreCase("MultipleRating")){
			multipleRatingBoolean = false;
			if(pprORStandard.equalsIgnoreCase(pprStr)){
				ppr.setMultipleRating(multipleRatingString);
			}else{
				standard.setMultipleRating(multipleRatingString);
			}
			
		}
		else if(localName.equalsIgnoreCase("Oppurtunity")){
			oppurtunityBoolean = false;
			if(pprORStandard.equalsIgnoreCase(pprStr)){
				ppr.setOppurtunity(oppurtunityString);
			}else{
				standard.setOppurtunity(oppurtunityString);
			}
			
		}
		else if(localName.equalsIgnoreCase("Dependability")){
			dependabilityBoolean = false;
			if(pprORStandard.equalsIgnoreCase(pprStr)){
				ppr.setDepandablility(dependabilityString);
			}else{
				standard.setDepandablility(dependabilityString);
			}
		}
		else if(localName.equalsIgnoreCase("Talent")){
			talentBoolean = false;
			if(pprORStandard.equalsIgnoreCase(pprStr)){
				ppr.setTalent(talentString);
			}else{
				standard.setTalent(talentString);
			}
		}
		else if(localName.equalsIgnoreCase("Positional_Value")){
			positional_ValueBoolean = false;
			if(pprORStandard.equalsIgnoreCase(pprStr)){
				ppr.setPositionalValue(positional_ValueString);
			}else{
				standard.setPositionalValue(positional_ValueString);
			}
		}
		else if(localName.equalsIgnoreCase("Schedule")){
			scheduleBoolean = false;
			if(pprORStandard.equalsIgnoreCase(pprStr)){
				ppr.setSchedule(scheduleString);
			}else{
				standard.setSchedule(scheduleString);
			}
		}
		else if(localName.equalsIgnoreCase("Overall")){
			overallBoolean = false;
			if(pprORStandard.equalsIgnoreCase(pprStr)){
				ppr.setOverall(overallString);
			}else{
				standard.setOverall(overallString);
			}
		}
	
	}

	

}

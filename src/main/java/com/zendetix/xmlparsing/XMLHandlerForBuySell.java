/*
 * Turns SAX events for the free-agency feed into a list of BuySell objects. startElement raises a
 * flag and empties the name buffer at each agency element, characters adds text to that buffer
 * while the flag is up, and endElement wraps the finished text in a BuySell and appends it. The
 * flag, the buffer and the list are shared by the three callbacks across one parse.
 */
package com.zendetix.xmlparsing;

import com.zendetix.POJOClass.BuySell;
import com.zendetix.utils.Constants;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for freeAgency.xml: one BuySell per Agency element, its text the player name.
 */
public class XMLHandlerForBuySell extends DefaultHandler {

	private boolean agencyBoolean = false;

	private String agencyString;

	public ArrayList<BuySell> arrayListForBuySell = new ArrayList<BuySell>();

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);

		if(localName.equalsIgnoreCase(Constants.STR_FREE_AGENCY)){
			// Tags are compared ignoring case, and a new root element replaces the list, so a
			// second parse on the same handler starts from an empty list.
			arrayListForBuySell = new ArrayList<BuySell>();
		}else if(localName.equalsIgnoreCase(Constants.STR_AGENCY)){
			agencyBoolean = true;
			agencyString = "";
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		super.characters(ch, start, length);

		// The text may arrive in several chunks, so it is appended.
		if(agencyBoolean){
			agencyString+=new String(ch,start, length);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);

		if(localName.equalsIgnoreCase(Constants.STR_AGENCY)){
			agencyBoolean = false;
			BuySell buySell = new BuySell();
			buySell.setPlayerName(agencyString);
			// The text is added at the end tag, after every chunk for this element has come in.
			arrayListForBuySell.add(buySell);
		}
	}
}

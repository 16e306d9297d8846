/*
 * Runs each feed handler under the JDK's SAX parser on short inline documents. The inputs mix
 * upper and lower case in tag names and split element text with comments and entities. This checks
 * that tags are matched ignoring case and that each handler's characters appends every chunk
 * instead of keeping only the last one.
 */
package com.zendetix;

import static org.junit.Assert.assertEquals;

import com.zendetix.POJOClass.BuySell;
import com.zendetix.POJOClass.Tips;
import com.zendetix.xmlparsing.XMLHandlerForBuySell;
import com.zendetix.xmlparsing.XMLHandlerForTips;
import com.zendetix.xmlparsing.XMLHandlerForVersionCheck;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/** The three feed handlers on text that arrives in several parts and on tags in other cases. */
public class FeedHandlersTest {

	static void parse(String xml, DefaultHandler handler) throws Exception {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// The handlers match on localName, which SAX fills only when namespaces are processed;
		// without this it may be empty.
		factory.setNamespaceAware(true);
		XMLReader reader = factory.newSAXParser().getXMLReader();
		reader.setContentHandler(handler);
		reader.parse(new InputSource(new StringReader(xml)));
	}

	@Test
	public void versionCheck() throws Exception {
		XMLHandlerForVersionCheck handler = new XMLHandlerForVersionCheck();
		// The comment splits the text into two character events, "1" and "2"; appending gives
		// "12", where keeping only the last chunk would give "2".
		parse("<VERSION>1<!-- and -->2</VERSION>", handler);

		assertEquals("12", handler.checkVersionString);
	}

	@Test
	public void tips() throws Exception {
		XMLHandlerForTips handler = new XMLHandlerForTips();
		// The entity and the comment can each break a text into separate chunks, and the tags of
		// the two tips differ in case.
		parse("<tips><TIP><title>Buy &amp; hold</title><DESCRIPTION>Wait<!-- -->.</DESCRIPTION></TIP>"
				+ "<Tip><Title>Sell</Title><Description>Now</Description></Tip></tips>", handler);

		assertEquals(2, handler.arrayListForTips.size());
		Tips first = handler.arrayListForTips.get(0);
		// The entity arrives decoded as "&", and "Wait" and "." join across the comment.
		assertEquals("Buy & hold / Wait.", first.getTitle() + " / " + first.getDesc());
		assertEquals("Sell", handler.arrayListForTips.get(1).getTitle());
	}

	@Test
	public void buySell() throws Exception {
		XMLHandlerForBuySell handler = new XMLHandlerForBuySell();
		parse("<freeagency><AGENCY>Tom &amp; Jerry</AGENCY><agency>Kim</agency></freeagency>", handler);

		StringBuilder names = new StringBuilder();
		for (BuySell buySell : handler.arrayListForBuySell) {
			names.append(buySell.getPlayerName()).append(';');
		}
		// Each name is followed by ';', so the expected string ends with one.
		assertEquals("Tom & Jerry;Kim;", names.toString());
	}
}

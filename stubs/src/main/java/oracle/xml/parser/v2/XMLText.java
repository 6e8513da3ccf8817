/*
 * Stand-in for the outside class oracle.xml.parser.v2.XMLText: a Xerces
 * text node made by XMLDocument's factory methods.
 */
package oracle.xml.parser.v2;

import org.apache.xerces.dom.TextImpl;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.NamespaceSupport;

public class XMLText extends TextImpl implements XMLNode {

    XMLText(XMLDocument doc, String data) {
        super(doc, data);
    }

    public void reportSAXEvents(ContentHandler handler) throws SAXException {
        XMLDocument.report(this, handler, new NamespaceSupport());
    }
}

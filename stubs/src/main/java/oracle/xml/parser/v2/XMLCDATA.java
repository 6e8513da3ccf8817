/*
 * Stand-in for the outside class oracle.xml.parser.v2.XMLCDATA: a Xerces
 * CDATA section made by XMLDocument's factory methods.
 */
package oracle.xml.parser.v2;

import org.apache.xerces.dom.CDATASectionImpl;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.NamespaceSupport;

public class XMLCDATA extends CDATASectionImpl implements XMLNode {

    XMLCDATA(XMLDocument doc, String data) {
        super(doc, data);
    }

    public void reportSAXEvents(ContentHandler handler) throws SAXException {
        XMLDocument.report(this, handler, new NamespaceSupport());
    }
}

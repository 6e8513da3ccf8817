/*
 * Stand-in for the outside class oracle.xml.parser.v2.XMLPI: a Xerces
 * processing instruction made by XMLDocument's factory methods.
 */
package oracle.xml.parser.v2;

import org.apache.xerces.dom.ProcessingInstructionImpl;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.NamespaceSupport;

public class XMLPI extends ProcessingInstructionImpl implements XMLNode {

    XMLPI(XMLDocument doc, String target, String data) {
        super(doc, target, data);
    }

    public void reportSAXEvents(ContentHandler handler) throws SAXException {
        XMLDocument.report(this, handler, new NamespaceSupport());
    }
}

/*
 * Stand-in for the outside class oracle.xml.parser.v2.XMLDocumentFragment:
 * a Xerces document fragment made by XMLDocument's factory methods.
 */
package oracle.xml.parser.v2;

import org.apache.xerces.dom.DocumentFragmentImpl;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.NamespaceSupport;

public class XMLDocumentFragment extends DocumentFragmentImpl
        implements XMLNode {

    XMLDocumentFragment(XMLDocument doc) {
        super(doc);
    }

    public void reportSAXEvents(ContentHandler handler) throws SAXException {
        XMLDocument.report(this, handler, new NamespaceSupport());
    }
}

/*
 * Stand-in for the outside class oracle.xml.parser.v2.XMLElement: a Xerces
 * element made by XMLDocument's factory methods.
 */
package oracle.xml.parser.v2;

import org.apache.xerces.dom.ElementNSImpl;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.NamespaceSupport;

public class XMLElement extends ElementNSImpl implements XMLNode {

    XMLElement(XMLDocument doc, String namespaceURI, String qualifiedName) {
        super(doc, namespaceURI, qualifiedName);
    }

    XMLElement(XMLDocument doc, String name) {
        super(doc, name);
    }

    public void reportSAXEvents(ContentHandler handler) throws SAXException {
        XMLDocument.report(this, handler, new NamespaceSupport());
    }
}

/*
 * Stand-in for the outside class oracle.xml.parser.v2.XMLAttr: a Xerces
 * attribute made by XMLDocument's factory methods.
 */
package oracle.xml.parser.v2;

import org.apache.xerces.dom.AttrNSImpl;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.NamespaceSupport;

public class XMLAttr extends AttrNSImpl implements XMLNode {

    XMLAttr(XMLDocument doc, String namespaceURI, String qualifiedName) {
        super(doc, namespaceURI, qualifiedName);
    }

    XMLAttr(XMLDocument doc, String name) {
        super(doc, name);
    }

    public void reportSAXEvents(ContentHandler handler) throws SAXException {
        XMLDocument.report(this, handler, new NamespaceSupport());
    }
}

/*
 * Stand-in for the outside class oracle.xml.parser.v2.XMLNode: what the
 * DOM node classes of this package have in common. The nodes are Xerces
 * DOM nodes; see XMLDocument.report for the SAX reporting.
 */
package oracle.xml.parser.v2;

import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

public interface XMLNode extends Node {

    /**
     * Report this node and its subtree as SAX events to the handler
     * (comments too when the handler is also a LexicalHandler).
     */
    void reportSAXEvents(ContentHandler handler) throws SAXException;
}

/*
 * Stand-in for the outside class oracle.xml.parser.v2.XMLComment: a Xerces
 * comment made by XMLDocument's factory methods.
 */
package oracle.xml.parser.v2;

import org.apache.xerces.dom.CommentImpl;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.NamespaceSupport;

public class XMLComment extends CommentImpl implements XMLNode {

    XMLComment(XMLDocument doc, String data) {
        super(doc, data);
    }

    public void reportSAXEvents(ContentHandler handler) throws SAXException {
        XMLDocument.report(this, handler, new NamespaceSupport());
    }
}

/*
 * Stand-in for the outside class oracle.xml.parser.v2.XMLDocument: a
 * Xerces DOM document whose factory methods (and so importNode and
 * cloneNode) make the XML node classes of this package.
 */
package oracle.xml.parser.v2;

import java.util.Enumeration;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMException;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;
import org.w3c.dom.UserDataHandler;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.NamespaceSupport;

public class XMLDocument extends DocumentImpl implements XMLNode {

    static final String XMLNS = "http://www.w3.org/2000/xmlns/";

    public XMLDocument() {
        super();
    }

    public Element createElement(String tagName) {
        checkName(tagName);
        return new XMLElement(this, tagName);
    }

    public Element createElementNS(String namespaceURI, String qualifiedName) {
        return new XMLElement(this, namespaceURI, qualifiedName);
    }

    public Attr createAttribute(String name) {
        checkName(name);
        return new XMLAttr(this, name);
    }

    public Attr createAttributeNS(String namespaceURI, String qualifiedName) {
        return new XMLAttr(this, namespaceURI, qualifiedName);
    }

    public Text createTextNode(String data) {
        return new XMLText(this, data);
    }

    public CDATASection createCDATASection(String data) {
        return new XMLCDATA(this, data);
    }

    public Comment createComment(String data) {
        return new XMLComment(this, data);
    }

    public ProcessingInstruction createProcessingInstruction(String target,
            String data) {
        checkName(target);
        return new XMLPI(this, target, data);
    }

    public DocumentFragment createDocumentFragment() {
        return new XMLDocumentFragment(this);
    }

    public Node cloneNode(boolean deep) {
        XMLDocument newdoc = new XMLDocument();
        callUserDataHandlers(this, newdoc, UserDataHandler.NODE_CLONED);
        cloneNode(newdoc, deep);
        return newdoc;
    }

    public void reportSAXEvents(ContentHandler handler) throws SAXException {
        report(this, handler, new NamespaceSupport());
    }

    private void checkName(String name) {
        if (errorChecking
                && !isXMLName(name, "1.1".equals(getXmlVersion())))
            throw new DOMException(DOMException.INVALID_CHARACTER_ERR, name);
    }

    /**
     * Report a node and its subtree as SAX events. Namespaces are declared
     * (startPrefixMapping) where the xmlns attributes say so and wherever a
     * name uses a namespace not yet in scope.
     */
    static void report(Node node, ContentHandler handler, NamespaceSupport ns)
            throws SAXException {
        switch (node.getNodeType()) {
        case Node.DOCUMENT_NODE:
            handler.startDocument();
            reportChildren(node, handler, ns);
            handler.endDocument();
            break;
        case Node.DOCUMENT_FRAGMENT_NODE:
        case Node.ENTITY_REFERENCE_NODE:
            reportChildren(node, handler, ns);
            break;
        case Node.ELEMENT_NODE:
            ns.pushContext();
            NamedNodeMap attrs = node.getAttributes();
            for (int i = 0; i < attrs.getLength(); i++) {
                Node at = attrs.item(i);
                if (XMLNS.equals(at.getNamespaceURI())) {
                    String prefix = "xmlns".equals(at.getPrefix()) ? at
                            .getLocalName() : "";
                    declare(prefix, at.getNodeValue(), handler, ns);
                }
            }
            String uri = uriOf(node);
            String qName = node.getNodeName();
            int colon = qName.indexOf(':');
            declare(colon < 0 ? "" : qName.substring(0, colon), uri, handler,
                    ns);
            AttributesImpl atts = new AttributesImpl();
            for (int i = 0; i < attrs.getLength(); i++) {
                Node at = attrs.item(i);
                String aUri = uriOf(at);
                if (XMLNS.equals(aUri))
                    continue;
                if (at.getPrefix() != null && aUri.length() > 0)
                    declare(at.getPrefix(), aUri, handler, ns);
                atts.addAttribute(aUri, localNameOf(at), at.getNodeName(),
                        "CDATA", at.getNodeValue());
            }
            handler.startElement(uri, localNameOf(node), qName, atts);
            reportChildren(node, handler, ns);
            handler.endElement(uri, localNameOf(node), qName);
            Enumeration e = ns.getDeclaredPrefixes();
            while (e.hasMoreElements())
                handler.endPrefixMapping((String) e.nextElement());
            ns.popContext();
            break;
        case Node.TEXT_NODE:
        case Node.CDATA_SECTION_NODE:
            char[] text = node.getNodeValue().toCharArray();
            handler.characters(text, 0, text.length);
            break;
        case Node.COMMENT_NODE:
            if (handler instanceof LexicalHandler) {
                char[] comment = node.getNodeValue().toCharArray();
                ((LexicalHandler) handler).comment(comment, 0, comment.length);
            }
            break;
        case Node.PROCESSING_INSTRUCTION_NODE:
            handler.processingInstruction(node.getNodeName(), node
                    .getNodeValue());
            break;
        default: // attributes, doctypes: no SAX content of their own
            break;
        }
    }

    private static void reportChildren(Node node, ContentHandler handler,
            NamespaceSupport ns) throws SAXException {
        for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling())
            report(n, handler, ns);
    }

    private static void declare(String prefix, String uri,
            ContentHandler handler, NamespaceSupport ns) throws SAXException {
        String inScope = ns.getURI(prefix);
        if (inScope == null)
            inScope = "";
        if (inScope.equals(uri))
            return;
        ns.declarePrefix(prefix, uri);
        handler.startPrefixMapping(prefix, uri);
    }

    private static String uriOf(Node node) {
        return node.getNamespaceURI() == null ? "" : node.getNamespaceURI();
    }

    private static String localNameOf(Node node) {
        return node.getLocalName() == null ? node.getNodeName() : node
                .getLocalName();
    }
}

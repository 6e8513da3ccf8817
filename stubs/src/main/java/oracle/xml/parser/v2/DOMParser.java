/*
 * Stand-in for the outside class oracle.xml.parser.v2.DOMParser: parses
 * with a namespace-aware JAXP DocumentBuilder and imports the result into
 * an XMLDocument. With PartialDOM and a PageManager set, the page manager
 * also writes the parsed document to its file.
 */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.xml.scalable.PageManager;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DOMParser {

    static final String PARTIAL_DOM = "oracle.xml.parser.DOMParser.PartialDOM";

    static final String PAGE_MANAGER =
            "oracle.xml.parser.DOMParser.PageManager";

    private Hashtable attributes = new Hashtable();

    private XMLDocument document;

    public DOMParser() {
    }

    public void reset() {
        attributes.clear();
        document = null;
    }

    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }

    public void parse(InputStream in) throws IOException, SAXException {
        parse(new InputSource(in));
    }

    public void parse(InputSource in) throws IOException, SAXException {
        Document parsed;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory
                    .newInstance();
            factory.setNamespaceAware(true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            // fatal errors are thrown, not also printed
            builder.setErrorHandler(new DefaultHandler());
            parsed = builder.parse(in);
        } catch (ParserConfigurationException e) {
            throw new SAXException(e);
        }
        XMLDocument doc = new XMLDocument();
        doc.setDocumentURI(parsed.getDocumentURI());
        // Doctype nodes are skipped, so getDoctype() on the parsed document always gives null in
        // this stub, while the XDK parser keeps the document type declaration as a node of the
        // document.
        for (Node n = parsed.getFirstChild(); n != null; n = n.getNextSibling())
            if (n.getNodeType() != Node.DOCUMENT_TYPE_NODE)
                doc.appendChild(doc.importNode(n, true));
        PageManager pageManager = (PageManager) attributes.get(PAGE_MANAGER);
        if (Boolean.TRUE.equals(attributes.get(PARTIAL_DOM))
                && pageManager != null)
            pageManager.write(doc);
        document = doc;
    }

    public XMLDocument getDocument() {
        return document;
    }
}

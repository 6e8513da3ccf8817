/*
 * Stand-in for the outside class oracle.xml.parser.v2.XMLSAXSerializer: a
 * SAX handler writing the events it gets to a stream as XML, through a JAXP
 * identity TransformerHandler. Events of a node other than a document
 * (no startDocument) are written as well; flush() ends the output.
 */
package oracle.xml.parser.v2;

import java.io.Flushable;
import java.io.IOException;
import java.io.OutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

public class XMLSAXSerializer implements ContentHandler, LexicalHandler {

    static final String INDENT = "oracle.xml.parser.v2.XMLSAXSerializer.indent";

    private Flushable out;

    private TransformerHandler handler;

    private boolean started;

    private boolean ended;

    public XMLSAXSerializer(OutputStream out) throws SAXException {
        this(identity(), out);
        handler.setResult(new StreamResult(out));
    }

    /**
     * Hands the events on to handler; flush() flushes out.
     */
    protected XMLSAXSerializer(TransformerHandler handler, Flushable out) {
        this.handler = handler;
        this.out = out;
    }

    private static TransformerHandler identity() throws SAXException {
        try {
            return ((SAXTransformerFactory) TransformerFactory.newInstance())
                    .newTransformerHandler();
        } catch (TransformerConfigurationException e) {
            throw new SAXException(e);
        }
    }

    public void setProperty(String name, Object value) {
        if (INDENT.equals(name))
            handler.getTransformer().setOutputProperty(OutputKeys.INDENT,
                    Boolean.TRUE.equals(value) ? "yes" : "no");
    }

    /**
     * End the document if the events did not, and flush the stream or writer.
     */
    public void flush() throws SAXException, IOException {
        if (started)
            endDocument();
        out.flush();
    }

    private void begin() throws SAXException {
        if (!started) {
            started = true;
            handler.startDocument();
        }
    }

    public void setDocumentLocator(Locator locator) {
        handler.setDocumentLocator(locator);
    }

    public void startDocument() throws SAXException {
        begin();
    }

    public void endDocument() throws SAXException {
        if (!ended) {
            ended = true;
            handler.endDocument();
        }
    }

    public void startPrefixMapping(String prefix, String uri)
            throws SAXException {
        begin();
        handler.startPrefixMapping(prefix, uri);
    }

    public void endPrefixMapping(String prefix) throws SAXException {
        handler.endPrefixMapping(prefix);
    }

    public void startElement(String uri, String localName, String qName,
            Attributes atts) throws SAXException {
        begin();
        handler.startElement(uri, localName, qName, atts);
    }

    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        handler.endElement(uri, localName, qName);
    }

    public void characters(char[] ch, int start, int length)
            throws SAXException {
        begin();
        handler.characters(ch, start, length);
    }

    public void ignorableWhitespace(char[] ch, int start, int length)
            throws SAXException {
        begin();
        handler.ignorableWhitespace(ch, start, length);
    }

    public void processingInstruction(String target, String data)
            throws SAXException {
        begin();
        handler.processingInstruction(target, data);
    }

    public void skippedEntity(String name) throws SAXException {
        begin();
        handler.skippedEntity(name);
    }

    public void comment(char[] ch, int start, int length) throws SAXException {
        begin();
        handler.comment(ch, start, length);
    }

    public void startDTD(String name, String publicId, String systemId)
            throws SAXException {
        begin();
        handler.startDTD(name, publicId, systemId);
    }

    public void endDTD() throws SAXException {
        handler.endDTD();
    }

    public void startEntity(String name) throws SAXException {
        handler.startEntity(name);
    }

    public void endEntity(String name) throws SAXException {
        handler.endEntity(name);
    }

    public void startCDATA() throws SAXException {
        begin();
        handler.startCDATA();
    }

    public void endCDATA() throws SAXException {
        handler.endCDATA();
    }
}

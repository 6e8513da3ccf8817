/*
 * Stand-in for the outside class oracle.xml.xslt.XSLSAXPrintDriver: a SAX
 * handler that runs the stylesheet of an XSLOutput on the events it gets
 * (through a JAXP TransformerHandler) and prints the result to a writer
 * with the XSLOutput's properties. Events of a node other than a document
 * (no startDocument) are transformed as well; flush() ends the input.
 */
package oracle.xml.xslt;

import java.io.PrintWriter;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import oracle.xml.parser.v2.XMLSAXSerializer;

import org.xml.sax.SAXException;

public class XSLSAXPrintDriver extends XMLSAXSerializer {

    public XSLSAXPrintDriver(PrintWriter out, XSLOutput output)
            throws SAXException {
        super(newHandler(output, out), out);
    }

    private static TransformerHandler newHandler(XSLOutput output,
            PrintWriter out) throws SAXException {
        TransformerHandler handler;
        try {
            handler = output.stylesheet.factory
                    .newTransformerHandler(output.stylesheet.templates);
        } catch (TransformerConfigurationException e) {
            throw new SAXException(e);
        }
        if (output.props != null)
            handler.getTransformer().setOutputProperties(output.props);
        handler.setResult(new StreamResult(out));
        return handler;
    }
}

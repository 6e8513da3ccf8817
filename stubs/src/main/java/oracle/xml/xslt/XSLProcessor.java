/*
 * Stand-in for the outside class oracle.xml.xslt.XSLProcessor: compiles
 * stylesheets with the JAXP TransformerFactory.
 */
package oracle.xml.xslt;

import java.io.Reader;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.stream.StreamSource;

public class XSLProcessor {

    private SAXTransformerFactory factory;

    public XSLProcessor() {
        factory = (SAXTransformerFactory) TransformerFactory.newInstance();
    }

    public XSLStylesheet newXSLStylesheet(Reader xsl)
            throws TransformerConfigurationException {
        return new XSLStylesheet(factory, factory.newTemplates(new StreamSource(
                xsl)));
    }
}

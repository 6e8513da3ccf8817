/*
 * Stand-in for the outside class oracle.xml.xslt.XSLStylesheet: a compiled
 * stylesheet, the JAXP Templates with the factory that made it.
 */
package oracle.xml.xslt;

import javax.xml.transform.Templates;
import javax.xml.transform.sax.SAXTransformerFactory;

public class XSLStylesheet {

    SAXTransformerFactory factory;

    Templates templates;

    XSLStylesheet(SAXTransformerFactory factory, Templates templates) {
        this.factory = factory;
        this.templates = templates;
    }
}

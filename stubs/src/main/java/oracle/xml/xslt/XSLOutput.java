/*
 * Stand-in for the outside class oracle.xml.xslt.XSLOutput: a stylesheet
 * together with the JAXP output properties (omit-xml-declaration, indent,
 * method, ...) that override its xsl:output.
 */
package oracle.xml.xslt;

import java.util.Properties;

public class XSLOutput {

    XSLStylesheet stylesheet;

    Properties props;

    public XSLOutput(XSLStylesheet stylesheet) {
        this.stylesheet = stylesheet;
    }

    public void setProps(Properties props) {
        this.props = props;
    }
}

/*
 * Stand-in for the outside class oracle.xml.xqxp.functions.builtIns.
 * XSFunctionLibrary: the built-in library of the constructor functions
 * of the XML Schema types (xs), registered under its namespace.
 */
package oracle.xml.xqxp.functions.builtIns;

import oracle.xml.xqxp.functions.OXMLFunctionLibrary;

public class XSFunctionLibrary implements OXMLFunctionLibrary {

    private static final XSFunctionLibrary INSTANCE =
            new XSFunctionLibrary();

    private XSFunctionLibrary() {
    }

    public static XSFunctionLibrary getInstance() {
        return INSTANCE;
    }

    public String getNamespace() {
        return "http://www.w3.org/2001/XMLSchema";
    }
}

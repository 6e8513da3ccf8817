/*
 * Stand-in for the outside class oracle.xml.xqxp.functions.builtIns.
 * XDTFunctionLibrary: the built-in library of the functions of the
 * XPath data types namespace (xdt), registered under its namespace.
 */
package oracle.xml.xqxp.functions.builtIns;

import oracle.xml.xqxp.functions.OXMLFunctionLibrary;

public class XDTFunctionLibrary implements OXMLFunctionLibrary {

    private static final XDTFunctionLibrary INSTANCE =
            new XDTFunctionLibrary();

    private XDTFunctionLibrary() {
    }

    public static XDTFunctionLibrary getInstance() {
        return INSTANCE;
    }

    public String getNamespace() {
        return "http://www.w3.org/2005/xpath-datatypes";
    }
}

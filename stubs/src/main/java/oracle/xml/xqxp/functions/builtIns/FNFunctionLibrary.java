/*
 * Stand-in for the outside class oracle.xml.xqxp.functions.builtIns.
 * FNFunctionLibrary: the built-in library of the XQuery functions (fn),
 * registered under its namespace.
 */
package oracle.xml.xqxp.functions.builtIns;

import oracle.xml.xqxp.functions.OXMLFunctionLibrary;

public class FNFunctionLibrary implements OXMLFunctionLibrary {

    private static final FNFunctionLibrary INSTANCE =
            new FNFunctionLibrary();

    private FNFunctionLibrary() {
    }

    public static FNFunctionLibrary getInstance() {
        return INSTANCE;
    }

    public String getNamespace() {
        return "http://www.w3.org/2005/xpath-functions";
    }
}

/*
 * Stand-in for the outside interface oracle.xml.xqxp.functions.
 * OXMLFunctionLibrary: a library of functions in one namespace. The
 * connection only registers libraries by their namespace and hands the
 * table on; the functions themselves are the engine's (Saxon's).
 */
package oracle.xml.xqxp.functions;

public interface OXMLFunctionLibrary {

    String getNamespace();
}

/*
 * Stand-in for the outside interface oracle.xml.xqxp.functions.
 * OXMLFunctionNSResolverFactory: a class named in the system property
 * oracle.xquery.OXMLFunctionNSResolverFactories that gives a function
 * namespace resolver; the connection stores the resolver and hands it on.
 */
package oracle.xml.xqxp.functions;

public interface OXMLFunctionNSResolverFactory {

    Object getResolver();
}

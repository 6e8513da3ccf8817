/*
 * Holds the settings an XQJ query is compiled with and the options for running it, each read by a
 * getter and set by a setter that checks its argument first. String setters refuse null through
 * checkNotNull, the two-valued int settings take only one of their two XQConstants through
 * checkValue, and the timeout takes only non-negative seconds; setContextItemStaticType alone
 * checks nothing. A failed check throws before the field is assigned, so the old value stays. The
 * namespace table starts with five predeclared prefixes, and clone gives a copy whose table is
 * separate from this one.
 */
package oracle.xquery.xqj;

import java.util.Hashtable;

import javax.xml.xquery.XQConstants;
import javax.xml.xquery.XQException;
import javax.xml.xquery.XQItemType;
import javax.xml.xquery.XQStaticContext;

import oracle.xquery.XQMesg;

/**
 * StaticContext implements the XQJ static context: the settings a query is compiled with, and
 * the binding mode, holdability, scrollability and timeout of its execution.
 */
public class StaticContext implements XQStaticContext, Cloneable
{
  // messages for the argument errors
  XQMesg          mesg;

  // the statically known namespaces, prefix to URI
  Hashtable       namespaces = new Hashtable();

  /**
   * Starts empty; setBaseURI refuses null but accepts an empty string, so the empty value can also
   * be set back later.
   */
  String          baseURI = "";
  String          defaultElementTypeNamespace = "";
  /**
   * The defaults are the standard XPath function namespace and codepoint collation URIs; both
   * setters replace them with any non-null string, which is not checked as a URI.
   */
  String          defaultFunctionNamespace = "http://www.w3.org/2005/xpath-functions";
  String          defaultCollation =
                    "http://www.w3.org/2005/xpath-functions/collation/codepoint";
  /**
   * Stays null until set; a copy made by clone shares this same XQItemType object.
   */
  XQItemType      contextItemStaticType = null;
  /**
   * Every int setting here starts at one of the two values its setter accepts, so a fresh context
   * passes its own checks; queryTimeout starts at 0, the no-limit value.
   */
  int             boundarySpacePolicy = XQConstants.BOUNDARY_SPACE_STRIP;
  int             constructionMode = XQConstants.CONSTRUCTION_MODE_PRESERVE;
  int             orderingMode = XQConstants.ORDERING_MODE_ORDERED;
  int             defaultOrderForEmptySequences =
                    XQConstants.DEFAULT_ORDER_FOR_EMPTY_SEQUENCES_LEAST;
  int             copyNamespacesModePreserve = XQConstants.COPY_NAMESPACES_MODE_PRESERVE;
  int             copyNamespacesModeInherit = XQConstants.COPY_NAMESPACES_MODE_INHERIT;
  int             bindingMode = XQConstants.BINDING_MODE_IMMEDIATE;
  int             holdability = XQConstants.HOLDTYPE_CLOSE_CURSORS_AT_COMMIT;
  int             queryLanguageTypeAndVersion = XQConstants.LANGTYPE_XQUERY;
  int             scrollability = XQConstants.SCROLLTYPE_FORWARD_ONLY;
  int             queryTimeout = 0;

  StaticContext( XQMesg mesg )
  {
    this.mesg = mesg;
    // the namespaces XQuery predeclares
    namespaces.put( "xml", "http://www.w3.org/XML/1998/namespace" );
    // Nothing protects these prefixes: declareNamespace can rebind any of them, or remove it by
    // passing an empty URI.
    namespaces.put( "xs", "http://www.w3.org/2001/XMLSchema" );
    namespaces.put( "xsi", "http://www.w3.org/2001/XMLSchema-instance" );
    namespaces.put( "fn", "http://www.w3.org/2005/xpath-functions" );
    namespaces.put( "local", "http://www.w3.org/2005/xquery-local-functions" );
  }

  /**
   * A copy with its own namespace table.
   */
  public Object clone() throws CloneNotSupportedException
  {
    // Object.clone copies every field as it is; strings and ints need nothing more, but the
    // Hashtable would be shared.
    StaticContext sc = (StaticContext)super.clone();
    // Without its own table, a declareNamespace on the copy would also change this context;
    // Hashtable.clone copies only the table, and its keys and values are strings.
    sc.namespaces = (Hashtable)namespaces.clone();
    return sc;
  }

  private void checkNotNull( Object value ) throws XQException
  {
    // Used by every string setter and by getNamespaceURI and declareNamespace; an empty string
    // passes this check.
    if ( value == null )
      throw new OXQException( mesg.getMessage0( "XQJ-0653" ));
  }

  // the setters of the two-valued settings take one of their two constants
  private int checkValue( int value, int one, int other ) throws XQException
  {
    // Example: setOrderingMode(XQConstants.ORDERING_MODE_UNORDERED) gets that value back and
    // stores it; any other int throws XQJ-0654, and since the caller assigns only the returned
    // value, the field keeps its old setting. The order of one and other does not matter.
    if ( value != one && value != other )
      throw new OXQException( mesg.getMessage0( "XQJ-0654" ));
    return value;
  }

  public String[] getNamespacePrefixes()
  {
    // The prefixes come in Hashtable order, which is not defined; if every prefix was removed the
    // array is empty.
    return (String[])namespaces.keySet().toArray( new String[0] );
  }

  public String getNamespaceURI( String prefix ) throws XQException
  {
    checkNotNull( prefix );
    String uri = (String)namespaces.get( prefix );
    // An unknown prefix throws instead of returning null, so a caller cannot test for absence by
    // the result.
    if ( uri == null )
      throw new OXQException( mesg.getMessage0( "XQJ-0654" ));
    return uri;
  }

  /**
   * An empty URI removes the prefix.
   */
  public void declareNamespace( String prefix, String uri ) throws XQException
  {
    checkNotNull( prefix );
    checkNotNull( uri );
    // Removing a prefix that was never declared does nothing and throws nothing.
    if ( uri.length() == 0 )
      namespaces.remove( prefix );
    else
      namespaces.put( prefix, uri );
  }

  public String getDefaultElementTypeNamespace()
  {
    return defaultElementTypeNamespace;
  }

  public void setDefaultElementTypeNamespace( String uri ) throws XQException
  {
    checkNotNull( uri );
    defaultElementTypeNamespace = uri;
  }

  public String getDefaultFunctionNamespace()
  {
    return defaultFunctionNamespace;
  }

  public void setDefaultFunctionNamespace( String uri ) throws XQException
  {
    checkNotNull( uri );
    defaultFunctionNamespace = uri;
  }

  public XQItemType getContextItemStaticType()
  {
    return contextItemStaticType;
  }

  /**
   * null stands for no static type.
   */
  public void setContextItemStaticType( XQItemType contextItemType ) throws XQException
  {
    // No null check and no check of the kind of type: any XQItemType is stored as given.
    contextItemStaticType = contextItemType;
  }

  public String getDefaultCollation()
  {
    return defaultCollation;
  }

  public void setDefaultCollation( String uri ) throws XQException
  {
    checkNotNull( uri );
    defaultCollation = uri;
  }

  public int getConstructionMode()
  {
    return constructionMode;
  }

  public void setConstructionMode( int mode ) throws XQException
  {
    constructionMode = checkValue( mode, XQConstants.CONSTRUCTION_MODE_PRESERVE,
                                   XQConstants.CONSTRUCTION_MODE_STRIP );
  }

  public int getOrderingMode()
  {
    return orderingMode;
  }

  public void setOrderingMode( int mode ) throws XQException
  {
    orderingMode = checkValue( mode, XQConstants.ORDERING_MODE_ORDERED,
                               XQConstants.ORDERING_MODE_UNORDERED );
  }

  public int getDefaultOrderForEmptySequences()
  {
    return defaultOrderForEmptySequences;
  }

  public void setDefaultOrderForEmptySequences( int order ) throws XQException
  {
    // The accepted pair is listed greatest first here while the default is least; checkValue does
    // not depend on the order.
    defaultOrderForEmptySequences =
      checkValue( order, XQConstants.DEFAULT_ORDER_FOR_EMPTY_SEQUENCES_GREATEST,
                  XQConstants.DEFAULT_ORDER_FOR_EMPTY_SEQUENCES_LEAST );
  }

  public int getBoundarySpacePolicy()
  {
    return boundarySpacePolicy;
  }

  public void setBoundarySpacePolicy( int policy ) throws XQException
  {
    boundarySpacePolicy = checkValue( policy, XQConstants.BOUNDARY_SPACE_PRESERVE,
                                      XQConstants.BOUNDARY_SPACE_STRIP );
  }

  public int getCopyNamespacesModePreserve()
  {
    return copyNamespacesModePreserve;
  }

  public void setCopyNamespacesModePreserve( int mode ) throws XQException
  {
    copyNamespacesModePreserve = checkValue( mode, XQConstants.COPY_NAMESPACES_MODE_PRESERVE,
                                             XQConstants.COPY_NAMESPACES_MODE_NO_PRESERVE );
  }

  public int getCopyNamespacesModeInherit()
  {
    return copyNamespacesModeInherit;
  }

  public void setCopyNamespacesModeInherit( int mode ) throws XQException
  {
    copyNamespacesModeInherit = checkValue( mode, XQConstants.COPY_NAMESPACES_MODE_INHERIT,
                                            XQConstants.COPY_NAMESPACES_MODE_NO_INHERIT );
  }

  public String getBaseURI()
  {
    return baseURI;
  }

  public void setBaseURI( String baseUri ) throws XQException
  {
    checkNotNull( baseUri );
    baseURI = baseUri;
  }

  public int getBindingMode()
  {
    return bindingMode;
  }

  public void setBindingMode( int bindingMode ) throws XQException
  {
    this.bindingMode = checkValue( bindingMode, XQConstants.BINDING_MODE_IMMEDIATE,
                                   XQConstants.BINDING_MODE_DEFERRED );
  }

  public int getHoldability()
  {
    return holdability;
  }

  public void setHoldability( int holdability ) throws XQException
  {
    this.holdability = checkValue( holdability, XQConstants.HOLDTYPE_HOLD_CURSORS_OVER_COMMIT,
                                   XQConstants.HOLDTYPE_CLOSE_CURSORS_AT_COMMIT );
  }

  public int getQueryLanguageTypeAndVersion()
  {
    return queryLanguageTypeAndVersion;
  }

  public void setQueryLanguageTypeAndVersion( int langType ) throws XQException
  {
    // Both XQUERY and XQUERYX pass this check, whatever the connection's metadata reports about
    // XQueryX.
    queryLanguageTypeAndVersion = checkValue( langType, XQConstants.LANGTYPE_XQUERY,
                                              XQConstants.LANGTYPE_XQUERYX );
  }

  public int getScrollability()
  {
    return scrollability;
  }

  public void setScrollability( int scrollability ) throws XQException
  {
    this.scrollability = checkValue( scrollability, XQConstants.SCROLLTYPE_FORWARD_ONLY,
                                     XQConstants.SCROLLTYPE_SCROLLABLE );
  }

  public int getQueryTimeout()
  {
    return queryTimeout;
  }

  /**
   * In seconds; 0 means no limit.
   */
  public void setQueryTimeout( int seconds ) throws XQException
  {
    // Only negative values fail; 0 and any positive count up to Integer.MAX_VALUE are stored.
    if ( seconds < 0 )
      throw new OXQException( mesg.getMessage0( "XQJ-0654" ));
    queryTimeout = seconds;
  }
}

package oracle.xquery.comp;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URI;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.xquery.XQConstants;
import javax.xml.xquery.XQException;
import javax.xml.xquery.XQStaticContext;

import net.sf.saxon.expr.parser.OptimizerOptions;
import net.sf.saxon.lib.Validation;
import net.sf.saxon.query.StaticQueryContext;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.XQueryCompiler;

import oracle.xml.xqxp.datamodel.OXMLItem;
import oracle.xquery.exec.QueryState;

/**
 * The compile state: the connection's settings for compiling a query. The query text is compiled
 * by Saxon with the settings of the expression's static context.
 */
public class CompState
{
  // JDBC connections by name; stored and handed on only
  Hashtable          connectionTable;

  // external function libraries by namespace; stored and handed on only
  Hashtable          dataSourceTable;

  // function namespace resolvers; stored and handed on only
  Vector             resolvers;

  // 16 turns the optimizer off
  int                optimizerFlag;

  // the StringWriter that backs the printWriter
  StringWriter       stringWriter;

  // receives the trace output (fn:trace) of the compiled queries
  PrintWriter        printWriter;

  public CompState()
  {
  }

  public void setConnectionTable( Hashtable connectionTable )
  {
    this.connectionTable = connectionTable;
  }

  public void setDataSourceTable( Hashtable dataSourceTable )
  {
    this.dataSourceTable = dataSourceTable;
  }

  public void setResolvers( Vector resolvers )
  {
    this.resolvers = resolvers;
  }

  public void setOptimizerFlag( int flag )
  {
    optimizerFlag = flag;
  }

  public void setStringWriter( StringWriter sw )
  {
    stringWriter = sw;
  }

  public void setPrintWriter( PrintWriter pw )
  {
    printWriter = pw;
  }

  /**
   * Compiles the query with the settings of the static context. A static error is an
   * XQException "<code>: <text>" with the error code as vendor code and Saxon's exception as
   * cause.
   */
  public QueryState compile( String query, XQStaticContext context )
    throws XQException
  {
    XQueryCompiler compiler = OXMLItem.getProcessor().newXQueryCompiler();
    StaticQueryContext sqc = compiler.getUnderlyingStaticContext();

    // errors are gathered here instead of being printed; the first one is thrown
    compiler.setErrorList( new ArrayList() );

    String[] prefixes = context.getNamespacePrefixes();
    for ( int i = 0; i < prefixes.length; i++ )
    {
      // the xml prefix is fixed and the empty one is the default element namespace
      if ( prefixes[i].length() > 0 && !prefixes[i].equals( "xml" ) )
        compiler.declareNamespace( prefixes[i],
                                   context.getNamespaceURI( prefixes[i] ) );
    }

    String base = context.getBaseURI();
    if ( base != null && base.length() > 0 )
    {
      try
      {
        URI uri = new URI( base );
        // a relative base URI is taken relative to the working directory
        if ( !uri.isAbsolute() )
          uri = new File( "." ).toURI().resolve( uri );
        compiler.setBaseURI( uri );
      }
      catch ( Exception e )
      {
        throw error( "XQST0046", "invalid base URI " + base, e );
      }
    }

    sqc.setDefaultElementNamespace( context.getDefaultElementTypeNamespace() );
    if ( context.getDefaultFunctionNamespace().length() > 0 )
      sqc.setDefaultFunctionNamespace( context.getDefaultFunctionNamespace() );
    sqc.setPreserveBoundarySpace( context.getBoundarySpacePolicy() ==
                                  XQConstants.BOUNDARY_SPACE_PRESERVE );
    sqc.setConstructionMode( context.getConstructionMode() ==
                             XQConstants.CONSTRUCTION_MODE_PRESERVE ?
                             Validation.PRESERVE : Validation.STRIP );
    // The ordering mode has no setting in Saxon, which treats unordered as a mere hint;
    // the prolog's "declare ordering" is still read from the query text.
    sqc.setPreserveNamespaces( context.getCopyNamespacesModePreserve() ==
                               XQConstants.COPY_NAMESPACES_MODE_PRESERVE );
    sqc.setInheritNamespaces( context.getCopyNamespacesModeInherit() ==
                              XQConstants.COPY_NAMESPACES_MODE_INHERIT );
    sqc.setEmptyLeast( context.getDefaultOrderForEmptySequences() ==
                       XQConstants.DEFAULT_ORDER_FOR_EMPTY_SEQUENCES_LEAST );
    if ( context.getDefaultCollation() != null )
    {
      try
      {
        compiler.declareDefaultCollation( context.getDefaultCollation() );
      }
      catch ( Exception e )
      {
        throw error( "XQST0038", "unknown default collation " +
                     context.getDefaultCollation(), e );
      }
    }

    if ( (optimizerFlag & 16) != 0 )
      sqc.setOptimizerOptions( new OptimizerOptions( 0 ) );

    try
    {
      return new QueryState( compiler.compile( query ), printWriter );
    }
    catch ( SaxonApiException e )
    {
      throw QueryState.error( e );
    }
  }

  private static XQException error( String code, String text, Exception cause )
  {
    XQException e = new XQException( code + ": " + text, code );
    e.initCause( cause );
    return e;
  }
}

package oracle.xquery.exec;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.transform.ErrorListener;
import javax.xml.transform.TransformerException;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xquery.XQException;

import net.sf.saxon.expr.instruct.GlobalParam;
import net.sf.saxon.lib.Logger;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.SequenceType;
import net.sf.saxon.s9api.XQueryEvaluator;
import net.sf.saxon.s9api.XQueryExecutable;
import net.sf.saxon.s9api.XdmItem;
import net.sf.saxon.s9api.XdmValue;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.value.DateTimeValue;

import oracle.xml.xqxp.datamodel.OXMLItem;
import oracle.xml.xqxp.datamodel.OXMLSequence;
import oracle.xml.xqxp.datamodel.OXMLSequenceType;

/**
 * The query state: a query compiled by Saxon, its external variable bindings and context item.
 * Executing it evaluates the query and gives the result items.
 */
public class QueryState
{
  // the compiled query
  XQueryExecutable   executable;

  // receives the trace output (fn:trace); null leaves it to Saxon
  PrintWriter        printWriter;

  // bound external variables: QName -> XdmValue
  Hashtable          bindings = new Hashtable();

  // the context item, null if none is bound
  XdmItem            contextItem;

  public QueryState( XQueryExecutable executable, PrintWriter printWriter )
  {
    this.executable = executable;
    this.printWriter = printWriter;
  }

  public OXMLItem createItem()
  {
    return new OXQueryItem();
  }

  public OXMLSequence createSequence()
  {
    return new OXMLSequence();
  }

  /**
   * The external variables the query declares
   */
  public QName[] getExternalVariables()
  {
    Vector params = params();
    QName[] names = new QName[params.size()];
    for ( int i = 0; i < names.length; i++ )
      names[i] = ((GlobalParam)params.elementAt( i )).getVariableQName()
                 .toJaxpQName();
    return names;
  }

  /**
   * The external variables that have neither a binding nor a default value
   */
  public QName[] getUnboundExternalVariables()
  {
    Vector params = params();
    Vector unbound = new Vector();
    for ( int i = 0; i < params.size(); i++ )
    {
      GlobalParam p = (GlobalParam)params.elementAt( i );
      QName name = p.getVariableQName().toJaxpQName();
      if ( p.getSelectExpression() == null && !bindings.containsKey( name ) )
        unbound.addElement( name );
    }
    return (QName[])unbound.toArray( new QName[unbound.size()] );
  }

  // the external variable declarations, in the order of the query
  private Vector params()
  {
    Vector params = new Vector();
    List variables = executable.getUnderlyingCompiledQuery().getPackageData()
                     .getGlobalVariableList();
    for ( int i = 0; i < variables.size(); i++ )
    {
      if ( variables.get( i ) instanceof GlobalParam )
        params.addElement( variables.get( i ) );
    }
    return params;
  }

  /**
   * The static type Saxon infers for the query result
   */
  public OXMLSequenceType getStaticResultType()
  {
    return widen( OXMLSequenceType.fromSaxon( SequenceType.makeSequenceType(
      executable.getResultItemType(), executable.getResultCardinality() )));
  }

  /**
   * The declared type of an external variable, null if there is no such variable
   */
  public OXMLSequenceType getStaticVariableType( QName name )
  {
    Vector params = params();
    for ( int i = 0; i < params.size(); i++ )
    {
      GlobalParam p = (GlobalParam)params.elementAt( i );
      if ( p.getVariableQName().toJaxpQName().equals( name ) )
        return widen( OXMLSequenceType.fromSaxon(
          SequenceType.fromUnderlyingSequenceType( OXMLItem.getProcessor(),
                                                   p.getRequiredType() )));
    }
    return null;
  }

  /**
   * Types that are neither a node type nor an atomic type with a primitive type (such as
   * xs:anyAtomicType, a union of numeric types, or the type of the empty sequence) are given
   * as item() with their occurrence.
   */
  private static OXMLSequenceType widen( OXMLSequenceType type )
  {
    if ( type.getOccurence() == 0 ||
         ( type.getNodeType() == -1 && type.getPrimitiveId() == -1 ))
      return OXMLSequenceType.item().withOccurence( type.getOccurence() );
    return type;
  }

  public void bindVariable( QName name, OXMLSequence value ) throws XQException
  {
    ArrayList items = new ArrayList();
    for ( int i = 0; i < value.size(); i++ )
      items.add( value.getItem( i ).getXdmItem() );
    bindings.put( name, new XdmValue( items ) );
  }

  public void setContextItem( OXMLItem item ) throws XQException
  {
    contextItem = item == null ? null : item.getXdmItem();
  }

  /**
   * Evaluates the query with the implicit time zone; a dynamic error is an XQException like a
   * static one.
   */
  public OXMLSequence execute( TimeZone implicitTimeZone ) throws XQException
  {
    XQueryEvaluator evaluator = executable.load();
    XdmValue result;
    try
    {
      Enumeration names = bindings.keys();
      while ( names.hasMoreElements() )
      {
        QName name = (QName)names.nextElement();
        evaluator.setExternalVariable( new net.sf.saxon.s9api.QName( name ),
                                       (XdmValue)bindings.get( name ) );
      }
      if ( contextItem != null )
        evaluator.setContextItem( contextItem );
      // the implicit time zone is the time zone of the query's current date-time
      evaluator.getUnderlyingQueryContext().setCurrentDateTime(
        new DateTimeValue( new GregorianCalendar( implicitTimeZone ), true ));
      if ( printWriter != null )
        evaluator.setTraceFunctionDestination( new WriterLogger( printWriter ) );
      // the error is thrown; it is not also printed
      evaluator.setErrorListener( new SilentErrorListener() );
      result = evaluator.evaluate();
    }
    catch ( SaxonApiException e )
    {
      throw error( e );
    }
    catch ( XPathException e )
    {
      throw error( new SaxonApiException( e ));
    }
    OXMLSequence seq = createSequence();
    for ( XdmItem x : result )
    {
      OXMLItem item = createItem();
      item.setXdmItem( x );
      seq.appendItem( item );
    }
    return seq;
  }

  /**
   * Prints Saxon's explain output of the compiled query
   */
  public void printPlan( PrintStream out )
  {
    try
    {
      executable.explain( OXMLItem.getProcessor().newSerializer( out ) );
    }
    catch ( SaxonApiException e )
    {
      out.println( e.getMessage() );
    }
  }

  /**
   * An XQException "<code>: <text>" with the error code as vendor code and the Saxon exception
   * as cause.
   */
  public static XQException error( SaxonApiException e )
  {
    String code = e.getErrorCode() == null ? "FOER0000" :
                  e.getErrorCode().getLocalName();
    XQException ex = new XQException( code + ": " + e.getMessage(), code );
    ex.initCause( e );
    return ex;
  }

  // writes the trace output to a PrintWriter
  static class WriterLogger extends Logger
  {
    PrintWriter writer;

    WriterLogger( PrintWriter writer )
    {
      this.writer = writer;
    }

    public void println( String message, int severity )
    {
      writer.println( message );
      writer.flush();
    }

    public StreamResult asStreamResult()
    {
      return new StreamResult( writer );
    }
  }

  // leaves the reporting of errors to the thrown exception
  static class SilentErrorListener implements ErrorListener
  {
    public void warning( TransformerException e )
    {
    }

    public void error( TransformerException e )
    {
    }

    public void fatalError( TransformerException e )
    {
    }
  }
}

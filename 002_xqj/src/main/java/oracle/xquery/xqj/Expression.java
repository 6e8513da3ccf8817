package oracle.xquery.xqj;

import java.io.InputStream;
import java.io.Reader;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.xml.namespace.QName;
import javax.xml.xquery.XQConstants;
import javax.xml.xquery.XQException;
import javax.xml.xquery.XQExpression;
import javax.xml.xquery.XQResultSequence;
import javax.xml.xquery.XQStaticContext;

import oracle.xml.xqxp.datamodel.OXMLSequence;
import oracle.xquery.exec.QueryState;

import org.xml.sax.InputSource;

/**
 * Expression implements an XQJ expression: each executeQuery compiles the given text with the
 * expression's static context and runs it with the bindings made so far.
 */
public class Expression extends DynamicContext implements XQExpression
{
  // the bound values, name to OXMLSequence; the context item under XQConstants.CONTEXT_ITEM
  Hashtable         bindings = new Hashtable();

  Expression( OXQConnection connection, XQStaticContext staticContext )
  {
    super( connection, staticContext );
  }

  /**
   * The query is not known before execution, so the items are made without a query state.
   */
  QueryState queryState()
  {
    return null;
  }

  void bind( QName name, OXMLSequence value )
  {
    bindings.put( name, value );
  }

  public void executeCommand( String cmd ) throws XQException
  {
    checkNotClosed();
    throw new OXQException( "Expression: executeCommand not supported" );
  }

  public void executeCommand( Reader cmd ) throws XQException
  {
    checkNotClosed();
    throw new OXQException( "Expression: executeCommand not supported" );
  }

  /**
   * Variables bound here that the query does not declare are left out.
   */
  public XQResultSequence executeQuery( String query ) throws XQException
  {
    checkNotClosed();
    ConnectionBase.checkNotNull( query );
    QueryState state = connection.createCompState().compile( query, staticContext );
    Enumeration names = bindings.keys();
    while ( names.hasMoreElements() )
    {
      QName name = (QName)names.nextElement();
      OXMLSequence value = (OXMLSequence)bindings.get( name );
      if ( name.equals( XQConstants.CONTEXT_ITEM ) )
        state.setContextItem( value.getItem( 0 ) );
      else if ( state.getStaticVariableType( name ) != null )
        state.bindVariable( name, value );
    }
    return result( state.execute( implicitTimeZone ) );
  }

  public XQResultSequence executeQuery( Reader query ) throws XQException
  {
    checkNotClosed();
    ConnectionBase.checkNotNull( query );
    return executeQuery( readQuery( new InputSource( query )));
  }

  public XQResultSequence executeQuery( InputStream query ) throws XQException
  {
    checkNotClosed();
    ConnectionBase.checkNotNull( query );
    return executeQuery( readQuery( new InputSource( query )));
  }
}

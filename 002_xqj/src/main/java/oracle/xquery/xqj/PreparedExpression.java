package oracle.xquery.xqj;

import javax.xml.namespace.QName;
import javax.xml.xquery.XQConstants;
import javax.xml.xquery.XQException;
import javax.xml.xquery.XQPreparedExpression;
import javax.xml.xquery.XQResultSequence;
import javax.xml.xquery.XQSequenceType;
import javax.xml.xquery.XQStaticContext;

import oracle.xml.xqxp.datamodel.OXMLSequence;
import oracle.xml.xqxp.datamodel.OXMLSequenceType;
import oracle.xquery.XQPageManagerPool;
import oracle.xquery.exec.QueryState;

import org.xml.sax.InputSource;

/**
 * PreparedExpression implements an XQJ prepared expression: the query is compiled once, when
 * the expression is prepared, and each binding goes straight to the compiled query.
 */
public class PreparedExpression extends DynamicContext implements XQPreparedExpression
{
  // the compiled query
  QueryState          state;

  // the shell's lazy DOM setting and page manager pool, kept for this expression
  boolean             lazyDom = false;
  XQPageManagerPool   pageManagerPool;

  PreparedExpression( InputSource source, OXQConnection connection,
                      XQStaticContext staticContext ) throws XQException
  {
    super( connection, staticContext );
    state = connection.createCompState().compile( readQuery( source ), staticContext );
  }

  QueryState queryState()
  {
    return state;
  }

  /**
   * A variable must be declared external by the query, and each item must be of its type.
   */
  void bind( QName name, OXMLSequence value ) throws XQException
  {
    if ( name.equals( XQConstants.CONTEXT_ITEM ) )
    {
      state.setContextItem( value.getItem( 0 ) );
      return;
    }
    OXMLSequenceType type = state.getStaticVariableType( name );
    if ( type == null )
      throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0654" ));
    // 4: the item type with any occurrence
    for ( int i = 0; i < value.size(); i++ )
      if ( !value.getItem( i ).getItemType().isOfType( type.withOccurence( 4 ) ) )
        throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0640" ));
    state.bindVariable( name, value );
  }

  public XQResultSequence executeQuery() throws XQException
  {
    checkNotClosed();
    return result( state.execute( implicitTimeZone ) );
  }

  public QName[] getAllExternalVariables() throws XQException
  {
    checkNotClosed();
    return state.getExternalVariables();
  }

  public QName[] getAllUnboundExternalVariables() throws XQException
  {
    checkNotClosed();
    return state.getUnboundExternalVariables();
  }

  public XQSequenceType getStaticResultType() throws XQException
  {
    checkNotClosed();
    return OXQUtils.makeSequenceType( state.getStaticResultType() );
  }

  public XQSequenceType getStaticVariableType( QName name ) throws XQException
  {
    checkNotClosed();
    ConnectionBase.checkNotNull( name );
    OXMLSequenceType type = state.getStaticVariableType( name );
    if ( type == null )
      throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0654" ));
    return OXQUtils.makeSequenceType( type );
  }

  /**
   * Prints the compiled query's plan on standard output.
   */
  public void printPlan()
  {
    state.printPlan( System.out );
  }

  /**
   * Prints the query's static result type on standard output.
   */
  public void printStaticType()
  {
    System.out.println( state.getStaticResultType() );
  }

  public void setLazyDom( boolean lazyDom )
  {
    this.lazyDom = lazyDom;
  }

  public void setPageManagerPool( XQPageManagerPool pool )
  {
    pageManagerPool = pool;
  }

  /**
   * Called by the shell once the results are printed: closes the expression and its result.
   */
  public void cleanup() throws XQException
  {
    close();
  }
}

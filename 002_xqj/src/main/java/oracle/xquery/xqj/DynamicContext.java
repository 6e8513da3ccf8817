package oracle.xquery.xqj;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.util.TimeZone;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.Source;
import javax.xml.xquery.XQConstants;
import javax.xml.xquery.XQDynamicContext;
import javax.xml.xquery.XQException;
import javax.xml.xquery.XQExpression;
import javax.xml.xquery.XQItem;
import javax.xml.xquery.XQItemType;
import javax.xml.xquery.XQResultSequence;
import javax.xml.xquery.XQSequence;
import javax.xml.xquery.XQStaticContext;

import oracle.xml.xqxp.datamodel.OXMLItem;
import oracle.xml.xqxp.datamodel.OXMLSequence;
import oracle.xquery.exec.QueryState;

import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * What Expression and PreparedExpression share: the bind methods, which convert the values as
 * the data factory does and hand them on to bind(), the result sequence and closing.
 */
abstract class DynamicContext implements XQDynamicContext
{
  // the connection the expression was created on
  OXQConnection     connection;

  // the expression's own copy of the static context
  XQStaticContext   staticContext;

  boolean           closed = false;

  // the result of the last execution; closed by the next one and by close()
  XQResultSequence  resultSequence;

  // handed on to the query state at every execution
  TimeZone          implicitTimeZone = TimeZone.getDefault();

  DynamicContext( OXQConnection connection, XQStaticContext staticContext )
  {
    this.connection = connection;
    this.staticContext = staticContext;
  }

  /**
   * The query state that makes the bound items, or null when there is none yet.
   */
  abstract QueryState queryState();

  /**
   * Takes a converted value for a variable or, under XQConstants.CONTEXT_ITEM, the context item.
   */
  abstract void bind( QName name, OXMLSequence value ) throws XQException;

  void checkNotClosed() throws XQException
  {
    if ( closed )
      throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0617" ));
  }

  /**
   * Reads the query text from the source's reader, or else from its byte stream in the source's
   * encoding (UTF-8 when none is given).
   */
  static String readQuery( InputSource source ) throws XQException
  {
    try
    {
      Reader in = source.getCharacterStream();
      if ( in == null )
        in = new InputStreamReader( source.getByteStream(),
                    source.getEncoding() == null ? "UTF-8" : source.getEncoding() );
      StringBuffer sb = new StringBuffer();
      char[] buf = new char[4096];
      int n;
      while ( (n = in.read( buf )) != -1 )
        sb.append( buf, 0, n );
      return sb.toString();
    }
    catch ( IOException e )
    {
      throw new OXQException( e.getMessage() );
    }
  }

  /**
   * Wraps an execution's items as the result sequence, closing the previous one.
   */
  XQResultSequence result( OXMLSequence seq ) throws XQException
  {
    if ( resultSequence != null )
      resultSequence.close();
    // the owner is the XQExpression; a prepared expression is none
    resultSequence = new OXQSequence( seq, connection,
         this instanceof XQExpression ? (XQExpression)this : null,
         staticContext.getScrollability() == XQConstants.SCROLLTYPE_SCROLLABLE );
    return resultSequence;
  }

  public void cancel() throws XQException
  {
    // queries run in the caller's thread, so there is never one to cancel here
    checkNotClosed();
  }

  public boolean isClosed()
  {
    return closed;
  }

  /**
   * Closes the result sequence and takes the expression out of its connection.
   */
  public void close() throws XQException
  {
    if ( closed )
      return;
    closed = true;
    if ( resultSequence != null )
      resultSequence.close();
    connection.removeExpression( this );
  }

  /**
   * A copy, so the expression's own settings cannot be changed.
   */
  public XQStaticContext getStaticContext() throws XQException
  {
    checkNotClosed();
    try
    {
      return (StaticContext)((StaticContext)staticContext).clone();
    }
    catch ( Exception e )
    {
      throw new OXQException( e.getMessage() );
    }
  }

  public TimeZone getImplicitTimeZone() throws XQException
  {
    checkNotClosed();
    return implicitTimeZone;
  }

  public void setImplicitTimeZone( TimeZone implicitTimeZone ) throws XQException
  {
    checkNotClosed();
    ConnectionBase.checkNotNull( implicitTimeZone );
    this.implicitTimeZone = implicitTimeZone;
  }

  // binds a single item
  private void bindOne( QName varName, OXMLItem item ) throws XQException
  {
    QueryState state = queryState();
    OXMLSequence seq = (state == null) ? OXMLSequenceFactory.createSequence() :
                                         state.createSequence();
    seq.appendItem( item );
    bindValue( varName, seq );
  }

  // the context item must be one item of the context item static type
  private void bindValue( QName varName, OXMLSequence seq ) throws XQException
  {
    if ( varName.equals( XQConstants.CONTEXT_ITEM ) )
    {
      if ( seq.size() != 1 )
        throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0654" ));
      OXQUtils.validateItemType( seq.getItem( 0 ), staticContext.getContextItemStaticType(),
                                 connection );
    }
    bind( varName, seq );
  }

  // every bind method starts here
  private void checkName( QName varName ) throws XQException
  {
    checkNotClosed();
    ConnectionBase.checkNotNull( varName );
  }

  public void bindAtomicValue( QName varName, String value, XQItemType type )
    throws XQException
  {
    checkName( varName );
    bindOne( varName, ConnectionBase.atomicToItem( value, type, queryState() ));
  }

  public void bindString( QName varName, String value, XQItemType type ) throws XQException
  {
    bindObject( varName, value, type );
  }

  public void bindDocument( QName varName, String value, String baseURI, XQItemType type )
    throws XQException
  {
    checkName( varName );
    ConnectionBase.checkNotNull( value );
    bindOne( varName, ConnectionBase.documentToItem( new InputSource( new StringReader( value )),
                                                      baseURI, type, queryState() ));
  }

  public void bindDocument( QName varName, Reader value, String baseURI, XQItemType type )
    throws XQException
  {
    checkName( varName );
    ConnectionBase.checkNotNull( value );
    bindOne( varName, ConnectionBase.documentToItem( new InputSource( value ), baseURI, type,
                                                      queryState() ));
  }

  public void bindDocument( QName varName, InputStream value, String baseURI, XQItemType type )
    throws XQException
  {
    checkName( varName );
    ConnectionBase.checkNotNull( value );
    bindOne( varName, ConnectionBase.documentToItem( new InputSource( value ), baseURI, type,
                                                      queryState() ));
  }

  public void bindDocument( QName varName, XMLStreamReader value, XQItemType type )
    throws XQException
  {
    checkName( varName );
    ConnectionBase.checkNotNull( value );
    bindOne( varName, ConnectionBase.documentToItem( value, type, queryState() ));
  }

  public void bindDocument( QName varName, Source value, XQItemType type ) throws XQException
  {
    checkName( varName );
    bindOne( varName, ConnectionBase.documentToItem( value, type, queryState() ));
  }

  public void bindItem( QName varName, XQItem value ) throws XQException
  {
    checkName( varName );
    bindOne( varName, ConnectionBase.copyItem( value, queryState() ));
  }

  public void bindSequence( QName varName, XQSequence value ) throws XQException
  {
    checkName( varName );
    ConnectionBase.checkNotNull( value );
    if ( value.isClosed() )
      throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0617" ));
    bindValue( varName, OXQUtils.toOXMLSequence( queryState(), value ));
  }

  public void bindObject( QName varName, Object value, XQItemType type ) throws XQException
  {
    checkName( varName );
    bindOne( varName, ConnectionBase.objectToItem( value, type, queryState() ));
  }

  // The primitive values take the same mapping as their wrapper objects.
  public void bindBoolean( QName varName, boolean value, XQItemType type ) throws XQException
  {
    bindObject( varName, Boolean.valueOf( value ), type );
  }

  public void bindByte( QName varName, byte value, XQItemType type ) throws XQException
  {
    bindObject( varName, Byte.valueOf( value ), type );
  }

  public void bindDouble( QName varName, double value, XQItemType type ) throws XQException
  {
    bindObject( varName, Double.valueOf( value ), type );
  }

  public void bindFloat( QName varName, float value, XQItemType type ) throws XQException
  {
    bindObject( varName, Float.valueOf( value ), type );
  }

  public void bindInt( QName varName, int value, XQItemType type ) throws XQException
  {
    bindObject( varName, Integer.valueOf( value ), type );
  }

  public void bindLong( QName varName, long value, XQItemType type ) throws XQException
  {
    bindObject( varName, Long.valueOf( value ), type );
  }

  public void bindNode( QName varName, Node value, XQItemType type ) throws XQException
  {
    bindObject( varName, value, type );
  }

  public void bindShort( QName varName, short value, XQItemType type ) throws XQException
  {
    bindObject( varName, Short.valueOf( value ), type );
  }
}

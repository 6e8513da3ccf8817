package oracle.xquery.xqj;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URI;
import java.util.Properties;
import java.util.Vector;

import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.Result;
import javax.xml.xquery.XQConnection;
import javax.xml.xquery.XQException;
import javax.xml.xquery.XQExpression;
import javax.xml.xquery.XQItem;
import javax.xml.xquery.XQItemType;
import javax.xml.xquery.XQResultSequence;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.xqxp.datamodel.OXMLSequence;

import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;

/**
 * OXQSequence implements an XQJ sequence over an OXMLSequence: a cursor that is forward only
 * or scrollable.
 */
public class OXQSequence implements XQResultSequence
{
  // used by OXQUtils.serialize to print the serialized nodes
  static String IDENTITY_STYLESHEET =
    "<xsl:stylesheet version=\"1.0\" " +
    "xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">" +
    "<xsl:template match=\"@*|node()\">" +
    "<xsl:copy><xsl:apply-templates select=\"@*|node()\"/></xsl:copy>" +
    "</xsl:template></xsl:stylesheet>";

  // the items
  OXMLSequence       sequence;

  // the connection the sequence belongs to; null for a stand-alone data factory
  OXQConnection      connection;

  // the expression whose result this is; null otherwise
  XQExpression       owner;

  boolean            scrollable;

  // 0 before the first item, 1 to size on an item, size + 1 after the last
  int                position = 0;

  boolean            closed = false;

  // the items given out by getItem, closed with the sequence
  Vector             items = new Vector();

  public OXQSequence( OXMLSequence seq, OXQConnection connection, XQExpression owner,
                      boolean scrollable )
  {
    this.sequence = seq;
    this.connection = connection;
    this.owner = owner;
    this.scrollable = scrollable;
  }

  /**
   * true when the cursor is on an item
   */
  boolean isInitialized()
  {
    return position >= 1 && position <= sequence.size();
  }

  void checkNotClosed() throws XQException
  {
    if ( closed )
      throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0617" ));
  }

  void checkScrollable() throws XQException
  {
    checkNotClosed();
    if ( !scrollable )
      throw new OXQException( "OXQSequence: the sequence is forward only" );
  }

  // the current item
  private OXQItem current() throws XQException
  {
    checkNotClosed();
    if ( !isInitialized() )
      throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0676" ));
    return new OXQItem( sequence.getItem( position - 1 ), connection );
  }

  /**
   * Closes the sequence and the items taken from it.
   */
  public void close() throws XQException
  {
    closed = true;
    for ( int i = 0; i < items.size(); i++ )
      ((XQItem)items.elementAt( i )).close();
    items.clear();
  }

  public boolean isClosed()
  {
    return closed;
  }

  public XQConnection getConnection() throws XQException
  {
    checkNotClosed();
    return connection;
  }

  public boolean isScrollable() throws XQException
  {
    checkNotClosed();
    return scrollable;
  }

  public boolean next() throws XQException
  {
    checkNotClosed();
    if ( position <= sequence.size() )
      position++;
    return isInitialized();
  }

  public boolean isOnItem() throws XQException
  {
    checkNotClosed();
    return isInitialized();
  }

  public XQItem getItem() throws XQException
  {
    XQItem item = current();
    items.addElement( item );
    return item;
  }

  // The moves below need a scrollable sequence.

  /**
   * A positive position counts from the first item, a negative one from the last; 0 is before
   * the first item.
   */
  public boolean absolute( int itempos ) throws XQException
  {
    checkScrollable();
    if ( itempos < 0 )
      itempos = sequence.size() + 1 + itempos;
    position = Math.max( 0, Math.min( itempos, sequence.size() + 1 ));
    return isInitialized();
  }

  public boolean relative( int itempos ) throws XQException
  {
    checkScrollable();
    position = Math.max( 0, Math.min( position + itempos, sequence.size() + 1 ));
    return isInitialized();
  }

  public boolean previous() throws XQException
  {
    return relative( -1 );
  }

  public boolean first() throws XQException
  {
    checkScrollable();
    position = sequence.size() > 0 ? 1 : 0;
    return isInitialized();
  }

  public boolean last() throws XQException
  {
    checkScrollable();
    position = sequence.size();
    return isInitialized();
  }

  public void beforeFirst() throws XQException
  {
    checkScrollable();
    position = 0;
  }

  public void afterLast() throws XQException
  {
    checkScrollable();
    position = sequence.size() + 1;
  }

  public int count() throws XQException
  {
    checkScrollable();
    return sequence.size();
  }

  public int getPosition() throws XQException
  {
    checkScrollable();
    return position;
  }

  // An empty sequence is neither before its first item nor after its last.
  public boolean isBeforeFirst() throws XQException
  {
    checkScrollable();
    return position == 0 && sequence.size() > 0;
  }

  public boolean isAfterLast() throws XQException
  {
    checkScrollable();
    return position > sequence.size() && sequence.size() > 0;
  }

  public boolean isFirst() throws XQException
  {
    checkScrollable();
    return position == 1 && isInitialized();
  }

  public boolean isLast() throws XQException
  {
    checkScrollable();
    return position == sequence.size() && isInitialized();
  }

  // The accessors read the current item.

  public String getAtomicValue() throws XQException
  {
    return current().getAtomicValue();
  }

  public boolean getBoolean() throws XQException
  {
    return current().getBoolean();
  }

  public byte getByte() throws XQException
  {
    return current().getByte();
  }

  public double getDouble() throws XQException
  {
    return current().getDouble();
  }

  public float getFloat() throws XQException
  {
    return current().getFloat();
  }

  public int getInt() throws XQException
  {
    return current().getInt();
  }

  public long getLong() throws XQException
  {
    return current().getLong();
  }

  public short getShort() throws XQException
  {
    return current().getShort();
  }

  public XQItemType getItemType() throws XQException
  {
    return current().getItemType();
  }

  public Node getNode() throws XQException
  {
    return current().getNode();
  }

  public URI getNodeUri() throws XQException
  {
    return current().getNodeUri();
  }

  public Object getObject() throws XQException
  {
    return current().getObject();
  }

  public boolean instanceOf( XQItemType type ) throws XQException
  {
    return current().instanceOf( type );
  }

  public String getItemAsString( Properties props ) throws XQException
  {
    return current().getItemAsString( props );
  }

  public XMLStreamReader getItemAsStream() throws XQException
  {
    return current().getItemAsStream();
  }

  public void writeItem( OutputStream os, Properties props ) throws XQException
  {
    current().writeItem( os, props );
  }

  public void writeItem( Writer ow, Properties props ) throws XQException
  {
    current().writeItem( ow, props );
  }

  public void writeItemToSAX( ContentHandler saxHandler ) throws XQException
  {
    current().writeItemToSAX( saxHandler );
  }

  public void writeItemToResult( Result result ) throws XQException
  {
    current().writeItemToResult( result );
  }

  // The sequence is written from the current item (the first one when the cursor is before
  // it) to the end, which moves the cursor after the last item.

  // false when there is nothing to write
  private boolean start() throws XQException
  {
    checkNotClosed();
    if ( position == 0 )
      return next();
    return true;
  }

  public String getSequenceAsString( Properties props ) throws XQException
  {
    StringWriter sw = new StringWriter();
    writeSequence( sw, props );
    return sw.toString();
  }

  public void writeSequence( OutputStream os, Properties props ) throws XQException
  {
    checkNotClosed();
    ConnectionBase.checkNotNull( os );
    writeSequence( OXQItem.writer( os, props ), props );
  }

  public void writeSequence( Writer ow, Properties props ) throws XQException
  {
    checkNotClosed();
    ConnectionBase.checkNotNull( ow );
    if ( !start() )
      return;
    PrintWriter pw = new PrintWriter( ow );
    OXQUtils.serialize( pw, props, this, null );
    pw.flush();
  }

  // the rest of the sequence as a fragment of a new document
  private XMLNode fragment() throws XQException
  {
    XMLDocument doc = new XMLDocument();
    if ( !start() )
      return (XMLNode)doc.createDocumentFragment();
    return OXQUtils.sequenceToFragment( doc, this );
  }

  public XMLStreamReader getSequenceAsStream() throws XQException
  {
    return OXQUtils.nodeToStreamReader( OXQItem.wrap( fragment() ));
  }

  public void writeSequenceToSAX( ContentHandler saxHandler ) throws XQException
  {
    checkNotClosed();
    ConnectionBase.checkNotNull( saxHandler );
    OXQItem.writeToSAX( fragment(), saxHandler );
  }

  public void writeSequenceToResult( Result result ) throws XQException
  {
    checkNotClosed();
    ConnectionBase.checkNotNull( result );
    writeSequenceToSAX( OXQItem.resultHandler( result ));
  }
}

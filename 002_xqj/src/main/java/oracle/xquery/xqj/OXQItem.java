/*
 * Gives XQJ access to one engine item (OXMLItem): the typed getters first check, through the Saxon
 * value behind it, that the item is atomic and of a fitting type, and turn engine and Saxon
 * failures into one cannot-convert XQException. Node items come back as DOM nodes, document URIs,
 * serialized text, stream readers, SAX events or a transformation Result. close() only sets a flag
 * that the accessors test before doing anything. The static helpers writer, wrap, writeToSAX and
 * resultHandler are shared with OXQSequence, which uses them to write whole sequences the same
 * way.
 */
package oracle.xquery.xqj;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.net.URI;
import java.util.Properties;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.Result;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.xquery.XQConnection;
import javax.xml.xquery.XQException;
import javax.xml.xquery.XQItemType;
import javax.xml.xquery.XQResultItem;

import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.XdmAtomicValue;
import net.sf.saxon.s9api.XdmNode;
import net.sf.saxon.value.Base64BinaryValue;
import net.sf.saxon.value.HexBinaryValue;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.xqxp.datamodel.OXMLItem;
import oracle.xml.xqxp.datamodel.OXMLSequenceType;

import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;

/**
 * OXQItem implements an XQJ item over an OXMLItem.
 */
public class OXQItem implements XQResultItem
{
  // the item's value
  OXMLItem           item;

  // the connection the item belongs to; null for a stand-alone data factory
  OXQConnection      connection;

  /**
   * Set by close(), and by OXQSequence.close for the items it handed out; nothing clears it again.
   */
  boolean            closed = false;

  public OXQItem( OXMLItem item, OXQConnection connection )
  {
    this.item = item;
    this.connection = connection;
  }

  public OXMLItem getOXMLItem()
  {
    // Does not test the closed flag, so engine code can still reach the value of a closed item.
    return item;
  }

  void checkNotClosed() throws XQException
  {
    if ( closed )
      throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0617" ));
  }

  // the value cannot be given as the Java type asked for
  static XQException cannotConvert()
  {
    return new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0629" ));
  }

  public void close() throws XQException
  {
    // Releases nothing and may be called again; it only makes later accessor calls fail.
    closed = true;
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

  public XQItemType getItemType() throws XQException
  {
    checkNotClosed();
    // A new XQJ item type is built from the engine type on every call.
    return OXQUtils.makeItemType( item.getItemType() );
  }

  public boolean instanceOf( XQItemType type ) throws XQException
  {
    checkNotClosed();
    ConnectionBase.checkNotNull( type );
    // The XQJ type is converted to the engine's sequence type, so matching follows the engine's
    // rules, subtypes included.
    return item.getItemType().isOfType( OXQUtils.toOXMLSequenceType( type ));
  }

  // the atomic value; a node cannot be given as one
  private XdmAtomicValue atomic() throws XQException
  {
    checkNotClosed();
    // Every atomic getter relies on this test, so node items fail here with cannot-convert before
    // any value is read.
    if ( !(item.getXdmItem() instanceof XdmAtomicValue) )
      throw cannotConvert();
    return (XdmAtomicValue)item.getXdmItem();
  }

  // the XQJ base type of an atomic item
  private int baseType() throws XQException
  {
    // atomic() runs first so a node fails with cannot-convert; otherwise getBaseType on a node
    // kind without a base type would throw a different error.
    atomic();
    return getItemType().getBaseType();
  }

  public String getAtomicValue() throws XQException
  {
    atomic();
    // The lexical form comes from the engine item, not from Saxon's string value.
    return item.getLexicalValue();
  }

  public boolean getBoolean() throws XQException
  {
    // Only an item whose base type is exactly xs:boolean passes; an xs:string "true" is refused.
    if ( baseType() != XQItemType.XQBASETYPE_BOOLEAN )
      throw cannotConvert();
    try
    {
      return atomic().getBooleanValue();
    }
    catch ( SaxonApiException e )
    {
      throw cannotConvert();
    }
  }

  // the value of an xs:decimal (or derived) item
  private BigDecimal decimal() throws XQException
  {
    XdmAtomicValue value = atomic();
    // The subtype test lets xs:integer, xs:int, xs:byte and other derived types through, so getInt
    // works on any integer type; xs:double and xs:float are not decimals and fail.
    if ( !item.getItemType().isOfType( OXMLSequenceType.TDECIMAL ))
      throw cannotConvert();
    try
    {
      return value.getDecimalValue();
    }
    catch ( SaxonApiException e )
    {
      throw cannotConvert();
    }
  }

  // Values outside the Java type's range, and fractions, cannot be converted.
  public byte getByte() throws XQException
  {
    try
    {
      // For example an xs:integer 300 makes byteValueExact throw ArithmeticException, reported as
      // cannot-convert, and so does an xs:decimal 2.5.
      return decimal().byteValueExact();
    }
    catch ( ArithmeticException e )
    {
      throw cannotConvert();
    }
  }

  public short getShort() throws XQException
  {
    try
    {
      return decimal().shortValueExact();
    }
    catch ( ArithmeticException e )
    {
      throw cannotConvert();
    }
  }

  public int getInt() throws XQException
  {
    try
    {
      return decimal().intValueExact();
    }
    catch ( ArithmeticException e )
    {
      throw cannotConvert();
    }
  }

  public long getLong() throws XQException
  {
    try
    {
      return decimal().longValueExact();
    }
    catch ( ArithmeticException e )
    {
      throw cannotConvert();
    }
  }

  public double getDouble() throws XQException
  {
    // Only exactly xs:double passes; an xs:float item is refused here even though it would widen.
    if ( baseType() != XQItemType.XQBASETYPE_DOUBLE )
      throw cannotConvert();
    return number();
  }

  public float getFloat() throws XQException
  {
    if ( baseType() != XQItemType.XQBASETYPE_FLOAT )
      throw cannotConvert();
    // The value was read as a double from a float item, so narrowing it back loses nothing.
    return (float)number();
  }

  private double number() throws XQException
  {
    try
    {
      return atomic().getDoubleValue();
    }
    catch ( SaxonApiException e )
    {
      throw cannotConvert();
    }
  }

  /**
   * The value in the XQJ mapping of XQuery types to Java types; a node as its DOM node.
   */
  public Object getObject() throws XQException
  {
    checkNotClosed();
    // Nodes are handled before baseType(), which would reject them.
    if ( item.getXdmItem() instanceof XdmNode )
      return getNode();
    try
    {
      switch ( baseType() )
      {
        case XQItemType.XQBASETYPE_BOOLEAN:
          return Boolean.valueOf( getBoolean() );
        case XQItemType.XQBASETYPE_BYTE:
          return Byte.valueOf( getByte() );
        case XQItemType.XQBASETYPE_SHORT:
        // An unsigned type goes to the next wider Java type, e.g. xs:unsignedByte 200 becomes a
        // Short because a byte cannot hold it.
        case XQItemType.XQBASETYPE_UNSIGNED_BYTE:
          return Short.valueOf( getShort() );
        case XQItemType.XQBASETYPE_INT:
        case XQItemType.XQBASETYPE_UNSIGNED_SHORT:
          return Integer.valueOf( getInt() );
        case XQItemType.XQBASETYPE_LONG:
        case XQItemType.XQBASETYPE_UNSIGNED_INT:
          return Long.valueOf( getLong() );
        case XQItemType.XQBASETYPE_INTEGER:
        case XQItemType.XQBASETYPE_NONPOSITIVE_INTEGER:
        case XQItemType.XQBASETYPE_NEGATIVE_INTEGER:
        case XQItemType.XQBASETYPE_NONNEGATIVE_INTEGER:
        case XQItemType.XQBASETYPE_POSITIVE_INTEGER:
        case XQItemType.XQBASETYPE_UNSIGNED_LONG:
          // All of these types are whole numbers, so the exact conversion to BigInteger never
          // finds a fraction.
          return decimal().toBigIntegerExact();
        case XQItemType.XQBASETYPE_DECIMAL:
          return decimal();
        case XQItemType.XQBASETYPE_FLOAT:
          return Float.valueOf( getFloat() );
        case XQItemType.XQBASETYPE_DOUBLE:
          return Double.valueOf( getDouble() );
        case XQItemType.XQBASETYPE_QNAME:
        case XQItemType.XQBASETYPE_NOTATION:
          // The Saxon QName is rebuilt as a javax QName, keeping namespace, local part and prefix.
          net.sf.saxon.s9api.QName q = atomic().getQNameValue();
          return new QName( q.getNamespaceURI(), q.getLocalName(), q.getPrefix() );
        case XQItemType.XQBASETYPE_HEXBINARY:
          // The bytes come from Saxon's own value object behind the atomic value.
          return ((HexBinaryValue)atomic().getUnderlyingValue()).getBinaryValue();
        case XQItemType.XQBASETYPE_BASE64BINARY:
          return ((Base64BinaryValue)atomic().getUnderlyingValue()).getBinaryValue();
        case XQItemType.XQBASETYPE_DURATION:
        case XQItemType.XQBASETYPE_YEARMONTHDURATION:
        case XQItemType.XQBASETYPE_DAYTIMEDURATION:
          // Durations and the calendar types below are parsed again from the item's lexical form
          // by a new DatatypeFactory each time.
          return DatatypeFactory.newInstance().newDuration( item.getLexicalValue() );
        case XQItemType.XQBASETYPE_DATETIME:
        case XQItemType.XQBASETYPE_DATE:
        case XQItemType.XQBASETYPE_TIME:
        case XQItemType.XQBASETYPE_GYEARMONTH:
        case XQItemType.XQBASETYPE_GYEAR:
        case XQItemType.XQBASETYPE_GMONTHDAY:
        case XQItemType.XQBASETYPE_GDAY:
        case XQItemType.XQBASETYPE_GMONTH:
          return DatatypeFactory.newInstance().newXMLGregorianCalendar(
                   item.getLexicalValue() );
        default: // the string types, xs:untypedAtomic and xs:anyURI
          return item.getLexicalValue();
      }
    }
    catch ( XQException e )
    {
      // XQExceptions such as cannot-convert pass through unchanged; any other failure, e.g. from
      // DatatypeFactory, keeps only its message.
      throw e;
    }
    catch ( Exception e )
    {
      throw new OXQException( e.getMessage() );
    }
  }

  public Node getNode() throws XQException
  {
    checkNotClosed();
    if ( !(item.getXdmItem() instanceof XdmNode) )
      throw cannotConvert();
    return item.getNode();
  }

  /**
   * The document URI of the node's document; the empty URI if it has none.
   */
  public URI getNodeUri() throws XQException
  {
    checkNotClosed();
    if ( !(item.getXdmItem() instanceof XdmNode) )
      throw cannotConvert();
    URI uri = ((XdmNode)item.getXdmItem()).getRoot().getDocumentURI();
    return uri == null ? URI.create( "" ) : uri;
  }

  public String getItemAsString( Properties props ) throws XQException
  {
    checkNotClosed();
    StringWriter sw = new StringWriter();
    // serialize receives either a sequence or an item; here the sequence argument is null and the
    // item is given.
    OXQUtils.serialize( new PrintWriter( sw ), props, null, item );
    return sw.toString();
  }

  public void writeItem( OutputStream os, Properties props ) throws XQException
  {
    checkNotClosed();
    ConnectionBase.checkNotNull( os );
    // The OutputStreamWriter is not closed; the flush in the Writer overload pushes its buffered
    // characters into the stream.
    writeItem( writer( os, props ), props );
  }

  public void writeItem( Writer ow, Properties props ) throws XQException
  {
    checkNotClosed();
    ConnectionBase.checkNotNull( ow );
    PrintWriter pw = new PrintWriter( ow );
    OXQUtils.serialize( pw, props, null, item );
    // Without the flush, text held in the PrintWriter could stay unwritten, because the caller's
    // writer is left open.
    pw.flush();
  }

  // a writer in the encoding the properties ask for, UTF-8 by default
  static Writer writer( OutputStream os, Properties props ) throws XQException
  {
    // For example an "encoding" of ISO-8859-1 picks that charset; an unknown name raises
    // UnsupportedEncodingException, reported as an OXQException.
    String encoding = props == null ? null : props.getProperty( "encoding" );
    try
    {
      return new OutputStreamWriter( os, encoding == null ? "UTF-8" : encoding );
    }
    catch ( UnsupportedEncodingException e )
    {
      throw new OXQException( e.getMessage() );
    }
  }

  /**
   * A document holding the node in the context wrapper element, which the stream reader drops.
   */
  static XMLDocument wrap( XMLNode node )
  {
    // The wrapper is made in the node's own owner document, and appendChild moves the node under
    // it out of wherever it stood in that document.
    XMLDocument doc = (XMLDocument)node.getOwnerDocument();
    XMLElement ctx = (XMLElement)doc.createElementNS( OXQUtils.CTX_NAMESPACE,
                                                       "em:" + OXQUtils.CTX_LOCAL_NAME );
    ctx.appendChild( node );
    doc.appendChild( ctx );
    return doc;
  }

  public XMLStreamReader getItemAsStream() throws XQException
  {
    checkNotClosed();
    // The item becomes a DOM node, then is wrapped, then read back as a stream.
    return OXQUtils.nodeToStreamReader( wrap( OXQUtils.itemToNode( item )));
  }

  public void writeItemToSAX( ContentHandler saxHandler ) throws XQException
  {
    checkNotClosed();
    ConnectionBase.checkNotNull( saxHandler );
    writeToSAX( OXQUtils.itemToNode( item ), saxHandler );
  }

  /**
   * Reports the nodes of a fragment as one document. (Not through the context wrapper and
   * ContentHandlerFilter: the filter would pass on the wrapper's prefix mapping and hide the
   * comments from a LexicalHandler.)
   */
  static void writeToSAX( XMLNode fragment, ContentHandler saxHandler ) throws XQException
  {
    try
    {
      // The start and end events around the fragment make any item, even a text node, arrive as
      // one document.
      saxHandler.startDocument();
      fragment.reportSAXEvents( saxHandler );
      saxHandler.endDocument();
    }
    catch ( Exception e )
    {
      // SAX and other failures from the handler keep only their message.
      throw new OXQException( e.getMessage() );
    }
  }

  public void writeItemToResult( Result result ) throws XQException
  {
    checkNotClosed();
    ConnectionBase.checkNotNull( result );
    // Going through writeItemToSAX runs the closed and null checks on the handler as well.
    writeItemToSAX( resultHandler( result ));
  }

  // an identity transformation to the result
  static ContentHandler resultHandler( Result result ) throws XQException
  {
    try
    {
      // A TransformerHandler made without a stylesheet copies its SAX input unchanged into the
      // result; a factory that is not a SAXTransformerFactory fails the cast and is reported as an
      // OXQException.
      TransformerHandler handler = ((SAXTransformerFactory)TransformerFactory.newInstance())
                                   .newTransformerHandler();
      handler.setResult( result );
      return handler;
    }
    catch ( Exception e )
    {
      throw new OXQException( e.getMessage() );
    }
  }
}

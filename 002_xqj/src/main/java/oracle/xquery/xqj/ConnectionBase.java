/*
 * Turns Java values, parsed documents, DOM nodes and existing items into OXMLItem values, wraps
 * them as XQJ items and sequences, and builds XQJ item and sequence types from base-type codes and
 * node names. Each public factory method first calls checkNotClosed, then hands off to a static
 * helper (atomicToItem, objectToItem, documentToItem, copyItem). These helpers take an optional
 * QueryState, so the same conversions serve both this factory (state null) and query binding
 * (state given). The type methods all pass through typeName and nodeType, which reject any base
 * type code that has no built-in type name. Results are tied to the connection only when this
 * object is an OXQConnection.
 */
package oracle.xquery.xqj;

import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.util.Iterator;

import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXSource;
import javax.xml.xquery.XQDataFactory;
import javax.xml.xquery.XQException;
import javax.xml.xquery.XQItem;
import javax.xml.xquery.XQItemType;
import javax.xml.xquery.XQSequence;
import javax.xml.xquery.XQSequenceType;

import oracle.xml.xqxp.datamodel.OXMLItem;
import oracle.xml.xqxp.datamodel.OXMLSequence;
import oracle.xml.xqxp.datamodel.OXMLSequenceType;
import oracle.xml.xqxp.functions.builtIns.FNUtil;
import oracle.xquery.exec.QueryState;

import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * ConnectionBase implements the XQJ data factory: items, sequences and item types made outside
 * a query. OXQConnection extends it; OXQUtils.toRegistryType uses it on its own over an
 * OXQTypeRegistry. The conversions from Java values are static so that the bind methods of the
 * expressions share them, with the query's state making the items.
 */
public class ConnectionBase implements XQDataFactory
{
  // where log output is written; null for none
  PrintWriter        logWriter;

  // the registry the item types are made in
  OXQTypeRegistry    typeRegistry;

  public ConnectionBase()
  {
    // Each factory made with this constructor gets its own new OXQTypeRegistry rather than a
    // shared one.
    this( new OXQTypeRegistry() );
  }

  public ConnectionBase( OXQTypeRegistry registry )
  {
    typeRegistry = registry;
  }

  /**
   * A data factory that is a connection stops working when the connection is closed.
   */
  void checkNotClosed() throws XQException
  {
    // The instanceof test means a plain ConnectionBase can never count as closed; only an
    // OXQConnection whose closed flag is set fails here.
    if ( this instanceof OXQConnection && ((OXQConnection)this).closed )
      throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0617" ));
  }

  static void checkNotNull( Object value ) throws XQException
  {
    // Rejecting null up front lets the helpers below use the value without checking it again, and
    // the caller gets the XQJ error XQJ-0653 instead of a NullPointerException from deeper code.
    if ( value == null )
      throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0653" ));
  }

  // the connection the items belong to; null for a stand-alone factory
  private XQItem item( OXMLItem item )
  {
    // A stand-alone factory passes null, so its items belong to no connection.
    return new OXQItem( item, this instanceof OXQConnection ? (OXQConnection)this : null );
  }

  // data factory sequences are scrollable
  private XQSequence sequence( OXMLSequence seq )
  {
    return new OXQSequence( seq, this instanceof OXQConnection ? (OXQConnection)this : null,
                            null, true );
  }

  public XQItem createItemFromAtomicValue( String value, XQItemType type ) throws XQException
  {
    checkNotClosed();
    // Unlike createItemFromString, this path requires a type; atomicToItem throws for a null type
    // instead of defaulting to xs:string.
    return item( atomicToItem( value, type, null ));
  }

  public XQItem createItemFromString( String value, XQItemType type ) throws XQException
  {
    checkNotClosed();
    // Going through objectToItem means a null type falls back to xs:string, and a given type is
    // first checked by OXQUtils.checkStringType.
    return item( objectToItem( value, type, null ));
  }

  public XQItem createItemFromDocument( String value, String baseURI, XQItemType type )
    throws XQException
  {
    checkNotClosed();
    // The null check comes before the value is wrapped, so a null string gives the XQJ error
    // rather than a failure while the InputSource is being built.
    checkNotNull( value );
    return item( documentToItem( new InputSource( new StringReader( value )), baseURI, type,
                                 null ));
  }

  public XQItem createItemFromDocument( Reader value, String baseURI, XQItemType type )
    throws XQException
  {
    checkNotClosed();
    checkNotNull( value );
    return item( documentToItem( new InputSource( value ), baseURI, type, null ));
  }

  public XQItem createItemFromDocument( InputStream value, String baseURI, XQItemType type )
    throws XQException
  {
    checkNotClosed();
    checkNotNull( value );
    return item( documentToItem( new InputSource( value ), baseURI, type, null ));
  }

  public XQItem createItemFromDocument( XMLStreamReader value, XQItemType type )
    throws XQException
  {
    checkNotClosed();
    checkNotNull( value );
    // A StAX reader is not parsed; cnvStreamToDOM first builds it into a DOM, which is then taken
    // as a node item.
    return item( documentToItem( value, type, null ));
  }

  public XQItem createItemFromDocument( Source value, XQItemType type ) throws XQException
  {
    checkNotClosed();
    // There is no null check here because documentToItem(Source) does it itself.
    return item( documentToItem( value, type, null ));
  }

  public XQItem createItemFromObject( Object value, XQItemType type ) throws XQException
  {
    checkNotClosed();
    return item( objectToItem( value, type, null ));
  }

  // The primitive values take the same mapping as their wrapper objects.
  public XQItem createItemFromBoolean( boolean value, XQItemType type ) throws XQException
  {
    // The primitive overloads skip checkNotClosed on purpose, since createItemFromObject performs
    // it.
    return createItemFromObject( Boolean.valueOf( value ), type );
  }

  public XQItem createItemFromByte( byte value, XQItemType type ) throws XQException
  {
    return createItemFromObject( Byte.valueOf( value ), type );
  }

  public XQItem createItemFromDouble( double value, XQItemType type ) throws XQException
  {
    return createItemFromObject( Double.valueOf( value ), type );
  }

  public XQItem createItemFromFloat( float value, XQItemType type ) throws XQException
  {
    return createItemFromObject( Float.valueOf( value ), type );
  }

  public XQItem createItemFromInt( int value, XQItemType type ) throws XQException
  {
    return createItemFromObject( Integer.valueOf( value ), type );
  }

  public XQItem createItemFromLong( long value, XQItemType type ) throws XQException
  {
    return createItemFromObject( Long.valueOf( value ), type );
  }

  public XQItem createItemFromShort( short value, XQItemType type ) throws XQException
  {
    return createItemFromObject( Short.valueOf( value ), type );
  }

  public XQItem createItemFromNode( Node value, XQItemType type ) throws XQException
  {
    // The null check and the node-kind type both come from objectToItem; with a null type,
    // createNodeItem gets a null type as well.
    return createItemFromObject( value, type );
  }

  public XQItem createItem( XQItem item ) throws XQException
  {
    checkNotClosed();
    // A null state makes copyItem build the copy through ItemFactory.
    return item( copyItem( item, null ));
  }

  public XQSequence createSequence( XQSequence s ) throws XQException
  {
    checkNotClosed();
    checkNotNull( s );
    // A closed sequence gives the same message key, XQJ-0617, as a closed connection.
    if ( s.isClosed() )
      throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0617" ));
    return sequence( OXQUtils.toOXMLSequence( s ));
  }

  /**
   * Items are copied; any other object is converted as createItemFromObject does.
   */
  public XQSequence createSequence( Iterator i ) throws XQException
  {
    checkNotClosed();
    checkNotNull( i );
    // A new sequence is built and filled in the iterator's order, so the source is only read, and
    // an empty iterator gives an empty sequence.
    OXMLSequence seq = OXMLSequenceFactory.createSequence();
    while ( i.hasNext() )
    {
      Object o = i.next();
      // A null type gives each non-item element its default mapping; for example, an Integer 5
      // becomes an xs:int item and a String becomes xs:string.
      seq.appendItem( o instanceof XQItem ? copyItem( (XQItem)o, null ) :
                                            objectToItem( o, null, null ));
    }
    return sequence( seq );
  }

  /**
   * An atomic value from its lexical form; the type is required.
   */
  static OXMLItem atomicToItem( String value, XQItemType type, QueryState state )
    throws XQException
  {
    checkNotNull( value );
    checkNotNull( type );
    // The XQJ type is converted to the data model's sequence type, and the lexical form is checked
    // against it while the item is created.
    return OXQUtils.createStringItemChecked( OXQUtils.toOXMLSequenceType( type ), value, state );
  }

  /**
   * A copy of an item of this implementation, made by the state when one is given.
   */
  static OXMLItem copyItem( XQItem item, QueryState state ) throws XQException
  {
    checkNotNull( item );
    // The checks run in this order: null, then closed, then foreign; an item from another XQJ
    // implementation is rejected because its data model item cannot be reached.
    if ( item.isClosed() )
      throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0617" ));
    if ( !(item instanceof OXQItem) )
      throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0654" ));
    // With a query state, the copy is the engine's own item type, so it can be bound into that
    // query.
    OXMLItem copy = (state == null) ? ItemFactory.createItem() : state.createItem();
    copy.copyItem( ((OXQItem)item).getOXMLItem() );
    return copy;
  }

  /**
   * A document parsed from the source; the base URI becomes its system id.
   */
  static OXMLItem documentToItem( InputSource source, String baseURI, XQItemType type,
                                  QueryState state ) throws XQException
  {
    // The base URI overwrites any system id already set on the source, including with null.
    source.setSystemId( baseURI );
    return OXQUtils.createDocumentItem( OXQUtils.toOXMLSequenceType( type ), source, state );
  }

  static OXMLItem documentToItem( XMLStreamReader reader, XQItemType type, QueryState state )
    throws XQException
  {
    return OXQUtils.createNodeItem( OXQUtils.toOXMLSequenceType( type ),
                                    OXQUtils.cnvStreamToDOM( reader ), state );
  }

  /**
   * A document from a DOMSource is taken as a node; stream and SAX sources are parsed.
   */
  static OXMLItem documentToItem( Source source, XQItemType type, QueryState state )
    throws XQException
  {
    checkNotNull( source );
    // A DOMSource is not parsed again; its node is wrapped as it stands.
    if ( source instanceof DOMSource )
      return OXQUtils.createNodeItem( OXQUtils.toOXMLSequenceType( type ),
                                      ((DOMSource)source).getNode(), state );
    // SAXSource.sourceToInputSource gives an InputSource only for SAX and stream sources and null
    // for any other Source, which is then rejected.
    InputSource in = SAXSource.sourceToInputSource( source );
    if ( in == null )
      throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0654" ));
    // The system id of the source becomes the base URI, because documentToItem sets it back as the
    // system id.
    return documentToItem( in, in.getSystemId(), type, state );
  }

  /**
   * Converts a Java value to an item of the given type, or, when the type is null, of the type
   * the XQJ mapping gives the value's class (Integer to xs:int, BigInteger to xs:integer,
   * Duration and XMLGregorianCalendar to their schema type, a Node to its node kind, ...).
   */
  static OXMLItem objectToItem( Object value, XQItemType type, QueryState state )
    throws XQException
  {
    checkNotNull( value );
    // Each branch below falls back to the class's default type only when t is null; a given type
    // always wins.
    OXMLSequenceType t = OXQUtils.toOXMLSequenceType( type );
    if ( value instanceof String )
    {
      // Only strings go through checkStringType, so only they are restricted to the item types
      // that checkStringType accepts.
      OXQUtils.checkStringType( type );
      return OXQUtils.createStringItemChecked( t == null ? OXMLSequenceType.TSTRING : t,
                                               (String)value, state );
    }
    if ( value instanceof Boolean )
      return OXQUtils.createBooleanItem( t == null ? OXMLSequenceType.TBOOLEAN : t,
                                         ((Boolean)value).booleanValue(), state );
    // Byte, Short and Integer all go through createIntItem and differ only in their default types:
    // xs:byte, xs:short and xs:int.
    if ( value instanceof Byte )
      return OXQUtils.createIntItem( t == null ? FNUtil.TBYTE : t,
                                     ((Byte)value).intValue(), state );
    if ( value instanceof Short )
      return OXQUtils.createIntItem( t == null ? FNUtil.TSHORT : t,
                                     ((Short)value).intValue(), state );
    if ( value instanceof Integer )
      return OXQUtils.createIntItem( t == null ? FNUtil.TINT : t,
                                     ((Integer)value).intValue(), state );
    if ( value instanceof Long )
      return OXQUtils.createLongItem( t == null ? FNUtil.TLONG : t,
                                      ((Long)value).longValue(), state );
    if ( value instanceof Float )
      return OXQUtils.createFloatItem( t == null ? OXMLSequenceType.TFLOAT : t,
                                       ((Float)value).floatValue(), state );
    if ( value instanceof Double )
      return OXQUtils.createDoubleItem( t == null ? OXMLSequenceType.TDOUBLE : t,
                                        ((Double)value).doubleValue(), state );
    // A BigInteger is widened to BigDecimal so that createDecimalItem can take it, but it keeps
    // xs:integer as its default type.
    if ( value instanceof BigInteger )
      return OXQUtils.createDecimalItem( t == null ? OXMLSequenceType.TINTEGER : t,
                                         new BigDecimal( (BigInteger)value ), state );
    if ( value instanceof BigDecimal )
      return OXQUtils.createDecimalItem( t == null ? OXMLSequenceType.TDECIMAL : t,
                                         (BigDecimal)value, state );
    // getXMLSchemaType picks the duration type from the fields that are set; for example, a
    // duration with only years and months maps to xs:yearMonthDuration.
    if ( value instanceof Duration )
      return OXQUtils.createDurationItem( t != null ? t :
               OXMLSequenceType.atomic( ((Duration)value).getXMLSchemaType() ),
               (Duration)value, state );
    if ( value instanceof XMLGregorianCalendar )
      return OXQUtils.createCalendarItem( t != null ? t :
               OXMLSequenceType.atomic( ((XMLGregorianCalendar)value).getXMLSchemaType() ),
               (XMLGregorianCalendar)value, state );
    if ( value instanceof QName )
      return OXQUtils.createQNameItem( t == null ? OXMLSequenceType.TQNAME : t,
                                       (QName)value, state );
    // There is no default here, so a node with a null type gets its type from createNodeItem.
    if ( value instanceof Node )
      return OXQUtils.createNodeItem( t, (Node)value, state );
    // Any other class, such as java.util.Date, ends up here; it throws a plain XQException with
    // XQJ-0629 as its vendor code, not an OXQException.
    throw new XQException( OXQConnection.getMesg().getMessage0( "XQJ-0629" ), "XQJ-0629" );
  }

  public XQItemType createAtomicType( int baseType ) throws XQException
  {
    // No type name and no schema URI are given, so the type name is derived from the base type
    // alone.
    return createAtomicType( baseType, null, null );
  }

  /**
   * Only built-in types are supported, so a type name must be the base type's own name.
   */
  public XQItemType createAtomicType( int baseType, QName typeName, URI schemaURI )
    throws XQException
  {
    checkNotClosed();
    // typeName rejects unknown codes, and atomic can still give null for a name it does not treat
    // as atomic.
    OXMLSequenceType t = OXMLSequenceType.atomic( typeName( baseType, typeName ));
    if ( t == null )
      throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0654" ));
    return new OXQItemType( XQItemType.XQITEMKIND_ATOMIC, baseType, null, t );
  }

  public XQItemType createAttributeType( QName nodeName, int baseType ) throws XQException
  {
    return createAttributeType( nodeName, baseType, null, null );
  }

  public XQItemType createAttributeType( QName nodeName, int baseType, QName typeName,
                                         URI schemaURI ) throws XQException
  {
    checkNotClosed();
    // attributes have simple types
    if ( baseType == XQItemType.XQBASETYPE_UNTYPED ||
         baseType == XQItemType.XQBASETYPE_ANYTYPE )
      throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0654" ));
    // The base type and node name are kept on the item type, and nodeType builds the matching data
    // model type.
    return new OXQItemType( XQItemType.XQITEMKIND_ATTRIBUTE, baseType, nodeName,
                            nodeType( Node.ATTRIBUTE_NODE, nodeName, baseType, typeName ));
  }

  public XQItemType createSchemaAttributeType( QName nodeName, int baseType, URI schemaURI )
    throws XQException
  {
    checkNotClosed();
    // A schema attribute type must name its attribute, while createAttributeType accepts a null
    // name as a wildcard.
    checkNotNull( nodeName );
    return new OXQItemType( XQItemType.XQITEMKIND_SCHEMA_ATTRIBUTE, baseType, nodeName,
                            nodeType( Node.ATTRIBUTE_NODE, nodeName, baseType, null ));
  }

  public XQItemType createCommentType() throws XQException
  {
    return kindType( XQItemType.XQITEMKIND_COMMENT, Node.COMMENT_NODE );
  }

  public XQItemType createDocumentElementType( XQItemType elementType ) throws XQException
  {
    return documentType( elementType, XQItemType.XQITEMKIND_ELEMENT,
                         XQItemType.XQITEMKIND_DOCUMENT_ELEMENT );
  }

  public XQItemType createDocumentSchemaElementType( XQItemType type ) throws XQException
  {
    return documentType( type, XQItemType.XQITEMKIND_SCHEMA_ELEMENT,
                         XQItemType.XQITEMKIND_DOCUMENT_SCHEMA_ELEMENT );
  }

  public XQItemType createDocumentType() throws XQException
  {
    return kindType( XQItemType.XQITEMKIND_DOCUMENT, Node.DOCUMENT_NODE );
  }

  public XQItemType createElementType( QName nodeName, int baseType ) throws XQException
  {
    return createElementType( nodeName, baseType, null, null, false );
  }

  public XQItemType createElementType( QName nodeName, int baseType, QName typeName,
                                       URI schemaURI, boolean allowNill ) throws XQException
  {
    checkNotClosed();
    OXQItemType t = new OXQItemType( XQItemType.XQITEMKIND_ELEMENT, baseType, nodeName,
                            nodeType( Node.ELEMENT_NODE, nodeName, baseType, typeName ));
    // The nillable flag is not a constructor argument, so it is set on the built type afterwards.
    t.nillable = allowNill;
    return t;
  }

  public XQItemType createSchemaElementType( QName nodeName, int baseType, URI schemaURI )
    throws XQException
  {
    checkNotClosed();
    checkNotNull( nodeName );
    return new OXQItemType( XQItemType.XQITEMKIND_SCHEMA_ELEMENT, baseType, nodeName,
                            nodeType( Node.ELEMENT_NODE, nodeName, baseType, null ));
  }

  public XQItemType createItemType() throws XQException
  {
    checkNotClosed();
    // Any item matches, so the base type is xs:anyType and there is no node name.
    return new OXQItemType( XQItemType.XQITEMKIND_ITEM, XQItemType.XQBASETYPE_ANYTYPE, null,
                            OXMLSequenceType.item() );
  }

  public XQItemType createNodeType() throws XQException
  {
    // 90 is the data model's code for any node
    return kindType( XQItemType.XQITEMKIND_NODE, 90 );
  }

  public XQItemType createProcessingInstructionType( String piTarget ) throws XQException
  {
    checkNotClosed();
    // the target is kept as the node name; null stands for any target
    QName name = piTarget == null ? null : new QName( piTarget );
    return new OXQItemType( XQItemType.XQITEMKIND_PI, XQItemType.XQBASETYPE_ANYTYPE, name,
                            OXMLSequenceType.node( Node.PROCESSING_INSTRUCTION_NODE, name,
                                                   null ));
  }

  public XQItemType createTextType() throws XQException
  {
    return kindType( XQItemType.XQITEMKIND_TEXT, Node.TEXT_NODE );
  }

  /**
   * The empty sequence takes no item type, every other occurrence one.
   */
  public XQSequenceType createSequenceType( XQItemType item, int occurrence )
    throws XQException
  {
    checkNotClosed();
    // With the standard constants ordered from OCC_ZERO_OR_ONE to OCC_EMPTY, for example, (null,
    // OCC_EMPTY) is accepted, while (null, OCC_EXACTLY_ONE) and (some type, OCC_EMPTY) are both
    // rejected.
    if ( occurrence < XQSequenceType.OCC_ZERO_OR_ONE || occurrence > XQSequenceType.OCC_EMPTY ||
         (item == null) != (occurrence == XQSequenceType.OCC_EMPTY) )
      throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0654" ));
    return new SequenceType( item, occurrence );
  }

  // a node kind with no name or type
  private XQItemType kindType( int kind, int nodeType ) throws XQException
  {
    checkNotClosed();
    return new OXQItemType( kind, XQItemType.XQBASETYPE_ANYTYPE, null,
                            OXMLSequenceType.node( nodeType, null, null ));
  }

  // a document node holding an element of the given element type
  private XQItemType documentType( XQItemType elementType, int elementKind, int kind )
    throws XQException
  {
    checkNotClosed();
    checkNotNull( elementType );
    // The wrapped type must be of the expected kind; for example, passing a schema-element type to
    // createDocumentElementType throws.
    if ( elementType.getItemKind() != elementKind )
      throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0654" ));
    int baseType = elementType.getBaseType();
    QName nodeName = elementType.getNodeName();
    // 92 is the data model's code for a document with an element
    OXQItemType t = new OXQItemType( kind, baseType, nodeName,
                                     nodeType( 92, nodeName, baseType, null ));
    // The document type carries over the element's nillability, base type and name.
    t.nillable = elementType.isElementNillable();
    return t;
  }

  // an element or attribute type; xs:anyType and xs:anySimpleType match any annotation
  private static OXMLSequenceType nodeType( int nodeType, QName nodeName, int baseType,
                                            QName typeName ) throws XQException
  {
    // typeName runs first, so even xs:anyType must be a known code; only after that is the name
    // dropped, which leaves the type unannotated.
    QName name = typeName( baseType, typeName );
    if ( baseType == XQItemType.XQBASETYPE_ANYTYPE ||
         baseType == XQItemType.XQBASETYPE_ANYSIMPLETYPE )
      name = null;
    return OXMLSequenceType.node( nodeType, nodeName, name );
  }

  // the name of a base type; a given type name must be that name (no user-defined types)
  private static QName typeName( int baseType, QName typeName ) throws XQException
  {
    QName name = null;
    try
    {
      // qnameForType can throw for a code it does not know; that is caught below and treated like
      // a null name.
      name = OXQUtils.qnameForType( baseType );
    }
    catch ( RuntimeException e )
    {
      // not a base type
    }
    // A given type name must equal the base type's own name; for example, XQBASETYPE_INT with a
    // user-defined type name throws.
    if ( name == null || (typeName != null && !typeName.equals( name )) )
      throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0654" ));
    return name;
  }
}

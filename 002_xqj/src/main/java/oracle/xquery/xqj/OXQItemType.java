package oracle.xquery.xqj;

import java.net.URI;

import javax.xml.namespace.QName;
import javax.xml.xquery.XQException;
import javax.xml.xquery.XQItemType;
import javax.xml.xquery.XQSequenceType;

import oracle.xml.xqxp.datamodel.OXMLSequenceType;

/**
 * OXQItemType implements an XQJ item type over the OXMLSequenceType the engine matches items
 * against.
 */
public class OXQItemType implements XQItemType
{
  // one of the XQITEMKIND_ constants
  int               kind;

  // one of the XQBASETYPE_ constants; only meaningful for the kinds that have a base type
  int               baseType;

  // element or attribute name (null = any name); for a PI its target
  QName             nodeName;

  // set by createElementType for a nillable element
  boolean           nillable = false;

  // the type the engine checks items against
  OXMLSequenceType  type;

  public OXQItemType( int kind, int baseType, QName nodeName, OXMLSequenceType type )
  {
    this.kind = kind;
    this.baseType = baseType;
    this.nodeName = nodeName;
    this.type = type;
  }

  /**
   * Returns the engine's type for this item type.
   */
  public OXMLSequenceType getSequenceType()
  {
    return type;
  }

  public int getItemKind()
  {
    return kind;
  }

  /**
   * An item type always stands for exactly one item.
   */
  public int getItemOccurrence()
  {
    return XQSequenceType.OCC_EXACTLY_ONE;
  }

  public XQItemType getItemType()
  {
    return this;
  }

  public int getBaseType() throws XQException
  {
    if ( !hasBaseType() )
      throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0654" ));
    return baseType;
  }

  public QName getNodeName() throws XQException
  {
    // atomic types and the kinds without a name have no node name
    if ( !hasBaseType() || kind == XQITEMKIND_ATOMIC )
      throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0654" ));
    return nodeName;
  }

  public String getPIName() throws XQException
  {
    if ( kind != XQITEMKIND_PI )
      throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0654" ));
    // null stands for any target
    return nodeName == null ? null : nodeName.getLocalPart();
  }

  public QName getTypeName() throws XQException
  {
    if ( !hasBaseType() )
      throw new OXQException( OXQConnection.getMesg().getMessage0( "XQJ-0654" ));
    return OXQUtils.qnameForType( baseType );
  }

  /**
   * Schema types are not supported, so no schema is ever named.
   */
  public URI getSchemaURI()
  {
    return null;
  }

  public boolean isAnonymousType()
  {
    return false;
  }

  public boolean isElementNillable()
  {
    return nillable;
  }

  /**
   * The kinds that carry a base type, type name and (except atomic) a node name.
   */
  private boolean hasBaseType()
  {
    return kind == XQITEMKIND_ATOMIC || kind == XQITEMKIND_ATTRIBUTE ||
           kind == XQITEMKIND_SCHEMA_ATTRIBUTE || kind == XQITEMKIND_ELEMENT ||
           kind == XQITEMKIND_SCHEMA_ELEMENT || kind == XQITEMKIND_DOCUMENT_ELEMENT ||
           kind == XQITEMKIND_DOCUMENT_SCHEMA_ELEMENT;
  }

  /**
   * The item type in XQuery syntax, e.g. xs:integer, element(a, xs:untyped),
   * document-node(element(*, xs:anyType)).
   */
  public String toString()
  {
    String name = nodeName == null ? "*" : toString( nodeName );
    String tname = hasBaseType() ? toString( OXQUtils.qnameForType( baseType )) : null;
    switch ( kind )
    {
      case XQITEMKIND_ATOMIC:
        return tname;
      case XQITEMKIND_ATTRIBUTE:
        return "attribute(" + name + ", " + tname + ")";
      case XQITEMKIND_SCHEMA_ATTRIBUTE:
        return "schema-attribute(" + name + ")";
      case XQITEMKIND_ELEMENT:
        return "element(" + name + ", " + tname + ( nillable ? "?)" : ")" );
      case XQITEMKIND_SCHEMA_ELEMENT:
        return "schema-element(" + name + ")";
      case XQITEMKIND_DOCUMENT_ELEMENT:
        return "document-node(element(" + name + ", " + tname + ( nillable ? "?))" : "))" );
      case XQITEMKIND_DOCUMENT_SCHEMA_ELEMENT:
        return "document-node(schema-element(" + name + "))";
      case XQITEMKIND_DOCUMENT:
        return "document-node()";
      case XQITEMKIND_COMMENT:
        return "comment()";
      case XQITEMKIND_TEXT:
        return "text()";
      case XQITEMKIND_PI:
        return nodeName == null ? "processing-instruction()" :
          "processing-instruction(" + nodeName.getLocalPart() + ")";
      case XQITEMKIND_NODE:
        return "node()";
      default:
        return "item()";
    }
  }

  private static String toString( QName q )
  {
    String prefix = q.getPrefix();
    return ( prefix == null || prefix.length() == 0 ) ? q.getLocalPart() :
      prefix + ":" + q.getLocalPart();
  }

  /**
   * Two item types are equal when kind, base type (for the kinds that have one), node name and
   * nillability agree.
   */
  public boolean equals( Object obj )
  {
    if ( !(obj instanceof OXQItemType) ) return false;
    OXQItemType other = (OXQItemType) obj;
    if ( other.kind != kind || other.nillable != nillable ) return false;
    if ( nodeName == null ? other.nodeName != null : !nodeName.equals( other.nodeName ))
      return false;
    return !hasBaseType() || other.baseType == baseType;
  }

  public int hashCode()
  {
    int h = kind * 31 + ( hasBaseType() ? baseType : 0 );
    return nodeName == null ? h : h * 31 + nodeName.hashCode();
  }
}

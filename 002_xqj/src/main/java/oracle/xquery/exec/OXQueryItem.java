package oracle.xquery.exec;

import oracle.xml.xqxp.datamodel.OXMLItem;

/**
 * The item the XQuery engine creates and gives as a result: an OXMLItem holding a Saxon value.
 */
public class OXQueryItem extends OXMLItem
{
  public OXQueryItem()
  {
  }
}

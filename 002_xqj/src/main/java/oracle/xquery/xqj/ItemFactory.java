package oracle.xquery.xqj;

import oracle.xml.xqxp.datamodel.OXMLItem;
import oracle.xquery.exec.OXQueryItem;

/**
 * Factory for the items used by this XQJ implementation
 */
final class ItemFactory
{
  /**
   * Contains a singleton of the factory
   */
  private static ItemFactory instance = new ItemFactory();

  /**
   * Prevent construction of the factory.
   */
  private ItemFactory()
  {
  }

  /** 
   * Create an item.
   */
  static OXMLItem createItem()
  {
    // A new item on every call; nothing is cached.
    return new OXQueryItem();
  }
}

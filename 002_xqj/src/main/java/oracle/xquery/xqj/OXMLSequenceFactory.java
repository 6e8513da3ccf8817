package oracle.xquery.xqj;

import oracle.xml.xqxp.datamodel.OXMLSequence;

/**
 * Factory for the sequences used by this XQJ implementation
 */
final class OXMLSequenceFactory
{
  /**
   * Prevent construction of the factory.
   */
  private OXMLSequenceFactory()
  {
  }

  /**
   * Create an empty sequence.
   */
  static OXMLSequence createSequence()
  {
    return new OXMLSequence();
  }
}

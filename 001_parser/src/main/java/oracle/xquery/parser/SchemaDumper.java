package oracle.xquery.parser;

/**
 * Writes the schema tests of XQueryX.
 */
public final class SchemaDumper {
  /**
   * Writes the element named element (schemaElementTest or schemaAttributeTest) holding the
   * name.
   */
  public static void dumpSchemaTest(final XQXGen gen, String name, String element) {
    gen.startElement(element);
    gen.characters(name);
    gen.endElement(element);
  }
}

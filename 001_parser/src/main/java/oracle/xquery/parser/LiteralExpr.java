package oracle.xquery.parser;

/**
 * A literal, holding its token text. dumpSAX writes it as a constant expression: a quoted value is
 * a string (the quotes removed and a doubled quote made single), a value with an exponent a
 * double, one with a point a decimal, and any other an integer.
 */
public final class LiteralExpr extends Expr {
  protected String value;

  public final void setValue(String avalue) {
    value = avalue;
  }

  public final String getValue() {
    return value;
  }

  public LiteralExpr(int tokenPosition) {
    super(tokenPosition);
  }

  @Override
  public void dumpSAX(final XQXGen gen) {
    String element;
    String text = value;
    if (value.startsWith("\"") || value.startsWith("'")) {
      String quote = value.substring(0, 1);
      element = "stringConstantExpr";
      text = value.substring(1, value.length() - 1).replace(quote + quote, quote);
    }
    else if ((value.indexOf('e') >= 0) || (value.indexOf('E') >= 0))
      element = "doubleConstantExpr";
    else if (value.indexOf('.') >= 0)
      element = "decimalConstantExpr";
    else
      element = "integerConstantExpr";
    gen.startElement(element);
    gen.startElement("value");
    gen.characters(text);
    gen.endElement("value");
    gen.endElement(element);
  }
}

package oracle.xquery.parser;

/**
 * A literal, holding its token text. dumpSAX writes it as a constant expression: a quoted value is
 * a string, written as the text between the quotes just as the query has it (references and
 * doubled quotes are left as they are, like the escaped values ExprSingle writes), a value with an
 * exponent a double, one with a point a decimal, and any other an integer.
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
      element = "stringConstantExpr";
      text = value.substring(1, value.length() - 1);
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

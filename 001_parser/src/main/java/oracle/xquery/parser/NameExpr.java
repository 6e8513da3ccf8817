package oracle.xquery.parser;

/**
 * A name, written as a QName element holding it.
 */
public final class NameExpr extends Expr {
  protected String name;

  public final void setName(String aname) {
    name = aname;
  }

  public final String getName() {
    return name;
  }

  public NameExpr(int tokenPosition) {
    super(tokenPosition);
  }

  @Override
  public void dumpSAX(final XQXGen gen) {
    gen.startElement("QName");
    gen.characters(name);
    gen.endElement("QName");
  }
}

package oracle.xquery.parser;

/**
 * A step: its axis, when one was given, then its test. children[0] is the test: a NameExpr is
 * written as a nameTest, any other node writes itself.
 */
public final class AxisStepExpr extends Expr {
  /**
   * The axis name ("child", "attribute", ...), or null when the step gives none.
   */
  protected String axis;

  public final void setAxis(String aaxis) {
    axis = aaxis;
  }

  public final boolean hasExplicitAxis() {
    return axis != null;
  }

  public AxisStepExpr(int tokenPosition) {
    super(tokenPosition);
  }

  @Override
  public void dumpSAX(final XQXGen gen) {
    if (axis != null) {
      gen.startElement("xpathAxis");
      gen.characters(axis);
      gen.endElement("xpathAxis");
    }
    if (children[0] instanceof NameExpr) {
      gen.startElement("nameTest");
      gen.characters(((NameExpr)children[0]).getName());
      gen.endElement("nameTest");
    }
    else
      children[0].dumpSAX(gen);
  }
}

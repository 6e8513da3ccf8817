package oracle.xquery.parser;

/**
 * The steps of a path after its first separator. separators[i] is the "/" (kind 10) or "//" (kind
 * 11) before steps[i]; separators[0] is not read here, the path expression writes its leading
 * separator itself.
 */
public final class PathStepsExpr extends Expr {
  protected ExprSingle[] steps;
  protected TypedExpr[] separators;

  public final void setSteps(ExprSingle[] asteps) {
    steps = asteps;
  }

  public final ExprSingle[] getSteps() {
    return steps;
  }

  public final void setSeparators(TypedExpr[] aseparators) {
    separators = aseparators;
  }

  public final TypedExpr[] getSeparators() {
    return separators;
  }

  public PathStepsExpr(int tokenPosition) {
    super(tokenPosition);
  }

  @Override
  public void dumpSAX(final XQXGen gen) {
    int i;
    if (XPath.useXQueryX) {
      // The steps follow one another; a "//" adds a descendant-or-self::node() step before its
      // step.
      for(i = 0; i < steps.length; i ++) {
        if((i > 0) && (separators[i].getKind() == 11)) {
          gen.startElement("stepExpr");
          gen.startElement("xpathAxis");
          gen.characters("descendant-or-self");
          gen.endElement("xpathAxis");
          gen.startElement("anyKindTest");
          gen.endElement("anyKindTest");
          gen.endElement("stepExpr");
        }
        steps[i].dumpSAX(gen);
      }
    }
    else {
      // The xpathStep nesting of ExprSingle's path, without the root: with steps a, b, c the output
      // is xpathStep(sep2){ xpathStep(sep1){ a, b }, c }.
      for(i = steps.length - 1; i > 0; i --) {
        if(separators[i].getKind() == 10)
          gen.startElementWithAttributes("xpathStep",XQXGen.createAttributes("step","SLASH"));
        else
          gen.startElementWithAttributes("xpathStep",XQXGen.createAttributes("step","SLASHSLASH"));
      }
      steps[0].dumpSAX(gen);
      for(i = 1; i < steps.length; i ++) {
        steps[i].dumpSAX(gen);
        gen.endElement("xpathStep");
      }
    }
  }
}

/*
 * Writes its child expressions as SAX events through XQXGen. In XQueryX mode a sequenceExpr wraps
 * them only when there are two or more children; otherwise an exprlist always wraps them.
 */
package oracle.xquery.parser;

public final class ExprList extends Expr {
    public ExprList(int tokenPosition) {
        super(tokenPosition);
    }

    @Override
    public final void dumpSAX(final XQXGen gen) {
        if (XPath.useXQueryX) {
          // A single child, or no child, is written with no sequenceExpr around it; two or more
          // children get the wrapper.
          if (children.length > 1)
            gen.startElement("sequenceExpr");
          dumpChildren(gen);
          if (children.length > 1)
            gen.endElement("sequenceExpr");
        }
        else {
          gen.startElement("exprlist");
          dumpChildren(gen);
          gen.endElement("exprlist");
        }
    }
}

/*
 * Writes the clause items set through setClauses as SAX events. In XQueryX mode each item sits in
 * its own forClauseItem inside one forClause element; otherwise the items are written bare, in
 * order. A null array writes an empty forClause, or nothing.
 */
package oracle.xquery.parser;

public final class ForClauseExpr extends Expr {

    SubExpr[] clauses;
    public final void setClauses(SubExpr[] aclauses) { clauses = aclauses; }

    public ForClauseExpr(int tokenPosition) {
        super(tokenPosition);
    }

    @Override
    public final void dumpSAX(final XQXGen gen) {
      if (XPath.useXQueryX) {
        gen.startElement("forClause");
        if(clauses != null)
            for(int i = 0; i < clauses.length; i ++) {
              gen.startElement("forClauseItem");
              clauses[i].dumpSAX(gen);
              gen.endElement("forClauseItem");
            }
        gen.endElement("forClause");
      }
      else {
        if(clauses != null)
          for(int i = 0; i < clauses.length; i ++)
            clauses[i].dumpSAX(gen);
      }
    }
}

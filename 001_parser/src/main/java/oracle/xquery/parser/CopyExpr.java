/*
 * Writes its items, set beforehand through setItems, as SAX events inside one copy element; items
 * must be non-null when dumpSAX runs.
 */
package oracle.xquery.parser;

public final class CopyExpr extends Expr {

  SubExpr[] items;
    public final void setItems(SubExpr[] aitems) { items = aitems; }

    public CopyExpr(int tokenPosition) {
        super(tokenPosition);
    }

    @Override
    public final void dumpSAX(final XQXGen gen) {
        gen.startElement("copy");
        for (int i = 0; i < items.length; i++)
            items[i].dumpSAX(gen);
        gen.endElement("copy");
    }
}

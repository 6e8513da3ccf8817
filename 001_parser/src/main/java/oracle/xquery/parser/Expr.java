package oracle.xquery.parser;

/**
 * Base of every expression-tree node. A node holds its child nodes in children and writes itself
 * as SAX elements through dumpSAX; a node with no writer of its own writes its children in order.
 */
public abstract class Expr {
  /**
   * The position of the node's first token in the query.
   */
  protected int tokenPosition;
  /**
   * The child nodes, or null for none.
   */
  protected Expr[] children;
  /**
   * Index of the node's name in ExprNames.names.
   */
  protected int id;

  public Expr(int tokenPosition) {
    this.tokenPosition = tokenPosition;
  }

  public final void setChildren(Expr[] achildren) {
    children = achildren;
  }

  public final int childCount() {
    return (children == null) ? 0 : children.length;
  }

  public void dumpSAX(final XQXGen gen) {
    dumpChildren(gen);
  }

  /**
   * Writes every child in order; null children write nothing.
   */
  public final void dumpChildren(final XQXGen gen) {
    for(int i = 0; i < childCount(); i ++)
      children[i].dumpSAX(gen);
  }

  /**
   * The node's name from ExprNames.names, after the prefix s.
   */
  public String describe(String s) {
    return s + ExprNames.names[ id ];
  }
}

package oracle.xquery.parser;

/**
 * A part of a larger expression, such as a for clause item or a copy item. It writes its children
 * in order.
 */
public final class SubExpr extends Expr {
  public SubExpr(int tokenPosition) {
    super(tokenPosition);
  }
}

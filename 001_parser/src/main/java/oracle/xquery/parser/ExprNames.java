package oracle.xquery.parser;

/**
 * Names of the expression nodes, indexed by Expr.id.
 */
public final class ExprNames {
  public static final String[] names = { "Expr" };
}

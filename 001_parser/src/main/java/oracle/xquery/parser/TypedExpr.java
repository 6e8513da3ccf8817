package oracle.xquery.parser;

/**
 * A node marked by the kind of its token: 8 unary plus, 10 "/", 11 "//", 71 a pragma. It writes
 * its children in order.
 */
public final class TypedExpr extends Expr {
  protected int kind;

  public final void setKind(int akind) {
    kind = akind;
  }

  public final int getKind() {
    return kind;
  }

  public TypedExpr(int tokenPosition) {
    super(tokenPosition);
  }
}

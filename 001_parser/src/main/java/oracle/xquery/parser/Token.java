/*
 * Holds one scanned token: its numeric kind, start line and column, source text, and a link to the
 * following token.
 */
package oracle.xquery.parser;

public final class Token {
    public int kind;
    public int beginLine,  beginColumn;
    public String image;
    public Token next;

    @Override
    public final String toString() { return image; }

    public static final Token newToken(int ofKind) {
        return new Token();
    }
}

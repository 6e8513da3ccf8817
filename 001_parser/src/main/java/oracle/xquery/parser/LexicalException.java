package oracle.xquery.parser;

/**
 * Thrown by the lexer when the input holds no token at the current position, or when it is asked
 * to switch to a lexical state that does not exist.
 */
public class LexicalException extends RuntimeException {

    public LexicalException(String message, int reason) {
        super(message);
    }

    /**
     * Reports the character that no token of the lexical state lexState can take, at line
     * errorLine and column errorColumn, after the text errorAfter of the token begun so far.
     * eofSeen tells that the input ended there.
     */
    public LexicalException(boolean eofSeen, int lexState, int errorLine, int errorColumn,
                            String errorAfter, char curChar, int reason) {
        super("Lexical error at line " + errorLine + ", column " + errorColumn + ".  Encountered: "
              + (eofSeen ? "<EOF>" : "\"" + curChar + "\" (" + (int)curChar + ")")
              + ", after \"" + errorAfter + "\"");
    }
}

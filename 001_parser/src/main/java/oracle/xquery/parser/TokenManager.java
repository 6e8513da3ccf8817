package oracle.xquery.parser;

/**
 * A source of tokens: each call gives the next token of the input.
 */
public interface TokenManager {
    public Token getNextToken();
}

package oracle.xquery.parser;

import java.io.IOException;
import java.io.Reader;

/**
 * The characters of a query as the lexer reads them, with the line and column of each. It keeps
 * the characters of the current token, so that the lexer can back up over characters it read
 * past the end of a match and take the token's text.
 */
public class CharStream {
    private Reader reader;
    // The characters read since the current token began, with their lines and columns.
    private char[] buffer = new char[256];
    private int[] lines = new int[256];
    private int[] columns = new int[256];
    private int count;
    // Index of the last character handed out; backup moves it back.
    private int pos = -1;
    private int line = 1;
    private int column = 0;
    private boolean prevCharIsCR;
    private boolean prevCharIsLF;

    public CharStream(Reader reader) {
        this.reader = reader;
    }

    /**
     * Starts a new token: forgets the characters before it and reads its first character.
     */
    public char beginToken() throws IOException {
        count -= pos + 1;
        System.arraycopy(buffer, pos + 1, buffer, 0, count);
        System.arraycopy(lines, pos + 1, lines, 0, count);
        System.arraycopy(columns, pos + 1, columns, 0, count);
        pos = -1;
        return readChar();
    }

    /**
     * Returns the next character; IOException at the end of the input.
     */
    public char readChar() throws IOException {
        if (pos + 1 < count)
            return buffer[++pos];
        int c = reader.read();
        if (c == -1)
            throw new IOException("end of input");
        if (count == buffer.length) {
            char[] b = new char[count * 2];
            int[] l = new int[count * 2];
            int[] k = new int[count * 2];
            System.arraycopy(buffer, 0, b, 0, count);
            System.arraycopy(lines, 0, l, 0, count);
            System.arraycopy(columns, 0, k, 0, count);
            buffer = b;
            lines = l;
            columns = k;
        }
        // A line ends after '\n', after '\r' or after the pair "\r\n".
        column++;
        if (prevCharIsLF) {
            prevCharIsLF = false;
            line++;
            column = 1;
        } else if (prevCharIsCR) {
            prevCharIsCR = false;
            if (c == '\n') {
                prevCharIsLF = true;
            } else {
                line++;
                column = 1;
            }
        }
        if (c == '\r')
            prevCharIsCR = true;
        else if (c == '\n')
            prevCharIsLF = true;
        buffer[count] = (char)c;
        lines[count] = line;
        columns[count] = column;
        pos = count++;
        return (char)c;
    }

    public char advance() throws IOException {
        return readChar();
    }

    /**
     * Gives back the last n characters read; they are read again.
     */
    public void backup(int n) {
        pos -= n;
    }

    /**
     * The text of the current token up to the last character read.
     */
    public String getImage() {
        return new String(buffer, 0, pos + 1);
    }

    /**
     * The last n characters read.
     */
    public char[] getSuffix(int n) {
        char[] suffix = new char[n];
        System.arraycopy(buffer, pos + 1 - n, suffix, 0, n);
        return suffix;
    }

    public int getBeginLine() {
        return count > 0 ? lines[0] : line;
    }

    public int getBeginColumn() {
        return count > 0 ? columns[0] : column;
    }

    public int getEndLine() {
        return pos >= 0 ? lines[pos] : line;
    }

    public int getEndColumn() {
        return pos >= 0 ? columns[pos] : column;
    }
}

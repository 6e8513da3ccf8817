package oracle.xquery.parser;

import java.io.IOException;

/**
 * Recognises literal operators and keywords one character at a time, passing along the set of
 * kinds still possible. Bit n of activeK stands for token kind 64*K+n, so 0x80000000L in active1
 * is bit 31, kind 95, and 1L in active2 is kind 128.
 */
public final class XQueryLexer implements TokenManager
{
    static final long[] stateMask0 = new long[]
    {
        0L, 0L, 0L, -36028797027352577L
    };
    static final long[] stateMask1 = new long[]
    {
        9219994337134247935L, 9223372036854775294L, -1L, -274156627316187121L
    };
    static final long[] stateMask2 = new long[]
    {
        16777215L, -65536L, -576458553280167937L, 3L
    };
    static final long[] stateMask3 = new long[]
    {
        0L, 0L, -17179879616L, 4503588160110591L
    };
    static final long[] charBitsQ = new long[]
    {
        5764607523034749677L, 12493387738468353L, -756383734487318528L, 144405459145588743L
    };
    static final long[] charSetY = new long[]
    {
        0L, 0L, 36028797018963968L, -36028797027352577L
    };
    static final long[] axisBitsZ = new long[]
    {
        16777215L, -65536L, -576458553280167937L, 196611L
    };
    protected CharStream charStream;
    protected char currentChar;
    int matchedLength;
    int matchedKind;

    // Picks the DFA state to continue in once the literal matching stops at the given position.
    private final int stateTransition(int pos, long active0, long active1, long active2)
    {
        // pos is the position of the last character taken by the literal match. A result of -1
        // means no DFA state can continue, so the match recorded so far stands.
        switch (pos)
        {
            case 0:
                if ((active0 & 0x2000000000L) != 0L)
                    return 46;

                if ((active2 & 1L) != 0L)
                {
                    // While kind 128 is still a candidate, the prefix read so far is also recorded
                    // as kind 129. Failing the keyword then still leaves a token for the DFA to
                    // extend from state 765.
                    this.matchedKind = 129;
                    return 765;
                }

                if ((active0 & 0x8000000000L) != 0L)
                    return 1080;

                if ((active0 & 0xC00000000L) != 0L)
                    return 1081;

                if ((active1 & 0x80000000L) != 0L)
                {
                    this.matchedKind = 129;
                    return 724;
                }

                return -1;
            case 1:
                if ((active2 & 1L) != 0L)
                    return 764;

                if ((active1 & 0x80000000L) != 0L)
                {
                    this.matchedKind = 129;
                    this.matchedLength = 1;
                    return 1082;
                }

                return -1;
            case 2:
                if ((active1 & 0x80000000L) != 0L)
                {
                    this.matchedKind = 129;
                    this.matchedLength = 2;
                    return 1082;
                }

                return -1;
            case 3:
                if ((active1 & 0x80000000L) != 0L)
                {
                    this.matchedKind = 129;
                    this.matchedLength = 3;
                    return 1082;
                }

                return -1;
            case 4:
                if ((active1 & 0x80000000L) != 0L)
                {
                    this.matchedKind = 129;
                    this.matchedLength = 4;
                    return 1082;
                }

                return -1;
            case 5:
                if ((active1 & 0x80000000L) != 0L)
                {
                    this.matchedKind = 129;
                    this.matchedLength = 5;
                    return 1082;
                }

                return -1;
            case 6:
                if ((active1 & 0x80000000L) != 0L)
                {
                    this.matchedKind = 129;
                    this.matchedLength = 6;
                    return 1082;
                }

                return -1;
            case 7:
                if ((active1 & 0x80000000L) != 0L)
                    return 1082;

                return -1;
        }

        return -1;
    }

    private final int transitionThen(int pos, long active0, long active1, long active2)
    {
        // The DFA resumes one position later, starting from the character the literal match just
        // rejected.
        return scanToken4(stateTransition(pos, active0, active1, active2), pos + 1);
    }

    private final int readCharOr(int pos, int kind, int state)
    {
        // The best match is recorded before reading on. If the stream ends, the kind and position
        // kept here are what gets returned.
        this.matchedKind = kind;
        this.matchedLength = pos;

        try { this.currentChar = this.charStream.readChar(); }
        catch (IOException ex) {
            // At end of input nothing is extended, so the result is the position just past the
            // recorded match.
            return pos + 1;
        }
        return scanToken4(state, pos + 1);
    }

    private final int dispatchFirstChar()
    {
        // Characters that start no longer literal are accepted at once. The others record a
        // single-character kind first and then look ahead.
        switch (this.currentChar)
        {
            case '$':
                return acceptToken(0, 49);
            case '&':
            case '\'':
            case '\\':
            case '^':
            case '_':
            // These characters share the default branch and go straight to DFA state 45 with
            // nothing matched yet.
            default:
                return scanToken4(45, 0);
            case '(':
                this.matchedKind = 118;
                // 65536L is bit 16, kind 16 for "(:", and 8L in active2 is kind 131 for "(#".
                // Plain "(" stays kind 118 if neither follows.
                return matchLookahead(65536L, 0L, 8L);
            case ')':
                return readCharOr(0, 39, 1080);
            case '*':
                return readCharOr(0, 37, 46);
            case '+':
                return acceptToken(0, 120);
            case ',':
                return acceptToken(0, 135);
            case '-':
                return acceptToken(0, 119);
            case '.':
                this.matchedKind = 35;
                return matchLookahead(17179869184L, 0L, 0L);
            case '/':
                this.matchedKind = 127;
                return matchLookahead(0L, 4611686018427387904L, 0L);
            case ';':
                return acceptToken(0, 125);
            case '<':
                this.matchedKind = 69;
                // 28L sets bits 2, 3 and 4 of active1, which are kinds 66, 67 and 68. Those are
                // the three literals starting with "<" that continue further.
                return matchLookahead(0L, 28L, 0L);
            case '?':
                return acceptToken(0, 121);
            case '@':
                return acceptToken(0, 97);
            case '[':
                return acceptToken(0, 117);
            case ']':
                return acceptToken(0, 38);
            case 'a':
                return matchLookahead(0L, 0L, 1L);
            case 'e':
                return matchLookahead(0L, 2147483648L, 0L);
            case '{':
                return acceptToken(0, 93);
            // An empty case, so '}' leaves the switch and is accepted as kind 76 below.
            case '}':
        }

        return acceptToken(0, 76);
    }

    private final int matchLookahead(long active0, long active1, long active2)
    {
        try { this.currentChar = this.charStream.readChar(); }
        catch (IOException ex) {
            // Only the side effect on matchedKind matters here. Returning 1 reports the one
            // character already read.
            stateTransition(0, active0, active1, active2);
            return 1;
        }

        switch (this.currentChar)
        {
            default:
                break;
            case '.':
                if ((active0 & 0x400000000L) != 0L)
                    return acceptToken(1, 34);
                break;
            case ':':
                if ((active0 & 0x10000L) != 0L)
                    return acceptToken(1, 16);
                break;
            case '!':
                // "!" keeps only kinds 66 and 68 (bits 2 and 4) of the candidates passed in.
                return matchCompoundOp(active0, 0L, active1, 20L, active2, 0L);
            case 'n':
                return matchCompoundOp(active0, 0L, active1, 2147483648L, active2, 0L);
            case '#':
                if ((active2 & 8L) != 0L)
                    return acceptToken(1, 131);
                break;
            case '?':
                if ((active1 & 8L) != 0L)
                    return acceptToken(1, 67);
                break;
            case '/':
                if ((active1 & 4611686018427387904L) != 0L)
                    return acceptToken(1, 126);
                break;
            case 't':
                if ((active2 & 1L) != 0L)
                    return readCharOr(1, 128, 764);
                break;
        }
        return transitionThen(0, active0, active1, active2);
    }

    private final int matchCompoundOp(long old0, long active0, long old1, long active1, long old2, long active2)
    {
        long matched;
        // This intersects the candidates with those the character allows. If none survive,
        // matching falls back to the DFA at position 0.
        if ((active0 & old0 | (matched = active1 & old1) | active2 & old2) == 0L)
            return transitionThen(0, old0, old1, old2);

        try { this.currentChar = this.charStream.readChar(); }
        catch (IOException ex) {
            // The surviving kinds are handed on so stateTransition can record a fallback for
            // position 1.
            stateTransition(1, 0L, matched, 0L);
            return 2;
        }
        switch (this.currentChar)
        {
            default:
                break;
            case '-':
                return matchKeywordHead(matched, 4L);
            case '[':
                return matchKeywordHead(matched, 16L);
            case 'c':
                return matchKeywordHead(matched, 2147483648L);
        }
        return transitionThen(1, 0L, matched, 0L);
    }

    private final int matchKeywordHead(long old1, long active1)
    {
        long l;
        // Each later step repeats the same rule. It narrows the candidates, reads one character
        // and, when nothing is left or the input ends, hands the position reached to
        // stateTransition.
        if ((l = active1 & old1) == 0L)
            return transitionThen(1, 0L, old1, 0L);

        try { this.currentChar = this.charStream.readChar(); }
        catch (IOException ex) {
            stateTransition(2, 0L, l, 0L);
            return 3;
        }
        switch (this.currentChar)
        {
            default:
                break;
            case '-':
                // "<!--" completes on its fourth character, position 3.
                if ((l & 4L) != 0L)
                    return acceptToken(3, 66);
                break;
            case 'C':
                return matchKeywordSecond(l, 16L);
            case 'o':
                return matchKeywordSecond(l, 2147483648L);
        }
        return transitionThen(2, 0L, l, 0L);
    }

    private final int matchKeywordSecond(long old1, long active1)
    {
        long l;
        if ((l = active1 & old1) == 0L)
            return transitionThen(2, 0L, old1, 0L);

        try { this.currentChar = this.charStream.readChar(); }
        catch (IOException ex) {
            stateTransition(3, 0L, l, 0L);
            return 4;
        }
        switch (this.currentChar)
        {
            default:
                break;
            case 'd':
                return matchKeywordThird(l, 2147483648L);
            case 'D':
                return matchKeywordThird(l, 16L);
        }
        return transitionThen(3, 0L, l, 0L);
    }

    private final int matchKeywordThird(long old1, long active1)
    {
        long l;
        if ((l = active1 & old1) == 0L)
            return transitionThen(3, 0L, old1, 0L);

        try { this.currentChar = this.charStream.readChar(); }
        catch (IOException ex) {
            stateTransition(4, 0L, l, 0L);
            return 5;
        }
        switch (this.currentChar)
        {
            default:
                break;
            case 'i':
                return matchKeywordFourth(l, 2147483648L);
            case 'A':
                return matchKeywordFourth(l, 16L);
        }
        return transitionThen(4, 0L, l, 0L);
    }

    private final int matchKeywordFourth(long old1, long active1)
    {
        long l;
        if ((l = active1 & old1) == 0L)
            return transitionThen(4, 0L, old1, 0L);

        try { this.currentChar = this.charStream.readChar(); }
        catch (IOException ex) {
            stateTransition(5, 0L, l, 0L);
            return 6;
        }
        switch (this.currentChar)
        {
            default:
                break;
            case 'n':
                return matchKeywordFifth(l, 2147483648L);
            case 'T':
                return matchKeywordFifth(l, 16L);
        }
        return transitionThen(5, 0L, l, 0L);
    }

    private final int matchKeywordFifth(long old1, long active1)
    {
        long l;
        if ((l = active1 & old1) == 0L)
            return transitionThen(5, 0L, old1, 0L);

        try { this.currentChar = this.charStream.readChar(); }
        catch (IOException ex) {
            stateTransition(6, 0L, l, 0L);
            return 7;
        }
        switch (this.currentChar)
        {
            case 'A':
                return matchKeywordSixth(l, 16L);
            case 'g':
                // The final "g" records kind 95 at position 7 and lets DFA state 1082 continue.
                // Input that goes on past the keyword can then still form a longer token.
                if ((l & 0x80000000L) != 0L)
                    return readCharOr(7, 95, 1082);
                break;
        }
        return transitionThen(6, 0L, l, 0L);
    }

    private final int matchKeywordSixth(long old1, long active1)
    {
        long l;
        if ((l = active1 & old1) == 0L)
            return transitionThen(6, 0L, old1, 0L);

        try { this.currentChar = this.charStream.readChar(); }
        catch (IOException ex) {
            stateTransition(7, 0L, l, 0L);
            return 8;
        }
        switch (this.currentChar)
        {
            case '[':
                // Only kind 68 (bit 4) can end here. It is accepted at position 8, the ninth
                // character.
                if ((l & 0x10L) != 0L)
                    return acceptToken(8, 68);
                break;
        }
        return transitionThen(7, 0L, l, 0L);
    }
}

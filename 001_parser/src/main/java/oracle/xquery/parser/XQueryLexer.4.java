package oracle.xquery.parser;

import java.io.IOException;
import java.util.Vector;

/**
 * Token manager for the XQuery parser.
 *
 * <p>Tokens are scanned from a {@link CharStream} by unrolled string-literal
 * DFAs and table-driven NFA loops, one group of methods per lexical state.</p>
 */
public final class XQueryLexer implements TokenManager {

    private Vector pendingTokens = new Vector<>();

    // 256-bit character masks, four longs each
    static final long[] bitVec0 = {0L, 0L, 0L, -36028797027352577L};
    static final long[] bitVec1 = {9219994337134247935L, 9223372036854775294L, -1L, -274156627316187121L};
    static final long[] bitVec2 = {16777215L, -65536L, -576458553280167937L, 3L};
    static final long[] bitVec3 = {0L, 0L, -17179879616L, 4503588160110591L};
    static final long[] bitVec4 = {-8194L, -536936449L, -65533L, 234134404065073567L};
    static final long[] bitVec5 = {-562949953421312L, -8547991553L, 127L, 1979120929931264L};
    static final long[] bitVec6 = {576460743713488896L, -562949953419266L, 9007199254740991999L, 412319973375L};
    static final long[] bitVec7 = {2594073385365405664L, 17163091968L, 271902628478820320L, 844440767823872L};
    static final long[] bitVec8 = {247132830528276448L, 7881300924956672L, 2589004636761075680L, 4294967296L};
    static final long[] bitVec9 = {2579997437506199520L, 15837691904L, 270153412153034720L, 0L};
    static final long[] bitVec10 = {283724577500946400L, 12884901888L, 283724577500946400L, 13958643712L};
    static final long[] bitVec11 = {3799912185593854L, 63L, 2309621682768192918L, 31L};
    static final long[] bitVec12 = {0L, 4398046510847L, 0L, 0L};
    static final long[] bitVec13 = {0L, 0L, -4294967296L, 36028797018898495L};
    static final long[] bitVec14 = {5764607523034749677L, 12493387738468353L, -756383734487318528L, 144405459145588743L};
    static final long[] bitVec15 = {16777215L, -65536L, -576458553280167937L, 196611L};

    protected CharStream charStream;
    /**
     * Holds two halves of NFA states: the states active for the current character and the states
     * queued for the next one. The element-content loop flips between offsets 0 and 21, and the
     * validation-mode loop flips between 0 and 1.
     */
    private final int[] stateStack = new int[2160];
    protected char currentChar;
    int newStateCount;
    /**
     * Bumped once per character by every NFA loop; reInitRounds runs before it could reach
     * Integer.MAX_VALUE and wrap.
     */
    int round;
    /**
     * Together with matchedKind, this is the best match so far. NFA loops overwrite both on every
     * round that accepts, so the last write is the longest match.
     */
    int matchedPos;
    int matchedKind;

    // --- element content: '<', '</', '<?', '<!--', '<![CDATA[', '{', '{{', '}', '}}' ---

    private final int stopStringLiteralDfaElementContent(int pos, long active) {
        // On a failed literal, this decides what the characters already read still count as. It
        // returns the NFA state to resume from, or -1 for none. Here it is -1 in every case, and
        // only matchedKind and matchedPos are changed.
        switch (pos) {
            case 0:
                if ((active & 0x800000000000000L) != 0L) {
                    matchedKind = 259;
                    return -1;
                }
                return -1;
            case 1:
                if ((active & 0x800000000000000L) != 0L) {
                    // The guard keeps a match already recorded beyond position 0 from being cut
                    // back to a single character.
                    if (matchedPos == 0) {
                        matchedKind = 259;
                        matchedPos = 0;
                    }
                    return -1;
                }
                return -1;
            default:
                return -1;
        }
    }

    private final int startNfaElementContent(int pos, long active0, long active1, long active2, long active3) {
        // pos + 1 is the number of characters already read, so the NFA continues counting from
        // there.
        return moveNfaElementContent(stopStringLiteralDfaElementContent(pos, active3), pos + 1);
    }

    /**
     * Setting matchedKind before reading on lets '<' (249) and '{' (242) stand alone when the next
     * character extends nothing. '}' records nothing here, so a lone '}' gets its kind (259) from
     * stopStringLiteralDfaElementContent.
     */
    private final int moveStringLiteralDfa0ElementContent() {
        switch (currentChar) {
            case '<':
                matchedKind = 249;
                return moveStringLiteralDfa1ElementContent(135107988821114880L);
            case '{':
                matchedKind = 242;
                return moveStringLiteralDfa1ElementContent(288230376151711744L);
            case '}':
                return moveStringLiteralDfa1ElementContent(576460752303423488L);
            default:
                // No literal starts with this character, so the NFA starts from state 0 at
                // position 0.
                return moveNfaElementContent(0, 0);
        }
    }

    /**
     * Each set bit in active is one literal that the characters read so far still allow.
     */
    private final int moveStringLiteralDfa1ElementContent(long active) {
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            // This is called for its effect on matchedKind and matchedPos. The value returned is
            // the count of characters consumed when input ran out.
            stopStringLiteralDfaElementContent(0, active);
            return 1;
        }
        switch (currentChar) {
            case '!':
                // This carries on only if '<' opened the token. After '{' or '}' the masks share
                // no bit, so the next step falls back to the NFA.
                return moveStringLiteralDfa2ElementContent(active, 90071992547409920L);
            case '/':
                if ((active & 0x20000000000000L) != 0L) {
                    return stopAtPos(1, 245);
                }
                break;
            case '?':
                if ((active & 0x80000000000000L) != 0L) {
                    return stopAtPos(1, 247);
                }
                break;
            case '{':
                if ((active & 0x400000000000000L) != 0L) {
                    return stopAtPos(1, 250);
                }
                break;
            case '}':
                if ((active & 0x800000000000000L) != 0L) {
                    return stopAtPos(1, 251);
                }
                break;
            default:
                break;
        }
        // No two-character literal completed, so fall back with the candidates left after the
        // first character.
        return startNfaElementContent(0, 0L, 0L, 0L, active);
    }

    private final int moveStringLiteralDfa2ElementContent(long old, long active) {
        long matched;
        // Only the literals in both sets stay possible. If none do, the NFA resumes one position
        // back with the previous candidate set.
        if ((matched = active & old) == 0L) {
            return startNfaElementContent(0, 0L, 0L, 0L, old);
        }
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            stopStringLiteralDfaElementContent(1, matched);
            return 2;
        }
        switch (currentChar) {
            case '-':
                return moveStringLiteralDfa3ElementContent(matched, 18014398509481984L);
            case '[':
                return moveStringLiteralDfa3ElementContent(matched, 72057594037927936L);
            default:
                return startNfaElementContent(1, 0L, 0L, 0L, matched);
        }
    }

    private final int moveStringLiteralDfa3ElementContent(long old, long active) {
        long matched;
        if ((matched = active & old) == 0L) {
            return startNfaElementContent(1, 0L, 0L, 0L, old);
        }
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            stopStringLiteralDfaElementContent(2, matched);
            return 3;
        }
        switch (currentChar) {
            case '-':
                if ((matched & 0x40000000000000L) != 0L) {
                    return stopAtPos(3, 246);
                }
                break;
            case 'C':
                return moveStringLiteralDfa4ElementContent(matched, 72057594037927936L);
            default:
                break;
        }
        return startNfaElementContent(2, 0L, 0L, 0L, matched);
    }

    private final int moveStringLiteralDfa4ElementContent(long old, long active) {
        long matched;
        if ((matched = active & old) == 0L) {
            return startNfaElementContent(2, 0L, 0L, 0L, old);
        }
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            stopStringLiteralDfaElementContent(3, matched);
            return 4;
        }
        switch (currentChar) {
            case 'D':
                return moveStringLiteralDfa5ElementContent(matched, 72057594037927936L);
            default:
                return startNfaElementContent(3, 0L, 0L, 0L, matched);
        }
    }

    private final int moveStringLiteralDfa5ElementContent(long old, long active) {
        long matched;
        if ((matched = active & old) == 0L) {
            return startNfaElementContent(3, 0L, 0L, 0L, old);
        }
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            stopStringLiteralDfaElementContent(4, matched);
            return 5;
        }
        switch (currentChar) {
            case 'A':
                return moveStringLiteralDfa6ElementContent(matched, 72057594037927936L);
            default:
                return startNfaElementContent(4, 0L, 0L, 0L, matched);
        }
    }

    private final int moveStringLiteralDfa6ElementContent(long old, long active) {
        long matched;
        if ((matched = active & old) == 0L) {
            return startNfaElementContent(4, 0L, 0L, 0L, old);
        }
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            stopStringLiteralDfaElementContent(5, matched);
            return 6;
        }
        switch (currentChar) {
            case 'T':
                return moveStringLiteralDfa7ElementContent(matched, 72057594037927936L);
            default:
                return startNfaElementContent(5, 0L, 0L, 0L, matched);
        }
    }

    private final int moveStringLiteralDfa7ElementContent(long old, long active) {
        long matched;
        if ((matched = active & old) == 0L) {
            return startNfaElementContent(5, 0L, 0L, 0L, old);
        }
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            stopStringLiteralDfaElementContent(6, matched);
            return 7;
        }
        switch (currentChar) {
            case 'A':
                return moveStringLiteralDfa8ElementContent(matched, 72057594037927936L);
            default:
                return startNfaElementContent(6, 0L, 0L, 0L, matched);
        }
    }

    private final int moveStringLiteralDfa8ElementContent(long old, long active) {
        long matched;
        if ((matched = active & old) == 0L) {
            return startNfaElementContent(6, 0L, 0L, 0L, old);
        }
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            stopStringLiteralDfaElementContent(7, matched);
            return 8;
        }
        switch (currentChar) {
            case '[':
                if ((matched & 0x100000000000000L) != 0L) {
                    return stopAtPos(8, 248);
                }
                break;
            default:
                break;
        }
        return startNfaElementContent(7, 0L, 0L, 0L, matched);
    }

    /** Runs the NFA from {@code startState}; returns the position after the longest match. */
    private final int moveNfaElementContent(int startState, int curPos) {
        int startsAt = 0;
        newStateCount = 21;
        int i = 1;
        stateStack[0] = startState;
        int kind = Integer.MAX_VALUE;
        while (true) {
            if (++round == Integer.MAX_VALUE) {
                reInitRounds();
            }
            // Characters below 64 index a long directly, and 64 to 127 use their low six bits.
            // Larger characters go through canMove with the 256-bit tables.
            if (currentChar < '@') {
                long charBit = 1L << currentChar;
                do {
                    switch (stateStack[--i]) {
                        case 0:
                            // The `kind > N` test keeps the smallest kind number accepted in this
                            // round, so the lower number wins when two states accept the same
                            // text.
                            if ((~0xffffd9ffL & charBit) != 0L && kind > 259) {
                                kind = 259;
                            }
                            if (currentChar == '&') {
                                // Each '&' test stands on its own. Both the single state and the
                                // addStates range are queued for the next character.
                                stateStack[newStateCount++] = 14;
                            }
                            if (currentChar == '&') {
                                addStates(46, 49);
                            }
                            break;
                        case 2:
                            if (currentChar == ';' && kind > 28) {
                                kind = 28;
                            }
                            break;
                        case 14:
                            if (currentChar == '#') {
                                checkNAddTwoStates(15, 17);
                            }
                            break;
                        case 15:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                checkNAddTwoStates(15, 16);
                            }
                            break;
                        case 16:
                            if (currentChar == ';' && kind > 30) {
                                kind = 30;
                            }
                            break;
                        case 18:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                checkNAddTwoStates(18, 16);
                            }
                            break;
                        case 19:
                            if (currentChar == '&') {
                                stateStack[newStateCount++] = 14;
                            }
                            break;
                        case 20:
                            if ((~0xffffd9ffL & charBit) != 0L && kind > 259) {
                                kind = 259;
                            }
                            break;
                        default:
                            break;
                    }
                } while (i != startsAt);
            } else if (currentChar < '\u0080') {
                // For example, 'a' (97) gives charBit = 1L << (97 & 63) = 1L << 33.
                long charBit = 1L << (currentChar & 0x3f);
                do {
                    switch (stateStack[--i]) {
                        case 0:
                            if (kind > 259) {
                                kind = 259;
                            }
                            break;
                        case 1:
                            if (currentChar == 't') {
                                checkNAdd(2);
                            }
                            break;
                        case 3:
                            if (currentChar == 'l') {
                                checkNAdd(1);
                            }
                            break;
                        case 4:
                            if (currentChar == 'g') {
                                checkNAdd(1);
                            }
                            break;
                        case 5:
                            if (currentChar == 'o') {
                                checkNAdd(1);
                            }
                            break;
                        case 6:
                            if (currentChar == 'u') {
                                stateStack[newStateCount++] = 5;
                            }
                            break;
                        case 7:
                            if (currentChar == 'q') {
                                stateStack[newStateCount++] = 6;
                            }
                            break;
                        case 8:
                            if (currentChar == 'a') {
                                addStates(50, 51);
                            }
                            break;
                        case 9:
                            if (currentChar == 'p') {
                                checkNAdd(2);
                            }
                            break;
                        case 10:
                            if (currentChar == 'm') {
                                stateStack[newStateCount++] = 9;
                            }
                            break;
                        case 11:
                            if (currentChar == 's') {
                                checkNAdd(2);
                            }
                            break;
                        case 12:
                            if (currentChar == 'o') {
                                stateStack[newStateCount++] = 11;
                            }
                            break;
                        case 13:
                            if (currentChar == 'p') {
                                stateStack[newStateCount++] = 12;
                            }
                            break;
                        case 17:
                            if (currentChar == 'x') {
                                checkNAdd(18);
                            }
                            break;
                        case 18:
                            if ((0x7e0000007eL & charBit) != 0L) {
                                checkNAddTwoStates(18, 16);
                            }
                            break;
                        default:
                            break;
                    }
                } while (i != startsAt);
            } else {
                int hiByte;
                // For example, U+4E00 gives hiByte 78, hiWord 1, hiBit 1L << 14, loWord 0 and
                // loBit 1L << 0.
                int hiWord = (hiByte = currentChar >> 8) >> 6;
                long hiBit = 1L << (hiByte & 0x3f);
                int loWord = (currentChar & 0xff) >> 6;
                long loBit = 1L << (currentChar & 0x3f);
                do {
                    switch (stateStack[--i]) {
                        case 0:
                            if (canMove(hiByte, hiWord, loWord, hiBit, loBit) && kind > 259) {
                                kind = 259;
                            }
                            break;
                        default:
                            break;
                    }
                } while (i != startsAt);
            }
            // Integer.MAX_VALUE means no state accepted this character. Otherwise the match is
            // extended to curPos and the sentinel is restored for the next round.
            if (kind != Integer.MAX_VALUE) {
                matchedKind = kind;
                matchedPos = curPos;
                kind = Integer.MAX_VALUE;
            }
            curPos++;
            // The next-state half becomes the current half. In the first round startsAt is 0 and
            // new states were written from 21. If newStateCount is still 21 after the flip,
            // nothing was added and scanning stops.
            int stateCount = i = newStateCount;
            newStateCount = startsAt;
            if (stateCount == (startsAt = 21 - startsAt)) {
                return curPos;
            }
            try {
                currentChar = charStream.readChar();
            } catch (IOException e) {
                // End of input ends the token at the longest match recorded so far.
                return curPos;
            }
        }
    }

    // --- validation mode: 'lax', 'skip', 'strict' ---

    private static int stopStringLiteralDfaValidationMode(int pos) {
        // No literal in this state has an NFA fallback, so a failed literal always resumes with no
        // state.
        return -1;
    }

    private final int startNfaValidationMode(int pos, long active0, long active1, long active2, long active3) {
        return moveNfaValidationMode(stopStringLiteralDfaValidationMode(pos), pos + 1);
    }

    /**
     * Only 'l' and 's' can open a literal here. Any other character goes straight to the NFA from
     * state 0.
     */
    private final int moveStringLiteralDfa0ValidationMode() {
        switch (currentChar) {
            case 'l':
                // One bit tracks "lax". The 's' mask covers both "skip" and "strict" until the
                // second character picks one.
                return moveStringLiteralDfa1ValidationMode(262144L);
            case 's':
                return moveStringLiteralDfa1ValidationMode(655360L);
            default:
                return moveNfaValidationMode(0, 0);
        }
    }

    private final int moveStringLiteralDfa1ValidationMode(long active) {
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            // If input ends before a literal completes, no kind is recorded. The count of
            // characters read is returned.
            return 1;
        }
        switch (currentChar) {
            case 'a':
                return moveStringLiteralDfa2ValidationMode(active, 262144L);
            case 'k':
                return moveStringLiteralDfa2ValidationMode(active, 524288L);
            case 't':
                return moveStringLiteralDfa2ValidationMode(active, 131072L);
            default:
                return startNfaValidationMode(0, 0L, 0L, 0L, active);
        }
    }

    private final int moveStringLiteralDfa2ValidationMode(long old, long active) {
        long matched;
        if ((matched = active & old) == 0L) {
            return startNfaValidationMode(0, 0L, 0L, 0L, old);
        }
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            return 2;
        }
        switch (currentChar) {
            case 'i':
                return moveStringLiteralDfa3ValidationMode(matched, 524288L);
            case 'r':
                return moveStringLiteralDfa3ValidationMode(matched, 131072L);
            case 'x':
                // The full "lax" was read, so the token ends at position 2 with kind 210.
                if ((matched & 0x40000L) != 0L) {
                    return stopAtPos(2, 210);
                }
                break;
            default:
                break;
        }
        return startNfaValidationMode(1, 0L, 0L, 0L, matched);
    }

    private final int moveStringLiteralDfa3ValidationMode(long old, long active) {
        long matched;
        if ((matched = active & old) == 0L) {
            return startNfaValidationMode(1, 0L, 0L, 0L, old);
        }
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            return 3;
        }
        switch (currentChar) {
            case 'i':
                return moveStringLiteralDfa4ValidationMode(matched, 131072L);
            case 'p':
                // The full "skip" was read, so the token ends at position 3 with kind 211.
                if ((matched & 0x80000L) != 0L) {
                    return stopAtPos(3, 211);
                }
                break;
            default:
                break;
        }
        return startNfaValidationMode(2, 0L, 0L, 0L, matched);
    }

    private final int moveStringLiteralDfa4ValidationMode(long old, long active) {
        long matched;
        if ((matched = active & old) == 0L) {
            return startNfaValidationMode(2, 0L, 0L, 0L, old);
        }
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            return 4;
        }
        switch (currentChar) {
            case 'c':
                return moveStringLiteralDfa5ValidationMode(matched, 131072L);
            default:
                return startNfaValidationMode(3, 0L, 0L, 0L, matched);
        }
    }

    private final int moveStringLiteralDfa5ValidationMode(long old, long active) {
        long matched;
        if ((matched = active & old) == 0L) {
            return startNfaValidationMode(3, 0L, 0L, 0L, old);
        }
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            return 5;
        }
        switch (currentChar) {
            case 't':
                // The full "strict" was read, so the token ends at position 5 with kind 209.
                if ((matched & 0x20000L) != 0L) {
                    return stopAtPos(5, 209);
                }
                break;
            default:
                break;
        }
        return startNfaValidationMode(4, 0L, 0L, 0L, matched);
    }

    /** Runs the NFA from {@code startState}; returns the position after the longest match. */
    private final int moveNfaValidationMode(int startState, int curPos) {
        int startsAt = 0;
        newStateCount = 1;
        int i = 1;
        stateStack[0] = startState;
        int kind = Integer.MAX_VALUE;
        while (true) {
            if (++round == Integer.MAX_VALUE) {
                reInitRounds();
            }
            if (currentChar < '@') {
                long charBit = 1L << currentChar;
                do {
                    switch (stateStack[--i]) {
                        case 0:
                            // Characters outside the mask end the run. Characters of 64 and above
                            // are never tested here, so they always end it too.
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            // State 0 is the only accepting state, so no priority check is needed.
                            // Re-adding state 0 makes a whole run of mask characters one kind-18
                            // token.
                            kind = 18;
                            stateStack[newStateCount++] = 0;
                            break;
                        default:
                            break;
                    }
                } while (i != startsAt);
            }
            int ignored = 0;
            if (kind != Integer.MAX_VALUE) {
                matchedKind = kind;
                matchedPos = curPos;
                kind = Integer.MAX_VALUE;
            }
            curPos++;
            int stateCount = i = newStateCount;
            newStateCount = startsAt;
            // With one-slot halves, startsAt alternates between 0 and 1. If newStateCount did not
            // move past the old startsAt, no state survived and the token ends.
            if (stateCount == (startsAt = 1 - startsAt)) {
                return curPos;
            }
            try {
                currentChar = charStream.readChar();
            } catch (IOException e) {
                return curPos;
            }
        }
    }

    // --- expressions: operators, punctuation and keywords ---

    private static int stopStringLiteralDfaExpression(int pos, long active0, long active2) {
        // This maps the position reached and the literals still possible to the NFA state scanning
        // resumes from; -1 means none. Within each position the first matching test wins, so the
        // order of the tests matters where masks overlap.
        switch (pos) {
            case 0:
                if ((active2 & 0x400000000L) != 0L) {
                    return 454;
                }
                if ((active2 & 0x3080028820426000L) != 0L) {
                    return 508;
                }
                if ((active0 & 0xc00000000L) != 0L) {
                    return 509;
                }
                if ((active2 & 0x48000000000100L) != 0L) {
                    return 167;
                }
                if ((active2 & 0x6000000000L) != 0L) {
                    return 135;
                }
                if ((active2 & 0x104800000000021L) != 0L) {
                    return 485;
                }
                if ((active2 & 0x40000000L) != 0L) {
                    return 58;
                }
                if ((active2 & 0x1a10L) != 0L) {
                    return 429;
                }
                if ((active2 & 0x2400000000000L) != 0L) {
                    return 477;
                }
                if ((active2 & 0x1000000000L) != 0L) {
                    return 104;
                }
                if ((active2 & 0x200000003a00000L) != 0L) {
                    return 403;
                }
                if ((active0 & 0x8000000000L) != 0L) {
                    return 510;
                }
                if ((active2 & 0x18000L) != 0L) {
                    return 69;
                }
                return -1;
            case 1:
                if ((active2 & 0x4800000000000L) != 0L) {
                    return 511;
                }
                if ((active2 & 0x8000L) != 0L) {
                    return 66;
                }
                if ((active2 & 0x318202f822637b31L) != 0L) {
                    return 508;
                }
                if ((active2 & 0x48000000000000L) != 0L) {
                    return 166;
                }
                if ((active2 & 0x400000000000L) != 0L) {
                    return 476;
                }
                if ((active2 & 0x200000001800000L) != 0L) {
                    return 412;
                }
                if ((active2 & 0x400000000L) != 0L) {
                    return 465;
                }
                return -1;
            case 2:
                if ((active2 & 0x33ce02b820e00b30L) != 0L) {
                    return 508;
                }
                if ((active2 & 0x400000000000L) != 0L) {
                    return 475;
                }
                return -1;
            case 3:
                if ((active2 & 0x33ce42b800e00a10L) != 0L) {
                    return 508;
                }
                return -1;
            case 4:
                if ((active2 & 0x21ce029800c00810L) != 0L) {
                    return 508;
                }
                return -1;
            case 5:
                if ((active2 & 0x20ce001800c00810L) != 0L) {
                    return 508;
                }
                return -1;
            case 6:
                if ((active2 & 0x4e001000800010L) != 0L) {
                    return 508;
                }
                return -1;
            case 7:
                if ((active2 & 0xe001000800010L) != 0L) {
                    return 508;
                }
                return -1;
            case 8:
                if ((active2 & 0xe001000800000L) != 0L) {
                    return 508;
                }
                return -1;
            default:
                return -1;
        }
    }

    private final int startNfaExpression(int pos, long active0, long active1, long active2) {
        return moveNfaExpression(stopStringLiteralDfaExpression(pos, active0, active2), pos + 1);
    }

    /**
     * The literal kind is recorded at pos first, so it stands unless the NFA, continuing from
     * state, accepts a longer run.
     */
    private final int startNfaWithStatesExpression(int pos, int kind, int state) {
        this.matchedKind = kind;
        this.matchedPos = pos;
        try {
            currentChar = charStream.readChar();
        } catch (IOException e) {
            // End of input right after the literal leaves the recorded kind as the token.
            return pos + 1;
        }
        return moveNfaExpression(state, pos + 1);
    }

    private final int moveStringLiteralDfa0Expression() {
        switch (currentChar) {
            case '!':
                // Unlike '(' or '<', no kind is recorded before reading on. A lone '!' yields a
                // token only through the failed-literal fallback.
                return moveStringLiteralDfa1Expression(0L, 0L, 2147483648L);
            case '$':
                return stopAtPos(0, 49);
            case '(':
                // '(' alone is kind 118, which stands unless the next character extends it.
                matchedKind = 118;
                return moveStringLiteralDfa1Expression(65536L, 0L, 0L);
            case ')':
                // ')' is kept as kind 39 unless the NFA from state 510 matches something longer.
                return startNfaWithStatesExpression(0, 39, 510);
            case '*':
                // '*' is kept as kind 158 unless the NFA from state 58 matches something longer.
                return startNfaWithStatesExpression(0, 158, 58);
            case '+':
                return stopAtPos(0, 120);
            case ',':
                return stopAtPos(0, 135);
            case '-':
                return stopAtPos(0, 119);
            case '.':
                matchedKind = 35;
                // '.' alone is kind 35, which stands if no longer literal follows.
                return moveStringLiteralDfa1Expression(17179869184L, 0L, 0L);
            case '/':
                matchedKind = 127;
                return moveStringLiteralDfa1Expression(0L, 4611686018427387904L, 0L);
            case ':':
                return moveStringLiteralDfa1Expression(0L, 0L, 64L);
            case ';':
                return stopAtPos(0, 125);
            case '<':
                matchedKind = 156;
                return moveStringLiteralDfa1Expression(0L, 0L, 201326592L);
            case '=':
                return stopAtPos(0, 138);
            case '>':
                matchedKind = 148;
                return moveStringLiteralDfa1Expression(0L, 0L, 786432L);
            case '?':
                return stopAtPos(0, 121);
            case '[':
                return stopAtPos(0, 117);
            case ']':
                return stopAtPos(0, 38);
            case 'a':
                return moveStringLiteralDfa1Expression(0L, 0L, 73324231433125921L);
            case 'b':
                return moveStringLiteralDfa1Expression(0L, 0L, 36028797018963968L);
            case 'c':
                return moveStringLiteralDfa1Expression(0L, 0L, 633318697598976L);
            case 'd':
                return moveStringLiteralDfa1Expression(0L, 0L, 20266198323167488L);
            case 'e':
                return moveStringLiteralDfa1Expression(0L, 0L, 6672L);
            case 'g':
                return moveStringLiteralDfa1Expression(0L, 0L, 4218880L);
            case 'i':
                return moveStringLiteralDfa1Expression(0L, 0L, 144115188136673280L);
            case 'l':
                return moveStringLiteralDfa1Expression(0L, 0L, 98304L);
            case 'm':
                return moveStringLiteralDfa1Expression(0L, 0L, 2305843009750564864L);
            case 'n':
                return moveStringLiteralDfa1Expression(0L, 0L, 131072L);
            case 'o':
                return moveStringLiteralDfa1Expression(0L, 0L, 17179869184L);
            case 'r':
                return moveStringLiteralDfa1Expression(0L, 0L, 34359738368L);
            case 's':
                return moveStringLiteralDfa1Expression(0L, 0L, 68719476736L);
            case 't':
                return moveStringLiteralDfa1Expression(0L, 0L, 412316860416L);
            case 'u':
                return moveStringLiteralDfa1Expression(0L, 0L, 549755813888L);
            case 'w':
                return moveStringLiteralDfa1Expression(0L, 0L, 1152923703630102528L);
            case '{':
                return stopAtPos(0, 93);
            case '|':
                return stopAtPos(0, 168);
            case '}':
                return stopAtPos(0, 76);
            default:
                // No literal starts with this character, so the NFA starts from state 8 at
                // position 0.
                return moveNfaExpression(8, 0);
        }
    }
}

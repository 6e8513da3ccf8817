package oracle.xquery.parser;

import java.io.IOException;
import java.util.Vector;

/**
 * Tokenizer whose methods return the input position reached. Each scanning method leaves the best
 * token found so far in matchedKind and matchedLength. Character classes are 256-bit sets, each
 * held as four longs.
 */
public final class XQueryLexer implements XQueryParserConstants
{
    private Vector pendingTokens = new Vector<>();
    /**
     * Each array is a 256-bit set: word i holds bits 64*i to 64*i+63. The predicates for
     * characters outside ASCII index these sets by high byte and low byte.
     */
    static final long[] stateMask0;
    static final long[] stateMask1;
    static final long[] stateMask2;
    static final long[] charBitsH;
    static final long[] charBitsI;
    static final long[] charBitsQ;
    static final long[] charBitsW;
    static final long[] charBitsX;
    static final long[] axisBitsZ;
    static final long[] anyCharBitsN;
    static final long[] charMaskO;
    static final long[] charMaskP;
    static final long[] charMaskUpperQ;
    static final long[] charMaskR;
    static final long[] charMaskS;

    static {
        stateMask0 = new long[] { 0L, 0L, 0L, -36028797027352577L };
        stateMask1 = new long[] { 9219994337134247935L, 9223372036854775294L, -1L, -274156627316187121L };
        stateMask2 = new long[] { 16777215L, -65536L, -576458553280167937L, 3L };
        charBitsH = new long[] { 576460743713488896L, -562949953419266L, 9007199254740991999L, 412319973375L };
        charBitsI = new long[] { 2594073385365405664L, 17163091968L, 271902628478820320L, 844440767823872L };
        charBitsQ = new long[] { 5764607523034749677L, 12493387738468353L, -756383734487318528L, 144405459145588743L };
        charBitsW = new long[] { -1L, -1L, 274877906943L, 0L };
        charBitsX = new long[] { -1L, -1L, 68719476735L, 0L };
        axisBitsZ = new long[] { 16777215L, -65536L, -576458553280167937L, 196611L };
        anyCharBitsN = new long[] { -2L, -1L, -1L, Long.MAX_VALUE };
        charMaskO = new long[] { 0L, 0L, -1L, -1L };
        charMaskP = new long[] { -1L, -1L, -1L, 4611686018427387903L };
        charMaskUpperQ = new long[] { -2L, -1L, -1L, -1L };
    }

    protected CharStream charStream;
    /**
     * The scanning methods use this array as two alternating halves: the states live for the
     * current character and the states collected for the next one. scanQuotedContent uses entries
     * 0 to 187 as two halves of 94, and scanSpace uses entries 0 and 1.
     */
    private final int[] stateStack = new int[2160];
    protected char currentChar;
    /**
     * Next free slot in the half that receives states for the next character.
     */
    int stackTop;
    /**
     * Bumped once per character scanned. When it reaches Integer.MAX_VALUE, resetLookahead is
     * called so the next increment does not wrap negative.
     */
    int stepCount;
    /**
     * Input position of the last accepted character of the best match. It is valid only together
     * with matchedKind.
     */
    int matchedLength;
    int matchedKind;

    // NFA scan over quoted literals, entity and character references, names and whitespace
    private final int scanQuotedContent(int startState, int position) {
        // The live states for the current character are read from stateIndex down to startsAt. New
        // states are pushed from stackTop, which starts at 94, the other half. The two halves swap
        // after every character.
        int startsAt = 0;
        stackTop = 94;
        int stateIndex = 1;
        stateStack[0] = startState;
        // Integer.MAX_VALUE means no token kind has been accepted at this character. When several
        // states accept, the smallest kind number wins, hence the "kind > n" guards.
        int kind = Integer.MAX_VALUE;
        while (true) {
            // A counter wrap would break the per-round bookkeeping used by the state-adding
            // helpers, so it is reset first.
            if (++stepCount == Integer.MAX_VALUE) {
                resetLookahead();
            }
            // Characters 0 to 63 map straight to one bit of a long. For example, '"' (34) becomes
            // 1L << 34.
            if (currentChar < '@') {
                long charBit = 1L << currentChar;
                do {
                    switch (stateStack[--stateIndex]) {
                        case 0:
                            if (currentChar == '"') {
                                checkAndAddStates(191, 194);
                            }
                            break;
                        case 1:
                            if (currentChar == '&') {
                                addStates(195, 198);
                            }
                            break;
                        case 3:
                            if (currentChar == ';') {
                                checkAndAddStates(191, 194);
                            }
                            break;
                        case 4:
                            if (currentChar == '#') {
                                checkAndAddTwoStates(5, 6);
                            }
                            break;
                        case 5:
                            // 0x3ff000000000000L has bits 48 to 57 set, which are '0' to '9'. This
                            // is the decimal form of a character reference, as in "&#65;".
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                checkAndAddTwoStates(5, 3);
                            }
                            break;
                        case 7:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                checkAndAddTwoStates(7, 3);
                            }
                            break;
                        case 8:
                            if (currentChar == '&') {
                                stateStack[stackTop++] = 4;
                            }
                            break;
                        case 9:
                            // Any character except '"' (bit 34) and '&' (bit 38) stays inside a
                            // double-quoted literal. '&' must start a reference instead.
                            if ((~0x4400000000L & charBit) != 0L) {
                                checkAndAddStates(191, 194);
                            }
                            break;
                        // A closing '"' accepts kind 7. State 0 is pushed so that an immediately
                        // following '"' re-enters the literal. A doubled quote therefore continues
                        // the same token instead of ending it.
                        case 10:
                            if (currentChar != '"') {
                                break;
                            }
                            if (kind > 7) {
                                kind = 7;
                            }
                            stateStack[stackTop++] = 0;
                            break;
                        case 22:
                            if (currentChar == '\'') {
                                checkAndAddStates(187, 190);
                            }
                            break;
                        case 23:
                            if (currentChar == '&') {
                                addStates(199, 202);
                            }
                            break;
                        case 25:
                            if (currentChar == ';') {
                                checkAndAddStates(187, 190);
                            }
                            break;
                        case 26:
                            if (currentChar == '#') {
                                checkAndAddTwoStates(27, 28);
                            }
                            break;
                        case 27:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                checkAndAddTwoStates(27, 25);
                            }
                            break;
                        case 29:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                checkAndAddTwoStates(29, 25);
                            }
                            break;
                        case 30:
                            if (currentChar == '&') {
                                stateStack[stackTop++] = 26;
                            }
                            break;
                        case 31:
                            // In a single-quoted literal the excluded characters are '&' (bit 38)
                            // and '\'' (bit 39).
                            if ((~0xc000000000L & charBit) != 0L) {
                                checkAndAddStates(187, 190);
                            }
                            break;
                        // Same doubling rule as state 10: two adjacent apostrophes keep the
                        // literal open.
                        case 32:
                            if (currentChar != '\'') {
                                break;
                            }
                            if (kind > 7) {
                                kind = 7;
                            }
                            stateStack[stackTop++] = 22;
                            break;
                        // Start state: whitespace gives kind 18, a quote opens a literal, and a
                        // name start gives kind 8. An 'a' is also tracked, because "at" followed
                        // by whitespace and a quoted literal leads to kind 96.
                        case 44:
                            // 0x100002600L has bits 9, 10, 13 and 32 set: tab, line feed, carriage
                            // return and space.
                            if ((0x100002600L & charBit) != 0L) {
                                if (kind > 18) {
                                    kind = 18;
                                }
                                checkAndAddState(46);
                                break;
                            }
                            if (currentChar == '\'') {
                                checkAndAddStates(187, 190);
                                break;
                            }
                            if (currentChar == '"') {
                                checkAndAddStates(191, 194);
                            }
                            break;
                        case 45:
                            // Name continuation: bits 45, 46 and 48 to 57 are '-', '.' and the
                            // digits. Letters and '_' are tested in the 64 to 127 branch.
                            if ((0x3ff600000000000L & charBit) == 0L) {
                                break;
                            }
                            if (kind > 8) {
                                kind = 8;
                            }
                            stateStack[stackTop++] = 45;
                            break;
                        case 46:
                            if ((0x100002600L & charBit) == 0L) {
                                break;
                            }
                            if (kind > 18) {
                                kind = 18;
                            }
                            checkAndAddState(46);
                            break;
                        case 48:
                            if ((0x100002600L & charBit) != 0L) {
                                checkAndAddStates(240, 242);
                            }
                            break;
                        case 49:
                            if (currentChar == '"') {
                                checkAndAddStates(243, 246);
                            }
                            break;
                        case 50:
                            if (currentChar == '&') {
                                addStates(247, 250);
                            }
                            break;
                        case 52:
                            if (currentChar == ';') {
                                checkAndAddStates(243, 246);
                            }
                            break;
                        case 53:
                            if (currentChar == '#') {
                                checkAndAddTwoStates(54, 55);
                            }
                            break;
                        case 54:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                checkAndAddTwoStates(54, 52);
                            }
                            break;
                        case 56:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                checkAndAddTwoStates(56, 52);
                            }
                            break;
                        case 57:
                            if (currentChar == '&') {
                                stateStack[stackTop++] = 53;
                            }
                            break;
                        case 58:
                            if ((~0x4400000000L & charBit) != 0L) {
                                checkAndAddStates(243, 246);
                            }
                            break;
                        // Closing quote of the literal reached through "at". It accepts kind 96
                        // and, like states 10 and 32, lets a doubled quote continue the literal.
                        case 59:
                            if (currentChar != '"') {
                                break;
                            }
                            if (kind > 96) {
                                kind = 96;
                            }
                            checkAndAddState(49);
                            break;
                        case 71:
                            if (currentChar == '\'') {
                                checkAndAddStates(251, 254);
                            }
                            break;
                        case 72:
                            if (currentChar == '&') {
                                addStates(255, 258);
                            }
                            break;
                        case 74:
                            if (currentChar == ';') {
                                checkAndAddStates(251, 254);
                            }
                            break;
                        case 75:
                            if (currentChar == '#') {
                                checkAndAddTwoStates(76, 77);
                            }
                            break;
                        case 76:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                checkAndAddTwoStates(76, 74);
                            }
                            break;
                        case 78:
                            if ((0x3ff000000000000L & charBit) != 0L) {
                                checkAndAddTwoStates(78, 74);
                            }
                            break;
                        case 79:
                            if (currentChar == '&') {
                                stateStack[stackTop++] = 75;
                            }
                            break;
                        case 80:
                            if ((~0xc000000000L & charBit) != 0L) {
                                checkAndAddStates(251, 254);
                            }
                            break;
                        case 81:
                            if (currentChar != '\'') {
                                break;
                            }
                            if (kind > 96) {
                                kind = 96;
                            }
                            checkAndAddState(71);
                            break;
                        default:
                            break;
                    }
                } while (stateIndex != startsAt);
            } else if (currentChar < '\u0080') {
                // Characters 64 to 127 reuse bit positions 0 to 63 after masking with 0x3f. For
                // example, 'x' (120) becomes bit 56.
                long charBit = 1L << (currentChar & 0x3f);
                do {
                    switch (stateStack[--stateIndex]) {
                        // States 2 and 11 to 21 spell the named references "lt", "gt", "quot",
                        // "amp" and "apos", each ending at state 3, which expects ';'.
                        case 2:
                            if (currentChar == 't') {
                                checkAndAddState(3);
                            }
                            break;
                        case 6:
                            if (currentChar == 'x') {
                                checkAndAddState(7);
                            }
                            break;
                        case 7:
                            // 0x7e0000007eL has bits 1 to 6 and 33 to 38 set, which are 'A' to 'F'
                            // (65 to 70) and 'a' to 'f' (97 to 102). These are the hex digits
                            // after "&#x".
                            if ((0x7e0000007eL & charBit) != 0L) {
                                checkAndAddTwoStates(7, 3);
                            }
                            break;
                        // Every character in 64 to 127 counts as literal content, because '"', '&'
                        // and '\'' all lie below 64.
                        case 9:
                            addStates(191, 194);
                            break;
                        case 11:
                            if (currentChar == 'l') {
                                checkAndAddState(2);
                            }
                            break;
                        case 12:
                            if (currentChar == 'g') {
                                checkAndAddState(2);
                            }
                            break;
                        case 13:
                            if (currentChar == 'o') {
                                checkAndAddState(2);
                            }
                            break;
                        case 14:
                            if (currentChar == 'u') {
                                stateStack[stackTop++] = 13;
                            }
                            break;
                        case 15:
                            if (currentChar == 'q') {
                                stateStack[stackTop++] = 14;
                            }
                            break;
                        case 16:
                            if (currentChar == 'a') {
                                addStates(216, 217);
                            }
                            break;
                        case 17:
                            if (currentChar == 'p') {
                                checkAndAddState(3);
                            }
                            break;
                        case 18:
                            if (currentChar == 'm') {
                                stateStack[stackTop++] = 17;
                            }
                            break;
                        case 19:
                            if (currentChar == 's') {
                                checkAndAddState(3);
                            }
                            break;
                        case 20:
                            if (currentChar == 'o') {
                                stateStack[stackTop++] = 19;
                            }
                            break;
                        case 21:
                            if (currentChar == 'p') {
                                stateStack[stackTop++] = 20;
                            }
                            break;
                        case 24:
                            if (currentChar == 't') {
                                checkAndAddState(25);
                            }
                            break;
                        case 28:
                            if (currentChar == 'x') {
                                checkAndAddState(29);
                            }
                            break;
                        case 29:
                            if ((0x7e0000007eL & charBit) != 0L) {
                                checkAndAddTwoStates(29, 25);
                            }
                            break;
                        case 31:
                            addStates(187, 190);
                            break;
                        case 33:
                            if (currentChar == 'l') {
                                checkAndAddState(24);
                            }
                            break;
                        case 34:
                            if (currentChar == 'g') {
                                checkAndAddState(24);
                            }
                            break;
                        case 35:
                            if (currentChar == 'o') {
                                checkAndAddState(24);
                            }
                            break;
                        case 36:
                            if (currentChar == 'u') {
                                stateStack[stackTop++] = 35;
                            }
                            break;
                        case 37:
                            if (currentChar == 'q') {
                                stateStack[stackTop++] = 36;
                            }
                            break;
                        case 38:
                            if (currentChar == 'a') {
                                addStates(218, 219);
                            }
                            break;
                        case 39:
                            if (currentChar == 'p') {
                                checkAndAddState(25);
                            }
                            break;
                        case 40:
                            if (currentChar == 'm') {
                                stateStack[stackTop++] = 39;
                            }
                            break;
                        case 41:
                            if (currentChar == 's') {
                                checkAndAddState(25);
                            }
                            break;
                        case 42:
                            if (currentChar == 'o') {
                                stateStack[stackTop++] = 41;
                            }
                            break;
                        case 43:
                            if (currentChar == 'p') {
                                stateStack[stackTop++] = 42;
                            }
                            break;
                        // 0x7fffffe87fffffeL holds 'A' to 'Z' (bits 1 to 26), '_' (95, bit 31) and
                        // 'a' to 'z' (bits 33 to 58). The first two characters of "at" are also
                        // valid name characters, so both the name path and the 'a' path stay live.
                        case 44:
                            if ((0x7fffffe87fffffeL & charBit) != 0L) {
                                if (kind > 8) {
                                    kind = 8;
                                }
                                checkAndAddState(45);
                            }
                            if (currentChar == 'a') {
                                stateStack[stackTop++] = 47;
                            }
                            break;
                        case 45:
                            if ((0x7fffffe87fffffeL & charBit) == 0L) {
                                break;
                            }
                            if (kind > 8) {
                                kind = 8;
                            }
                            checkAndAddState(45);
                            break;
                        case 47:
                            // "at" is complete. States 240 to 242 allow optional whitespace (state
                            // 48) and then an opening quote.
                            if (currentChar == 't') {
                                addStates(240, 242);
                            }
                            break;
                        case 51:
                            if (currentChar == 't') {
                                checkAndAddState(52);
                            }
                            break;
                        case 55:
                            if (currentChar == 'x') {
                                checkAndAddState(56);
                            }
                            break;
                        case 56:
                            if ((0x7e0000007eL & charBit) != 0L) {
                                checkAndAddTwoStates(56, 52);
                            }
                            break;
                        case 58:
                            addStates(243, 246);
                            break;
                        case 60:
                            if (currentChar == 'l') {
                                checkAndAddState(51);
                            }
                            break;
                        case 61:
                            if (currentChar == 'g') {
                                checkAndAddState(51);
                            }
                            break;
                        case 62:
                            if (currentChar == 'o') {
                                checkAndAddState(51);
                            }
                            break;
                        case 63:
                            if (currentChar == 'u') {
                                stateStack[stackTop++] = 62;
                            }
                            break;
                        case 64:
                            if (currentChar == 'q') {
                                stateStack[stackTop++] = 63;
                            }
                            break;
                        case 65:
                            if (currentChar == 'a') {
                                addStates(259, 260);
                            }
                            break;
                        case 66:
                            if (currentChar == 'p') {
                                checkAndAddState(52);
                            }
                            break;
                        case 67:
                            if (currentChar == 'm') {
                                stateStack[stackTop++] = 66;
                            }
                            break;
                        case 68:
                            if (currentChar == 's') {
                                checkAndAddState(52);
                            }
                            break;
                        case 69:
                            if (currentChar == 'o') {
                                stateStack[stackTop++] = 68;
                            }
                            break;
                        case 70:
                            if (currentChar == 'p') {
                                stateStack[stackTop++] = 69;
                            }
                            break;
                        case 73:
                            if (currentChar == 't') {
                                checkAndAddState(74);
                            }
                            break;
                        case 77:
                            if (currentChar == 'x') {
                                checkAndAddState(78);
                            }
                            break;
                        case 78:
                            if ((0x7e0000007eL & charBit) != 0L) {
                                checkAndAddTwoStates(78, 74);
                            }
                            break;
                        case 80:
                            addStates(251, 254);
                            break;
                        case 82:
                            if (currentChar == 'l') {
                                checkAndAddState(73);
                            }
                            break;
                        case 83:
                            if (currentChar == 'g') {
                                checkAndAddState(73);
                            }
                            break;
                        case 84:
                            if (currentChar == 'o') {
                                checkAndAddState(73);
                            }
                            break;
                        case 85:
                            if (currentChar == 'u') {
                                stateStack[stackTop++] = 84;
                            }
                            break;
                        case 86:
                            if (currentChar == 'q') {
                                stateStack[stackTop++] = 85;
                            }
                            break;
                        case 87:
                            if (currentChar == 'a') {
                                addStates(261, 262);
                            }
                            break;
                        case 88:
                            if (currentChar == 'p') {
                                checkAndAddState(74);
                            }
                            break;
                        case 89:
                            if (currentChar == 'm') {
                                stateStack[stackTop++] = 88;
                            }
                            break;
                        case 90:
                            if (currentChar == 's') {
                                checkAndAddState(74);
                            }
                            break;
                        case 91:
                            if (currentChar == 'o') {
                                stateStack[stackTop++] = 90;
                            }
                            break;
                        case 92:
                            if (currentChar == 'p') {
                                stateStack[stackTop++] = 91;
                            }
                            break;
                        case 93:
                            if (currentChar == 'a') {
                                stateStack[stackTop++] = 47;
                            }
                            break;
                        default:
                            break;
                    }
                } while (stateIndex != startsAt);
            } else {
                // characters outside ASCII are looked up by high and low byte
                int hiByte;
                int hiWord = (hiByte = currentChar >> 8) >> 6;
                long hiBit = 1L << (hiByte & 0x3f);
                int loWord = (currentChar & 0xff) >> 6;
                long loBit = 1L << (currentChar & 0x3f);
                do {
                    switch (stateStack[--stateIndex]) {
                        case 9:
                            if (isValueChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                addStates(191, 194);
                            }
                            break;
                        case 31:
                            if (isValueChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                addStates(187, 190);
                            }
                            break;
                        case 44:
                            if (!isNameStartChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                break;
                            }
                            if (kind > 8) {
                                kind = 8;
                            }
                            checkAndAddState(45);
                            break;
                        case 45:
                            if (!isNameChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                break;
                            }
                            if (kind > 8) {
                                kind = 8;
                            }
                            checkAndAddState(45);
                            break;
                        case 58:
                            if (isValueChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                addStates(243, 246);
                            }
                            break;
                        case 80:
                            if (isValueChar(hiByte, hiWord, loWord, hiBit, loBit)) {
                                addStates(251, 254);
                            }
                            break;
                        default:
                            break;
                    }
                } while (stateIndex != startsAt);
            }
            // Records the best kind accepted at this position. A later, longer match overwrites
            // it, so the longest match wins.
            if (kind != Integer.MAX_VALUE) {
                matchedKind = kind;
                matchedLength = position;
                kind = Integer.MAX_VALUE;
            }
            position++;
            // Swap halves. stateIndex gets the end of the newly filled half, pushing restarts at
            // the old half, and startsAt flips between 0 and 94. If no state was pushed, newCount
            // equals the new startsAt and the scan stops.
            int newCount = stateIndex = stackTop;
            stackTop = startsAt;
            if (newCount == (startsAt = 94 - startsAt)) {
                // Returned when no state survives. The result is one past the last position
                // examined.
                return position;
            }
            try {
                currentChar = charStream.readChar();
            } catch (IOException ex) {
                // A read failure is treated as end of input. The best match already recorded in
                // matchedKind and matchedLength stands.
                return position;
            }
        }
    }
    
    /**
     * Always -1. No state in scanSpace matches -1, so a scan started with it accepts nothing.
     */
    private static int noState2(final int n) {
        return -1;
    }
    
    /**
     * The bit arguments are ignored. Since state -1 matches nothing, the result is always n + 2
     * and matchedKind is left unchanged.
     */
    private final int fallBackScan(final int n, final long n2, final long n3, final long n4, final long n5) {
        return scanSpace(noState2(n), n + 1);
    }
    
    /**
     * Entry for the keyword matcher. Each long argument passed down is a set of still-possible
     * token kinds: 0x10000 for "(:", 0x800 for "strip" and 0x400 for "preserve".
     */
    private final int scanKeywordStart3() {
        switch (currentChar) {
            case '(': {
                return matchSecondChar(65536L, 0L);
            }
            case 's': {
                return matchSecondChar(0L, 2048L);
            }
            case 'p': {
                return matchSecondChar(0L, 1024L);
            }
            default: {
                // No keyword can start here, so only a run of whitespace is tried from position 0.
                return scanSpace(0, 0);
            }
        }
    }
    
    private final int matchSecondChar(final long n, final long n2) {
        try {
            currentChar = charStream.readChar();
        }
        catch (IOException ex) {
            // End of input after one character. The returned value is the number of characters
            // consumed, and the later match methods follow the same rule (2, 3, and so on).
            return 1;
        }
        switch (currentChar) {
            case ':': {
                // "(:" is only accepted if its bit is still in the candidate set.
                if ((n & 0x10000L) != 0x0L) {
                    return acceptToken(1, 16);
                }
                break;
            }
            case 't': {
                return matchThirdChar(n, 0L, n2, 2048L);
            }
            case 'r': {
                return matchThirdChar(n, 0L, n2, 1024L);
            }
        }
        return fallBackScan(0, n, 0L, 0L, n2);
    }
    
    private final int matchThirdChar(final long n, final long n2, final long n3, final long n4) {
        final long n5;
        // The candidate set is narrowed with the kinds that allow this character. If it becomes
        // empty, no keyword can match and the position is handed to fallBackScan.
        if ((n2 & n | (n5 = n4 & n3)) == 0x0L) {
            return fallBackScan(0, n, 0L, 0L, n3);
        }
        try {
            currentChar = charStream.readChar();
        }
        catch (IOException ex) {
            return 2;
        }
        switch (currentChar) {
            case 'r': {
                return matchFourthChar(n5, 2048L);
            }
            case 'e': {
                return matchFourthChar(n5, 1024L);
            }
        }
        return fallBackScan(1, 0L, 0L, 0L, n5);
    }
    
    private final int matchFourthChar(final long n, final long n2) {
        final long n3;
        if ((n3 = n2 & n) == 0x0L) {
            return fallBackScan(1, 0L, 0L, 0L, n);
        }
        try {
            currentChar = charStream.readChar();
        }
        catch (IOException ex) {
            return 3;
        }
        switch (currentChar) {
            case 's': {
                return matchFifthChar(n3, 1024L);
            }
            case 'i': {
                return matchFifthChar(n3, 2048L);
            }
        }
        return fallBackScan(2, 0L, 0L, 0L, n3);
    }
    
    private final int matchFifthChar(final long n, final long n2) {
        final long n3;
        if ((n3 = n2 & n) == 0x0L) {
            return fallBackScan(2, 0L, 0L, 0L, n);
        }
        try {
            currentChar = charStream.readChar();
        }
        catch (IOException ex) {
            return 4;
        }
        switch (currentChar) {
            case 'e': {
                return matchSixthChar(n3, 1024L);
            }
            case 'p': {
                // "strip" is complete on 'p' only if its bit 0x800 is still set. acceptToken
                // receives its last index, 4, and kind 203.
                if ((n3 & 0x800L) != 0x0L) {
                    return acceptToken(4, 203);
                }
                break;
            }
        }
        return fallBackScan(3, 0L, 0L, 0L, n3);
    }
    
    private final int matchSixthChar(final long n, final long n2) {
        final long n3;
        if ((n3 = n2 & n) == 0x0L) {
            return fallBackScan(3, 0L, 0L, 0L, n);
        }
        try {
            currentChar = charStream.readChar();
        }
        catch (IOException ex) {
            return 5;
        }
        switch (currentChar) {
            case 'r': {
                return matchSeventhChar(n3, 1024L);
            }
        }
        return fallBackScan(4, 0L, 0L, 0L, n3);
    }
    
    private final int matchSeventhChar(final long n, final long n2) {
        final long n3;
        if ((n3 = n2 & n) == 0x0L) {
            return fallBackScan(4, 0L, 0L, 0L, n);
        }
        try {
            currentChar = charStream.readChar();
        }
        catch (IOException ex) {
            return 6;
        }
        switch (currentChar) {
            case 'v': {
                return matchEighthChar(n3, 1024L);
            }
        }
        return fallBackScan(5, 0L, 0L, 0L, n3);
    }
    
    private final int matchEighthChar(final long n, final long n2) {
        final long n3;
        if ((n3 = n2 & n) == 0x0L) {
            return fallBackScan(5, 0L, 0L, 0L, n);
        }
        try {
            currentChar = charStream.readChar();
        }
        catch (IOException ex) {
            return 7;
        }
        switch (currentChar) {
            case 'e': {
                // "preserve" is complete on the final 'e' at index 7. It accepts kind 202 only
                // while bit 0x400 survives.
                if ((n3 & 0x400L) != 0x0L) {
                    return acceptToken(7, 202);
                }
                break;
            }
        }
        return fallBackScan(6, 0L, 0L, 0L, n3);
    }
    
    // NFA scan that only consumes whitespace
    private final int scanSpace(final int n, int n2) {
        int startsAt = 0;
        stackTop = 1;
        int stateIndex = 1;
        stateStack[0] = n;
        int minKind = Integer.MAX_VALUE;
        while (true) {
            if (++stepCount == Integer.MAX_VALUE) {
                resetLookahead();
            }
            // Characters of 64 and above never match whitespace. In that case no state is pushed
            // and the scan ends at the next swap.
            if (currentChar < '@') {
                final long n4 = 1L << currentChar;
                do {
                    switch (stateStack[--stateIndex]) {
                        case 0: {
                            if ((0x100002600L & n4) == 0x0L) {
                                break;
                            }
                            // Kind 18 is set directly, because it is the only kind this scan can
                            // produce.
                            minKind = 18;
                            stateStack[stackTop++] = 0;
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                } while (stateIndex != startsAt);
            }
            int highByte = 0;
            if (minKind != Integer.MAX_VALUE) {
                matchedKind = minKind;
                matchedLength = n2;
                minKind = Integer.MAX_VALUE;
            }
            ++n2;
            final int n5 = stateIndex = stackTop;
            stackTop = startsAt;
            // startsAt flips between 0 and 1. If nothing was pushed for the next character, the
            // whitespace run has ended.
            if (n5 == (startsAt = 1 - startsAt)) {
                return n2;
            }
            try {
                currentChar = charStream.readChar();
            }
            catch (IOException ex) {
                return n2;
            }
        }
    }
}

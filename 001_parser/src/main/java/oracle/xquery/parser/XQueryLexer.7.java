package oracle.xquery.parser;

import java.io.IOException;

/**
 * Token manager with one entry point per lexical state. Fixed keywords are matched character by
 * character with candidate bitmasks, and anything that leaves the keyword paths is handed to an
 * NFA scan. Every read failure returns the number of characters consumed so far.
 */
public final class XQueryLexer implements TokenManager {
    protected CharStream charStream;
    // Pair of NFA state lists, swapped after every character
    private final int[] stateStack = new int[2160];
    protected char  currentChar;
    int             stackTop;
    int             stepCount;
    int             matchedLength;
    int             matchedKind;

    // Character class bit vectors, four 64-bit words each
    static final long[] stateMask0  = {0L, 0L, 0L, -36028797027352577L};
    static final long[] stateMask1  = {9219994337134247935L, 9223372036854775294L, -1L, -274156627316187121L};
    static final long[] stateMask2  = {16777215L, -65536L, -576458553280167937L, 3L};
    static final long[] stateMask3  = {0L, 0L, -17179879616L, 4503588160110591L};
    static final long[] charBitsF   = {-8194L, -536936449L, -65533L, 234134404065073567L};
    static final long[] charBitsG   = {-562949953421312L, -8547991553L, 127L, 1979120929931264L};
    static final long[] charBitsH   = {576460743713488896L, -562949953419266L, 9007199254740991999L, 412319973375L};
    static final long[] charBitsQ   = {5764607523034749677L, 12493387738468353L, -756383734487318528L, 144405459145588743L};
    static final long[] charBitsR   = {-1L, -1L, -4026531841L, 288230376151711743L};
    static final long[] charBitsS   = {-3233808385L, 4611686017001275199L, 6908521828386340863L, 2295745090394464220L};
    static final long[] charBitsV   = {35184372088800L, 0L, 0L, 0L};
    static final long[] charBitsW   = {-1L, -1L, 274877906943L, 0L};
    static final long[] charBitsX   = {-1L, -1L, 68719476735L, 0L};
    static final long[] charSetY    = {0L, 0L, 36028797018963968L, -36028797027352577L};
    static final long[] axisBitsZ   = {16777215L, -65536L, -576458553280167937L, 196611L};
    static final long[] charSetUpperA   = {-1L, 12884901951L, -17179879488L, 4503588160110591L};
    static final long[] charSetUpperB   = {-8194L, -536936449L, -65413L, 234134404065073567L};
    static final long[] charBitsUpperC  = {-562949953421312L, -8547991553L, -4899916411759099777L, 1979120929931286L};
    static final long[] charBitsUpperD  = {576460743713488896L, -277081224642561L, 9007199254740991999L, 288017070894841855L};
    static final long[] charBitsUpperE  = {-864691128455135250L, 281268803485695L, -3186861885341720594L, 1125692414638495L};
    static final long[] charSetUpperF   = {-3211631683292264476L, 9006925953907079L, -869759877059465234L, 281204393786303L};
    static final long[] charSetUpperG   = {-878767076314341394L, 281215949093263L, -4341532606274353172L, 280925229301191L};
    static final long[] castBitsH   = {-4327961440926441490L, 281212990012895L, -4327961440926441492L, 281214063754719L};
    static final long[] charSetUpperI   = {-4323457841299070996L, 281212992110031L, 0L, 0L};
    static final long[] charSetUpperJ   = {576320014815068158L, 67076095L, 4323293666156225942L, 67059551L};
    static final long[] charSetUpperK   = {-4422530440275951616L, -558551906910465L, 215680200883507167L, 0L};
    static final long[] charSetUpperL   = {0L, 0L, 0L, 9126739968L};
    static final long[] charSetUpperM   = {17732914942836896L, -2L, -6876561409L, 8646911284551352319L};

    /**
     * The active words are ignored. noMatch3 always yields -1, which matches no NFA state, so the
     * NFA pass records no kind and ends after one round.
     */
    private int fallbackScan(int pos, long active0, long active1, long active2, long active3) {
        return this.scanTokens(noMatch3(pos), pos + 1);
    }

    private static int noMatch3(int pos) {
        return -1;
    }

    private int scanStart() {
        switch(this.currentChar) {
        case 'b':
            return this.scanAfterFirst(768L);
        default:
            return this.scanTokens(0, 0);
        }
    }

    private int scanAfterFirst(long active) {
        try {
            this.currentChar = this.charStream.readChar();
        } catch (IOException error) {
            return 1;
        }

        switch(this.currentChar) {
        case 'y':
            return this.matchKeywordV(active, 768L);
        default:
            return this.fallbackScan(0, 0L, 0L, 0L, active);
        }
    }

    private int matchKeywordV(long previous, long candidates) {
        long active;
        // Each bit in active is one keyword still consistent with the characters read so far.
        // ANDing with the bits allowed by the current character narrows the set. Zero means no
        // keyword fits, so scanning falls back to the NFA at the previous position. Example: after
        // "by", 768 & 256 = 256 keeps only the 'r' branch.
        if ((active = candidates & previous) == 0L) {
            return this.fallbackScan(0, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 2;
            }

            switch(this.currentChar) {
            case 'r':
                return this.matchKeywordW(active, 256L);
            case 'v':
                return this.matchKeywordW(active, 512L);
            default:
                return this.fallbackScan(1, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchKeywordW(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackScan(1, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 3;
            }

            switch(this.currentChar) {
            case 'a':
                return this.matchKeywordX(active, 512L);
            case 'e':
                return this.matchKeywordX(active, 256L);
            default:
                return this.fallbackScan(2, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchKeywordX(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackScan(2, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 4;
            }

            switch(this.currentChar) {
            case 'f':
                return this.matchKeywordY(active, 256L);
            case 'l':
                return this.matchKeywordY(active, 512L);
            default:
                return this.fallbackScan(3, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchKeywordY(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackScan(3, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 5;
            }

            switch(this.currentChar) {
            case 'e':
                return this.matchKeywordZ(active, 256L);
            case 'u':
                return this.matchKeywordZ(active, 512L);
            default:
                return this.fallbackScan(4, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchKeywordZ(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackScan(4, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 6;
            }

            switch(this.currentChar) {
            case 'e':
                // "byvalue" ends here. The 512 bit survives only through 'v', 'a', 'l', 'u', so
                // kind 201 is accepted with 6 as the index of the last of its 7 characters.
                if ((active & 512L) != 0L) {
                    return this.acceptToken(6, 201);
                }
                break;
            case 'r':
                return this.matchKeywordA(active, 256L);
            }

            return this.fallbackScan(5, 0L, 0L, 0L, active);
        }
    }

    private int matchKeywordA(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackScan(5, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 7;
            }

            switch(this.currentChar) {
            case 'e':
                return this.matchKeywordB(active, 256L);
            default:
                return this.fallbackScan(6, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchKeywordB(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackScan(6, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 8;
            }

            switch(this.currentChar) {
            case 'n':
                return this.matchKeywordC(active, 256L);
            default:
                return this.fallbackScan(7, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchKeywordC(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackScan(7, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 9;
            }

            switch(this.currentChar) {
            case 'c':
                return this.matchKeywordD(active, 256L);
            default:
                return this.fallbackScan(8, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchKeywordD(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackScan(8, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 10;
            }

            switch(this.currentChar) {
            case 'e':
                // End of "byreference": only the 256 bit reaches this point, giving kind 200 at
                // index 10 of an 11-character match.
                if ((active & 256L) != 0L) {
                    return this.acceptToken(10, 200);
                }
                break;
            }

            return this.fallbackScan(9, 0L, 0L, 0L, active);
        }
    }

    // Runs the NFA from the given start state; returns the position reached
    private int scanTokens(int startState, int pos) {
        int startsAt = 0;
        this.stackTop = 1;
        int index = 1;
        this.stateStack[0] = startState;
        int kind = Integer.MAX_VALUE;

        while(true) {
            // resetLookahead is invoked once the step counter reaches Integer.MAX_VALUE.
            if (++this.stepCount == Integer.MAX_VALUE) {
                this.resetLookahead();
            }

            long charBit;
            // Only characters below '@' can match in this lexical state. Their bit is taken
            // directly from a single 64-bit word.
            if (this.currentChar < '@') {
                charBit = 1L << this.currentChar;

                do {
                    switch(this.stateStack[--index]) {
                    case 0:
                        if ((0x100002600L & charBit) != 0L) {
                            kind = 18;
                            // State 0 re-pushes itself, so runs of matching characters are
                            // consumed as one token of kind 18.
                            this.stateStack[this.stackTop++] = 0;
                        }
                    default:
                        break;
                    }
                } while(index != startsAt);
            }

            startState = 0;
            if (kind != Integer.MAX_VALUE) {
                // Recorded after each character, so a later, longer match overwrites an earlier
                // one. matchedLength holds the index of the last matched character.
                this.matchedKind = kind;
                this.matchedLength = pos;
                kind = Integer.MAX_VALUE;
            }

            // Swapping the two state lists: states just pushed become the list for the next
            // character, and startsAt flips between 0 and 1. If a pass pushed nothing, index
            // equals the new startsAt and the scan ends, keeping the last recorded match.
            ++pos;
            index = this.stackTop;
            this.stackTop = startsAt;
            if (index == (startsAt = 1 - startsAt)) {
                return pos;
            }

            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return pos;
            }
        }
    }

    /**
     * Always returns -1, so the following NFA pass starts from no state. Its effect is a side
     * effect: while bit 1 is live it records kind 259 as a fallback match. At position 1 it does
     * so only if the recorded length is still 0.
     */
    private int checkStateG(int pos, long active) {
        switch(pos) {
        case 0:
            if ((active & 1L) != 0L) {
                this.matchedKind = 259;
                return -1;
            }

            return -1;
        case 1:
            if ((active & 1L) != 0L) {
                if (this.matchedLength == 0) {
                    this.matchedKind = 259;
                    this.matchedLength = 0;
                }

                return -1;
            }

            return -1;
        default:
            return -1;
        }
    }

    private int scanBranchB(int pos, long active0, long active1, long active2, long active3, long active4) {
        // Only the last active word is checked; the first four are unused here.
        return this.scanTokensR(this.checkStateG(pos, active4), pos + 1);
    }

    private int scanStartR() {
        switch(this.currentChar) {
        case ']':
            return this.scanAfterFirstH(1L);
        default:
            return this.scanTokensR(0, 0);
        }
    }

    private int scanAfterFirstH(long active) {
        try {
            this.currentChar = this.charStream.readChar();
        } catch (IOException error) {
            // Even on end of input, the one-character fallback of kind 259 is recorded before
            // returning.
            this.checkStateG(0, active);
            return 1;
        }

        switch(this.currentChar) {
        case ']':
            return this.matchKeywordE(active, 1L);
        default:
            return this.scanBranchB(0, 0L, 0L, 0L, 0L, active);
        }
    }

    private int matchKeywordE(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.scanBranchB(0, 0L, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                this.checkStateG(1, active);
                return 2;
            }

            switch(this.currentChar) {
            // "]]>" completes here: kind 256 with index 2 as its last character.
            case '>':
                if ((active & 1L) != 0L) {
                    return this.acceptToken(2, 256);
                }
                break;
            }

            return this.scanBranchB(1, 0L, 0L, 0L, 0L, active);
        }
    }

    private int scanTokensR(int startState, int pos) {
        int startsAt = 0;
        this.stackTop = 1;
        int index = 1;
        this.stateStack[0] = startState;
        int kind = Integer.MAX_VALUE;

        while(true) {
            if (++this.stepCount == Integer.MAX_VALUE) {
                this.resetLookahead();
            }

            long charBit;
            if (this.currentChar < '@') {
                charBit = 1L << this.currentChar;

                do {
                    switch(this.stateStack[--index]) {
                    case 0:
                        // ASCII below '@' matches unless its bit is set in the inverted constant.
                        // From '@' to 127 every character matches (next branch). Above that,
                        // matchesPartSet decides.
                        if ((~0xffffd9ffL & charBit) != 0L) {
                            kind = 259;
                        }
                    default:
                        break;
                    }
                } while(index != startsAt);
            } else if (this.currentChar < 128) {
                do {
                    switch(this.stateStack[--index]) {
                    case 0:
                        kind = 259;
                    default:
                        break;
                    }
                } while(index != startsAt);
            } else {
                // Non-ASCII: split the character into high and low byte lookups
                int hiByte;
                int hiWord = (hiByte = this.currentChar >> 8) >> 6;
                long hiBit = 1L << (hiByte & 63);
                int loWord = (this.currentChar & 255) >> 6;
                charBit = 1L << (this.currentChar & 63);

                do {
                    switch(this.stateStack[--index]) {
                    case 0:
                        // The kind > 259 test keeps a lower kind already chosen for this
                        // character. Other states do not lower it, since only state 0 exists here.
                        if (this.matchesPartSet(hiByte, hiWord, loWord, hiBit, charBit) && kind > 259) {
                            kind = 259;
                        }
                    default:
                        break;
                    }
                } while(index != startsAt);
            }

            if (kind != Integer.MAX_VALUE) {
                this.matchedKind = kind;
                this.matchedLength = pos;
                kind = Integer.MAX_VALUE;
            }

            ++pos;
            index = this.stackTop;
            this.stackTop = startsAt;
            if (index == (startsAt = 1 - startsAt)) {
                return pos;
            }

            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return pos;
            }
        }
    }

    private static int rejectE(int pos) {
        return -1;
    }

    private int fallbackF(int pos, long active0, long active1, long active2, long active3) {
        return this.runPrimaryDfa(rejectE(pos), pos + 1);
    }

    /**
     * Entry for this lexical state. ',' is a complete one-character token. Letters and '(' start
     * keyword candidate sets split over three words. Anything else goes straight to the NFA
     * starting at state 45.
     */
    private int scanStartS() {
        switch(this.currentChar) {
        case '(':
            return this.scanBranchLong3(65536L, 0L, 0L);
        case ',':
            return this.acceptToken(0, 206);
        case 'a':
            return this.scanBranchLong3(0L, 1L, 0L);
        case 'i':
            return this.scanBranchLong3(0L, 0L, 32768L);
        case 'n':
            return this.scanBranchLong3(0L, 0L, 73732L);
        case 'p':
            return this.scanBranchLong3(0L, 0L, 4096L);
        default:
            return this.runPrimaryDfa(45, 0);
        }
    }

    private int scanBranchLong3(long active0, long active1, long active2) {
        try {
            this.currentChar = this.charStream.readChar();
        } catch (IOException error) {
            return 1;
        }

        switch(this.currentChar) {
        case ':':
            // "(:" is accepted as kind 16 only while the '(' bit of the first word is live.
            if ((active0 & 65536L) != 0L) {
                return this.acceptToken(1, 16);
            }
            break;
        case 'a':
            return this.scanBranchLong6(active0, 0L, active1, 0L, active2, 4L);
        case 'n':
            return this.scanBranchLong6(active0, 0L, active1, 0L, active2, 32768L);
        case 'o':
            return this.scanBranchLong6(active0, 0L, active1, 0L, active2, 73728L);
        case 'r':
            return this.scanBranchLong6(active0, 0L, active1, 0L, active2, 4096L);
        case 't':
            // Worked example: "at" is accepted as kind 128 from the second word's bit 1. Any other
            // continuation falls through to the fallback.
            if ((active1 & 1L) != 0L) {
                return this.acceptToken(1, 128);
            }
        }

        return this.fallbackF(0, active0, 0L, active1, active2);
    }

    private int scanBranchLong6(long previous0, long candidates0, long previous1, long candidates1, long previous2, long candidates2) {
        long active;
        // All three candidate words are tested for emptiness, but only the third word's survivors
        // are carried into the next character; the first two only decide whether to fall back
        // here.
        if (((active = candidates2 & previous2) | candidates1 & previous1 | candidates0 & previous0) == 0L) {
            return this.fallbackF(0, previous0, 0L, previous1, previous2);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 2;
            }

            switch(this.currentChar) {
            case '-':
                return this.matchKeywordF(active, 73728L);
            case 'e':
                return this.matchKeywordF(active, 4096L);
            case 'h':
                return this.matchKeywordF(active, 32768L);
            case 'm':
                return this.matchKeywordF(active, 4L);
            default:
                return this.fallbackF(1, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchKeywordF(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackF(1, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 3;
            }

            switch(this.currentChar) {
            case 'e':
                // 32772 = 32768 | 4 lets one 'e' advance both "inhe..." and "name..." candidates.
                // Later characters separate them.
                return this.matchKeywordG(active, 32772L);
            case 'i':
                return this.matchKeywordG(active, 65536L);
            case 'p':
                return this.matchKeywordG(active, 8192L);
            case 's':
                return this.matchKeywordG(active, 4096L);
            default:
                return this.fallbackF(2, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchKeywordG(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackF(2, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 4;
            }

            switch(this.currentChar) {
            case 'e':
                return this.matchKeywordH(active, 4096L);
            case 'n':
                return this.matchKeywordH(active, 65536L);
            case 'r':
                // 40960 = 32768 | 8192, so 'r' continues both "inher..." and "prese..." style
                // candidates at once.
                return this.matchKeywordH(active, 40960L);
            case 's':
                return this.matchKeywordH(active, 4L);
            default:
                return this.fallbackF(3, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchKeywordH(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackF(3, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 5;
            }

            switch(this.currentChar) {
            case 'e':
                return this.matchKeywordI(active, 8192L);
            case 'h':
                return this.matchKeywordI(active, 65536L);
            case 'i':
                return this.matchKeywordI(active, 32768L);
            case 'p':
                return this.matchKeywordI(active, 4L);
            case 'r':
                return this.matchKeywordI(active, 4096L);
            default:
                return this.fallbackF(4, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchKeywordI(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackF(4, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 6;
            }

            switch(this.currentChar) {
            case 'a':
                return this.matchKeywordJ(active, 4L);
            case 'e':
                return this.matchKeywordJ(active, 65536L);
            case 's':
                return this.matchKeywordJ(active, 8192L);
            case 't':
                // "inherit" completes here: kind 207, with 6 as the index of the last character.
                if ((active & 32768L) != 0L) {
                    return this.acceptToken(6, 207);
                }
                break;
            case 'v':
                return this.matchKeywordJ(active, 4096L);
            }

            return this.fallbackF(5, 0L, 0L, 0L, active);
        }
    }

    private int matchKeywordJ(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackF(5, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 7;
            }

            switch(this.currentChar) {
            case 'c':
                return this.matchKeywordK(active, 4L);
            case 'e':
                // A keyword ending in 'e' at index 7 is accepted first. Otherwise 'e' still
                // advances the 8192 candidate toward a longer keyword.
                if ((active & 4096L) != 0L) {
                    return this.acceptToken(7, 204);
                }

                return this.matchKeywordK(active, 8192L);
            case 'r':
                return this.matchKeywordK(active, 65536L);
            default:
                return this.fallbackF(6, 0L, 0L, 0L, active);
            }
        }
    }

    private int matchKeywordK(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackF(6, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 8;
            }

            switch(this.currentChar) {
            case 'e':
                // Kind 194 at index 8 needs bit 4, carried only through
                // 'n','a','m','e','s','p','a','c'.
                if ((active & 4L) != 0L) {
                    return this.acceptToken(8, 194);
                }
                break;
            case 'i':
                return this.matchKeywordL(active, 65536L);
            case 'r':
                return this.matchKeywordL(active, 8192L);
            }

            return this.fallbackF(7, 0L, 0L, 0L, active);
        }
    }

    private int matchKeywordL(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackF(7, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 9;
            }

            switch(this.currentChar) {
            case 't':
                // Kind 208 at index 9 needs bit 65536, which only the '(' ...
                // 'n','o','-','i','n','h','e','r' path keeps... reaching 't'.
                if ((active & 65536L) != 0L) {
                    return this.acceptToken(9, 208);
                }
                break;
            case 'v':
                return this.matchKeywordM(active, 8192L);
            }

            return this.fallbackF(8, 0L, 0L, 0L, active);
        }
    }

    private int matchKeywordM(long previous, long candidates) {
        long active;
        if ((active = candidates & previous) == 0L) {
            return this.fallbackF(8, 0L, 0L, 0L, previous);
        } else {
            try {
                this.currentChar = this.charStream.readChar();
            } catch (IOException error) {
                return 10;
            }

            switch(this.currentChar) {
            case 'e':
                // Kind 205 ends at index 10 and needs bit 8192 to have survived every earlier
                // character.
                if ((active & 8192L) != 0L) {
                    return this.acceptToken(10, 205);
                }
                break;
            }

            return this.fallbackF(9, 0L, 0L, 0L, active);
        }
    }
}

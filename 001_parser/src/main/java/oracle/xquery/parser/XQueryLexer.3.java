package oracle.xquery.parser;

import java.io.IOException;
import java.util.Vector;

/**
 * Lexical analyzer for XQuery.
 * 
 * <p>This analyzer is respnsible for chunking the specified XQuery 
 * character stream into tokens for the grammar analyzers to process
 * </p>
 */
public final class XQueryLexer
    implements TokenManager
{

    private Vector pendingTokens = new Vector();
    
    static final long[] stateMask0 = {
        0L,
        0L,
        0L,
        -36028797027352577L
    };
    
    static final long[] stateMask1 = {
        9219994337134247935L,
        9223372036854775294L,
        -1L,
        -274156627316187121L
    };
    
    static final long[] stateMask2 = {
        5764607523034749677L,
        12493387738468353L,
        -756383734487318528L,
        144405459145588743L
    };
    
    static final long[] stateMask3 = {
        16777215L,
        -65536L,
        -576458553280167937L,
        196611L
    };
    
    protected CharStream charStream;

    /**
     * In scanToken2 the halves starting at 0 and 144 hold the current and the next set of live
     * states.
     */
    private final int[] stateStack = new int[2160];
    protected char currentChar;
    int stackTop;
    int stepCount;
    int matchedLength;
    int matchedKind;

    
    /**
     * Runs the state machine from the given start state over the input,
     * recording the best match found; returns the position after the last
     * character consumed.
     */
    private final int scanToken2(int state, int offset)
    {
        int startDepSymCount = 0;
        // Successor states are pushed from slot 144 upward, while the current set is read downward
        // from depSymCount to startDepSymCount. The two halves trade roles after every character.
        this.stackTop = (144);
        // The single start state sits in slot 0, so the first pass reads only stateStack[0].
        int depSymCount = 1;
        stateStack[0] = state;
        // Integer.MAX_VALUE means no state has accepted at the current character yet.
        int kind = Integer.MAX_VALUE;
        for (;;)
        {
            // When the per-character counter reaches Integer.MAX_VALUE, resetLookahead runs before
            // this character is processed.
            if (++this.stepCount == Integer.MAX_VALUE)
                resetLookahead();
            
            // Characters are handled in three bands. Below 64 the bit index is the code itself.
            // From 64 to 127 the low six bits are used. From 128 up, only isNameStartChar and
            // isNameChar decide.
            if (this.currentChar < 64) 
            {
                long bit = 1L << this.currentChar;
                do
                {
                    // Each pass pops every state of the current set. A state with no case here, or
                    // whose test fails, does not survive this character.
                    switch(stateStack[--depSymCount])
                    {
                    case 0:
                    case 11:
                        // 0x100002600L has bits 9, 10, 13 and 32 set: tab, line feed, carriage
                        // return and space. Whitespace from start state 11 or from loop state 0
                        // yields kind 18 and keeps state 0 live for more whitespace. continue
                        // jumps to the loop test, which drops the state without a match.
                        if ((0x100002600L & bit) == 0L)
                            continue;
                        // Several live states can accept at the same character. The "kind > n"
                        // guard keeps the smallest kind number among them, so at equal length the
                        // lower kind wins.
                        if (kind > 18)
                            kind = 18;
                        markState(0);
                    break;
                    case 2: 
                        if ((0x100002600L & bit) != 0L)
                            addRange(0, 1);
                    break;
                    case 3: 
                        // Each keyword chain ends in a pair of states. One accepts '(' with the
                        // keyword's kind. The other re-enters the same addRange on whitespace, so
                        // whitespace may sit between the keyword and the parenthesis. The '(' is
                        // part of the token.
                        if (this.currentChar == 40 && kind > 215)
                            kind = 215;
                     break;
                    case 13: 
                        if ((0x100002600L & bit) != 0L)
                            addRange(17, 18);
                     break;
                    case 14: 
                        if (this.currentChar == 40 && kind > 217)
                            kind = 217;
                     break;
                    case 22: 
                        if ((0x100002600L & bit) != 0L)
                            addRange(19, 20);
                     break;
                    case 23: 
                        if (this.currentChar == 40 && kind > 218)
                            kind = 218;
                     break;
                    case 28: 
                        if ((0x100002600L & bit) != 0L)
                            addRange(21, 22);
                     break;
                    case 29: 
                        if (this.currentChar == 40 && kind > 219)
                            kind = 219;
                     break;
                    case 34: 
                        if ((0x100002600L & bit) != 0L)
                            addRange(23, 24);
                     break;
                    case 35: 
                        if (this.currentChar == 40 && kind > 220)
                            kind = 220;
                     break;
                    case 46: 
                        if (this.currentChar == 45)
                            stateStack[this.stackTop++] = 45;
                     break;
                    case 58: 
                        if ((0x100002600L & bit) != 0L)
                            addRange(25, 26);
                     break;
                    case 59: 
                        if (this.currentChar == 40 && kind > 221)
                            kind = 221;
                     break;
                    case 63: 
                        if (this.currentChar == 45)
                            stateStack[this.stackTop++] = 62;
                     break;
                    case 73: 
                        if ((0x100002600L & bit) != 0L)
                            addRange(27, 28);
                     break;
                    // After "item", '(' enables states 75 and 76. State 75 stays on whitespace and
                    // state 76 accepts ')' as kind 222. The whole "item()", with optional inner
                    // whitespace, is therefore one token.
                    case 74: 
                        if (this.currentChar == 40)
                            addPair(75, 76);
                     break;
                    case 75: 
                        if ((0x100002600L & bit) != 0L)
                            addPair(75, 76);
                     break;
                    case 76: 
                        if (this.currentChar == 41 && kind > 222)
                            kind = 222;
                     break;
                    // 0x3ff600000000000L covers '-', '.' and the digits 0 to 9. These may continue
                    // a name but never start one; state 11 has no case for them in this band.
                    case 81: 
                        if ((0x3ff600000000000L & bit) != 0L)
                            addRange(29, 30);
                     break;
                    // A ':' after a name part moves to state 83, which requires a name-start
                    // character. A prefix must therefore be followed by a local part before kind
                    // 10 is reported again.
                    case 82: 
                        if (this.currentChar == 58)
                            stateStack[this.stackTop++] = 83;
                     break;
                    case 84: 
                        // State 84 loops over name characters, and each extra character extends
                        // the kind 10 match by one.
                        if ((0x3ff600000000000L & bit) == 0L)
                            continue;
                        if (kind > 10)
                            kind = 10;
                        stateStack[this.stackTop++] = 84;
                    break;
                    case 87: 
                        if ((0x100002600L & bit) != 0L)
                            addRange(31, 32);
                     break;
                    case 88: 
                        // Same shape as states 74 to 76: after "empty-sequence", '(' with optional
                        // whitespace and ')' gives kind 212.
                        if (this.currentChar == 40)
                            addPair(89, 90);
                     break;
                    case 89: 
                        if ((0x100002600L & bit) != 0L)
                            addPair(89, 90);
                     break;
                    case 90: 
                        if (this.currentChar == 41 && kind > 212)
                            kind = 212;
                     break;
                    case 98: 
                        if (this.currentChar == 45)
                            stateStack[this.stackTop++] = 97;
                     break;
                    case 104: 
                        if ((0x100002600L & bit) != 0L)
                            addRange(33, 34);
                     break;
                    case 105: 
                        if (this.currentChar == 40 && kind > 213)
                            kind = 213;
                     break;
                    case 113: 
                        if ((0x100002600L & bit) != 0L)
                            addRange(35, 36);
                     break;
                    case 114: 
                        if (this.currentChar == 40 && kind > 214)
                            kind = 214;
                     break;
                    case 121: 
                        if (this.currentChar == 45)
                            stateStack[this.stackTop++] = 120;
                     break;
                    case 128: 
                        if ((0x100002600L & bit) != 0L)
                            addRange(37, 38);
                     break;
                    case 129: 
                        if (this.currentChar == 40 && kind > 216)
                            kind = 216;
                     break;
                    case 138: 
                        if (this.currentChar == 45)
                            stateStack[this.stackTop++] = 137;
                     break;
                     default : 
                     break;
                    }
                }
                while(depSymCount != startDepSymCount);
            }
            else if (this.currentChar < 128)
            {
                // 0x7fffffe87fffffeL over codes 64 to 127 covers 'A' to 'Z', '_' and 'a' to 'z'.
                long bit = 1L << (this.currentChar & 63);
                do
                {
                    switch(stateStack[--depSymCount])
                    {
                    case 1: 
                        // States 10 down to 1 spell "ttribute" after the leading 'a'. The closing
                        // 'e' hands over to the whitespace and '(' states through addRange(0, 1).
                        if (this.currentChar == 101)
                            addRange(0, 1);
                     break;
                    case 4: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 1;
                     break;
                    case 5: 
                        if (this.currentChar == 117)
                            stateStack[this.stackTop++] = 4;
                     break;
                    case 6: 
                        if (this.currentChar == 98)
                            stateStack[this.stackTop++] = 5;
                     break;
                    case 7: 
                        if (this.currentChar == 105)
                            stateStack[this.stackTop++] = 6;
                     break;
                    case 8: 
                        if (this.currentChar == 114)
                            stateStack[this.stackTop++] = 7;
                     break;
                    case 9: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 8;
                     break;
                    case 10: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 9;
                     break;
                    case 11: 
                        // Start state. A letter or '_' begins a name as kind 10. The keyword
                        // chains below run in parallel with it, so a keyword only wins when its
                        // longer form ending in '(' or ')' is reached.
                        if ((0x7fffffe87fffffeL & bit) != 0L)
                        {
                            if (kind > 10)
                                kind = 10;
                            markRange(39, 41);
                        }
                        // The chains start as follows: 'a' for attribute, 'c' for comment, 't' for
                        // text, 'n' for node, 'd' for document-node, 'p' for
                        // processing-instruction and 'i' for item. 'e' and 's' go through addRange
                        // rather than a single state.
                        if (this.currentChar == 115)
                            addRange(42, 43);
                        else if (this.currentChar == 101)
                            addRange(44, 45);
                        else if (this.currentChar == 105)
                            stateStack[this.stackTop++] = 78;
                        else if (this.currentChar == 100)
                            stateStack[this.stackTop++] = 70;
                        else if (this.currentChar == 112)
                            stateStack[this.stackTop++] = 55;
                        else if (this.currentChar == 110)
                            stateStack[this.stackTop++] = 31;
                        else if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 25;
                        else if (this.currentChar == 99)
                            stateStack[this.stackTop++] = 19;
                        else if (this.currentChar == 97)
                            stateStack[this.stackTop++] = 10;
                     break;
                    case 12: 
                        if (this.currentChar == 116)
                            addRange(17, 18);
                     break;
                    case 15: 
                        if (this.currentChar == 110)
                            stateStack[this.stackTop++] = 12;
                     break;
                    case 16: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 15;
                     break;
                    case 17: 
                        if (this.currentChar == 109)
                            stateStack[this.stackTop++] = 16;
                     break;
                    case 18: 
                        if (this.currentChar == 109)
                            stateStack[this.stackTop++] = 17;
                     break;
                    case 19: 
                        if (this.currentChar == 111)
                            stateStack[this.stackTop++] = 18;
                     break;
                    case 20: 
                        if (this.currentChar == 99)
                            stateStack[this.stackTop++] = 19;
                     break;
                    case 21: 
                        if (this.currentChar == 116)
                            addRange(19, 20);
                     break;
                    case 24: 
                        if (this.currentChar == 120)
                            stateStack[this.stackTop++] = 21;
                     break;
                    case 25: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 24;
                     break;
                    case 26: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 25;
                     break;
                    case 27: 
                        if (this.currentChar == 101)
                            addRange(21, 22);
                     break;
                    case 30: 
                        if (this.currentChar == 100)
                            stateStack[this.stackTop++] = 27;
                     break;
                    case 31: 
                        if (this.currentChar == 111)
                            stateStack[this.stackTop++] = 30;
                     break;
                    case 32: 
                        if (this.currentChar == 110)
                            stateStack[this.stackTop++] = 31;
                     break;
                    case 33: 
                        if (this.currentChar == 110)
                            addRange(23, 24);
                     break;
                    case 36: 
                        if (this.currentChar == 111)
                            stateStack[this.stackTop++] = 33;
                     break;
                    case 37: 
                        if (this.currentChar == 105)
                            stateStack[this.stackTop++] = 36;
                     break;
                    case 38: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 37;
                     break;
                    case 39: 
                        if (this.currentChar == 99)
                            stateStack[this.stackTop++] = 38;
                     break;
                    case 40: 
                        if (this.currentChar == 117)
                            stateStack[this.stackTop++] = 39;
                     break;
                    case 41: 
                        if (this.currentChar == 114)
                            stateStack[this.stackTop++] = 40;
                     break;
                    case 42: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 41;
                     break;
                    case 43: 
                        if (this.currentChar == 115)
                            stateStack[this.stackTop++] = 42;
                     break;
                    case 44: 
                        if (this.currentChar == 110)
                            stateStack[this.stackTop++] = 43;
                     break;
                    case 45: 
                        if (this.currentChar == 105)
                            stateStack[this.stackTop++] = 44;
                     break;
                    // States 47 and 46 end "processing" and require a '-' before "instruction"
                    // continues in states 45 down to 33.
                    case 47: 
                        if (this.currentChar == 103)
                            stateStack[this.stackTop++] = 46;
                     break;
                    case 48: 
                        if (this.currentChar == 110)
                            stateStack[this.stackTop++] = 47;
                     break;
                    case 49: 
                        if (this.currentChar == 105)
                            stateStack[this.stackTop++] = 48;
                     break;
                    case 50: 
                        if (this.currentChar == 115)
                            stateStack[this.stackTop++] = 49;
                     break;
                    case 51: 
                        if (this.currentChar == 115)
                            stateStack[this.stackTop++] = 50;
                     break;
                    case 52: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 51;
                     break;
                    case 53: 
                        if (this.currentChar == 99)
                            stateStack[this.stackTop++] = 52;
                     break;
                    case 54: 
                        if (this.currentChar == 111)
                            stateStack[this.stackTop++] = 53;
                     break;
                    case 55: 
                        if (this.currentChar == 114)
                            stateStack[this.stackTop++] = 54;
                     break;
                    case 56: 
                        if (this.currentChar == 112)
                            stateStack[this.stackTop++] = 55;
                     break;
                    case 57: 
                        if (this.currentChar == 101)
                            addRange(25, 26);
                     break;
                    case 60: 
                        if (this.currentChar == 100)
                            stateStack[this.stackTop++] = 57;
                     break;
                    case 61: 
                        if (this.currentChar == 111)
                            stateStack[this.stackTop++] = 60;
                     break;
                    case 62: 
                        if (this.currentChar == 110)
                            stateStack[this.stackTop++] = 61;
                     break;
                    // State 63 requires the '-' between "document" and "node".
                    case 64: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 63;
                     break;
                    case 65: 
                        if (this.currentChar == 110)
                            stateStack[this.stackTop++] = 64;
                     break;
                    case 66: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 65;
                     break;
                    case 67: 
                        if (this.currentChar == 109)
                            stateStack[this.stackTop++] = 66;
                     break;
                    case 68: 
                        if (this.currentChar == 117)
                            stateStack[this.stackTop++] = 67;
                     break;
                    case 69: 
                        if (this.currentChar == 99)
                            stateStack[this.stackTop++] = 68;
                     break;
                    case 70: 
                        if (this.currentChar == 111)
                            stateStack[this.stackTop++] = 69;
                     break;
                    case 71: 
                        if (this.currentChar == 100)
                            stateStack[this.stackTop++] = 70;
                     break;
                    case 72: 
                        if (this.currentChar == 109)
                            addRange(27, 28);
                     break;
                    case 77: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 72;
                     break;
                    case 78: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 77;
                     break;
                    case 79: 
                        if (this.currentChar == 105)
                            stateStack[this.stackTop++] = 78;
                     break;
                    case 80: 
                        // A name start that is not the first character of a token extends the name
                        // through markRange(39, 41), like the start state.
                        if ((0x7fffffe87fffffeL & bit) == 0L)
                            continue;
                        if (kind > 10)
                            kind = 10;
                        markRange(39, 41);
                    break;
                    case 81: 
                        if ((0x7fffffe87fffffeL & bit) != 0L)
                            addPair(81, 82);
                     break;
                    // State 83 (after ':') and state 84 (inside the local part) both accept
                    // letters and '_' here. Digits, '-' and '.' are accepted only by state 84, in
                    // the lower band.
                    case 83: 
                    case 84: 
                        if ((0x7fffffe87fffffeL & bit) == 0L)
                            continue;
                        if (kind > 10)
                            kind = 10;
                        markState(84);
                    break;
                    case 85: 
                        if (this.currentChar == 101)
                            addRange(44, 45);
                     break;
                    case 86: 
                        if (this.currentChar == 101)
                            addRange(31, 32);
                     break;
                    case 91: 
                        if (this.currentChar == 99)
                            stateStack[this.stackTop++] = 86;
                     break;
                    case 92: 
                        if (this.currentChar == 110)
                            stateStack[this.stackTop++] = 91;
                     break;
                    case 93: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 92;
                     break;
                    case 94: 
                        if (this.currentChar == 117)
                            stateStack[this.stackTop++] = 93;
                     break;
                    case 95: 
                        if (this.currentChar == 113)
                            stateStack[this.stackTop++] = 94;
                     break;
                    case 96: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 95;
                     break;
                    case 97: 
                        if (this.currentChar == 115)
                            stateStack[this.stackTop++] = 96;
                     break;
                    case 99: 
                        if (this.currentChar == 121)
                            stateStack[this.stackTop++] = 98;
                     break;
                    case 100: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 99;
                     break;
                    case 101: 
                        if (this.currentChar == 112)
                            stateStack[this.stackTop++] = 100;
                     break;
                    case 102: 
                        if (this.currentChar == 109)
                            stateStack[this.stackTop++] = 101;
                     break;
                    case 103: 
                        if (this.currentChar == 116)
                            addRange(33, 34);
                     break;
                    case 106: 
                        if (this.currentChar == 110)
                            stateStack[this.stackTop++] = 103;
                     break;
                    case 107: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 106;
                     break;
                    // States 110 down to 103 spell "lement" and lead to kind 213. States 102 down
                    // to 86 spell "mpty-sequence" and lead to kind 212.
                    case 108: 
                        if (this.currentChar == 109)
                            stateStack[this.stackTop++] = 107;
                     break;
                    case 109: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 108;
                     break;
                    case 110: 
                        if (this.currentChar == 108)
                            stateStack[this.stackTop++] = 109;
                     break;
                    case 111: 
                        if (this.currentChar == 115)
                            addRange(42, 43);
                     break;
                    case 112: 
                        if (this.currentChar == 116)
                            addRange(35, 36);
                     break;
                    case 115: 
                        if (this.currentChar == 110)
                            stateStack[this.stackTop++] = 112;
                     break;
                    case 116: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 115;
                     break;
                    // States 126 down to 112 spell "chema-element" and lead to kind 214.
                    case 117: 
                        if (this.currentChar == 109)
                            stateStack[this.stackTop++] = 116;
                     break;
                    case 118: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 117;
                     break;
                    case 119: 
                        if (this.currentChar == 108)
                            stateStack[this.stackTop++] = 118;
                     break;
                    case 120: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 119;
                     break;
                    case 122: 
                        if (this.currentChar == 97)
                            stateStack[this.stackTop++] = 121;
                     break;
                    case 123: 
                        if (this.currentChar == 109)
                            stateStack[this.stackTop++] = 122;
                     break;
                    case 124: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 123;
                     break;
                    case 125: 
                        if (this.currentChar == 104)
                            stateStack[this.stackTop++] = 124;
                     break;
                    case 126: 
                        if (this.currentChar == 99)
                            stateStack[this.stackTop++] = 125;
                     break;
                    case 127: 
                        if (this.currentChar == 101)
                            addRange(37, 38);
                     break;
                    case 130: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 127;
                     break;
                    case 131: 
                        if (this.currentChar == 117)
                            stateStack[this.stackTop++] = 130;
                     break;
                    case 132: 
                        if (this.currentChar == 98)
                            stateStack[this.stackTop++] = 131;
                     break;
                    case 133: 
                        if (this.currentChar == 105)
                            stateStack[this.stackTop++] = 132;
                     break;
                    case 134: 
                        if (this.currentChar == 114)
                            stateStack[this.stackTop++] = 133;
                     break;
                    case 135: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 134;
                     break;
                    case 136: 
                        if (this.currentChar == 116)
                            stateStack[this.stackTop++] = 135;
                     break;
                    case 137: 
                        if (this.currentChar == 97)
                            stateStack[this.stackTop++] = 136;
                     break;
                    // States 143 down to 127 spell "chema-attribute" and lead to kind 216.
                    case 139: 
                        if (this.currentChar == 97)
                            stateStack[this.stackTop++] = 138;
                     break;
                    case 140: 
                        if (this.currentChar == 109)
                            stateStack[this.stackTop++] = 139;
                     break;
                    case 141: 
                        if (this.currentChar == 101)
                            stateStack[this.stackTop++] = 140;
                     break;
                    case 142: 
                        if (this.currentChar == 104)
                            stateStack[this.stackTop++] = 141;
                     break;
                    case 143: 
                        if (this.currentChar == 99)
                            stateStack[this.stackTop++] = 142;
                     break;
                     default : 
                     break;
                    }
                }
                while(depSymCount != startDepSymCount);
            }
            else
            {
                // Above 127 the character is split into a high byte and a low byte, each given as
                // a 64-bit word index and a bit, for the name-character tests. Example: U+00E9
                // (233) gives highByte 0, highGroup 0, lowGroup 3 and lowBit 1L << 41.
                int lowGroup = (this.currentChar & 0xff) >> 6;
                int highByte = (int)this.currentChar >> 8;
                int highGroup = highByte >> 6;
                long lowBit = 1L << (this.currentChar & 63);
                long highBit = 1L << (highByte & 63);
                do
                {
                    switch(stateStack[--depSymCount])
                    {
                    case 11: 
                        // Only name states have cases in this band. Every keyword and whitespace
                        // state dies on a character from 128 up.
                        if (!isNameStartChar(highByte, highGroup, lowGroup, highBit, lowBit))
                            continue;
                        if (kind > 10)
                            kind = 10;
                        markRange(39, 41);
                    break;
                    case 81: 
                        if (isNameChar(highByte, highGroup, lowGroup, highBit, lowBit))
                            addPair(81, 82);
                     break;
                    case 83: 
                        if (!isNameStartChar(highByte, highGroup, lowGroup, highBit, lowBit))
                            continue;
                        if (kind > 10)
                            kind = 10;
                        markState(84);
                    break;
                    case 84: 
                        if (!isNameChar(highByte, highGroup, lowGroup, highBit, lowBit))
                            continue;
                        if (kind > 10)
                            kind = 10;
                        markState(84);
                    break;
                     default : 
                     break;
                    }
                }
                while(depSymCount != startDepSymCount);
            }
            // A match at this character replaces any earlier one, so the longest accepted prefix
            // wins over a lower kind seen before it. For example, "attribute(" ends as kind 215 at
            // the parenthesis, even though the name states already set kind 10 at the final 'e'.
            if (kind != Integer.MAX_VALUE)
            {
                this.matchedKind = kind;
                // matchedLength takes offset before the increment below, so it records the
                // position of the character that completed the match. kind is then reset so the
                // next position starts with no match.
                this.matchedLength = offset;
                kind = Integer.MAX_VALUE;
            }
            // offset counts the characters processed. The value returned is one past the last
            // character examined.
            ++offset;
            // Swap the two halves of stateStack. The states just pushed become the set for the
            // next character, and stackTop moves back to the half just drained so the next
            // successors land there. Example: the first set is slot 0 and two successors were
            // pushed at 144 and 145. Then depSymCount becomes 146, stackTop becomes 0 and
            // startDepSymCount becomes 144. If nothing was pushed, depSymCount equals the new
            // start and the scan stops.
            if ((depSymCount = this.stackTop) == (startDepSymCount = 144 - (this.stackTop = startDepSymCount)))
                return offset;
            try
            {
                // The next character is read only while some state is still live. The scan
                // therefore never consumes a character beyond the one on which the automaton died.
                this.currentChar = this.charStream.readChar();
            }
            catch(IOException ex)
            {
                // A read failure ends the scan just like running out of states. Whatever is
                // already in matchedKind and matchedLength stays as the result.
                return offset;
            }
        }
    }


}

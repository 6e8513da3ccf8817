package oracle.xquery.parser;

import java.io.IOException;
import java.util.Vector;

/**
 * Keyword matcher in which every token kind is one bit in a set of 64-bit masks. Each character
 * read clears the kinds whose spelling no longer fits, so a kind survives only while the input
 * still spells it.
 */
public final class XQueryLexer implements TokenManager
{
    private Vector pendingTokens = new Vector<>();

    // Character class bit sets, 64 characters per word.
    static final long[] charClassBits0 = {9219994337134247935L, 9223372036854775294L, -1L, -274156627316187121L};
    static final long[] charClassBits1 = {16777215L, -65536L, -576458553280167937L, 3L};
    static final long[] charClassBits2 = {0L, 4398046510847L, 0L, 0L};
    static final long[] charClassBits3 = {0L, 0L, -4294967296L, 36028797018898495L};
    static final long[] charClassBits4 = {5764607523034749677L, 12493387738468353L, -756383734487318528L, 144405459145588743L};
    static final long[] charClassBits5 = {-1L, -1L, -4026531841L, 288230376151711743L};
    static final long[] charClassBits6 = {-3233808385L, 4611686017001275199L, 6908521828386340863L, 2295745090394464220L};
    static final long[] charClassBits7 = {83837761617920L, 0L, 7L, 0L};
    static final long[] charClassBits8 = {4389456576640L, -2L, -8587837441L, 576460752303423487L};
    static final long[] charClassBits9 = {16777215L, -65536L, -576458553280167937L, 196611L};

    protected CharStream charStream;
    protected char currentChar;
    int matchedLength;
    int matchedKind;

    // Keyword matching: each step reads one more character and narrows the masks of
    // token kinds that can still match.
    private final int dispatchFirstChar(long b0, long b1, long b2) {
        // Bit n of b0 stands for kind n, bit n of b1 for kind 64+n, and bit n of b2 for kind
        // 128+n. For example, 0x8000000L is bit 27, so in b2 it selects kind 155.
        try { 
            currentChar = charStream.readChar(); 
        } catch (IOException e)
        {
            // A failed read ends the scan. The return value is the depth this chain had reached,
            // which is 1 here. Each deeper method returns its own depth in the same way.
            return 1;
        }
        // The cases are character codes, so 46 is '.' and 97 is 'a'.
        switch(currentChar) 
        {case 46:
        {
            // Single-character punctuation is accepted at once with length 1, but only when its
            // kind is still set in the incoming masks.
            if ((b0 & 0x400000000L) != 0L) {
               return acceptToken(1,34);
            }
            break;
        }
        case 47:
        {
            if ((b1 & 0x4000000000000000L) != 0L) {
               return acceptToken(1,126);
            }
            break;
        }
        case 58:
        {
            if ((b0 & 0x10000L) != 0L) {
               return acceptToken(1,16);
            }
            break;
        }
        case 60:
        {
            if ((b2 & 0x8000000L) != 0L) {
               return acceptToken(1,155);
            }
            break;
        }
        case 61:
        {
            // Several kinds share this character. The first set bit in this order wins, and the
            // later ones are never tested.
            if ((b2 & 0x40L) != 0L) {
               return acceptToken(1,134);
            }
            if ((b2 & 0x40000L) != 0L) {
               return acceptToken(1,146);
            }
            if ((b2 & 0x4000000L) != 0L) {
               return acceptToken(1,154);
            }
            if ((b2 & 0x80000000L) != 0L) {
               return acceptToken(1,159);
            }
            break;
        }
        case 62:
        {
            if ((b2 & 0x80000L) != 0L) {
               return acceptToken(1,147);
            }
            break;
        }
        case 97:
        {
            // Only the b2 word gets a nonzero mask here. From the second character on, only kinds
            // 128 to 191 can still be matched.
            return dispatchSecondChar(b0,0L,b1,0L,b2,0x401000000000L);
        }
        case 100:
        {
            return dispatchSecondChar(b0,0L,b1,0L,b2,0x200000L);
        }
        case 101:
        {
            if ((b2 & 0x2000L) != 0L) {
               return acceptAndContinue(1,141,508);
            }
            if ((b2 & 0x8000L) != 0L) {
               return acceptAndContinue(1,143,66);
            }
            if ((b2 & 0x20000L) != 0L) {
               return acceptAndContinue(1,145,508);
            }
            return dispatchSecondChar(b0,0L,b1,0L,b2,0xC8000800000000L);
        }
        case 102:
        {
            return dispatchSecondChar(b0,0L,b1,0L,b2,0x100000000000000L);
        }
        case 104:
        {
            return dispatchSecondChar(b0,0L,b1,0L,b2,0x22000000000L);
        }
        case 105:
        {
            return dispatchSecondChar(b0,0L,b1,0L,b2,0x1000000000000100L);
        }
        case 108:
        {
            return dispatchSecondChar(b0,0L,b1,0L,b2,0x400200L);
        }
        case 110:
        {
            // This one-character kind is recorded as a fallback match without returning. The scan
            // goes on, so a longer keyword that starts with the same letter can still replace it.
            if ((b2 & 0x1000000L) != 0L) {
               {matchedKind = 152; matchedLength = 1;}
            }
            return dispatchSecondChar(b0,0L,b1,0L,b2,0x200008000800020L);
        }
        case 111:
        {
            if ((b2 & 0x4000000000L) != 0L) {
               return acceptAndContinue(1,166,508);
            }
            return dispatchSecondChar(b0,0L,b1,0L,b2,0x2002000020000000L);
        }
        case 113:
        {
            if ((b2 & 0x1000L) != 0L) {
               return acceptAndContinue(1,140,508);
            }
            break;
        }
        case 114:
        {
            if ((b2 & 0x400000000L) != 0L) {
               return acceptAndContinue(1,162,465);
            }
            break;
        }
        case 115:
        {
            if ((b2 & 0x2000000L) != 0L) {
               return acceptAndContinue(1,153,508);
            }
            if ((b2 & 0x800000000000L) != 0L) {
               {matchedKind = 175; matchedLength = 1;}
            }
            return dispatchSecondChar(b0,0L,b1,0L,b2,0x4000000000000L);
        }
        case 116:
        {
            if ((b2 & 0x1L) != 0L) {
               return acceptAndContinue(1,128,508);
            }
            if ((b2 & 0x4000L) != 0L) {
               return acceptAndContinue(1,142,508);
            }
            if ((b2 & 0x10000L) != 0L) {
               return acceptAndContinue(1,144,508);
            }
            break;
        }
        case 120:
        {
            return dispatchSecondChar(b0,0L,b1,0L,b2,0x810L);
        }
        default :
            break;
        }
        // No keyword continues from this character. The first argument 0 is the zero-based index
        // of the character just read.
        return continueWithKind(0,b0,b1,b2);
    }
    private final int dispatchSecondChar(long a1, long b1, long a2, long b2, long a3, long b3) {
        // Each word keeps only the kinds allowed both before and after this character. If none
        // survive, the old masks are passed on so the fallback sees what was still possible one
        // character earlier.
        if (((b1 &= a1) | (b2 &= a2) | (b3 &= a3)) == 0) {
            return continueWithKind(0,a1,a2,a3);
        }
        try { 
            currentChar = charStream.readChar(); 
        } catch (IOException e)
        {
            return 2;
        }
        switch(currentChar) 
        {case 99:
        {
            return dispatchThirdChar(b3,0x4000000000800L);
        }
        case 100:
        {
            if ((b3 & 0x20L) != 0L) {
               return acceptAndContinue(2,133,508);
            }
            // A two-character kind is recorded here as the fallback, while longer spellings with
            // the same first two letters are still tried.
            if ((b3 & 0x20000000L) != 0L) {
               {matchedKind = 157; matchedLength = 2;}
            }
            return dispatchThirdChar(b3,0x2000000000000000L);
        }
        case 101:
        {
            return dispatchThirdChar(b3,0x22000000000L);
        }
        case 102:
        {
            return dispatchThirdChar(b3,0xC0000000000000L);
        }
        case 105:
        {
            return dispatchThirdChar(b3,0x8000200000L);
        }
        case 108:
        {
            return dispatchThirdChar(b3,0x2000000000000L);
        }
        case 111:
        {
            return dispatchThirdChar(b3,0x400000L);
        }
        case 115:
        {
            return dispatchThirdChar(b3,0x8400000000200L);
        }
        case 116:
        {
            return dispatchThirdChar(b3,0x1300001800800010L);
        }
        case 118:
        {
            if ((b3 & 0x100L) != 0L) {
               return acceptAndContinue(2,136,508);
            }
            break;
        }
        default :
            break;
        }
        // The first argument to continueWithKind is always one less than the number of characters
        // read at that point. Only the third word of masks is passed from here on.
        return continueWithKind(1,0L,0L,b3);
    }
    private final int dispatchThirdChar(long a3, long b3) {
        // From the third character on only one mask word is carried. An empty result falls back
        // with the mask as it stood before this character.
        if (0L == (b3 &= a3)) {
            return continueWithKind(1,0L,0L,a3);
        }
        try { 
            currentChar = charStream.readChar(); 
        } catch (IOException e)
        {
            return 3;
        }
        switch(currentChar) 
        {case 97:
        {
            return dispatchFourthChar(b3,0x40000000000000L);
        }
        case 98:
        {
            return dispatchFourthChar(b3,0x400000L);
        }
        case 99:
        {
            return dispatchFourthChar(b3,0x8000000000000L);
        }
        case 101:
        {
            if ((b3 & 0x200L) != 0L) {
               return acceptAndContinue(3,137,508);
            }
            if ((b3 & 0x400000000000L) != 0L) {
               return acceptAndContinue(3,174,508);
            }
            return dispatchFourthChar(b3,0x104000000800810L);
        }
        case 104:
        {
            if ((b3 & 0x1000000000000000L) != 0L) {
               return acceptAndContinue(3,188,508);
            }
            break;
        }
        case 105:
        {
            return dispatchFourthChar(b3,0x2000001000000000L);
        }
        case 108:
        {
            return dispatchFourthChar(b3,0x2000000000000L);
        }
        case 110:
        {
            if ((b3 & 0x2000000000L) != 0L) {
               return acceptAndContinue(3,165,508);
            }
            break;
        }
        case 111:
        {
            if ((b3 & 0x200000000000000L) != 0L) {
               return acceptAndContinue(3,185,508);
            }
            return dispatchFourthChar(b3,0x80008000000000L);
        }
        case 114:
        {
            return dispatchFourthChar(b3,0x20000000000L);
        }
        case 117:
        {
            return dispatchFourthChar(b3,0x800000000L);
        }
        case 118:
        {
            if ((b3 & 0x200000L) != 0L) {
               return acceptAndContinue(3,149,508);
            }
            break;
        }
        default :
            break;
        }
        return continueWithKind(2,0L,0L,b3);
    }
    private final int dispatchFourthChar(long a3, long b3) {
        if (0L == (b3 &= a3)) {
            return continueWithKind(2,0L,0L,a3);
        }
        try { 
            currentChar = charStream.readChar(); 
        } catch (IOException e)
        {
            return 4;
        }
        switch(currentChar) 
        {case 97:
        {
            return dispatchFifthChar(b3,0x2000000400000L);
        }
        case 101:
        {
            if ((b3 & 0x20000000000L) != 0L) {
               return acceptAndContinue(4,169,508);
            }
            return dispatchFifthChar(b3,0x8000000000000L);
        }
        case 102:
        {
            return dispatchFifthChar(b3,0x2000000000000000L);
        }
        case 110:
        {
            if ((b3 & 0x8000000000L) != 0L) {
               return acceptAndContinue(4,167,508);
            }
            return dispatchFifthChar(b3,0x4000000000000L);
        }
        case 112:
        {
            return dispatchFifthChar(b3,0x800L);
        }
        case 114:
        {
            if ((b3 & 0x100000000000000L) != 0L) {
               return acceptAndContinue(4,184,508);
            }
            return dispatchFifthChar(b3,0x80000800800010L);
        }
        case 115:
        {
            return dispatchFifthChar(b3,0x1000000000L);
        }
        case 117:
        {
            return dispatchFifthChar(b3,0x40000000000000L);
        }
        default :
            // Returning here has the same effect as the break used by the other methods.
            return continueWithKind(3,0L,0L,b3);
        }
    }
    private final int dispatchFifthChar(long a3, long b3) {
        if (0L == (b3 &= a3)) {
            return continueWithKind(3,0L,0L,a3);
        }
        try { 
            currentChar = charStream.readChar(); 
        } catch (IOException e)
        {
            return 5;
        }
        switch(currentChar) 
        {case 100:
        {
            return dispatchSixthChar(b3,0x4000000000000L);
        }
        case 101:
        {
            if ((b3 & 0x80000000000000L) != 0L) {
               return acceptAndContinue(5,183,508);
            }
            break;
        }
        case 102:
        {
            return dispatchSixthChar(b3,0x1000000000L);
        }
        case 108:
        {
            if ((b3 & 0x400000L) != 0L) {
               return acceptAndContinue(5,150,508);
            }
            return dispatchSixthChar(b3,0x40000000000000L);
        }
        case 110:
        {
            if ((b3 & 0x800000000L) != 0L) {
               return acceptAndContinue(5,163,508);
            }
            return dispatchSixthChar(b3,0x8000000000010L);
        }
        case 115:
        {
            return dispatchSixthChar(b3,0x800000L);
        }
        case 116:
        {
            if ((b3 & 0x800L) != 0L) {
               return acceptAndContinue(5,139,508);
            }
            return dispatchSixthChar(b3,0x2000000000000L);
        }
        case 121:
        {
            if ((b3 & 0x2000000000000000L) != 0L) {
               return acceptAndContinue(5,189,508);
            }
            break;
        }
        default :
            break;
        }
        return continueWithKind(4,0L,0L,b3);
    }
    private final int dispatchSixthChar(long a3, long b3) {
        if (0L == (b3 &= a3)) {
            return continueWithKind(4,0L,0L,a3);
        }
        try { 
            currentChar = charStream.readChar(); 
        } catch (IOException e)
        {
            return 6;
        }
        switch(currentChar) 
        {case 97:
        {
            return dispatchSeventhChar(b3,0x10L);
        }
        case 100:
        {
            return dispatchSeventhChar(b3,0x8000000000000L);
        }
        case 101:
        {
            return dispatchSeventhChar(b3,0x800000L);
        }
        case 105:
        {
            return dispatchSeventhChar(b3,0x6001000000000L);
        }
        case 116:
        {
            if ((b3 & 0x40000000000000L) != 0L) {
               return acceptAndContinue(6,182,508);
            }
            break;
        }
        default :
            break;
        }
        return continueWithKind(5,0L,0L,b3);
    }
    private final int dispatchSeventhChar(long a3, long b3) {
        if (0L == (b3 &= a3)) {
            return continueWithKind(5,0L,0L,a3);
        }
        try { 
            currentChar = charStream.readChar(); 
        } catch (IOException e)
        {
            return 7;
        }
        switch(currentChar) 
        {case 99:
        {
            return dispatchEighthChar(b3,0x800000L);
        }
        case 101:
        {
            return dispatchEighthChar(b3,0x1000000000L);
        }
        case 105:
        {
            return dispatchEighthChar(b3,0x8000000000000L);
        }
        case 108:
        {
            if ((b3 & 0x10L) != 0L) {
               return acceptAndContinue(7,132,508);
            }
            break;
        }
        case 110:
        {
            return dispatchEighthChar(b3,0x4000000000000L);
        }
        case 111:
        {
            return dispatchEighthChar(b3,0x2000000000000L);
        }
        default :
            break;
        }
        return continueWithKind(6,0L,0L,b3);
    }
    private final int dispatchEighthChar(long a3, long b3) {
        if (0L == (b3 &= a3)) {
            return continueWithKind(6,0L,0L,a3);
        }
        try { 
            currentChar = charStream.readChar(); 
        } catch (IOException e)
        {
            return 8;
        }
        switch(currentChar) 
        {case 103:
        {
            if ((b3 & 0x4000000000000L) != 0L) {
               return acceptAndContinue(8,178,508);
            }
            break;
        }
        case 110:
        {
            if ((b3 & 0x2000000000000L) != 0L) {
               return acceptAndContinue(8,177,508);
            }
            return dispatchNinthChar(b3,0x8000000000000L);
        }
        case 115:
        {
            if ((b3 & 0x1000000000L) != 0L) {
               return acceptAndContinue(8,164,508);
            }
            break;
        }
        case 116:
        {
            if ((b3 & 0x800000L) != 0L) {
               return acceptAndContinue(8,151,508);
            }
            break;
        }
        default :
            break;
        }
        return continueWithKind(7,0L,0L,b3);
    }
    /**
     * This is the deepest level. Nine characters is the longest spelling this chain matches, and
     * no method reads a tenth.
     */
    private final int dispatchNinthChar(long a3, long b3) {
        if (0L == (b3 &= a3)) {
            return continueWithKind(7,0L,0L,a3);
        }
        try { 
            currentChar = charStream.readChar(); 
        } catch (IOException e)
        {
            return 9;
        }
        switch(currentChar) 
        {case 103:
        {
            if ((b3 & 0x8000000000000L) != 0L) {
               return acceptAndContinue(9,179,508);
            }
            break;
        }
        default :
            break;
        }
        return continueWithKind(8,0L,0L,b3);
    }
}

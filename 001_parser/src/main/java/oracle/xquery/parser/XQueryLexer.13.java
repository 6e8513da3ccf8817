package oracle.xquery.parser;

import java.util.Vector;

/**
 * Scans characters from charStream with small NFAs written as switch statements. Each records its
 * longest match in matchedKind and matchedPos and returns how many characters it examined.
 */
public final class XQueryLexer implements TokenManager
{
  private Vector pendingTokens = new Vector<>();
  /**
   * Each array holds four 64-bit words, 256 bits in all. The non-ASCII branches split a byte into
   * a word index (value >> 6) and a bit (value & 63), which addresses tables of this shape.
   */
  static final long[] charSetBits0 = {0L, 0L, 0L, -36028797027352577L};
  static final long[] charSetBits1 = {9219994337134247935L, 9223372036854775294L, -1L, -274156627316187121L};
  static final long[] charSetBits2 = {16777215L, -65536L, -576458553280167937L, 3L};
  static final long[] charSetBits3 = {0L, 0L, -17179879616L, 4503588160110591L};
  static final long[] charSetBits4 = {2594073385365405664L, 17163091968L, 271902628478820320L, 844440767823872L};
  static final long[] charSetBits5 = {247132830528276448L, 7881300924956672L, 2589004636761075680L, 4294967296L};
  static final long[] charSetBits6 = {283724577500946400L, 12884901888L, 283724577500946400L, 13958643712L};
  static final long[] charSetBits7 = {5764607523034749677L, 12493387738468353L, -756383734487318528L, 144405459145588743L};
  static final long[] charSetBits8 = {16777215L, -65536L, -576458553280167937L, 196611L};
  static final long[] charSetBits9 = {-1L, 12884901951L, -17179879488L, 4503588160110591L};
  static final long[] charSetBits10 = {-8194L, -536936449L, -65413L, 234134404065073567L};
  static final long[] charSetBits11 = {-562949953421312L, -8547991553L, -4899916411759099777L, 1979120929931286L};
  protected CharStream charStream;
  private final int[] stateStack = new int[2160];
  protected char currentChar;
  int stackTop;
  int stepCount;
  int matchedPos;
  int matchedKind;

  private final int checkAccept(int state, long bitSet) {
      switch(state) {
          case 0:
              if ((bitSet & 0x0800000000000000L) != 0L)
              {
                 matchedKind = 259;
                 return -1;
              }
              return -1;
          default:
              return -1;
      }
  }

  private final int dispatchNext(int state, long l1, long l2, long l3, long l4, long l5) {
      // checkAccept always returns -1, and state -1 matches no case in runNfa, so the NFA stops
      // after one pass. Only a matchedKind set by checkAccept can carry a result.
      return runNfa(checkAccept(state, l4), state + 1);
  }

  private final int scanStartChar() {
      switch(currentChar)
      {
         // 39 is the apostrophe. It and '{' record a one-character match before the next character
         // is read; '}' does not.
         case 39:
            matchedKind = 258;
            return checkDotDot(4294967296L, 0L);
         case 123:
            matchedKind = 242;
            return checkDotDot(0L, 288230376151711744L);
         case 125:
            return checkDotDot(0L, 576460752303423488L);
         default:
            return runNfa(0, 0);
      }
   }

  /**
   * The first character's bit arrives in active0 or active1. 4294967296L is 1L << 32 (tested as
   * 0x100000000L), 288230376151711744L is 1L << 58 (0x400000000000000L), and 576460752303423488L
   * is 1L << 59 (0x800000000000000L). A second identical character goes to rejectWithError at
   * position 1 with a fixed kind.
   */
  private final int checkDotDot(long active0, long active1) {
      try {
         currentChar = charStream.readChar();
     } catch(java.io.IOException e){
        // The return value is ignored; only the possible kind 259 side effect matters. 1 counts
        // the single character consumed.
        checkAccept(0, active1);
        return 1;
      }
      switch(currentChar)
      {
         case 39:
            if ((active0 & 0x100000000L) != 0L)
               return rejectWithError(1, 32);
            break;
         case 123:
            if ((active1 & 0x400000000000000L) != 0L)
               return rejectWithError(1, 250);
            break;
         case 125:
            if ((active1 & 0x800000000000000L) != 0L)
               return rejectWithError(1, 251);
            break;
         default :
            break;
      }
      // checkAccept tests 0x0800000000000000L, the same 1L << 59 bit passed for '}', so a lone '}'
      // followed by another character records kind 259.
      return dispatchNext(0, active0, 0L, 0L, active1, 0L);
   }

  private final int runNfa(int pos, int len) {
      int startsAt = 0;
      // stateStack is split at 21 into current and next halves. Successors are written on one side
      // while the other side is still being read, so a single pass must push fewer than 21
      // entries.
      stackTop = 21;
      int jjnewStateCnt = 1;
      stateStack[0] = pos;
      // Integer.MAX_VALUE means no state has accepted yet. A state lowers kind only when its own
      // kind is smaller, so when several accept at the same character the smallest kind number
      // wins.
      int kind = Integer.MAX_VALUE;
      for (;;)
      {
         // stepCount grows once per character examined. resetLookahead is called when it reaches
         // Integer.MAX_VALUE, before the counter could wrap.
         if (++stepCount == Integer.MAX_VALUE)
            resetLookahead();
         if (currentChar < 64)
         {
            // Below 64 the character itself is the bit position, so a single mask test covers a
            // whole class.
            long l = 1L << currentChar;
            do
            {
               switch(stateStack[--jjnewStateCnt])
               {
                  case 0:
                     if ((~0xffffd9ffL & l) != 0L)
                     {
                        if (kind > 259)
                           kind = 259;
                     }
                     if (currentChar == 38)
                        stateStack[stackTop++] = 14;
                     if (currentChar == 38)
                        addRange(46, 49);
                     break;
                  case 2:
                     if (currentChar == 59 && kind > 28)
                        kind = 28;
                     break;
                  case 14:
                     if (currentChar == 35)
                        addPair(15, 17);
                     break;
                  case 15:
                     if ((0x3ff000000000000L & l) != 0L)
                        addPair(15, 16);
                     break;
                  case 16:
                     if (currentChar == 59 && kind > 30)
                        kind = 30;
                     break;
                  case 18:
                     if ((0x3ff000000000000L & l) != 0L)
                        addPair(18, 16);
                     break;
                  case 19:
                     if (currentChar == 38)
                        stateStack[stackTop++] = 14;
                     break;
                  case 20:
                     if ((~0xffffd9ffL & l) != 0L)
                     {
                        if (kind > 259)
                           kind = 259;
                     }
                     break;
                  default : break;
               }
            } while(jjnewStateCnt != startsAt);
         }
         else if (currentChar < 128)
         {
            // Only the low six bits pick the bit here, so 'A' (65) maps to 1L << 1. Masks in this
            // band are read relative to 64.
            long l = 1L << (currentChar & 077);
            do
            {
               switch(stateStack[--jjnewStateCnt])
               {
                  case 0:
                     if (kind > 259)
                        kind = 259;
                     break;
                  case 1:
                     if (currentChar == 116)
                        markState(2);
                     break;
                  case 3:
                     if (currentChar == 108)
                        markState(1);
                     break;
                  case 4:
                     if (currentChar == 103)
                        markState(1);
                     break;
                  case 5:
                     if (currentChar == 111)
                        markState(1);
                     break;
                  case 6:
                     if (currentChar == 117)
                        stateStack[stackTop++] = 5;
                     break;
                  case 7:
                     if (currentChar == 113)
                        stateStack[stackTop++] = 6;
                     break;
                  case 8:
                     if (currentChar == 97)
                        addRange(50, 51);
                     break;
                  case 9:
                     if (currentChar == 112)
                        markState(2);
                     break;
                  case 10:
                     if (currentChar == 109)
                        stateStack[stackTop++] = 9;
                     break;
                  case 11:
                     if (currentChar == 115)
                        markState(2);
                     break;
                  case 12:
                     if (currentChar == 111)
                        stateStack[stackTop++] = 11;
                     break;
                  case 13:
                     if (currentChar == 112)
                        stateStack[stackTop++] = 12;
                     break;
                  case 17:
                     if (currentChar == 120)
                        markState(18);
                     break;
                  case 18:
                     if ((0x7e0000007eL & l) != 0L)
                        addPair(18, 16);
                     break;
                  default : break;
               }
            } while(jjnewStateCnt != startsAt);
         }
         else
         {
            // Characters from 128 up are split into a high and a low byte, and each byte becomes a
            // word index plus a bit. For example, 0x4E2D has hiByte 0x4E (78), giving i1 = 1 and
            // l1 = 1L << 14; its low byte 0x2D (45) gives i2 = 0 and l2 = 1L << 45.
            int hiByte = currentChar >> 8;
            int i1 = hiByte >> 6;
            long l1 = 1L << (hiByte & 077);
            int i2 = (currentChar & 0xff) >> 6;
            long l2 = 1L << (currentChar & 077);
            do
            {
               switch(stateStack[--jjnewStateCnt])
               {
                  case 0:
                     if (matchesPartSet(hiByte, i1, i2, l1, l2))
                     {
                        if (kind > 259)
                           kind = 259;
                     }
                     break;
                  default : break;
               }
            } while(jjnewStateCnt != startsAt);
         }
         // The last position where any state accepted is kept in matchedPos and matchedKind, so
         // after the loop they describe the longest match rather than the last character read.
         if (kind != Integer.MAX_VALUE)
         {
            matchedKind = kind;
            matchedPos = len;
            kind = Integer.MAX_VALUE;
         }
         ++len;
         // swap the current and next halves of the state stack
         jjnewStateCnt = stackTop;
         stackTop = startsAt;
         // Each pass reads states from one half of stateStack and pushes successors into the
         // other, and startsAt flips between 0 and 21. If nothing was pushed, stackTop still
         // equals the new startsAt, so the scan ends and returns how many characters it looked at.
         if (jjnewStateCnt == (startsAt = 21 - startsAt))
            return len;
         // A failed read ends the scan. len already counts the current character, and matchedPos
         // keeps the last accepting position.
         try { currentChar = charStream.readChar(); }
         catch(java.io.IOException e) { return len; }
      }
   }

  private static int noMatch4(int state)
   {
      return -1;
   }

  /**
   * The masks are ignored. noMatch4 always gives -1, so runNfaKeyword makes one pass with no
   * matching state and returns pos + 2.
   */
  private final int failKeyword(int pos, long active0, long active1, long active2, long active3) {
      return runNfaKeyword(noMatch4(pos), pos + 1);
   }

  private final int scanKeywordStart() {
      switch(currentChar)
      {
         case 111:
            return scanKeywordSecond(16);
         case 117:
            return scanKeywordSecond(32);
         default :
            return runNfaKeyword(1, 0);
      }
   }

  /**
   * Candidates form a bit set in which 16 is the spelling that starts with 'o' (111) and 32 the
   * one that starts with 'u' (117). Each later step intersects the bits allowed by the new
   * character with those still alive.
   */
  private final int scanKeywordSecond(long old0) {
      try {
         currentChar = charStream.readChar();
     } catch(java.io.IOException e) {
        // A failed read returns the number of characters consumed so far; the following steps
        // return 2 through 8 the same way.
        return 1;
      }
      switch(currentChar)
      {
         case 110:
            return matchKeyword3(old0, 32);
         case 114:
            return matchKeyword3(old0, 16);
         default :
            break;
      }
      return failKeyword(0, 0, 0, 0, old0);
   }

  private final int matchKeyword3(long old0, long active0) {
      // An empty intersection means no spelling continues with this character. failKeyword then
      // gets the index of the last character that still matched.
      if ((active0 &= old0) == 0L)
         return failKeyword(0, 0, 0, 0, old0);
      try {
         currentChar = charStream.readChar();
     } catch(java.io.IOException e) {
        return 2;
      }
      switch(currentChar)
      {
         case 100:
            return matchKeyword4(active0, 16);
         case 111:
            return matchKeyword4(active0, 32);
         default :
            break;
      }
      return failKeyword(1, 0, 0, 0, active0);
   }

  private final int matchKeyword4(long old0, long active0) {
      if ((active0 &= old0) == 0L)
         return failKeyword(1, 0, 0, 0, old0);
      try {
         currentChar = charStream.readChar();
     } catch(java.io.IOException e) {
        return 3;
      }
      switch(currentChar)
      {
         case 101:
            return matchKeyword5(active0, 16);
         case 114:
            return matchKeyword5(active0, 32);
         default :
            break;
      }
      return failKeyword(2, 0, 0, 0, active0);
   }

  private final int matchKeyword5(long old0, long active0) {
      if ((active0 &= old0) == 0L)
         return failKeyword(2, 0, 0, 0, old0);
      try {
         currentChar = charStream.readChar();
     } catch(java.io.IOException e) {
        return 4;
      }
      switch(currentChar)
      {
         case 100:
            return matchKeyword6(active0, 32);
         case 114:
            return matchKeyword6(active0, 16);
         default :
            break;
      }
      return failKeyword(3, 0, 0, 0, active0);
   }

  private final int matchKeyword6(long old0, long active0) {
      if ((active0 &= old0) == 0L)
         return failKeyword(3, 0, 0, 0, old0);
      try {
         currentChar = charStream.readChar();
     } catch(java.io.IOException e) {
        return 5;
      }
      switch(currentChar)
      {
         case 101:
            // Both spellings have 'e' (101) at this position, so 48 (16 | 32) keeps both alive.
            return matchKeyword7(active0, 48);
         default :
            break;
      }
      return failKeyword(4, 0, 0, 0, active0);
   }

  private final int matchKeyword7(long old0, long active0) {
      if ((active0 &= old0) == 0L)
         return failKeyword(4, 0, 0, 0, old0);
      try {
         currentChar = charStream.readChar();
     } catch(java.io.IOException e) {
        return 6;
      }
      switch(currentChar)
      {
         case 100:
            // The 16 spelling ends here after seven characters, at position 6 with kind 196.
            if ((active0 & 0x10L) != 0L)
               return rejectWithError(6, 196);
            break;
         case 114:
            return matchKeyword8(active0, 32);
         default :
            break;
      }
      return failKeyword(5, 0, 0, 0, active0);
   }

  private final int matchKeyword8(long old0, long active0) {
      if ((active0 &= old0) == 0L)
         return failKeyword(5, 0, 0, 0, old0);
      try {
         currentChar = charStream.readChar();
     } catch(java.io.IOException e) {
        return 7;
      }
      switch(currentChar)
      {
         case 101:
            return matchKeyword9(active0, 32);
         default :
            break;
      }
      return failKeyword(6, 0, 0, 0, active0);
   }

  private final int matchKeyword9(long old0, long active0) {
      if ((active0 &= old0) == 0L)
         return failKeyword(6, 0, 0, 0, old0);
      try {
         currentChar = charStream.readChar();
     } catch(java.io.IOException e) {
        return 8;
      }
      switch(currentChar)
      {
         case 100:
            // The 32 spelling ends after nine characters, at position 8 with kind 197.
            if ((active0 & 0x20L) != 0L)
               return rejectWithError(8, 197);
            break;
         default :
            break;
      }
      return failKeyword(7, 0, 0, 0, active0);
   }

  private final int runNfaKeyword(int pos, int len) {
      int startsAt = 0;
      // The split is 25 here, since this automaton's states run up to 24.
      stackTop = 25;
      int jjnewStateCnt = 1;
      stateStack[0] = pos;
      int kind = Integer.MAX_VALUE;
      for (;;)
      {
         if (++stepCount == Integer.MAX_VALUE)
            resetLookahead();
         if (currentChar < 64)
         {
            long l = 1L << currentChar;
            do
            {
               switch(stateStack[--jjnewStateCnt])
               {
                  case 0:
                  case 1:
                     if ((0x100002600L & l) != 0L)
                     {
                        if (kind > 18)
                           kind = 18;
                        markState(0);
                     }
                      break;
                   case 3:
                      if ((0x100002600L & l) != 0L)
                         addRange(601, 602);
                      break;
                   case 16:
                      if ((0x100002600L & l) != 0L)
                         addRange(603, 604);
                      break;
                   default : break;
                }
            } while(jjnewStateCnt != startsAt);
         }
         else if (currentChar < 128)
         {
            // Each state here tests one character and pushes its successor. Kinds 198 and 199 are
            // set only at the ends of their chains, states 4 and 17.
            do
            {
               switch(stateStack[--jjnewStateCnt])
               {
                  case 1:
                     if (currentChar == 101)
                        addRange(605, 606);
                     break;
                  case 2:
                     if (currentChar == 121)
                        stateStack[stackTop++] = 3;
                     break;
                  case 4:
                     if (currentChar == 116 && kind > 198)
                        kind = 198;
                     break;
                  case 5:
                     if (currentChar == 115)
                        stateStack[stackTop++] = 4;
                     break;
                  case 6:
                     if (currentChar == 101)
                        stateStack[stackTop++] = 5;
                     break;
                  case 7:
                     if (currentChar == 116)
                        stateStack[stackTop++] = 6;
                     break;
                  case 8:
                     if (currentChar == 97)
                        stateStack[stackTop++] = 7;
                     break;
                  case 9:
                     if (currentChar == 101)
                        stateStack[stackTop++] = 8;
                     break;
                  case 10:
                     if (currentChar == 114)
                        stateStack[stackTop++] = 9;
                     break;
                  case 11:
                     if (currentChar == 103)
                        stateStack[stackTop++] = 10;
                     break;
                  case 12:
                     if (currentChar == 116)
                        stateStack[stackTop++] = 2;
                     break;
                  case 13:
                     if (currentChar == 112)
                        stateStack[stackTop++] = 12;
                     break;
                  case 14:
                     if (currentChar == 109)
                        stateStack[stackTop++] = 13;
                     break;
                  case 15:
                     if (currentChar == 121)
                        stateStack[stackTop++] = 16;
                     break;
                  case 17:
                     if (currentChar == 116 && kind > 199)
                        kind = 199;
                     break;
                  case 18:
                     if (currentChar == 115)
                        stateStack[stackTop++] = 17;
                     break;
                  case 19:
                     if (currentChar == 97)
                        stateStack[stackTop++] = 18;
                     break;
                  case 20:
                     if (currentChar == 101)
                        stateStack[stackTop++] = 19;
                     break;
                  case 21:
                     if (currentChar == 108)
                        stateStack[stackTop++] = 20;
                     break;
                  case 22:
                     if (currentChar == 116)
                        stateStack[stackTop++] = 15;
                     break;
                  case 23:
                     if (currentChar == 112)
                        stateStack[stackTop++] = 22;
                     break;
                  case 24:
                     if (currentChar == 109)
                        stateStack[stackTop++] = 23;
                     break;
                  default : break;
               }
            } while(jjnewStateCnt != startsAt);
         }
         if (kind != Integer.MAX_VALUE)
         {
            matchedKind = kind;
            matchedPos = len;
            kind = Integer.MAX_VALUE;
         }
         ++len;
         jjnewStateCnt = stackTop;
         stackTop = startsAt;
         if (jjnewStateCnt == (startsAt = 25 - startsAt))
            return len;
         try { currentChar = charStream.readChar(); }
         catch(java.io.IOException e) { return len; }
      }
   }

  /**
   * '*', '+' and '?' (42, 43, 63) are resolved as single characters at position 0 without the NFA;
   * anything else starts it from state 1.
   */
  private final int scanOperatorStart() {
      switch(currentChar)
      {
         case 42:
            return rejectWithError(0, 236);
         case 43:
            return rejectWithError(0, 237);
         case 63:
            return rejectWithError(0, 235);
         default :
            return runNfaOperator(1, 0);
      }
   }

  private final int runNfaOperator(int pos, int len) {
      int startsAt = 0;
      // With only two slots per half, each pass can carry a single state.
      stackTop = 2;
      int jjnewStateCnt = 1;
      stateStack[0] = pos;
      int kind = Integer.MAX_VALUE;
      for (;;)
      {
         if (++stepCount == Integer.MAX_VALUE)
            resetLookahead();
         if (currentChar < 64)
         {
            long l = 1L << currentChar;
            do
            {
               switch(stateStack[--jjnewStateCnt])
               {
                  case 0:
                     if ((0x100002600L & l) != 0L)
                     {
                        if (kind > 18)
                           kind = 18;
                        markState(0);
                     }
                     break;
                  case 1:
                     // The mask leaves out bits 42, 43 and 63, the characters scanOperatorStart
                     // already handles. A character in both masks ends as kind 18, because the
                     // lower kind wins.
                     if ((0x7ffff3ffffffffffL & l) != 0L)
                     {
                        if (kind > 234)
                           kind = 234;
                     }
                     if ((0x100002600L & l) != 0L)
                     {
                        if (kind > 18)
                           kind = 18;
                        markState(0);
                     }
                     break;
                  default : break;
               }
            } while(jjnewStateCnt != startsAt);
         }
         else if (currentChar < 128)
         {
            long l = 0L;
            do
            {
               switch(stateStack[--jjnewStateCnt])
               {
                  // State 1 accepts every character from 64 to 127.
                  case 1:
                     kind = 234;
                     break;
                  default : break;
               }
            } while(jjnewStateCnt != startsAt);
         }
         else
         {
            int hiByte = currentChar >> 8;
            int i1 = hiByte >> 6;
            long l1 = 1L << (hiByte & 077);
            int i2 = (currentChar & 0xff) >> 6;
            long l2 = 1L << (currentChar & 077);
            do
            {
               switch(stateStack[--jjnewStateCnt])
               {
                  case 1:
                     if (matchesSingleSet(hiByte, i1, i2, l1, l2))
                     {
                        if (kind > 234)
                           kind = 234;
                     }
                     break;
                  default : break;
               }
            } while(jjnewStateCnt != startsAt);
         }
         if (kind != Integer.MAX_VALUE)
         {
            matchedKind = kind;
            matchedPos = len;
            kind = Integer.MAX_VALUE;
         }
         ++len;
         jjnewStateCnt = stackTop;
         stackTop = startsAt;
         if (jjnewStateCnt == (startsAt = 2 - startsAt))
            return len;
         try { currentChar = charStream.readChar(); }
         catch(java.io.IOException e) { return len; }
      }
   }

  private final int acceptCharClass(int state, long active0, long active1) {
      switch(state)
      {
         case 0:
            if ((active1 & 0x0000000000000002L) != 0L)
               return 1;
            if ((active0 & 0x0800000000000000L) != 0L)
            {
               matchedKind = 259;
               return -1;
            }
            return -1;
         default:
           return -1;
      }
   }

  /**
   * The state returned by acceptCharClass goes to scanNameToken at the next position; only l4 and
   * totalMask are examined.
   */
  private final int dispatchChar(int state, long l1, long l2, long l3, long l4, long totalMask) {
      return scanNameToken(acceptCharClass(state, l4, totalMask), state + 1);
  }

  /**
   * The match at len is recorded before reading on, so it stands if the read fails or the longer
   * scan finds nothing. The return value counts the character just consumed.
   */
  private final int advanceWithChar(int len, int kind, int next) {
      matchedKind = kind;
      matchedPos = len;
      try {
         currentChar = charStream.readChar();
     } catch(java.io.IOException e) {
         return len + 1;
      }
      return scanNameToken(next, len + 1);
   }

  private final int scanAfterQuote() {
      switch(currentChar)
      {
         case 34:
            // 34 is '"'. It gives a one-character kind 257 at position 0, and the scan then
            // continues from state 1 at position 1.
            return advanceWithChar(0, 257, 1);
         case 123:
            matchedKind = 242;
            return scanBrace(288230376151711744L);
         case 125:
            return scanBrace(576460752303423488L);
         default :
            return scanNameToken(0, 0);
      }
   }

   /**
    * This follows the same doubling rule as checkDotDot, but one mask holds both braces: 1L << 58
    * for '{' and 1L << 59 for '}'.
    */
   private final int scanBrace(long active0) {
      try {
         currentChar = charStream.readChar();
     } catch(java.io.IOException e) {
        // The return value is ignored. With the '}' bit set this records kind 259, and 1 counts
        // the brace consumed.
        acceptCharClass(0, active0, 0L);
        return 1;
      }
      switch(currentChar)
      {
         case 123:
            if ((active0 & 0x400000000000000L) != 0L)
               return rejectWithError(1, 250);
            break;
         case 125:
            if ((active0 & 0x800000000000000L) != 0L)
               return rejectWithError(1, 251);
            break;
         default :
            break;
      }
      return dispatchChar(0, 0L, 0L, 0L, active0, 0L);
   }
}

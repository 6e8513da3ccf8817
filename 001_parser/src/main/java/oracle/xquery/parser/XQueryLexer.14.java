package oracle.xquery.parser;

import java.io.IOException;
import java.util.Vector;

// Character-class bit tables and the state-machine scanning routines of the lexer.
public final class XQueryLexer implements TokenManager
{
  private Vector pendingTokens = new Vector();
  /**
   * Each table is four longs, 256 bits. A bit is picked by word index (value >> 6) and bit
   * position (value & 0x3F).
   */
  static final long[] charBitsA = { 0L, -16384L, -17590038560769L, 8388607L };

  static final long[] stateMask0 = { 0L, 0L, 0L, -36028797027352577L };

  static final long[] stateMask1 = { 9219994337134247935L, 9223372036854775294L, -1L, -274156627316187121L };

  static final long[] stateMask2 = { 16777215L, -65536L, -576458553280167937L, 3L };

  static final long[] stateMask3 = { 0L, 0L, -17179879616L, 4503588160110591L };

  static final long[] charBitsF = { -8194L, -536936449L, -65533L, 234134404065073567L };

  static final long[] charBitsG = { -562949953421312L, -8547991553L, 127L, 1979120929931264L };

  static final long[] charBitsH = { 576460743713488896L, -562949953419266L, 9007199254740991999L, 412319973375L };

  static final long[] charBitsI = { 2594073385365405664L, 17163091968L, 271902628478820320L, 844440767823872L };

  static final long[] charBitsJ = { 247132830528276448L, 7881300924956672L, 2589004636761075680L, 4294967296L };

  static final long[] charBitsK = { 2579997437506199520L, 15837691904L, 270153412153034720L, 0L };

  static final long[] charBitsL = { 283724577500946400L, 12884901888L, 283724577500946400L, 13958643712L };

  static final long[] charBitsM = { 288228177128316896L, 12884901888L, 0L, 0L };

  static final long[] charBitsN = { 3799912185593854L, 63L, 2309621682768192918L, 31L };

  static final long[] charBitsO = { 0L, 4398046510847L, 0L, 0L };

  static final long[] charBitsP = { 0L, 0L, -4294967296L, 36028797018898495L };

  static final long[] charBitsQ = { 5764607523034749677L, 12493387738468353L, -756383734487318528L, 144405459145588743L };

  static final long[] charBitsR = { -1L, -1L, -4026531841L, 288230376151711743L };

  static final long[] charBitsS = { -3233808385L, 4611686017001275199L, 6908521828386340863L, 2295745090394464220L };

  static final long[] attrBitsT = { 83837761617920L, 0L, 7L, 0L };

  static final long[] axisMasks = { 4389456576640L, -2L, -8587837441L, 576460752303423487L };

  static final long[] charBitsV = { 35184372088800L, 0L, 0L, 0L };

  static final long[] charBitsW = { 0xffffffffffffffffL, 0xffffffffffffffffL, 0x3fffffffffL, 0x0L };

  static final long[] charBitsX = { 0xffffffffffffffffL, 0xffffffffffffffffL, 0xfffffffffL, 0x0L };

  static final long[] axisBitsZ = { 16777215L, -65536L, -576458553280167937L, 196611L };

  static final long[] charBitsUpperC = { -562949953421312L, -8547991553L, -4899916411759099777L, 1979120929931286L };

  static final long[] charBitsUpperD = { 576460743713488896L, -277081224642561L, 9007199254740991999L, 288017070894841855L };

  static final long[] charBitsUpperE = { -864691128455135250L, 281268803485695L, -3186861885341720594L, 1125692414638495L };

  /** Character stream. */
  protected CharStream charStream;

  /** State stack. */
  private final int[] stateStack = new int[2160];

  /** Current character. */
  protected char currentChar;
  int stackTop;
  int stepCount;
  int matchedLength;
  int matchedKind;

  private final int scanNameToken(int state, int len)
  {
    int stack = 0;
    // The write half begins at index 23, while the single start state sits at index 0.
    stackTop = 23;
    int st = 1;
    stateStack[0] = state;
    int nextState = Integer.MAX_VALUE;
    do {
      // The step counter is checked before it can reach Integer.MAX_VALUE. At that point
      // resetLookahead is called, and scanning continues with the same character.
      if (++stepCount == Integer.MAX_VALUE) {
        resetLookahead();
      }
      // Characters below 64 map straight to a bit, so one mask test checks a whole character set.
      // For example, '&' is 38 and tests bit 38.
      if (currentChar < 64) {
        long bit = 1L << currentChar;
        do {
          switch (stateStack[--st]) {
          case 0:
            // A candidate kind replaces nextState only when its number is smaller. Among kinds
            // reachable at the same position, the lowest number wins.
            if (((~0xffffd9ffL & bit) != 0L) && (nextState > 259)) {
              nextState = 259;
            }
            // Both '&' tests run for the same character. Folding them into one if-else chain would
            // lose one of the two continuations.
            if (currentChar == '&') {
              stateStack[(stackTop++)] = 16;
            }
            else if (currentChar == '"') {
              stateStack[(stackTop++)] = 1;
            }

            if (currentChar == '&') {
              addRange(607, 610);
            }

            break;
          case 1:
            if ((currentChar == '"') && (nextState > 25))
              nextState = 25;
            break;
          case 2:
            if (currentChar == '&') {
              addRange(607, 610);
            }

            break;
          case 4:
            if ((currentChar == ';') && (nextState > 28))
              nextState = 28;
            break;
          case 16:
            if (currentChar == '#') {
              addPair(17, 19);
            }

            break;
          case 17:
            if ((0x3ff000000000000L & bit) != 0L)
              addPair(17, 18);
            break;
          case 18:
            if ((currentChar == ';') && (nextState > 30))
              nextState = 30;
            break;
          case 20:
            if ((0x3ff000000000000L & bit) != 0L)
              addPair(20, 18);
            break;
          case 21:
            if (currentChar == '&') {
              stateStack[(stackTop++)] = 16;
            }

            break;
          case 22:
            if (((~0xffffd9ffL & bit) != 0L) && (nextState > 259))
              nextState = 259;
            break;
          default:
            break;
          }
        } while (st != stack);
      }
      else if (currentChar < 128) {
        // Characters 64 to 127 reuse the low six bits, so masks in this branch cover only this
        // range. For example, 'x' is 120 and tests bit 120 & 0x3F = 56.
        long bit = 1L << (currentChar & 0x3F);
        do {
          switch (stateStack[--st]) {
          case 0:
            if (nextState > 259)
              nextState = 259;
            break;
          case 3:
            if (currentChar == 't') {
              markState(4);
            }

            break;
          case 5:
            if (currentChar == 'l') {
              markState(3);
            }

            break;
          case 6:
            if (currentChar == 'g') {
              markState(3);
            }

            break;
          case 7:
            if (currentChar == 'o') {
              markState(3);
            }

            break;
          case 8:
            if (currentChar == 'u') {
              stateStack[(stackTop++)] = 7;
            }

            break;
          case 9:
            if (currentChar == 'q') {
              stateStack[(stackTop++)] = 8;
            }

            break;
          case 10:
            if (currentChar == 'a') {
              addRange(611, 612);
            }

            break;
          case 11:
            if (currentChar == 'p') {
              markState(4);
            }

            break;
          case 12:
            if (currentChar == 'm') {
              stateStack[(stackTop++)] = 11;
            }

            break;
          case 13:
            if (currentChar == 's') {
              markState(4);
            }

            break;
          case 14:
            if (currentChar == 'o') {
              stateStack[(stackTop++)] = 13;
            }

            break;
          case 15:
            if (currentChar == 'p') {
              stateStack[(stackTop++)] = 14;
            }

            break;
          case 19:
            if (currentChar == 'x') {
              markState(20);
            }

            break;
          case 20:
            if ((0x7e0000007eL & bit) != 0L) {
              addPair(20, 18);
            }

            break;
          default:
            break;
          }
        } while (st != stack);

      }
      else
      {
        // Above 127 the character is split for the bit tables. For 0x0391: hiByte = 3, hiWord = 0,
        // hiBit = 1L << 3, loWord = 0x91 >> 6 = 2, loBit = 1L << (0x91 & 0x3F) = 1L << 17.
        int hiByte = currentChar >> 8;
        int hiWord = hiByte >> 6;
        long hiBit = 1L << (hiByte & 0x3F);
        int loWord = (currentChar & 0xFF) >> 6;
        long loBit = 1L << (currentChar & 0x3F);

        do {
          switch (stateStack[--st]) {
          // Only state 0 accepts characters outside ASCII. Every other state drops out here.
          case 0:
            if ((matchesPartSet(hiByte, hiWord, loWord, hiBit, loBit)) && (nextState > 259))
            {
              nextState = 259;
            }
            break;
          default:
            break;
          }
        } while (st != stack);

      }

      // A kind found at this position overwrites any earlier one, so the longest match wins.
      // matchedLength is len before the increment, as the caller expects.
      if (nextState != Integer.MAX_VALUE)
      {
        matchedKind = nextState;
        matchedLength = len;
        nextState = Integer.MAX_VALUE;
      }
      len++;
      // The state stack is split into two halves of 23 slots. One half holds the states being read
      // for this character, and the other collects the states for the next one. After pushes, st
      // marks the top of the half just filled. stackTop then moves to the drained half, and stack
      // flips with 23 - stack, giving 0 and 23 in turn. If count equals the new base, nothing was
      // pushed, so no state can continue and the scan ends.
      int count = st = stackTop;
      stackTop = stack;
      if (count == (stack = 23 - stack))
        return len;
      // A read failure is treated as end of input. The length scanned so far is returned, and the
      // last recorded match stays in place.
      try
      {
        currentChar = charStream.readChar(); } catch (IOException ioe) {
        return len;
      }
    }while (true);
  }

  /**
   * The start state is ignored, and the result is always -1.
   */
  private static int noMatch5(int startState) {
    return -1;
  }

  private final int scanAfterState(int state, long mask)
  {
    return scanSymbolDfa(noMatch5(state), state + 1);
  }

  /**
   * '(' is checked first, because a following ':' must be seen before the general scanner runs.
   */
  private final int scanSymbol()
  {
    switch (currentChar) {
    case '(':
      // 65536L is 0x10000L, the bit scanColon tests. So this call always reaches acceptToken(1,
      // 16) when ':' follows.
      return scanColon(65536L);
    }
    // The general scan starts in state 45 at length 0.
    return scanSymbolDfa(45, 0);
  }

  private final int scanColon(long nextBits)
  {
    // If no character follows '(', the scan reports a length of 1, the '(' itself.
    try
    {
      currentChar = charStream.readChar(); } catch (IOException ioe) {
      return 1;
    }
    switch (currentChar) {
    case ':':
      if ((nextBits & 0x10000L) != 0L) {
        return acceptToken(1, 16);
      }
      break;
    }

    return scanAfterState(0, nextBits);
  }

  private final int scanSymbolDfa(int state, int len) {
    // Same two-half layout as the name scanner, with 45 slots per half. The first read half holds
    // only stateStack[0], and writes start at index 45.
    int stack = 0;
    // Writes begin in the upper half while the start state sits at index 0.
    stackTop = 45;
    int st = 1;
    stateStack[0] = state;
    int nextState = Integer.MAX_VALUE;
    do {
      if (++stepCount == Integer.MAX_VALUE) {
        resetLookahead();
      }
      if (currentChar < 64) {
        long bit = 1L << currentChar;
        do {
          switch (stateStack[--st]) {
          case 0:
            if ((0x100002600L & bit) != 0L) {
              if (nextState > 18) {
                nextState = 18;
              }

              markState(0); }
            break;
          case 1:
            if (currentChar == '"') {
              markRange(276, 279);
            }

            break;
          case 2:
            if (currentChar == '&') {
              addRange(291, 294);
            }

            break;
          case 4:
            if (currentChar == ';') {
              markRange(276, 279);
            }

            break;
          case 5:
            if (currentChar == '#') {
              addPair(6, 7);
            }

            break;
          case 6:
            if ((0x3ff000000000000L & bit) != 0L)
              addPair(6, 4);
            break;
          case 8:
            if ((0x3ff000000000000L & bit) != 0L)
              addPair(8, 4);
            break;
          case 9:
            if (currentChar == '&') {
              stateStack[(stackTop++)] = 5;
            }

            break;
          case 10:
            if ((~0x4400000000L & bit) != 0L) {
              markRange(276, 279);
            }

            break;
          case 11:
            if (currentChar == '"') {
              // A closing quote here also allows kind 193 to end the match at this position.
              if (nextState > 193) {
                nextState = 193;
              }
              stateStack[(stackTop++)] = 1; }
            break;
          case 23:
            if (currentChar == '\'') {
              markRange(272, 275);
            }

            break;
          case 24:
            if (currentChar == '&') {
              addRange(295, 298);
            }

            break;
          case 26:
            if (currentChar == ';') {
              markRange(272, 275);
            }

            break;
          case 27:
            if (currentChar == '#') {
              addPair(28, 29);
            }

            break;
          case 28:
            if ((0x3ff000000000000L & bit) != 0L)
              addPair(28, 26);
            break;
          case 30:
            if ((0x3ff000000000000L & bit) != 0L)
              addPair(30, 26);
            break;
          case 31:
            if (currentChar == '&') {
              stateStack[(stackTop++)] = 27;
            }

            break;
          case 32:
            if ((~0xc000000000L & bit) != 0L) {
              markRange(272, 275);
            }

            break;
          case 33:
            if (currentChar == '\'') {
              if (nextState > 193) {
                nextState = 193;
              }
              stateStack[(stackTop++)] = 23; }
            break;
          case 45:
            // State 45 is the entry state. It combines the set tested by state 0 with the two
            // quote characters, which open the two alternative paths.
            if ((0x100002600L & bit) != 0L) {
              if (nextState > 18) {
                nextState = 18;
              }

              markState(0); }
            else if (currentChar == '\'') {
              markRange(272, 275);
            } else if (currentChar == '"') {
              markRange(276, 279);
            }break;
          default:
            break;
          }
        } while (st != stack);

      }
      else if (currentChar < 128) {
        long bit = 1L << (currentChar & 0x3F);
        do {
          switch (stateStack[--st]) {
          case 3:
            if (currentChar == 't') {
              markState(4);
            }

            break;
          case 7:
            if (currentChar == 'x') {
              markState(8);
            }

            break;
          case 8:
            if ((0x7e0000007eL & bit) != 0L) {
              addPair(8, 4);
            }
            break;
          case 10:
            addRange(276, 279);
            break;
          case 12:
            if (currentChar == 'l') {
              markState(3);
            }

            break;
          case 13:
            if (currentChar == 'g') {
              markState(3);
            }

            break;
          case 14:
            if (currentChar == 'o') {
              markState(3);
            }

            break;
          case 15:
            if (currentChar == 'u') {
              stateStack[(stackTop++)] = 14;
            }

            break;
          case 16:
            if (currentChar == 'q') {
              stateStack[(stackTop++)] = 15;
            }

            break;
          case 17:
            if (currentChar == 'a') {
              addRange(577, 578);
            }

            break;
          case 18:
            if (currentChar == 'p') {
              markState(4);
            }

            break;
          case 19:
            if (currentChar == 'm') {
              stateStack[(stackTop++)] = 18;
            }

            break;
          case 20:
            if (currentChar == 's') {
              markState(4);
            }

            break;
          case 21:
            if (currentChar == 'o') {
              stateStack[(stackTop++)] = 20;
            }

            break;
          case 22:
            if (currentChar == 'p') {
              stateStack[(stackTop++)] = 21;
            }

            break;
          case 25:
            if (currentChar == 't') {
              markState(26);
            }

            break;
          case 29:
            if (currentChar == 'x') {
              markState(30);
            }

            break;
          case 30:
            if ((0x7e0000007eL & bit) != 0L) {
              addPair(30, 26);
            }

            break;
          case 32:
            addRange(272, 275);
            break;
          case 34:
            if (currentChar == 'l') {
              markState(25);
            }

            break;
          case 35:
            if (currentChar == 'g') {
              markState(25);
            }

            break;
          case 36:
            if (currentChar == 'o') {
              markState(25);
            }

            break;
          case 37:
            if (currentChar == 'u') {
              stateStack[(stackTop++)] = 36;
            }

            break;
          case 38:
            if (currentChar == 'q') {
              stateStack[(stackTop++)] = 37;
            }

            break;
          case 39:
            if (currentChar == 'a') {
              addRange(579, 580);
            }

            break;
          case 40:
            if (currentChar == 'p') {
              markState(26);
            }

            break;
          case 41:
            if (currentChar == 'm') {
              stateStack[(stackTop++)] = 40;
            }

            break;
          case 42:
            if (currentChar == 's') {
              markState(26);
            }

            break;
          case 43:
            if (currentChar == 'o') {
              stateStack[(stackTop++)] = 42;
            }

            break;
          case 44:
            if (currentChar == 'p') {
              stateStack[(stackTop++)] = 43;
            }

            break;
          default:
            break;
          }
        } while (st != stack);

      }
      else
      {
        int hiByte = currentChar >> 8;
        int hiWord = hiByte >> 6;
        long hiBit = 1L << (hiByte & 0x3F);
        int loWord = (currentChar & 0xFF) >> 6;
        long loBit = 1L << (currentChar & 0x3F);

        do {
          switch (stateStack[--st]) {
          case 10:
            // Outside ASCII only states 10 and 32 continue. Each uses its own range, one per quote
            // style.
            if (matchesSingleSet(hiByte, hiWord, loWord, hiBit, loBit)) {
              addRange(276, 279); }
            break;
          case 32:
            if (matchesSingleSet(hiByte, hiWord, loWord, hiBit, loBit)) {
              addRange(272, 275); }
            break;
          default:
            break;
          }
        } while (st != stack);

      }

      if (nextState != Integer.MAX_VALUE)
      {
        matchedKind = nextState;
        matchedLength = len;
        nextState = Integer.MAX_VALUE;
      }
      len++;
      int count = st = stackTop;
      stackTop = stack;
      if (count == (stack = 45 - stack))
        return len;
      try
      {
        currentChar = charStream.readChar(); } catch (IOException ioe) {
        return len;
      }
    }while (true);
  }

  /**
   * These four characters are single-character tokens, taken without running the state machine.
   */
  private final int scanPunctuation()
  {
    switch (currentChar) {
    case ')':
      return acceptToken(0, 223);
    case '{':
      return acceptToken(0, 93);
    case ',':
      return acceptToken(0, 232);
    case '?':
      return acceptToken(0, 233);
    }
    return scanPunctuationDfa(0, 0);
  }

  private final int scanPunctuationDfa(int state, int len) {
    // With one slot per half, stateStack[0] and stateStack[1] take turns. The scan goes on only
    // while state 0 pushes itself again.
    int stack = 0;
    stackTop = 1;
    int st = 1;
    stateStack[0] = state;
    int nextState = Integer.MAX_VALUE;
    do {
      if (++stepCount == Integer.MAX_VALUE) {
        resetLookahead();
      }
      // Characters of 64 or above push no state, so the scan stops at the first one.
      if (currentChar < 64) {
        long bit = 1L << currentChar;
        do {
          switch (stateStack[--st]) {
          case 0:
            // Only one candidate exists, so nextState is set without comparing. State 0 pushes
            // itself, so a run of characters from this set is taken as one match.
            if ((0x100002600L & bit) != 0L) {
              nextState = 18;
              stateStack[(stackTop++)] = 0; }
            break;
          default:
            break;
          }
        } while (st != stack);

      }
      int pending = 0;

      if (nextState != Integer.MAX_VALUE)
      {
        matchedKind = nextState;
        matchedLength = len;
        nextState = Integer.MAX_VALUE;
      }
      len++;
      int count = st = stackTop;
      stackTop = stack;
      if (count == (stack = 1 - stack))
        return len;
      try
      {
        currentChar = charStream.readChar(); } catch (IOException ioe) {
        return len;
      }
    }while (true);
  }

  // Tests a character outside the ASCII range against the bit table chosen by its high byte.
  private static final boolean inCharClass(int hiByte, int hiWord, int loWord, long hiBit, long loBit)
  {
    // Each case tests the low byte of the character in the table for that high byte. loWord is
    // always 0 to 3, which fits the four-word tables.
    switch (hiByte) {
    case 0:
      if ((stateMask0[loWord] & loBit) != 0L) return true; return false;
    case 1:
      if ((stateMask1[loWord] & loBit) != 0L) return true; return false;
    case 2:
      if ((stateMask2[loWord] & loBit) != 0L) return true; return false;
    case 3:
      if ((stateMask3[loWord] & loBit) != 0L) return true; return false;
    case 4:
      if ((charBitsF[loWord] & loBit) != 0L) return true; return false;
    case 5:
      if ((charBitsG[loWord] & loBit) != 0L) return true; return false;
    case 6:
      if ((charBitsH[loWord] & loBit) != 0L) return true; return false;
    case 9:
      if ((charBitsI[loWord] & loBit) != 0L) return true; return false;
    case 10:
      if ((charBitsJ[loWord] & loBit) != 0L) return true; return false;
    case 11:
      if ((charBitsK[loWord] & loBit) != 0L) return true; return false;
    case 12:
      if ((charBitsL[loWord] & loBit) != 0L) return true; return false;
    case 13:
      if ((charBitsM[loWord] & loBit) != 0L) return true; return false;
    case 14:
      if ((charBitsN[loWord] & loBit) != 0L) return true; return false;
    case 15:
      if ((charBitsO[loWord] & loBit) != 0L) return true; return false;
    case 16:
      if ((charBitsP[loWord] & loBit) != 0L) return true; return false;
    case 17:
      if ((charBitsQ[loWord] & loBit) != 0L) return true; return false;
    case 30:
      if ((charBitsR[loWord] & loBit) != 0L) return true; return false;
    case 31:
      if ((charBitsS[loWord] & loBit) != 0L) return true; return false;
    case 33:
      if ((attrBitsT[loWord] & loBit) != 0L) return true; return false;
    case 48:
      if ((axisMasks[loWord] & loBit) != 0L) return true; return false;
    case 49:
      if ((charBitsV[loWord] & loBit) != 0L) return true; return false;
    case 159:
      if ((charBitsW[loWord] & loBit) != 0L) return true; return false;
    case 215:
      if ((charBitsX[loWord] & loBit) != 0L) return true; return false;
    default:
      // A high byte with no table of its own is tested as a whole in charBitsA. Every character in
      // that 256-character block gets the same answer. hiWord is 0 to 3, since hiByte is at most
      // 255.
      if ((charBitsA[hiWord] & hiBit) != 0L) {
        return true;
      }
      return false;
    }
  }
}
